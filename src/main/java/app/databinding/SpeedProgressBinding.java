/*
 * Binds a progress screen to a TestProgressViewModel, using a seek bar and a ticker view taken
 * from slots 1 and 2. executeBindings reads three observed values from the view model: a text
 * source for the ticker, a finished flag and a progress number. onFieldChange turns a change in
 * one of them into its dirty bit, and the bit masks limit the refresh to the widgets that depend
 * on what changed. Each source is passed to U0 under the same local id that onFieldChange switches
 * on.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;

import app.results.TestProgressViewModel;

import com.bralatro.surveyor.main.uitools.seekbar.CustomSeekBar;
import com.robinhood.ticker.TickerView;

public final class SpeedProgressBinding extends AbstractSpeedProgressBinding {
    public long dirtyFlags = -1L;

    public SpeedProgressBinding(final View root) {
        // With a count of 3 and no id table, only slots 0 to 2 are read: the NestedScrollView
        // root, the seek bar and the ticker.
        this(root, androidx.databinding.ViewDataBinding.P0(root, 3, null, null));
    }

    private SpeedProgressBinding(final View root, final Object[] bindings) {
        super(null, root, (CustomSeekBar) bindings[1], (TickerView) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.seekBar.setTag(null);
        this.ticker.setTag(null);
        root.setTag(com.bralatro.surveyor.network.internet.speedtest.R.id.dataBinding, this);
        resetState();
    }

    @java.lang.Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once into a local so each branch below uses the same instance; a
        // null view model leaves every observed source null.
        TestProgressViewModel viewModel = this.viewModel;
        java.lang.Float viewModelProgressValue = null;
        java.lang.String viewModelText = null;
        boolean showProgress;
        float viewModelProgress;
        // bits 1, 2 and 4 mark the three observed live data fields; 16 is set by resetState
        if ((dirtyFlags & 31L) != 0L) {
            // Mask 25 is bits 1, 8 and 16, so the ticker text is read again when its source
            // changes or on a full refresh.
            if ((dirtyFlags & 25L) != 0L) {
                f0_2 viewModelMediator = null;
                if ((viewModel) != null) {
                    viewModelMediator = viewModel.mediator;
                }
                U0(0, viewModelMediator);

                if (viewModelMediator != null) {
                    viewModelText = (java.lang.String) viewModelMediator.d();
                }
            }
            // Mask 26 is bits 2, 8 and 16. A null finished value counts as false, so with no data
            // the seek bar is told to show progress.
            long finishedFlags = dirtyFlags & 26L;
            if (finishedFlags != 0L) {
                g0_2 viewModelFinished = null;
                if ((viewModel) != null) {
                    viewModelFinished = viewModel.finished;
                }
                U0(1, viewModelFinished);

                java.lang.Boolean viewModelFinishedGetValue = null;
                if (viewModelFinished != null) {
                    viewModelFinishedGetValue = (java.lang.Boolean) viewModelFinished.d();
                }
                boolean finished;
                if (viewModelFinishedGetValue == null) {
                    finished = false;
                } else {
                    finished = viewModelFinishedGetValue;
                }
                if (finishedFlags != 0L) {
                    if (finished) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
                // Progress is shown only while the test is not finished; for example, finished
                // true gives showProgress false.
                showProgress = !finished;
            } else {
                showProgress = false;
            }
            // Mask 28 is bits 4, 8 and 16. A null progress falls back to 0.0F, while a value such
            // as 0.75F is passed through unchanged.
            if ((dirtyFlags & 28L) != 0L) {
                g0_2 viewModelProgressData = null;
                if ((viewModel) != null) {
                    viewModelProgressData = viewModel.progress;
                }
                U0(2, viewModelProgressData);

                if (viewModelProgressData != null) {
                    viewModelProgressValue = (java.lang.Float) viewModelProgressData.d();
                }
                if (viewModelProgressValue != null) {
                    viewModelProgress = viewModelProgressValue;
                } else {
                    viewModelProgress = 0.0F;
                }
            } else {
                viewModelProgress = 0.0F;
            }
        } else {
            viewModelProgress = 0.0F;
            showProgress = false;
        }
        // Each widget update uses the same mask as the read that computed its value, so a widget
        // is set only when its value was computed in this pass.
        if ((dirtyFlags & 28L) != 0L) {
            this.seekBar.setProgress(viewModelProgress);
        }
        if ((dirtyFlags & 26L) != 0L) {
            this.seekBar.setShowProgress(showProgress);
        }
        if ((dirtyFlags & 25L) != 0L) {
            this.ticker.setText(viewModelText);
        }
    }

    @java.lang.Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @java.lang.Override
    public final boolean onFieldChange(final int localFieldId, final java.lang.Object object, final int fieldId) {
        // Local id 0 is the mediator, 1 the finished flag and 2 the progress. Only fieldId 0 marks
        // the matching bit, and returning true tells the data binding library a rebind is needed.
        boolean retVal = false;
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.d0_2 viewModelMediator = (androidx.lifecycle.d0_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    retVal = true;
                }
                return retVal;
            }
            case 1: {
                androidx.lifecycle.d0_2 viewModelFinished = (androidx.lifecycle.d0_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    retVal = true;
                }
                return retVal;
            }
            case 2: {
                androidx.lifecycle.d0_2 viewModelProgress = (androidx.lifecycle.d0_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    retVal = true;
                }
                return retVal;
            }
        }
        // Local ids other than 0, 1 and 2 are ignored.
        return false;
    }

    public final void resetState() {
        synchronized (this) {
            // 16 is part of every mask in executeBindings, so the next pass rereads all three
            // values and updates every widget.
            dirtyFlags = 16L;
        }
        requestRebind();
    }
}
