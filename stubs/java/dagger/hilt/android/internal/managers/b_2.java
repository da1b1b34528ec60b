// Stands for dagger.hilt.android.internal.managers.ActivityComponentManager under its minified name;
// d() is generatedComponent().
package dagger.hilt.android.internal.managers;

import android.app.Activity;

public class b_2 extends ActivityComponentManager {
  public b_2(Activity activity) { super(activity); }

  public final Object d() { return generatedComponent(); }
}
