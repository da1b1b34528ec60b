/*
 * Tracks the device location through the platform LocationManager and publishes each result as a
 * LocationModel on a LocationSubject, requesting updates only from the network provider.
 * startRefreshingLocation records which providers are enabled and registers the shared listener;
 * stopRefreshingLocation removes it. The listener converts each fix with parseLocation and keeps
 * the latest model in locationModel. It also publishes that model whenever any provider is enabled
 * or disabled, so subscribers see provider changes as well as fixes. The isGpsEnabled and
 * isNetworkEnabled flags are shared by the listener, parseLocation and startRefreshingLocation,
 * and parseLocation copies them into each model it builds.
 */
package com.bralatro.datacollectorlib.dataSources;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import com.bralatro.datacollectorlib.model.LocationModel;

import java.util.Iterator;

import speedtest.ui2.Intrinsics;

import qj.LocationSubject;

import x2.NoopSource;

public final class NetworkLocationSource {
    private final Context mContext;
    /**
     * Latest published model: it is replaced on each fix, or created empty on a provider change
     * before any fix, and provider callbacks modify it in place.
     */
    private LocationModel locationModel;
    /**
     * Null until startRefreshingLocation or a provider callback sets it. startRefreshingLocation
     * only ever sets these flags to true, while provider callbacks can also set them to false.
     */
    private Boolean isGpsEnabled;
    private Boolean isNetworkEnabled;

    /**
     * Returns the current subject; after resetSource this is a new object, so callers must fetch
     * it again to receive later events.
     */
    public final LocationSubject<LocationModel> getNetworkLocationObservable() {
        return this.networkLocationObservable;
    }

    private LocationManager locationManager;

    private LocationSubject<LocationModel> networkLocationObservable;

    private final LocationListener locationListener;

    public NetworkLocationSource(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        networkLocationObservable = LocationSubject.create();
        Object obj = context.getApplicationContext().getSystemService("location");

        this.locationManager = (LocationManager) obj;
        Context applicationContext = context.getApplicationContext();
        // Only the application context is kept, not the context passed in.
        this.mContext = applicationContext;
        this.locationListener = new LocationListener() {
            public void onLocationChanged(Location location) {
                Intrinsics.checkNotNullParameter(location, "location");
                NetworkLocationSource locationDataSource = NetworkLocationSource.this;
                // A new model is built for every fix, carrying the current provider flags, and
                // replaces the previous one.
                locationDataSource.locationModel = locationDataSource.parseLocation(location);
                if (locationModel != null) {
                    getNetworkLocationObservable().onNext(locationModel);
                }
            }

            public void onStatusChanged(String provider, int status, Bundle extras) {
                Intrinsics.checkNotNullParameter(provider, "provider");
            }

            public void onProviderEnabled(String provider) {
                Intrinsics.checkNotNullParameter(provider, "provider");
                // If no fix has arrived yet, an empty model is created so the provider change can
                // still be published.
                if (locationModel == null) {
                    locationModel = new LocationModel();
                }
                // Only "gps" and "network" change the flags, but the model is published for any
                // provider name.
                if (Intrinsics.areEqual(provider, "gps")) {
                    isGpsEnabled = Boolean.valueOf(true);
                    if (locationModel != null) {
                        locationModel.setGpsEnabled(isGpsEnabled);
                    }
                } else if (Intrinsics.areEqual(provider, "network")) {
                    isNetworkEnabled = Boolean.valueOf(true);
                    if (locationModel != null) {
                        locationModel.setNetworkEnabled(isNetworkEnabled);
                    }
                }
                LocationSubject observable = getNetworkLocationObservable();
                LocationModel locationModel = NetworkLocationSource.this.locationModel;
                Intrinsics.checkNotNull(locationModel);
                observable.onNext(locationModel);
            }

            public void onProviderDisabled(String provider) {
                Intrinsics.checkNotNullParameter(provider, "provider");
                // If no fix has arrived yet, an empty model is created so the provider change can
                // still be published.
                if (locationModel == null) {
                    locationModel = new LocationModel();
                }
                if (Intrinsics.areEqual(provider, "gps")) {
                    isGpsEnabled = Boolean.valueOf(false);
                    if (locationModel != null) {
                        locationModel.setGpsEnabled(isGpsEnabled);
                    }
                } else if (Intrinsics.areEqual(provider, "network")) {
                    isNetworkEnabled = Boolean.valueOf(false);
                    if (locationModel != null) {
                        locationModel.setNetworkEnabled(isNetworkEnabled);
                    }
                }
                LocationSubject observable = getNetworkLocationObservable();
                LocationModel locationModel = NetworkLocationSource.this.locationModel;
                Intrinsics.checkNotNull(locationModel);
                observable.onNext(locationModel);
            }
        };
    }

    /**
     * Vertical accuracy is read only on API 26 and later; on older releases, for a null location,
     * or when the fix has none, the result is null.
     */
    private final Float getVerticalAccuracy(Location location) {
        Float verticalAccuracy = null;
        if (Build.VERSION.SDK_INT >= 26) {
            boolean hasVerticalAccuracy = false;
            if (location != null ? location.hasVerticalAccuracy() : false) {
                hasVerticalAccuracy = true;
            }
            if (hasVerticalAccuracy) {
                verticalAccuracy = location.getVerticalAccuracyMeters();
            }
        }
        return verticalAccuracy;
    }

    /**
     * Every field is null when location is null. Accuracy, bearing, speed and altitude are taken
     * only when the matching has-check is true, and null otherwise.
     */
    private final LocationModel parseLocation(Location location) {
        LocationModel locationModel = new LocationModel(location != null ? Double.valueOf(location.getLatitude()) : null, location != null ? Double.valueOf(location.getLongitude()) : null, location != null ? Long.valueOf(location.getTime()) : null, (location != null ? location.hasAccuracy() : false) ? Float.valueOf(location.getAccuracy()) : null, getVerticalAccuracy(location), (location != null ? location.hasBearing() : false) ? Float.valueOf(location.getBearing()) : null, (location != null ? location.hasSpeed() : false) ? Float.valueOf(location.getSpeed()) : null, (location != null ? location.hasAltitude() : false) ? Double.valueOf(location.getAltitude()) : null, location != null ? location.getProvider() : null, isGpsEnabled, isNetworkEnabled);
        return locationModel;
    }

    /**
     * Swaps in a new subject. The listener looks up the current subject on each callback, so from
     * then on the old subject gets no further events from this source.
     */
    public final void resetSource() {
        Object object = LocationSubject.create();
        networkLocationObservable = (LocationSubject) object;
    }

    /**
     * Does nothing unless ACCESS_FINE_LOCATION checks as granted, meaning a result of 0.
     */
    public final void startRefreshingLocation() {

        boolean grant;
        // Any exception, from the permission check, the provider scan or registration, is
        // swallowed, which can leave the listener unregistered.
        try {
            grant = NoopSource.checkPermission(mContext, "android.permission.ACCESS_FINE_LOCATION") == 0;
            if (grant) {
                LocationManager locationManager = this.locationManager;
                if (locationManager != null) {
                    // getProviders(true) lists only enabled providers. Flags are only raised here,
                    // never cleared, so a flag that is already true stays true unless a provider
                    // callback clears it.
                    Iterator iterator = locationManager.getProviders(true).iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Intrinsics.checkNotNullExpressionValue(next, "it.getProviders(true)");
                        String provider = (String) next;
                        if (Intrinsics.areEqual(provider, "gps")) {
                            isGpsEnabled = Boolean.valueOf(true);
                        } else if (Intrinsics.areEqual(provider, "network")) {
                            isNetworkEnabled = Boolean.valueOf(true);
                        }
                    }
                }
                // Only the network provider is registered, with a 0 ms minimum time and 0 m
                // minimum distance, so every update is delivered. Comparing with TRUE treats a
                // null flag as not enabled, and a gps provider only sets its flag.
                if (Intrinsics.areEqual(isNetworkEnabled, Boolean.valueOf(true)) && this.locationManager != null) {
                    this.locationManager.requestLocationUpdates("network", 0, 0.0f, this.locationListener);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Removal runs only when the same permission check passes; otherwise the call does nothing and
     * any exception is swallowed.
     */
    public final void stopRefreshingLocation() {

        boolean grant;
        try {
            grant = NoopSource.checkPermission(mContext, "android.permission.ACCESS_FINE_LOCATION") == 0;
            if (grant) {
                LocationManager locationManager = this.locationManager;
                if (locationManager != null) {
                    locationManager.removeUpdates(this.locationListener);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
