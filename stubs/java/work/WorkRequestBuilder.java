// Stands for androidx.work.WorkRequest.Builder under a changed name: callers set workSpec.constraints and
// call build(), which makes the real request.
package work;

public abstract class WorkRequestBuilder {
    /** What callers set on the request before build(). */
    public final Spec workSpec = new Spec();

    public abstract androidx.work.WorkRequest build();

    /** The part of androidx.work.impl.model.WorkSpec that callers set. */
    public static final class Spec {
        public Constraints constraints;
    }
}
