/*
 * Builds and shows a non-cancellable agreement dialog. It inflates a layout and gives each of two
 * buttons a handler that holds both the dialog and the splash callback. It fills a text view with
 * a sentence whose two document titles are clickable spans. The window gets full width,
 * wrap-content height and zero decor padding, and the content gets 36 dp side insets. Back and
 * outside touch are both disabled, so leaving the dialog depends on what the two button handlers
 * do.
 */
package app.login.support;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cj.common.extention.IntExtentionKt;

import app.click.ClickDispatcher2;
import app.click2.ClickHandler;
import app.click2.SplashAgreementCallback;

public final class AgreementDialog {

    /**
     * Contract with one callback for agreeing and one for declining; show() takes a
     * SplashAgreementCallback rather than this type.
     */
    public interface AgreementListener {
        void onAgree();

        void onDecline();
    }

    public static void show(Activity activity, SplashAgreementCallback splashAgreementCallback) {
        AlertDialog dialog = new AlertDialog.Builder(activity, 2131886337).create();
        View inflate = LayoutInflater.from(activity).inflate(2131427396, null);
        inflate.findViewById(2131231859).setOnClickListener(new ClickHandler(8, dialog, splashAgreementCallback));
        inflate.findViewById(2131231914).setOnClickListener(new ClickDispatcher2(15, splashAgreementCallback, dialog));
        View findViewById = inflate.findViewById(2131231860);
        TextView textView = (TextView) findViewById;
        String string = activity.getString(2131820778);
        String string2 = activity.getString(2131820777);
        // The sentence is prefix, first title, the character 和, second title and a full stop; the
        // titles are searched for again below to place the spans.
        String text = new StringBuilder().append(activity.getString(2131820573)).append(string).append('和').append(string2).append('。').toString();
        UserAgreementSpan userAgreementSpan = new UserAgreementSpan();
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan();
        SpannableString spannableString = new SpannableString(text);
        // indexOf from 0 returns the first match, and the title is always present because it was
        // just appended, so the start is never -1. For example, a 10-character prefix and a
        // 4-character title give a span over 10..14; if the prefix itself contained the title
        // text, the span would land there instead.
        int userStart = kotlin.text.StringsKt.indexOf(text, string, 0, false);
        int userEnd = string.length() + userStart;
        int privacyStart = kotlin.text.StringsKt.indexOf(text, string2, 0, false);
        int privacyEnd = string2.length() + privacyStart;
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not absorbed
        // into the clickable range; the colour spans use 34, SPAN_EXCLUSIVE_INCLUSIVE.
        spannableString.setSpan(userAgreementSpan, userStart, userEnd, 33);
        spannableString.setSpan(privacyPolicySpan, privacyStart, privacyEnd, 33);
        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(2131034369)), userStart, userEnd, 34);
        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(2131034369)), privacyStart, privacyEnd, 34);
        textView.setText(spannableString);
        // Without LinkMovementMethod, taps on the ClickableSpans would never reach their onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // Removing the decor padding lets the MATCH_PARENT width below actually reach the
                // screen edges.
                decorView.setPadding(0, 0, 0, 0);
            }
        }
        Window window2 = dialog.getWindow();
        WindowManager.LayoutParams attributes = window2 != null ? window2.getAttributes() : null;
        if (attributes != null) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; the changed attributes only take effect
            // once they are written back through setAttributes.
            attributes.width = -1;
        }
        if (attributes != null) {
            attributes.height = -2;
        }
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            window3.setAttributes(attributes);
        }
        int dp = IntExtentionKt.getDp(36);
        int dp2 = IntExtentionKt.getDp(36);
        // Sets 36 dp of left and right spacing around the inflated view, with no top or bottom
        // spacing.
        dialog.setView(inflate, dp, 0, dp2, 0);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }
}
