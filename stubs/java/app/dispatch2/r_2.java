// Stands for androidx.appcompat.app.AppCompatDelegate under its minified name (an abstract library class
// with dozens of members): hands the two called members on to the activity's real delegate.
package app.dispatch2;

import androidx.appcompat.app.AppCompatDelegate;

public final class r_2 {
  public final AppCompatDelegate delegate;

  public r_2(AppCompatDelegate delegate) { this.delegate = delegate; }

  /** installViewFactory() */
  public void b() { delegate.installViewFactory(); }

  /** onCreate(savedInstanceState), the state having been consumed already. */
  public void g() { delegate.onCreate(null); }
}
