/*
 * Integer resource IDs for drawable resources, such as the picker's back, camera and check icons
 * and two button backgrounds; the class holds only constants and cannot be instantiated.
 */
package com.drareto.cjphotopicker;

public final class R$drawable {
    public static final int bg_pick_ensure = 2131165335;
    public static final int bg_pick_finish = 2131165336;
    public static final int ic_launcher_background = 2131165447;
    public static final int ic_launcher_foreground = 2131165448;
    public static final int photopick_icon_back = 2131165536;
    public static final int photopick_icon_camera = 2131165537;
    public static final int photopick_icon_check = 2131165538;
    public static final int photopick_icon_uncheck = 2131165539;

    private R$drawable() {
    }
}
