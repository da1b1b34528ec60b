// Stands for two Hilt component managers that the minifier merged under one name:
// ApplicationComponentManager (built from a ComponentSupplier) and FragmentComponentManager (built from
// a fragment, with its static findActivity as b). d() is generatedComponent().
package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

public class f_2 implements GeneratedComponentManager<Object> {
  private final GeneratedComponentManager<?> manager;

  public f_2(ComponentSupplier componentCreator) { this.manager = new ApplicationComponentManager(componentCreator); }

  public f_2(Fragment fragment) { this.manager = new FragmentComponentManager(fragment); }

  /** FragmentComponentManager.findActivity: the activity under a chain of context wrappers. */
  public static Context b(Context context) { return FragmentComponentManager.findActivity(context); }

  public final Object d() { return manager.generatedComponent(); }

  @Override public Object generatedComponent() { return manager.generatedComponent(); }
}
