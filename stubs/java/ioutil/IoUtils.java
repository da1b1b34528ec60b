// Stands for androidx.lifecycle.ViewModelKt.getViewModelScope under another changed holder name.
package ioutil;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineScope;

public final class IoUtils {
    private IoUtils() {}

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return scopes.IoUtils.scopeOf(viewModel);
    }
}
