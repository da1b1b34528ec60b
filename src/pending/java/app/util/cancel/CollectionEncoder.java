/*
 * Spreads one bound value over its elements. kind 0 treats the value as an Iterable and any other
 * kind treats it as an array. Each element is passed in order to the delegate's onBind with the
 * same ApiResponseBody, and a null value binds nothing.
 */
package app.util.cancel;

import java.lang.reflect.Array;

public final class CollectionEncoder extends app.dispatch2.SharedUtils {
    public final int kind;
    public final app.dispatch2.SharedUtils delegate;

    public CollectionEncoder(app.dispatch2.SharedUtils sharedUtils, int kind) {
        this.kind = kind;
        this.delegate = sharedUtils;
    }

    @Override
    public final void onBind(ApiResponseBody apiResponseBody, Object obj) {
        switch (this.kind) {
            case 0:
                // A non-null value that is not Iterable throws ClassCastException.
                Iterable iterable = (Iterable) obj;
                if (iterable != null) {
                    for (Object item : iterable) {
                        this.delegate.onBind(apiResponseBody, item);
                    }
                    return;
                }
                return;
            default:
                if (obj != null) {
                    // Reflection covers primitive arrays too, boxing each element; a value that is
                    // not an array makes Array.getLength throw IllegalArgumentException.
                    int length = Array.getLength(obj);
                    for (int i = 0; i < length; i++) {
                        this.delegate.onBind(apiResponseBody, Array.get(obj, i));
                    }
                    return;
                }
                return;
        }
    }
}
