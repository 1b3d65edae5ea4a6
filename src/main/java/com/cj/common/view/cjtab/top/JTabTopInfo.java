/*
 * Holds the settings for one top tab in one of four kinds, chosen by which constructor is called:
 * two bitmaps, a text label with colours, sizes and backgrounds, two resource IDs, or two network
 * image strings. Each constructor records its kind in tabType and fills only that kind's fields,
 * so the other fields keep their initial values. The text constructors with more parameters
 * delegate to the eight-argument one and then add background IDs. Every construction reads the
 * application context through CommonApplication to compute the default bottom padding, so
 * instances can only be built once that context is available.
 */
package com.cj.common.view.cjtab.top;

import android.graphics.Bitmap;

import com.cj.common.lifecycle.CommonApplication;
import com.cj.common.tools.DensityUtils;
import com.cj.common.view.cjtab.common.TabInfo;

import java.util.Objects;

/**
 * Color is left generic, so callers pick how a colour is represented; the class only stores it and
 * hands it back.
 */
public final class JTabTopInfo<Color> extends TabInfo {

    private TabType tabType;
    private Bitmap defaultBitmap;
    private Bitmap selectedBitmap;

    private String name;

    private Color tintColor;
    private Color defaultColor;

    private int defaultSrc;
    private int selectSrc;

    private String defaultNetImage = "";
    private String selectNetImage = "";

    /**
     * The defaults of 14 and 16 stay in place for the bitmap, resource and network-image
     * constructors, because those never set them.
     */
    private float defaultTextSize = 14;
    private float selectTextSize = 16;
    private int selectTvBg;
    private int unSelectTvBg;
    private boolean isSelectBold;
    /**
     * This initializer runs before every constructor body. Constructors that pass their own
     * padding therefore still convert 10 dp with the application context, and they throw
     * NullPointerException if that context is null. Only the bitmap constructor keeps the
     * converted value.
     */
    private int bottomPadding = DensityUtils.Companion.dp2px(
            Objects.requireNonNull(CommonApplication.Companion.getApplicationContext()), 10.0F);

    //item padding
    private int[] textViewPadding = new int[]{0, 0, 0, 0};


    /**
     * Bitmap tabs keep the 10 dp bottom padding and the zero text padding, since this constructor
     * sets neither of them.
     */
    public JTabTopInfo(Bitmap bitmap, Bitmap select) {
        this.defaultBitmap = bitmap;
        this.selectedBitmap = select;
        this.tabType = TabType.BITMAP;
    }

    /**
     * 创建文字输入标签
     *
     * @param name      标签名
     * @param textColor 文字颜色
     */
    public JTabTopInfo(String name,
                       Color defaultColor,
                       Color textColor,
                       float defaultTextSize,
                       float selectTextSize,
                       boolean isSelectBold,
                       int bottomPadding,
                       int[] textViewPadding) {
        this.name = name;
        this.defaultColor = defaultColor;
        this.tintColor = textColor;
        this.tabType = TabType.TXT;
        this.defaultTextSize = defaultTextSize;
        this.selectTextSize = selectTextSize;
        this.isSelectBold = isSelectBold;
        this.bottomPadding = bottomPadding;
        // The array is stored as given, not copied, so later writes by the caller or through
        // getTextViewPadding change this tab's padding.
        this.textViewPadding = textViewPadding;
    }

    /**
     * 创建文字输入标签
     *
     * @param name      标签名
     * @param textColor 文字颜色
     */
    public JTabTopInfo(String name,
                       Color defaultColor,
                       Color textColor,
                       int selectTvBg,
                       float defaultTextSize,
                       float selectTextSize,
                       boolean isSelectBold,
                       int bottomPadding,
                       int[] textViewPadding) {
        // Delegating first sets the name, colours, sizes, padding and the TXT kind; unSelectTvBg
        // stays 0 here.
        this(name, defaultColor, textColor, defaultTextSize, selectTextSize, isSelectBold, bottomPadding, textViewPadding);
        this.selectTvBg = selectTvBg;
    }

    /**
     * 创建文字输入标签
     *
     * @param name      标签名
     * @param textColor 文字颜色
     */
    public JTabTopInfo(String name,
                       Color defaultColor,
                       Color textColor,
                       int selectTvBg,
                       int unSelectBg,
                       float defaultTextSize,
                       float selectTextSize,
                       boolean isSelectBold,
                       int bottomPadding,
                       int[] textViewPadding) {
        // Same delegation as the selected-background variant, then both background IDs are set;
        // any ID left unset by the caller's choice of constructor stays 0.
        this(name, defaultColor, textColor, defaultTextSize, selectTextSize, isSelectBold, bottomPadding, textViewPadding);
        this.selectTvBg = selectTvBg;
        this.unSelectTvBg = unSelectBg;
    }

    /**
     * @param defaultSrc 默认图片ID
     * @param selectSrc  选中的图片ID
     */
    public JTabTopInfo(String name, Color defaultColor, Color textColor, float defaultTextSize, float selectTextSize, boolean isSelectBold, int bottomPadding) { this(name, defaultColor, textColor, defaultTextSize, selectTextSize, isSelectBold, bottomPadding, new int[]{0, 0, 0, 0}); }

    /**
     * Resource tabs set only the two IDs and the padding, so name, both colours and both bitmaps
     * stay null.
     */
    public JTabTopInfo(int defaultSrc, int selectSrc, int bottomPadding) {
        this.defaultSrc = defaultSrc;
        this.selectSrc = selectSrc;
        this.tabType = TabType.RESOURCE;
        this.bottomPadding = bottomPadding;
    }

    /**
     * The two strings replace the empty initial values; nothing here checks them for null.
     */
    public JTabTopInfo(String defaultNetImage, String selectNetImage, int bottomPadding) {
        this.defaultNetImage = defaultNetImage;
        this.selectNetImage = selectNetImage;
        this.tabType = TabType.NETIMAGE;
        this.bottomPadding = bottomPadding;
    }

    public final TabType getTabType() {
        return this.tabType;
    }

    /**
     * Changing the kind leaves the stored fields untouched. For example, switching a TXT tab to
     * BITMAP yields null bitmaps unless the setters supply them.
     */
    public final void setTabType(TabType tabType) {
        this.tabType = tabType;
    }

    public final Bitmap getDefaultBitmap() {
        return this.defaultBitmap;
    }

    public final void setDefaultBitmap(Bitmap defaultBitmap) {
        this.defaultBitmap = defaultBitmap;
    }

    public final Bitmap getSelectedBitmap() {
        return this.selectedBitmap;
    }

    public final void setSelectedBitmap(Bitmap selectedBitmap) {
        this.selectedBitmap = selectedBitmap;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * tintColor holds the constructor's textColor argument, while defaultColor holds its own
     * argument; both stay null for non-text kinds.
     */
    public final Color getTintColor() {
        return this.tintColor;
    }

    public final void setTintColor(Color tintColor) {
        this.tintColor = tintColor;
    }

    public final Color getDefaultColor() {
        return this.defaultColor;
    }

    public final void setDefaultColor(Color defaultColor) {
        this.defaultColor = defaultColor;
    }

    public final int getDefaultSrc() {
        return this.defaultSrc;
    }

    public final void setDefaultSrc(int defaultSrc) {
        this.defaultSrc = defaultSrc;
    }

    public final int getSelectSrc() {
        return this.selectSrc;
    }

    public final void setSelectSrc(int selectSrc) {
        this.selectSrc = selectSrc;
    }

    public final String getDefaultNetImage() {
        return this.defaultNetImage;
    }

    public final void setDefaultNetImage(String defaultNetImage) {
        this.defaultNetImage = defaultNetImage;
    }

    public final String getSelectNetImage() {
        return this.selectNetImage;
    }

    public final void setSelectNetImage(String selectNetImage) {
        this.selectNetImage = selectNetImage;
    }

    public final float getDefaultTextSize() {
        return this.defaultTextSize;
    }

    public final void setDefaultTextSize(float defaultTextSize) {
        this.defaultTextSize = defaultTextSize;
    }

    public final float getSelectTextSize() {
        return this.selectTextSize;
    }

    public final void setSelectTextSize(float selectTextSize) {
        this.selectTextSize = selectTextSize;
    }

    /**
     * Only the text constructors set this flag; every other kind leaves it false.
     */
    public final boolean isSelectBold() {
        return this.isSelectBold;
    }

    public final void setSelectBold(boolean isSelectBold) {
        this.isSelectBold = isSelectBold;
    }

    public final int getBottomPadding() {
        return this.bottomPadding;
    }

    public final void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public final int getSelectTvBg() {
        return this.selectTvBg;
    }

    public final void setSelectTvBg(int selectTvBg) {
        this.selectTvBg = selectTvBg;
    }

    public final int getUnSelectTvBg() {
        return this.unSelectTvBg;
    }

    public final void setUnSelectTvBg(int unSelectTvBg) {
        this.unSelectTvBg = unSelectTvBg;
    }

    /**
     * Returns the stored array itself, which holds four entries as set by a constructor or by the
     * setter.
     */
    public final int[] getTextViewPadding() {
        return this.textViewPadding;
    }

    public final void setTextViewPadding(int[] textViewPadding) {
        this.textViewPadding = textViewPadding;
    }

    /**
     * Each constant matches one constructor group: BITMAP the bitmap pair, TXT the text
     * constructors, RESOURCE the int ID pair, and NETIMAGE the string pair.
     */
    public enum TabType {
        BITMAP,
        TXT,
        RESOURCE,
        NETIMAGE;
    }
}
