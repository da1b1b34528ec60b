package g;

import app.dispatch2.DeferredCallback;

/**
 * The activity setup step that Hilt's generated activity bases register as a context listener,
 * under the name the activity bases use: it runs DeferredCallback's step of the same kind.
 */
public final class l_2 implements d.a_2 {
    public final DeferredCallback step;

    public l_2(app.dispatch2.m_2 host, int kind) {
        this.step = new DeferredCallback(host, kind);
    }

    @Override
    public final void runDeferredInit() {
        step.runDeferredInit();
    }
}
