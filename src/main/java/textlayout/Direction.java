/*
 * Scroll ways that CharLayoutEngine uses to decide how index ranges wrap.
 */
package textlayout;

public enum Direction {
    ANY, UP, DOWN
}
