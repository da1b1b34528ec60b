/*
 * Holds composable content registered through f1_2.m, each call taking an int key, a content value
 * and false.
 */
package app.map.sites;

import androidx.navigation.compose.b_2;
import g0.f1_2;
import lambdas.MapLambdas;
import panels.PanelLambdas;

public abstract class MapComposables {
    static {
        // The six results in this block are discarded; only the two fields below keep theirs as
        // u0.b_2 values.
        f1_2.m(-351546183, MapLambdas.headerContent, false);
        f1_2.m(51034169, b_2.z, false);
        f1_2.m(1903851844, b_2.C, false);
        f1_2.m(215145362, PanelLambdas.titleContent, false);
        f1_2.m(-2095329426, b_2.D, false);
        f1_2.m(-424351429, PanelLambdas.actionsContent, false);
    }

    public static final u0.b_2 mapToolbarSlot = f1_2.m(-737693726, b_2.E, false);
    public static final u0.b_2 mapLegendSlot = f1_2.m(-1805815681, MapLambdas.legendContent, false);
}
