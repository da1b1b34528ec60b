package com.bralatro.datacollectorlib

import androidx.lifecycle.LiveData
import com.bralatro.datacollectorlib.dataSources.DeviceStatusSource
import com.bralatro.datacollectorlib.dataSources.LocationSource
import com.bralatro.datacollectorlib.dataSources.TelephonyStateSource
import com.bralatro.datacollectorlib.model.CellDataModel
import com.bralatro.datacollectorlib.model.DeviceStatusModel
import com.bralatro.datacollectorlib.model.TelephonyStateModel

/*
 * Property-style reads of the snapshot getters of the repository and its sources, as the
 * repository and the measurement code read them (repository.telephonyStateSnapshot,
 * source.deviceStatusSnapshot, ...). Each property hands on to the getter.
 */

val NetworkStateRepository.telephonyStateSnapshot: TelephonyStateModel
    get() = getTelephonyStateSnapshot()

val NetworkStateRepository.batterySnapshot: DeviceStatusModel
    get() = getBatterySnapshot()

val NetworkStateRepository.locationSource: LocationSource
    get() = getLocationSource()

val NetworkStateRepository.cellDataLiveDataModel: LiveData<CellDataModel>
    get() = getCellDataLiveDataModel()

val NetworkStateRepository.cellNeighbourLiveDataModel: LiveData<List<CellDataModel>>
    get() = getCellNeighbourLiveDataModel()

val DeviceStatusSource.deviceStatusSnapshot: DeviceStatusModel
    get() = getDeviceStatusSnapshot()

val TelephonyStateSource.telephonyStateSnapshot: TelephonyStateModel
    get() = getTelephonyStateSnapshot()
