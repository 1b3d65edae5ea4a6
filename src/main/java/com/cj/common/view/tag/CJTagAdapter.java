package com.cj.common.view.tag;

import android.view.View;

import java.util.List;

/** The tags of a CJTagFlowLayout: one view a data item. */
public abstract class CJTagAdapter<T> {
    private final List<T> data;

    public CJTagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position);
}
