// Stands for io.reactivex.rxjava3.functions.Consumer under a changed name, with accept called onResult.
package app.events;

import io.reactivex.rxjava3.functions.Consumer;

public interface ResultListener extends Consumer<Object> {
    void onResult(Object result);

    @Override
    default void accept(Object result) {
        onResult(result);
    }
}
