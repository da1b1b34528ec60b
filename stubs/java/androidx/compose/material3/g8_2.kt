// Stands for androidx.compose.material3.TextFieldColors under its minified name.
package androidx.compose.material3

typealias g8_2 = TextFieldColors
