// Stands for androidx.compose.ui.text.AnnotatedString under its minified name y1.e_2.
package y1

typealias e_2 = androidx.compose.ui.text.AnnotatedString
