// Stands for androidx.compose.ui.unit.IntOffset under its minified name; k2.g_2(packed) makes one from its packed
// value (x high, y low; the constructor is internal to ui-unit) through the companion's invoke in ui.lambdas.
package k2

typealias g_2 = androidx.compose.ui.unit.IntOffset
