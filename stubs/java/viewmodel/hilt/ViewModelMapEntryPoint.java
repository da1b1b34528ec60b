// Stands for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint under the
// name HiltViewModelFactory casts the view model component to (ni.f_2 is the same entry point).
package viewmodel.hilt;

public interface ViewModelMapEntryPoint {}
