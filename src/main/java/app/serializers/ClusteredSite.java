/*
 * An immutable clustered site value that ClusteredSiteSerializer builds from decoded fields. Its
 * mask constructor insists on latitude and longitude and fills absent optional fields with
 * defaults. equals, hashCode and toString all cover the same six fields.
 */
package app.serializers;

@xk.h_2
public final class ClusteredSite extends Site {
    public static final ClusteredSiteCompanion Companion = new ClusteredSiteCompanion();
    /**
     * Defaults to true when absent from the input, whereas DetailedSite defaults cluster to false.
     */
    public final boolean cluster;
    public final Integer generation;
    public final double latitude;
    public final double longitude;
    public final Integer siteCount;
    public final Integer status;

    /**
     * Called from ClusteredSiteSerializer.deserialize with bits 1 latitude, 2 longitude, 4 status,
     * 8 cluster, 0x10 generation, 0x20 siteCount; for example mask 0x13 keeps latitude, longitude
     * and generation, leaves status and siteCount null, and sets cluster to true.
     */
    public ClusteredSite(int mask, double latitude, double longitude, Integer status, boolean cluster, Integer generation, Integer siteCount) {
        super();
        // latitude and longitude are required; the mask records which fields were decoded
        if (3 != (mask & 3)) {
            si.f_2.o0(mask, 3, ClusteredSiteSerializer.descriptor);
            // If o0 returns, throw null raises a NullPointerException, so no instance is built
            // without both coordinates.
            throw null;
        }
        this.latitude = latitude;
        this.longitude = longitude;
        this.status = (mask & 4) == 0 ? null : status;
        this.cluster = (mask & 8) == 0 ? true : cluster;
        this.generation = (mask & 0x10) == 0 ? null : generation;
        this.siteCount = (mask & 0x20) == 0 ? null : siteCount;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClusteredSite)) return false;
        ClusteredSite that = (ClusteredSite) other;
        // Double.compare treats NaN as equal to itself and separates 0.0 from -0.0, which keeps
        // equals consistent with Double.hashCode below.
        if (Double.compare(this.latitude, that.latitude) != 0) return false;
        if (Double.compare(this.longitude, that.longitude) != 0) return false;
        if (!lh.a_2.t(this.status, that.status)) return false;
        if (this.cluster != that.cluster) return false;
        if (!lh.a_2.t(this.generation, that.generation)) return false;
        if (!lh.a_2.t(this.siteCount, that.siteCount)) return false;
        return true;
    }

    public int hashCode() {
        int result = Double.hashCode(this.latitude);
        result = 31 * result + Double.hashCode(this.longitude);
        // Null Integer fields contribute 0, and fields are folded in the same order equals
        // compares them.
        result = 31 * result + (this.status == null ? 0 : this.status.hashCode());
        result = 31 * result + (this.cluster ? 1 : 0);
        result = 31 * result + (this.generation == null ? 0 : this.generation.hashCode());
        result = 31 * result + (this.siteCount == null ? 0 : this.siteCount.hashCode());
        return result;
    }

    public String toString() {
        return "ClusteredSite(latitude=" + this.latitude + ", longitude=" + this.longitude + ", status=" + this.status + ", cluster=" + this.cluster + ", generation=" + this.generation + ", siteCount=" + this.siteCount + ")";
    }
}
