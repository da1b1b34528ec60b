/*
 * Supplies device location as LocationModel values, both on demand and as a stream.
 * getLastKnownLocationRaw asks LocationManager for the cached GPS and network fixes and uses
 * compareLocations to keep one, which getLastKnownLocation converts through parseLocation.
 * startRefreshingLocation records which providers are enabled and registers locationListener for
 * GPS updates. The listener then emits to locationObservable on each fix and on provider enable or
 * disable, until stopRefreshingLocation removes it. The provider flags and the cached
 * locationModel are shared between the listener and parseLocation, so each model built from a fix
 * carries the flags current at that moment.
 */
package com.bralatro.datacollectorlib.dataSources

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle

import com.bralatro.datacollectorlib.model.LocationModel

import reactive.ObservableSubject

import permissions.NoopSource

class LocationSource(context: Context) {
    // Keep an instance of the context
    private val mContext: Context = context.applicationContext
    /**
     * Nullable, so when the service is absent the start and stop calls do nothing through the safe
     * calls below.
     */
    private var locationManager: LocationManager? = (context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)

    // Flag for GPS status
    private var isGpsEnabled: Boolean? = null

    /**
     * Replaced by resetSource; subscribers of an earlier subject receive nothing further from this
     * source.
     */
    var locationObservable: ObservableSubject<LocationModel> = ObservableSubject.create()
        private set

    // Declaring a Location Listener
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // Each fix replaces the cached model with a freshly parsed one, so coordinates and
            // provider flags stay together.
            locationModel = parseLocation(location)
            locationModel?.let {
                locationObservable.onNext(it)
            }
        }
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {}
        // Reuses the cached model (or an empty one on first use), so the emission repeats the last
        // coordinates with only this provider's flag changed; other providers emit the model
        // unchanged.
        override fun onProviderEnabled(provider: String) {
            if (locationModel == null) {
                locationModel = LocationModel()
            }
            if (provider == LocationManager.GPS_PROVIDER) {
                isGpsEnabled = true
                locationModel?.gpsEnabled = isGpsEnabled
            } else if (provider == LocationManager.NETWORK_PROVIDER) {
                isNetworkEnabled = true
                locationModel?.networkEnabled = isNetworkEnabled
            }
            locationObservable.onNext(locationModel!!)
        }

        override fun onProviderDisabled(provider: String) {
            if (locationModel == null) {
                locationModel = LocationModel()
            }
            if (provider == LocationManager.GPS_PROVIDER) {
                isGpsEnabled = false
                locationModel?.gpsEnabled = isGpsEnabled
            } else if (provider == LocationManager.NETWORK_PROVIDER) {
                isNetworkEnabled = false
                locationModel?.networkEnabled = isNetworkEnabled
            }
            locationObservable.onNext(locationModel!!)
        }
    }

    private var isNetworkEnabled: Boolean? = null
    private var locationModel: LocationModel? = null

    /**
     * Returns 0 to keep curBestLocation, 1 to take newLocation, and -1 when neither is usable
     * (both null, or both with time 0). A newer newLocation wins unless it is under five minutes
     * newer and curBestLocation has the smaller accuracy radius. A missing accuracy counts as
     * Float.MAX_VALUE, so two fixes without accuracy give a delta of 0 and the newer one wins.
     */
    private fun compareLocations(curBestLocation: Location?, newLocation: Location?): Int {
        when {
            curBestLocation == null && newLocation == null -> {
                return -1
            }
            curBestLocation == null && newLocation != null -> {
                return 1
            }
            curBestLocation != null && newLocation == null -> {
                return 0
            }
            // Reached only with both non-null; if just one of them has time 0 the comparison falls
            // through to the else branch.
            curBestLocation!!.time == 0L && newLocation!!.time == 0L -> {
                return -1
            }
            else -> {
                // Zero or positive when curBestLocation is the same age or newer.
                val timeDelta: Long = curBestLocation.time - newLocation?.time!!
                val accuracyDelta: Float = curBestLocation.run {
                    if (hasAccuracy()) {
                        accuracy
                    } else {
                        return@run Float.MAX_VALUE
                    }
                } - newLocation.run {
                    if (hasAccuracy()) {
                        accuracy
                    } else {
                        return@run Float.MAX_VALUE
                    }
                }

                return when {
                    timeDelta >= 0 -> {
                        // curBestLocation is at least as recent as newLocation
                        0
                    }
                    // Example: current at 1,000 ms with accuracy 5, new at 61,000 ms with accuracy
                    // 20, gives timeDelta -60,000, inside 300,000, and accuracyDelta -15, so
                    // current is kept; were new 400,000 ms newer, it would win.
                    Math.abs(timeDelta) < 1000 * 60 * 5 && accuracyDelta < 0 -> {
                        // Within 5 minutes, curBestLocation still wins if it is more accurate
                        0
                    }
                    else -> {
                        1
                    }
                }
            }
        }
    }


    /**
     * Any exception from the raw query or from parsing yields null, the same as having no fix.
     */
    fun getLastKnownLocation(): LocationModel? {
        try {
            val location = getLastKnownLocationRaw()
            location?.let {
                return parseLocation(it)
            }
        } catch (e: Exception) {
        }
        return null
    }

    private fun getVerticalAccuracy(location: Location?):Float? {
        // Vertical accuracy exists only from API 26 (O); earlier devices always get null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (location?.hasVerticalAccuracy() == true) {
                return location.verticalAccuracyMeters
            }
        }
        return null
    }

    /**
     * Optional fields become null when the Location lacks them instead of taking the getter's
     * default; gpsEnabled and networkEnabled come from the current flags, not from the Location.
     */
    private fun parseLocation(location: Location?): LocationModel {
        val params = LocationModel(
            latitude = location?.latitude,
            longitude = location?.longitude,
            time = location?.time,
            accuracy = location?.run {
                if (hasAccuracy()) {
                    accuracy
                } else {
                    return@run null
                }
            },
            verticalAccuracy = getVerticalAccuracy(location),
            bearing = location?.run {
                if (hasBearing()) {
                    bearing
                } else {
                    return@run null
                }
            },
            speed = location?.run {
                if (hasSpeed()) {
                    speed
                } else {
                    return@run null
                }
            },
            altitude = location?.run {
                if (hasAltitude()) {
                    altitude
                } else {
                    return@run null
                }
            },
            source = location?.provider,
            gpsEnabled = isGpsEnabled,
            networkEnabled = isNetworkEnabled
        )
        return params
    }

    /**
     * Returns the GPS fix when compareLocations yields 0, the network fix for 1, and null for -1,
     * when both fixes are null, or when any call throws.
     */
    fun getLastKnownLocationRaw(): Location? {
        try {
            val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var gpsLocation: Location? = null
            var networkLocation: Location? = null

            // only query the providers when location permission is granted
            if (NoopSource.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            }
            if (NoopSource.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                networkLocation =  locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }

            if (gpsLocation != null || networkLocation != null) {
                val timeWins = compareLocations(gpsLocation, networkLocation)
                if (timeWins == 0) {
                    return gpsLocation
                } else if (timeWins == 1) {
                    return networkLocation
                }
            }

        } catch (e: Exception) {
            return null
        }

        return null
    }

    /**
     * Only the subject is replaced; the listener registration, provider flags and cached model
     * stay as they were.
     */
    fun resetSource() {
        locationObservable = ObservableSubject.create()
    }

    fun startRefreshingLocation() {
        try {
            if (NoopSource.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Flags are only raised here, never cleared; a provider turned off later is
                // reported through onProviderDisabled.
                locationManager?.getProviders(true)?.forEach {
                    if (it == LocationManager.GPS_PROVIDER) {
                        isGpsEnabled = true
                    } else if (it == LocationManager.NETWORK_PROVIDER) {
                        isNetworkEnabled = true
                    }
                }

                if (isGpsEnabled == true) {
                    // Zero time and distance ask for every GPS fix; only GPS is registered, and
                    // only when it was found enabled, with any failure swallowed by the catch.
                    locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, locationListener)
                }
            }
        } catch (e: Exception) {
        }
    }

    fun stopRefreshingLocation() {
        try {
            if (NoopSource.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Removes every registration of locationListener, so no further emissions come
                // from fixes or provider changes.
                locationManager?.removeUpdates(locationListener)
            }
        } catch (e: Exception) {
        }
    }
}
