// The recording screen's elements that the minifier merged into the holder com.bumptech.glide.c (c_2): the
// technology legend and the selector's screen, as extensions of the holder.
package com.bumptech.glide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.neighbours.StatisticModel

/**
 * The legend of the network technologies: for each share its colour (a colour resource) as a dot,
 * then its name and percentage, with the average signal when there is one.
 */
@Composable
fun c_2.m0(statistics: List<StatisticModel>) {
    Column(Modifier.padding(8.dp)) {
        statistics.forEach { statistic ->
            Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(12.dp).background(colorResource(statistic.color), CircleShape))
                val average = statistic.average?.takeIf { !it.isNaN() }?.let { " · avg %.1f %s".format(it, statistic.averageUnit) } ?: ""
                Text("${statistic.name}: %.1f%%".format(statistic.percentage) + average, Modifier.padding(start = 8.dp))
            }
        }
    }
}

/** A screen holding [content] over all of its space. */
@Composable
fun c_2.k(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) { content() }
}
