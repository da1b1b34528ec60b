/*
 * Maps each field of a download test result to a keyed DescriptorElement by overriding the
 * library's default download descriptor. Every getter returns a new element on each call. Ten
 * getters give just a Kind and a key. One getter nests a list of service points described by
 * ServicePointDescriptor. UploadTestResultDescriptor defines the same eleven keys with the same
 * kinds.
 */
package app.testing.descriptors;

import com.bralatro.testinglib.serialization.DescriptorElement;
import com.bralatro.testinglib.serialization.Kind;
import com.bralatro.testinglib.serialization.Type;
import com.bralatro.testinglib.serialization.download.DownloadTestResultDefaultDescriptor;
import com.bralatro.testinglib.serialization.servicepoint.ServicePointSerializer;

public final class DownloadTestResultDescriptor extends DownloadTestResultDefaultDescriptor {
    @Override // com.bralatro.testinglib.serialization.download.DownloadTestResultDefaultDescriptor
    public final DescriptorElement getAvgSpeedElement() {
        // Average speed is keyed "rate" and maximum speed "max_rate", both LONG.
        // ServicePointDescriptor also uses "rate" for its per-point value.
        return new DescriptorElement(Kind.LONG, "rate", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.download.DownloadTestResultDefaultDescriptor
    public final DescriptorElement getDnsTimeElement() {
        return new DescriptorElement(Kind.LONG, "dns_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.download.DownloadTestResultDefaultDescriptor
    public final DescriptorElement getDurationElement() {
        // Duration, size and dns_time are LONG, like every numeric element in this descriptor.
        return new DescriptorElement(Kind.LONG, "duration", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.download.DownloadTestResultDefaultDescriptor
    public final DescriptorElement getErrorCodeElement() {
        return new DescriptorElement(Kind.STRING, "error_code", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.download.DownloadTestResultDefaultDescriptor
    public final DescriptorElement getMaxSpeedElement() {
        return new DescriptorElement(Kind.LONG, "max_rate", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.download.DownloadTestResultDefaultDescriptor
    public final DescriptorElement getMultithreadedElement() {
        // multithreaded and is_wifi_connected are the two BOOLEAN elements.
        return new DescriptorElement(Kind.BOOLEAN, "multithreaded", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.download.DownloadTestResultDefaultDescriptor
    public final DescriptorElement getServicePointDescriptorElement() {
        // Points form a Type.LIST of service points, each laid out by the nested
        // ServicePointDescriptor's keys.
        return new DescriptorElement(Kind.SERVICE_POINT, "points", Type.LIST, new ServicePointSerializer(new ServicePointDescriptor()));
    }

    @Override // com.bralatro.testinglib.serialization.download.DownloadTestResultDefaultDescriptor
    public final DescriptorElement getSizeElement() {
        return new DescriptorElement(Kind.LONG, "size", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.download.DownloadTestResultDefaultDescriptor
    public final DescriptorElement getTechnologyElement() {
        // technology, url and error_code are STRING elements.
        return new DescriptorElement(Kind.STRING, "technology", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.download.DownloadTestResultDefaultDescriptor
    public final DescriptorElement getUrlElement() {
        // The url, technology, dns_time, error_code and is_wifi_connected keys are the same as in
        // PingTestResultDescriptor.
        return new DescriptorElement(Kind.STRING, "url", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.download.DownloadTestResultDefaultDescriptor
    public final DescriptorElement isWifiConnectedElement() {
        return new DescriptorElement(Kind.BOOLEAN, "is_wifi_connected", null, null, 12, null);
    }
}
