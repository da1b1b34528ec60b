/*
 * A static local built once, when the class loads, by TaskUtils.createLocal from h1_2.T.
 */
package app.metrics;

import androidx.compose.ui.platform.h1_2;

import locals.CompositionLocalRef;

import utils.TaskUtils;

public abstract class LocalEventLogFourth {

    public static final CompositionLocalRef localValue = TaskUtils.createLocal(h1_2.T);
}
