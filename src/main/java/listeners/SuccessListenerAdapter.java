package listeners;

import kotlin.jvm.functions.Function1;
import tasks.OnSuccessListener;

/**
 * A task's success listener that hands the result to a function; kind selects the variant (0: the
 * result as it is).
 */
public final class SuccessListenerAdapter implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    public SuccessListenerAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
