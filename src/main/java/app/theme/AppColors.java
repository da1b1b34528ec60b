package app.theme;

/**
 * Theme colours that the event cards read as packed colour values: the primary blue for
 * information, the amber accent for warnings, the card background and the badge shade.
 */
public abstract class AppColors {
    public static final long primary = androidx.compose.ui.graphics.a_2.c(0xFF1E88E5L);
    public static final long accent = androidx.compose.ui.graphics.a_2.c(0xFFFFB300L);
    public static final long cardBackground = androidx.compose.ui.graphics.a_2.c(0xFFFFFFFFL);
    public static final long badge = androidx.compose.ui.graphics.a_2.c(0xFF000000L);
}
