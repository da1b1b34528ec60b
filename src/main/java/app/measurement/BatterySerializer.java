package app.measurement;

import al.g1_2;
import al.s1_2;

import com.google.android.gms.internal.measurement.h3_2;

public final class BatterySerializer implements al.f0_2 {

    public static final BatterySerializer INSTANCE = new BatterySerializer();
    public static final g1_2 descriptor;

    @Override
    public xk.b_2[] childSerializers() {
        s1_2 stringSerializer = s1_2.a;

        return new xk.b_2[]{pk.z_2.m0(stringSerializer), pk.z_2.m0(al.m0_2.a), pk.z_2.m0(stringSerializer), pk.z_2.m0(stringSerializer), pk.z_2.m0(al.m0_2.a)};
    }

    @Override
    public BatteryInfo deserialize(zk.c_2 decoder) {
        int seen = 0;
        zk.a_2 composite = decoder.c(descriptor);
        composite.y();
        String plugged = null;
        int index = 1;
        String state = null;
        String health = null;
        Integer temperature = null;
        Integer level = null;
        while (index != 0) {
            final int elementIndex = composite.s(descriptor);
            if (elementIndex == -1) {
                index = 0;
            } else if (elementIndex == 0) {
                plugged = (String) composite.i(descriptor, 0, s1_2.a, plugged);
                seen |= 1;
            } else if (elementIndex == 1) {
                level = (Integer) composite.i(descriptor, 1, al.m0_2.a, level);
                seen |= 2;
            } else if (elementIndex == 2) {
                state = (String) composite.i(descriptor, 2, s1_2.a, state);
                seen |= 4;
            } else if (elementIndex == 3) {
                health = (String) composite.i(descriptor, 3, s1_2.a, health);
                seen |= 8;
            } else {
                if (elementIndex != 4) {
                    throw new xk.m_2(elementIndex);
                }
                temperature = (Integer) composite.i(descriptor, 4, al.m0_2.a, temperature);
                seen |= 16;
            }
        }
        composite.b(descriptor);
        return new BatteryInfo(seen, plugged, level, state, health, temperature);
    }

    @Override
    public yk.g_2 getDescriptor() {
        return descriptor;
    }


    @Override
    public xk.b_2[] typeParametersSerializers() {
        return h3_2.c;
    }

    static {
        g1_2 serialDescriptor = new g1_2("com.bralatro.surveyor.main.collection.Battery", BatterySerializer.INSTANCE, 5);
        serialDescriptor.k("plugged", true);
        serialDescriptor.k("level", true);
        serialDescriptor.k("state", true);
        serialDescriptor.k("health", true);
        serialDescriptor.k("temperature", true);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(zk.d_2 encoder, Object value) {
        BatteryInfo batteryInfo = (BatteryInfo) value;
        final g1_2 descriptor = BatterySerializer.descriptor;
        final zk.b_2 composite = encoder.c(descriptor);
        if ((composite.v(descriptor) || batteryInfo.plugged != null) ? true : false) {
            composite.e(descriptor, 0, s1_2.a, batteryInfo.plugged);
        }
        if ((composite.v(descriptor) || batteryInfo.level != null) ? true : false) {
            composite.e(descriptor, 1, al.m0_2.a, batteryInfo.level);
        }
        if ((composite.v(descriptor) || batteryInfo.state != null) ? true : false) {
            composite.e(descriptor, 2, s1_2.a, batteryInfo.state);
        }
        if ((composite.v(descriptor) || batteryInfo.health != null) ? true : false) {
            composite.e(descriptor, 3, s1_2.a, batteryInfo.health);
        }
        if ((composite.v(descriptor) || batteryInfo.temperature != null) ? true : false) {
            composite.e(descriptor, 4, al.m0_2.a, batteryInfo.temperature);
        }
        composite.b(descriptor);
    }
}
