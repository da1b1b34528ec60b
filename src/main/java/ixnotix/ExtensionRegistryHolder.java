/*
 * Shared protobuf extension registry that starts empty; volatile makes reassignment visible to all
 * threads.
 */
package ixnotix;

import com.google.protobuf.ExtensionRegistryLite;

public abstract class ExtensionRegistryHolder {
    public static volatile ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
}
