package settingsitems // settingsitems.SettingsItem

/** One entry of the settings screen, as the settings search sees it: its title and description string resources and its key. */
interface SettingsItem {
    /** String resource of the title. */
    val title: Int

    /** String resource of the description, if the entry has one. */
    val description: Int?

    /** The preference key the entry reads and writes, if any. */
    val key: String?
}

/** An entry that holds further entries; a search that looks inside it shows it expanded. */
interface GroupItem : SettingsItem {
    var expanded: Boolean

    val items: List<SettingsItem>
}
