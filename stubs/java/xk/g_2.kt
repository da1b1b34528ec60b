// Stands for kotlinx.serialization.SealedClassSerializer under its minified name (the code uses it
// without type arguments). The code builds it without the serial name (the minifier dropped it),
// so the base class's qualified name stands in; the class annotations it passes (none) are not
// handed on, as that constructor is internal.
package xk

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class g_2(
    baseClass: KClass<*>,
    subclasses: Array<out KClass<*>>,
    subclassSerializers: Array<out KSerializer<*>>,
    classAnnotations: Array<Annotation>,
) : b_2<Any>, KSerializer<Any> by SealedClassSerializer(
    baseClass.qualifiedName ?: baseClass.java.name,
    baseClass as KClass<Any>,
    subclasses as Array<KClass<out Any>>,
    subclassSerializers as Array<KSerializer<out Any>>,
)
