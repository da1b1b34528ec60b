// Stands for androidx.compose.runtime.ComposerImpl (seen as the Composer interface; Kotlin can't name the internal class) under the name runtime.CompositionWriter.
package runtime

typealias CompositionWriter = androidx.compose.runtime.Composer
