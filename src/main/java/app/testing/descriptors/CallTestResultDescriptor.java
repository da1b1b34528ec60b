/*
 * Supplies the field layout for call test results by overriding each element getter of the
 * library's default call descriptor. Each getter builds a new DescriptorElement on every call from
 * a Kind and a key string. Nine getters use the short form. The service point list nests
 * ServicePointDescriptor through a ServicePointSerializer with Type.LIST.
 */
package app.testing.descriptors;

import com.bralatro.testinglib.serialization.DescriptorElement;
import com.bralatro.testinglib.serialization.Kind;
import com.bralatro.testinglib.serialization.Type;
import com.bralatro.testinglib.serialization.call.CallTestResultDefaultDescriptor;
import com.bralatro.testinglib.serialization.servicepoint.ServicePointSerializer;

public final class CallTestResultDescriptor extends CallTestResultDefaultDescriptor {
    @Override // com.bralatro.testinglib.serialization.call.CallTestResultDefaultDescriptor
    public final DescriptorElement getConnectionTimeElement() {
        // Connection time, circuit switch fallback time, LTE return time and duration are all LONG
        // elements.
        return new DescriptorElement(Kind.LONG, "connection_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.call.CallTestResultDefaultDescriptor
    public final DescriptorElement getCircuitSwitchFallbackTimeElement() {
        // The circuit switch fallback time is keyed "csfb_time", not by the full name its getter
        // uses.
        return new DescriptorElement(Kind.LONG, "csfb_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.call.CallTestResultDefaultDescriptor
    public final DescriptorElement getDisconnectionCauseCodeElement() {
        // The cause code, error code and failure type are all STRING elements, unlike the timings.
        return new DescriptorElement(Kind.STRING, "disconnection_cause_code", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.call.CallTestResultDefaultDescriptor
    public final DescriptorElement getDurationElement() {
        return new DescriptorElement(Kind.LONG, "duration", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.call.CallTestResultDefaultDescriptor
    public final DescriptorElement getErrorCodeElement() {
        return new DescriptorElement(Kind.STRING, "error_code", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.call.CallTestResultDefaultDescriptor
    public final DescriptorElement getFailureTypeElement() {
        return new DescriptorElement(Kind.STRING, "failure_type", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.call.CallTestResultDefaultDescriptor
    public final DescriptorElement getLteReturnTimeElement() {
        return new DescriptorElement(Kind.LONG, "lte_return_time", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.call.CallTestResultDefaultDescriptor
    public final DescriptorElement getNumberElement() {
        // The number is keyed "msisdn" rather than "number" and is a STRING element.
        return new DescriptorElement(Kind.STRING, "msisdn", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.call.CallTestResultDefaultDescriptor
    public final DescriptorElement getServicePointsElement() {
        // Builds a fresh ServicePointDescriptor and serializer on each call. The "points" key and
        // the nested layout match the download and upload descriptors.
        return new DescriptorElement(Kind.SERVICE_POINT, "points", Type.LIST, new ServicePointSerializer(new ServicePointDescriptor()));
    }

    @Override // com.bralatro.testinglib.serialization.call.CallTestResultDefaultDescriptor
    public final DescriptorElement isWifiCallElement() {
        // The only BOOLEAN here. The download, upload and ping descriptors use "is_wifi_connected"
        // instead.
        return new DescriptorElement(Kind.BOOLEAN, "is_wifi_call", null, null, 12, null);
    }
}
