// Stands for kotlin.Lazy under its minified name (values come from lh.a_2.r0, LazyKt.lazy's stand-in).
package sj;

public interface f_2<T> extends kotlin.Lazy<T> {
    /** A real Lazy seen as f_2; every call hands on to it. */
    static <T> f_2<T> of(kotlin.Lazy<T> real) {
        return new f_2<T>() {
            @Override
            public T getValue() {
                return real.getValue();
            }

            @Override
            public boolean isInitialized() {
                return real.isInitialized();
            }

            @Override
            public String toString() {
                return real.toString();
            }
        };
    }
}
