/*
 * Contract for objects that build one value from a streaming JSON reader.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonDeserializer {
    Object read(JsonReader reader) throws IOException;
}
