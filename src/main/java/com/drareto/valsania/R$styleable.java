/*
 * Pairs each attribute array with index constants: CircleImageView_mBorderWidth = 2 selects
 * CircleImageView[2], 2130903809, and is the position to read from a TypedArray obtained with that
 * array.
 */
package com.drareto.valsania;

public final class R$styleable {
    public static final int CircleImageView_createBorder = 0;
    public static final int CircleImageView_mBorderColor = 1;
    public static final int CircleImageView_mBorderWidth = 2;
    public static final int CircleImageView_mRoundRadius = 3;
    public static final int CircleImageView_mShapeType = 4;
    public static final int CircleImageView_mTileX = 5;
    public static final int CircleImageView_mTileY = 6;
    public static final int EasySwipeMenuLayout_canLeftSwipe = 0;
    public static final int EasySwipeMenuLayout_canRightSwipe = 1;
    public static final int EasySwipeMenuLayout_canScrollEnd = 2;
    public static final int EasySwipeMenuLayout_contentView = 3;
    public static final int EasySwipeMenuLayout_fraction = 4;
    public static final int EasySwipeMenuLayout_leftMenuView = 5;
    public static final int EasySwipeMenuLayout_rightMenuView = 6;
    public static final int LateralIndicator_li_bgColor = 0;
    public static final int LateralIndicator_li_indicatorColor = 1;
    /**
     * Each array lists attribute IDs in ascending order, matching the order of its index
     * constants; inserting an entry shifts every later index, e.g. EasySwipeMenuLayout_fraction at
     * 4 matches 2130903593.
     */
    public static final int[] CircleImageView = {2130903422, 2130903808, 2130903809, 2130903811, 2130903812, 2130903813, 2130903814};
    public static final int[] EasySwipeMenuLayout = {2130903173, 2130903174, 2130903175, 2130903401, 2130903593, 2130903763, 2130904003};
    public static final int[] LateralIndicator = {2130903764, 2130903765};

    private R$styleable() {
    }
}
