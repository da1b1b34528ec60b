// Stands for a few AndroidX Kotlin-extension statics under a changed holder name:
// DrawableKt.toBitmap (with its default size and config) and ViewModelKt.getViewModelScope (L).
package si;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class IoUtils {
    private IoUtils() {
    }

    public static Bitmap toBitmap(Drawable drawable) {
        // The defaults of toBitmap: the drawable's own size, and its config when it is a bitmap drawable.
        return androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }

    public static kotlinx.coroutines.CoroutineScope L(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
