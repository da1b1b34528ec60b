// Stands for androidx.hilt.work.WorkerAssistedFactory under a changed name (hilt-work is not in the
// build): builds one kind of worker for the Hilt worker factory (c4.a_2).
package factories;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface Indexed {
  ListenableWorker create(Context appContext, WorkerParameters workerParameters);
}
