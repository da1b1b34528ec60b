/*
 * Wraps one single-argument navigation callback as a card list item, with equality, hashing and
 * text taken from that callback alone.
 */
package app.compose.content;

import functions.OneArgFunction;

import speedtest.ui2.Intrinsics;

public final class NavigateSignalPointsData implements ServiceInformationCardsItem {
    public final OneArgFunction navigateSignalPoints;

    /**
     * The callback is stored without a null check.
     */
    public NavigateSignalPointsData(OneArgFunction oneArgFunction) {
        this.navigateSignalPoints = oneArgFunction;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateSignalPointsData)) {
            return false;
        }
        NavigateSignalPointsData other = (NavigateSignalPointsData) obj;
        return Intrinsics.areEqual(this.navigateSignalPoints, other.navigateSignalPoints);
    }

    public int hashCode() {
        // The hash is the callback's own hash, in line with equals, which also looks only at this
        // field.
        return this.navigateSignalPoints.hashCode();
    }

    public String toString() {
        return "ServiceInformationCardsControllerData(navigateSignalPoints=" + this.navigateSignalPoints + ")";
    }
}
