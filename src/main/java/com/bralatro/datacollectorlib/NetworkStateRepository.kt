package com.bralatro.datacollectorlib

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bralatro.datacollectorlib.dataSources.CellDataSource
import com.bralatro.datacollectorlib.dataSources.DeviceDetailsSource
import com.bralatro.datacollectorlib.dataSources.DeviceStatusSource
import com.bralatro.datacollectorlib.dataSources.LocationSource
import com.bralatro.datacollectorlib.dataSources.NetworkDataSource
import com.bralatro.datacollectorlib.dataSources.NetworkLocationSource
import com.bralatro.datacollectorlib.dataSources.TelephonyStateSource
import com.bralatro.datacollectorlib.model.CellDataModel
import com.bralatro.datacollectorlib.model.DeviceDetailsModel
import com.bralatro.datacollectorlib.model.DeviceStatusModel
import com.bralatro.datacollectorlib.model.LocationModel
import com.bralatro.datacollectorlib.model.NetworkDataModel
import com.bralatro.datacollectorlib.model.TelephonyStateModel

import io.reactivex.disposables.CompositeDisposable
import com.bralatro.datacollectorlib.dataSources.servingCellSnapshot

/**
 * The [NetworkStateRepository] is a singleton responsible for interfacing with various data collection sources.
 * It provides an interface to capture data collection source outputs and publish them to applicable observers.
 *
 * New outputs can be added here.
 *
 * Data Collection source outputs subscribed to.
 *
 * - [cellDataLive] [CellDataModel] is published when [cellInfoSource] source outputs a new [CellDataModel]
 * - [neighbourDataLive] [CellDataModel] is published when [cellInfoSource] source outputs a new list of [CellDataModel] of neighbouring cells.
 * - [locationLiveData] [LocationModel] is published when [locationSource] source outputs a new [LocationModel].
 * - [networkLocationLiveData] [LocationModel] is published when [networkLocationSource] source outputs a new [LocationModel].
 *
 * Data Collection Sources
 *
 * - [batteryStatusSource] -- emits [DeviceStatusModel]
 * - [cellInfoSource] --       emits [CellDataModel]
 * - [locationSource] --       emits [LocationModel]
 * - [networkLocationSource] -- emits [LocationModel]
 * - [networkDataSource] --    emits [NetworkDataModel]
 * - [telephonyStateSource] -- emits [TelephonyStateModel]
 * - [deviceDetailsSource] --  emits [DeviceDetailsModel]
 */

class NetworkStateRepository private constructor(context: Context) {

    /**
     * Both getInstance overloads use double-checked locking on LOCK; INSTANCE is volatile so a
     * reader outside the lock sees a fully built repository.
     */
    companion object {

        @Volatile
        private var INSTANCE: NetworkStateRepository? = null

        private val LOCK = Any()

        /**
         * Never creates the repository; returns null until getInstance(context) has run once.
         */
        fun getInstance(): NetworkStateRepository? =
            INSTANCE ?: synchronized(LOCK) {
                INSTANCE
            }

        fun getInstance(context: Context) =
            INSTANCE ?: synchronized(LOCK) {
                // Only the application context is kept, so holding the singleton does not pin an
                // Activity. The first caller's context wins and later contexts are ignored.
                INSTANCE
                    ?: NetworkStateRepository(context.applicationContext).also { INSTANCE = it }
            }

        // The four subscribe lambdas of the start*Refresh functions in their compiled form, as the first
        // commit's app.network.dispatch.StateDispatcher (kind 0..3, in the order the lambdas appear above)
        // calls them: each publishes the emitted value on its LiveData.

        /** startLocationRefresh's subscriber: a new location. */
        @JvmStatic
        fun d(repository: NetworkStateRepository, location: LocationModel) {
            repository.locationLiveData.value = location
        }

        /** startNetworkLocationRefresh's subscriber: a new network location. */
        @JvmStatic
        fun a(repository: NetworkStateRepository, location: LocationModel) {
            repository.networkLocationLiveData.value = location
        }

        /** startCellInfoRefresh's serving-cell subscriber. */
        @JvmStatic
        fun c(repository: NetworkStateRepository, cellData: CellDataModel) {
            repository.cellDataLive.value = cellData
        }

        /** startCellInfoRefresh's neighbour subscriber. */
        @JvmStatic
        fun b(repository: NetworkStateRepository, neighbours: List<CellDataModel>) {
            repository.neighbourDataLive.value = neighbours
        }
    }


    // LiveDataModel objects
    private val cellDataLive = MutableLiveData<CellDataModel>()
    private val neighbourDataLive = MutableLiveData<List<CellDataModel>>()
    private val locationLiveData = MutableLiveData<LocationModel>()
    private val networkLocationLiveData = MutableLiveData<LocationModel>()
    private val networkLiveData = MutableLiveData<NetworkDataModel>()
    private val batteryLiveData = MutableLiveData<DeviceStatusModel>()

    // Composite Disposable for handling disposables.
    private var compositeDisposable: CompositeDisposable? = null
    private var locationDisposable: CompositeDisposable? = null
    private var networkLocationDisposable: CompositeDisposable? = null

    // Data Collection Sources
    private val batteryStatusSource: DeviceStatusSource
    private val cellInfoSource: CellDataSource
    private val locationSource: LocationSource
    private val networkLocationSource: NetworkLocationSource
    private val networkDataSource: NetworkDataSource
    private val telephonyStateSource: TelephonyStateSource
    private val deviceDetailsSource: DeviceDetailsSource


    /**
     * Constructor is private, so the only way to get an instance is through static function getInstance.
     */
    init {
        batteryStatusSource = DeviceStatusSource(context)
        cellInfoSource = CellDataSource(context)
        locationSource = LocationSource(context)
        networkLocationSource = NetworkLocationSource(context)
        networkDataSource = NetworkDataSource(context)
        telephonyStateSource = TelephonyStateSource(context)
        deviceDetailsSource = DeviceDetailsSource(context)
    }


    fun startLocationRefresh() {

        // Each stream keeps its own container, reused across start calls, so a stop clears only
        // the subscriptions of its own stream.
        locationDisposable = locationDisposable ?: CompositeDisposable()
        locationSource.startRefreshingLocation()

        // The subscriber sets LiveData.value, which must run on the main thread; emissions from
        // another thread would throw.
        locationDisposable?.add(
            locationSource.locationObservable.subscribe { locationLiveData.value = it }
        )
    }

    fun startNetworkLocationRefresh() {

        networkLocationDisposable = networkLocationDisposable ?: CompositeDisposable()
        networkLocationSource.startRefreshingLocation()

        networkLocationDisposable?.add(
            networkLocationSource.networkLocationObservable.subscribe { networkLocationLiveData.value = it }
        )
    }

    fun startCellInfoRefresh() {

        compositeDisposable = compositeDisposable ?: CompositeDisposable()

        // Serving-cell and neighbour streams share one disposable, so a single clear detaches
        // both.
        compositeDisposable?.add(
            cellInfoSource.cellDataObservable.subscribe { cellDataLive.value = it }
        )

        compositeDisposable?.add(
            cellInfoSource.cellNeighboursObservable.subscribe { neighbourDataLive.value = it }
        )
    }

    /**
     * Clears only the subscriptions made by startLocationRefresh.
     */
    fun stopLocationRefresh() {
        // Subscriptions are cleared before the source is stopped and reset, so no late emission
        // reaches locationLiveData after the stop.
        locationDisposable?.clear()
        locationSource.stopRefreshingLocation()
        locationSource.resetSource()
    }

    fun stopNetworkLocationRefresh() {
        networkLocationDisposable?.clear()
        networkLocationSource.stopRefreshingLocation()
        networkLocationSource.resetSource()
    }

    fun stopCellInfoRefresh() {
        compositeDisposable?.clear()
        cellInfoSource.stopListeners()
    }

    /**
     * A null flag is passed through as-is, leaving the choice of thread to CellDataSource; the
     * stop variant defaults to false instead.
     */
    fun startCellDataSourceCallbacks(postOnMainThread: Boolean? = null) {
        cellInfoSource.startCellDataSourceCallbacks(postOnMainThread)
    }

    fun stopCellDataSourceCallbacks(postOnMainThread: Boolean = false) {
        cellInfoSource.stopCellDataSourceCallbacks(postOnMainThread)
    }

    fun startNetworkDataSourceCallbacks(postOnMainThread: Boolean? = null) {
        networkDataSource.startNetworkDataSourceCallbacks(postOnMainThread)
    }

    fun stopNetworkDataSourceCallbacks(postOnMainThread: Boolean =false) {
        networkDataSource.stopNetworkDataSourceCallbacks(postOnMainThread)
    }

    // MARK: get LiveData objects

    fun getLocationSnapshot(): LocationModel? {
        // Latest emitted location, or null when none was emitted or the stream has terminated
        return locationSource.locationObservable.value
    }

    fun getBatterySnapshot(): DeviceStatusModel {
        return batteryStatusSource.deviceStatusSnapshot
    }

    fun getCellDataLiveDataModel(): LiveData<CellDataModel> {
        return cellDataLive
    }

    fun getCellNeighbourLiveDataModel(): LiveData<List<CellDataModel>> {
        return neighbourDataLive
    }

    fun getCellInfoSource(): CellDataSource {
        return cellInfoSource
    }

    fun getDeviceDetailsSnapshot(): DeviceDetailsModel {
        return deviceDetailsSource.deviceDetailsSnapshot
    }

    fun getLocationSource():LocationSource {
        return locationSource
    }

    /**
     * maxAge defaults to 10 and is passed unchanged to CellDataSource, which interprets it.
     */
    fun getNeighbouringCellsSnapshot(maxAge: Int = 10): List<CellDataModel> {
        return cellInfoSource.getNeighbouringCellsSnapshot(maxAge) ?: emptyList()
    }

    fun getNetworkDataSource(): NetworkDataSource {
        return networkDataSource
    }

    /**
     * May return null; timeoutSeconds defaults to 10 and bounds how long NetworkDataSource waits
     * for a snapshot.
     */
    fun getNetworkSnapshot(timeoutSeconds: Int = 10): NetworkDataModel {
        return networkDataSource.getNetworkInfoSnapshot(timeoutSeconds)
    }

    fun getServingCellSnapshot(): CellDataModel? {
        return cellInfoSource.servingCellSnapshot
    }

    fun getTelephonyStateSnapshot(): TelephonyStateModel {
        return telephonyStateSource.telephonyStateSnapshot
    }

}
