package ai

/** The app's spacing values under their minified holder name, in dp as plain numbers. */
object c_2 {
    /** Padding around a screen's content. */
    @JvmField val a: Float = 16f

    /** Space between the items of a list. */
    @JvmField val b: Float = 8f
}
