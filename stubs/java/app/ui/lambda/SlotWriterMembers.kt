// Stands for androidx.compose.runtime.SlotWriter's private updateNodeOfGroup(index, value), called as
// updateNode(index, value); hands on to the public updateNode(anchor, value) with the group's anchor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.ui.lambda

import androidx.compose.runtime.SlotWriter

/** updateNodeOfGroup(index, value): the anchor of a group that already has one is that same anchor. */
fun SlotWriter.updateNode(index: Int, value: Any?) = updateNode(anchor(index), value)
