/*
 * Immutable value record for one site's coverage under one technology. It holds the site id,
 * technology code, refresh time and coverage text, and it compares, hashes and prints by all four.
 */
package app.coverage;

import speedtest.ui2.Intrinsics;

/**
 * Represents a coverage entry for a specific site and technology.
 */
public final class CoverageEntry {
    public final String siteId;
    public final int technology;
    public final long refreshedAt;
    public final String coverageGeoJson;

    /**
     * The argument order differs from the field order: technology and refresh time come first,
     * then site id and coverage text.
     */
    public CoverageEntry(int technology, long refreshedAt, String siteId, String coverageGeoJson) {
        Intrinsics.P(siteId, "siteId");
        Intrinsics.P(coverageGeoJson, "coverageGeoJson");
        this.siteId = siteId;
        this.technology = technology;
        this.refreshedAt = refreshedAt;
        this.coverageGeoJson = coverageGeoJson;
    }

    /** The coverage the server gave for the site (what CoverageLoader calls the image URL). */
    public String getImageUrl() {
        return coverageGeoJson;
    }

    /** When the entry was last fetched, in milliseconds. */
    public long getTimestamp() {
        return refreshedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CoverageEntry)) return false;
        final CoverageEntry other = (CoverageEntry) o;
        final String this$siteId = this.siteId;
        final String other$siteId = other.siteId;
        if (!Intrinsics.t(this$siteId, other$siteId)) return false;
        if (this.technology != other.technology) return false;
        if (this.refreshedAt != other.refreshedAt) return false;
        if (!Intrinsics.t(this.coverageGeoJson, other.coverageGeoJson)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((site*31 + tech)*31 + time)*31 + coverage, wrapping on int
        // overflow. For example, site "a" (97), technology 2, time 5 and coverage "b" (98) give
        // 3007, then 93279, then 2891804, then 2891902.
        int result = this.siteId.hashCode() * 31;
        result = (Integer.hashCode(this.technology) + result) * 31;
        result = (Long.hashCode(this.refreshedAt) + result) * 31;
        result = this.coverageGeoJson.hashCode() + result;
        return result;
    }

    @Override
    public String toString() {
        return "CoverageEntry(siteId=" + this.siteId + ", technology=" + this.technology + ", refreshedAt=" + this.refreshedAt + ", coverageGeoJson=" + this.coverageGeoJson + ")";
    }
}
