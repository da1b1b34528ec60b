/*
 * Inner consumer that takes one inner source's items and passes them to the parent d_2, using the
 * parent's atomic counter as a guard. Without fusion, the caller that moves the counter from 0 to
 * 1 emits directly to the parent's w. Other callers queue the item and bump the counter instead.
 * When the subscription reports fusion mode 1 or 2, the given object becomes the queue, and mode 1
 * also marks this consumer done at once.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import rx.operators.d_2;

public final class ConcatInnerSubscriber extends AtomicReference implements ej.d_2 {
    public final d_2 parent;

    public volatile oj.d_2 queue;

    public volatile boolean done;

    public int fusionMode;

    public ConcatInnerSubscriber(d_2 parent) {
        this.parent = parent;
    }

    @Override
    public final void d(fj.b_2 d) {
        if (ij.a_2.d(this, d)) {
            if (d instanceof oj.a_2) {
                oj.a_2 qd = (oj.a_2) d;

                int m = qd.e();
                if (m == 1) {
                    fusionMode = m;
                    queue = qd;
                    // In mode 1, done is set before parent.i so the parent treats the queue as
                    // already finished.
                    done = true;
                    parent.i();
                    return;
                }
                if (m == 2) {
                    fusionMode = m;
                    queue = qd;

                }
            }
        }
    }

    @Override
    public final void g(Object t) {
        if (fusionMode == 0) {
            d_2 cs = parent;
            // Only the caller that wins the 0-to-1 step emits directly. If the counter drops back
            // to 0, nothing arrived meanwhile and the call returns; otherwise it falls through to
            // cs.j().
            if (cs.get() == 0 && cs.compareAndSet(0, 1)) {
                cs.w.g(t);
                if (cs.decrementAndGet() == 0) {
                    return;
                }
            } else {
                oj.d_2 q = queue;
                if (q == null) {
                    // The queue is created lazily on the first contended item, from the parent's
                    // C.
                    q = new oj.f_2(cs.C);
                    queue = q;
                }
                q.offer(t);
                if (cs.getAndIncrement() != 0) {
                    return;
                }
            }
            cs.j();
        } else {
            parent.i();
        }
    }

    @Override
    public final void f(Throwable e) {
        d_2 cs = parent;
        if (cs.F.a(e)) {
            if (!cs.y) {
                cs.h();
            }
            done = true;
            cs.i();
        }
    }

    @Override
    public final void b() {
        done = true;
        parent.i();
    }
}
