/*
 * Marker interface with no members; FloorPointRepository implements it.
 */
package app.floor;

public interface CellDataProvider {
}
