/*
 * Combines four boolean flags into one tri-state value. The first flag gates the result and the
 * other three are the biometric, PIN and password settings. invoke unboxes the four values and
 * stores them in the fields of a fresh instance. It then runs invokeSuspend at once, which reads
 * the fields back and returns Off, On or Indeterminate. Nothing suspends, so the state comes back
 * directly from invoke.
 */
package app.filter;

import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.state.ToggleableState;
import app.common.ActivityUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class CombineStateCoroutine extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {

    /**
     * Gate flag: when false the result is Off, whatever the other three hold.
     */
    public boolean active;
    public boolean biometricEnabled;
    public boolean pinEnabled;
    public boolean passwordEnabled;

    public CombineStateCoroutine(Continuation continuation) {
        super(5, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean active = this.active;
        boolean biometricEnabled = this.biometricEnabled;
        boolean pinEnabled = this.pinEnabled;
        boolean passwordEnabled = this.passwordEnabled;
        // The three sign-in flags go into one list so they can be checked in a single pass.
        List states = ActivityUtils.listOf(Boolean.valueOf(biometricEnabled), Boolean.valueOf(pinEnabled), Boolean.valueOf(passwordEnabled));
        ToggleableState toggleableState = ToggleableState.Off;
        if (active) {
            // On when every flag is set, otherwise Indeterminate
            boolean allEnabled = true;
            // The list always has three entries, so the emptiness checks never change the outcome.
            // For example, active with true, false, true stops at the second flag and yields
            // Indeterminate, and all three true yields On.
            if (!states.isEmpty()) {
                Iterator iterator = states.iterator();
                while (iterator.hasNext()) {
                    if (!((Boolean) iterator.next()).booleanValue()) {
                        allEnabled = false;
                        break;
                    }
                }
            }
            if (allEnabled) {
                toggleableState = ToggleableState.On;
            } else if (!states.isEmpty()) {
                toggleableState = ToggleableState.Indeterminate;
            }
        }
        return toggleableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // The casts throw ClassCastException unless the first four arguments are Booleans and the
        // fifth a Continuation.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        boolean booleanValue3 = ((Boolean) obj3).booleanValue();
        boolean booleanValue4 = ((Boolean) obj4).booleanValue();
        Continuation continuation = (Continuation) obj5;
        CombineStateCoroutine combineStateCoroutine = new CombineStateCoroutine(continuation);
        combineStateCoroutine.active = booleanValue;
        combineStateCoroutine.biometricEnabled = booleanValue2;
        combineStateCoroutine.pinEnabled = booleanValue3;
        combineStateCoroutine.passwordEnabled = booleanValue4;
        return combineStateCoroutine.invokeSuspend(Unit.INSTANCE);
    }
}
