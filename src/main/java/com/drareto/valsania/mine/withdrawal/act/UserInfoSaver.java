/*
 * Takes a freshly received User, saves it as JSON under "user_info_data" (the key
 * GetCashActivity.initData reads) and posts it on "refresh_user_info". It then copies the four
 * payout fields into the activity and calls refreshView; a null user is ignored.
 */
package com.drareto.valsania.mine.withdrawal.act;

import com.drareto.valsania.login.entity.User;
import com.cj.common.dataLocal.MMkvUtil;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserInfoSaver extends Lambda implements Function1 {


    private final GetCashActivity activity;

    public UserInfoSaver(GetCashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        User userInfo = (User) it;
        if (userInfo != null) {
            String jsonString;
            MMkvUtil.Companion instance = MMkvUtil.Companion;
            try {
                // A Gson failure stores "", which initData later treats as no cached user.
                jsonString = new Gson().toJson(userInfo);
            } catch (Exception e) {
                jsonString = "";
            }
            Intrinsics.checkNotNull(jsonString);
            instance.put("user_info_data", jsonString);
            LiveEventBus.get("refresh_user_info").post(userInfo);


            // Values are copied without the "" fallback that initData uses. TextUtils.isEmpty
            // treats null as empty, so refreshView and updateSubmitState handle a null account as
            // no account.
            String rawData = userInfo.getAlipayRealNameTxt();

            this.activity.realName = rawData;
            rawData = userInfo.getAlipayAccountTxt();
            this.activity.account = rawData;
            rawData = userInfo.getAlipayRealname();
            this.activity.realNameFull = rawData;
            rawData = userInfo.getAlipayAccount();
            this.activity.accountFull = rawData;

            this.activity.refreshView();
        }
        return Unit.INSTANCE;
    }
}
