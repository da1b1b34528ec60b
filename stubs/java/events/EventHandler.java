// Stands for io.reactivex.rxjava3.functions.Consumer under a changed name, with accept called handleEvent.
package events;

import io.reactivex.rxjava3.functions.Consumer;

public interface EventHandler extends Consumer<Object> {
    void handleEvent(Object event);

    @Override
    default void accept(Object event) {
        handleEvent(event);
    }
}
