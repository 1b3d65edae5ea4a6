/*
 * Holds a list of AuthTips entries, each a set of nullable values: id, title, image URL, order,
 * position size, show and tap settings, and a type code. TYPE_TB and TYPE_PDD define the codes 1
 * and 2, and nothing here compares against them. @Keep keeps every class and member from being
 * removed or renamed by shrinking. The list is null until setList is called.
 */
package com.drareto.valsania.auth.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Map;

@Keep
public final class AuthTipsInfo {

    public static final int TYPE_TB = 1;
    public static final int TYPE_PDD = 2;
    /**
     * Created once in the static block below; the class it points to has no members.
     */
    public static final AuthTipsInfoCompanion Companion;

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing AuthTipsInfo
     * and must be created as outer.new AuthTips().
     */
    @Keep
    public final class AuthTips {
        private String id;
        private String imgUrl;
        /**
         * Boxed Integers stay null when unset; unboxing a null one into an int throws
         * NullPointerException.
         */
        private Integer orderNum;
        /**
         * Stored and returned as the same map object, with no copy.
         */
        private Map<String, String> paramsExtMap;
        private Integer positionHeight;
        private Integer positionWidth;
        private String remark;
        private Integer showType;
        /**
         * Paired with tapType, which is also nullable.
         */
        private String tapContent;
        private Integer tapType;
        private String title;
        /**
         * Holds a code that TYPE_TB and TYPE_PDD name as 1 and 2 in the outer class.
         */
        private Integer type;
        private String typeName;

        public final String getId() {
            return this.id;
        }

        public final String getImgUrl() {
            return this.imgUrl;
        }

        public final Integer getOrderNum() {
            return this.orderNum;
        }

        public final Map<String, String> getParamsExtMap() {
            return this.paramsExtMap;
        }

        public final Integer getPositionHeight() {
            return this.positionHeight;
        }

        public final Integer getPositionWidth() {
            return this.positionWidth;
        }

        public final String getRemark() {
            return this.remark;
        }

        public final Integer getShowType() {
            return this.showType;
        }

        public final String getTapContent() {
            return this.tapContent;
        }

        public final Integer getTapType() {
            return this.tapType;
        }

        public final String getTitle() {
            return this.title;
        }

        public final Integer getType() {
            return this.type;
        }

        public final String getTypeName() {
            return this.typeName;
        }

        public final void setId(String str) {
            this.id = str;
        }

        public final void setImgUrl(String str) {
            this.imgUrl = str;
        }

        public final void setOrderNum(Integer num) {
            this.orderNum = num;
        }

        public final void setParamsExtMap(Map<String, String> map) {
            this.paramsExtMap = map;
        }

        public final void setPositionHeight(Integer num) {
            this.positionHeight = num;
        }

        public final void setPositionWidth(Integer num) {
            this.positionWidth = num;
        }

        public final void setRemark(String str) {
            this.remark = str;
        }

        public final void setShowType(Integer num) {
            this.showType = num;
        }

        public final void setTapContent(String str) {
            this.tapContent = str;
        }

        public final void setTapType(Integer num) {
            this.tapType = num;
        }

        public final void setTitle(String str) {
            this.title = str;
        }

        public final void setType(Integer num) {
            this.type = num;
        }

        public final void setTypeName(String str) {
            this.typeName = str;
        }
    }

    public static final class AuthTipsInfoCompanion {
    }

    static {
        Companion = new AuthTipsInfoCompanion();
    }

    /**
     * Starts null, so readers must check before iterating.
     */
    private ArrayList<AuthTips> list;

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public final ArrayList<AuthTips> getList() {
        return list;
    }

    public final void setList(ArrayList<AuthTips> arrayList) {
        list = arrayList;
    }
}
