package mapdata;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;

import speedtest.ui2.Intrinsics;

public final class MapTestResult {
    public final String uid;
    public final double latitude;
    public final double longitude;
    public final long time;
    public final boolean success;
    public final String type;
    public final boolean clustered;

    public MapTestResult(String uid, double latitude, double longitude, long time,
            boolean success, String type) {
        this.uid = uid;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        this.success = success;
        this.type = type;
        this.clustered = false;
    }

    public final Feature toFeature() {
        Point point = Point.fromLngLat(longitude, latitude);
        Intrinsics.checkNotNullExpressionValue(point, "fromLngLat(...)");
        Feature feature = Feature.fromGeometry(point);
        feature.addStringProperty("signal_point_uid", uid);
        feature.addStringProperty("signal_point_time", String.valueOf(time));
        feature.addStringProperty("type", type);
        feature.addBooleanProperty("success", success);
        feature.addBooleanProperty("cluster", clustered);
        return feature;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MapTestResult)) {
            return false;
        }
        MapTestResult that = (MapTestResult) o;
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
        if (success != that.success) {
            return false;
        }
        if (!Intrinsics.areEqual(type, that.type)) {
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
        result = (result + (success ? 1 : 0)) * 31;
        result = (type.hashCode() + result) * 31;
        return result + (clustered ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MapTestResult(uid=" + uid + ", latitude=" + latitude + ", longitude=" + longitude
                + ", time=" + time + ", success=" + success + ", type=" + type + ", cluster="
                + clustered + ")";
    }
}
