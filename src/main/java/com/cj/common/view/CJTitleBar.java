/*
 * Title bar view that reads its appearance from XML attributes once, in the three-argument
 * constructor, and then builds itself from an inflated layout in initView. Order matters: every
 * field is read from the TypedArray before initView runs, so a field initializer only counts where
 * a read uses that field as its default. initView looks up five TextViews by id, makes this view
 * their click listener, and applies text, size, colour, drawable and visibility to each. Clicks
 * reach onClick, which routes each view id to the matching listener field, read at click time so
 * listeners can be set or replaced whenever.
 */
package com.cj.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cj.common.R;

public final class CJTitleBar extends RelativeLayout implements View.OnClickListener {
    /**
     * withBack and withClose choose VISIBLE or INVISIBLE; the WithText flags add a fixed text
     * label next to the compound drawable.
     */
    private boolean withBack = true;
    private boolean withClose = false;
    private boolean backWithText = false;
    private boolean closeWithText = false;
    /**
     * These ids serve as the defaults when the constructor reads the back and close drawable
     * attributes.
     */
    private int backRes = R.drawable.ic_back;
    private int closeRes = R.drawable.ic_close;
    /**
     * Sizes and padding are held in pixels; the constructor converts sp defaults to pixels and
     * initView applies them with COMPLEX_UNIT_PX, so they are not scaled a second time.
     */
    private float backDrawablePadding;
    private int backTextColor;
    private float backTextSize;
    private int closeTextColor;
    private float closeTextSize;
    private String titleText;
    private int titleTextColor;
    private float titleTextSize;
    /**
     * Zero means no drawable for that right-hand slot; initView only loads a drawable when the id
     * is non-zero.
     */
    private int rightOneRes;
    private int rightTwoRes;
    private String rightOneText = "";
    private String rightTwoText = "";
    private int rightTextColor;
    private float rightTextSize;

    /**
     * Each reference may be null if the inflated layout lacks that id, which is why every use in
     * this class is null-checked.
     */
    private TextView tvBack;
    private TextView tvClose;
    private TextView tvTitle;
    private TextView tvRightOne;
    private TextView tvRightTwo;

    /**
     * A null listener means the matching click is ignored.
     */
    private OnBackClickListener backClickListener;
    private OnCloseClickListener closeClickListener;
    private OnOperateOneListener operateOneListener;
    private OnOperateTwoListener operateTwoListener;

    /**
     * One callback interface per slot, each without arguments.
     */
    public interface OnBackClickListener {
        void back();
    }

    public interface OnCloseClickListener {
        void close();
    }

    public interface OnOperateOneListener {
        void operate();
    }

    public interface OnOperateTwoListener {
        void operate();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        // Inflating with a null root drops the layout parameters of the layout's root element, so
        // MATCH_PARENT in both directions is set explicitly before the view is added to this
        // RelativeLayout.
        View titleBarView = LayoutInflater.from(getContext()).inflate(R.layout.layout_title_bar,null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        titleBarView.setLayoutParams(params);
        tvBack = titleBarView.findViewById(R.id.back);
        tvClose = titleBarView.findViewById(R.id.close);
        tvTitle = titleBarView.findViewById(R.id.title);
        tvRightOne = titleBarView.findViewById(R.id.rightOne);
        tvRightTwo = titleBarView.findViewById(R.id.rightTwo);
        // All four children send clicks to onClick on this instance, which tells them apart by
        // view id.
        if (tvBack != null) {
            tvBack.setOnClickListener(this);
        }
        if (tvClose != null) {
            tvClose.setOnClickListener(this);
        }
        if (tvRightOne != null) {
            tvRightOne.setOnClickListener(this);
        }
        if (tvRightTwo != null) {
            tvRightTwo.setOnClickListener(this);
        }
        if (tvBack != null) {
            tvBack.setTextColor(backTextColor);
        }
        if (tvBack != null) {
            tvBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, backTextSize);
        }
        // Unlike the close and right-hand drawables, the back drawable is loaded without checking
        // for a zero id.
        Drawable drawable = getResources().getDrawable(backRes,null);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        if (tvBack != null) {
            tvBack.setCompoundDrawablePadding((int)backDrawablePadding);
        }
        if (tvBack != null) {
            tvBack.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        if (withBack) {
            if (tvBack != null) {
                tvBack.setVisibility(View.VISIBLE);
            }
        } else {
            // INVISIBLE rather than GONE keeps the slot's space in the layout while hidden.
            if (tvBack != null) {
                tvBack.setVisibility(View.INVISIBLE);
            }
        }
        // When the flag is off no text is set, so the back view keeps whatever text the inflated
        // layout gave it.
        if (backWithText) {
            if (tvBack != null) {
                tvBack.setText("返回");
            }
        }


        if (tvClose != null) {
            tvClose.setTextColor(closeTextColor);
        }
        if (tvClose != null) {
            tvClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, closeTextSize);
        }
        // Skipped when closeRes is 0, leaving the close view with whatever compound drawable the
        // layout set.
        if(closeRes != 0){
            Drawable closeDrawable = getResources().getDrawable(closeRes, null);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            if (tvClose != null) {
                tvClose.setCompoundDrawablesWithIntrinsicBounds(closeDrawable, null, null, null);
            }
        }
        if (withClose) {
            if (tvClose != null) {
                tvClose.setVisibility(View.VISIBLE);
            }
        } else {
            if (tvClose != null) {
                tvClose.setVisibility(View.INVISIBLE);
            }
        }

        if (closeWithText) {
            if (tvClose != null) {
                tvClose.setText("关闭");
            }
        }
        if (tvTitle != null) {
            tvTitle.setTextColor(titleTextColor);
        }
        if (tvTitle != null) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
        // titleText is null when the attribute is absent; setText(null) leaves the title empty.
        if (tvTitle != null) {
            tvTitle.setText(titleText);
        }

        // getString returns null when the attribute is absent, so an unset right-one text hides
        // that slot unless a right-one drawable is set. The "" initializers are overwritten in the
        // constructor before this runs.
        if (rightOneText == null) {
            if (tvRightOne != null) {
                tvRightOne.setVisibility(View.INVISIBLE);
            }
        } else {
            if (tvRightOne != null) {
                tvRightOne.setVisibility(View.VISIBLE);
                tvRightOne.setText(rightOneText);
                tvRightOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
                tvRightOne.setTextColor(rightTextColor);
            }
        }
        // A right-one drawable forces the slot visible even when its text is null, giving an
        // icon-only button; in that case the right-hand text size and colour from the branch above
        // are not applied.
        if (rightOneRes != 0 && tvRightOne != null) {
            tvRightOne.setVisibility(View.VISIBLE);
            tvRightOne.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(rightOneRes, null), null, null, null);
        }
        // Same rule as right-one: null text hides the slot for now, and the drawable check below
        // can show it again.
        if (rightTwoText == null) {
            if (tvRightTwo != null) {
                tvRightTwo.setVisibility(View.INVISIBLE);
            }
        } else {
            if (tvRightTwo != null) {
                tvRightTwo.setVisibility(View.VISIBLE);
                tvRightTwo.setText(rightTwoText);
                tvRightTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
                tvRightTwo.setTextColor(rightTextColor);
            }
        }

        // This runs after the text block; with neither a right-two drawable nor right-two text
        // the slot ends INVISIBLE.
        if(rightTwoRes != 0){
            if (tvRightTwo != null) {
                tvRightTwo.setVisibility(View.VISIBLE);
            }
            Drawable closeDrawable = getResources().getDrawable(rightTwoRes, null);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            if (tvRightTwo != null) {
                tvRightTwo.setCompoundDrawablesWithIntrinsicBounds(closeDrawable, null, null, null);
            }
        }else if (rightTwoText == null){
            if (tvRightTwo != null) {
                tvRightTwo.setVisibility(View.INVISIBLE);
            }
        }
        // The inflated layout is added as a child only after all of its views are configured.
        addView(titleBarView);
    }

    @Override
    public void onClick(View v) {
        // The id is boxed so a null view yields null; every branch checks for null before
        // comparing, and a view carrying none of the four ids does nothing.
        Integer viewId = v != null ? v.getId() : null;
        if (viewId != null && viewId == R.id.back) {
            if (backClickListener != null) {
                backClickListener.back();
            }
        } else if (viewId != null && viewId == R.id.close) {
            if (closeClickListener != null) {
                closeClickListener.close();
            }
        } else if (viewId != null && viewId == R.id.rightOne) {
            if (operateOneListener != null) {
                operateOneListener.operate();
            }
        } else if (viewId != null && viewId == R.id.rightTwo) {
            if (operateTwoListener != null){
                operateTwoListener.operate();
            }
        }
    }

    /**
     * Passes null attrs, so every attribute read in the three-argument constructor takes its
     * default.
     */
    public CJTitleBar(@NonNull Context context) {
        this(context,null);
    }

    public CJTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CJTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With null attrs the TypedArray holds no values from XML and each getter returns the
        // default passed to it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CJTitleBar);
        withBack = typedArray.getBoolean(R.styleable.CJTitleBar_cj_tb_with_back, true);
        withClose = typedArray.getBoolean(R.styleable.CJTitleBar_cj_tb_with_close, false);
        backWithText = typedArray.getBoolean(R.styleable.CJTitleBar_cj_tb_back_with_text, false);
        closeWithText = typedArray.getBoolean(R.styleable.CJTitleBar_cj_tb_close_with_text, false);
        // Each read falls back to the field's own initializer, so ic_back and ic_close are used
        // unless the XML names another drawable.
        backRes = typedArray.getResourceId(R.styleable.CJTitleBar_cj_tb_back_drawable, this.backRes);
        closeRes = typedArray.getResourceId(R.styleable.CJTitleBar_cj_tb_close_drawable, this.closeRes);
        backDrawablePadding = typedArray.getDimension(R.styleable.CJTitleBar_cj_tb_back_drawable_padding,0);
        backTextColor = typedArray.getColor(R.styleable.CJTitleBar_cj_tb_back_text_color, Color.parseColor("#333333"));
        // The default size is computed in pixels from the display metrics: at a font scale of 2,
        // 14sp becomes 28px, which initView then sets as a pixel size.
        backTextSize = typedArray.getDimension(R.styleable.CJTitleBar_cj_tb_back_text_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));
        closeTextColor = typedArray.getColor(R.styleable.CJTitleBar_cj_tb_close_text_color, Color.parseColor("#333333"));
        closeTextSize = typedArray.getDimension(R.styleable.CJTitleBar_cj_tb_close_text_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));
        // getString returns null when the attribute is unset, so titleText and both right-hand
        // texts can be null.
        titleText = typedArray.getString(R.styleable.CJTitleBar_cj_tb_title);
        titleTextColor = typedArray.getColor(R.styleable.CJTitleBar_cj_tb_title_text_color, Color.parseColor("#333333"));
        titleTextSize = typedArray.getDimension(R.styleable.CJTitleBar_cj_tb_title_text_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, getResources().getDisplayMetrics()));
        // A default of 0 means no drawable, matching the non-zero checks in initView.
        rightOneRes = typedArray.getResourceId(R.styleable.CJTitleBar_cj_tb_right_one_drawable, 0);
        rightTwoRes = typedArray.getResourceId(R.styleable.CJTitleBar_cj_tb_right_two_drawable, 0);
        rightOneText = typedArray.getString(R.styleable.CJTitleBar_cj_tb_right_one_text);
        rightTwoText = typedArray.getString(R.styleable.CJTitleBar_cj_tb_right_two_text);
        rightTextColor = typedArray.getColor(R.styleable.CJTitleBar_cj_tb_right_text_color, Color.parseColor("#333333"));
        rightTextSize = typedArray.getDimension(R.styleable.CJTitleBar_cj_tb_right_text_size,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));
        // Recycled only after every value has been copied into fields, since the array must not be
        // read afterwards.
        typedArray.recycle();
        // Must come last, because initView reads every field assigned above.
        initView();
    }

    public final TextView getTvBack() {
        return tvBack;
    }

    /**
     * Replaces only the stored reference used by the getter and setTitle; the new view is not
     * added to the layout and does not get this class as its click listener.
     */
    public final void setTvBack(@Nullable TextView textView) {
        tvBack = textView;
    }

    public final TextView getTvClose() {
        return tvClose;
    }

    public final void setTvClose(@Nullable TextView textView) {
        tvClose = textView;
    }

    public final TextView getTvTitle() {
        return tvTitle;
    }

    public final void setTvTitle(@Nullable TextView textView) {
        tvTitle = textView;
    }

    public final TextView getTvRightOne() {
        return tvRightOne;
    }

    public final void setTvRightOne(@Nullable TextView textView) {
        tvRightOne = textView;
    }

    public final TextView getTvRightTwo() {
        return tvRightTwo;
    }

    public final void setTvRightTwo(@Nullable TextView textView) {
        tvRightTwo = textView;
    }

    public final OnBackClickListener getBackClickListener() {
        return backClickListener;
    }

    public final void setBackClickListener(@Nullable OnBackClickListener onBackClickListener) {
        backClickListener = onBackClickListener;
    }

    public final OnCloseClickListener getCloseClickListener() {
        return closeClickListener;
    }

    public final void setCloseClickListener(@Nullable OnCloseClickListener onCloseClickListener) {
        closeClickListener = onCloseClickListener;
    }

    public final OnOperateOneListener getOperateOneListener() {
        return operateOneListener;
    }

    public final void setOperateOneListener(@Nullable OnOperateOneListener onOperateOneListener) {
        operateOneListener = onOperateOneListener;
    }

    public final OnOperateTwoListener getOperateTwoListener() {
        return operateTwoListener;
    }

    public final void setOperateTwoListener(@Nullable OnOperateTwoListener onOperateTwoListener) {
        operateTwoListener = onOperateTwoListener;
    }

    /**
     * Writes to the current tvTitle, which may be one supplied through setTvTitle; when it is null
     * the call does nothing.
     */
    public final void setTitle(@NonNull String title){
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

}
