// Stands for androidx.lifecycle.LifecycleObserver under its minified name (a marker the program's observers
// implement; their @OnLifecycleEvent methods are found by the library).
package androidx.lifecycle;

public interface v_2 extends LifecycleObserver {}
