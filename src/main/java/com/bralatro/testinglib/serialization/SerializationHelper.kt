/*
 * Builds a class descriptor from an ordered list of DescriptorElement entries, then reads or
 * writes one structure against that descriptor. createElements runs first, and its descriptor is
 * then passed with the same list to deserialize and serialize. Both of those use a position in
 * allElements as the descriptor's element index, and deserialize returns one value per entry in
 * that same order. Kind picks the primitive or ServicePoint serializer, and Type.LIST wraps it in
 * ListSerializer.
 */
package com.bralatro.testinglib.serialization

import com.bralatro.testinglib.ServicePoint
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Has no fields, so one instance can serve any number of descriptors; each method depends only on
 * its arguments.
 */
class SerializationHelper {

    /**
     * Adds one descriptor element per entry in list order, so the builder gives the entry at
     * position n the element index n as long as no NULL entry comes before it; a NULL entry adds
     * nothing and moves each later element down one index. Element names must all differ, since
     * the builder rejects a name that is already registered, and that includes the index strings
     * used for IGNORE entries.
     */
    @ExperimentalSerializationApi
    fun createElements(serialName: String, allElements: ArrayList<DescriptorElement>): SerialDescriptor {
        return buildClassSerialDescriptor(serialName) {
            // Inside the builder lambda, this is the ClassSerialDescriptorBuilder that is handed
            // to createActualElement.
            allElements.forEachIndexed { index, descriptorElement ->
                createActualElement(this, index, descriptorElement)
            }
        }
    }

    //Adds elements to the class descriptor
    @ExperimentalSerializationApi
    private fun createActualElement(
        builder: ClassSerialDescriptorBuilder,
        i: Int,
        element: DescriptorElement
    ) {
        // Each Kind except NULL adds exactly one element: Type.LIST gives a list descriptor of
        // that kind and any other type gives the single-value descriptor; customSerializer plays
        // no part here, and SERVICE_POINT uses ServicePoint.serializer().
        when (element.kind) {
            // IGNORE still takes a slot, a Boolean element named after its position (the entry at
            // index 3 becomes "3"), so later elements keep their list position as their index; the
            // entry's own name is not used.
            Kind.IGNORE -> builder.element<Boolean>(
                i.toString()
            )
            Kind.BOOLEAN -> builder.element(
                element.name,
                if (element.type == Type.LIST) {
                    ListSerializer(Boolean.serializer()).descriptor
                } else {
                    Boolean.serializer().descriptor
                }
            )
            Kind.BYTE -> builder.element(
                element.name,
                if (element.type == Type.LIST) {
                    ListSerializer(Byte.serializer()).descriptor
                } else {
                    Byte.serializer().descriptor
                }
            )
            Kind.SHORT -> builder.element(
                element.name,
                if (element.type == Type.LIST) {
                    ListSerializer(Short.serializer()).descriptor
                } else {
                    Short.serializer().descriptor
                }
            )
            Kind.INT -> builder.element(
                element.name,
                if (element.type == Type.LIST) {
                    ListSerializer(Int.serializer()).descriptor
                } else {
                    Int.serializer().descriptor
                }
            )
            Kind.LONG -> builder.element(
                element.name,
                if (element.type == Type.LIST) {
                    ListSerializer(Long.serializer()).descriptor
                } else {
                    Long.serializer().descriptor
                }
            )
            Kind.FLOAT -> builder.element(
                element.name,
                if (element.type == Type.LIST) {
                    ListSerializer(Float.serializer()).descriptor
                } else {
                    Float.serializer().descriptor
                }
            )
            Kind.DOUBLE -> builder.element(
                element.name,
                if (element.type == Type.LIST) {
                    ListSerializer(Double.serializer()).descriptor
                } else {
                    Double.serializer().descriptor
                }
            )
            Kind.CHAR -> builder.element(
                element.name,
                if (element.type == Type.LIST) {
                    ListSerializer(Char.serializer()).descriptor
                } else {
                    Char.serializer().descriptor
                }
            )
            Kind.STRING -> builder.element(
                element.name,
                if (element.type == Type.LIST) {
                    ListSerializer(String.serializer()).descriptor
                } else {
                    String.serializer().descriptor
                }
            )
            Kind.SERVICE_POINT -> builder.element(
                element.name,
                if (element.type == Type.LIST) {
                    ListSerializer(ServicePoint.serializer()).descriptor
                } else {
                    ServicePoint.serializer().descriptor
                }
            )
            // NULL adds no element, so with entries [INT, NULL, STRING] the STRING element gets
            // index 1 in the descriptor while it sits at position 2 in the list.
            Kind.NULL -> return
        }
    }

    /**
     * Decodes one structure of descriptor and returns a list as long as allElements, whose slot n
     * holds the value decoded for element index n. Elements are read in the order the decoder
     * reports them, which can differ from list order, and a slot the input never reports stays
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    @ExperimentalSerializationApi
    fun deserialize(
        decoder: Decoder,
        descriptor: SerialDescriptor,
        allElements: ArrayList<DescriptorElement>
    ): ArrayList<Any?> {
        // Pre-filling with nulls lets values be stored by index in whatever order they arrive;
        // with an empty allElements the list stays empty. For entries [INT "a", IGNORE, STRING
        // LIST "b"] and input holding only a = 5, the result is [5, null, null].
        val deserializedData: ArrayList<Any?> = arrayListOf()
        for (i in allElements.indices) {
            deserializedData.add(null)
        }

        val compositeDecoder = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Each index the decoder reports, other than DECODE_DONE, is used directly to look up
            // allElements, so it must lie within allElements.indices.
            val elementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)
            when (elementIndex) {
                // DECODE_DONE is the only way out of the loop; every other index falls through to
                // be decoded.
                CompositeDecoder.DECODE_DONE -> break@loop
            }

            val currentElement = allElements[elementIndex]
            // The branch taken must match how createElements described the same index: a LIST
            // element is read through ListSerializer of its kind, so its slot receives a List or
            // null, and a single element is read through the matching primitive call, so an INT
            // slot receives an Int.
            val value: Any? = when (currentElement.kind) {
                Kind.BOOLEAN -> {
                    if (currentElement.type == Type.LIST) {
                        // With no previous value this yields a fresh list, or null when the format
                        // reports a null for the element.
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            elementIndex,
                            ListSerializer(Boolean.serializer()),
                            null
                        )
                    } else {
                        compositeDecoder.decodeBooleanElement(descriptor, elementIndex)
                    }
                }
                Kind.BYTE -> {
                    if (currentElement.type == Type.LIST) {
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            elementIndex,
                            ListSerializer(Byte.serializer()),
                            null
                        )
                    } else {
                        compositeDecoder.decodeByteElement(descriptor, elementIndex)
                    }
                }
                Kind.SHORT -> {
                    if (currentElement.type == Type.LIST) {
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            elementIndex,
                            ListSerializer(Short.serializer()),
                            null
                        )
                    } else {
                        compositeDecoder.decodeShortElement(descriptor, elementIndex)
                    }
                }
                Kind.INT -> {
                    if (currentElement.type == Type.LIST) {
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            elementIndex,
                            ListSerializer(Int.serializer()),
                            null
                        )
                    } else {
                        compositeDecoder.decodeIntElement(descriptor, elementIndex)
                    }
                }
                Kind.LONG -> {
                    if (currentElement.type == Type.LIST) {
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            elementIndex,
                            ListSerializer(Long.serializer()),
                            null
                        )
                    } else {
                        compositeDecoder.decodeLongElement(descriptor, elementIndex)
                    }
                }
                Kind.FLOAT -> {
                    if (currentElement.type == Type.LIST) {
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            elementIndex,
                            ListSerializer(Float.serializer()),
                            null
                        )
                    } else {
                        compositeDecoder.decodeFloatElement(descriptor, elementIndex)
                    }
                }
                Kind.DOUBLE -> {
                    if (currentElement.type == Type.LIST) {
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            elementIndex,
                            ListSerializer(Double.serializer()),
                            null
                        )
                    } else {
                        compositeDecoder.decodeDoubleElement(descriptor, elementIndex)
                    }
                }
                Kind.CHAR -> {
                    if (currentElement.type == Type.LIST) {
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            elementIndex,
                            ListSerializer(Char.serializer()),
                            null
                        )
                    } else {
                        compositeDecoder.decodeCharElement(descriptor, elementIndex)
                    }
                }
                Kind.STRING -> {
                    if (currentElement.type == Type.LIST) {
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            elementIndex,
                            ListSerializer(String.serializer()),
                            null
                        )
                    } else {
                        compositeDecoder.decodeStringElement(descriptor, elementIndex)
                    }
                }
                Kind.SERVICE_POINT -> {
                    // A SERVICE_POINT entry is decoded only when it carries customSerializer;
                    // without one, its slot is set to null.
                    if (currentElement.customSerializer != null) {
                        if (currentElement.type == Type.LIST) {
                            val typedSerializer = currentElement.customSerializer as KSerializer<ServicePoint>
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                elementIndex,
                                ListSerializer(typedSerializer),
                                null
                            )
                        } else {
                            val typedSerializer = currentElement.customSerializer as KSerializer<ServicePoint>
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                elementIndex,
                                ListSerializer(typedSerializer),
                                null
                            )
                        }
                    } else {
                        null
                    }
                }
                // An IGNORE or NULL entry that the input reports is stored as Unit, so in the
                // result Unit marks a reported placeholder while null marks a slot that was never
                // reported.
                Kind.IGNORE -> {
                    Unit
                }
                Kind.NULL -> Unit
            }
            // Storing by elementIndex means a repeated index overwrites the earlier value, so the
            // last one read is kept.
            deserializedData[elementIndex] = value
        }

        val finalList = arrayListOf<Any?>()
        allElements.forEachIndexed { index, element ->
            if (element.kind != Kind.IGNORE) {
                finalList.add(deserializedData[index])
            } else {
                finalList.add(null)
            }
        }

        // Closing the structure after DECODE_DONE and before returning lets the decoder finish its
        // read of this object.
        compositeDecoder.endStructure(descriptor)
        return deserializedData
    }

    /**
     * Writes one structure whose element n comes from arrayToSerialize[n], reading allElements for
     * the kind and type of each; arrayToSerialize must hold at least as many entries as
     * allElements, or the lookup throws. An entry is written only when its kind is not IGNORE and
     * its value is not null, so null values are left out of the output rather than written as
     * null, and deserialize then sees them as unreported slots that stay null.
     */
    @Suppress("UNCHECKED_CAST")
    @ExperimentalSerializationApi
    fun serialize(
        encoder: Encoder,
        descriptor: SerialDescriptor,
        allElements: ArrayList<DescriptorElement>,
        arrayToSerialize: ArrayList<Any?>
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        allElements.forEachIndexed { i, descriptorElement ->
            if (descriptorElement.kind != Kind.IGNORE &&
                arrayToSerialize[i] != null) {
                val currentElement = arrayToSerialize[i]
                // Each cast needs the boxed type for its kind, so an INT entry holding a Long, or
                // a LIST entry holding a value that is not a List, throws ClassCastException.
                when (descriptorElement.kind) {
                    Kind.BOOLEAN -> {
                        if (descriptorElement.type == Type.LIST) {
                            // List elements go through ListSerializer of the same kind, matching
                            // the list descriptor createElements gave that index.
                            compositeEncoder.encodeSerializableElement(descriptor, i, ListSerializer(Boolean.serializer()), currentElement as List<Boolean>)
                        } else {
                            compositeEncoder.encodeBooleanElement(descriptor, i, currentElement as Boolean)
                        }
                    }
                    Kind.BYTE -> {
                        if (descriptorElement.type == Type.LIST) {
                            compositeEncoder.encodeSerializableElement(descriptor, i, ListSerializer(Byte.serializer()), currentElement as List<Byte>)
                        } else {
                            compositeEncoder.encodeByteElement(descriptor, i, currentElement as Byte)
                        }
                    }
                    Kind.SHORT -> {
                        if (descriptorElement.type == Type.LIST) {
                            compositeEncoder.encodeSerializableElement(descriptor, i, ListSerializer(Short.serializer()), currentElement as List<Short>)
                        } else {
                            compositeEncoder.encodeShortElement(descriptor, i, currentElement as Short)
                        }
                    }
                    Kind.INT -> {
                        if (descriptorElement.type == Type.LIST) {
                            compositeEncoder.encodeSerializableElement(descriptor, i, ListSerializer(Int.serializer()), currentElement as List<Int>)
                        } else {
                            compositeEncoder.encodeIntElement(descriptor, i, currentElement as Int)
                        }
                    }
                    Kind.LONG -> {
                        if (descriptorElement.type == Type.LIST) {
                            compositeEncoder.encodeSerializableElement(descriptor, i, ListSerializer(Long.serializer()), currentElement as List<Long>)
                        } else {
                            compositeEncoder.encodeLongElement(descriptor, i, currentElement as Long)
                        }
                    }
                    Kind.FLOAT -> {
                        if (descriptorElement.type == Type.LIST) {
                            compositeEncoder.encodeSerializableElement(descriptor, i, ListSerializer(Float.serializer()), currentElement as List<Float>)
                        } else {
                            compositeEncoder.encodeFloatElement(descriptor, i, currentElement as Float)
                        }
                    }
                    Kind.DOUBLE -> {
                        if (descriptorElement.type == Type.LIST) {
                            compositeEncoder.encodeSerializableElement(descriptor, i, ListSerializer(Double.serializer()), currentElement as List<Double>)
                        } else {
                            compositeEncoder.encodeDoubleElement(descriptor, i, currentElement as Double)
                        }
                    }
                    Kind.CHAR -> {
                        if (descriptorElement.type == Type.LIST) {
                            compositeEncoder.encodeSerializableElement(descriptor, i, ListSerializer(Char.serializer()), currentElement as List<Char>)
                        } else {
                            compositeEncoder.encodeCharElement(descriptor, i, currentElement as Char)
                        }
                    }
                    Kind.STRING -> {
                        if (descriptorElement.type == Type.LIST) {
                            compositeEncoder.encodeSerializableElement(descriptor, i, ListSerializer(String.serializer()), currentElement as List<String>)
                        } else {
                            compositeEncoder.encodeStringElement(descriptor, i, currentElement as String)
                        }
                    }
                    // A SERVICE_POINT entry is written only when it has customSerializer, and its
                    // value must then be a List.
                    Kind.SERVICE_POINT -> {
                        if (descriptorElement.customSerializer != null) {
                            compositeEncoder.encodeSerializableElement(descriptor, i, ListSerializer(descriptorElement.customSerializer as KSerializer<Any>), currentElement as List<Any>)
                        }
                    }
                    else -> {}
                }
            }
        }
        // endStructure closes the object after all entries, even when every entry was skipped, in
        // which case the output is an empty structure.
        compositeEncoder.endStructure(descriptor)
    }
}
