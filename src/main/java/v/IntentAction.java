package v;

import android.content.Intent;

import app.filter.GeneralSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A click that starts an intent (merged case class; called with the screen's navigation, which it
 * does not use). Case 21: the general settings' network mode link, started from their context.
 */
public final class IntentAction implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;
    public final Intent intent;

    public IntentAction(Object owner, int kind, Intent intent) {
        this.owner = owner;
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public Object invoke(Object navController, Object navHost) {
        switch (kind) {
            case 21:
            default:
                ((GeneralSettings) owner).context.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
