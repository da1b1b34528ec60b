package livemap

/**
 * What the live map draws over the measured points; the view model cycles through them in ordinal
 * order and never starts on CELL_LINKS.
 */
enum class DisplayMode {
    SIGNAL_STRENGTH,
    SIGNAL_QUALITY,
    TECHNOLOGY,
    CELL_LINKS;

    companion object {
        /** The modes in ordinal order, as the Java view model reads them. */
        @JvmField
        val ENTRIES = zj.a_2(entries)
    }
}
