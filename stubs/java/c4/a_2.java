// Stands for androidx.hilt.work.HiltWorkerFactory under its minified name (hilt-work is not in the
// build): builds a worker from the map of worker class names to providers of per-worker factories.
package c4;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

public class a_2 extends tracking.AnalyticsTracker {
  private final Map<String, ? extends dagger.internal.Provider<?>> workerFactories;

  @SuppressWarnings({"rawtypes", "unchecked"})
  public a_2(Map workerFactories) { this.workerFactories = workerFactories; }

  /**
   * Looks the worker class name up in the map and asks the provided factory for the worker. No entry
   * (or a provided object that is not a factory) gives null, so WorkManager builds the worker with its
   * own default factory.
   */
  @Override
  public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
    dagger.internal.Provider<?> provider = workerFactories.get(workerClassName);
    if (provider == null) return null;
    Object factory = provider.get();
    if (factory instanceof factories.Indexed) {
      return ((factories.Indexed) factory).create(appContext, workerParameters);
    }
    if (factory instanceof WorkerFactory) {
      return ((WorkerFactory) factory).createWorker(appContext, workerClassName, workerParameters);
    }
    return null;
  }
}
