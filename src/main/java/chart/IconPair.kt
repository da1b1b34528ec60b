package chart

/** Icons to mark on a chart's time axis: a drawable, the seconds it marks and whether the marks are numbered. */
typealias IconPair = VectorHeader

/** The drawable drawn at each position. */
val VectorHeader.iconRes: Int get() = vectorDrawable

/** The seconds on the time axis that get the icon. */
val VectorHeader.positions: List<Number> get() = xValues.map { it as Number }

/** Whether each icon is labelled with its number, counting from 1. */
val VectorHeader.numbered: Boolean get() = showIndexes
