/*
 * Frame layout that shows one fragment at a time by delegating to a JTabViewAdapter. It tracks the
 * shown position itself and asks the adapter to instantiate an item only when the requested
 * position is in range and differs from the current one. The adapter performs the fragment
 * transaction and remembers which fragment is current.
 */
package com.cj.common.view.cjtab.tabview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * tab对应fragment 区域显示
 * <p>
 * dependence on adapter
 */
public final class JFragmentTabView extends FrameLayout {
    /**
     * The value -1 means nothing is shown yet, so the first setCurrentPosition(0) is not skipped
     * as a repeat of the current position.
     */
    private int currentPosition = -1;
    private JTabViewAdapter mAdapter;

    public JFragmentTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public JFragmentTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JFragmentTabView(@NonNull Context context) {
        this(context, null);
    }

    public final int getCurrentPosition() {
        return this.currentPosition;
    }

    public final JTabViewAdapter getMAdapter() {
        return this.mAdapter;
    }

    public final void setMAdapter(@Nullable JTabViewAdapter adapter) {
        this.mAdapter = adapter;
        // Does nothing for a null or empty adapter. The position is reset so the new
        // adapter's first item is always shown.
        this.currentPosition = -1;
        this.setCurrentPosition(0);
    }

    /**
     * Ignores negative positions, positions at or beyond the adapter count (with no adapter the
     * count is 0) and the position already shown. For example, with 3 tabs showing position 1,
     * calls with 1 or 3 do nothing, while a call with 2 instantiates item 2.
     */
    public final void setCurrentPosition(int position) {
        if (position >= 0) {
            JTabViewAdapter adapter = this.mAdapter;
            int count;
            if (adapter != null) {
                count = adapter.getCount();
            } else {
                count = 0;
            }
            if (position < count && this.currentPosition != position) {
                this.currentPosition = position;
                JTabViewAdapter currentAdapter = this.mAdapter;
                if (currentAdapter != null) {
                    currentAdapter.instantiateItem(this, position);
                }
            }
        }

    }

    /**
     * Unlike setCurrentPosition, this throws when no adapter is set; with an adapter, it returns
     * null until some item has been instantiated.
     */
    public final Fragment getCurrentFragment() {
        JTabViewAdapter adapter = this.mAdapter;
        if (adapter != null) {
            return adapter.getMCurrentFragment();
        } else {
            throw new IllegalArgumentException("please init adapter first");
        }
    }


}
