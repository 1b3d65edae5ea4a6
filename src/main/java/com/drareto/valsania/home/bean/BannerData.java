/*
 * Holds one read-only snapshot of home-page content as seven lists of display entries, each entry
 * a record of an image URL, a title, a tap action and layout numbers. Every class pairs a full
 * constructor with a mask constructor. The full constructor rejects null required arguments
 * through Kotlin's Intrinsics checks. The mask constructor swaps chosen arguments for defaults and
 * then calls the full one. Each no-arg constructor passes a mask with one bit per argument, all
 * set, so every field starts at its default. HOMEPAGEMAINBANNER alone hands its image URL and
 * title to the banner library through BaseBannerInfo, and only HOMEPAGEQUICKENTRY.sort has a
 * setter.
 */
package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

@Keep
public final class BannerData {
    /**
     * The strings passed to the null checks below match these field names, so an exception from a
     * failed check names the list as it is spelled here.
     */
    private final java.util.List<HOMEPAGEFREEREGION> HOME_PAGE_FREE_REGION;
    private final java.util.List<HOMEPAGEMAINBANNER> HOME_PAGE_MAIN_BANNER;
    private final java.util.List<HOMEPAGEQUICKENTRY> HOME_PAGE_QUICK_ENTRY;
    private final java.util.List<HOMEPAGESMALLBANNER> HOME_PAGE_SMALL_BANNER;
    /**
     * MINE_INCOME, MINE_TOOL and NEW_USER_REWARD all hold NEWUSERREWARD entries, so a change to
     * that class affects all three lists at once.
     */
    private final java.util.List<NEWUSERREWARD> MINE_INCOME;
    private final java.util.List<NEWUSERREWARD> MINE_TOOL;
    private final java.util.List<NEWUSERREWARD> NEW_USER_REWARD;

    /**
     * Passes mask 127 (binary 1111111, one bit per list), so all seven lists start as Kotlin's
     * shared EmptyList; the nulls written here never reach the fields.
     */
    public BannerData() {
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * Only the four home-page lists are null-checked. A null newUserReward, mineTool or mineIncome
     * is stored as given, so those three getters may return null. Every list is stored by
     * reference, not copied.
     */
    public BannerData(java.util.List<HOMEPAGEMAINBANNER> homePageMainBanner, java.util.List<HOMEPAGEQUICKENTRY> homePageQuickEntry, java.util.List<HOMEPAGESMALLBANNER> homePageSmallBanner, java.util.List<HOMEPAGEFREEREGION> homePageFreeRegion, java.util.List<NEWUSERREWARD> newUserReward, java.util.List<NEWUSERREWARD> mineTool, java.util.List<NEWUSERREWARD> mineIncome) {
        // Each check throws before any field is assigned, so a rejected call never yields a partly
        // filled object.
        Intrinsics.checkNotNullParameter(homePageMainBanner, "HOME_PAGE_MAIN_BANNER");
        Intrinsics.checkNotNullParameter(homePageQuickEntry, "HOME_PAGE_QUICK_ENTRY");
        Intrinsics.checkNotNullParameter(homePageSmallBanner, "HOME_PAGE_SMALL_BANNER");
        Intrinsics.checkNotNullParameter(homePageFreeRegion, "HOME_PAGE_FREE_REGION");
        this.HOME_PAGE_MAIN_BANNER = homePageMainBanner;
        this.HOME_PAGE_QUICK_ENTRY = homePageQuickEntry;
        this.HOME_PAGE_SMALL_BANNER = homePageSmallBanner;
        this.HOME_PAGE_FREE_REGION = homePageFreeRegion;
        this.NEW_USER_REWARD = newUserReward;
        this.MINE_TOOL = mineTool;
        this.MINE_INCOME = mineIncome;
    }

    // Each set bit of mask replaces the matching argument with an empty list.
    public BannerData(java.util.List homePageMainBanner, java.util.List homePageQuickEntry, java.util.List homePageSmallBanner, java.util.List homePageFreeRegion, java.util.List newUserReward, java.util.List mineTool, java.util.List mineIncome, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order: 1 main, 2 quick entry, 4 small, 8 free region, 16 new-user
        // reward, 32 mine tool, 64 mine income. For example, mask 112 (16 + 32 + 64) keeps the
        // four home-page lists as passed and empties the other three. Masked arguments become
        // non-null empty lists, so they always pass the full constructor's checks. The marker
        // argument is not used.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : homePageMainBanner, (mask & 2) != 0 ? EmptyList.INSTANCE : homePageQuickEntry, (mask & 4) != 0 ? EmptyList.INSTANCE : homePageSmallBanner, (mask & 8) != 0 ? EmptyList.INSTANCE : homePageFreeRegion, (mask & 16) != 0 ? EmptyList.INSTANCE : newUserReward, (mask & 32) != 0 ? EmptyList.INSTANCE : mineTool, (mask & 64) != 0 ? EmptyList.INSTANCE : mineIncome);
    }

    /**
     * Returns the same list instance the constructor received, or EmptyList when that argument was
     * masked.
     */
    public final java.util.List<HOMEPAGEFREEREGION> getHOME_PAGE_FREE_REGION() {
        return this.HOME_PAGE_FREE_REGION;
    }

    public final java.util.List<HOMEPAGEMAINBANNER> getHOME_PAGE_MAIN_BANNER() {
        return this.HOME_PAGE_MAIN_BANNER;
    }

    public final java.util.List<HOMEPAGEQUICKENTRY> getHOME_PAGE_QUICK_ENTRY() {
        return this.HOME_PAGE_QUICK_ENTRY;
    }

    public final java.util.List<HOMEPAGESMALLBANNER> getHOME_PAGE_SMALL_BANNER() {
        return this.HOME_PAGE_SMALL_BANNER;
    }

    /**
     * May return null, because the constructor stores mineIncome without a null check.
     */
    public final java.util.List<NEWUSERREWARD> getMINE_INCOME() {
        return this.MINE_INCOME;
    }

    /**
     * May return null for the same reason as getMINE_INCOME: mineTool is not null-checked.
     */
    public final java.util.List<NEWUSERREWARD> getMINE_TOOL() {
        return this.MINE_TOOL;
    }

    /**
     * May return null: newUserReward is stored without a null check.
     */
    public final java.util.List<NEWUSERREWARD> getNEW_USER_REWARD() {
        return this.NEW_USER_REWARD;
    }

    /**
     * One free-region entry. Like NEWUSERREWARD, it keeps paramsExtMap as an untyped Object and
     * tapType as an int.
     */
    @Keep
    public static final class HOMEPAGEFREEREGION {
        private final String id;
        private final String imgUrl;
        /**
         * orderNum, positionHeight, positionWidth and showType are doubles, so a whole value such
         * as 3 is held as 3.0 and needs a cast before int arithmetic.
         */
        private final double orderNum;
        /**
         * Typed as Object, so readers must inspect or cast it. When defaulted it is a bare new
         * Object() with no content.
         */
        private final Object paramsExtMap;
        private final double positionHeight;
        private final double positionWidth;
        private final String remark;
        private final double showType;
        private final String tapContent;
        /**
         * An int here, but a double in HOMEPAGEMAINBANNER and HOMEPAGESMALLBANNER, so code
         * comparing tap types across entry kinds must convert.
         */
        private final int tapType;
        private final String title;
        private final int type;
        private final String typeName;

        /**
         * Mask 8191 is 2^13 − 1, one bit for each of the 13 arguments. Strings become "", numbers
         * 0, and paramsExtMap a fresh Object.
         */
        public HOMEPAGEFREEREGION() {
            this(null, null, 0.0d, null, 0.0d, 0.0d, null, 0.0d, null, 0, null, 0, null, 8191, null);
        }

        /**
         * All seven reference arguments are null-checked before assignment; the double and int
         * arguments cannot be null.
         */
        public HOMEPAGEFREEREGION(String id, String imgUrl, double orderNum, Object paramsExtMap, double positionHeight, double positionWidth, String remark, double showType, String tapContent, int tapType, String title, int type, String typeName) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
            Intrinsics.checkNotNullParameter(paramsExtMap, "paramsExtMap");
            Intrinsics.checkNotNullParameter(remark, "remark");
            Intrinsics.checkNotNullParameter(tapContent, "tapContent");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(typeName, "typeName");
            this.id = id;
            this.imgUrl = imgUrl;
            this.orderNum = orderNum;
            this.paramsExtMap = paramsExtMap;
            this.positionHeight = positionHeight;
            this.positionWidth = positionWidth;
            this.remark = remark;
            this.showType = showType;
            this.tapContent = tapContent;
            this.tapType = tapType;
            this.title = title;
            this.type = type;
            this.typeName = typeName;
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public HOMEPAGEFREEREGION(String id, String imgUrl, double orderNum, Object paramsExtMap, double positionHeight, double positionWidth, String remark, double showType, String tapContent, int tapType, String title, int type, String typeName, int mask, DefaultConstructorMarker marker) {
            // Bits follow argument order, from 1 for id up to 4096 for typeName. For example, mask
            // 1025 (1 + 1024) blanks id and title and keeps the rest. Each masked paramsExtMap
            // gets its own new Object, so two defaulted entries never share one.
            this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : imgUrl, (mask & 4) != 0 ? 0.0d : orderNum, (mask & 8) != 0 ? new Object() : paramsExtMap, (mask & 16) != 0 ? 0.0d : positionHeight, (mask & 32) != 0 ? 0.0d : positionWidth, (mask & 64) != 0 ? "" : remark, (mask & 128) != 0 ? 0.0d : showType, (mask & 256) != 0 ? "" : tapContent, (mask & 512) != 0 ? 0 : tapType, (mask & 1024) != 0 ? "" : title, (mask & 2048) != 0 ? 0 : type, (mask & 4096) != 0 ? "" : typeName);
        }

        public final String getId() {
            return this.id;
        }

        public final String getImgUrl() {
            return this.imgUrl;
        }

        public final double getOrderNum() {
            return this.orderNum;
        }

        /**
         * Returns the Object given to the constructor, or the empty placeholder made by the mask
         * constructor.
         */
        public final Object getParamsExtMap() {
            return this.paramsExtMap;
        }

        public final double getPositionHeight() {
            return this.positionHeight;
        }

        public final double getPositionWidth() {
            return this.positionWidth;
        }

        public final String getRemark() {
            return this.remark;
        }

        public final double getShowType() {
            return this.showType;
        }

        public final String getTapContent() {
            return this.tapContent;
        }

        public final int getTapType() {
            return this.tapType;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getType() {
            return this.type;
        }

        public final String getTypeName() {
            return this.typeName;
        }
    }

    /**
     * A main-banner entry. Through BaseBannerInfo, the banner library reads this entry's image and
     * title by calling getXBannerUrl and getXBannerTitle.
     */
    @Keep
    public static final class HOMEPAGEMAINBANNER implements BaseBannerInfo {
        private final String id;
        private final String imgUrl;
        private final double orderNum;
        /**
         * Typed as the nested ParamsExtMap rather than Object, so its eleven string settings can
         * be read without a cast.
         */
        private final ParamsExtMap paramsExtMap;
        private final double positionHeight;
        private final double positionWidth;
        private final String remark;
        private final double showType;
        private final String tapContent;
        /**
         * A double here, unlike the int tapType of HOMEPAGEFREEREGION, HOMEPAGEQUICKENTRY and
         * NEWUSERREWARD.
         */
        private final double tapType;
        private final String title;
        private final int type;
        private final String typeName;

        /**
         * Mask 8191 covers all 13 arguments. The defaulted paramsExtMap is itself built with every
         * one of its fields set to "".
         */
        public HOMEPAGEMAINBANNER() {
            this(null, null, 0.0d, null, 0.0d, 0.0d, null, 0.0d, null, 0.0d, null, 0, null, 8191, null);
        }

        /**
         * All seven reference arguments, including the typed paramsExtMap, are null-checked, so no
         * getter of this class returns null.
         */
        public HOMEPAGEMAINBANNER(String id, String imgUrl, double orderNum, ParamsExtMap paramsExtMap, double positionHeight, double positionWidth, String remark, double showType, String tapContent, double tapType, String title, int type, String typeName) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
            Intrinsics.checkNotNullParameter(paramsExtMap, "paramsExtMap");
            Intrinsics.checkNotNullParameter(remark, "remark");
            Intrinsics.checkNotNullParameter(tapContent, "tapContent");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(typeName, "typeName");
            this.id = id;
            this.imgUrl = imgUrl;
            this.orderNum = orderNum;
            this.paramsExtMap = paramsExtMap;
            this.positionHeight = positionHeight;
            this.positionWidth = positionWidth;
            this.remark = remark;
            this.showType = showType;
            this.tapContent = tapContent;
            this.tapType = tapType;
            this.title = title;
            this.type = type;
            this.typeName = typeName;
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public HOMEPAGEMAINBANNER(String id, String imgUrl, double orderNum, ParamsExtMap paramsExtMap, double positionHeight, double positionWidth, String remark, double showType, String tapContent, double tapType, String title, int type, String typeName, int mask, DefaultConstructorMarker marker) {

            // Bits follow argument order, 1 for id through 4096 for typeName. Bit 8 builds a new
            // ParamsExtMap with mask 2047, which fills all eleven of its strings with "" and lets
            // paramsExtMap pass the null check.
            this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : imgUrl, (mask & 4) != 0 ? 0.0d : orderNum, (mask & 8) != 0 ? new ParamsExtMap(null, null, null, null, null, null, null, null, null, null, null, 2047, null) : paramsExtMap, (mask & 16) != 0 ? 0.0d : positionHeight, (mask & 32) != 0 ? 0.0d : positionWidth, (mask & 64) != 0 ? "" : remark, (mask & 128) != 0 ? 0.0d : showType, (mask & 256) != 0 ? "" : tapContent, (mask & 512) != 0 ? 0.0d : tapType, (mask & 1024) != 0 ? "" : title, (mask & 2048) != 0 ? 0 : type, (mask & 4096) != 0 ? "" : typeName);
        }

        public final String getId() {
            return this.id;
        }

        public final String getImgUrl() {
            return this.imgUrl;
        }

        public final double getOrderNum() {
            return this.orderNum;
        }

        public final ParamsExtMap getParamsExtMap() {
            return this.paramsExtMap;
        }

        public final double getPositionHeight() {
            return this.positionHeight;
        }

        public final double getPositionWidth() {
            return this.positionWidth;
        }

        public final String getRemark() {
            return this.remark;
        }

        public final double getShowType() {
            return this.showType;
        }

        public final String getTapContent() {
            return this.tapContent;
        }

        public final double getTapType() {
            return this.tapType;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getType() {
            return this.type;
        }

        public final String getTypeName() {
            return this.typeName;
        }

        @Override
        public String getXBannerUrl() {
            // Gives the banner library the same value getImgUrl returns. It is never null, because
            // the constructors reject or replace a null imgUrl.
            return this.imgUrl;
        }

        @Override
        public String getXBannerTitle() {
            // Returns title, which the constructors also keep non-null, so the library always
            // receives a string.
            return this.title;
        }

        @Keep
        public static final class ParamsExtMap {
            private final String androidMaxVersionCode;
            private final String androidMinVersionCode;
            private final String homeBannerOfflineTime;
            private final String homeBannerOnlineTime;
            private final String homeBgColor;
            private final String homeBgTransparency;
            private final String iosMaxVersionCode;
            private final String iosMinVersionCode;
            private final String jumpTarget;
            private final String platformName;
            private final String showDelayTimeSec;

            public ParamsExtMap() {
                // Mask 2047 is 2^11 − 1, one bit for each of the eleven arguments, so every field
                // becomes "".
                this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
            }

            /**
             * All eleven arguments are strings and all are null-checked, so no field of a
             * constructed ParamsExtMap can be null.
             */
            public ParamsExtMap(String androidMaxVersionCode, String androidMinVersionCode, String homeBannerOfflineTime, String homeBannerOnlineTime, String homeBgColor, String homeBgTransparency, String iosMaxVersionCode, String iosMinVersionCode, String jumpTarget, String platformName, String showDelayTimeSec) {
                Intrinsics.checkNotNullParameter(androidMaxVersionCode, "androidMaxVersionCode");
                Intrinsics.checkNotNullParameter(androidMinVersionCode, "androidMinVersionCode");
                Intrinsics.checkNotNullParameter(homeBannerOfflineTime, "homeBannerOfflineTime");
                Intrinsics.checkNotNullParameter(homeBannerOnlineTime, "homeBannerOnlineTime");
                Intrinsics.checkNotNullParameter(homeBgColor, "homeBgColor");
                Intrinsics.checkNotNullParameter(homeBgTransparency, "homeBgTransparency");
                Intrinsics.checkNotNullParameter(iosMaxVersionCode, "iosMaxVersionCode");
                Intrinsics.checkNotNullParameter(iosMinVersionCode, "iosMinVersionCode");
                Intrinsics.checkNotNullParameter(jumpTarget, "jumpTarget");
                Intrinsics.checkNotNullParameter(platformName, "platformName");
                Intrinsics.checkNotNullParameter(showDelayTimeSec, "showDelayTimeSec");
                this.androidMaxVersionCode = androidMaxVersionCode;
                this.androidMinVersionCode = androidMinVersionCode;
                this.homeBannerOfflineTime = homeBannerOfflineTime;
                this.homeBannerOnlineTime = homeBannerOnlineTime;
                this.homeBgColor = homeBgColor;
                this.homeBgTransparency = homeBgTransparency;
                this.iosMaxVersionCode = iosMaxVersionCode;
                this.iosMinVersionCode = iosMinVersionCode;
                this.jumpTarget = jumpTarget;
                this.platformName = platformName;
                this.showDelayTimeSec = showDelayTimeSec;
            }

            // Each set bit of mask replaces the matching argument with an empty string.
            public ParamsExtMap(String androidMaxVersionCode, String androidMinVersionCode, String homeBannerOfflineTime, String homeBannerOnlineTime, String homeBgColor, String homeBgTransparency, String iosMaxVersionCode, String iosMinVersionCode, String jumpTarget, String platformName, String showDelayTimeSec, int mask, DefaultConstructorMarker marker) {
                // Bit 1 is androidMaxVersionCode and each further bit the next argument, up to
                // 1024 for showDelayTimeSec. For example, mask 768 (256 + 512) blanks jumpTarget
                // and platformName only.
                this((mask & 1) != 0 ? "" : androidMaxVersionCode, (mask & 2) != 0 ? "" : androidMinVersionCode, (mask & 4) != 0 ? "" : homeBannerOfflineTime, (mask & 8) != 0 ? "" : homeBannerOnlineTime, (mask & 16) != 0 ? "" : homeBgColor, (mask & 32) != 0 ? "" : homeBgTransparency, (mask & 64) != 0 ? "" : iosMaxVersionCode, (mask & 128) != 0 ? "" : iosMinVersionCode, (mask & 256) != 0 ? "" : jumpTarget, (mask & 512) != 0 ? "" : platformName, (mask & 1024) != 0 ? "" : showDelayTimeSec);
            }

            public final String getAndroidMaxVersionCode() {
                return this.androidMaxVersionCode;
            }

            public final String getAndroidMinVersionCode() {
                return this.androidMinVersionCode;
            }

            public final String getHomeBannerOfflineTime() {
                return this.homeBannerOfflineTime;
            }

            public final String getHomeBannerOnlineTime() {
                return this.homeBannerOnlineTime;
            }

            public final String getHomeBgColor() {
                return this.homeBgColor;
            }

            public final String getHomeBgTransparency() {
                return this.homeBgTransparency;
            }

            public final String getIosMaxVersionCode() {
                return this.iosMaxVersionCode;
            }

            public final String getIosMinVersionCode() {
                return this.iosMinVersionCode;
            }

            public final String getJumpTarget() {
                return this.jumpTarget;
            }

            public final String getPlatformName() {
                return this.platformName;
            }

            public final String getShowDelayTimeSec() {
                return this.showDelayTimeSec;
            }
        }
    }

    @Keep
    public static final class HOMEPAGEQUICKENTRY {
        private final String id;
        private final String imgUrl;
        private final double orderNum;
        private final ParamsExtMap paramsExtMap;
        private final double positionHeight;
        private final double positionWidth;
        private final String remark;
        private final double showType;
        /**
         * Not final, unlike the other fields of this class: it holds the constructor's value until
         * setSort replaces it.
         */
        private int sort;
        private final String tapContent;
        private final int tapType;
        private final String title;
        private final int type;
        private final String typeName;

        public HOMEPAGEQUICKENTRY() {
            // Mask 16383 is 2^14 − 1, one bit for each of the 14 arguments, so sort starts at 0
            // and paramsExtMap is a new ParamsExtMap with an empty page.
            this(null, 0, null, 0.0d, null, 0.0d, 0.0d, null, 0.0d, null, 0, null, 0, null, 16383, null);
        }

        /**
         * tapContent is the one String argument not null-checked here, so a null tapContent is
         * stored and getTapContent may return null. The other six reference arguments are checked.
         */
        public HOMEPAGEQUICKENTRY(String id, int sort, String imgUrl, double orderNum, ParamsExtMap paramsExtMap, double positionHeight, double positionWidth, String remark, double showType, String tapContent, int tapType, String title, int type, String typeName) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
            Intrinsics.checkNotNullParameter(paramsExtMap, "paramsExtMap");
            Intrinsics.checkNotNullParameter(remark, "remark");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(typeName, "typeName");
            this.id = id;
            this.sort = sort;
            this.imgUrl = imgUrl;
            this.orderNum = orderNum;
            this.paramsExtMap = paramsExtMap;
            this.positionHeight = positionHeight;
            this.positionWidth = positionWidth;
            this.remark = remark;
            this.showType = showType;
            this.tapContent = tapContent;
            this.tapType = tapType;
            this.title = title;
            this.type = type;
            this.typeName = typeName;
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public HOMEPAGEQUICKENTRY(String id, int sort, String imgUrl, double orderNum, ParamsExtMap paramsExtMap, double positionHeight, double positionWidth, String remark, double showType, String tapContent, int tapType, String title, int type, String typeName, int mask, DefaultConstructorMarker marker) {

            // Because sort takes bit 2, every later bit sits one place higher than in the other
            // entry types: imgUrl is 4, paramsExtMap 16, typeName 8192. The imgUrl test uses == 0
            // with swapped branches and gives the same result as the other tests.
            this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? 0 : sort, (mask & 4) == 0 ? imgUrl : "", (mask & 8) != 0 ? 0.0d : orderNum, (mask & 16) != 0 ? new ParamsExtMap() : paramsExtMap, (mask & 32) != 0 ? 0.0d : positionHeight, (mask & 64) != 0 ? 0.0d : positionWidth, (mask & 128) != 0 ? "" : remark, (mask & 256) != 0 ? 0.0d : showType, (mask & 512) != 0 ? "" : tapContent, (mask & 1024) != 0 ? 0 : tapType, (mask & 2048) != 0 ? "" : title, (mask & 4096) != 0 ? 0 : type, (mask & 8192) != 0 ? "" : typeName);
        }

        public final String getId() {
            return this.id;
        }

        public final String getImgUrl() {
            return this.imgUrl;
        }

        public final double getOrderNum() {
            return this.orderNum;
        }

        public final ParamsExtMap getParamsExtMap() {
            return this.paramsExtMap;
        }

        public final double getPositionHeight() {
            return this.positionHeight;
        }

        public final double getPositionWidth() {
            return this.positionWidth;
        }

        public final String getRemark() {
            return this.remark;
        }

        public final double getShowType() {
            return this.showType;
        }

        /**
         * Returns the value most recently given to setSort, or the constructor's value if setSort
         * was never called.
         */
        public final int getSort() {
            return this.sort;
        }

        public final String getTapContent() {
            return this.tapContent;
        }

        public final int getTapType() {
            return this.tapType;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getType() {
            return this.type;
        }

        public final String getTypeName() {
            return this.typeName;
        }

        /**
         * Changes only this entry's field. It does not reorder any list the entry is in, so a new
         * order must be produced separately.
         */
        public final void setSort(int sort) {
            this.sort = sort;
        }

        @Keep
        public static final class ParamsExtMap {
            private final String page;
            /**
             * Not final and never assigned here, so it keeps Java's default of 0.
             */
            private int platform;

            public ParamsExtMap() {
                // The only constructor. It sets page to "", so getPage never returns null for an
                // object built through it.
                this.page = "";
            }

            public final String getPage() {
                return this.page;
            }

            public final int getPlatform() {
                return this.platform;
            }
        }
    }

    @Keep
    public static final class HOMEPAGESMALLBANNER {
        private final String id;
        private final String imgUrl;
        private final double orderNum;
        private final Object paramsExtMap;
        private final double positionHeight;
        private final double positionWidth;
        private final String remark;
        private final double showType;
        /**
         * An Object here but a String in every other entry type, so code that treats tap content
         * as text must check its type first.
         */
        private final Object tapContent;
        private final double tapType;
        private final String title;
        private final int type;
        private final String typeName;

        public HOMEPAGESMALLBANNER() {
            // Mask 8191 covers all 13 arguments, so both Object fields become fresh empty Objects
            // and the strings become "".
            this(null, null, 0.0d, null, 0.0d, 0.0d, null, 0.0d, null, 0.0d, null, 0, null, 8191, null);
        }

        /**
         * All seven reference arguments, tapContent included, are null-checked before any field is
         * set.
         */
        public HOMEPAGESMALLBANNER(String id, String imgUrl, double orderNum, Object paramsExtMap, double positionHeight, double positionWidth, String remark, double showType, Object tapContent, double tapType, String title, int type, String typeName) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
            Intrinsics.checkNotNullParameter(paramsExtMap, "paramsExtMap");
            Intrinsics.checkNotNullParameter(remark, "remark");
            Intrinsics.checkNotNullParameter(tapContent, "tapContent");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(typeName, "typeName");
            this.id = id;
            this.imgUrl = imgUrl;
            this.orderNum = orderNum;
            this.paramsExtMap = paramsExtMap;
            this.positionHeight = positionHeight;
            this.positionWidth = positionWidth;
            this.remark = remark;
            this.showType = showType;
            this.tapContent = tapContent;
            this.tapType = tapType;
            this.title = title;
            this.type = type;
            this.typeName = typeName;
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public HOMEPAGESMALLBANNER(String id, String imgUrl, double orderNum, Object paramsExtMap, double positionHeight, double positionWidth, String remark, double showType, Object tapContent, double tapType, String title, int type, String typeName, int mask, DefaultConstructorMarker marker) {

            // Bits follow argument order, 1 for id through 4096 for typeName. Bits 8 and 256 each
            // create a new Object, so a defaulted paramsExtMap and a defaulted tapContent are two
            // distinct objects.
            this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : imgUrl, (mask & 4) != 0 ? 0.0d : orderNum, (mask & 8) != 0 ? new Object() : paramsExtMap, (mask & 16) != 0 ? 0.0d : positionHeight, (mask & 32) != 0 ? 0.0d : positionWidth, (mask & 64) != 0 ? "" : remark, (mask & 128) != 0 ? 0.0d : showType, (mask & 256) != 0 ? new Object() : tapContent, (mask & 512) != 0 ? 0.0d : tapType, (mask & 1024) != 0 ? "" : title, (mask & 2048) != 0 ? 0 : type, (mask & 4096) != 0 ? "" : typeName);
        }

        public final String getId() {
            return this.id;
        }

        public final String getImgUrl() {
            return this.imgUrl;
        }

        public final double getOrderNum() {
            return this.orderNum;
        }

        public final Object getParamsExtMap() {
            return this.paramsExtMap;
        }

        public final double getPositionHeight() {
            return this.positionHeight;
        }

        public final double getPositionWidth() {
            return this.positionWidth;
        }

        public final String getRemark() {
            return this.remark;
        }

        public final double getShowType() {
            return this.showType;
        }

        /**
         * When defaulted, returns a placeholder Object with no content rather than null.
         */
        public final Object getTapContent() {
            return this.tapContent;
        }

        public final double getTapType() {
            return this.tapType;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getType() {
            return this.type;
        }

        public final String getTypeName() {
            return this.typeName;
        }
    }

    @Keep
    public static final class NEWUSERREWARD {
        /**
         * Can be null, because neither constructor checks it and the mask constructor defaults it
         * to null. Callers must handle that case.
         */
        private final ExtParam extParamMap;
        private final String id;
        private final String imgUrl;
        private final double orderNum;
        private final Object paramsExtMap;
        private final double positionHeight;
        private final double positionWidth;
        private final String remark;
        private final double showType;
        private final String tapContent;
        private final int tapType;
        private final String title;
        private final int type;
        private final String typeName;

        public NEWUSERREWARD() {
            // Mask 16383 is 2^14 − 1 and covers all 14 arguments. This leaves extParamMap null
            // rather than an empty ExtParam.
            this(null, null, 0.0d, null, 0.0d, 0.0d, null, 0.0d, null, 0, null, 0, null, null, 16383, null);
        }

        /**
         * extParamMap comes last and is the one reference argument left unchecked. The other seven
         * reference arguments are null-checked.
         */
        public NEWUSERREWARD(String id, String imgUrl, double orderNum, Object paramsExtMap, double positionHeight, double positionWidth, String remark, double showType, String tapContent, int tapType, String title, int type, String typeName, ExtParam extParamMap) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
            Intrinsics.checkNotNullParameter(paramsExtMap, "paramsExtMap");
            Intrinsics.checkNotNullParameter(remark, "remark");
            Intrinsics.checkNotNullParameter(tapContent, "tapContent");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(typeName, "typeName");
            this.id = id;
            this.imgUrl = imgUrl;
            this.orderNum = orderNum;
            this.paramsExtMap = paramsExtMap;
            this.positionHeight = positionHeight;
            this.positionWidth = positionWidth;
            this.remark = remark;
            this.showType = showType;
            this.tapContent = tapContent;
            this.tapType = tapType;
            this.title = title;
            this.type = type;
            this.typeName = typeName;
            this.extParamMap = extParamMap;
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public NEWUSERREWARD(String id, String imgUrl, double orderNum, Object paramsExtMap, double positionHeight, double positionWidth, String remark, double showType, String tapContent, int tapType, String title, int type, String typeName, ExtParam extParamMap, int mask, DefaultConstructorMarker marker) {
            // Bits follow argument order, 1 for id through 8192 for extParamMap. The tapContent
            // and typeName tests use == 0 with swapped branches and behave the same as the rest.
            // For example, mask 8192 keeps every argument but sets extParamMap to null.
            this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : imgUrl, (mask & 4) != 0 ? 0.0d : orderNum, (mask & 8) != 0 ? new Object() : paramsExtMap, (mask & 16) != 0 ? 0.0d : positionHeight, (mask & 32) != 0 ? 0.0d : positionWidth, (mask & 64) != 0 ? "" : remark, (mask & 128) != 0 ? 0.0d : showType, (mask & 256) == 0 ? tapContent : "", (mask & 512) != 0 ? 0 : tapType, (mask & 1024) != 0 ? "" : title, (mask & 2048) != 0 ? 0 : type, (mask & 4096) == 0 ? typeName : "", (mask & 8192) != 0 ? null : extParamMap);
        }

        /**
         * May return null; see the field.
         */
        public final ExtParam getExtParamMap() {
            return this.extParamMap;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImgUrl() {
            return this.imgUrl;
        }

        public final double getOrderNum() {
            return this.orderNum;
        }

        public final Object getParamsExtMap() {
            return this.paramsExtMap;
        }

        public final double getPositionHeight() {
            return this.positionHeight;
        }

        public final double getPositionWidth() {
            return this.positionWidth;
        }

        public final String getRemark() {
            return this.remark;
        }

        public final double getShowType() {
            return this.showType;
        }

        public final String getTapContent() {
            return this.tapContent;
        }

        public final int getTapType() {
            return this.tapType;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getType() {
            return this.type;
        }

        public final String getTypeName() {
            return this.typeName;
        }

        @Keep
        public static final class ExtParam {
            private final String androidMaxVersion;
            private final String androidMinVersion;
            private final int force;
            /**
             * The constructor takes w before h, the reverse of the field order here, so positional
             * calls must follow the constructor's order.
             */
            private final int h;
            private final String iosMaxVersion;
            private final String iosMinVersion;
            private final int rate;
            private final int target;
            private final int w;

            public ExtParam() {
                // Mask 511 is 2^9 − 1 and covers all nine arguments, so the strings become "" and
                // the ints 0.
                this(null, null, 0, null, null, 0, 0, 0, 0, 511, null);
            }

            /**
             * Only the four version strings are null-checked; the five int arguments cannot be
             * null.
             */
            public ExtParam(String androidMaxVersion, String androidMinVersion, int force, String iosMaxVersion, String iosMinVersion, int rate, int w, int h, int target) {
                Intrinsics.checkNotNullParameter(androidMaxVersion, "androidMaxVersion");
                Intrinsics.checkNotNullParameter(androidMinVersion, "androidMinVersion");
                Intrinsics.checkNotNullParameter(iosMaxVersion, "iosMaxVersion");
                Intrinsics.checkNotNullParameter(iosMinVersion, "iosMinVersion");
                this.androidMaxVersion = androidMaxVersion;
                this.androidMinVersion = androidMinVersion;
                this.force = force;
                this.iosMaxVersion = iosMaxVersion;
                this.iosMinVersion = iosMinVersion;
                this.rate = rate;
                this.w = w;
                this.h = h;
                this.target = target;
            }

            // Each set bit of mask replaces the matching argument with its default value.
            public ExtParam(String androidMaxVersion, String androidMinVersion, int force, String iosMaxVersion, String iosMinVersion, int rate, int w, int h, int target, int mask, DefaultConstructorMarker marker) {
                // Bits follow argument order: 1 androidMaxVersion, 2 androidMinVersion, 4 force, 8
                // iosMaxVersion, 16 iosMinVersion, 32 rate, 64 w, 128 h, 256 target. The 16 and
                // 256 tests use == 0 with swapped branches but act the same. For example, mask 192
                // (64 + 128) zeroes w and h.
                this((mask & 1) != 0 ? "" : androidMaxVersion, (mask & 2) != 0 ? "" : androidMinVersion, (mask & 4) != 0 ? 0 : force, (mask & 8) != 0 ? "" : iosMaxVersion, (mask & 16) == 0 ? iosMinVersion : "", (mask & 32) != 0 ? 0 : rate, (mask & 64) != 0 ? 0 : w, (mask & 128) != 0 ? 0 : h, (mask & 256) == 0 ? target : 0);
            }

            public final String getAndroidMaxVersion() {
                return this.androidMaxVersion;
            }

            public final String getAndroidMinVersion() {
                return this.androidMinVersion;
            }

            /**
             * Returns the stored int, which is 0 when defaulted through the mask constructor.
             */
            public final int getForce() {
                return this.force;
            }

            public final int getH() {
                return this.h;
            }

            public final String getIosMaxVersion() {
                return this.iosMaxVersion;
            }

            public final String getIosMinVersion() {
                return this.iosMinVersion;
            }

            public final int getRate() {
                return this.rate;
            }

            public final int getTarget() {
                return this.target;
            }

            public final int getW() {
                return this.w;
            }
        }
    }
}
