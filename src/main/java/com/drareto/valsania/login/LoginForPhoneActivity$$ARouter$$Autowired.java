/*
 * Copies the "openId" and "nickname" intent extras into the matching fields of a
 * LoginForPhoneActivity when ARouter injects that activity.
 */
package com.drareto.valsania.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginForPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginForPhoneActivity substitute = (LoginForPhoneActivity) target;
    // If the intent has no extras bundle, the field keeps its initialised value; if the bundle
    // lacks the key, getString falls back to that same current value.
    substitute.openId = substitute.getIntent().getExtras() == null ? substitute.openId : substitute.getIntent().getExtras().getString("openId", substitute.openId);
    substitute.nickname = substitute.getIntent().getExtras() == null ? substitute.nickname : substitute.getIntent().getExtras().getString("nickname", substitute.nickname);
  }
}
