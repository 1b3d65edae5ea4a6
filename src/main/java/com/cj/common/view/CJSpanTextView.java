/*
 * Builds styled text segments and appends them to this TextView. A caller gets a Spannable from
 * spannable(text), chains methods that each add one span object to a pending map, and then calls
 * commit(). commit() applies every pending span across the whole segment and appends it to the
 * current text. Nothing reaches the view before commit(), except click(), which sets the movement
 * method at once.
 */
package com.cj.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * 文本样式
 */
public final class CJSpanTextView extends AppCompatTextView {

    /**
     * Receives the whole text of the TextView at the moment of the tap, not only the segment the
     * span was added to.
     */
    public interface OnClickListener {
        public void onClick(CharSequence text);
    }

    public CJSpanTextView(Context context) {
        this(context, null);
    }

    public CJSpanTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CJSpanTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only wraps the text. The view is unchanged until commit() is called on the returned builder.
     */
    public final Spannable spannable(CharSequence text) {
        return new Spannable(text);
    }

    /**
     * Pending spans live in a map from span object to flags, and the methods here always store
     * SPAN_EXCLUSIVE_EXCLUSIVE. Because spans are map keys, adding the same instance twice keeps
     * one entry.
     */
    public final class Spannable {

        private SpannableStringBuilder ssb;

        private HashMap<Object, Integer> spans = new HashMap<>();

        public Spannable(CharSequence text) {
            ssb = new SpannableStringBuilder(text);
        }

        /**
         * Empties the pending map that getSpans returns. Spans already committed to the text and
         * the builder's characters stay as they are.
         */
        public final void clear() {
            HashMap<Object, Integer> spans = getSpans();
            for (final Iterator iterator = spans.keySet().iterator(); iterator.hasNext(); ) {
                final Object next = iterator.next();
                iterator.remove();
            }
        }

        public final Spannable click(CJSpanTextView.OnClickListener listener) {
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // getText() is read when the tap happens, so earlier appended segments are
                    // included in the value passed on.
                    if (listener != null) listener.onClick(CJSpanTextView.this.getText());
                }
            };
            spans.put(span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // ClickableSpan receives taps only through LinkMovementMethod. It is set on the whole
            // view, so it also affects text appended before or after.
            setMovementMethod(LinkMovementMethod.getInstance());
            return this;
        }

        public final TextView commit() {
            // Each span covers 0 to length, so a segment is styled as one unit. Spans are set in
            // HashMap iteration order, not call order, so two spans of the same kind, such as two
            // colours, have no fixed winner.
            for (HashMap.Entry entry : spans.entrySet()) {
                if (ssb != null)
                    ssb.setSpan(entry.getKey(), 0, ssb.length(), (int) entry.getValue());
            }
            // append keeps the existing text, so successive spannable(..).commit() calls build one
            // line from several differently styled parts.
            if (ssb != null) append(ssb);
            return CJSpanTextView.this;
        }

        public final Spannable image(@NonNull Drawable drawable, int left, int top, int right, int bottom) {
            // An image span draws with the drawable's bounds, so they are set here in pixels
            // before the span is created.
            drawable.setBounds(left, top, right, bottom);
            CJImageSpan imageSpan = new CJImageSpan(drawable);
            spans.put(imageSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Replaces the pending map by reference, so later chained calls write into the caller's
         * map.
         */
        public final void setSpans(@NotNull HashMap<Object, Integer> hashMap) {
            this.spans = hashMap;
        }

        public final Spannable span(@NonNull Object obj) {
            spans.put(obj, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public final Spannable underline() {
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spans.put(underlineSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 设置文字颜色，并控制是否显示下划线
         */
        public final Spannable underline(int rgb, boolean hasUnderLine) {
            // Overriding updateDrawState replaces UnderlineSpan's own drawing. With hasUnderLine
            // false the text is only recoloured.
            UnderlineSpan colorUnderlineSpan = new UnderlineSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint textPaint) {
                    textPaint.setColor(rgb);
                    textPaint.setUnderlineText(hasUnderLine);
                }
            };
            spans.put(colorUnderlineSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 设置绝对大小（以dp为单位）
         */
        public final Spannable absoluteSize(int size) {
            // The true argument makes size a dp value, so 16 gives 16 dp scaled by screen density.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size, true);
            spans.put(sizeSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 设置文本颜色
         */
        public final Spannable color(int rgb) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(rgb);
            spans.put(colorSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 设置中划线
         */
        public final Spannable deleteLine() {
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            spans.put(strikethroughSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        @NotNull
        public final HashMap<Object, Integer> getSpans() {
            return this.spans;
        }

        public final SpannableStringBuilder getSsb() {
            return this.ssb;
        }

        public final Spannable relativeSize(float size) {
            // Scales the view's text size, so 1.5f on 14 sp text gives 21 sp.
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(size);
            spans.put(sizeSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Removes the span only from the builder. The pending map still holds it, so another
         * commit() would set it again.
         */
        public final void remove(@NonNull Object obj) {
            if (ssb != null) ssb.removeSpan(obj);
        }

        public final void setSsb(SpannableStringBuilder spannableStringBuilder) {
            this.ssb = spannableStringBuilder;
        }

        @NotNull
        public final Set<Object> spans() {
            // A keySet is a live view of the map, so removing an element through it drops that
            // span from the pending set.
            return spans.keySet();
        }

        /**
         * 字体样式
         *
         * @see android.graphics.Typeface#BOLD
         */
        public final Spannable type(int type) {
            // type is a Typeface style constant such as BOLD or ITALIC.
            StyleSpan styleSpan = new StyleSpan(type);
            spans.put(styleSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 使用系统自带的字体库，如 monospace、serif、sans-serif
         */
        public final Spannable typeface(String family) {
            TypefaceSpan typefaceSpan = new TypefaceSpan(family);
            spans.put(typefaceSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public final Spannable url(String url) {
            // URLSpan acts on taps only under a link movement method, which in this class only
            // click() installs.
            URLSpan urlSpan = new URLSpan(url);
            spans.put(urlSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }
    }

}
