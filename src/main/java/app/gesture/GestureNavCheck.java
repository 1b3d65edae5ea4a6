/*
 * Declares a single check of whether a gesture setting is on for a context.
 */
package app.gesture;

import android.content.Context;

public interface GestureNavCheck {
    boolean isEnabled(Context context);
}
