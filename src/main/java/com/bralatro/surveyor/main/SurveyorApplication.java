/*
 * Application that owns the app's lazily built services and sets up global state at startup. Each
 * Lazy wraps a ServiceProvider with a case number, so the getters build a service on first call
 * and return the same one afterward. onCreate registers the time-zone rules loader once per
 * process, installs a shared-preference listener, and configures remote config collection when the
 * feature flag is on. WorkManager's configuration takes its worker factory from the
 * analyticsTracker field.
 */
package com.bralatro.surveyor.main;

import app.ui.mapcontrols.AppDependencies;

import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.Configuration;
import com.bralatro.surveyor.main.database.SurveyorDatabase;
import com.bralatro.surveyor.network.internet.speedtest.R;

import firebaseapi.RemoteComponent;

import firebasecore.ComponentRegistry;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import speedtest.ui2.Intrinsics;

import kotlin.Lazy;

import logging.Logger;

import app.base.HiltApplication;
import app.base.ServiceProvider;
import app.base.SettingsListener;

import logging.LogManager;

import providers.Provider;

import remoteconfig.RemoteConfig;

import app.testing2.ScriptProcessorManager;

import app.filter.SettingsScreenState;

import timezones.TzdbInitState;
import app.tzdata.TzdbLoader;

import tracking.AnalyticsTracker;

import work.ConfigurationProvider;

import zonerules.ZoneRulesInitializer;

public final class SurveyorApplication extends HiltApplication implements ConfigurationProvider {
    public static final int DEFAULT_VERSION = 0;
    /**
     * Kept in a field because SharedPreferences holds change listeners weakly; a listener held
     * only by a local could be garbage collected.
     */
    public SettingsListener preferenceListener;
    public SettingsScreenState appComponent;
    public AnalyticsTracker analyticsTracker;
    /**
     * getDatabase casts the result of case 4 to SurveyorDatabase, so that case must build a
     * SurveyorDatabase or the first call fails.
     */
    public final Lazy databaseLazy = Intrinsics.lazy(new ServiceProvider(this, 4));
    public final Lazy coreComponentLazy = Intrinsics.lazy(new ServiceProvider(this, 8));
    public final Lazy repositoryLazy;
    public final Lazy serviceLazy;
    public final Lazy settingsLazy;
    public final Lazy scriptProcessorLazy;
    public final Lazy logManagerLazy;
    public final Lazy appDependenciesLazy;

    public final AppDependencies getRemoteConfig() {
        return (AppDependencies) this.appDependenciesLazy.getValue();
    }

    public final SurveyorDatabase getDatabase() {
        return (SurveyorDatabase) this.databaseLazy.getValue();
    }

    /** The collection rows the sync job sends; built on first use. */
    public final app.measurement.CollectionRepository getCollectionRepository() {
        return (app.measurement.CollectionRepository) this.repositoryLazy.getValue();
    }

    /** The stored surveys the sync job sends; built on first use. */
    public final app.survey.SurveyRepository getSurveyRepository() {
        return (app.survey.SurveyRepository) this.serviceLazy.getValue();
    }

    public final LogManager getLogManager() {
        return (LogManager) this.logManagerLazy.getValue();
    }

    public final ScriptProcessorManager getLocationTracker() {
        return (ScriptProcessorManager) this.scriptProcessorLazy.getValue();
    }

    /**
     * WorkManager builds the app's workers through the Hilt worker factory set up in onCreate.
     */
    @Override
    public final androidx.work.Configuration getWorkManagerConfiguration() {
        // A new Configuration is built on each call from the current analyticsTracker field.
        return new androidx.work.Configuration.Builder().setWorkerFactory(this.analyticsTracker).build();
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        AtomicBoolean atomicBoolean = TzdbInitState.started;
        // Registers the time-zone rules loader once.
        if (!atomicBoolean.getAndSet(true)) {
            TzdbLoader tzdbLoader = new TzdbLoader(this);
            // Throws if ZoneRulesInitializer already reports that it is initialized.
            if (ZoneRulesInitializer.initialized.get()) {
                throw new IllegalStateException("Already initialized");
            }
            AtomicReference atomicReference = ZoneRulesInitializer.initializer;
            boolean registered = false;
            while (true) {
                // compareAndSet installs the loader only into an empty slot. If another value is
                // already there, the loop stops with registered still false and the throw below
                // fires. It repeats only if the slot reads empty again after a failed swap.
                if (atomicReference.compareAndSet(null, tzdbLoader)) {
                    registered = true;
                    break;
                } else if (atomicReference.get() != null) {
                    break;
                }
            }
            if (!registered) {
                throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
            }
        }
        BralatroTools.refreshDebugging(this, Boolean.FALSE);
        this.preferenceListener = new SettingsListener(this, 0);
        // Mode 0 is Context.MODE_PRIVATE; the listener watches the file named by
        // preference_file_key_global.
        getSharedPreferences(getString(R.string.preference_file_key_global), 0).registerOnSharedPreferenceChangeListener(this.preferenceListener);
        if (Configuration.FEATURE_ENABLED) {
            RemoteConfig remoteConfig = (RemoteConfig) ComponentRegistry.getInstance().get(RemoteConfig.class);
            Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
            // Collection follows whether the app object reports itself enabled, and the component
            // provider comes from the same app object.
            boolean collectionEnabled = remoteConfig.app.isEnabled();
            remoteConfig.componentProvider = (Provider) remoteConfig.app.get(RemoteComponent.class);
            remoteConfig.settings.enabled = collectionEnabled;
            Logger.log(new Object[0]);
        }
    }

    /**
     * The field initializers for databaseLazy and coreComponentLazy run before this body, so
     * coreComponentLazy is already set when settingsLazy is assigned from it.
     */
    public SurveyorApplication() {
        Intrinsics.lazy(new ServiceProvider(this, 10));
        // repositoryLazy backs getCollectionRepository and serviceLazy backs getSurveyRepository.
        // Each getter casts what it gets, so a case returning another type fails with
        // ClassCastException on first use.
        this.repositoryLazy = Intrinsics.lazy(new ServiceProvider(this, 2));
        this.serviceLazy = Intrinsics.lazy(new ServiceProvider(this, 12));
        Intrinsics.lazy(new ServiceProvider(this, 5));
        Intrinsics.lazy(new ServiceProvider(this, 1));
        Intrinsics.lazy(new ServiceProvider(this, 6));
        Intrinsics.lazy(new ServiceProvider(this, 3));
        // settingsLazy is read as the RemoteSettingsRepositoryImpl (case 8), the same one coreComponentLazy holds.
        this.settingsLazy = this.coreComponentLazy;
        // getLocationTracker returns this one as a ScriptProcessorManager, and getLogManager
        // returns logManagerLazy as a LogManager.
        this.scriptProcessorLazy = Intrinsics.lazy(new ServiceProvider(this, 9));
        this.logManagerLazy = Intrinsics.lazy(new ServiceProvider(this, 7));
        this.appDependenciesLazy = Intrinsics.lazy(new ServiceProvider(this, 0));
    }
}
