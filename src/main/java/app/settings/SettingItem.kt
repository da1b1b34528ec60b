package app.settings

/** A settings row as the screens draw it: the one model, ig.Setting. */
typealias SettingItem = ig.Setting
