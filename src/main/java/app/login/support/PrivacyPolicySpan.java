/*
 * Privacy link span used by AgreementDialog; a click opens the privacy protocol page. Drawing sets
 * the link colour directly without calling super and disables the underline.
 */
package app.login.support;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.drareto.valsania.web.SystemWebViewActivity;

public final class PrivacyPolicySpan extends ClickableSpan {
    @Override
    public void onClick(View view) {
        SystemWebViewActivity.SystemWebLauncher.openUrl("https://mobile.shop.example/h5.html#/privacyProtocol");
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(textPaint.linkColor);
        textPaint.setUnderlineText(false);
    }
}
