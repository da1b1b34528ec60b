// Stands for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint under its
// minified name, as the marker the generated view model component (app.base.ActivityCImpl) implements; the
// program inlined its member, so it has none here.
package ni;

public interface f_2 extends viewmodel.hilt.ViewModelMapEntryPoint {}
