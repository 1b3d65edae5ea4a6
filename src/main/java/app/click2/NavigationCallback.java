package app.click2;

import android.view.View;

import com.drareto.valsania.home.view.ActivityBannerView;
import com.drareto.valsania.login.LoginForPhoneActivity;
import com.drareto.valsania.web.NormalWebViewActivity;
import com.drareto.valsania.wxapi.WXEntryActivity;
import com.umeng.message.api.UPushAliasCallback;

import f3.e_2;

import listener.b_2;

import o9.c_2;

import pa.h_2;

/**
 * Shared callback for item child clicks and push alias results;
 * the type selects the behaviour of the alias callback.
 */
public final class NavigationCallback implements c_2, b_2, UPushAliasCallback {
    /**
     * Picks the onMessage branch: 2, 3 or any other value.
     */
    public final int type;

    /**
     * Adapter and position are not read, so every child click opens the same fixed page.
     */
    @Override
    public final void e(e_2 adapter, View view, int position) {

        int defaultId = ActivityBannerView.DEFAULT_INDEX;
        h_2.f(view, "view");
        int webDefaultId = NormalWebViewActivity.DEFAULT_ID;
        NormalWebViewActivity.WebNavigator.navigate("https://mobile.shop.example/h5.html#/wholeSeckill?fullscreen=true");
    }

    /**
     * isSuccess and message are not read, so success and failure take the same branch for a given
     * type.
     */
    @Override
    public final void onMessage(boolean isSuccess, String message) {
        switch (this.type) {
            case 2:
                int defaultAgentId = LoginForPhoneActivity.MODE_PHONE;
                break;
            case 3:
                break;
            default:
                int defaultId = WXEntryActivity.DEFAULT_ID;
                break;
        }
    }

    public NavigationCallback(int type) {
        this.type = type;
    }


}
