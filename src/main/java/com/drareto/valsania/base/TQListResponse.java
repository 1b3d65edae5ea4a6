/*
 * Describes one page of results: the item list plus currPage, pageSize, totalCount and totalPage
 * counters and a string pageIndex. The ints start at 0, the list at null and pageIndex at "".
 */
package com.drareto.valsania.base;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class TQListResponse<T> {
    private int currPage;

    /**
     * The wildcard lets setList take a list of any subtype of T.
     */
    private List<? extends T> list;
    /**
     * Starts as "" so it is non-null even when never set.
     */
    private String pageIndex = "";
    private int pageSize;

    private int totalCount;

    private int totalPage;

    public final int getCurrPage() {
        return currPage;
    }

    public final List<T> getList() {
        // Unchecked cast that returns the same list object, not a copy.
        return (List<T>) list;
    }

    public final String getPageIndex() {
        return pageIndex;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final int getTotalCount() {
        return totalCount;
    }

    public final int getTotalPage() {
        return totalPage;
    }

    public final void setCurrPage(int i) {
        currPage = i;
    }

    public final void setList(List<? extends T> list) {
        this.list = list;
    }

    public final void setPageIndex(String str) {
        pageIndex = str;
    }

    public final void setPageSize(int i) {
        pageSize = i;
    }

    public final void setTotalCount(int i) {
        totalCount = i;
    }

    public final void setTotalPage(int i) {
        totalPage = i;
    }
}
