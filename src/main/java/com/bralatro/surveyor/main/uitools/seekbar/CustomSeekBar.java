package com.bralatro.surveyor.main.uitools.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar of the test screens. Progress is set as a fraction from 0 to 1; the
 * progress can be hidden while a test is finished.
 */
public class CustomSeekBar extends ProgressBar {

    /** Steps of the underlying bar for a fraction of 1. */
    private static final int STEPS = 1000;

    private float progressFraction;

    private int thumbColour;

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(STEPS);
    }

    /** Shows the given fraction (0 to 1; values outside are clamped). */
    public void setProgress(float fraction) {
        progressFraction = Math.max(0f, Math.min(1f, fraction));
        setProgress(Math.round(progressFraction * STEPS));
    }

    public float getProgressFraction() {
        return progressFraction;
    }

    /** Shows or hides the progress; hidden keeps the bar's place in the layout. */
    public void setShowProgress(boolean show) {
        setVisibility(show ? VISIBLE : INVISIBLE);
    }

    /** The colour of the bar's current-position mark; the bar has no separate thumb, so it tints the progress. */
    public void setThumbColour(int colour) {
        thumbColour = colour;
        setProgressTintList(android.content.res.ColorStateList.valueOf(colour));
    }

    public int getThumbColour() {
        return thumbColour;
    }

    /** Fills the progress with a left-to-right gradient of the given colours (one colour fills it plainly). */
    public void setProgressGradient(int[] colours) {
        if (colours == null || colours.length == 0) return;
        int[] stops = colours.length == 1 ? new int[] {colours[0], colours[0]} : colours;
        android.graphics.drawable.GradientDrawable gradient = new android.graphics.drawable.GradientDrawable(
                android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, stops);
        setProgressDrawable(new android.graphics.drawable.ClipDrawable(gradient, android.view.Gravity.START,
                android.graphics.drawable.ClipDrawable.HORIZONTAL));
        setProgressTintList(null);
        setProgress(progressFraction);
    }
}
