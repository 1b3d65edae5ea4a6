/*
 * Pairs each gallery theme with a style resource id: Default carries 0 and Full carries
 * GalleryFullTheme.
 */
package app.gallery.player;

import com.drareto.gallery.R;

import java.io.Serializable;

public enum ThemeType implements Serializable {
    Default(0),
    Full(R.style.GalleryFullTheme);
    
    public final int themeResId;

    private ThemeType(int i) {
        this.themeResId = i;
    }
}
