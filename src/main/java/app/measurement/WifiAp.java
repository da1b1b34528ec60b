/*
 * Holds six nullable fields with value equality, hashing and text built from all of them. No field
 * is final, which lets WifiApValidator edit them in place. WifiApSerializer writes the fields out
 * and, on decode, rebuilds an instance through the mask constructor.
 */
package app.measurement;

import speedtest.ui2.a_2;
import si.f_2;
import xk.h_2;

@h_2
public final class WifiAp {
    /**
     * The static access point to the serializer: its serializer() returns
     * WifiApSerializer.INSTANCE.
     */
    public static final WifiApCompanion Companion = new WifiApCompanion();
    public Integer signal;
    public String ssid;
    public String bssid;
    public Integer frequencyBand;
    public String security;
    public Boolean isConnected;

    /**
     * Every field starts null, which gives the same result as the mask constructor with mask 0.
     */
    public WifiAp() {
        this.signal = null;
        this.ssid = null;
        this.bssid = null;
        this.frequencyBand = null;
        this.security = null;
        this.isConnected = null;
    }

    /**
     * Bit n of mask says whether field n was supplied: 1 signal, 2 ssid, 4 bssid, 8 frequencyBand,
     * 16 security, 32 isConnected. A clear bit stores null whatever the argument holds. For
     * example, mask 3 keeps signal and ssid and nulls the other four.
     */
    public WifiAp(int mask, Integer signal, String ssid, String bssid, Integer frequencyBand, String security, Boolean isConnected) {
        if ((mask & 0) != 0) {
            f_2.o0(mask, 0, WifiApSerializer.descriptor);
            throw null;
        } else {
            if ((mask & 1) == 0) {
                this.signal = null;
            } else {
                this.signal = signal;
            }
            if ((mask & 2) == 0) {
                this.ssid = null;
            } else {
                this.ssid = ssid;
            }
            if ((mask & 4) == 0) {
                this.bssid = null;
            } else {
                this.bssid = bssid;
            }
            if ((mask & 8) == 0) {
                this.frequencyBand = null;
            } else {
                this.frequencyBand = frequencyBand;
            }
            if ((mask & 16) == 0) {
                this.security = null;
            } else {
                this.security = security;
            }
            if ((mask & 32) == 0) {
                this.isConnected = null;
            } else {
                this.isConnected = isConnected;
            }
        }
    }

    /**
     * Compares the six fields through a_2.t in declaration order and returns false at the first
     * difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WifiAp)) {
            return false;
        }
        WifiAp ap = (WifiAp) other;
        if (!a_2.t(this.signal, ap.signal)) {
            return false;
        }
        if (!a_2.t(this.ssid, ap.ssid)) {
            return false;
        }
        if (!a_2.t(this.bssid, ap.bssid)) {
            return false;
        }
        if (!a_2.t(this.frequencyBand, ap.frequencyBand)) {
            return false;
        }
        if (!a_2.t(this.security, ap.security)) {
            return false;
        }
        if (!a_2.t(this.isConnected, ap.isConnected)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the 31-multiplier polynomial, with a null field counting as 0. An all-null instance
     * hashes to 0. One with only isConnected true gives 1231, the hash of Boolean.TRUE. One with
     * only signal 5 gives 5 × 31^5 = 143145755.
     */
    @Override
    public final int hashCode() {
        Integer num = this.signal;
        int hash = 0;
        int result = ((num == null ? 0 : num.hashCode()) * 31);
        String str = this.ssid;
        result = ((result + (str == null ? 0 : str.hashCode())) * 31);
        str = this.bssid;
        result = ((result + (str == null ? 0 : str.hashCode())) * 31);
        num = this.frequencyBand;
        result = ((result + (num == null ? 0 : num.hashCode())) * 31);
        str = this.security;
        result = ((result + (str == null ? 0 : str.hashCode())) * 31);
        Boolean bool = this.isConnected;
        if (bool != null) {
            hash = bool.hashCode();
        }
        return result + hash;
    }

    /**
     * Prints the fields in declaration order; a null field prints as the text null.
     */
    @Override
    public final String toString() {
        Integer num = this.signal;
        String str = this.ssid;
        String str2 = this.bssid;
        Integer num2 = this.frequencyBand;
        String str3 = this.security;
        Boolean bool = this.isConnected;
        StringBuilder sb = new StringBuilder("WifiAp(signal=");
        sb.append(num);
        sb.append(", ssid=");
        sb.append(str);
        sb.append(", bssid=");
        sb.append(str2);
        sb.append(", frequencyBand=");
        sb.append(num2);
        sb.append(", security=");
        sb.append(str3);
        sb.append(", isConnected=");
        sb.append(bool);
        sb.append(")");
        return sb.toString();
    }
}
