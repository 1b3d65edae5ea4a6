/*
 * Base tab configuration that holds only the Fragment class shown for a tab; JTabViewAdapter reads
 * it by position and creates an instance reflectively.
 */
package com.cj.common.view.cjtab.common;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 封装Fragment类型类
 */
public class TabInfo {
    private Class<? extends Fragment> fragment;

    public TabInfo() {
    }

    @Nullable
    public final Class<? extends Fragment> getFragment() {
        return this.fragment;
    }

    public final void setFragment(@Nullable Class<? extends Fragment> fragment) {
        this.fragment = fragment;
    }


}
