// Stands for androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory (internal to foundation) under a
// changed name, with stateHolder for its private saveableStateHolder (read through the accessor Kotlin generated).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package lazylayout

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.runtime.saveable.SaveableStateHolder

typealias ItemContentFactory = LazyLayoutItemContentFactory

private val stateHolderAccessor = composebridge.Mangled.find(LazyLayoutItemContentFactory::class.java,
    "access\$getSaveableStateHolder\$p", LazyLayoutItemContentFactory::class.java)

/** saveableStateHolder */
val LazyLayoutItemContentFactory.stateHolder: SaveableStateHolder
    get() = composebridge.Mangled.call(stateHolderAccessor, this) as SaveableStateHolder
