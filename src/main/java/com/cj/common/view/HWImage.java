/*
 * Image view whose height follows from its own measured width and a width-to-height ratio packed
 * as digits into one integer attribute, defaulting to 11, a square.
 */
package com.cj.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cj.common.R;

public final class HWImage extends AppCompatImageView {
    /**
     * Packed ratio, e.g. 43 for 4 wide by 3 tall.
     */
    private int proportion;

    public HWImage(@NonNull Context context) {
        this(context,null);
    }

    public HWImage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HWImage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.hw_proportion);
        proportion = a.getInt(R.styleable.hw_proportion_proportion,11);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first, so the width it settles on drives the height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int widthSpecs = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
        // proportion digits: first half is the width part, second half the height part
        String str = Integer.valueOf(proportion).toString();
        // With an odd digit count the width part gets fewer digits: 169 splits into 1 and 69. A
        // single digit leaves an empty width part, which Integer.valueOf rejects with
        // NumberFormatException.
        Number valueOf = Integer.valueOf(str.substring(0, str.length() / 2));
        int intValue = valueOf.intValue();
        String substring = str.substring(str.length() / 2);
        Number valueOf2 = Integer.valueOf(substring);
        int intValue2 = valueOf2.intValue();
        // Computed in double then truncated: proportion 43 at width 333 gives 3*333/4 = 249.75, so
        // 249.
        int i = (int) ((intValue2 * measuredWidth * 1.0d) / intValue);
        setMeasuredDimension(widthSpecs, MeasureSpec.makeMeasureSpec(i, MeasureSpec.EXACTLY));
    }

}
