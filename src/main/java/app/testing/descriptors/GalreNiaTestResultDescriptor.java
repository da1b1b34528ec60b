/*
 * Describes a combined download, upload and ping result by overriding every getter of the
 * library's default descriptor. Each getter returns a new DescriptorElement on every call. Keys
 * are flat and prefixed by phase with download_, upload_ or ping_. There is no nested service
 * point list, no wifi flag and no technology field. All timings and sizes are LONG, error codes
 * and URLs are STRING, and ping_packet_loss is the only INT.
 */
package app.testing.descriptors;

import com.bralatro.testinglib.serialization.DescriptorElement;
import com.bralatro.testinglib.serialization.Kind;
import com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor;

public final class GalreNiaTestResultDescriptor extends GalreNiaTestResultDefaultDescriptor {
    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getDownload100KbTimeElement() {
        // Download has nine per-size timing keys: 50kb, 100kb, 250kb, 500kb, 1mb, 2mb, 4mb, 8mb
        // and 16mb. Upload has only six, with no 100kb, 8mb or 16mb key.
        return new DescriptorElement(Kind.LONG, "download_100kb_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getDownload16MbTimeElement() {
        // The getters run in alphabetical order, so 16mb comes before 1mb here even though it is
        // the largest size.
        return new DescriptorElement(Kind.LONG, "download_16mb_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getDownload1MbTimeElement() {
        return new DescriptorElement(Kind.LONG, "download_1mb_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getDownload250KbTimeElement() {
        return new DescriptorElement(Kind.LONG, "download_250kb_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getDownload2MbTimeElement() {
        return new DescriptorElement(Kind.LONG, "download_2mb_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getDownload4MbTimeElement() {
        return new DescriptorElement(Kind.LONG, "download_4mb_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getDownload500KbTimeElement() {
        return new DescriptorElement(Kind.LONG, "download_500kb_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getDownload50KbTimeElement() {
        // The 50kb timing is the smallest size, and both download and upload describe it.
        return new DescriptorElement(Kind.LONG, "download_50kb_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getDownload8MbTimeElement() {
        return new DescriptorElement(Kind.LONG, "download_8mb_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getDownloadDnsTimeElement() {
        // The download phase has its own DNS time, separate from upload_dns_time and
        // ping_dns_time.
        return new DescriptorElement(Kind.LONG, "download_dns_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getDownloadErrorCodeElement() {
        // Each phase has its own STRING error code key. There is no shared error_code field like
        // the one in the single-test descriptors.
        return new DescriptorElement(Kind.STRING, "download_error_code", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getDownloadMaxSizeElement() {
        // download_max_size and upload_max_size are LONG, like the per-size timings.
        return new DescriptorElement(Kind.LONG, "download_max_size", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getDownloadSetupTimeElement() {
        // Only the download phase has a setup time; upload has no matching key.
        return new DescriptorElement(Kind.LONG, "download_setup_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getDownloadUrlElement() {
        // URLs are kept per phase as download_url, upload_url and ping_url, all STRING.
        return new DescriptorElement(Kind.STRING, "download_url", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getPingDnsTimeElement() {
        // The ping fields follow the ping descriptor under a ping_ prefix: DNS time, error code,
        // jitter and url. ping_latency takes the place of that descriptor's separate ping and
        // min_ping keys.
        return new DescriptorElement(Kind.LONG, "ping_dns_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getPingErrorCodeElement() {
        return new DescriptorElement(Kind.STRING, "ping_error_code", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getPingJitterElement() {
        // Jitter and latency are both LONG.
        return new DescriptorElement(Kind.LONG, "ping_jitter", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getPingLatencyElement() {
        return new DescriptorElement(Kind.LONG, "ping_latency", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getPingPacketLossElement() {
        // Packet loss is the only INT in this descriptor; the other ping figures are LONG.
        return new DescriptorElement(Kind.INT, "ping_packet_loss", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getPingUrlElement() {
        return new DescriptorElement(Kind.STRING, "ping_url", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getUpload1MbTimeElement() {
        // Upload timing keys use the same pattern as the download ones, with an upload_ prefix.
        return new DescriptorElement(Kind.LONG, "upload_1mb_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getUpload250KbTimeElement() {
        return new DescriptorElement(Kind.LONG, "upload_250kb_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getUpload2MbTimeElement() {
        return new DescriptorElement(Kind.LONG, "upload_2mb_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getUpload4MbTimeElement() {
        return new DescriptorElement(Kind.LONG, "upload_4mb_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getUpload500KbTimeElement() {
        return new DescriptorElement(Kind.LONG, "upload_500kb_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getUpload50KbTimeElement() {
        return new DescriptorElement(Kind.LONG, "upload_50kb_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getUploadDnsTimeElement() {
        // upload_dns_time is LONG, like the download and ping DNS times.
        return new DescriptorElement(Kind.LONG, "upload_dns_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getUploadErrorCodeElement() {
        // upload_error_code is STRING, alongside download_error_code and ping_error_code.
        return new DescriptorElement(Kind.STRING, "upload_error_code", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getUploadMaxSizeElement() {
        return new DescriptorElement(Kind.LONG, "upload_max_size", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.galrenia.GalreNiaTestResultDefaultDescriptor
    public final DescriptorElement getUploadUrlElement() {
        // The last upload key. No upload setup time is described, and there is no 100kb, 8mb or
        // 16mb upload timing.
        return new DescriptorElement(Kind.STRING, "upload_url", null, null, 12, null);
    }
}
