package app.measurement;

import xk.b_2;

public final class LocationCompanion {
    /**
     * Returns the one shared LocationSerializer instance.
     */
    public final b_2 serializer() {
        return LocationSerializer.instance;
    }
}
