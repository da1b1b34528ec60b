// Stands for androidx.lifecycle.ViewModelKt.getViewModelScope under another changed holder name.
package scope;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineScope;

public final class IoUtils {
    private IoUtils() {}

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return scopes.IoUtils.viewModelScope(viewModel);
    }
}
