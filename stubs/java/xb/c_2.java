// Stands for Firebase's Component under its minified name: a is its name, b the interfaces it provides,
// c its dependencies, d how it is instantiated, e its type, f its factory, g the events it publishes.
package xb;

import java.util.Set;

public final class c_2<T> {
    /** Firebase's ComponentFactory: builds the component's instance from the container. */
    public interface Factory<T> {
        T create(Object container);
    }

    public final String a;
    public final Set b;
    public final Set c;
    public final int d;
    public final int e;
    public final Factory<T> f;
    public final Set g;

    public c_2(String a, Set b, Set c, int d, int e, Factory<T> f, Set g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
