/*
 * Agreement dialog callback for the splash screen. Agreeing initialises the app with the
 * application context, stores NOT_AGREED_TERMS as false in MMKV, and then loads the splash
 * resources. Declining finishes the splash activity.
 */
package app.click2;

import android.content.Context;

import com.drareto.valsania.SplashActivity;
import com.cj.common.dataLocal.MMkvUtil;

import app.login.support.AgreementDialog;

import app.init.AppInitializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the terms agreement choice on the splash screen.
 */
public final class SplashAgreementCallback implements AgreementDialog.AgreementListener {

    public final SplashActivity activity;

    public SplashAgreementCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        SplashActivity activity = this.activity;
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Initialisation and the stored flag both come before loadResources, so resource loading
        // runs with the app already initialised.
        AppInitializer.init(applicationContext);
        MMkvUtil.Companion.put("NOT_AGREED_TERMS", Boolean.FALSE);
        activity.loadResources();
    }

    @Override
    public void onDecline() {
        this.activity.finish();
    }
}
