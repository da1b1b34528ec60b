// Stands for androidx.compose.ui.text.font.FontFamily.Resolver under its minified name d2.e_2.
package d2

typealias e_2 = androidx.compose.ui.text.font.FontFamily.Resolver
