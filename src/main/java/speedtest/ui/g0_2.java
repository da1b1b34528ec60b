package speedtest.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body that ThemedContainer hands to MaterialTheme: it shows the themed content. The
 * enabled flag is carried along with it; the content receives its own two bits of the caller's
 * change mask.
 */
public final class g0_2 implements Function2<Composer, Integer, Unit> {
    private final boolean enabled;
    private final ek.e_2 content;
    private final int dirty;

    public g0_2(boolean enabled, ek.e_2 content, int dirty) {
        this.enabled = enabled;
        this.content = content;
        this.dirty = dirty;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content.invoke(composer, (dirty >> 3) & 14);
        }
        return Unit.INSTANCE;
    }
}
