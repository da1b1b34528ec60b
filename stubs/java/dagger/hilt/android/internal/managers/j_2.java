// Stands for dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper under its
// minified name (the real class is final with package-private constructors): a context wrapper that
// keeps the fragment and hands out layout inflaters bound to itself.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public class j_2 extends ContextWrapper {
  private final Fragment fragment;
  private LayoutInflater baseInflater;
  private LayoutInflater inflater;

  public j_2(Context base, Fragment fragment) {
    super(base);
    this.fragment = fragment;
  }

  public j_2(LayoutInflater baseInflater, Fragment fragment) {
    super(baseInflater.getContext());
    this.baseInflater = baseInflater;
    this.fragment = fragment;
  }

  public Fragment getFragment() { return fragment; }

  @Override
  public Object getSystemService(String name) {
    if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) return getBaseContext().getSystemService(name);
    if (inflater == null) {
      if (baseInflater == null) baseInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      inflater = baseInflater.cloneInContext(this);
    }
    return inflater;
  }
}
