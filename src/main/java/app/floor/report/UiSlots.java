/*
 * Holds three ComposableLambda constants, each made once when the class loads, by
 * ComposableLambdaFactory.composableLambda from a fixed number, a ComposeContentSlot member and
 * false.
 */
package app.floor.report;

import speedtest.ui.ComposableLambdaFactory;

import app.survey.ui2.ComposeContentSlot;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class UiSlots {
    public static final ComposableLambda subtitleSlot = ComposableLambdaFactory.composableLambda(1690467836, ComposeContentSlot.strengthChart, false);
    public static final ComposableLambda titleSlot = ComposableLambdaFactory.composableLambda(456403549, ComposeContentSlot.qualityChart, false);
    public static final ComposableLambda trailingSlot = ComposableLambdaFactory.composableLambda(1576857341, ComposeContentSlot.strengthChart2, false);
}
