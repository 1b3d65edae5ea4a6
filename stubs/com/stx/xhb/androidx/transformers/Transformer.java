// Stand-in for XBanner's Transformer (com.stx.xhb.androidx, not served): the page-turn effects a
// banner can be given.
package com.stx.xhb.androidx.transformers;

public enum Transformer {
    Default, Alpha, Rotate, Cube, Flip, Accordion, ZoomFade, ZoomCenter, ZoomStack, Stack, Depth, Zoom, Scale
}
