package com.bralatro.datacollectorlib.dataSources

import android.telephony.CellInfo
import com.bralatro.datacollectorlib.model.CellDataModel

/**
 * The value when it lies within [min]..[max] (both included); null otherwise, so out-of-range readings
 * and the platform's placeholder values are not recorded ([CellDataSourceKt.inRangeOrNull]).
 */
fun Int.inRangeOrNull(min: Int, max: Int): Int? = CellDataSourceKt.inRangeOrNull(this, min, max)

/** As above, but [allowed] is kept too. */
fun Int.inRangeOrNull(min: Int, max: Int, allowed: Int): Int? =
    CellDataSourceKt.inRangeOrNull(this, min, max, allowed)

/**
 * Null for Android's "not available" value ([CellInfo.UNAVAILABLE], Integer.MAX_VALUE), the value
 * otherwise.
 */
fun Int.checkDefault(): Int? = CellDataSourceKt.checkDefault(this)

/** Null for an empty array, so "no bands reported" is stored as missing. */
fun IntArray.nullIfEmpty(): IntArray? = CellDataSourceKt.nullIfEmpty(this)

/** The current serving cell (CellDataSource.getServingCellSnapshot) read as a property. */
val CellDataSource.servingCellSnapshot: CellDataModel?
    get() = getServingCellSnapshot()
