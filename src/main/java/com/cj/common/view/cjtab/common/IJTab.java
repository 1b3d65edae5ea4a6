package com.cj.common.view.cjtab.common;

/**
 * One tab view of a tab layout: it shows its info D and restyles itself when the selection
 * moves to or from it.
 */
public interface IJTab<D> extends IJTabLayout.OnTabSelectedListener<D> {

    void setJTabInfo(D info);

    /** Sets the tab's height; textOnly hides its name. */
    void resetHeight(int height, boolean textOnly);
}
