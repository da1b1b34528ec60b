// Stands for dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl under its minified name (the
// real class is final): holds the real one, which Hilt's ActivityRetainedComponentManager clears.
package ni;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class i_2 {
  public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
}
