package mapdata;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;

import speedtest.ui2.Intrinsics;

public final class MapSignalPoint {
    public static final int DEFAULT_VALUE = 0;

    public final String uid;
    public final double latitude;
    public final double longitude;
    public final long time;

    public final Integer signalStrength;

    public final Integer signalQuality;
    public final int dataTechnology;

    public final String description;
    public final boolean clustered;

    public MapSignalPoint(String uid, double latitude, double longitude, long time,
            Integer signalStrength, Integer signalQuality, int dataTechnology,
            String description, boolean clustered) {
        this.uid = uid;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        this.signalStrength = signalStrength;
        this.signalQuality = signalQuality;
        this.dataTechnology = dataTechnology;
        this.description = description;
        this.clustered = clustered;
    }

    public final Feature toFeature() {
        Point point = Point.fromLngLat(longitude, latitude);
        Intrinsics.checkNotNullExpressionValue(point, "fromLngLat(...)");
        Feature feature = Feature.fromGeometry(point);
        feature.addStringProperty("signal_point_uid", uid);
        feature.addStringProperty("signal_point_time", String.valueOf(time));
        feature.addNumberProperty("signal_strength", signalStrength);
        feature.addNumberProperty("signal_quality", signalQuality);
        feature.addNumberProperty("data_technology", dataTechnology);
        feature.addStringProperty("", description);
        feature.addBooleanProperty("cluster", clustered);
        return feature;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MapSignalPoint)) {
            return false;
        }
        MapSignalPoint that = (MapSignalPoint) o;
        if (!Intrinsics.areEqual(uid, that.uid)) {
            return false;
        }
        if (Double.compare(latitude, that.latitude) != 0) {
            return false;
        }
        if (Double.compare(longitude, that.longitude) != 0) {
            return false;
        }
        if (time != that.time) {
            return false;
        }
        if (!Intrinsics.areEqual(signalStrength, that.signalStrength)) {
            return false;
        }
        if (!Intrinsics.areEqual(signalQuality, that.signalQuality)) {
            return false;
        }
        if (dataTechnology != that.dataTechnology) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (clustered != that.clustered) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = uid.hashCode() * 31;
        result = (Double.hashCode(latitude) + result) * 31;
        result = (Double.hashCode(longitude) + result) * 31;
        result = (Long.hashCode(time) + result) * 31;
        result = (result + (signalStrength == null ? 0 : signalStrength.hashCode())) * 31;
        result = (result + (signalQuality == null ? 0 : signalQuality.hashCode())) * 31;
        result = (Integer.hashCode(dataTechnology) + result) * 31;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        return result + (clustered ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MapSignalPoint(uid=" + uid + ", latitude=" + latitude + ", longitude=" + longitude
                + ", time=" + time + ", signalStrength=" + signalStrength + ", signalQuality="
                + signalQuality + ", dataTechnology=" + dataTechnology + "" + description
                + ", cluster=" + clustered + ")";
    }
}
