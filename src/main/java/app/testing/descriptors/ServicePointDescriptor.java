/*
 * Defines the per-point fields used inside the "points" lists of the call, download and upload
 * descriptors. Each of those nests it through a ServicePointSerializer. Every getter returns a new
 * DescriptorElement with a Kind and a key. Of the thirteen elements, five are INT, four are LONG
 * and four are STRING.
 */
package app.testing.descriptors;

import com.bralatro.testinglib.serialization.DescriptorElement;
import com.bralatro.testinglib.serialization.Kind;
import com.bralatro.testinglib.serialization.servicepoint.ServicePointDefaultDescriptor;

public final class ServicePointDescriptor extends ServicePointDefaultDescriptor {
    @Override // com.bralatro.testinglib.serialization.servicepoint.ServicePointDefaultDescriptor
    public final DescriptorElement getCallStateElement() {
        // call_state, mobile_state, service_state and technology are the STRING elements.
        return new DescriptorElement(Kind.STRING, "call_state", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.servicepoint.ServicePointDefaultDescriptor
    public final DescriptorElement getCidElement() {
        // cid is the only cell identifier with the LONG kind; lac, tac, mcc and mnc are INT.
        return new DescriptorElement(Kind.LONG, "cid", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.servicepoint.ServicePointDefaultDescriptor
    public final DescriptorElement getElapsedElement() {
        // elapsed, rate and size are LONG. "rate" and "size" reuse key names that the download and
        // upload results also use for their own totals.
        return new DescriptorElement(Kind.LONG, "elapsed", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.servicepoint.ServicePointDefaultDescriptor
    public final DescriptorElement getLacElement() {
        return new DescriptorElement(Kind.INT, "lac", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.servicepoint.ServicePointDefaultDescriptor
    public final DescriptorElement getMccElement() {
        return new DescriptorElement(Kind.INT, "mcc", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.servicepoint.ServicePointDefaultDescriptor
    public final DescriptorElement getMncElement() {
        return new DescriptorElement(Kind.INT, "mnc", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.servicepoint.ServicePointDefaultDescriptor
    public final DescriptorElement getMobileDataStateElement() {
        // The mobile data state getter is keyed "mobile_state", not by its getter's full name.
        return new DescriptorElement(Kind.STRING, "mobile_state", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.servicepoint.ServicePointDefaultDescriptor
    public final DescriptorElement getRateElement() {
        return new DescriptorElement(Kind.LONG, "rate", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.servicepoint.ServicePointDefaultDescriptor
    public final DescriptorElement getServiceStateElement() {
        return new DescriptorElement(Kind.STRING, "service_state", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.servicepoint.ServicePointDefaultDescriptor
    public final DescriptorElement getSignalElement() {
        // signal is INT, like the network codes.
        return new DescriptorElement(Kind.INT, "signal", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.servicepoint.ServicePointDefaultDescriptor
    public final DescriptorElement getSizeElement() {
        return new DescriptorElement(Kind.LONG, "size", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.servicepoint.ServicePointDefaultDescriptor
    public final DescriptorElement getTacElement() {
        // tac is a separate INT key from lac.
        return new DescriptorElement(Kind.INT, "tac", null, null, 12, null);
    }

    @Override // com.bralatro.testinglib.serialization.servicepoint.ServicePointDefaultDescriptor
    public final DescriptorElement getTechnologyElement() {
        // technology uses the same key here as in the ping, download and upload results.
        return new DescriptorElement(Kind.STRING, "technology", null, null, 12, null);
    }
}
