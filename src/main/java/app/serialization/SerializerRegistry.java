/*
 * Tables of serializers keyed by KClass, where the constructor points all five fields at one
 * shared EmptyMap instance. requireRegistered checks its two arguments, then passes the
 * serializers lookup for the class to Preconditions.requireNotNull.
 */
package app.serialization;

import app.layout.Preconditions;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;

import tj.EmptyMap;

public final class SerializerRegistry {

    public final Map serializers;

    public final Map contextualSerializers;

    public final Map polymorphicSerializers;

    public final Map polymorphicDefaults;


    public final Map polymorphicDefaultDeserializers;

    public SerializerRegistry() {
        var map = EmptyMap.INSTANCE;
        this.serializers = map;
        this.contextualSerializers = this.serializers;
        this.polymorphicSerializers = this.contextualSerializers;
        this.polymorphicDefaults = this.polymorphicSerializers;
        this.polymorphicDefaultDeserializers = this.polymorphicDefaults;
    }

    public final void requireRegistered(KClass kClass, List typeArgumentsSerializers) {
        lh.a_2.P(kClass, "kClass");
        lh.a_2.P(typeArgumentsSerializers, "typeArgumentsSerializers");

        // typeArgumentsSerializers is only checked, and the lookup uses kClass alone.
        Preconditions.requireNotNull(this.serializers.get(kClass));
    }
}
