package app.cellinfo;

import app.compose.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class NeighbourInformationItem {
    public final String technology;
    public final List<ServiceInformationItem> identityValues;
    public final List<SignalQuality> signalValues;

    public NeighbourInformationItem(String technology, ArrayList<ServiceInformationItem> identityValues, ArrayList<SignalQuality> signalValues) {
        this.technology = technology;
        this.identityValues = identityValues;
        this.signalValues = signalValues;
    }

    public final boolean equals(Object other) {
        if(this == other){
            return true;
        } else if(!(other instanceof NeighbourInformationItem)){
            return false;
        } else {
            NeighbourInformationItem item = (NeighbourInformationItem)other;

            if(!lh.a_2.t(this.technology, item.technology)){
                return false;
            } else if(!lh.a_2.t(this.identityValues, item.identityValues)){
                return false;
            } else if(!lh.a_2.t(this.signalValues, item.signalValues)){
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        String technology = this.technology;
        return this.signalValues.hashCode() + AppUtils.hashCombineList(this.identityValues, (technology == null ? 0 : technology.hashCode()) * 31, 31);
    }

    public final String toString() {
        return "NeighbourInformationItem(technology=" + this.technology + ", identityValues=" + this.identityValues + ", signalValues=" + this.signalValues + ")";
    }
}
