// Stands for androidx.work.OneTimeWorkRequest.Builder under a changed name; build() makes the real
// OneTimeWorkRequest with the constraints set on workSpec.
package work;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

public final class OneTimeWorkRequestBuilder extends WorkRequestBuilder {
    private final Class<? extends ListenableWorker> workerClass;

    public OneTimeWorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    @Override
    public OneTimeWorkRequest build() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClass);
        if (workSpec.constraints != null) builder.setConstraints(workSpec.constraints.constraints);
        return builder.build();
    }
}
