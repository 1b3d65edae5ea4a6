/*
 * Reads the clipboard through ClipboardUtil and calls TQBaseActivity.searchDefault on the activity
 * only when the text is non-null, still non-blank after trimming, and showDialog is true.
 */
package app.click2;

import android.content.Context;

import com.drareto.valsania.MainActivity;
import com.drareto.valsania.base.TQBaseActivity;

import app.init.ClipboardUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Checks the clipboard and, when it holds non-blank text and the flag is set,
 * starts the default search.
 */
public final class ProtocolCheckRunnable implements Runnable {

    public final MainActivity activity;
    public final boolean showDialog;

    public ProtocolCheckRunnable(MainActivity activity, boolean showDialog) {
        this.activity = activity;
        this.showDialog = showDialog;
    }

    @Override
    public void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Null and empty text stop here. Example: "   " passes this check but trims to an empty
        // string below, so no search starts.
        String clipboardText = ClipboardUtil.getClipboardText(applicationContext);
        boolean isClipboardEmpty = clipboardText == null || clipboardText.length() == 0;
        if (!isClipboardEmpty) {
            Context applicationContext2 = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
            String clipboardText2 = ClipboardUtil.getClipboardText(applicationContext2);
            // The second read is asserted non-null; if the clipboard became empty between the two
            // reads, this throws.
            Intrinsics.checkNotNull(clipboardText2);
            String trimmed = StringsKt.trim(clipboardText2).toString();
            if (trimmed.length() > 0) {
                // With showDialog false, the clipboard is still read but nothing follows.
                if (showDialog) {
                    TQBaseActivity.searchDefault(activity);
                }
            }
        }
    }
}
