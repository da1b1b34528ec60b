// Stand-in for the map SDK (com.mapbox.bindgen.Expected): holds either a value or an error.
package com.mapbox.bindgen;

public class Expected<E, V> {
    private final E error;
    private final V value;

    public Expected(E error, V value) {
        this.error = error;
        this.value = value;
    }

    public static <E, V> Expected<E, V> ofValue(V value) { return new Expected<>(null, value); }

    public static <E, V> Expected<E, V> ofError(E error) { return new Expected<>(error, null); }

    public boolean isValue() { return error == null; }

    public boolean isError() { return error != null; }

    public V getValue() { return value; }

    public E getError() { return error; }

    /**
     * Unlike the Mapbox class, this stub has no fold, map or onValue methods that use these
     * interfaces.
     */
    public interface Transformer<T, R> {
        R invoke(T value);
    }

    public interface Action<T> {
        void run(T value);
    }
}
