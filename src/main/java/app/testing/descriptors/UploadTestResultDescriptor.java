/*
 * Maps each field of an upload test result to a keyed DescriptorElement by overriding the
 * library's default upload descriptor. It builds a new element on each call. Its eleven keys and
 * kinds match DownloadTestResultDescriptor one for one. That includes the "points" list, which
 * nests ServicePointDescriptor.
 */
package app.testing.descriptors;

import com.bralatro.testinglib.serialization.DescriptorElement;
import com.bralatro.testinglib.serialization.Kind;
import com.bralatro.testinglib.serialization.Type;
import com.bralatro.testinglib.serialization.servicepoint.ServicePointSerializer;
import com.bralatro.testinglib.serialization.upload.UploadTestResultDefaultDescriptor;

public final class UploadTestResultDescriptor extends UploadTestResultDefaultDescriptor {
    @Override // com.bralatro.testinglib.serialization.upload.UploadTestResultDefaultDescriptor
    public final DescriptorElement getAvgSpeedElement() {
        // Average speed is keyed "rate", the same key each service point uses for its own rate.
        // Maximum speed is "max_rate", and both are LONG.
        return new DescriptorElement(Kind.LONG, "rate", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.upload.UploadTestResultDefaultDescriptor
    public final DescriptorElement getDnsTimeElement() {
        return new DescriptorElement(Kind.LONG, "dns_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.upload.UploadTestResultDefaultDescriptor
    public final DescriptorElement getDurationElement() {
        // duration, size and dns_time are LONG elements.
        return new DescriptorElement(Kind.LONG, "duration", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.upload.UploadTestResultDefaultDescriptor
    public final DescriptorElement getErrorCodeElement() {
        // error_code, technology and url are STRING elements, with the same keys as in the ping
        // descriptor.
        return new DescriptorElement(Kind.STRING, "error_code", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.upload.UploadTestResultDefaultDescriptor
    public final DescriptorElement getMaxSpeedElement() {
        return new DescriptorElement(Kind.LONG, "max_rate", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.upload.UploadTestResultDefaultDescriptor
    public final DescriptorElement getMultithreadedElement() {
        // multithreaded and is_wifi_connected are the two BOOLEAN elements.
        return new DescriptorElement(Kind.BOOLEAN, "multithreaded", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.upload.UploadTestResultDefaultDescriptor
    public final DescriptorElement getServicePointDescriptorElement() {
        // A new ServicePointDescriptor and ServicePointSerializer are created on every call, and
        // Type.LIST is passed with the SERVICE_POINT kind.
        return new DescriptorElement(Kind.SERVICE_POINT, "points", Type.LIST, new ServicePointSerializer(new ServicePointDescriptor()));
    }

    @Override // com.bralatro.testinglib.serialization.upload.UploadTestResultDefaultDescriptor
    public final DescriptorElement getSizeElement() {
        return new DescriptorElement(Kind.LONG, "size", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.upload.UploadTestResultDefaultDescriptor
    public final DescriptorElement getTechnologyElement() {
        return new DescriptorElement(Kind.STRING, "technology", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.upload.UploadTestResultDefaultDescriptor
    public final DescriptorElement getUrlElement() {
        return new DescriptorElement(Kind.STRING, "url", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.upload.UploadTestResultDefaultDescriptor
    public final DescriptorElement isWifiConnectedElement() {
        // This key is "is_wifi_connected", unlike the call descriptor's "is_wifi_call".
        return new DescriptorElement(Kind.BOOLEAN, "is_wifi_connected", null, null, 12, null);
    }
}
