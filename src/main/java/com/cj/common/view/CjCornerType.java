/*
 * Names corner selections: all four, a single corner, or the two corners along one side.
 */
package com.cj.common.view;

public enum CjCornerType {
    ALL,
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
    TOP, BOTTOM, LEFT, RIGHT;

}
