/*
 * Holds a single SerializerRegistry created when the class is first loaded.
 */
package app.serialization;

public abstract class SerializerRegistryHolder {

    public static final SerializerRegistry registry;

    static {
        registry = new SerializerRegistry();
    }
}
