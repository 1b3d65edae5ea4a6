package com.cj.common.view.cjtab.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Tab is the ViewGroup that findTab returns for a data item; D is the tab's info type.
 */
public interface IJTabLayout<Tab extends ViewGroup, D> {
    public interface OnTabSelectedListener<D> {
        /**
         * Gets the index plus the previous and next info, both declared non-null.
         */
        void onTabSelectedChange(int index,
                                 @NonNull D prevInfo,
                                 @NonNull D nextInfo);
    }

    void addTabSelectedChangeListener(@NonNull IJTabLayout.OnTabSelectedListener<D> listener);

    @NonNull
    Tab findTab(@NonNull D data);

    void defaultSelected(@NonNull D defaultInfo);

    void inflateInfo(@NonNull List<? extends D> infoList);
}
