// Stands for androidx.lifecycle.AbstractSavedStateViewModelFactory under its minified name: d() is
// create(key, Class, SavedStateHandle); a()/b() are the two public create methods.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class a_2 extends AbstractSavedStateViewModelFactory implements h1_2 {
  public a_2() { super(); }

  public abstract ViewModel d(String key, Class modelClass, SavedStateHandle handle);

  @Override
  protected final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
    return (T) d(key, modelClass, handle);
  }

  @Override
  public ViewModel a(Class modelClass) { return super.create(modelClass); }

  @Override
  public ViewModel b(Class modelClass, CreationExtras extras) { return super.create(modelClass, extras); }
}
