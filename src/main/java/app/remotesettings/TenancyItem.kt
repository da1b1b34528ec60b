package app.remotesettings // app.remotesettings.TenancyItem

/** A row of inner_settings (key and value) under the name the repository code gives it. */
typealias TenancyItem = InnerSettingModel

/** A row of team_configuration under the name the repository code gives it. */
typealias TeamConfiguration = TeamConfigurationModel
