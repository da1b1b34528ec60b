// Stands for androidx.compose.material3.TopAppBarColors under its minified name.
package androidx.compose.material3

typealias g9_2 = TopAppBarColors
