package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.theme.ThemedContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of composables that take (flag, content): case 1 calls
 * ThemedContainer.ThemedContent again with the arguments it was first called with.
 */
public final class g_2 implements Function2<Composer, Integer, Unit> {
    private final boolean flag;
    private final ek.e_2 content;
    private final int changed;
    private final int defaults;
    private final int caseId;

    public g_2(boolean flag, ek.e_2 content, int changed, int defaults, int caseId) {
        this.flag = flag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (caseId) {
            case 1:
                ThemedContainer.ThemedContent(flag, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("case " + caseId);
        }
    }
}
