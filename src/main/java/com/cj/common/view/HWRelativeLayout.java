/*
 * Relative layout whose height follows from its measured width and a width-to-height ratio packed
 * as digits into one integer attribute, defaulting to 11, a square.
 */
package com.cj.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cj.common.R;

public final class HWRelativeLayout extends RelativeLayout {
    /**
     * Packed ratio; 21 means twice as wide as tall.
     */
    private int proportion;

    public HWRelativeLayout(@NonNull Context context) {
        this(context,null);
    }

    public HWRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public HWRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.hw_proportion);
        proportion = typedArray.getInt(R.styleable.hw_proportion_proportion,11);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against the original height spec here and are not measured again
        // for the height set below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = getMeasuredWidth();
        int widthSpecs = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        // proportion digits: first half is the width part, second half the height part
        String proStr = ((Integer) proportion).toString();
        // With an odd digit count the width part gets fewer digits, and a single digit leaves it
        // empty, which Integer.valueOf rejects with NumberFormatException.
        String substring = proStr.substring(0, proStr.length() / 2);
        Number valueOf = Integer.valueOf(substring);
        int valueOf2 = valueOf.intValue();
        String substring2 = proStr.substring(proStr.length() / 2);
        Number valueOf3 = Integer.valueOf(substring2);
        // For proportion 21 at width 500 this gives 1*500/2 = 250.0, and the cast below truncates
        // any fraction.
        double heightSize = (valueOf3.intValue() * widthSize * 1.0d) / valueOf2;
        setMeasuredDimension(
                widthSpecs,
                MeasureSpec.makeMeasureSpec((int) heightSize, MeasureSpec.EXACTLY)
        );
    }

}
