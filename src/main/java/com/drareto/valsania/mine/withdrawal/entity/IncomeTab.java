/*
 * Wraps a list of IncomeTabInfo that is null until setList is called, and setList accepts null.
 */
package com.drareto.valsania.mine.withdrawal.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class IncomeTab {
    private List<IncomeTabInfo> list;

    public final List<IncomeTabInfo> getList() {
        return this.list;
    }

    public final void setList(List<IncomeTabInfo> list) {
        this.list = list;
    }
}
