// Stands for HiltViewModelFactory under its minified name: the program carries that factory's code as
// viewmodel.hilt.ViewModelFactoryDelegate, so the name hands on to it.
package ni;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

import viewmodel.hilt.ViewModelFactoryDelegate;

@SuppressWarnings("rawtypes")
public final class g_2 implements h1_2 {
  private final ViewModelFactoryDelegate factory;

  public g_2(Set hiltViewModelKeys, h1_2 delegateFactory, mi.a_2 viewModelComponentBuilder) {
    this.factory = new ViewModelFactoryDelegate(hiltViewModelKeys, delegateFactory, viewModelComponentBuilder);
  }

  @Override public androidx.lifecycle.ViewModel a(Class modelClass) { return factory.a(modelClass); }

  @Override public androidx.lifecycle.ViewModel b(Class modelClass, CreationExtras extras) { return factory.b(modelClass, extras); }
}
