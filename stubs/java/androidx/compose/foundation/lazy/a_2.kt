// Stands for androidx.compose.foundation.lazy.LazyItemScope under its minified name.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
