package app.sessionmap;

import androidx.compose.runtime.Composer;

import com.bralatro.surveyor.main.map.sessionmap.SessionMapTutorialViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The session map tutorial's card for one step as a composable lambda (composer, changed): step 0
 * the recorded points, any other step the test points; it draws the TutorialContent composable.
 */
public final class TutorialContent implements Function2<Composer, Integer, Unit> {
    public final SessionMapTutorialViewModel model;
    public final int variant;

    // The step is boxed so that this constructor's signature stays apart from the TutorialContent
    // composable's (view model, Int) in the same package.
    public TutorialContent(SessionMapTutorialViewModel model, Integer variant) {
        this.model = model;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bits 0xb equal to 2: nothing this lambda reads has changed, so a skipping composer reuses it.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TutorialContentKt.TutorialContent(model, variant, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
