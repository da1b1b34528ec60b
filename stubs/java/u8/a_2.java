// Stands for a minified holder of static helpers from several libraries: androidx.compose.animation's
// togetherWith (b1); androidx.core's ContextCompat.getDrawable (C0).
package u8;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

public final class a_2 {
    private a_2() {
    }

    public static android.graphics.drawable.Drawable C0(android.content.Context context, int resId) {
        return androidx.core.content.ContextCompat.getDrawable(context, resId);
    }

    public static ContentTransform b1(EnterTransition enter, ExitTransition exit) {
        return AnimatedContentKt.togetherWith(enter, exit);
    }
}
