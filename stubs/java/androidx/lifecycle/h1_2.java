// Stands for androidx.lifecycle.ViewModelProvider.Factory under its minified name: a() is create(Class),
// b() is create(Class, CreationExtras). of() shows a library factory under this name.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface h1_2 extends ViewModelProvider.Factory {
  /** create(Class); as in the library, a factory that needs CreationExtras doesn't support it. */
  default ViewModel a(Class modelClass) {
    throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
  }

  /** create(Class, CreationExtras) */
  default ViewModel b(Class modelClass, CreationExtras extras) { return a(modelClass); }

  @Override
  default <T extends ViewModel> T create(Class<T> modelClass) { return (T) a(modelClass); }

  @Override
  default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) { return (T) b(modelClass, extras); }

  /** A library factory under this name (itself when it already is one). */
  static h1_2 of(ViewModelProvider.Factory factory) {
    if (factory instanceof h1_2) return (h1_2) factory;
    return new h1_2() {
      @Override public ViewModel a(Class modelClass) { return factory.create(modelClass); }

      @Override public ViewModel b(Class modelClass, CreationExtras extras) { return factory.create(modelClass, extras); }
    };
  }
}
