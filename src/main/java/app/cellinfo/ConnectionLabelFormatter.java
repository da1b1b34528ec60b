package app.cellinfo;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Arrays;
import java.util.List;

/**
 * The app's shared helpers and Hilt modules; so far the secure preferences that keep the quick
 * sign-in credentials and PIN.
 */
public final class ConnectionLabelFormatter {

    /**
     * Signal thresholds in dBm, ascending, that split a technology's signal into the map's five
     * levels (at most the first is level 1, ..., above the fourth and at most zero is level 5).
     * NR and LTE by RSRP, UMTS by RSCP, GSM by RSSI.
     */
    public static final List<Integer> nr = Arrays.asList(-110, -100, -90, -80);
    public static final List<Integer> lte = Arrays.asList(-110, -100, -90, -80);
    public static final List<Integer> umts = Arrays.asList(-105, -95, -85, -75);
    public static final List<Integer> gsm = Arrays.asList(-100, -90, -80, -70);

    /**
     * The private preferences file that holds the saved credentials and the PIN.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences("secure_preferences", Context.MODE_PRIVATE);
    }

    /**
     * The same preferences as getPreferences, as the PIN and biometric sign-in code reads them.
     */
    public static SharedPreferences defaultPreferences(Context context) {
        return getPreferences(context);
    }

    /** Where a Box places the event card's content: the top start corner. */
    public static final androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();

    /** Where the stacked-card count badge sits on the event card. */
    public static final androidx.compose.ui.Alignment badgeAlignment = androidx.compose.ui.Alignment.Companion.getTopEnd();

    /**
     * The code of a cell's technology as packed into the cell id (Cell.toPackedId): lte 1, umts 2,
     * gsm 3 (the two with a LAC), nr 4; null for any other or a missing technology.
     */
    public static Integer technologyCode(String technology) {
        if (technology == null) return null;
        switch (technology) {
            case "lte": return 1;
            case "umts": return 2;
            case "gsm": return 3;
            case "nr": return 4;
            default: return null;
        }
    }

    /** The activity a context belongs to, unwrapping ContextWrappers; null when there is none. */
    public static android.app.Activity findActivity(Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof android.app.Activity) return (android.app.Activity) context;
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
