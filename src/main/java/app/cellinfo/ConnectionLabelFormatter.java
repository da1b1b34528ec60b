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
     * The network generation a serving cell's technology stands for: 5 for NR (standalone or not),
     * 4 for LTE, 3 for UMTS, 2 for GSM; null for any other technology or none.
     */
    public static Integer labelOf(String technology) {
        if (technology == null) return null;
        switch (technology) {
            case "nr":
            case "nr_nsa":
                return 5;
            case "lte":
                return 4;
            case "umts":
                return 3;
            case "gsm":
                return 2;
            default:
                return null;
        }
    }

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
     * A length in dp as whole pixels on the context's display (radio.band.SpacingDecoration's item spacing).
     */
    public static int dpToPx(int dp, Context context) {
        return (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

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

    /** The vertical alignment of a Row's children (Row's default, the top). */
    public static final androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getTop();

    /** The horizontal alignment of a Column's children (Column's default, the start). */
    public static final androidx.compose.ui.Alignment.Horizontal columnAlignment = androidx.compose.ui.Alignment.Companion.getStart();

    /** Where a Box places its content (Box's default, the top start corner). */
    public static final androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();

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

    /**
     * One step of a progress animation from current toward target: 0.01 further, at most target
     * (so a bar redrawn every 10 ms crosses its whole length in a second).
     */
    public static float approach(float target, float current) {
        return Math.min(current + 0.01f, Math.max(target, current));
    }

    /**
     * A session's period as its row and details title show it: start and end as hours and
     * minutes ("09:15 - 10:40"), an end on a later day with its date ("23:30 - 18 Dec 00:40");
     * the current session runs to "now". In UK English on any phone, as the session list's dates.
     */
    public static String formatLabel(long startTime, long endTime, boolean isCurrent) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.UK);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.UK);
        boolean sameDay = day.format(new java.util.Date(startTime)).equals(day.format(new java.util.Date(endTime)));
        String start = format.format(new java.util.Date(startTime));
        String end = isCurrent ? "now" : (sameDay ? format : new java.text.SimpleDateFormat("d MMM HH:mm", java.util.Locale.UK)).format(new java.util.Date(endTime));
        return start + " - " + end;
    }

    /**
     * The connection a speed-test result was measured on, as its card shows it: "Wi-Fi" when Wi-Fi
     * was connected, else the network generation of the technology ("4G"), else the technology as
     * reported, else "--".
     */
    public static String format(String technology, Boolean isWifiConnected) {
        if (Boolean.TRUE.equals(isWifiConnected)) return "Wi-Fi";
        Integer generation = labelOf(technology);
        if (generation != null) return generation + "G";
        return technology != null ? technology : "--";
    }

    /**
     * The date pattern of a session's start in the map's session list: day and month, the year
     * only when it is not the current year, and the time of day unless dateOnly is set.
     */
    public static String datePattern(int year, boolean dateOnly) {
        String date = year == java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) ? "d MMM" : "d MMM yyyy";
        return dateOnly ? date : date + ", HH:mm";
    }

    /**
     * The label under a session's start in the map's session list: how long it lasted (hours and
     * minutes, or minutes), marked as ongoing for the current session, which runs until now.
     */
    public static String label(long startTime, long endTime, boolean isCurrent) {
        long end = isCurrent ? Math.max(endTime, com.bralatro.timesyncapi.BralatroTime.currentTimeMillis()) : endTime;
        long minutes = Math.max(0L, end - startTime) / 60000L;
        String duration = minutes >= 60 ? (minutes / 60) + "h " + (minutes % 60) + "m" : minutes + "m";
        return isCurrent ? "Ongoing, " + duration : duration;
    }
}
