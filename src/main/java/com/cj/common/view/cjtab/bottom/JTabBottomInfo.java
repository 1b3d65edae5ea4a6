/*
 * Holds the configuration of one bottom tab: a name, a pair of unselected/selected images in one
 * of four forms, two text colors of whatever type the caller picks for Color, and a select
 * interceptor, on top of the fragment class kept by TabInfo. Each constructor with arguments fills
 * only the image fields of one form and records the TabType it is given; the other image fields
 * stay null. The tabType argument is stored as passed and is never checked against which fields
 * were actually filled. Overloads without an explicit interceptor delegate to one that takes it,
 * passing one of the shared always-false singletons. All fields are plain mutable state with
 * getters and setters and no validation.
 */
package com.cj.common.view.cjtab.bottom;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cj.common.view.cjtab.common.TabInfo;

import kotlin.jvm.functions.Function0;

/**
 * page tab配置实体类
 * 需制定tab类型
 * 需传入对应值 参照TabType转换
 *
 * @param <Color> default color / tint color 样式
 * @property name tab名称
 * @property defaultBitmap 默认bitmap
 * @property selectBitmap 选中bitmap
 * @property iconFont 字体文件名
 * @property defaultIconName 默认icon名
 * @property selectIconName 选中icon名
 * @property defaultResourceId 默认icon资源id
 * @property selectResourceId 选中icon资源id
 * @property defaultImageUrl 默认网络拉取图片
 * @property selectImageUrl 选中网络拉取图片
 * @property interceptSelect select拦截器
 * @property fitNameColor 底标颜色自定义
 * @property defaultColor 文字默认色
 * @property tintColor 文字选中色
 */
public final class JTabBottomInfo<Color> extends TabInfo {

    /**
     * Names which group of image fields a tab uses. No constructor derives it from its arguments,
     * so a caller can pass a TabType that disagrees with the fields set, or null.
     */
    public enum TabType {
        BITMAP,//逻辑画布
        ICON,//iconFont
        RESOURCEID,//资源文件夹
        NETIMAGE//网络拉取图片
    }


    /**
     * Initialized here so that the no-argument constructor never leaves name null.
     */
    private String name = "";//tab名称
    private Bitmap defaultBitmap;//tab默认图片
    private Bitmap selectBitmap;//tab选中图片
    private String iconFont;//tab字体文件名
    private String defaultIconName;//字体文件icon默认名
    private String selectIconName;//字体文件icon选中名
    /**
     * Boxed, so "no resource given" is null rather than a resource id value; the same holds for
     * selectResourceId below.
     */
    private Integer defaultResourceId;//默认tab资源drawable id
    private Integer selectResourceId;//选中tab资源id
    private String defaultImageUrl;//默认网络拉取图片
    private String selectImageUrl;//选中网络拉取图片
    /**
     * Only the no-argument and Bitmap constructors keep this initializer; every other constructor
     * with arguments overwrites it with the interceptor it receives or with its own default
     * singleton.
     */
    private Function0<Boolean> interceptSelect = InterceptSelectDefault.INSTANCE;//select选中拦截

    /**
     * Only the resource-id constructors take this as a parameter, and their six-argument overload
     * passes true, so every other construction path also ends with true.
     */
    private boolean fitNameColor = true; //底标颜色自定义
    /**
     * Both colors stay null after the no-argument constructor until their setters are called.
     */
    private Color defaultColor;//tab 默认文字颜色 color/defaultColor
    private Color tintColor;//选中文字颜色 color/tintColor

    private TabType tabType;//配置类型  参照 TabType枚举


    /**
     * Leaves the colors, tabType and every image field null; only name, fitNameColor and
     * interceptSelect start with values.
     */
    public JTabBottomInfo() {
    }

    /**
     * Bitmap form. It sets no interceptor, so interceptSelect keeps the InterceptSelectDefault
     * initializer, and fitNameColor stays true.
     */
    public JTabBottomInfo(@NonNull String name,
                          @Nullable Bitmap defaultBitmap,
                          @Nullable Bitmap selectBitmap,
                          @NonNull Color defaultColor,
                          @NonNull Color tintColor,
                          @Nullable TabType tabType) {
        this.name = name;
        this.defaultColor = defaultColor;
        this.tintColor = tintColor;
        this.tabType = tabType;
        this.defaultBitmap = defaultBitmap;
        this.selectBitmap = selectBitmap;
    }

    /**
     * Icon-font form without an interceptor; it delegates with DefaultInterceptSelect as the
     * interceptor.
     */
    public JTabBottomInfo(@NonNull String name, @Nullable String iconFont, @Nullable String defaultIconName,
                          @Nullable String selectIconName, @NonNull Color defaultColor, @NonNull Color tintColor, @Nullable TabType tabType) {
        this(name, iconFont, defaultIconName, selectIconName, defaultColor, tintColor, tabType, DefaultInterceptSelect.INSTANCE);
    }

    /**
     * Full icon-font form: it sets the font and both icon names, and leaves the bitmap, resource
     * and URL fields null.
     */
    public JTabBottomInfo(@NonNull String name,
                          @Nullable String iconFont,
                          @Nullable String defaultIconName,
                          @Nullable String selectIconName,
                          @NonNull Color defaultColor,
                          @NonNull Color tintColor,
                          @Nullable TabType tabType,
                          @NonNull Function0<Boolean> interceptSelect
    ) {
        this.name = name;
        this.iconFont = iconFont;
        this.defaultIconName = defaultIconName;
        this.selectIconName = selectIconName;
        this.defaultColor = defaultColor;
        this.tintColor = tintColor;
        this.tabType = tabType;
        this.interceptSelect = interceptSelect;
    }

    /**
     * Resource-id form. It delegates with fitNameColor set to true, then on to the overload that
     * adds DefaultInterceptSelectResource. A call that passes two null literals as the last two
     * arguments matches both this overload and the six-argument URL overload, so a cast is needed
     * to choose one.
     */
    public JTabBottomInfo(@NonNull String name,
                          @NonNull Color defaultColor,
                          @NonNull Color tintColor,
                          @Nullable TabType tabType,
                          @Nullable Integer resourceId,
                          @Nullable Integer selectResourceId) {
        this(name, defaultColor, tintColor, tabType, resourceId, selectResourceId, true);
    }

    /**
     * Resource-id form with fitNameColor; it delegates with DefaultInterceptSelectResource as the
     * interceptor.
     */
    public JTabBottomInfo(@NonNull String name,
                          @NonNull Color defaultColor,
                          @NonNull Color tintColor,
                          @Nullable TabType tabType,
                          @Nullable Integer resourceId,
                          @Nullable Integer selectResourceId,
                          boolean fitNameColor) {
        this(name, defaultColor, tintColor, tabType, resourceId, selectResourceId, fitNameColor, DefaultInterceptSelectResource.INSTANCE);
    }

    /**
     * Full resource-id form. Note that the parameter resourceId is stored into defaultResourceId,
     * and this is the only constructor that assigns fitNameColor.
     */
    public JTabBottomInfo(@NonNull String name,
                          @NonNull Color defaultColor,
                          @NonNull Color tintColor,
                          @Nullable TabType tabType,
                          @Nullable Integer resourceId,
                          @Nullable Integer selectResourceId,
                          boolean fitNameColor,
                          @NonNull Function0<Boolean> interceptSelect
    ) {
        this.name = name;
        this.defaultColor = defaultColor;
        this.tintColor = tintColor;
        this.tabType = tabType;
        this.defaultResourceId = resourceId;
        this.selectResourceId = selectResourceId;
        this.fitNameColor = fitNameColor;
        this.interceptSelect = interceptSelect;
    }

    /**
     * Image-URL form without an interceptor; it delegates with DefaultInterceptSelectImage.
     */
    public JTabBottomInfo(@NonNull String name,
                          @NonNull Color defaultColor,
                          @NonNull Color tintColor,
                          @Nullable TabType tabType,
                          @Nullable String defaultUrl,
                          @Nullable String selectUrl
    ) {
        this(name, defaultColor, tintColor, tabType, defaultUrl, selectUrl, DefaultInterceptSelectImage.INSTANCE);
    }

    /**
     * Full image-URL form: it sets both URLs and leaves the bitmap, icon and resource fields null,
     * while fitNameColor keeps its initializer value of true.
     */
    public JTabBottomInfo(@NonNull String name,
                          @NonNull Color defaultColor,
                          @NonNull Color tintColor,
                          @Nullable TabType tabType,
                          @Nullable String defaultUrl,
                          @Nullable String selectUrl,
                          @NonNull Function0<Boolean> interceptSelect
    ) {
        this.name = name;
        this.defaultColor = defaultColor;
        this.tintColor = tintColor;
        this.tabType = tabType;
        this.defaultImageUrl = defaultUrl;
        this.selectImageUrl = selectUrl;
        this.interceptSelect = interceptSelect;
    }


    public final String getName() {
        return name;
    }

    public final void setName(@NonNull String name) {
        this.name = name;
    }


    public final String getIconFont() {
        return this.iconFont;
    }

    public final void setIconFont(@Nullable String iconFont) {
        this.iconFont = iconFont;
    }


    public final String getDefaultIconName() {
        return this.defaultIconName;
    }

    public final void setDefaultIconName(@Nullable String defaultIconName) {
        this.defaultIconName = defaultIconName;
    }

    public final String getSelectIconName() {
        return this.selectIconName;
    }

    public final void setSelectIconName(@Nullable String selectIconName) {
        this.selectIconName = selectIconName;
    }

    public final boolean getFitNameColor() {
        return this.fitNameColor;
    }

    public final void setFitNameColor(boolean fitNameColor) {
        this.fitNameColor = fitNameColor;
    }

    public final Color getDefaultColor() {
        return this.defaultColor;
    }

    public final void setDefaultColor(@NonNull Color defaultColor) {
        this.defaultColor = defaultColor;
    }

    public final Color getTintColor() {
        return this.tintColor;
    }

    public final void setTintColor(@NonNull Color tintColor) {
        this.tintColor = tintColor;
    }

    public final TabType getTabType() {
        return this.tabType;
    }

    public final void setTabType(@Nullable TabType tabType) {
        this.tabType = tabType;
    }

    public final Bitmap getDefaultBitmap() {
        return this.defaultBitmap;
    }

    public final void setDefaultBitmap(Bitmap defaultBitmap) {
        this.defaultBitmap = defaultBitmap;
    }


    public final Bitmap getSelectBitmap() {
        return this.selectBitmap;
    }

    public final void setSelectBitmap(Bitmap selectBitmap) {
        this.selectBitmap = selectBitmap;
    }

    /**
     * By default this returns one of the shared singletons, so several tabs can hold the very same
     * interceptor instance.
     */
    public final Function0<Boolean> getInterceptSelect() {
        return this.interceptSelect;
    }

    public final void setInterceptSelect(@NonNull Function0<Boolean> interceptSelect) {
        this.interceptSelect = interceptSelect;
    }

    public final Integer getDefaultResourceId() {
        return this.defaultResourceId;
    }

    public final void setDefaultResourceId(@Nullable Integer defaultResourceId) {
        this.defaultResourceId = defaultResourceId;
    }

    public final Integer getSelectResourceId() {
        return this.selectResourceId;
    }

    public final void setSelectResourceId(@Nullable Integer selectResourceId) {
        this.selectResourceId = selectResourceId;
    }


    public final String getDefaultImageUrl() {
        return this.defaultImageUrl;
    }

    public final void setDefaultImageUrl(@Nullable String defaultImageUrl) {
        this.defaultImageUrl = defaultImageUrl;
    }

    public final String getSelectImageUrl() {
        return this.selectImageUrl;
    }

    public final void setSelectImageUrl(@Nullable String selectImageUrl) {
        this.selectImageUrl = selectImageUrl;
    }
}
