// Stands for androidx.compose.material3.CheckboxColors under its minified name.
package androidx.compose.material3

typealias v0_2 = CheckboxColors
