/*
 * Immutable value holder for one card in the service information list, built from a timestamp, a
 * j_2 signal point and a one-argument site function, and usable wherever a
 * ServiceInformationCardsItem is expected. Equality, hashing and the text form all draw on the
 * same three fields, so two cards match only when all three match.
 */
package app.compose.content;

import functions.OneArgFunction;
import kotlinx.coroutines.flow.j_2;
import speedtest.ui2.Intrinsics;

public final class HistoricServiceInfoCardData implements ServiceInformationCardsItem {
    public final OneArgFunction site;
    public final j_2 signalPoint;
    public final long timestamp;

    public HistoricServiceInfoCardData(long timestamp, j_2 signalPoint, OneArgFunction oneArgFunction) {
        this.timestamp = timestamp;
        this.signalPoint = signalPoint;
        this.site = oneArgFunction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoricServiceInfoCardData)) {
            return false;
        }
        HistoricServiceInfoCardData historicServiceInfoCardData = (HistoricServiceInfoCardData) obj;
        if (this.timestamp != historicServiceInfoCardData.timestamp || !Intrinsics.areEqual((Object) this.signalPoint, (Object) historicServiceInfoCardData.signalPoint) || !Intrinsics.areEqual((Object) this.site, (Object) historicServiceInfoCardData.site)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equals 961 × hash(timestamp) + 31 × signalPoint hash + site hash; signalPoint and site
        // must be non-null here, because both are dereferenced.
        return this.site.hashCode() + ((this.signalPoint.hashCode() + (Long.hashCode(this.timestamp) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "HistoricServiceInformationCardsData(timestamp=" + this.timestamp + ", signalPoint=" + this.signalPoint + ", getSite=" + this.site + ")";
    }
}
