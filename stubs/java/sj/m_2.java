// Stands for kotlin.SynchronizedLazyImpl (what LazyKt.lazy(initializer) returns) under its minified name: every
// call hands on to the real Lazy.
package sj;

public final class m_2<T> implements kotlin.Lazy<T>, sj.EventLogger<T>, logging.EventLogger<T> {
    private final kotlin.Lazy<T> real;

    public m_2(kotlin.Lazy<T> real) {
        this.real = real;
    }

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
}
