// Stands for the compiled form of material3's ElevatedCard and foundation's LazyColumn as com.bumptech.glide.d_2.h hands it on (Kotlin can't call a composable's compiled form).
package com.bumptech.glide;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

final class D2Compiled {
    private D2Compiled() {
    }

    @SuppressWarnings("unchecked")
    static void h(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Object content, Composer composer, int changed, int defaults) {
        CardKt.ElevatedCard(modifier, shape, colors, elevation, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    static void lazyColumn(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, Object content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, (kotlin.jvm.functions.Function1) content, composer, changed, defaults);
    }
}
