// Stands for androidx.compose.material3.SnackbarHostState under its minified name.
package androidx.compose.material3

typealias h6_2 = SnackbarHostState
