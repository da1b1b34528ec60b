// Stands for kotlinx.serialization.SerializationException under its minified name.
package xk

typealias i_2 = kotlinx.serialization.SerializationException
