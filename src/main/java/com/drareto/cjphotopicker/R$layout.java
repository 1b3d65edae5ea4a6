/*
 * Integer IDs for four layout resources; activity_clip_image is the layout ClipImageActivity
 * inflates.
 */
package com.drareto.cjphotopicker;

public final class R$layout {
    public static final int activity_clip_image = 2131427358;
    public static final int activity_photo_picker = 2131427387;
    public static final int listitem_camera = 2131427556;
    public static final int listitem_photo = 2131427567;

    private R$layout() {
    }
}
