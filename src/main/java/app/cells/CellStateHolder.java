/*
 * Exposes a state flow of maps from long keys to site caches, seeded from t_2.w through u_2.g. Of
 * the constructor arguments, only the two cell flows are used, and only by passing them with their
 * names to lh.a_2.P.
 */
package app.cells;

import kotlinx.coroutines.flow.j_2;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.w0_2;

import app.dranero.u_2;

import kotlinx.coroutines.CoroutineScope;

import tj.t_2;

import app.sites.SiteCache;

import java.util.LinkedHashMap;

public final class CellStateHolder {
    public final w0_2<java.util.Map<Long, SiteCache>> state;

    public CellStateHolder(CoroutineScope scope, SiteCache siteCache, kotlinx.coroutines.flow.Flow servingCell, kotlinx.coroutines.flow.Flow neighbouringCells) {
        lh.a_2.P(servingCell, "servingCell");
        lh.a_2.P(neighbouringCells, "neighbouringCells");
        n1_2 flow = u_2.g(t_2.w);
        state = new w0_2(flow);
        new LinkedHashMap<>();
    }
}
