// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer, not served): a parsed animation.
// The stand-in parser decodes none, so no frames are held.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public boolean antiAlias = true;
}
