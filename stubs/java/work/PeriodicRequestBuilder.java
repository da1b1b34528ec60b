// Stands for androidx.work.PeriodicWorkRequest.Builder under a changed name. The minified call passes only the
// worker class and the time unit (the interval constant was folded away); the interval is WorkManager's
// minimum, 900000 ms, the one its caller logs. build() makes the real request with the constraints set on spec.
package work;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

public final class PeriodicRequestBuilder extends RequestBuilder {
    private final Class<? extends ListenableWorker> workerClass;
    private final TimeUnit unit;

    public PeriodicRequestBuilder(Class<? extends ListenableWorker> workerClass, TimeUnit unit) {
        this.workerClass = workerClass;
        this.unit = unit;
    }

    @Override
    public PeriodicRequest build() {
        long interval = unit.convert(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS);
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(workerClass, interval, unit);
        if (spec.constraints != null) builder.setConstraints(spec.constraints.constraints);
        return new PeriodicRequest(builder.build());
    }
}
