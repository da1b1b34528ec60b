// Stands for a minified holder whose instance is androidx.compose.ui.geometry.Offset.Companion (touched before a packed offset is read).
package app.defaults;

public final class SharedDefaults {
    public static final androidx.compose.ui.geometry.Offset.Companion instance = androidx.compose.ui.geometry.Offset.Companion;
}
