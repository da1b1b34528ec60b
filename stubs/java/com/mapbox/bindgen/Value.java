// Stand-in for the map SDK (com.mapbox.bindgen.Value): a JSON-like value (null, Boolean, Number, String, List, Map).
package com.mapbox.bindgen;

import java.util.List;
import java.util.Map;

public class Value {
    private final Object contents;

    /**
     * Accepts any object, while the Mapbox class only builds values from booleans, numbers,
     * strings, value lists and string-keyed maps; any other object is written through its
     * toString.
     */
    public Value(Object contents) { this.contents = contents; }

    public Object getContents() { return contents; }

    public String toJson() {
        StringBuilder sb = new StringBuilder();
        write(sb, contents);
        return sb.toString();
    }

    @Override
    public String toString() { return toJson(); }

    private static void write(StringBuilder sb, Object o) {
        if (o instanceof Value) {
            write(sb, ((Value) o).getContents());
        } else if (o == null) {
            sb.append("null");
        } else if (o instanceof String) {
            sb.append('"');
            for (char c : ((String) o).toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        } else if (o instanceof List) {
            sb.append('[');
            boolean first = true;
            for (Object e : (List<?>) o) {
                if (!first) sb.append(',');
                first = false;
                write(sb, e);
            }
            sb.append(']');
        } else if (o instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else {
            sb.append(o);
        }
    }
}
