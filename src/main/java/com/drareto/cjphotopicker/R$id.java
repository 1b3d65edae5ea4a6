/*
 * Integer resource IDs for views in the picker and clip layouts.
 */
package com.drareto.cjphotopicker;

public final class R$id {
    public static final int circle = 2131230910;
    /**
     * clipView, layout_title, text_cancle, text_finish and view_status are the five IDs
     * ClipImageActivity requires when it builds its binding.
     */
    public static final int clipView = 2131230932;
    public static final int end = 2131231025;
    public static final int image_recyclerview = 2131231115;
    public static final int img_back = 2131231117;
    public static final int img_check = 2131231120;
    public static final int img_photo = 2131231122;
    public static final int layout_title = 2131231338;
    public static final int rectangle = 2131231562;
    public static final int start = 2131231691;
    public static final int text_cancle = 2131231744;
    public static final int text_confirm = 2131231745;
    public static final int text_finish = 2131231748;
    public static final int view_bg = 2131232178;
    public static final int view_status = 2131232186;

    private R$id() {
    }
}
