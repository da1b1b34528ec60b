package com.bralatro.testinglib.serialization

import kotlinx.serialization.KSerializer

/**
 * One field of a hand-built class descriptor; kind picks the primitive or ServicePoint type, type
 * picks single value or list.
 */
class DescriptorElement(
    val kind: Kind = Kind.IGNORE,
    val name: String = "",
    val type: Type = Type.SINGULAR,
    val customSerializer: KSerializer<*>? = null
) {
    override fun toString(): String {
        return "DescriptorElement(kind=$kind, name='$name', type=$type, customSerializer=$customSerializer)"
    }
}
