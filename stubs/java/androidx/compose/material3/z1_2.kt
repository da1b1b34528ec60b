// Stands for androidx.compose.material3.IconButtonColors under its minified name.
package androidx.compose.material3

typealias z1_2 = IconButtonColors
