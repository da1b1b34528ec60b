/*
 * Describes one slot of a record that SerializationHelper encodes and decodes: its Kind, its
 * element name, whether it holds one value or a list, and an optional serializer.
 */
package com.bralatro.testinglib.serialization

import kotlinx.serialization.KSerializer

/**
 * A null type given to the secondary constructor also becomes SINGULAR; SerializationHelper reads
 * customSerializer only for SERVICE_POINT entries.
 */
class DescriptorElement(
    val kind: Kind = Kind.IGNORE,
    val name: String = "",
    val type: Type = Type.SINGULAR,
    val customSerializer: KSerializer<*>? = null
) {
    /**
     * Java callers pass the Kotlin default-argument mask: bit 4 leaves type at SINGULAR, bit 8
     * leaves customSerializer out.
     */
    constructor(
        kind: Kind,
        name: String,
        type: Type?,
        customSerializer: KSerializer<*>?,
        defaultMask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        kind,
        name,
        if (defaultMask and 4 != 0 || type == null) Type.SINGULAR else type,
        if (defaultMask and 8 != 0) null else customSerializer
    )

    override fun toString(): String {
        return "DescriptorElement(kind=$kind, name='$name', type=$type, customSerializer=$customSerializer)"
    }
}
