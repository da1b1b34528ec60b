// Stands for androidx.compose.foundation.layout.BoxScope under a minified name.
package app.ui2

typealias u_2 = androidx.compose.foundation.layout.BoxScope
