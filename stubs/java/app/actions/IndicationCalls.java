// Stands for androidx.compose.foundation's IndicationInstance calls (deprecated at error level for Kotlin callers,
// plain calls from Java): rememberUpdatedInstance and drawIndication.
package app.actions;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class IndicationCalls {
    private IndicationCalls() {}

    /** indication.rememberUpdatedInstance(interactionSource) */
    public static Object rememberUpdatedInstance(Indication indication, InteractionSource source, Composer composer) {
        return indication.rememberUpdatedInstance(source, composer, 0);
    }

    /** with(instance) { scope.drawIndication() } */
    public static void drawIndication(Object instance, ContentDrawScope scope) {
        ((IndicationInstance) instance).drawIndication(scope);
    }
}
