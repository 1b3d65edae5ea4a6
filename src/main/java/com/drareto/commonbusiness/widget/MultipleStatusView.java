package com.drareto.commonbusiness.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A frame that shows either its content (its children from the layout) or an error view in their
 * place.
 */
public class MultipleStatusView extends FrameLayout {
    private TextView errorView;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showError() {
        if (errorView == null) {
            errorView = new TextView(getContext());
            errorView.setText("加载失败");
            errorView.setGravity(Gravity.CENTER);
            addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showOnly(errorView);
    }

    public void showContent() {
        showOnly(null);
    }

    private void showOnly(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = shown == null ? child != errorView : child == shown;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
