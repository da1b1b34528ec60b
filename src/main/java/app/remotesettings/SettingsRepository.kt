package app.remotesettings // app.remotesettings.SettingsRepository

import android.content.Context
import app.testing2.TestListItem

/** What the team's configurations (remote settings) offer the tests: the list of tests and the collection frequency. */
interface SettingsRepository {
    /** The tests to offer, team-configured ones first, ordered by the user's persona; null when none. */
    suspend fun getTests(context: Context): ArrayList<TestListItem>?

    /** Milliseconds between signal point collections: the team's signal_points configuration, else 1000. */
    suspend fun getCollectionFrequency(): Long
}
