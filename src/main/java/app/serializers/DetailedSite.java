/*
 * A site value carrying an identifier and a list of cell records, built either by a direct
 * constructor or by the mask constructor that DetailedSiteSerializer uses. Identity rests on
 * siteId, so sites sharing an id but differing in coordinates or cells count as equal. getCellIds
 * collects the non-null cell ids and passes them through two helpers before returning them.
 */
package app.serializers;

import app.cells.CellInfo2;
import app.cells.CellInfo2Serializer;

import java.util.ArrayList;
import java.util.List;

import tj.q_2;
import tj.s_2;

@xk.h_2
public final class DetailedSite extends Site {
    public static final DetailedSiteCompanion Companion = new DetailedSiteCompanion();
    public final List<CellInfo2> cells;
    public final boolean cluster;
    public final double latitude;
    public final double longitude;
    public final String siteId;
    public final Integer status;

    /**
     * Indexed by element position; only slot 5, cells, needs an explicit list serializer over
     * CellInfo2Serializer, and the other slots stay null.
     */
    public static final xk.b_2[] serializers = {null, null, null, null, null, new al.d_2(CellInfo2Serializer.INSTANCE, 0)};

    /**
     * Always sets cluster to false, which is also the default the serializer leaves out.
     */
    public DetailedSite(double latitude, double longitude, Integer status, String siteId, List cells) {
        super(0);
        // Cells must not be null; getCellIds iterates it without a check.
        lh.a_2.P(cells, "cells");
        this.latitude = latitude;
        this.longitude = longitude;
        this.status = status;
        this.cluster = false;
        this.siteId = siteId;
        this.cells = cells;
    }

    /**
     * Equality rests on siteId alone, and hashCode uses siteId alone as well, so two equal sites
     * hash the same.
     */
    public boolean equals(Object other) {
        if (!(other instanceof DetailedSite)) return false;
        String otherSiteId = ((DetailedSite) other).siteId;
        return lh.a_2.t(siteId, otherSiteId);
    }

    public List getCellIds() {
        ArrayList result = new ArrayList();
        // A cell with a null cellId is skipped, so the result can be shorter than cells; an empty
        // cells list yields an empty input to the helpers.
        for (Object cell : this.cells) {
            Integer cellId = ((CellInfo2) cell).cellId;
            if (cellId != null) result.add(cellId);
        }
        return q_2.B1((Iterable) q_2.E1(result));
    }

    public int hashCode() {
        return this.siteId == null ? 0 : this.siteId.hashCode();
    }

    public String toString() {
        return "DetailedSite(latitude=" + this.latitude + ", longitude=" + this.longitude + ", status=" + this.status + ", cluster=" + this.cluster + ", siteId=" + this.siteId + ", cells=" + this.cells + ")";
    }

    /**
     * Bits are 1 latitude, 2 longitude, 4 status, 8 cluster, 0x10 siteId, 0x20 cells; missing
     * cells become s_2.w rather than null, which keeps the non-null rule that getCellIds depends
     * on.
     */
    public DetailedSite(int mask, double latitude, double longitude, Integer status, boolean cluster, String siteId, List cells) {
        super();
        // latitude and longitude are required; the mask records which fields were decoded
        if (3 != (mask & 3)) {
            si.f_2.o0(mask, 3, DetailedSiteSerializer.descriptor);
            // If o0 returns, throw null raises a NullPointerException, so no instance is built
            // without both coordinates.
            throw null;
        }
        this.latitude = latitude;
        this.longitude = longitude;
        this.status = (mask & 4) == 0 ? null : status;
        this.cluster = (mask & 8) == 0 ? false : cluster;
        this.siteId = (mask & 0x10) == 0 ? null : siteId;
        this.cells = (mask & 0x20) == 0 ? s_2.w : cells;
    }
}
