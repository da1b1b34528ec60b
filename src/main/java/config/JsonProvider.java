package config;

import app.cellinfo.CellJson;

import kotlinx.serialization.json.Json;

/**
 * The app's JSON format (CellJson's), under the name the navigation argument types decode their
 * text values with.
 */
public final class JsonProvider {
    public static final Json json = CellJson.json;

    private JsonProvider() {
    }
}
