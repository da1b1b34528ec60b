// Stands for androidx.compose.material3.Shapes under its minified name.
package androidx.compose.material3

typealias r5_2 = Shapes
