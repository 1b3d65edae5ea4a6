/*
 * Linear layout whose height follows from its measured width and a width-to-height ratio packed as
 * digits into one integer attribute, defaulting to 11, a square.
 */
package com.cj.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cj.common.R;

public final class HWLinearLayout extends LinearLayout {
    /**
     * Packed ratio, e.g. 169 for 16 wide by 9 tall? No: it splits into 1 and 69, since the width
     * part gets the fewer digits.
     */
    private int proportion;

    public HWLinearLayout(@NonNull Context context) {
        this(context,null);
    }

    public HWLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public HWLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.hw_proportion);
        proportion = a.getInt(R.styleable.hw_proportion_proportion,11);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured here against the original height spec and are not measured again
        // after the height is replaced below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int widthSpecs = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
        // proportion digits: first half is the width part, second half the height part
        String str = Integer.valueOf(proportion).toString();
        // A single-digit proportion leaves an empty width part, which Integer.valueOf rejects with
        // NumberFormatException.
        Number valueOf = Integer.valueOf(str.substring(0, str.length() / 2));
        int intValue = valueOf.intValue();
        String substring = str.substring(str.length() / 2);
        Number valueOf2 = Integer.valueOf(substring);
        int intValue2 = valueOf2.intValue();
        // Double division then truncation: proportion 43 at width 333 gives 249.75, so 249; a 0
        // height part gives height 0.
        int i = (int) ((intValue2 * measuredWidth * 1.0d) / intValue);
        setMeasuredDimension(widthSpecs, MeasureSpec.makeMeasureSpec(i, MeasureSpec.EXACTLY));
    }

}
