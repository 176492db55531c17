/*
 * Copies the "goodIds", "point" and "pointPrice" extras from a PayActivity's launch intent into
 * its fields. point keeps its current value when its extra is absent, while each string field
 * becomes null when its extra is missing, replacing the "0.00" default of pointPrice.
 */
package com.velmemex.base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PayActivity; any other object makes this cast throw.
    PayActivity substitute = (PayActivity)target;
    substitute.goodIds = substitute.getIntent().getStringExtra("goodIds");
    substitute.point = substitute.getIntent().getIntExtra("point", substitute.point);
    substitute.pointPrice = substitute.getIntent().getStringExtra("pointPrice");
  }
}
