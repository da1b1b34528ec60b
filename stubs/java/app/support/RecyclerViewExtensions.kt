// Stands for RecyclerView.addItemDecoration under its minified name g (called from app.support's Kotlin).
package app.support

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.g(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)
