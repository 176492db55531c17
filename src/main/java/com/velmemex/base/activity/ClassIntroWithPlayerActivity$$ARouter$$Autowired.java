/*
 * Copies the H5Url, classId and className intent extras into the ClassIntroWithPlayerActivity
 * passed to inject; the activity triggers this through ARouter.inject in initData.
 */
package com.velmemex.base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassIntroWithPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassIntroWithPlayerActivity substitute = (ClassIntroWithPlayerActivity)target;
    substitute.H5Url = substitute.getIntent().getStringExtra("H5Url");
    // A missing classId extra keeps the field's current value, which is 0 for a new activity.
    substitute.classId = substitute.getIntent().getIntExtra("classId", substitute.classId);
    substitute.className = substitute.getIntent().getStringExtra("className");
  }
}
