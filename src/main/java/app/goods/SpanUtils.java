/*
 * Decorates the text of a TextView with spans: image icons placed on inserted padding spaces, a
 * colour range, strikethrough, relative or absolute text sizes split around a decimal point, plus
 * truncation to eleven characters. Most methods read the view's current text, build a new
 * SpannableString from it and set it back, so each call replaces the text the previous call set.
 * Icons always sit on a space character inserted for them, with a plain space left after each
 * icon. Methods that go through String.valueOf drop spans set earlier, so the order of calls
 * decides which styling survives.
 */
package app.goods;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import com.cj.common.view.CJImageSpan;

import com.drareto.valsania.R;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.view.CJBoldTextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SpanUtils {
    /**
     * Prefixes the text with a 26dp-by-16dp icon from a fixed drawable resource; when iconResId is
     * non-zero, a second 16dp-square icon from iconResId goes in front of it. checkNotNull throws
     * if the fixed drawable is null.
     */
    public static final void addLeadingIcon(TextView view, int iconResId) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Drawable drawable = view.getResources().getDrawable(2131165461, null);
        if (drawable != null) {
            drawable.setBounds(0, 0, IntExtentionKt.getDp(26), IntExtentionKt.getDp(16));
        } else {
            drawable = null;
        }
        Intrinsics.checkNotNull(drawable);
        CJImageSpan centeredImageSpan = new CJImageSpan(drawable);
        // Zero means no extra icon: two spaces are prepended, the fixed icon covers the first, and
        // the second keeps a gap before the text.
        if (iconResId == 0) {
            SpannableString spannableString = new SpannableString("  " + view.getText());
            spannableString.setSpan(centeredImageSpan, 0, 1, 33);
            view.setText(spannableString);
            return;
        }
        // With four spaces, the extra icon covers index 0 and the fixed icon covers index 2. For
        // "Sale" the result reads extra icon, space, fixed icon, space, "Sale".
        SpannableString spannableString2 = new SpannableString("    " + view.getText());
        Drawable drawable2 = view.getResources().getDrawable(iconResId, null);
        // If the extra drawable is null, the view keeps its old text and neither icon is shown.
        if (drawable2 != null) {
            drawable2.setBounds(0, 0, IntExtentionKt.getDp(16), IntExtentionKt.getDp(16));
            CJImageSpan centeredImageSpan2 = new CJImageSpan(drawable2);
            spannableString2.setSpan(centeredImageSpan, 2, 3, 33);
            spannableString2.setSpan(centeredImageSpan2, 0, 1, 33);
            view.setText(spannableString2);
        }
    }

    /**
     * Prefixes one icon from resource i3 that is i10 pixels high and num wide, or i10 wide when
     * num is null. A zero i3 or a null drawable leaves the text unchanged.
     */
    public static final void addLeadingIconSized(TextView view, int i3, int i10, Integer num) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        SpannableString spannableString = new SpannableString("  " + view.getText());
        if (i3 != 0) {
            Drawable drawable = view.getResources().getDrawable(i3, null);
            if (drawable != null) {
                drawable.setBounds(0, 0, num != null ? num.intValue() : i10, i10);
                spannableString.setSpan(new CJImageSpan(drawable), 0, 1, 33);
                view.setText(spannableString);
            }
        }
    }

    /**
     * Appends two spaces and puts a 16dp-square icon from a fixed resource on the second, leaving
     * one space between the text and the icon.
     */
    public static final void appendIcon(TextView textView) {
        SpannableString spannableString = new SpannableString(((Object) textView.getText()) + "  ");
        Drawable drawable = textView.getResources().getDrawable(2131165442, null);
        if (drawable == null) {
            return;
        }
        drawable.setBounds(0, 0, IntExtentionKt.getDp(16), IntExtentionKt.getDp(16));
        // The range uses the old length, which still holds because the view is not updated yet:
        // "abc" becomes "abc  " and the icon covers index 4.
        spannableString.setSpan(new CJImageSpan(drawable), textView.getText().length() + 1, textView.getText().length() + 2, 33);
        textView.setText(spannableString);
    }

    /**
     * Colours characters from i10 inclusive to i11 exclusive with colour i3; both bounds must lie
     * within the text, or setSpan throws.
     */
    public static final void setTextColorRange(TextView view, int i3, int i10, int i11) {
        SpannableString spannableString = new SpannableString(String.valueOf(view.getText()));
        spannableString.setSpan(new ForegroundColorSpan(i3), i10, i11, 33);
        view.setText(spannableString);
    }

    public static final void strikeThrough(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Built from the CharSequence itself rather than its String, so spans already on the text
        // are carried over, and the whole text is struck through.
        SpannableString spannableString = new SpannableString(view.getText());
        spannableString.setSpan(new StrikethroughSpan(), 0, view.getText().length(), 33);
        view.setText(spannableString);
    }

    // Enlarges everything after the first character.
    public static void enlargeText(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        SpannableString spannableString = new SpannableString(String.valueOf(view.getText()));
        // The text needs at least one character; when it is empty, the range runs from 1 to 0 and
        // setSpan rejects it.
        spannableString.setSpan(new RelativeSizeSpan(1.6F), 1, view.getText().length(), 33);
        view.setText(spannableString);
    }

    // Enlarges a price of 2 to 6 characters after its currency sign, up to the decimal point.
    public static void applyPriceStyle(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Lengths outside 2 to 6 leave the text as it is.
        if (view.getText().length() > 6 || view.getText().length() < 2) {
            return;
        }
        // The enlarged range ends at the first dot or at the end: "¥12.50" enlarges "12" (indices
        // 1 to 3), and "¥5" enlarges "5".
        int end = view.getText().length();
        if (StringsKt.contains(view.getText().toString(), ".", false)) {
            end = StringsKt.indexOf(view.getText(), ".", 0, false);
        }
        SpannableString spannableString = new SpannableString(String.valueOf(view.getText()));
        spannableString.setSpan(new RelativeSizeSpan(1.6F), 1, end, 33);
        view.setText(spannableString);
    }

    /**
     * Sets up to three pixel sizes: i10 for the first i3 characters, i11 up to the first dot, and
     * i12 from the dot to the end. Without a dot, i12 is unused and i11 runs to the end. Example:
     * "¥12.50" with i3 = 1 gives "¥" at i10, "12" at i11 and ".50" at i12. i3 must not pass the
     * dot.
     */
    public static final void setDecimalSizes(TextView view, int i3, int i10, int i11, int i12) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        SpannableString spannableString = new SpannableString(String.valueOf(view.getText()));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(i10);
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(i11);
        AbsoluteSizeSpan absoluteSizeSpan3 = new AbsoluteSizeSpan(i12);
        if (StringsKt.contains(view.getText().toString(), ".", false)) {
            spannableString.setSpan(absoluteSizeSpan, 0, i3, 33);
            spannableString.setSpan(absoluteSizeSpan2, i3, StringsKt.indexOf(view.getText().toString(), ".", 0, false), 33);
            spannableString.setSpan(absoluteSizeSpan3, StringsKt.indexOf(view.getText().toString(), ".", 0, false), view.getText().toString().length(), 33);
        } else {
            spannableString.setSpan(absoluteSizeSpan, 0, i3, 33);
            spannableString.setSpan(absoluteSizeSpan2, i3, view.getText().length(), 33);
        }
        view.setText(spannableString);
    }

    /**
     * Same split as setDecimalSizes, applied to a CJBoldTextView.
     */
    public static final void setDecimalSizesBold(CJBoldTextView cJBoldTextView, int i3, int i10, int i11, int i12) {
        SpannableString spannableString = new SpannableString(String.valueOf(cJBoldTextView.getText()));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(i10);
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(i11);
        AbsoluteSizeSpan absoluteSizeSpan3 = new AbsoluteSizeSpan(i12);
        if (StringsKt.contains(cJBoldTextView.getText().toString(), ".", false)) {
            spannableString.setSpan(absoluteSizeSpan, 0, i3, 33);
            spannableString.setSpan(absoluteSizeSpan2, i3, StringsKt.indexOf(cJBoldTextView.getText().toString(), ".", 0, false), 33);
            spannableString.setSpan(absoluteSizeSpan3, StringsKt.indexOf(cJBoldTextView.getText().toString(), ".", 0, false), cJBoldTextView.getText().toString().length(), 33);
        } else {
            spannableString.setSpan(absoluteSizeSpan, 0, i3, 33);
            spannableString.setSpan(absoluteSizeSpan2, i3, cJBoldTextView.getText().length(), 33);
        }
        cJBoldTextView.setText(spannableString);
    }

    /**
     * Prefixes icons that are each i10 pixels high. goods_details_is_postage_prefix (square) goes
     * at index 0 and goods_details_exclusive_prefix at index 2. details_icon_guarant_red goes at
     * index 4 only when i3 is 1, which also adds two more leading spaces.
     */
    public static final void addIconsPrefix(TextView view, int i3, int i10) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        SpannableString spannableString = new SpannableString((i3 == 1 ? "      " : "    ") + ((Object) view.getText()));
        Drawable drawable = view.getResources().getDrawable(R.mipmap.details_icon_guarant_red, null);
        if (drawable != null) {
            // Width keeps the 26:16 dp ratio scaled to height i10: with i10 = 32 the factor is
            // about 1.625, giving a width of about 52 pixels.
            drawable.setBounds(0, 0, (int) (((float) IntExtentionKt.getDp(26) / IntExtentionKt.getDp(16)) * i10), i10);
        } else {
            drawable = null;
        }
        Drawable drawable2 = view.getResources().getDrawable(R.mipmap.goods_details_exclusive_prefix, null);
        if (drawable2 != null) {
            drawable2.setBounds(0, 0, (int) (((float) IntExtentionKt.getDp(26) / IntExtentionKt.getDp(16)) * i10), i10);
        } else {
            drawable2 = null;
        }
        Drawable drawable3 = view.getResources().getDrawable(R.mipmap.goods_details_is_postage_prefix, null);
        if (drawable3 != null) {
            drawable3.setBounds(0, 0, i10, i10);
        } else {
            drawable3 = null;
        }
        // All three drawables must be non-null, even when i3 is not 1 and the guarantee icon goes
        // unused, because checkNotNull runs on each.
        Intrinsics.checkNotNull(drawable);
        CJImageSpan centeredImageSpan = new CJImageSpan(drawable);
        Intrinsics.checkNotNull(drawable2);
        CJImageSpan centeredImageSpan2 = new CJImageSpan(drawable2);
        Intrinsics.checkNotNull(drawable3);
        CJImageSpan centeredImageSpan3 = new CJImageSpan(drawable3);
        if (i3 == 1) {
            spannableString.setSpan(centeredImageSpan, 4, 5, 33);
        }
        spannableString.setSpan(centeredImageSpan2, 2, 3, 33);
        spannableString.setSpan(centeredImageSpan3, 0, 1, 33);
        view.setText(spannableString);
    }

    /**
     * Text longer than 11 characters is cut to its first 11 plus "...", so a 15-character text
     * becomes 14 characters; 11 or fewer stay untouched. The result is a plain string, so any
     * spans are lost.
     */
    public static final void ellipsizeText(TextView view) {
        if (view.getText().toString().length() > 11) {
            String substring = view.getText().toString().substring(0, 11);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            view.setText(substring.concat("..."));
        }
    }

    // Bit 2 of the mask selects the default height, bit 4 the default width.
    public static void addLeadingIconWithDefaults(TextView textView, int i3, int i10, int i11) {
        // Without bit 4 the width passed on is null, so addLeadingIconSized uses the height as the
        // width too.
        addLeadingIconSized(textView, i3, (i11 & 2) != 0 ? IntExtentionKt.getDp(16) : i10,
                (i11 & 4) != 0 ? Integer.valueOf(IntExtentionKt.getDp(16)) : null);
    }
}
