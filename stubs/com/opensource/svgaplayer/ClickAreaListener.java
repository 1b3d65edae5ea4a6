// Stand-in for SVGAPlayer's listener of tapped areas (com.opensource.svgaplayer, not served): only
// held in the dynamic-content maps of render/TextLayoutCache; nothing calls it.
package com.opensource.svgaplayer;

public interface ClickAreaListener {
}
