/*
 * Each call to a reads flag and triggered afresh through getValue. onTrigger receives target only
 * while flag is true and triggered is false, and triggered is written after the callback returns.
 */
package app.floorplan;

import app.floor.FloorModel;

import ek.c_2;

import app.ui.lambda.i1_2;
import app.ui.lambda.r0_2;

/** Calls onTrigger once, the first time flag is set. */
public final class OneShotEffect implements r0_2 {

    public final c_2 onTrigger;
    public final FloorModel target;
    public final i1_2 flag;
    public final i1_2 triggered;

    public OneShotEffect(c_2 oneArgFunction, FloorModel floorPointModel, i1_2 mutableState, i1_2 mutableState2) {
        this.onTrigger = oneArgFunction;
        this.target = floorPointModel;
        this.flag = mutableState;
        this.triggered = mutableState2;
    }

    @Override
    public final void a() {
        // A true triggered ends the call even when flag is true, so a latched instance ignores
        // every later change to flag.
        if (!((Boolean) this.flag.getValue()).booleanValue() || ((Boolean) this.triggered.getValue()).booleanValue()) {
            return;
        }
        this.onTrigger.invoke(this.target);
        // Because triggered is set only after onTrigger returns, an exception thrown by the
        // callback leaves it false and the next call to a tries again.
        this.triggered.setValue(Boolean.TRUE);
    }
}
