/*
 * Names the page transition styles, in a fixed declaration order.
 */
package app.viewpager.transform;

public enum TransformStyle {
    Default,
    Alpha,
    Rotate,
    Cube,
    Flip,
    Accordion,
    ZoomFade, ZoomCenter, ZoomStack,
    Stack, Depth,
    Zoom, Scale;
}
