package com.bralatro.datacollectorlib

import com.bralatro.datacollectorlib.dataSources.CellDataSource
import com.bralatro.datacollectorlib.dataSources.NetworkDataSource
import com.bralatro.datacollectorlib.model.CellDataModel
import qj.d_2

/*
 * Property-style access to the repository's and the network source's getters, as the test tasks
 * and the data sources read them (repository.networkDataSource, repository.servingCellSnapshot,
 * NetworkStateRepository.instance, ...). The backing fields are private; each property hands on to
 * the public getter.
 */

/** The repository if getInstance(context) has run, else null. */
val NetworkStateRepository.Companion.instance: NetworkStateRepository?
    get() = getInstance()

val NetworkStateRepository.networkDataSource: NetworkDataSource
    get() = getNetworkDataSource()

val NetworkStateRepository.cellInfoSource: CellDataSource
    get() = getCellInfoSource()

val NetworkStateRepository.servingCellSnapshot: CellDataModel?
    get() = getServingCellSnapshot()

/** Emits true/false as the Wi-Fi data connection comes and goes. */
val NetworkDataSource.wifiDataConnectedObservable: d_2<Boolean>
    get() = getWifiDataConnectedObservable()

/** Emits true/false as the cellular data connection comes and goes. */
val NetworkDataSource.cellularDataConnectedObservable: d_2<Boolean>
    get() = getCellularDataConnectedObservable()
