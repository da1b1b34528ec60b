/*
 * Clears fields of a LocationSample in place, as fillFromLocation calls it; a null sample is left
 * alone. The checks on source, accuracy, bearing and altitude are independent, so clearing one
 * field never affects another.
 */
package app.measurement;

import java.util.ArrayList;
import kk.g_2;
import ma.d_2;
import tj.q_2;

public abstract class LocationSanitizer {
    public static final ArrayList allowedSources = d_2.F(new String[]{"gps", "network"});

    // Clears an unknown source and any missing or out-of-range accuracy, bearing and altitude.
    public static final void sanitize(LocationSample locationSample) {
        Integer num;
        if (locationSample == null) {
            return;
        }
        if (!q_2.X0(allowedSources, locationSample.source)) {
            locationSample.source = null;
        }
        // A null field is tested as the first bound given to g_2, which is -32768 here and 0 for
        // bearing.
        if (!new g_2(-32768, 32767).n((num = locationSample.accuracy) == null ? -32768 : num.intValue())) {
            locationSample.accuracy = null;
        }
        if (!new g_2(0, 360).n((num = locationSample.bearing) == null ? 0 : num.intValue())) {
            locationSample.bearing = null;
        }
        if (new g_2(-32768, 32767).n((num = locationSample.altitude) == null ? -32768 : num.intValue())) {
            return;
        }
        locationSample.altitude = null;
    }
}
