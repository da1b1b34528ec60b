// Stands for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ActivityCreatorEntryPoint under its
// minified name (the program inlined its members; the activity component implements it as a marker).
package ni;

public interface h_2 {}
