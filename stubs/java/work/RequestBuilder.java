// Stands for androidx.work.WorkRequest.Builder under another changed name: callers set spec.constraints and
// call build(), which makes the real request.
package work;

public abstract class RequestBuilder {
    /** What callers set on the request before build(). */
    public final Spec spec = new Spec();

    public abstract Object build();

    /** The part of androidx.work.impl.model.WorkSpec that callers set. */
    public static final class Spec {
        public WorkConstraints constraints;
    }
}
