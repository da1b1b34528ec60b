// Stands for Firebase's ComponentMonitor factory wrapper under its minified name (a merged lambda class;
// kind 2 is this case): it builds the wrapped component's instance inside a trace section named after it.
package androidx.fragment.app;

import android.os.Trace;

public final class f_2 implements xb.c_2.Factory<Object> {
    public final String name;
    public final int kind;
    public final xb.c_2<?> component;

    public f_2(String name, int kind, xb.c_2<?> component) {
        this.name = name;
        this.kind = kind;
        this.component = component;
    }

    @Override
    public Object create(Object container) {
        Trace.beginSection(name);
        try {
            return component.f.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
