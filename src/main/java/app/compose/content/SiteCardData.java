/*
 * Card item for a single cell site. It holds a possibly null DetailedSite, a function that shows
 * the site's coverage, an l1_2 flag for automatic coverage download, and a colouring method.
 * Equality checks all four fields, and the colouring method takes part even though it is fixed.
 */
package app.compose.content;

import androidx.navigation.compose.q_2;
import app.filter.SiteColouring;
import app.serializers.DetailedSite;
import functions.OneArgFunction;
import kotlinx.coroutines.flow.l1_2;
import kotlinx.coroutines.flow.n1_2;
import speedtest.ui2.Intrinsics;

public final class SiteCardData implements ServiceInformationCardsItem {
    public final l1_2 autoDownloadCoverageEnabled;
    public final OneArgFunction displaySiteCoverage;
    public final DetailedSite siteModelDetailed;
    /**
     * Always TECHNOLOGY: no constructor sets it, so every instance carries the same value.
     */
    public final SiteColouring siteColouringMethod = SiteColouring.TECHNOLOGY;

    /**
     * The q_2 and n1_2 arguments are stored under their OneArgFunction and l1_2 types.
     */
    public SiteCardData(DetailedSite detailedSite, q_2 displaySiteCoverage, n1_2 autoDownloadCoverageEnabled) {
        this.siteModelDetailed = detailedSite;
        this.displaySiteCoverage = displaySiteCoverage;
        this.autoDownloadCoverageEnabled = autoDownloadCoverageEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SiteCardData)) {
            return false;
        }
        SiteCardData siteCardData = (SiteCardData) obj;
        if (!Intrinsics.areEqual((Object) this.siteModelDetailed, (Object) siteCardData.siteModelDetailed) || this.siteColouringMethod != siteCardData.siteColouringMethod || !Intrinsics.areEqual((Object) this.displaySiteCoverage, (Object) siteCardData.displaySiteCoverage) || !Intrinsics.areEqual((Object) this.autoDownloadCoverageEnabled, (Object) siteCardData.autoDownloadCoverageEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DetailedSite detailedSite = this.siteModelDetailed;
        // Equals 29791 × site hash (0 for a null site) + 961 × colouring hash + 31 × coverage
        // function hash + auto-download hash; only the site may be null.
        return this.autoDownloadCoverageEnabled.hashCode() + ((this.displaySiteCoverage.hashCode() + ((this.siteColouringMethod.hashCode() + ((detailedSite == null ? 0 : detailedSite.hashCode()) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "SiteCardData(siteModelDetailed=" + this.siteModelDetailed + ", siteColouringMethod=" + this.siteColouringMethod + ", displaySiteCoverage=" + this.displaySiteCoverage + ", autoDownloadCoverageEnabled=" + this.autoDownloadCoverageEnabled + ")";
    }
}
