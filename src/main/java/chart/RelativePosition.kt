package chart

/** A point as fractions of the width and the height of what was touched (0..1 inside it). */
data class RelativePosition(val x: Float, val y: Float)
