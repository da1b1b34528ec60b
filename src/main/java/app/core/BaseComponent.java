/*
 * Abstract base that adds no members to the MapLayerSpec contract.
 */
package app.core;

import app.map.style2.MapLayerSpec;

public abstract class BaseComponent implements MapLayerSpec {
}
