// Stands for the constructor of androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl (internal to
// foundation) under a changed name: the measure scope a LazyLayout's measure policy runs in, over the
// SubcomposeMeasureScope that its SubcomposeLayout passes.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package lazylayout

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope

/** LazyLayoutMeasureScopeImpl(itemContentFactory, subcomposeMeasureScope) */
fun SubcomposeScope(itemContentFactory: LazyLayoutItemContentFactory, scope: MeasureScope): LazyLayoutMeasureScopeImpl =
    LazyLayoutMeasureScopeImpl(itemContentFactory, scope as SubcomposeMeasureScope)
