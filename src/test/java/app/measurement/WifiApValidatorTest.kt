package app.measurement

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The checks that a measured Wi-Fi access point passes before it goes into a point. */
class WifiApValidatorTest {
    @Test
    fun longNamesAreCutEachToItsOwn250CharactersAndAnUnknownSecurityIsCleared() {
        val ap = WifiAp().apply { ssid = "s".repeat(300); bssid = "b".repeat(260); security = "wpa3" }
        WifiApValidator.sanitize(ap)
        assertEquals("s".repeat(250), ap.ssid)
        assertEquals("b".repeat(250), ap.bssid)
        assertNull(ap.security)
    }
}
