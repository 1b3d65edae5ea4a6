/*
 * Copies the "tbUrl" and "tbJs" string extras from a TBAuthActivity's launch intent into its
 * fields. A field keeps its current value when the intent has no extras or lacks that key. The
 * target passed to inject must be a TBAuthActivity.
 */
package com.drareto.valsania.auth.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TBAuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TBAuthActivity substitute = (TBAuthActivity)target;
    // The null check on getExtras guards the getString call.
    substitute.tbUrl = substitute.getIntent().getExtras() == null ? substitute.tbUrl : substitute.getIntent().getExtras().getString("tbUrl", substitute.tbUrl);
    substitute.tbJs = substitute.getIntent().getExtras() == null ? substitute.tbJs : substitute.getIntent().getExtras().getString("tbJs", substitute.tbJs);
  }
}
