/*
 * For each decoded floor entry, finds the first Wi-Fi access point in the point's wifiInRange list
 * whose isConnected is exactly Boolean.TRUE and emits its signal as a Long. The element is null
 * when there is no point, no list, no such access point or no signal. The output has one element
 * per input, so it lines up with the other per-point lists in FloorViewModel, where it becomes
 * registeredValueState. invoke works on a fresh copy created with the list in argument.
 */
package app.floor.report;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.measurement.MeasurementPoint;
import app.measurement.WifiAp;

import app.floor.FloorPointAndPoint;

import collections.CollectionUtils;

import kotlin.Unit;

import functions.TwoArgFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambdaBase;

import speedtest.ui2.Intrinsics;
import speedtest.ui2.ResultKt;

public final class RegisteredValueMapper extends SuspendLambdaBase implements TwoArgFunction {
    public Object argument;

    public RegisteredValueMapper(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RegisteredValueMapper registeredValueMapper = new RegisteredValueMapper(continuation);
        registeredValueMapper.argument = value;
        return registeredValueMapper;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((RegisteredValueMapper) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.argument;
        // A null input list returns null instead of an empty list.
        if (list == null) {
            return null;
        }
        List<FloorPointAndPoint> entries = list;
        Collection values = new ArrayList(CollectionUtils.collectionSizeOrDefault(entries, 10));
        for (FloorPointAndPoint entry : entries) {
            MeasurementPoint point = entry.point;
            Iterable wifiInRange = null;
            Long value = null;
            if (point != null) {
                wifiInRange = point.wifiInRange;
            }
            if (wifiInRange != null) {
                // first access point the device is connected to
                WifiAp connected = null;
                Iterator iterator = wifiInRange.iterator();
                while (iterator.hasNext()) {
                    WifiAp candidate = (WifiAp) iterator.next();
                    // Comparing with Boolean.TRUE treats a null isConnected as not connected; the
                    // loop stops at the first match, so with two connected entries only the first
                    // one is used.
                    if (Intrinsics.areEqual(candidate.isConnected, Boolean.TRUE)) {
                        connected = candidate;
                        break;
                    }
                }
                if (connected != null) {
                    Integer signalLevel = connected.signal;
                    if (signalLevel != null) {
                        // For example a connected access point with signal -60 yields -60L; if the
                        // first connected access point has a null signal the element is null even
                        // when a later connected one has a signal.
                        value = new Long(signalLevel.intValue());
                    }
                }
            }
            values.add(value);
        }
        return (List) values;
    }
}
