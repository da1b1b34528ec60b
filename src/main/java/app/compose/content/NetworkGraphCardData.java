/*
 * Pairs two flows for a graph card, one of signal level history and one of signal quality history.
 * Unlike the other card classes here, it does not implement ServiceInformationCardsItem. Equality
 * needs both flows to match.
 */
package app.compose.content;

import kotlinx.coroutines.flow.j_2;
import speedtest.ui2.Intrinsics;

public final class NetworkGraphCardData {
    public final j_2 signalLevelHistory;
    public final j_2 signalQualityHistory;

    public NetworkGraphCardData(j_2 flowSignalHistory, j_2 flowQualityHistory) {
        // The names passed to the checks, not the constructor parameter names, identify each
        // field.
        Intrinsics.checkNotNullParameter(flowSignalHistory, "signalLevelHistory");
        Intrinsics.checkNotNullParameter(flowQualityHistory, "signalQualityHistory");
        this.signalLevelHistory = flowSignalHistory;
        this.signalQualityHistory = flowQualityHistory;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkGraphCardData)) {
            return false;
        }
        NetworkGraphCardData networkGraphCardData = (NetworkGraphCardData) obj;
        if (!Intrinsics.areEqual((Object) this.signalLevelHistory, (Object) networkGraphCardData.signalLevelHistory) || !Intrinsics.areEqual((Object) this.signalQualityHistory, (Object) networkGraphCardData.signalQualityHistory)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 × level hash + quality hash, so swapping the two flows gives a different
        // hash.
        return this.signalQualityHistory.hashCode() + (this.signalLevelHistory.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "NetworkGraphCardData(signalLevelHistory=" + this.signalLevelHistory + ", signalQualityHistory=" + this.signalQualityHistory + ")";
    }
}
