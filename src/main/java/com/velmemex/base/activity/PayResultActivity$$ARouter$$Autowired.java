/*
 * Copies the "orderNum", "goodId" and "goodName" extras into a PayResultActivity; these are the
 * keys PayActivity.onNewIntent sends. goodId keeps its current value, 0 by default, when its extra
 * is absent, while the strings become null.
 */
package com.velmemex.base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayResultActivity substitute = (PayResultActivity)target;
    substitute.orderNum = substitute.getIntent().getStringExtra("orderNum");
    substitute.goodId = substitute.getIntent().getIntExtra("goodId", substitute.goodId);
    substitute.goodName = substitute.getIntent().getStringExtra("goodName");
  }
}
