// Stands for kotlinx.coroutines.Dispatchers (IO) under a changed holder name.
package app.common;

public final class DispatcherHolder {
    private DispatcherHolder() {}

    public static final TaskDispatcher ioDispatcher = new TaskDispatcher();
}
