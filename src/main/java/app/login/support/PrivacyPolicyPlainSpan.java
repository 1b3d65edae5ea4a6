/*
 * Clickable span that opens the privacy protocol page through SystemWebViewActivity's launcher.
 * super applies ClickableSpan's default link colour and underline, and the underline is then
 * turned off.
 */
package app.login.support;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.drareto.valsania.web.SystemWebViewActivity;

public final class PrivacyPolicyPlainSpan extends ClickableSpan {
    @Override
    public void onClick(View view) {
        SystemWebViewActivity.SystemWebLauncher.openUrl("https://mobile.shop.example/h5.html#/privacyProtocol");
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
