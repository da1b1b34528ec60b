/*
 * Holds the network part of one measurement point in seventeen public, nullable fields. The
 * serializer builds it through the mask constructor, and other code can start from the empty one.
 * refresh() copies the fields into a Data, lets Data.refresh update them, and copies every value
 * back. equals, hashCode and toString all cover the same seventeen fields, so a field added here
 * must also be added to both constructors, refresh and those three methods.
 */
package app.measurement;

import java.util.Objects;

/**
 * The network part of a measurement point (mobile and Wi-Fi state, link bandwidths, the connected
 * Wi-Fi access point, NR state and DNS servers), in the form DataSerializer reads and writes under
 * the serial name "com.bralatro.surveyor.main.collection.Data". Every field is optional and null
 * until read; refresh() fills it from the current network snapshot with the rules of Data.
 */
public final class NetworkData {
    public String mobileApn;
    public String mobileState;
    /**
     * Boxed Integers, so a value that was never read stays null and is not confused with a
     * measured 0.
     */
    public Integer mobileLinkUpKbps;
    public Integer mobileLinkDownKbps;
    public String wifiState;
    public String wifiSsid;
    public String wifiBssid;
    public Integer wifiRssi;
    public Integer wifiLinkSpeed;
    public Integer wifiLinkUpKbps;
    public Integer wifiLinkDownKbps;
    public Integer wifiFrequency;
    public Integer wifiTxLinkMbps;
    public Integer wifiRxLinkMbps;
    public String nrState;
    public String primaryDns;
    public String secondaryDns;

    /**
     * Leaves every field null, which is also the state refresh() starts from on a fresh object.
     */
    public NetworkData() {
    }

    /**
     * The serializer's constructor: seenMask has one bit per field read (bit 0 = mobileApn); the
     * fields not read stay null.
     */
    public NetworkData(int seenMask, String mobileApn, String mobileState, Integer mobileLinkUpKbps, Integer mobileLinkDownKbps,
                       String wifiState, String wifiSsid, String wifiBssid, Integer wifiRssi, Integer wifiLinkSpeed,
                       Integer wifiLinkUpKbps, Integer wifiLinkDownKbps, Integer wifiFrequency, Integer wifiTxLinkMbps,
                       Integer wifiRxLinkMbps, String nrState, String primaryDns, String secondaryDns) {
        // Example: seenMask 5 (binary 101) sets only mobileApn (bit 0) and mobileLinkUpKbps (value
        // 4). Every other field stays null even when its argument is non-null. The top bit used is
        // 65536, for secondaryDns.
        if ((seenMask & 1) != 0) this.mobileApn = mobileApn;
        if ((seenMask & 2) != 0) this.mobileState = mobileState;
        if ((seenMask & 4) != 0) this.mobileLinkUpKbps = mobileLinkUpKbps;
        if ((seenMask & 8) != 0) this.mobileLinkDownKbps = mobileLinkDownKbps;
        if ((seenMask & 16) != 0) this.wifiState = wifiState;
        if ((seenMask & 32) != 0) this.wifiSsid = wifiSsid;
        if ((seenMask & 64) != 0) this.wifiBssid = wifiBssid;
        if ((seenMask & 128) != 0) this.wifiRssi = wifiRssi;
        if ((seenMask & 256) != 0) this.wifiLinkSpeed = wifiLinkSpeed;
        if ((seenMask & 512) != 0) this.wifiLinkUpKbps = wifiLinkUpKbps;
        if ((seenMask & 1024) != 0) this.wifiLinkDownKbps = wifiLinkDownKbps;
        if ((seenMask & 2048) != 0) this.wifiFrequency = wifiFrequency;
        if ((seenMask & 4096) != 0) this.wifiTxLinkMbps = wifiTxLinkMbps;
        if ((seenMask & 8192) != 0) this.wifiRxLinkMbps = wifiRxLinkMbps;
        if ((seenMask & 16384) != 0) this.nrState = nrState;
        if ((seenMask & 32768) != 0) this.primaryDns = primaryDns;
        if ((seenMask & 65536) != 0) this.secondaryDns = secondaryDns;
    }

    /**
     * Reads the current network snapshot the way Data.refresh does (states limited to the allowed
     * set, over-long APN, SSID, BSSID and DNS values dropped or cut) and takes over its values.
     */
    public final void refresh() {
        // The arguments follow Data's constructor order. Several neighbours share a type (the
        // Integer bandwidths and speeds), so swapping two of them would still compile but store
        // values in the wrong fields.
        Data data = new Data(mobileApn, mobileState, mobileLinkUpKbps, mobileLinkDownKbps, wifiState, wifiSsid, wifiBssid,
                wifiRssi, wifiLinkSpeed, wifiLinkUpKbps, wifiLinkDownKbps, wifiFrequency, wifiTxLinkMbps, wifiRxLinkMbps,
                nrState, primaryDns, secondaryDns);
        // Must run before the copies below; otherwise each field would only get its own value
        // back.
        data.refresh();
        // Every field is overwritten, including with null when Data's getter returns null, so a
        // value that Data.refresh drops does not survive here.
        mobileApn = data.getMobileApn();
        mobileState = data.getMobileState();
        // Data names the bandwidths with "Bw" (getMobileLinkUpBwKbps), while this class leaves it
        // out.
        mobileLinkUpKbps = data.getMobileLinkUpBwKbps();
        mobileLinkDownKbps = data.getMobileLinkDownBwKbps();
        wifiState = data.getWifiState();
        wifiSsid = data.getWifiSsid();
        wifiBssid = data.getWifiBssid();
        wifiRssi = data.getWifiRssi();
        wifiLinkSpeed = data.getWifiLinkSpeed();
        wifiLinkUpKbps = data.getWifiLinkUpBwKbps();
        wifiLinkDownKbps = data.getWifiLinkDownBwKbps();
        wifiFrequency = data.getWifiFrequency();
        wifiTxLinkMbps = data.getWifiTxLinkMbps();
        wifiRxLinkMbps = data.getWifiRxLinkMbps();
        nrState = data.getNrState();
        primaryDns = data.getPrimaryDns();
        secondaryDns = data.getSecondaryDns();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // no subclass can make the comparison asymmetric.
        if (!(other instanceof NetworkData)) return false;
        NetworkData o = (NetworkData) other;
        // Objects.equals treats two nulls as equal, so two objects whose fields were all never
        // read compare equal.
        return Objects.equals(mobileApn, o.mobileApn) && Objects.equals(mobileState, o.mobileState)
                && Objects.equals(mobileLinkUpKbps, o.mobileLinkUpKbps) && Objects.equals(mobileLinkDownKbps, o.mobileLinkDownKbps)
                && Objects.equals(wifiState, o.wifiState) && Objects.equals(wifiSsid, o.wifiSsid)
                && Objects.equals(wifiBssid, o.wifiBssid) && Objects.equals(wifiRssi, o.wifiRssi)
                && Objects.equals(wifiLinkSpeed, o.wifiLinkSpeed) && Objects.equals(wifiLinkUpKbps, o.wifiLinkUpKbps)
                && Objects.equals(wifiLinkDownKbps, o.wifiLinkDownKbps) && Objects.equals(wifiFrequency, o.wifiFrequency)
                && Objects.equals(wifiTxLinkMbps, o.wifiTxLinkMbps) && Objects.equals(wifiRxLinkMbps, o.wifiRxLinkMbps)
                && Objects.equals(nrState, o.nrState) && Objects.equals(primaryDns, o.primaryDns)
                && Objects.equals(secondaryDns, o.secondaryDns);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps equal objects at equal hash
        // codes.
        return Objects.hash(mobileApn, mobileState, mobileLinkUpKbps, mobileLinkDownKbps, wifiState, wifiSsid, wifiBssid,
                wifiRssi, wifiLinkSpeed, wifiLinkUpKbps, wifiLinkDownKbps, wifiFrequency, wifiTxLinkMbps, wifiRxLinkMbps,
                nrState, primaryDns, secondaryDns);
    }

    @Override
    public String toString() {
        // Prints under the name "Data" with Data's field names (mobileLinkUpBwKbps and the like),
        // not this class's own names.
        return "Data(mobileApn=" + mobileApn + ", mobileState=" + mobileState + ", mobileLinkUpBwKbps=" + mobileLinkUpKbps
                + ", mobileLinkDownBwKbps=" + mobileLinkDownKbps + ", wifiState=" + wifiState + ", wifiSsid=" + wifiSsid
                + ", wifiBssid=" + wifiBssid + ", wifiRssi=" + wifiRssi + ", wifiLinkSpeed=" + wifiLinkSpeed
                + ", wifiLinkUpBwKbps=" + wifiLinkUpKbps + ", wifiLinkDownBwKbps=" + wifiLinkDownKbps
                + ", wifiFrequency=" + wifiFrequency + ", wifiTxLinkMbps=" + wifiTxLinkMbps + ", wifiRxLinkMbps=" + wifiRxLinkMbps
                + ", nrState=" + nrState + ", primaryDns=" + primaryDns + ", secondaryDns=" + secondaryDns + ")";
    }
}
