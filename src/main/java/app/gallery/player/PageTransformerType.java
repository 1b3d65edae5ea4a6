/*
 * Lists thirteen named page-transition styles as a serializable enum; no constant carries
 * behavior.
 */
package app.gallery.player;

import java.io.Serializable;

public enum PageTransformerType implements Serializable {
    Default,
    Alpha,
    Rotate,
    Cube,
    Flip,
    Accordion,
    ZoomFade,
    ZoomCenter,
    ZoomStack,
    Stack,
    Depth,
    Zoom,
    Scale
}
