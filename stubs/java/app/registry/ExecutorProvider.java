// Stands for Firebase components' Qualified (not served): a type under a qualifier annotation, here one
// of the executors (blocking, lightweight, background, scheduled) that the component container hands out.
package app.registry;

public final class ExecutorProvider {
    public final Class<?> qualifier;
    public final Class<?> type;

    public ExecutorProvider(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
