// Stands for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint under its
// minified name (the program inlined its member; the activity component implements it as a marker).
package ni;

public interface a_2 {}
