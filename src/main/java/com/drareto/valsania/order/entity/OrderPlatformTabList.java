/*
 * Wraps a list of OrderPlatform that is null until setList is called; setList stores the given
 * list and accepts null.
 */
package com.drareto.valsania.order.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class OrderPlatformTabList {
    private List<OrderPlatform> list;

    public final List<OrderPlatform> getList() {
        return this.list;
    }

    public final void setList(List<OrderPlatform> list) {
        this.list = list;
    }
}
