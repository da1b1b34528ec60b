@file:JvmName("SnrCollectionTypes")

package com.bralatro.datacollectorlib.dataSources

/**
 * The SNR collection methods that a remote SNR strategy may name ("snapshot", "snapshot_10",
 * "listener", "listener_10", "ignore"); the list itself lives with the cell data source.
 */
val SNR_COLLECTION_TYPES: Array<String>
    get() = CellDataSourceKt.getSNR_COLLECTION_TYPES()
