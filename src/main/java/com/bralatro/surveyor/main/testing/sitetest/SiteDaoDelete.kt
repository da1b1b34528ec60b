package com.bralatro.surveyor.main.testing.sitetest

import app.sitetest.SiteDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the stored surveys of the site with this id (survey_site_table's site_id), as a finished
 * survey does once it is uploaded.
 */
suspend fun SiteDao.deleteSite(siteId: String?) {
    val room = database.database
    withContext(Dispatchers.IO) {
        room.runInTransaction {
            val statement = room.compileStatement("DELETE FROM survey_site_table WHERE site_id IS ?")
            if (siteId == null) statement.bindNull(1) else statement.bindString(1, siteId)
            statement.executeUpdateDelete()
        }
    }
}
