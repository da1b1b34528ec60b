// Stands for androidx.compose.foundation.layout.BoxWithConstraintsScope under its minified name y.w_2.
package y

typealias w_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope
