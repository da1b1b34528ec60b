/*
 * Maps a number through source's transfer functions: kind 0 clamps the input to min..max before
 * inputTransfer, and any other kind clamps the result of outputTransfer.
 */
package app.mapping

class RangeMapper(
    private val source: TenancyListResult,
    private val kind: Int,
) {
    fun map(d: Double): Double =
        when (kind) {
            0 -> source.inputTransfer.invoke(d.coerceIn(source.min, source.max))
            else -> source.outputTransfer.invoke(d).coerceIn(source.min, source.max)
        }

    operator fun invoke(p1: Any?): Double {
        return map((p1 as Number).toDouble())
    }
}
