/*
 * Keeps a running route length and a list of visited point uids as measurement points arrive. Each
 * call takes one MeasurementPoint, adds its uid to the view model's testResults, and, when this
 * point and the stored previous location both have latitude and longitude, adds the distance
 * between them to routeDistance. The previous location is kept in the view model's
 * surveyCollection field and is read and replaced without a lock, so points are expected one at a
 * time and in order.
 */
package app.routetest;

import android.location.Location;

import app.measurement.LocationSample;

import app.measurement.MeasurementPoint;

import com.bralatro.supportlib.tools.BralatroTools;

import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.n1_2;

public final class DistanceUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RouteTestExecutionViewModel viewModel;
    /**
     * The MeasurementPoint for this call, set by create; a null point changes nothing.
     */
    public Object update;

    public DistanceUpdater(RouteTestExecutionViewModel routeTestExecutionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = routeTestExecutionViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DistanceUpdater distanceUpdater = new DistanceUpdater(this.viewModel, continuation);
        distanceUpdater.update = value;
        return distanceUpdater;
    }

    /**
     * Casts the first argument to MeasurementPoint and returns whatever invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DistanceUpdater) create((MeasurementPoint) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        lh.r_2.H0(obj);
        MeasurementPoint measurementPoint = (MeasurementPoint) this.update;
        Unit unit = Unit.INSTANCE;
        if (measurementPoint == null) {
            return unit;
        }
        String str = measurementPoint.uid;
        RouteTestExecutionViewModel the = this.viewModel;
        // Points without a uid still count towards distance. The flow sends the newest point again
        // after any change to the table (a point marked sent), and the route lists it once.
        if (str != null && !the.testResults.contains(str)) {
            the.testResults.add(str);
        }
        // A point without a location adds no distance and keeps the stored location, so the next
        // leg starts from the last point that had one.
        LocationSample locationSample = measurementPoint.location;
        if (locationSample != null) {
            LocationSample locationSample2 = the.surveyCollection;
            // The first located point has nothing to measure from and is only stored. Example:
            // points at A, B, C add A to B, then B to C.
            if (locationSample2 != null) {
                // Distance in metres from the previous location to the new one, null when unknown
                Number number;
                Float startLat = locationSample2.lat;
                if (startLat != null) {
                    double startLatitude = startLat.floatValue();
                    Float startLon = locationSample2.lon;
                    if (startLon != null) {
                        double startLongitude = startLon.floatValue();
                        Float endLat = locationSample.lat;
                        if (endLat != null) {
                            double endLatitude = endLat.floatValue();
                            Float endLon = locationSample.lon;
                            if (endLon != null) {
                                double endLongitude = endLon.floatValue();
                                // Any exception from distanceBetween is logged and counts as an
                                // unknown distance.
                                try {
                                    float[] results = new float[1];
                                    Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, results);
                                    number = (double) results[0];
                                } catch (Exception e) {
                                    BralatroTools.logException("Location", e);
                                    number = null;
                                }
                            } else {
                                number = null;
                            }
                        } else {
                            number = null;
                        }
                    } else {
                        number = null;
                    }
                } else {
                    number = null;
                }
                // The loop passes the current value and the value plus the leg to routeDistance.i,
                // repeating while i returns false. Example: a current 250.0 and a leg of 120.5
                // give the pair 250.0, 370.5.
                if (number != null) {
                    double doubleValue = number.doubleValue();
                    n1_2 routeDistance;
                    Object value;
                    // Atomically adds the leg length to the accumulated route distance
                    do {
                        routeDistance = the.routeDistance;
                    } while (!routeDistance.i(value = routeDistance.getValue(), ((Number) value).doubleValue() + doubleValue));
                }
            }
            // Replaced even when no distance was computed, so a missing coordinate at one end
            // drops only that one leg.
            the.surveyCollection = locationSample;
        }
        return unit;
    }
}
