package linestyle

/** How a dashed line is drawn: its width, the dash and gap lengths, and its opacity in percent. */
class DashedLineStyle(
    @JvmField val strokeWidth: Float,
    @JvmField val intervals: FloatArray,
    @JvmField val alphaPercent: Float,
)
