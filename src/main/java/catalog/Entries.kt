package catalog

/** The testing categories that the settings row shows as cards, in row order. */
object Entries {
    /** The categories' keys (app.search.ui.SettingsScreens.sectionNames). */
    @JvmStatic
    val list: List<String>
        get() = app.search.ui.SettingsScreens.sectionNames
}
