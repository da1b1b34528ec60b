/*
 * Creates and tracks analytics connectors, keyed by origin, on top of one AnalyticsBackend.
 * createHandler registers a connector only for the origins "fiam" and "clx" and returns a
 * DeferredHandler bound to this registry. Reserved names, origins already registered and all other
 * origins get null.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.l3_2;

import java.util.concurrent.ConcurrentHashMap;

import backend.AnalyticsBackend;

import connector.DeferredHandler;
import app.core2.ResourceHolder;

import eventnames.ReservedEventNames;

import reporting.LibraryInfoBuilder;

import speedtest.ui2.Checks;

public final class AnalyticsRegistry implements AnalyticsModule {
  public static volatile AnalyticsRegistry instance;
  public final AnalyticsBackend analytics;
  /**
   * Maps each origin string to its connector object. The concurrent map lets createHandler run
   * from several threads.
   */
  public final ConcurrentHashMap handlers;

  public AnalyticsRegistry(AnalyticsBackend analytics) {
    Checks.checkNotNull(analytics);
    this.analytics = analytics;
    handlers = new ConcurrentHashMap<>();
  }

  public final DeferredHandler createHandler(String origin, l3_2 events) {
    // Reserved event names are refused before any lookup or construction.
    if (ReservedEventNames.names.contains(origin)) {
      return null;
    }
    // A non-empty origin that already has a connector is refused, so each origin gets at most one.
    // An empty origin skips this check but still matches neither name below, so it returns null.
    if (!origin.isEmpty() && handlers.containsKey(origin) && handlers.get(origin) != null) {
      return null;
    }
    Object abstractAnalyticsConnector;
    if ("fiam".equals(origin)) {
      abstractAnalyticsConnector = new ResourceHolder(analytics, events);
    } else if ("clx".equals(origin)) {
      abstractAnalyticsConnector = new LibraryInfoBuilder(analytics, events);
    } else {
      abstractAnalyticsConnector = null;
    }
    if (abstractAnalyticsConnector != null) {
      // The connector is stored before the handler is returned, so the handler's origin always has
      // an entry in the map.
      handlers.put(origin, abstractAnalyticsConnector);
      return new DeferredHandler(this, origin, 18);
    }
    return null;
  }
}
