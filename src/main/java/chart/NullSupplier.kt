package chart

/**
 * Stateless supplier whose invoke returns null on every call.
 */
object NullSupplier : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
