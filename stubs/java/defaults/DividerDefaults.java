// Stands for androidx.compose.material3.DividerDefaults.Thickness (1.dp; its getter is name-mangled for Java).
package defaults;

public final class DividerDefaults {
    private DividerDefaults() {}

    /** DividerDefaults.Thickness in dp. */
    public static final float THICKNESS = 1.0f;
}
