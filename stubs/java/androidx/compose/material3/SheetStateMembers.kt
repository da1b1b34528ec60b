// Stands for androidx.compose.material3.SheetState.show() under its minified member name a.
package androidx.compose.material3

@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetState.a() = show()
