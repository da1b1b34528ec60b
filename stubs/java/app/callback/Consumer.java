// Stands for io.reactivex.rxjava3.functions.Consumer (of any value) under the name the route test's task listener implements.
package app.callback;

public interface Consumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
