// Stands for io.reactivex.rxjava3.functions.Consumer under its minified name (a = accept); the app's listeners implement it and subscribe through the script emitters.
package hj;

import io.reactivex.rxjava3.functions.Consumer;

public interface a_2 extends Consumer<Object> {
    void a(Object value);

    @Override
    default void accept(Object value) {
        a(value);
    }
}
