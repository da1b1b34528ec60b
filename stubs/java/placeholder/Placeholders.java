// Stands for androidx.compose.animation.AnimatedContentKt under the name placeholder.Placeholders: LoadingPlaceholder
// is AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) in compiled form.
package placeholder;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class Placeholders {
    private Placeholders() {}

    /** AnimatedContent with the caller's composer, change and default flags (a set default bit makes the argument's null
     *  the default: no modifier, the fade-and-scale transition, top-start alignment, the state itself as key). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void LoadingPlaceholder(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment,
                                          String label, Function1 contentKey, Object content, Composer composer, int changed,
                                          int defaults) {
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
                (Function4) content, composer, changed, defaults);
    }
}
