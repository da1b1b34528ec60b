// Stands for androidx.compose.material3.SheetValue under its minified name.
package androidx.compose.material3

typealias x5_2 = SheetValue
