/*
 * Copies the launching Intent's "H5Url" and "H5Extra" extras into an H5Activity when ARouter
 * injects it. H5Extra passes its current field value as the default, so 0 stays when the extra is
 * absent.
 */
package com.velmemex.base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class H5Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    H5Activity substitute = (H5Activity)target;
    substitute.H5Url = substitute.getIntent().getStringExtra("H5Url");
    substitute.H5Extra = substitute.getIntent().getIntExtra("H5Extra", substitute.H5Extra);
  }
}
