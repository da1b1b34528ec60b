package ixnotix;

import com.google.protobuf.v_2;

public abstract class ExtensionRegistryHolder {
    /**
     * Volatile so that a replaced registry is seen by all threads.
     */
    public static volatile v_2 registry = v_2.a();
}
