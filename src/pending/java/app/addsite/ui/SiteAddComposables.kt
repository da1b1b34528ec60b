/*
 * Holds shared Compose lambdas: text labels, sized icons, an image lambda, a navigation host, a
 * centred loading indicator and an empty placeholder. It also keeps plain function values: two
 * lambdas returning fixed j0.g_2 values, three snap offsets, a label joiner and fold reducers over
 * wj context elements. Each value is built once with the object and keeps no state itself; state
 * such as the image list lives in the composition where the lambda runs.
 */
package app.addsite.ui

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import app.ui.common.EmptyStateText
import com.bralatro.surveyor.network.internet.speedtest.R
import testscript.creation.TestScriptLambdas
import testscript.creation.ui.TestScriptComposables

object SiteAddComposables {
    /**
     * Labels built with stringResource resolve at composition time and follow the device locale;
     * fixed-string ones such as deleteScriptTitle do not.
     */
    val siteIdText: @Composable () -> Unit = {
        Text(stringResource(R.string.site_add_id))
    }
    val siteTypeText: @Composable () -> Unit = {
        Text(stringResource(R.string.site_add_type))
    }
    val siteAddressText: @Composable () -> Unit = {
        Text(stringResource(R.string.site_add_address))
    }
    /**
     * Icons here are drawn at 24 dp, except backArrowIcon at 16 dp; contentDescription is what
     * accessibility services announce.
     */
    val discardIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_baseline_close_24),
            contentDescription = "Discard Cell",
            modifier = Modifier.size(24.dp),
        )
    }
    /**
     * remember keeps the same MutableState across recompositions, so updates to the list survive
     * them; it starts empty each time this lambda newly enters the composition.
     */
    val glideImage: @Composable () -> Unit = {
        val images = remember { mutableStateOf(emptyList<Uri>()) }
        com.bumptech.glide.c_2.r0(
            mutableState = images,
            fullScreen = true,
            onImagesChange = SiteAddImageCallbacks.onImagesChange,
            onDeleteImage = SiteAddImageCallbacks.onDeleteImage,
        )
    }
    val customTestScriptName: @Composable () -> Unit = {
        Text(stringResource(R.string.custom_test_script_name))
    }
    val deleteScriptTitle: @Composable () -> Unit = {
        Text("Delete Script?")
    }
    val deleteScriptMessage: @Composable () -> Unit = {
        Text("Are you sure you want to delete this test script?")
    }
    val removeTestIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_remove_circle),
            contentDescription = "Remove Test",
            modifier = Modifier.size(24.dp),
        )
    }
    val sectionHeader: @Composable () -> Unit = {
        TestScriptComposables.NavigationRow(
            TestScriptLambdas.testScriptSection,
            TestScriptLambdas.index,
            TestScriptLambdas.onRemoveTestScriptItem,
        )
    }
    val stopEditingTitle: @Composable () -> Unit = {
        Text("Stop Editing?")
    }
    val exitEditingMessage: @Composable () -> Unit = {
        Text("Are you sure you want to exit and stop editing? Any unsaved changes will be lost!")
    }
    /**
     * rememberNavController keeps one controller for as long as this lambda stays in the
     * composition.
     */
    val navigationHost: @Composable () -> Unit = {
        val navController = rememberNavController()
        pk.z_2.f(androidx.navigation.compose.p_2(navController, 6))
    }
    val cancelTestText: @Composable () -> Unit = {
        Text(stringResource(R.string.cancel_test))
    }
    val cancelCustomScriptText: @Composable () -> Unit = {
        Text(stringResource(R.string.cancel_custom_test_script_dialog))
    }
    @JvmField
    val forwardArrowIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_baseline_arrow_forward_ios_24),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }
    val backArrowIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_back_arrow),
            contentDescription = "Back",
            modifier = Modifier.size(16.dp),
        )
    }
    val noDataText: @Composable () -> Unit = {
        EmptyStateText("No data")
    }
    /**
     * The Box fills the available space so the indicator, aligned to Center, sits in the middle of
     * the parent rather than its top-left corner.
     */
    val loadingIndicator: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize()) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
    val searchHint: @Composable () -> Unit = {
        Text("Start typing to search...")
    }
    /**
     * Emits nothing, for slots that must be filled but should stay empty.
     */
    val blankPlaceholder: @Composable () -> Unit = {
    }

    /**
     * Both ignore their two Int arguments, so each call returns a new j0.g_2 built from a fixed
     * value, 0.1f here and 0.2f below.
     */
    val smallThreshold: (Int, Int) -> j0.g_2 = { _, _ -> j0.g_2(0.1f) }
    val defaultThreshold: (Int, Int) -> j0.g_2 = { _, _ -> j0.g_2(0.2f) }

    // Offsets that place a snapped item in the centre, at the end or at the start of the layout
    val centerItemOffset: (ri.k_2, ri.c_2) -> Int = { layout, item -> (layout.e() - item.a.o) / 2 }
    /**
     * Example: if layout.e() is 1000 and item.a.o is 200, this gives 800 and centerItemOffset
     * gives (1000 - 200) / 2 = 400; integer division drops remainders, so a difference of 801 also
     * gives 400.
     */
    val endItemOffset: (ri.k_2, ri.c_2) -> Int = { layout, item -> layout.e() - item.a.o }
    /**
     * Ignores both arguments.
     */
    val startItemOffset: (ri.k_2, ri.c_2) -> Int = { _, _ -> 0 }

    /**
     * Folding elements A then B from an empty string gives "A", then "A, B"; the empty check keeps
     * a leading separator out, and elements render through toString.
     */
    val joinLabels: (String, wj.f_2) -> String = { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    }

    // Adds the element to the context, keeping the continuation interceptor last
    val mergeContext: (wj.h_2, wj.f_2) -> wj.h_2 = { acc, element ->
        val removed = acc.a0(element.key)
        val empty = wj.i_2.w
        if (removed === empty) {
            // If removing the element's key leaves wj.i_2.w, compared by identity, nothing else
            // remains and the element alone is the result.
            element
        } else {
            // The interceptor is looked up only in what remains after that removal, then taken out
            // so it can be passed first to c_2.
            val interceptorKey = pe.f_2.O
            val interceptor = removed.N(interceptorKey) as wj.e_2?
            if (interceptor == null) {
                // With no interceptor, the element and the remainder are paired directly.
                wj.c_2(element, removed)
            } else {
                val left = removed.a0(interceptorKey)
                // With an interceptor, it goes first: paired with the element alone when nothing
                // else is left, otherwise with the element paired with the rest.
                if (left === empty) wj.c_2(interceptor, element) else wj.c_2(interceptor, wj.c_2(element, left))
            }
        }
    }
    val plusElement: (wj.h_2, wj.f_2) -> wj.h_2 = { acc, element -> acc.o(element) }
    /**
     * Returns the incoming flag and ignores the element, so a fold using it yields its initial
     * value unchanged.
     */
    val retainFlag: (Boolean, wj.f_2) -> Boolean = { flag, _ -> flag }
}
