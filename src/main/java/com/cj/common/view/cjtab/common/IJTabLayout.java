package com.cj.common.view.cjtab.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Tab is the ViewGroup that findTab returns for a data item; D is the tab's info type.
 */
public interface IJTabLayout<Tab extends ViewGroup, D> {
    public interface OnTabSelectedListener<D> {
        /**
         * Gets the index plus the previous info (null on the first selection) and the next info.
         */
        void onTabSelectedChange(int index,
                                 @Nullable D prevInfo,
                                 @NonNull D nextInfo);
    }

    void addTabSelectedChangeListener(@NonNull IJTabLayout.OnTabSelectedListener<D> listener);

    @Nullable
    Tab findTab(@NonNull D data);

    void defaultSelected(@NonNull D defaultInfo);

    void inflateInfo(@NonNull List<? extends D> infoList);
}
