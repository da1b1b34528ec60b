// Bridge: sets androidx.compose.animation.ContentTransform's sizeTransform, whose setter the library keeps
// module-internal (the app code assigns it directly, as its compiled form did).
package app.ui.compose;

import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.SizeTransform;

public final class ContentTransformAccess {
    private ContentTransformAccess() {
    }

    public static void setSizeTransform(ContentTransform transform, SizeTransform sizeTransform) {
        transform.setSizeTransform$animation_release(sizeTransform);
    }
}
