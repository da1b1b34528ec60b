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
}
