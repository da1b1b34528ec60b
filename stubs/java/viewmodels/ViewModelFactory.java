// Stands for androidx.lifecycle.ViewModelProvider.Factory under a changed name; of() shows a library
// factory under this name.
package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public interface ViewModelFactory extends ViewModelProvider.Factory {
    /**
     * Null, or a factory already of this type, comes back unchanged; any other gets a wrapper
     * forwarding both create calls.
     */
    static ViewModelFactory of(ViewModelProvider.Factory factory) {
        if (factory == null || factory instanceof ViewModelFactory) return (ViewModelFactory) factory;
        return new ViewModelFactory() {
            @Override public <T extends ViewModel> T create(Class<T> modelClass) { return factory.create(modelClass); }
            @Override public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) { return factory.create(modelClass, extras); }
        };
    }
}
