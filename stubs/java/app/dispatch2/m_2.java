// Stands for androidx.appcompat.app.AppCompatActivity under its minified name, with the minified members
// the program calls: u() getDelegate(), l() addOnContextAvailableListener(), g()
// getDefaultViewModelProviderFactory() (which subclasses override), C the saved-state registry controller.
package app.dispatch2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.h1_2;

public class m_2 extends AppCompatActivity {
  /** ComponentActivity's savedStateRegistryController; b is its registry. */
  public final Controller C = new Controller(this);

  public r_2 u() { return new r_2(getDelegate()); }

  public final void l(d.a_2 listener) { addOnContextAvailableListener(context -> listener.runDeferredInit()); }

  public h1_2 g() { return h1_2.of(super.getDefaultViewModelProviderFactory()); }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return g(); }

  public static final class Controller {
    public final Registry b;

    Controller(AppCompatActivity activity) { this.b = new Registry(activity); }
  }

  public static final class Registry {
    private final AppCompatActivity activity;

    Registry(AppCompatActivity activity) { this.activity = activity; }

    /** consumeRestoredStateForKey(key) */
    public Bundle a(String key) { return activity.getSavedStateRegistry().consumeRestoredStateForKey(key); }
  }
}
