// Stands for androidx.compose.foundation.layout.PaddingValues under the name app.ui2.d1_2.
package app.ui2

typealias d1_2 = androidx.compose.foundation.layout.PaddingValues
