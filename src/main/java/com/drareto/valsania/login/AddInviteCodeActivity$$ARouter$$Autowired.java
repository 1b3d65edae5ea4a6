/*
 * ARouter calls inject with an AddInviteCodeActivity to copy the phone, msgCode and openId extras
 * from its launching Intent into the matching fields. The target must be that activity type, or
 * the cast throws ClassCastException.
 */
package com.drareto.valsania.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddInviteCodeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddInviteCodeActivity substitute = (AddInviteCodeActivity) target;
        // Each field keeps its current value when the Intent has no extras or lacks the key, so
        // the empty-string defaults remain.
        substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone",substitute.phone);
        substitute.msgCode = substitute.getIntent().getExtras() == null ? substitute.msgCode : substitute.getIntent().getExtras().getString("msgCode",substitute.msgCode);
        substitute.openId = substitute.getIntent().getExtras() == null ? substitute.openId : substitute.getIntent().getExtras().getString("openId",substitute.openId);
    }
}
