/*
 * Holds one location reading in eleven nullable fields and fills them from NetworkStateRepository.
 * fillFromLocation takes the repository's location snapshot, or the last known location when there
 * is no snapshot, converts its values into the narrower field types, and then runs
 * LocationSanitizer.sanitize on the result. The int-first constructor keeps only the arguments
 * whose bit is set in its mask and leaves the rest null. The no-argument constructor builds a
 * sample with every field null. equals, hashCode and toString all cover the same eleven fields in
 * the same order.
 */
package app.measurement;

import com.bralatro.datacollectorlib.NetworkStateRepository;
import com.bralatro.datacollectorlib.model.LocationModel;
import com.bralatro.supportlib.tools.BralatroTools;

@xk.h_2
public final class LocationSample {
    public static final LocationCompanion Companion = new LocationCompanion();
    /**
     * Copied from the snapshot in fillFromLocation, then cleared by LocationSanitizer when it is
     * not found in allowedSources.
     */
    public String source;
    /**
     * lat and lon hold double coordinates narrowed to float, which keeps about seven significant
     * digits, so 52.123456789 becomes roughly 52.12346.
     */
    public Float lat;
    public Float lon;
    public Long time;
    /**
     * accuracy, verticalAccuracy, bearing and altitude are whole numbers because fillFromLocation
     * casts with (int), which drops the fraction toward zero: 12.9 becomes 12 and -3.7 becomes -3.
     */
    public Integer accuracy;
    public Integer verticalAccuracy;
    public Integer bearing;
    /**
     * Kept as the snapshot's Float with no conversion, unlike the other measurements.
     */
    public Float speed;
    public Integer altitude;
    public Boolean gpsEnabled;
    public Boolean networkEnabled;

    /**
     * Each bit of i decides whether the matching argument is kept: 1 for source, 2 lat, 4 lon, 8
     * time, and so on up to 0x400 for networkEnabled. A clear bit leaves that field null whatever
     * was passed. For example, i = 0x12 keeps only lat and accuracy.
     */
    public LocationSample(int i, String str, Float f, Float f2, Long l, Integer num, Integer num2, Integer num3, Float f3, Integer num4, Boolean bool, Boolean bool2) {
        if ((i & 0) != 0) {
            si.f_2.o0(i, 0, LocationSerializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.source = null;
        } else {
            this.source = str;
        }
        if ((i & 2) == 0) {
            this.lat = null;
        } else {
            this.lat = f;
        }
        if ((i & 4) == 0) {
            this.lon = null;
        } else {
            this.lon = f2;
        }
        if ((i & 8) == 0) {
            this.time = null;
        } else {
            this.time = l;
        }
        if ((i & 0x10) == 0) {
            this.accuracy = null;
        } else {
            this.accuracy = num;
        }
        if ((i & 0x20) == 0) {
            this.verticalAccuracy = null;
        } else {
            this.verticalAccuracy = num2;
        }
        if ((i & 0x40) == 0) {
            this.bearing = null;
        } else {
            this.bearing = num3;
        }
        if ((i & 0x80) == 0) {
            this.speed = null;
        } else {
            this.speed = f3;
        }
        if ((i & 0x100) == 0) {
            this.altitude = null;
        } else {
            this.altitude = num4;
        }
        if ((i & 0x200) == 0) {
            this.gpsEnabled = null;
        } else {
            this.gpsEnabled = bool;
        }
        if ((i & 0x400) == 0) {
            this.networkEnabled = null;
        } else {
            this.networkEnabled = bool2;
        }
    }

    /**
     * Returns this unchanged when there is no NetworkStateRepository instance. Returns null when
     * neither a snapshot nor a last known location is available. Returns this after logging when
     * an Exception is thrown in the try; in that case, fields assigned before the failure keep
     * their new values.
     */
    public final LocationSample fillFromLocation() {
        try {
            NetworkStateRepository instance = NetworkStateRepository.Companion.getInstance();
            if (instance == null) {
                return this;
            } else {
                LocationModel locationSnapshot = instance.getLocationSnapshot();
                if (locationSnapshot == null) {
                    // The current snapshot wins; the location source is asked for its last known
                    // location only when the snapshot is null.
                    locationSnapshot = instance.getLocationSource().getLastKnownLocation();
                }
                if (locationSnapshot != null) {
                    this.source = locationSnapshot.getSource();
                    Double latitude = locationSnapshot.getLatitude();
                    this.lat = latitude != null ? Float.valueOf((float) latitude.doubleValue()) : null;
                    Double longitude = locationSnapshot.getLongitude();
                    this.lon = longitude != null ? Float.valueOf((float) longitude.doubleValue()) : null;
                    this.time = locationSnapshot.getTime();
                    Float accuracy = locationSnapshot.getAccuracy();
                    this.accuracy = accuracy != null ? Integer.valueOf((int) accuracy.floatValue()) : null;
                    Float verticalAccuracy = locationSnapshot.getVerticalAccuracy();
                    this.verticalAccuracy = verticalAccuracy != null ? Integer.valueOf((int) verticalAccuracy.floatValue()) : null;
                    Float bearing = locationSnapshot.getBearing();
                    this.bearing = bearing != null ? Integer.valueOf((int) bearing.floatValue()) : null;
                    this.speed = locationSnapshot.getSpeed();
                    Double altitude = locationSnapshot.getAltitude();
                    // The cast saturates very large altitudes at Integer.MAX_VALUE or
                    // Integer.MIN_VALUE, and NaN becomes 0.
                    this.altitude = altitude != null ? Integer.valueOf((int) altitude.doubleValue()) : null;
                    this.gpsEnabled = locationSnapshot.getGpsEnabled();
                    this.networkEnabled = locationSnapshot.getNetworkEnabled();
                    // Sanitizing runs last so it sees the converted integers; it may clear source,
                    // accuracy, bearing or altitude on this same object.
                    LocationSanitizer.sanitize(this);
                    return this;
                }
                // The sample is left untouched here, so a caller must handle a null result on this
                // path, unlike the other two.
                return null;
            }
        } catch (Exception e) {
            BralatroTools.logException("Location", e);
            return this;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSample)) {
            return false;
        }
        LocationSample locationSample = (LocationSample) obj;
        if (!lh.a_2.t(this.source, locationSample.source)) {
            return false;
        }
        if (!lh.a_2.t(this.lat, locationSample.lat)) {
            return false;
        }
        if (!lh.a_2.t(this.lon, locationSample.lon)) {
            return false;
        }
        if (!lh.a_2.t(this.time, locationSample.time)) {
            return false;
        }
        if (!lh.a_2.t(this.accuracy, locationSample.accuracy)) {
            return false;
        }
        if (!lh.a_2.t(this.verticalAccuracy, locationSample.verticalAccuracy)) {
            return false;
        }
        if (!lh.a_2.t(this.bearing, locationSample.bearing)) {
            return false;
        }
        if (!lh.a_2.t(this.speed, locationSample.speed)) {
            return false;
        }
        if (!lh.a_2.t(this.altitude, locationSample.altitude)) {
            return false;
        }
        if (!lh.a_2.t(this.gpsEnabled, locationSample.gpsEnabled)) {
            return false;
        }
        if (!lh.a_2.t(this.networkEnabled, locationSample.networkEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.source;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Float f = this.lat;
        int iHashCode2 = (iHashCode + (f == null ? 0 : f.hashCode())) * 31;
        Float f2 = this.lon;
        int iHashCode3 = (iHashCode2 + (f2 == null ? 0 : f2.hashCode())) * 31;
        Long l = this.time;
        int iHashCode4 = (iHashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        Integer num = this.accuracy;
        int iHashCode5 = (iHashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.verticalAccuracy;
        int iHashCode6 = (iHashCode5 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.bearing;
        int iHashCode7 = (iHashCode6 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Float f3 = this.speed;
        int iHashCode8 = (iHashCode7 + (f3 == null ? 0 : f3.hashCode())) * 31;
        Integer num4 = this.altitude;
        int iHashCode9 = (iHashCode8 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Boolean bool = this.gpsEnabled;
        int iHashCode10 = (iHashCode9 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.networkEnabled;
        return iHashCode10 + (bool2 != null ? bool2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.source;
        Float f = this.lat;
        Float f2 = this.lon;
        Long l = this.time;
        Integer num = this.accuracy;
        Integer num2 = this.verticalAccuracy;
        Integer num3 = this.bearing;
        Float f3 = this.speed;
        Integer num4 = this.altitude;
        Boolean bool = this.gpsEnabled;
        Boolean bool2 = this.networkEnabled;
        StringBuilder sb = new StringBuilder("Location(source=");
        sb.append(str);
        sb.append(", lat=");
        sb.append(f);
        sb.append(", lon=");
        sb.append(f2);
        sb.append(", time=");
        sb.append(l);
        sb.append(", accuracy=");
        sb.append(num);
        sb.append(", verticalAccuracy=");
        sb.append(num2);
        sb.append(", bearing=");
        sb.append(num3);
        sb.append(", speed=");
        sb.append(f3);
        sb.append(", altitude=");
        sb.append(num4);
        sb.append(", gpsEnabled=");
        sb.append(bool);
        sb.append(", networkEnabled=");
        sb.append(bool2);
        sb.append(")");
        return sb.toString();
    }

    /** An empty sample, filled by fillFromLocation. */
    public LocationSample() {
        // 6 sets bits 2 and 4, so both coordinates are forced to null and every field starts out
        // null.
        this(null, null, 6);
    }

    // Bits 2 and 4 of the mask leave lat and lon unset.
    public LocationSample(Float f, Float f2, int i) {
        // This mask works the opposite way to the first constructor: here a set bit discards the
        // argument, and all other bits of i are ignored.
        Float lat = (i & 2) != 0 ? null : f;
        Float lon = (i & 4) != 0 ? null : f2;
        this.source = null;
        this.lat = lat;
        this.lon = lon;
        this.time = null;
        this.accuracy = null;
        this.verticalAccuracy = null;
        this.bearing = null;
        this.speed = null;
        this.altitude = null;
        this.gpsEnabled = null;
        this.networkEnabled = null;
    }
}
