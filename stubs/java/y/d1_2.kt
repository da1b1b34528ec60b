// Stands for androidx.compose.foundation.layout.PaddingValues under its minified name.
package y

typealias d1_2 = androidx.compose.foundation.layout.PaddingValues
