/*
 * Acts as one Function1 whose behaviour is picked by the integer kind, applied to a captured
 * object that is cast to whatever type that kind expects. Kinds 0 and 1 turn collection elements
 * and map entries into text, kind 4 cuts text by a range, kinds 8 and 10 label descriptor
 * elements, and kind 12 writes a tree node. Kinds 7, 9 and 11 fill a descriptor builder through
 * the second invoke overload. Pairing a kind with the wrong captured type fails at the cast.
 */
package tj

import app.layout.CastHelper
import al.AnnotatedSerializer
import al.GeneratedDescriptor
import al.StringTypeSerializer
import al.TripleTypeSerializer
import bl.TreeNode
import cl.TaggedTreeWriter
import fc.DescriptorFactory
import kk.IndexRange
import nk.TextRanges
import xk.PolymorphicTypeSerializer
import xk.TypeSerializer
import yk.ContextualKind
import yk.DescriptorBuilder
import yk.SerialDescriptorImpl

class FunctionAdapter(
    private val kind: Int,
    private val captured: Any
) : Function1<Any?, Any?> {

    /**
     * Kind 8 reads the names and descriptors from SerialDescriptorImpl, and any other kind reads
     * them from GeneratedDescriptor. For example, an element "id" whose serial name is
     * "kotlin.Int" gives "id: kotlin.Int".
     */
    fun elementLabel(index: Int): String {
        when (kind) {
            8 -> {
                val descriptor = captured as SerialDescriptorImpl
                return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName()
            }
            else -> {
                val descriptor = captured as GeneratedDescriptor
                return descriptor.elementNames[index] + ": " + descriptor.getElementDescriptor(index).serialName()
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when(kind) {
            // The identity check stops a collection that contains itself from recursing, and a
            // null element prints as "null".
            0 -> return if (p1 === (captured as CollectionBase)) "(this Collection)" else p1.toString()
            1 -> { val captured = captured as MapBase
                val entry = p1 as Map.Entry<*, *>
                val k = entry.key
                val v = entry.value
                // Key and value are checked apart, so an entry with key "a" whose value is the map
                // itself prints "a=(this Map)".
                return (if (k === captured) "(this Map)" else k.toString()) + '=' + (if (v === captured) "(this Map)" else v.toString())
            }
            2 -> {
                CastHelper.checkCast(p1)
                throw NullPointerException()
            }
            // The range is applied to the captured character sequence.
            4 -> return TextRanges.substring(captured as CharSequence, p1 as IndexRange)
            5 -> {
                // Kind 5 takes a nullable Throwable, ignores it and returns Unit after the call on
                // the captured object.
                p1 as Throwable?
                when (kind) {
                    5 -> {
                        (captured as kotlinx.coroutines.sync.j_2).b()
                        return Unit
                    }
                    else -> {
                        CastHelper.checkCast(captured)
                        throw NullPointerException()
                    }
                }
            }
            7 -> {
                invoke(p1 as DescriptorBuilder)
                return Unit
            }
            8 -> return elementLabel((p1 as Number).toInt())
            9 -> {
                invoke(p1 as DescriptorBuilder)
                return Unit
            }
            10 -> return elementLabel((p1 as Number).toInt())
            11 -> {
                invoke(p1 as DescriptorBuilder)
                return Unit
            }
            12 -> { val captured = captured
                val receiver = p1 as TreeNode
                val packed = captured as TaggedTreeWriter
                // The writer's last tag, cast to String, becomes the name under which the node is
                // stored.
                with(packed) { putElement(ListFunctions.lastItem(packed.tags) as String, receiver) }
                return Unit
            }
            else -> {
                // Here p1 must be a List, but its contents are never read, and the captured
                // serializer is returned as it is.
                p1 as List<*>
                return captured as TypeSerializer
            }
        }
    }

    fun invoke(builder: DescriptorBuilder) {
        when (kind) {
            7 -> { val captured = captured as PolymorphicTypeSerializer
                // Kind 7 adds a string "type" element and then a contextual "value" element whose
                // name wraps the base class in "kotlinx.serialization.Polymorphic<...>".
                builder.element(
                    "type", StringTypeSerializer.descriptor,
                    emptyList(), false
                )
                builder.element(
                    "value", DescriptorFactory.build(
                        "kotlinx.serialization.Polymorphic<" + (captured.baseClass as kotlin.jvm.internal.e_2).e() + '>',
                        ContextualKind.instance, arrayOf(),
                        kotlinx.coroutines.internal.g_2.C
                    ),
                    emptyList(), false
                )
                builder.annotations = captured.annotations
            }
            9 -> { val captured = captured
                // Kind 9 copies only the annotations and adds no elements.
                builder.annotations = (captured as AnnotatedSerializer).annotations
            }
            else -> { val captured = captured
                captured as TripleTypeSerializer
                // Kind 11 lands here and adds three elements in a fixed order: first, second,
                // third.
                builder.element("first", captured.firstSerializer.getDescriptor(), emptyList(), false)
                builder.element("second", captured.secondSerializer.getDescriptor(), emptyList(), false)
                builder.element("third", captured.thirdSerializer.getDescriptor(), emptyList(), false)
            }
        }
    }
}
