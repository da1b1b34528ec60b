package g0

/**
 * A remembered callback that hands on to the function it wraps, selected by kind (23: a clickable's
 * onClick; 18: a dialog's dismiss action). Every kind calls the wrapped function.
 */
class m_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (target as Function0<*>).invoke()
        }
    }
}
