// Stands for androidx.compose.ui.text.font.FontFamily.Resolver under a changed name.
package font

typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
