/*
 * Adds a right-side icon button and a length-limiting input filter to an edit text. In plain mode
 * the button is a clear icon, shown only while the field is focused and holds text, and tapping it
 * empties the field. In password mode the button stays shown and switches the text between masked
 * and plain display. The constructor reads the options from attributes and installs a
 * ChineseInputFilter, which caps input by a weighted length in which wide characters count a set
 * size. Focus and text changes update the button flag, onDraw paints the icon, and onTouchEvent
 * handles taps on it.
 */
package com.cj.common.view;

import kotlin.LazyKt;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.cj.common.R;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.Charsets;

/**
 * @desc 功能强大的EditText
 * Enable Developers to set the padding, enable button,
 * initial button for which picture resources, set the button size, set the length of the input, is there a limit to the Chinese
 * Blank input space, password has hidden function
 */
public final class CJClearEditText extends AppCompatEditText {

    /**
     * 默认清空的按钮
     */
    private int defaultCleanRes = R.drawable.ic_clean;
    /**
     * 默认显示密码的按钮
     */
    private int defaultOpenRes = R.drawable.ic_psw_open;
    /**
     * 默认关闭密码的按钮
     */
    private int defaultCloseRes = R.drawable.ic_psw_close;
    /**
     * 最大长度
     */
    private int maxLength = Integer.MAX_VALUE;
    /**
     * 右侧按钮与内容的间距
     */
    private float drawablePadding = 10f;
    /**
     * 右侧按钮尺寸
     */
    private float btnWidth = 20f;
    /**
     * 右侧按钮与右侧边距
     */
    private float marginRight;
    /**
     * 画笔
     */
    private final Lazy paint$delegate = LazyKt.lazy(PaintFactory.INSTANCE);

    /**
     * 清空按钮
     */
    private Bitmap clearBitmap;
    /**
     * 显示密码按钮
     */
    private Bitmap openBitmap;
    /**
     * 关闭密码按钮
     */
    private Bitmap closeBitmap;

    /**
     * 中文字符所占长度
     */
    private int chineseCharSize = 1;

    /**
     * Whether a lone typed space is accepted; it is false by default and is passed to the input
     * filter.
     */
    private boolean enableBlank;

    /**
     * 是否密码输入
     */
    private boolean isPwd;
    /**
     * 是否显示密码
     */
    private boolean isPasswordVisible;
    /**
     * 按钮总可视状态
     */
    private boolean isBtnVisible;

    public CJClearEditText(Context context) {

        this(context, null);

    }

    public CJClearEditText(Context context, AttributeSet attrs) {

        this(context, attrs, android.R.attr.editTextStyle);

    }

    public CJClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CJClearEditText);
        defaultCleanRes = ta.getResourceId(R.styleable.CJClearEditText_cj_cet_default_clean, defaultCleanRes);
        defaultOpenRes = ta.getResourceId(R.styleable.CJClearEditText_cj_cet_default_open, defaultOpenRes);
        defaultCloseRes = ta.getResourceId(R.styleable.CJClearEditText_cj_cet_default_close, defaultCloseRes);
        // Integer.MAX_VALUE as the default leaves the length effectively unlimited.
        maxLength = ta.getInteger(R.styleable.CJClearEditText_cj_cet_max_length, Integer.MAX_VALUE);
        isPwd = ta.getBoolean(R.styleable.CJClearEditText_cj_cet_pwd, false);
        // Attribute dimensions come in pixels; the defaults are 10dp for the gap and 15dp for the
        // button size, converted with the system display metrics.
        drawablePadding = ta.getDimension(R.styleable.CJClearEditText_cj_cet_padding, TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, drawablePadding, Resources.getSystem().getDisplayMetrics()));
        btnWidth = ta.getDimension(R.styleable.CJClearEditText_cj_cet_btn_width, TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().getDisplayMetrics()));
        enableBlank = ta.getBoolean(R.styleable.CJClearEditText_cj_cet_enable_blank, false);
        // Password mode shows the toggle from the start and masks the text until the user opens
        // it.
        if (isPwd) {
            isBtnVisible = true;
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        chineseCharSize = ta.getInteger(R.styleable.CJClearEditText_ci_cet_chinese_size, 1);
        ta.recycle();

        //限制输入长度以及是否可以输入空格
        ChineseInputFilter cf = new ChineseInputFilter(maxLength, enableBlank, chineseCharSize);
        // This replaces the whole filter array, so any filter set before this call is dropped.
        setFilters(new InputFilter[]{cf});

    }

    private final Paint getButtonPaint() {
        return (Paint) paint$delegate.getValue();
    }

    /**
     * Measures the icon box from the right edge plus the scroll offset, so the icon stays in place
     * while the text scrolls. Here l holds the right edge and r the left edge, which is why the
     * Rect takes r first. With width 300, scroll 0, padding 10, size 20, scale 1 and height 48, l
     * is 290, r is 270, t is 14 and b is 34.
     */
    private final void drawClearButton(float iconScale, Canvas canvas) {
        float l = getWidth() + getScrollX() - drawablePadding - btnWidth * (1 - iconScale) / 2 - marginRight;
        float r = getWidth() + getScrollX() - drawablePadding - ((1 - iconScale) / 2 + iconScale) * btnWidth - marginRight;
        float t = (getHeight() - btnWidth * iconScale) / 2 + getScrollY();
        float b = t + btnWidth * iconScale;

        Rect rect = new Rect((int) r, (int) t, (int) l, (int) b);
        // The bitmap is decoded from resources on every draw.
        clearBitmap = convertBitmap(defaultCleanRes, R.drawable.ic_clean);
        canvas.drawBitmap(clearBitmap, null, rect, getButtonPaint());
    }

    /**
     * Uses the same box as the clear icon. It shows the open icon while the text is visible and
     * the closed icon while it is masked.
     */
    private final void drawVisibleButton(float iconScale, Canvas canvas, boolean visible) {
        float l = getWidth() + getScrollX() - drawablePadding - btnWidth * (1 - iconScale) / 2 - marginRight;
        float r = getWidth() + getScrollX() - drawablePadding - ((1 - iconScale) / 2 + iconScale) * btnWidth - marginRight;
        float t = (getHeight() - btnWidth * iconScale) / 2 + getScrollY();
        float b = t + btnWidth * iconScale;
        Rect rect = new Rect((int) r, (int) t, (int) l, (int) b);
        openBitmap = convertBitmap(defaultOpenRes, R.drawable.ic_psw_open);
        closeBitmap = convertBitmap(defaultCloseRes, R.drawable.ic_psw_close);
        if (visible) {
            canvas.drawBitmap(openBitmap, null, rect, getButtonPaint());

        } else {
            canvas.drawBitmap(closeBitmap, null, rect, getButtonPaint());
        }
    }

    /**
     * Decodes id, or defaultRes when id is 0; a null decode result fails the not-null check with
     * an exception.
     */
    private final Bitmap convertBitmap(int id, int defaultRes) {
        Bitmap bitmap = null;
        if (id != 0) {

            bitmap = BitmapFactory.decodeResource(getContext().getResources(), id);
            Intrinsics.checkNotNull(bitmap);
        } else {
            bitmap = BitmapFactory.decodeResource(getContext().getResources(), defaultRes);
            Intrinsics.checkNotNull(bitmap);

        }
        return bitmap;
    }

    /**
     * Nothing is drawn while the button flag is off.
     */
    private final void drawButtons(Canvas canvas) {
        if (isBtnVisible) {
            if (isPwd) {
                drawVisibleButton(1f, canvas, isPasswordVisible);
            } else {
                drawClearButton(1f, canvas);
            }

        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The icon is drawn after the text so that it sits on top.
        super.onDraw(canvas);
        if (canvas != null) {
            drawButtons(canvas);
        }

    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        changeVisible(focused, getText().length());
    }

    /**
     * @param visible 密文组件是否可见
     * @param length  密文文本长度
     */
    private final void changeVisible(boolean visible, int length) {
        // Stores the new state only when "focused and non-empty" differs from the stored flag.
        // Password mode then forces the flag back to true, so the toggle never hides.
        if ((visible && length > 0) != isBtnVisible) {
            isBtnVisible = visible && length > 0;
            if (isPwd) {
                isBtnVisible = true;
            }
            invalidate();
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);
        // Every text edit, including the one made by the clear tap, re-checks the flag, so the
        // clear icon goes away once the text is empty.
        changeVisible(this.isFocused(), text.length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Action 1 is ACTION_UP, so a tap takes effect on release.
        boolean isButtonTouchUp = event != null && event.getAction() == 1;
        // The hit zone is one button width, measured from the view's right edge without the scroll
        // offset, and the field must be focused. With width 300, padding 10 and size 20, x must
        // fall strictly between 270 and 290.
        boolean isTouchUpInButton =
                isButtonTouchUp && getWidth() - drawablePadding - btnWidth - marginRight < event.getX() && event
                        .getX() < getWidth() - drawablePadding - marginRight && isFocused();
        if (isTouchUpInButton) {

            if (isPwd) {
                if (isPasswordVisible) {
                    isPasswordVisible = false;
                    setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isPasswordVisible = true;
                    setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Puts the cursor at the end of the text after the display mode switches.
                if (getText() != null) {
                    setSelection(getText().length());
                }
                this.invalidate();
            } else {
                // Clears any error popup and the text; the resulting text change hides the clear
                // icon.
                this.setError(null);
                this.setText("");
            }
            // Returning true consumes the release, so the base edit text does not handle it as
            // well.
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * @desc 输入筛选器
     * 按长度限制输入，并可禁止输入空格
     */
    public static final class ChineseInputFilter implements InputFilter {


        /**
         * 最大输入长度
         */
        private int MAX_EN;
        /**
         * 中文字符所占长度
         */
        private int chineseCharSize;

        private boolean enableBlank;

        /**
         * maxEn is the weighted length limit, and chineseCharSize is the weight of each wide
         * character.
         */
        public ChineseInputFilter(int maxEn, boolean enableBlank, int chineseCharSize) {
            MAX_EN = maxEn;
            this.enableBlank = enableBlank;
            this.chineseCharSize = chineseCharSize;
        }

        /**
         * Weighs one char by its UTF-8 size: up to 2 bytes counts 1, and more counts
         * chineseCharSize. For example, 'a' is 1 byte and counts 1, while '中' is 3 bytes and
         * counts chineseCharSize.
         */
        private final int getCount(char c) {

            byte[] bytes =
                    String.valueOf(c).getBytes(Charsets.UTF_8);
            return bytes.length > 2 ? chineseCharSize : 1;
        }

        /**
         * Returns the longest prefix of s whose weight stays within count and stops at the first
         * char that would go over. With size 2 and count 3, "a中b" gives "a中": a brings the total
         * to 1, 中 to 3, and b would make it 4.
         */
        private final String getByCount(String s, int count) {

            char[] chars = s.toCharArray();
            int i = 0;
            String b = "";
            int length = chars.length;

            for (int index = 0; index < length; ++index) {
                char c = chars[index];
                int next = i + getCount(c);
                if (next <= count) {
                    i += getCount(c);
                    b += c;
                } else {
                    break;
                }
            }
            return b;
        }

        /**
         * Sums the weights of all chars; empty or null text weighs 0.
         */
        private final int getCount(String s) {
            if (TextUtils.isEmpty(s)) {
                return 0;
            } else {
                char[] chars = s.toCharArray();
                int i = 0;
                int length = chars.length;

                for (int index = 0; index < length; ++index) {
                    char c = chars[index];
                    i += getCount(c);
                }
                return i;
            }
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Only an insertion equal to a single space is rejected here; longer text that
            // contains spaces passes this check.
            if (!enableBlank) {
                if (Intrinsics.areEqual(source, " ")) {
                    return "";
                }
            }

            // An empty source, as in a deletion, returns empty text, which leaves the deletion as
            // it is.
            if (TextUtils.isEmpty(source)) {
                return "";
            }
            // Only dest outside the dstart..dend range the edit replaces is counted.
            int count = getCount(dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString());
            if (count >= MAX_EN) {
                return "";
            }
            // When the whole insertion would go over the limit, only the prefix that fits is kept.
            // With limit 5, remaining text "abcd" weighing 4 and source "中文" at size 2, there is
            // room for 1, and since 中 needs 2 the result is empty.
            if (getCount(source.toString()) + count > MAX_EN) {
                return getByCount(source.toString(), MAX_EN - count);
            }

            return source;
        }
    }

    /** Makes the stroke paint that the lazy paint field holds. */
    static final class PaintFactory extends Lambda<Paint> implements Function0<Paint> {
        /**
         * A single shared instance, passed to LazyKt.lazy for the paint field.
         */
        public static final PaintFactory INSTANCE;

        @Override
        public final Paint invoke() {
            // Anti-aliasing and bitmap filtering, so the scaled button icons draw smoothly. The lazy
            // delegate creates this paint once, on first use.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            return paint;
        }

        public PaintFactory() {
            // Arity 0 matches Function0, whose invoke takes no arguments.
            super(0);
        }

        static {
            PaintFactory instance = new PaintFactory();
            INSTANCE = instance;
        }
    }
}
