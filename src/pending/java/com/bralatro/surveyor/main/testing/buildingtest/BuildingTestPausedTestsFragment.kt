/*
 * Shows a screen of paused tests for the building test flow, built with Jetpack Compose inside a
 * fragment. K wraps a Scaffold in a ComposeView, and the Scaffold's padding goes to
 * PausedTestsScreen. That screen stacks a header row above a list row. The list row reads
 * pausedTests from a view model shared across the building_test_graph navigation graph.
 */
package com.bralatro.surveyor.main.testing.buildingtest

import a1.t_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.a8_2
import androidx.compose.material3.c5_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import base.BaseFragment
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bralatro.surveyor.network.internet.speedtest.R
import x.k1_2
import androidx.compose.material3.h
import androidx.compose.material3.c

class BuildingTestPausedTestsFragment : BaseFragment() {

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    /**
     * The view model is scoped to the building_test_graph back stack entry, so fragments in that
     * graph that request it this way share one instance. The lazy delegate resolves it on first
     * read, which here happens during composition, so it needs the fragment to be inside that
     * graph by then.
     */
    private val viewModel: BuildingTestViewModel by hiltNavGraphViewModels(R.id.building_test_graph)

    override fun K(inflater: LayoutInflater, container: ViewGroup?): View {
        // A new ComposeView is built on each call, and its content is set before it is returned.
        val composeView = ComposeView(c0())
        composeView.setContent {
            // The padding Scaffold gives its content is applied to the screen's outer column
            // rather than ignored.
            Scaffold { paddingValues ->
                PausedTestsScreen(paddingValues = paddingValues)
            }
        }
        return composeView
    }

    @Composable
    fun PausedTestsScreen(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.padding(paddingValues)
        ) {
            // Weights 2 and 1 give the header two thirds of the height and the list the last
            // third.
            Row(
                modifier = Modifier.weight(2f)
            ) {
                PausedTestsHeader()
            }
            Row(
                modifier = Modifier.weight(1f)
            ) {
                // When pausedTests is null the row stays empty, with no list and no "Paused Tests"
                // title.
                val list = viewModel.pausedTests
                if (list != null) {
                    PausedTestsList(list)
                }
            }
        }
    }

    @Composable
    fun PausedTestsList(list: List<*>) {
        Column(
            modifier = k1_2.i(d_2.t(Modifier))
        ) {
            Column(
                modifier = d_2.t(Modifier).padding(start = 16.dp, top = 16.dp, end = 16.dp)
            ) {
                Text(
                    "Paused Tests",
                    color = t_2.f,
                    style = a8_2.a.current.h
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Rows are composed lazily, so a long list only builds the rows on screen.
                LazyColumn {
                    // Elements are shown through toString because the list is typed List<*>. An
                    // empty list still shows the title and spacer, with no rows.
                    items(list) { test ->
                        Text(text = test.toString())
                    }
                }
            }
        }
    }

    @Composable
    fun PausedTestsHeader() {
        c_2.y(
            d_2.t(Modifier).padding(16.dp),
            c5_2.a.current.c
        ) {
            // This header text and the list title are the same string, so both appear whenever
            // pausedTests is non-null.
            Text("Paused Tests")
        }
    }
}
