package app.sitetest

import android.content.Context
import app.remotesettings.RemoteSettingsRepository
import app.remotesettings.RemoteSettingsRepositoryImpl
import app.remotesettings.SettingsRepository
import app.remotesettings.SettingsRepositoryImpl
import app.testing2.TestListItem

/**
 * The tests the team may run, as the site map reads them from its settings: the settings
 * repository's test list (team-configured tests first, ordered by the user's persona).
 */
suspend fun RemoteSettingsRepository.load(context: Context): List<TestListItem>? =
    ((this as Any) as? SettingsRepository ?: SettingsRepositoryImpl(this as RemoteSettingsRepositoryImpl)).getTests(context)
