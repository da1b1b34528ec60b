package app.results;

import androidx.compose.ui.platform.n0_2;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d1_2;

/**
 * Holds the countdown state for a wait test; mediator is derived from remainingMillis.
 */
public final class TestProgressViewModel extends ViewModel {
    public final MutableLiveData remainingMillis = new MutableLiveData();
    public final MutableLiveData finished = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData progress = new MutableLiveData(0.0F);
    public boolean hasHours;
    public boolean hasMinutes;
    public final MediatorLiveData mediator;

    public TestProgressViewModel() {
        final n0_2 changeCallback = new n0_2(27, this);

        final MediatorLiveData mergedSource = new MediatorLiveData();

        u.t_2 sourceObserver = new u.t_2(mergedSource, 27, changeCallback);
        d1_2 observer = new d1_2(0, sourceObserver);

        // Register remainingMillis as a source of the derived live data
        MediatorLiveData.Source newSource = new MediatorLiveData.Source(remainingMillis, observer);
        // Adds the source only if it is absent; an existing entry is returned instead of replaced.
        MediatorLiveData.Source existing = (MediatorLiveData.Source) mergedSource.l.g(remainingMillis, newSource);
        // The same LiveData may not be added twice with different observers.
        if (existing != null && existing.x != observer) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        // Observed only while the mediator has active observers; otherwise this is left until it
        // becomes active.
        if (existing == null && mergedSource.c > 0) {
            remainingMillis.f(newSource);
        }

        mediator = mergedSource;
    }
}
