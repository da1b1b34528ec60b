// Stands for Firebase components' ComponentContainer (not served) under its minified name, as the
// executor component factory calls it: a(type) is get(type), b(type) getProvider(type), d(qualified)
// get(qualified). Nothing registers components in this build, so the container is only an interface.
package androidx.appcompat.widget;

import app.registry.ExecutorProvider;

public interface j4_2 {
    Object a(Class<?> type);

    Object b(Class<?> type);

    Object d(ExecutorProvider qualified);
}
