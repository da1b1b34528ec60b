/*
 * Empty interface with no members; implementing it adds no behaviour or obligations.
 */
package app.base;

public interface ComponentMarker {
}
