/*
 * Fills a LoginActivity's toLastPage and enterRegisterPage fields from boolean intent extras with
 * the same names. When an extra is missing, the field keeps its current value. The target must be
 * a LoginActivity, or the cast throws ClassCastException.
 */
package com.velmemex.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.toLastPage = substitute.getIntent().getBooleanExtra("toLastPage", substitute.toLastPage);
    substitute.enterRegisterPage = substitute.getIntent().getBooleanExtra("enterRegisterPage", substitute.enterRegisterPage);
  }
}
