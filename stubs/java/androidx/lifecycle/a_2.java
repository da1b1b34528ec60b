// Stands for androidx.lifecycle.AbstractSavedStateViewModelFactory under its minified name: d() is
// create(key, Class, SavedStateHandle); a()/b() are the two public create methods.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class a_2 extends AbstractSavedStateViewModelFactory implements h1_2 {
  public a_2() { super(); }

  public abstract e1_2 d(String key, Class modelClass, SavedStateHandle handle);

  @Override
  protected final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
    return (T) d(key, modelClass, handle);
  }

  @Override
  public e1_2 a(Class modelClass) { return (e1_2) super.create(modelClass); }

  @Override
  public e1_2 b(Class modelClass, CreationExtras extras) { return (e1_2) super.create(modelClass, extras); }
}
