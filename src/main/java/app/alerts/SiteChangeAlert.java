/*
 * Value type for a change of site, holding the prior and new site strings; equals, hashCode and
 * toString cover both fields.
 */
package app.alerts;

public final class SiteChangeAlert extends AlertEvent {
    public final String newSite;
    public final String priorSite;

    public SiteChangeAlert(String priorSite, String newSite) {
        // Unlike CellChangeAlert, nulls are not rejected here; hashCode tolerates null in both
        // fields.
        this.priorSite = priorSite;
        this.newSite = newSite;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SiteChangeAlert)) {
            return false;
        }
        SiteChangeAlert siteChangeAlert = (SiteChangeAlert) obj;
        if (!speedtest.ui2.Intrinsics.areEqual(this.priorSite, siteChangeAlert.priorSite)) {
            return false;
        }
        if (!speedtest.ui2.Intrinsics.areEqual(this.newSite, siteChangeAlert.newSite)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode gives 0 for null, so a null priorSite with a newSite hash of 5 gives
        // 0*31+5 = 5.
        return java.util.Objects.hashCode(this.newSite) + (java.util.Objects.hashCode(this.priorSite) * 31);
    }

    @Override
    public final String toString() {
        return "SiteChangeAlert(priorSite=" + this.priorSite + ", newSite=" + this.newSite + ")";
    }
}
