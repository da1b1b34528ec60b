package app.component;

import androidx.appcompat.widget.j4_2;

import app.core.AppHandle;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.runtime.ComponentInstance;

import app.registry.ComponentFactory;
import app.registry.ExecutorProvider;

import app.events.EventBus;

public final class ExecutorComponentFactory implements ComponentFactory {

  public final ExecutorProvider blockingExecutorProvider;
  public final ExecutorProvider lightweightExecutorProvider;
  public final ExecutorProvider backgroundExecutorProvider;

  public final ExecutorProvider scheduledExecutorProvider;

  public ExecutorComponentFactory(ExecutorProvider blockingExecutorProvider, ExecutorProvider lightweightExecutorProvider, ExecutorProvider backgroundExecutorProvider, ExecutorProvider scheduledExecutorProvider) {
    this.blockingExecutorProvider = blockingExecutorProvider;
    this.lightweightExecutorProvider = lightweightExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.scheduledExecutorProvider = scheduledExecutorProvider;
  }

  @Override
  public final Object create(j4_2 container) {
    return new ComponentInstance(
            (AppHandle) container.a(AppHandle.class),
            container.b(EventBus.class),
            (Executor) container.d(blockingExecutorProvider),
            (Executor) container.d(lightweightExecutorProvider),
            (Executor) container.d(backgroundExecutorProvider),
            (ScheduledExecutorService) container.d(scheduledExecutorProvider)
    );
  }
}
