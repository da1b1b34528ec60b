// Stands for androidx.compose.ui.input.pointer.PointerInputScope under the name node.NodeCoordinator (the
// pointer-input node that the compiled form reads its measured size from); measuredSize is its packed size.
package node

typealias NodeCoordinator = androidx.compose.ui.input.pointer.PointerInputScope

/** the packed measured size: width in the upper 32 bits, height in the lower */
val NodeCoordinator.measuredSize: Long
    get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
