package app.analytics;

import java.util.concurrent.Executor;

/** Executor that executes the task on the calling thread. */
public final class InlineExecutor implements Executor {

  public static final InlineExecutor INSTANCE = new InlineExecutor();

  @Override
  public final void execute(Runnable r) {
    r.run();
  }
}
