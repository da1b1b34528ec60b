package app.survey.ui2

/** Launches [callback] with the request built for the option picked by [branch]. */
class TypeOptionSelector(
    private val branch: Int,
    private val callback: c.l_2,
) : () -> Unit {
    override operator fun invoke() { select() }
    fun select() {
        when (branch) {
            // Branches 0 to 2 map to fixed options, and any other value falls through to the last
            // option.
            0 -> callback.a(q5.f_2.I0(dg.g_2.L))
            1 -> callback.a(q5.f_2.I0(dg.g_2.M))
            2 -> callback.a(q5.f_2.I0(dg.g_2.P))
            else -> callback.a(q5.f_2.I0(dg.g_2.Q))
        }
    }
}
