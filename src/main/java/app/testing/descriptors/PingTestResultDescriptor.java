/*
 * Gives the ping test result its eight keyed fields by overriding the library's default ping
 * descriptor. It returns a new DescriptorElement on each call. Unlike the download and upload
 * descriptors, it has no service point list, no size or duration and no multithreaded flag.
 */
package app.testing.descriptors;

import com.bralatro.testinglib.serialization.DescriptorElement;
import com.bralatro.testinglib.serialization.Kind;
import com.bralatro.testinglib.serialization.ping.PingTestResultDefaultDescriptor;

public final class PingTestResultDescriptor extends PingTestResultDefaultDescriptor {
    @Override // com.bralatro.testinglib.serialization.ping.PingTestResultDefaultDescriptor
    public final DescriptorElement getDnsTimeElement() {
        // dns_time is LONG and uses the same key as the download and upload descriptors.
        return new DescriptorElement(Kind.LONG, "dns_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.ping.PingTestResultDefaultDescriptor
    public final DescriptorElement getErrorCodeElement() {
        return new DescriptorElement(Kind.STRING, "error_code", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.ping.PingTestResultDefaultDescriptor
    public final DescriptorElement getJitterElement() {
        return new DescriptorElement(Kind.LONG, "jitter", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.ping.PingTestResultDefaultDescriptor
    public final DescriptorElement getMinPingTimeElement() {
        // The minimum ping and the overall ping are separate LONG keys, "min_ping" and "ping".
        // Jitter is LONG as well.
        return new DescriptorElement(Kind.LONG, "min_ping", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.ping.PingTestResultDefaultDescriptor
    public final DescriptorElement getPingTimeElement() {
        return new DescriptorElement(Kind.LONG, "ping", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.ping.PingTestResultDefaultDescriptor
    public final DescriptorElement getTechnologyElement() {
        // technology, url and error_code are STRING, with the same keys as in the download and
        // upload descriptors.
        return new DescriptorElement(Kind.STRING, "technology", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.ping.PingTestResultDefaultDescriptor
    public final DescriptorElement getUrlElement() {
        return new DescriptorElement(Kind.STRING, "url", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.ping.PingTestResultDefaultDescriptor
    public final DescriptorElement isWifiConnectedElement() {
        // is_wifi_connected is the only BOOLEAN, with the same key as in the download and upload
        // descriptors.
        return new DescriptorElement(Kind.BOOLEAN, "is_wifi_connected", null, null, 12, null);
    }
}
