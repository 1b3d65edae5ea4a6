// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer, not served). The SVGA decoder is
// part of the renderer, which is not rebuilt: every decode ends in the caller's onError, on the main
// thread, so the views keep what they showed.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        fail(callback);
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        fail(callback);
    }

    private static void fail(ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(callback::onError);
    }
}
