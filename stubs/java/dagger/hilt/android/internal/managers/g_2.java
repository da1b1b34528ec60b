// Stands for dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint under its minified name (an entry point the
// program's generated components implement).
package dagger.hilt.android.internal.managers;

public interface g_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {}
