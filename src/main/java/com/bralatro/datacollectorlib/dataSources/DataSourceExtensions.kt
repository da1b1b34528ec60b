package com.bralatro.datacollectorlib.dataSources

import android.telephony.CellInfo
import com.bralatro.datacollectorlib.model.CellDataModel

/**
 * The value when it lies within [min]..[max] (both included) and is none of [excluded]; null
 * otherwise, so out-of-range readings and the platform's placeholder values are not recorded.
 */
fun Int.inRangeOrNull(min: Int, max: Int, vararg excluded: Int): Int? =
    if (this in min..max && this !in excluded) this else null

/**
 * Null for Android's "not available" value ([CellInfo.UNAVAILABLE], Integer.MAX_VALUE), the value
 * otherwise.
 */
fun Int.checkDefault(): Int? = if (this == CellInfo.UNAVAILABLE) null else this

/** Null for an empty array, so "no bands reported" is stored as missing. */
fun IntArray.nullIfEmpty(): IntArray? = if (isEmpty()) null else this

/** The current serving cell (CellDataSource.getServingCellSnapshot) read as a property. */
val CellDataSource.servingCellSnapshot: CellDataModel?
    get() = getServingCellSnapshot()
