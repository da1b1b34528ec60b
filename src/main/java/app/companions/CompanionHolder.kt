package app.companions

/**
 * The companion objects of several classes merged into one class; [kind] names the class whose
 * companion this is, [flags] is unused by the callers.
 */
class CompanionHolder(@JvmField val kind: Int, @JvmField val flags: Int)
