/*
 * Holds the three accepted security names and sanitize, which edits a WifiAp in place. An ssid or
 * bssid longer than 250 characters is replaced by m_2.A1(250, value); null values and values of
 * 250 or fewer are left alone. security is set to null unless q_2.X0(securityTypes, security)
 * holds.
 */
package app.measurement;

import java.util.ArrayList;

import nk.m_2;
import tj.q_2;

public abstract class WifiApValidator {
    public static final ArrayList securityTypes;

    static {
        securityTypes = ma.d_2.F(new String[]{"wpa", "wep", "open"});
    }

    public static final void sanitize(WifiAp ap) {
        String ssid = ap.ssid;
        int length = ssid != null ? ssid.length() : 0;
        if (length > 250) {
            String current = ap.ssid;
            if (current != null) {
                ap.ssid = m_2.A1(250, current);
            }
        }
        String bssid = ap.bssid;
        int length_bssid = bssid != null ? bssid.length() : 0;
        if (length_bssid > 250) {
            ap.bssid = m_2.A1(250, bssid);
        }
        String val = ap.security;
        if (!q_2.X0(securityTypes, val)) {
            ap.security = null;
        }
    }
}
