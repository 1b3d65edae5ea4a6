/*
 * Holds one copywriting template entry: a template text, its key, an order, a needChoose value,
 * and top and button separators, all stored as strings behind plain getters and setters.
 */
package com.drareto.valsania.detail.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Serializable, so a GoodsInfo, which holds a list of these, can be written by Java serialization
 * along with it.
 */
@Keep
public final class CopyWriteInfo implements Serializable {
    private String buttonSeparate;
    /**
     * Also kept as a string, so any yes or no test on it has to compare text.
     */
    private String needChoose;
    /**
     * Stored as text, not as a number. Sorting by it needs parsing, because a plain string compare
     * puts "10" before "2".
     */
    private String order;
    private String topSeparate;
    private String tpl;
    private String tplKey;

    public final String getButtonSeparate() {
        return this.buttonSeparate;
    }

    public final String getNeedChoose() {
        return this.needChoose;
    }

    public final String getOrder() {
        return this.order;
    }

    public final String getTopSeparate() {
        return this.topSeparate;
    }

    public final String getTpl() {
        return this.tpl;
    }

    public final String getTplKey() {
        return this.tplKey;
    }

    public final void setButtonSeparate(String buttonSeparate) {
        this.buttonSeparate = buttonSeparate;
    }

    public final void setNeedChoose(String needChoose) {
        this.needChoose = needChoose;
    }

    public final void setOrder(String order) {
        this.order = order;
    }

    public final void setTopSeparate(String topSeparate) {
        this.topSeparate = topSeparate;
    }

    public final void setTpl(String tpl) {
        this.tpl = tpl;
    }

    public final void setTplKey(String tplKey) {
        this.tplKey = tplKey;
    }
}
