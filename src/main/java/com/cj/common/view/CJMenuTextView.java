/*
 * Builds a one-row menu item from two bold text views: a label at the start edge and a value
 * aligned to the parent end, both centred vertically. The three-argument constructor reads each
 * text, color, size, style, drawable and background from XML attributes into fields. initView then
 * styles each child from those fields and adds it, left first. After construction the plain
 * getters and setters only read and write those fields, while setLeftContent, setRightContent and
 * the view getters reach the children directly.
 */
package com.cj.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.cj.common.R;

public final class CJMenuTextView extends RelativeLayout {

    /**
     * Child holding the left label; created in the constructor and configured once by initLeftView
     * before it is added.
     */
    private CJBoldTextView tvLeft;

    private CJBoldTextView tvRight;


    private int leftTextColor;

    /**
     * The initializer is overwritten in the constructor by a value from getDimension, so at
     * runtime this holds pixels, not sp.
     */
    private float leftTextSize = 16f;

    private String leftText;

    private Drawable leftDrawable;

    /**
     * 0 puts the drawable left of the text, 1 top, 2 right, 3 bottom; any other value matches no
     * switch case, so no drawable is attached.
     */
    private int leftDrawableGravity;

    /**
     * In pixels; it is truncated to int when applied.
     */
    private float leftDrawablePadding;

    private int rightTextColor;

    private float rightTextSize = 16f;

    private Drawable rightDrawable;

    private int rightDrawableGravity;

    private float rightDrawablePadding;

    private String rightText;

    /**
     * Passed to Typeface.defaultFromStyle, so 0 is normal, 1 bold, 2 italic and 3 bold italic.
     */
    private int leftTextStyle;

    private int rightTextStyle;

    /**
     * Resource id for tvRight's background; 0 makes setBackgroundResource leave it with no
     * background.
     */
    private int rightTextBackground;

    public CJMenuTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The children must exist before initView configures and adds them; the one- and
        // two-argument constructors reach here with null attrs and style 0.
        tvLeft = new CJBoldTextView(context);
        tvRight = new CJBoldTextView(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CJMenuTextView);
        leftText = typedArray.getString(R.styleable.CJMenuTextView_cj_mtv_left_text);
        leftTextColor = typedArray.getColor(R.styleable.CJMenuTextView_cj_mtv_left_color, Color.parseColor("#666666"));
        // getDimension returns pixels, and the 16sp fallback is converted with the display
        // metrics, e.g. 32px at a scaled density of 2.
        leftTextSize = typedArray.getDimension(R.styleable.CJMenuTextView_cj_mtv_left_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.getResources().getDisplayMetrics()));
        leftTextStyle = typedArray.getInteger(R.styleable.CJMenuTextView_cj_mtv_left_style, 0);
        leftDrawable = typedArray.getDrawable(R.styleable.CJMenuTextView_cj_mtv_left_drawable);
        leftDrawableGravity = typedArray.getInteger(R.styleable.CJMenuTextView_cj_mtv_left_drawable_gravity, 0);
        // The fallback 10 is used as raw pixels, not converted the way the text sizes are.
        leftDrawablePadding =
                typedArray.getDimension(R.styleable.CJMenuTextView_cj_mtv_left_drawable_padding, 10f);

        rightText = typedArray.getString(R.styleable.CJMenuTextView_cj_mtv_right_text);
        rightTextColor =
                typedArray.getColor(R.styleable.CJMenuTextView_cj_mtv_right_color, Color.parseColor("#999999"));
        rightTextSize = typedArray.getDimension(R.styleable.CJMenuTextView_cj_mtv_right_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.getResources().getDisplayMetrics()));
        rightTextStyle = typedArray.getInteger(R.styleable.CJMenuTextView_cj_mtv_right_style, 0);
        rightDrawable = typedArray.getDrawable(R.styleable.CJMenuTextView_cj_mtv_right_drawable);
        // The right drawable defaults to gravity 2, after the text, while the left one defaults to
        // 0, before it.
        rightDrawableGravity = typedArray.getInteger(R.styleable.CJMenuTextView_cj_mtv_right_drawable_gravity, 2);
        rightDrawablePadding = typedArray.getDimension(R.styleable.CJMenuTextView_cj_mtv_right_drawable_padding, 10f);
        rightTextBackground = typedArray.getResourceId(R.styleable.CJMenuTextView_cj_mtv_right_background, 0);
        // Recycled only after every attribute has been read; the TypedArray must not be used after
        // this.
        typedArray.recycle();

        initView();
    }

    /**
     * Applies the left-side fields to tvLeft; it runs before addView, so the view enters the
     * layout already carrying its params.
     */
    private void initLeftView() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        tvLeft.setLayoutParams(layoutParams);
        tvLeft.setText(leftText);
        tvLeft.setTextColor(leftTextColor);
        // COMPLEX_UNIT_PX because leftTextSize is already in pixels; with SP the 32px from a 16sp
        // fallback would be scaled again to 64px at density 2.
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        tvLeft.setTypeface(Typeface.defaultFromStyle(leftTextStyle));
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here to its
        // minimum size; an unbounded drawable would draw with empty bounds.
        if (leftDrawable != null) {
            leftDrawable.setBounds(new Rect(0, 0,
                    leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight()));
        }

        // drawable gravity: 0 left, 1 top, 2 right, 3 bottom
        switch (leftDrawableGravity) {
            case 0: {
                tvLeft.setCompoundDrawables(leftDrawable, null, null, null);
            }
            break;
            case 1: {
                tvLeft.setCompoundDrawables(null, leftDrawable, null, null);
            }
            break;
            case 2: {
                tvLeft.setCompoundDrawables(null, null, leftDrawable, null);
            }
            break;
            case 3: {
                tvLeft.setCompoundDrawables(null, null, null, leftDrawable);
            }
        }
        // The int cast drops the fraction, e.g. 10.7px becomes 10.
        tvLeft.setCompoundDrawablePadding((int) leftDrawablePadding);
    }

    /**
     * Mirrors initLeftView for tvRight, adding the end alignment and the background.
     */
    private void initRightView() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // ALIGN_PARENT_END puts the value at the end edge, which is the right side in
        // left-to-right layouts.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        tvRight.setLayoutParams(layoutParams);
        tvRight.setText(rightText);
        tvRight.setTextColor(rightTextColor);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        tvRight.setTypeface(Typeface.defaultFromStyle(rightTextStyle));
        if (rightDrawable != null) {
            rightDrawable.setBounds(new Rect(0, 0,
                    rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight()));
        }

        // drawable gravity: 0 left, 1 top, 2 right, 3 bottom
        switch (rightDrawableGravity) {
            case 0: {
                tvRight.setCompoundDrawables(rightDrawable, null, null, null);
            }
            break;
            case 1: {
                tvRight.setCompoundDrawables(null, rightDrawable, null, null);
            }
            break;
            case 2: {
                tvRight.setCompoundDrawables(null, null, rightDrawable, null);
            }
            break;
            case 3: {
                tvRight.setCompoundDrawables(null, null, null, rightDrawable);
            }
        }
        tvRight.setCompoundDrawablePadding((int) rightDrawablePadding);
        tvRight.setBackgroundResource(rightTextBackground);
    }

    /**
     * Both children are styled before being added; tvLeft becomes child index 0 and tvRight index
     * 1.
     */
    private void initView() {
        initLeftView();
        initRightView();
        addView(tvLeft);
        addView(tvRight);
    }

    /**
     * Writes straight to the view and leaves leftText unchanged, so getLeftText still returns the
     * attribute value.
     */
    public void setLeftContent(String content) {
        tvLeft.setText(content);
    }

    /**
     * Like setLeftContent, this leaves the rightText field untouched.
     */
    public void setRightContent(String content) {
        tvRight.setText(content);
    }


    public CJMenuTextView(Context content) {
        this(content, null);
    }

    public CJMenuTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public int getLeftTextColor() {
        return leftTextColor;
    }

    /**
     * Only stores the field; tvLeft was styled from it during construction and is not restyled
     * here. The other field setters behave the same way.
     */
    public void setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
    }

    public float getLeftTextSize() {
        return leftTextSize;
    }

    public void setLeftTextSize(float leftTextSize) {
        this.leftTextSize = leftTextSize;
    }

    public String getLeftText() {
        return leftText;
    }

    /**
     * Updates the field only; setLeftContent is what changes the shown text.
     */
    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public Drawable getLeftDrawable() {
        return leftDrawable;
    }

    public void setLeftDrawable(Drawable leftDrawable) {
        this.leftDrawable = leftDrawable;
    }

    public int getLeftDrawableGravity() {
        return leftDrawableGravity;
    }

    public void setLeftDrawableGravity(int leftDrawableGravity) {
        this.leftDrawableGravity = leftDrawableGravity;
    }

    public float getLeftDrawablePadding() {
        return leftDrawablePadding;
    }

    public void setLeftDrawablePadding(float leftDrawablePadding) {
        this.leftDrawablePadding = leftDrawablePadding;
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
    }

    public float getRightTextSize() {
        return rightTextSize;
    }

    public void setRightTextSize(float rightTextSize) {
        this.rightTextSize = rightTextSize;
    }

    public Drawable getRightDrawable() {
        return rightDrawable;
    }

    public void setRightDrawable(Drawable rightDrawable) {
        this.rightDrawable = rightDrawable;
    }

    public int getRightDrawableGravity() {
        return rightDrawableGravity;
    }

    public void setRightDrawableGravity(int rightDrawableGravity) {
        this.rightDrawableGravity = rightDrawableGravity;
    }

    public float getRightDrawablePadding() {
        return rightDrawablePadding;
    }

    public void setRightDrawablePadding(float rightDrawablePadding) {
        this.rightDrawablePadding = rightDrawablePadding;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    /**
     * Returns the same object as getTvLeft; changes made on it show at once, unlike the field
     * setters.
     */
    public CJBoldTextView getLeftView() {
        return tvLeft;
    }

    public CJBoldTextView getRightView() {
        return tvRight;
    }

    public int getLeftTextStyle() {
        return leftTextStyle;
    }

    public void setLeftTextStyle(int leftTextStyle) {
        this.leftTextStyle = leftTextStyle;
    }

    public int getRightTextStyle() {
        return rightTextStyle;
    }

    public void setRightTextStyle(int rightTextStyle) {
        this.rightTextStyle = rightTextStyle;
    }

    public int getRightTextBackground() {
        return rightTextBackground;
    }

    public void setRightTextBackground(int rightTextBackground) {
        this.rightTextBackground = rightTextBackground;
    }

    public CJBoldTextView getTvLeft() {
        return tvLeft;
    }

    /**
     * Replaces the reference only; the view added in initView stays in the layout, and
     * setLeftContent and getLeftView then act on the new object.
     */
    public void setTvLeft(CJBoldTextView tvLeft) {
        this.tvLeft = tvLeft;
    }

    public CJBoldTextView getTvRight() {
        return tvRight;
    }

    public void setTvRight(CJBoldTextView tvRight) {
        this.tvRight = tvRight;
    }
}
