package app.compose.content;

import kotlin.jvm.functions.Function0;

/**
 * Default value factories of the program's composition locals. nullMarker gives null: a map
 * composable read outside a map provider sees no MapView.
 */
public final class TestPresetFactory {
    private TestPresetFactory() {
    }

    @SuppressWarnings("rawtypes")
    public static final Function0 nullMarker = () -> null;
}
