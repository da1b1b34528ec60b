// Stands for kotlinx.serialization.json.Json under the names the code gives it (bl.Json, bl.b_2, bl.a_2),
// with members the code calls under minified names (b, c, d, decode) as extensions.
// (c gives the element as l_2, the type the code stores it under.)
package bl

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy

typealias Json = kotlinx.serialization.json.Json
typealias b_2 = kotlinx.serialization.json.Json
typealias a_2 = kotlinx.serialization.json.Json

/** decodeFromString */
fun <T> kotlinx.serialization.json.Json.b(deserializer: DeserializationStrategy<T>, string: String): T =
    decodeFromString(deserializer, string)

/** decodeFromString */
fun <T> kotlinx.serialization.json.Json.decode(deserializer: DeserializationStrategy<T>, string: String): T =
    decodeFromString(deserializer, string)

/** encodeToJsonElement, the element held as l_2 (the type the code stores it under) */
fun <T> kotlinx.serialization.json.Json.c(serializer: SerializationStrategy<T>, value: T): l_2 =
    l_2(encodeToJsonElement(serializer, value))

/** encodeToString */
fun <T> kotlinx.serialization.json.Json.d(serializer: SerializationStrategy<T>, value: T): String =
    encodeToString(serializer, value)
