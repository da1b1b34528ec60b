package app.adapters

/** Hands each value on to [listener], the function a State held when the adapter was made. */
class ListenerAdapter(private val listener: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = listener(value)
}
