/*
 * Converts SettingsModel to and from an encoded form through a fixed four-element descriptor.
 * deserialize reads elements in whatever order the decoder reports them, records which ones
 * arrived in a bit mask, and passes that mask to the mask constructor. serialize writes the fields
 * back by element index and leaves out null ones.
 */
package app.remotesettings;

import al.g1_2;

import com.google.android.gms.internal.measurement.h3_2;

import java.util.List;

public final class SettingsModelSerializer implements al.f0_2 {
    public static final SettingsModelSerializer INSTANCE = new SettingsModelSerializer();
    public static final g1_2 descriptor;

    static {
        // The count 4 and the order of the k calls fix the indexes 0 to 3 used below. Element 3 is
        // named settings, not innerSettings, so settings is the key in encoded data.
        g1_2 serialDescriptor = new g1_2("com.bralatro.surveyor.main.remotesettings.SettingsModel", INSTANCE, 4);
        serialDescriptor.k("teamInfo", true);
        serialDescriptor.k("teamConfigurations", true);
        serialDescriptor.k("teamTestScripts", true);
        serialDescriptor.k("settings", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final xk.b_2[] childSerializers() {
        xk.b_2[] serializers = SettingsModel.childSerializers;
        // teamInfo is wrapped from TeamInfoModelSerializer itself. The lists take their
        // serializers from slots 1 to 3 of SettingsModel.childSerializers.
        return new xk.b_2[]{pk.z_2.m0(TeamInfoModelSerializer.INSTANCE), pk.z_2.m0(serializers[1]), pk.z_2.m0(serializers[2]), pk.z_2.m0(serializers[3])};
    }

    @Override
    public final Object deserialize(zk.c_2 decoder) {
        lh.a_2.P(decoder, "decoder");
        g1_2 descriptor = SettingsModelSerializer.descriptor;
        zk.a_2 compositeDecoder = decoder.c(descriptor);
        xk.b_2[] serializers = SettingsModel.childSerializers;
        compositeDecoder.y();

        boolean shouldContinue = true;
        Object teamInfo = null;
        Object teamConfigurations = null;
        Object teamTestScripts = null;
        Object innerSettings = null;
        int flag = 0;

        while (shouldContinue) {
            // Each index decodes one element, passes in the value decoded so far, and sets that
            // element's bit. A repeated index replaces the earlier value. Example: input with only
            // teamInfo and settings gives flag 1 | 8 = 9.
            int k = compositeDecoder.s(descriptor);
            switch (k) {
                // no more elements to read
                case -1:
                    shouldContinue = false;
                    break;
                case 0:
                    teamInfo = compositeDecoder.i(descriptor, 0, TeamInfoModelSerializer.INSTANCE, teamInfo);
                    flag |= 1;
                    break;
                case 1:
                    teamConfigurations = compositeDecoder.i(descriptor, 1, serializers[1], teamConfigurations);
                    flag |= 2;
                    break;
                case 2:
                    teamTestScripts = compositeDecoder.i(descriptor, 2, serializers[2], teamTestScripts);
                    flag |= 4;
                    break;
                case 3:
                    innerSettings = compositeDecoder.i(descriptor, 3, serializers[3], innerSettings);
                    flag |= 8;
                    break;
                // Any index outside -1 to 3 throws xk.m_2 carrying that index.
                default:
                    throw new xk.m_2(k);
            }
        }

        // b is called only after the loop has seen -1, and before the model is built from the
        // collected values and flag.
        compositeDecoder.b(descriptor);
        return new SettingsModel(flag, (TeamInfoModel) teamInfo, (List) teamConfigurations, (List) teamTestScripts, (List) innerSettings);

    }

    @Override
    public final yk.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(zk.d_2 encoder, Object o) {
        SettingsModel value = ((SettingsModel) o);
        lh.a_2.P(encoder, "encoder");
        lh.a_2.P(value, "value");
        g1_2 descriptor = SettingsModelSerializer.descriptor;
        zk.b_2 compositeEncoder = encoder.c(descriptor);

        // A field is written when v(descriptor) returns true or when the field is non-null.
        // Otherwise a null field is left out, its bit stays clear on decode, and it comes back as
        // null.
        if (compositeEncoder.v(descriptor) || value.teamInfo != null) {
            compositeEncoder.e(descriptor, 0, TeamInfoModelSerializer.INSTANCE, value.teamInfo);
        }

        xk.b_2[] serializers = SettingsModel.childSerializers;
        if (compositeEncoder.v(descriptor) || value.teamConfigurations != null) {
            compositeEncoder.e(descriptor, 1, serializers[1], value.teamConfigurations);
        }

        if (compositeEncoder.v(descriptor) || value.teamTestScripts != null) {
            compositeEncoder.e(descriptor, 2, serializers[2], value.teamTestScripts);
        }

        if (compositeEncoder.v(descriptor) || value.innerSettings != null) {
            compositeEncoder.e(descriptor, 3, serializers[3], value.innerSettings);
        }

        compositeEncoder.b(descriptor);
    }

    @Override
    public final xk.b_2[] typeParametersSerializers() {
        return h3_2.c;
    }
}
