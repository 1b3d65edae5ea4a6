/*
 * Sets wxId on a FillWechatIdActivity for ARouter. When the intent has extras, wxId takes the
 * "wxId" string, or keeps its current value if that key is absent; with no extras nothing changes.
 * The target must be a FillWechatIdActivity or the cast throws, and each call also looks up
 * ARouter's SerializationService.
 */
package com.drareto.valsania.mine.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FillWechatIdActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FillWechatIdActivity substitute = (FillWechatIdActivity)target;
    substitute.wxId = substitute.getIntent().getExtras() == null ? substitute.wxId : substitute.getIntent().getExtras().getString("wxId", substitute.wxId);
  }
}
