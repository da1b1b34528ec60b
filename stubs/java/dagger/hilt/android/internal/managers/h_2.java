// Stands for dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint under its minified name (an entry point the
// program's generated components implement).
package dagger.hilt.android.internal.managers;

public interface h_2 extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {}
