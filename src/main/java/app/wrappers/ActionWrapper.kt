package app.wrappers

/** Runs [action], the function a State held when the wrapper was made, with each value it is given. */
class ActionWrapper(private val action: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = action(value)
}
