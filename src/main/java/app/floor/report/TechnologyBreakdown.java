/*
 * Summarises the decoded floor points as a StatisticList of shares: points whose c_2.o1 value is
 * nr or nr_nsa count as 5G, lte as 4G, umts as 3G and gsm as 2G. Separate shares are kept for
 * points with connected Wi-Fi and for the emergency_only and out_of_service service states.
 * Entries with a null point are dropped first, and every percentage uses the count of remaining
 * points as its denominator. Each cellular entry carries MathUtils.average of its non-null c_2.t1
 * values, and Wi-Fi carries the mean signal of connected access points. FloorViewModel applies a
 * shared static instance to pointsState to build technologyState.
 */
package app.floor.report;

import app.floor.report.c_2;
import com.bralatro.surveyor.network.internet.speedtest.R;

import java.util.ArrayList;
import java.util.List;

import app.measurement.MeasurementPoint;
import app.measurement.NetworkData;
import app.measurement.WifiAp;

import app.floor.FloorPointAndPoint;

import app.neighbours.StatisticModel;

import builders.StatisticList;

import util.MathUtils;

import helpers.ActivityUtils;

import kotlin.Unit;

import functions.TwoArgFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambdaBase;

import speedtest.ui2.Intrinsics;
import speedtest.ui2.ResultKt;

public final class TechnologyBreakdown extends SuspendLambdaBase implements TwoArgFunction {
    public Object argument;

    public TechnologyBreakdown(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TechnologyBreakdown technologyBreakdown = new TechnologyBreakdown(continuation);
        technologyBreakdown.argument = value;
        return technologyBreakdown;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((TechnologyBreakdown) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Iterable entries = (List) this.argument;
        ArrayList validPoints;
        if (entries != null) {
            validPoints = new ArrayList<>();
            // Only points that are not null are kept, so entries without a decoded payload count
            // neither in the groups nor in the denominator.
            for (FloorPointAndPoint entry : (Iterable<FloorPointAndPoint>) entries) {
                MeasurementPoint point = entry.point;
                if (point != null) {
                    validPoints.add(point);
                }
            }
        } else {
            validPoints = null;
        }
        StatisticList breakdown;
        // Both a null input and a list with no non-null points yield null rather than an empty
        // StatisticList, which also keeps total from being zero in the divisions below.
        if (validPoints == null || validPoints.isEmpty()) {
            breakdown = null;
        } else {
            // total is a float, so the divisions below are float divisions; for example 3 lte
            // points out of 8 give 3 / 8.0 * 100 = 37.5.
            float total = validPoints.size();
            ArrayList fiveG = new ArrayList<>();
            for (Object element : validPoints) {
                MeasurementPoint point = (MeasurementPoint) element;
                // Points whose c_2.o1 value matches none of nr, nr_nsa, lte, umts or gsm fall into
                // no cellular group, and the Wi-Fi and service groups are filtered on their own,
                // so the percentages need not add up to 100.
                if (ActivityUtils.setOf(new String[]{"nr", "nr_nsa"}).contains(c_2.o1(point))) {
                    fiveG.add(element);
                }
            }
            ArrayList fourG = new ArrayList<>();
            for (Object element : validPoints) {
                if (Intrinsics.areEqual(c_2.o1((MeasurementPoint) element), "lte")) {
                    fourG.add(element);
                }
            }
            ArrayList threeG = new ArrayList<>();
            for (Object element : validPoints) {
                if (Intrinsics.areEqual(c_2.o1((MeasurementPoint) element), "umts")) {
                    threeG.add(element);
                }
            }
            ArrayList twoG = new ArrayList<>();
            for (Object element : validPoints) {
                if (Intrinsics.areEqual(c_2.o1((MeasurementPoint) element), "gsm")) {
                    twoG.add(element);
                }
            }
            ArrayList wifi = new ArrayList<>();
            for (Object element : validPoints) {
                NetworkData networkData = ((MeasurementPoint) element).data;
                // Wi-Fi membership depends only on data.wifiState being exactly connected, with no
                // check of the cellular groups, so a point can count both as Wi-Fi and as 4G.
                if (Intrinsics.areEqual(networkData != null ? networkData.wifiState : null, "connected")) {
                    wifi.add(element);
                }
            }
            ArrayList emergencyOnly = new ArrayList<>();
            for (Object element : validPoints) {
                if (Intrinsics.areEqual(((MeasurementPoint) element).serviceState, "emergency_only")) {
                    emergencyOnly.add(element);
                }
            }
            int emergencyCount = emergencyOnly.size();
            ArrayList outOfService = new ArrayList<>();
            for (Object element : validPoints) {
                if (Intrinsics.areEqual(((MeasurementPoint) element).serviceState, "out_of_service")) {
                    outOfService.add(element);
                }
            }
            int outOfServiceCount = outOfService.size();
            // share of the points per technology, with the average signal where it is known
            StatisticList statistics = new StatisticList();
            // Cellular entries are added only for non-empty groups, in the fixed order 5G, 4G, 3G,
            // 2G; a group with points but no non-null c_2.t1 values still gets an entry, with
            // whatever MathUtils.average returns for an empty list.
            if (!fiveG.isEmpty()) {
                // For example 2 of 5 points in the 5G group give 2 / 5.0 * 100 = 40.0.
                float percent = fiveG.size() / total * 100.0F;
                ArrayList signals = new ArrayList<>();
                for (MeasurementPoint point : (ArrayList<MeasurementPoint>) fiveG) {
                    Integer signal = c_2.t1(point);
                    if (signal != null) {
                        signals.add(signal);
                    }
                }
                Double average = new Double(MathUtils.average(signals));
                statistics.add(new StatisticModel("5G", percent, R.color.technology_5g, average, 16));
            }
            if (!fourG.isEmpty()) {
                float percent = fourG.size() / total * 100.0F;
                ArrayList signals = new ArrayList<>();
                for (MeasurementPoint point : (ArrayList<MeasurementPoint>) fourG) {
                    Integer signal = c_2.t1(point);
                    if (signal != null) {
                        signals.add(signal);
                    }
                }
                Double average = new Double(MathUtils.average(signals));
                statistics.add(new StatisticModel("4G", percent, R.color.technology_4g, average, 16));
            }
            if (!threeG.isEmpty()) {
                float percent = threeG.size() / total * 100.0F;
                ArrayList signals = new ArrayList<>();
                for (MeasurementPoint point : (ArrayList<MeasurementPoint>) threeG) {
                    Integer signal = c_2.t1(point);
                    if (signal != null) {
                        signals.add(signal);
                    }
                }
                Double average = new Double(MathUtils.average(signals));
                statistics.add(new StatisticModel("3G", percent, R.color.technology_3g, average, 16));
            }
            if (!twoG.isEmpty()) {
                float percent = twoG.size() / total * 100.0F;
                ArrayList signals = new ArrayList<>();
                for (MeasurementPoint point : (ArrayList<MeasurementPoint>) twoG) {
                    Integer signal = c_2.t1(point);
                    if (signal != null) {
                        signals.add(signal);
                    }
                }
                Double average = new Double(MathUtils.average(signals));
                statistics.add(new StatisticModel("2G", percent, R.color.technology_2g, average, 16));
            }
            // Unlike the cellular entries, Wi-Fi, Emergency Service and Out Of Service are added
            // even at 0 percent, so every non-null result ends with these three entries.
            float wifiPercent = wifi.size() / total * 100.0F;
            ArrayList wifiSignals = new ArrayList<>();
            for (MeasurementPoint point : (ArrayList<MeasurementPoint>) wifi) {
                // The connected access point is found as in RegisteredValueMapper: the first
                // wifiInRange entry whose isConnected is Boolean.TRUE, with its Integer signal
                // widened to Long.
                Iterable wifiInRange = point.wifiInRange;
                Long signal = null;
                if (wifiInRange != null) {
                    WifiAp connected = null;
                    for (Object candidate : wifiInRange) {
                        if (Intrinsics.areEqual(((WifiAp) candidate).isConnected, Boolean.TRUE)) {
                            connected = (WifiAp) candidate;
                            break;
                        }
                    }
                    if (connected != null) {
                        Integer signalLevel = connected.signal;
                        if (signalLevel != null) {
                            signal = new Long(signalLevel.intValue());
                        }
                    }
                }
                // Wi-Fi points with no connected access point or no signal add nothing here, so
                // they count toward wifiPercent but not toward the average.
                if (signal != null) {
                    wifiSignals.add(signal);
                }
            }
            Double wifiAverage;
            // When no signal was found the Wi-Fi average is null rather than NaN; for example
            // signals -50 and -70 give (-50 + -70) / 2 = -60.0.
            if (!wifiSignals.isEmpty()) {
                double sum = 0.0;
                int count = 0;
                for (Number number : (ArrayList<Number>) wifiSignals) {
                    sum += (double) number.longValue();
                    // The check throws if the int counter wraps negative after more than
                    // Integer.MAX_VALUE elements.
                    if (++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
                // count is at least 1 here because wifiSignals is not empty, so the NaN branch is
                // not reached.
                wifiAverage = new Double(count == 0 ? Double.NaN : sum / count);
            } else {
                wifiAverage = null;
            }
            statistics.add(new StatisticModel("Wi-Fi", wifiPercent, R.color.technology_wifi, wifiAverage, 16));
            statistics.add(new StatisticModel("Emergency Service", emergencyCount / total * 100.0F, R.color.emergency_only, null, 24));
            statistics.add(new StatisticModel("Out Of Service", outOfServiceCount / total * 100.0F, R.color.out_of_service, null, 24));
            breakdown = ActivityUtils.build(statistics);
        }
        return breakdown;
    }
}
