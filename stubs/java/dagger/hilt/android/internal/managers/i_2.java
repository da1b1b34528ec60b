// Stands for dagger.hilt.android.internal.managers.ServiceComponentManager under its minified name (the
// real class is final, so this hands on to one); d() is generatedComponent().
package dagger.hilt.android.internal.managers;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponentManager;

public class i_2 implements GeneratedComponentManager<Object> {
  private final ServiceComponentManager manager;

  public i_2(Service service) { this.manager = new ServiceComponentManager(service); }

  public final Object d() { return manager.generatedComponent(); }

  @Override public Object generatedComponent() { return manager.generatedComponent(); }
}
