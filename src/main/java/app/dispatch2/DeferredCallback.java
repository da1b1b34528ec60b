/*
 * Performs one deferred setup step on its host activity, chosen by kind when runDeferredInit is
 * called: kind 0 calls b on the host's u() object, then an a call with "androidx:appcompat", then
 * g, while the other branches set the host's injected flag once, with kind 1 also filling
 * sessionRepo from the generated component.
 */
package app.dispatch2;

import app.base.HiltActivity;
import app.base.MainActivityInjector;
import app.base.ViewModelComponentImpl;
import app.session.ActivityStateHolder;
import app.starter.HiltStarterActivity;
import app.starter.StarterActivityInjector;
import com.bralatro.surveyor.main.MainActivity;
import com.bralatro.surveyor.starter.StarterActivity;

/* Callback that runs one of several activity setup steps, selected by kind. */
public final class DeferredCallback implements d.a_2 {
    /**
     * Kind 1 requires the host to be a HiltActivity that is also a MainActivity, and any value
     * other than 0 or 1 requires a HiltStarterActivity; a mismatch fails with ClassCastException
     * when the callback runs.
     */
    public final int kind;
    public final m_2 host;

    public DeferredCallback(m_2 m_2Var, int i) {
        this.kind = i;
        this.host = m_2Var;
    }

    @Override
    public final void runDeferredInit() {
        switch (this.kind) {
            case 0:
                r_2 u0 = this.host.u();
                u0.b();
                this.host.C.b.a("androidx:appcompat");
                u0.g();
                return;
            case 1:
                HiltActivity hiltActivity = (HiltActivity) this.host;
                // The flag is set before injection, so a second call returns without touching
                // sessionRepo again.
                if (!hiltActivity.injected) {
                    hiltActivity.injected = true;
                    MainActivityInjector mainInjector = (MainActivityInjector) hiltActivity.generatedComponent();
                    ViewModelComponentImpl viewModelComponentImpl = (ViewModelComponentImpl) mainInjector;
                    ((MainActivity) hiltActivity).sessionRepo = (ActivityStateHolder) viewModelComponentImpl.singletonComponent.activityStateHolderProvider.get();
                    return;
                }
                return;
            default:
                HiltStarterActivity starterHost = (HiltStarterActivity) this.host;
                if (!starterHost.injected) {
                    starterHost.injected = true;
                    StarterActivityInjector starterInjector = (StarterActivityInjector) starterHost.generatedComponent();
                    StarterActivity starterActivity = (StarterActivity) starterHost;
                    starterInjector.getClass();
                    return;
                }
                return;
        }
    }
}
