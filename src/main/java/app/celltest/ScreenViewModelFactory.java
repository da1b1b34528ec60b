/*
 * Builds the TenancyServiceFactory view model for the screen. a ignores the requested class and
 * returns a new TenancyServiceFactory on every call. It pulls the store, log, session and
 * collection repositories and the application from the holder's singleton component, then adds the
 * floor settings and building setup item given at construction.
 */
package app.celltest;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.h1_2;
import app.base.ControllerFactoryHolder;
import app.floor.BuildingSetupItem;
import app.floor.CellDataProvider;
import app.floor.CellDataStore;
import app.floor.FloorModel;
import app.measurement.CollectionQueries;
import app.testscript.ui2.ApplicationProvider;
import app.session.ActivityStateHolder;

public final class ScreenViewModelFactory implements h1_2 {

   public final ControllerFactoryHolder appComponent;
   public final FloorModel settings;
   public final BuildingSetupItem cellDataSource;

   public ScreenViewModelFactory(ControllerFactoryHolder appComponent, FloorModel settings, BuildingSetupItem cellDataSource) {
      this.appComponent = appComponent;
      this.settings = settings;
      this.cellDataSource = cellDataSource;
   }

   @Override
   public final androidx.lifecycle.ViewModel a(Class modelClass) {
      FloorModel settings = this.settings;
      BuildingSetupItem cellDataSource = this.cellDataSource;
      ControllerFactoryHolder holder = this.appComponent;
      // getClass() on the holder is a null check: it throws NullPointerException before any
      // provider is read.
      holder.getClass();

      // Each provider's get() runs on every creation, and its result is cast to the type the
      // constructor needs, so a provider of the wrong type throws ClassCastException here.
      return new TenancyServiceFactory(
         (CellDataStore)holder.provider.singletonComponent.cellDataStoreProvider.get(),
         (CellDataProvider)holder.provider.singletonComponent.logRepoProvider.get(),
         (ActivityStateHolder)holder.provider.singletonComponent.sessionRepoProvider.get(),
         (CollectionQueries)holder.provider.singletonComponent.collectionRepoProvider.get(),
         ApplicationProvider.provideApplication(holder.provider.singletonComponent.applicationContextModule),
         settings,
         cellDataSource
      );
   }
}
