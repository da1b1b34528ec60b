/*
 * Checks that Utils.getHighestTechnology picks the newest radio technology whatever the list's
 * order, and gives null for a null list or one with none it ranks.
 */
package com.bralatro.testinglib

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UtilsTest {
    @Test
    fun highestTechnologyIsTheNewestInTheList() {
        assertEquals("lte", Utils.getHighestTechnology(listOf("gsm", "lte", "umts")))
        assertEquals("umts", Utils.getHighestTechnology(listOf("gsm", "umts")))
        // The null entry is skipped, and nr ranks above nr_nsa.
        assertEquals("nr", Utils.getHighestTechnology(listOf("nr_nsa", null, "nr")))
        assertNull(Utils.getHighestTechnology(listOf("wifi")))
        assertNull(Utils.getHighestTechnology(null))
    }
}
