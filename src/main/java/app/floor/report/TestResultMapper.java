/*
 * Collects the test results recorded on the floor: it keeps decoded entries whose point has a
 * non-null type other than timer, then pairs each remaining entry's CellRecord with the TestResult
 * that c_2.D1 gives for its point. Entries missing a record, a point or a result are dropped, so
 * the output can be shorter than the input. FloorViewModel applies a shared static instance to
 * pointsState to build testResultsState.
 */
package app.floor.report;

import app.floor.report.c_2;
import com.bralatro.testinglib.TestResult;

import java.util.ArrayList;
import java.util.List;

import app.measurement.MeasurementPoint;

import app.floor.CellRecord;
import app.floor.FloorPointAndPoint;

import kotlin.Pair;
import kotlin.Unit;

import functions.TwoArgFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambdaBase;

import speedtest.ui2.Intrinsics;
import speedtest.ui2.ResultKt;

public final class TestResultMapper extends SuspendLambdaBase implements TwoArgFunction {
    public Object argument;

    public TestResultMapper(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TestResultMapper testResultMapper = new TestResultMapper(continuation);
        testResultMapper.argument = value;
        return testResultMapper;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((TestResultMapper) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Iterable entries = (List) this.argument;
        ArrayList results = null;
        ArrayList testPoints;
        if (entries != null) {
            testPoints = new ArrayList<>();
            for (Object element : entries) {
                MeasurementPoint point = ((FloorPointAndPoint) element).point;
                // The point null check comes first, so point.type in the second test is read only
                // when point is not null, and a type of timer is excluded.
                if ((point != null ? point.type : null) != null && !Intrinsics.areEqual(point.type, "timer")) {
                    testPoints.add(element);
                }
            }
        } else {
            testPoints = null;
        }
        // A null input list returns null; an empty list, or one where every entry is filtered out,
        // returns an empty list.
        if (testPoints != null) {
            results = new ArrayList<>();
            for (FloorPointAndPoint entry : (ArrayList<FloorPointAndPoint>) testPoints) {
                CellRecord cellRecord = entry.floorPoint;
                Pair frequencyRange;
                MeasurementPoint point;
                TestResult testResult;
                // Because of short-circuit order, c_2.D1 runs only for entries that have both a
                // CellRecord and a point.
                if (cellRecord != null && (point = entry.point) != null && (testResult = c_2.D1(point)) != null) {
                    frequencyRange = new Pair(cellRecord, testResult);
                } else {
                    frequencyRange = null;
                }
                if (frequencyRange != null) {
                    results.add(frequencyRange);
                }
            }
        }
        return results;
    }
}
