package com.bralatro.surveyor.main.testing.sitetest

import app.sitetest.SiteDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the stored survey with this row id (survey_site_table's id), as a finished survey does
 * once it is uploaded.
 */
suspend fun SiteDao.deleteSite(rowId: Long) {
    val room = database.database
    withContext(Dispatchers.IO) {
        room.runInTransaction {
            val statement = room.compileStatement("DELETE FROM survey_site_table WHERE id = ?")
            statement.bindLong(1, rowId)
            statement.executeUpdateDelete()
        }
    }
}
