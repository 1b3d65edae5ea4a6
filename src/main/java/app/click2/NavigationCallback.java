/*
 * One class serves several callback interfaces. An item child click opens a fixed full-screen web
 * page through NormalWebViewActivity.WebNavigator, and the refresh header creator builds a
 * ClassicsHeader for the context it is given.
 */
package app.click2;

import android.content.Context;
import android.view.View;

import com.drareto.valsania.home.view.ActivityBannerView;
import com.drareto.valsania.login.LoginForPhoneActivity;
import com.drareto.valsania.web.NormalWebViewActivity;
import com.drareto.valsania.wxapi.WXEntryActivity;
import com.umeng.message.api.UPushAliasCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback for item child clicks and push alias results;
 * the type selects the behaviour of the alias callback.
 */
public final class NavigationCallback implements DefaultRefreshHeaderCreator, OnItemChildClickListener, UPushAliasCallback {
    /**
     * Chosen at construction; only onMessage reads it.
     */
    public final int type;

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        int defaultId = ActivityBannerView.DEFAULT_INDEX;
        // The clicked view must be non-null; adapter and position are not consulted, so every
        // child click leads to the same page.
        Intrinsics.checkNotNullParameter(view, "view");
        NormalWebViewActivity.WebNavigator.navigate("https://mobile.shop.example/h5.html#/wholeSeckill?fullscreen=true");
    }

    @Override
    public final void onMessage(boolean isSuccess, String message) {
        switch (this.type) {
            case 2:
                break;
            case 3:
                break;
            default:
                int defaultId = WXEntryActivity.DEFAULT_ID;
                break;
        }
    }

    /** The default header of every SmartRefreshLayout (App sets it). */
    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // A new header is built on each call, so each refresh layout gets its own instance.
        return new ClassicsHeader(context);
    }

    public NavigationCallback(int type) {
        this.type = type;
    }


}
