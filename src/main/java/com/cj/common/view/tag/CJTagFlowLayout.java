package com.cj.common.view.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A FlowLayout filled from a CJTagAdapter, telling a listener which tag was tapped. */
public class CJTagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private CJTagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public CJTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CJTagAdapter<?> getAdapter() {
        return adapter;
    }

    /** Replaces the tags by one view for each of the adapter's items. */
    public void setAdapter(CJTagAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View view = adapter.getView(this, i);
            view.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, CJTagFlowLayout.this);
                }
            });
            addView(view);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }
}
