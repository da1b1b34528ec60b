/*
 * Immutable value holder for a live service information card. It keeps two j_2 flows, a graph
 * card's data, an l1_2 flow and a click callback, and derives its equality, hashing and text from
 * all five fields.
 */
package app.compose.content;

import kotlin.jvm.functions.Function0;

import speedtest.ui2.Intrinsics;

import kotlinx.coroutines.flow.j_2;
import kotlinx.coroutines.flow.l1_2;

public final class LiveServiceInformationCardsData implements ServiceInformationCardsItem {
    public final l1_2 expanded;
    public final NetworkGraphCardData graphCardData;
    public final Function0 onClick;
    public final j_2 servingCellSite;
    public final j_2 signalPoint;

    /**
     * Only the three flow arguments are checked for null, each under its field's name;
     * networkGraphCardData and onClick are stored as given.
     */
    public LiveServiceInformationCardsData(j_2 flow, j_2 flow2, NetworkGraphCardData networkGraphCardData, l1_2 flow3, Function0 onClick) {
        Intrinsics.checkNotNullParameter(flow, "signalPoint");
        Intrinsics.checkNotNullParameter(flow2, "servingCellSite");
        Intrinsics.checkNotNullParameter(flow3, "expanded");
        this.signalPoint = flow;
        this.servingCellSite = flow2;
        this.graphCardData = networkGraphCardData;
        this.expanded = flow3;
        this.onClick = onClick;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveServiceInformationCardsData)) {
            return false;
        }
        LiveServiceInformationCardsData other = (LiveServiceInformationCardsData) obj;
        // Fields are compared in the order signalPoint, servingCellSite, graphCardData, expanded,
        // onClick, and the comparison stops at the first pair Intrinsics.areEqual rejects.
        return Intrinsics.areEqual(this.signalPoint, other.signalPoint) && Intrinsics.areEqual(this.servingCellSite, other.servingCellSite) && Intrinsics.areEqual(this.graphCardData, other.graphCardData) && Intrinsics.areEqual(this.expanded, other.expanded) && Intrinsics.areEqual(this.onClick, other.onClick);
    }

    public int hashCode() {
        // Folds the five field hashes with multiplier 31. Hashes a, b, c, d and e give a·923521 +
        // b·29791 + c·961 + d·31 + e, and the sum wraps on int overflow.
        return (((((((this.signalPoint.hashCode() * 31) + this.servingCellSite.hashCode()) * 31) + this.graphCardData.hashCode()) * 31) + this.expanded.hashCode()) * 31) + this.onClick.hashCode();
    }

    public String toString() {
        return "LiveServiceInformationCardsData(signalPoint=" + this.signalPoint + ", servingCellSite=" + this.servingCellSite + ", graphCardData=" + this.graphCardData + ", expanded=" + this.expanded + ", onClick=" + this.onClick + ")";
    }
}
