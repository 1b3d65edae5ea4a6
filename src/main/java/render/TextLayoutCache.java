/*
 * Holds dynamic content for SVGA rendering in separate string-keyed maps, plus a changed flag. It
 * has no methods of its own, so callers read and write the maps and the flag directly.
 */
package render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.opensource.svgaplayer.ClickAreaListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.HashMap;

// Dynamic content per key: flags, images, texts, layouts, drawers and click areas
public final class TextLayoutCache {

    public boolean changed;
    /**
     * The maps are independent: a key present in one map implies nothing about the others, and
     * HashMap accepts null values.
     */
    public final HashMap<String, Boolean> booleanValues = new HashMap<>();
    public final HashMap<String, Bitmap> bitmaps = new HashMap<>();
    public final HashMap<String, String> texts = new HashMap<>();
    public final HashMap<String, TextPaint> textPaints = new HashMap<>();
    public final HashMap<String, StaticLayout> staticLayouts = new HashMap<>();
    public final HashMap<String, BoringLayout> boringLayouts = new HashMap<>();
    /**
     * Each drawer receives a Canvas and an Integer and returns a Boolean.
     */
    public final HashMap<String, Function2<Canvas, Integer, Boolean>> drawers = new HashMap<>();
    public final HashMap<String, int[]> clickAreas = new HashMap<>();
    public final HashMap<String, ClickAreaListener> clickAreaListeners = new HashMap<>();
    /**
     * These drawers take two more Integer arguments than the plain drawers.
     */
    public final HashMap<String, Function4<Canvas, Integer, Integer, Integer, Boolean>> sizedDrawers = new HashMap<>();

    public TextLayoutCache() {
    }
}
