/*
 * A suspend lambda run against a MutablePreferences object. create copies the key, value and store
 * into a fresh instance bound to the given preferences, and invoke runs that instance's body at
 * once with Unit as its result. The key, value and store are fixed at construction, so a single
 * updater always writes the same entry.
 */
package app.sessionconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.coroutines.internal.SuspendLambdaBase;

import kotlin.coroutines.Continuation;

import functions.TwoArgFunction;

import kotlin.Unit;

import speedtest.ui2.ResultKt;

import preferences.MutablePreferences;
import preferences.PreferencesKey;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Sets the value under the key in the mutable preferences, or removes the key when the value is null,
 * then hands the preferences to the store.
 */
public final class PreferenceUpdater extends SuspendLambdaBase implements TwoArgFunction {
  public final PreferencesKey key;
  public final Object value;
  public final NavTransition store;

  public PreferenceUpdater(PreferencesKey key, NavTransition store, Object value, Continuation $completion) {
    super(2, $completion);
    this.value = value;
    this.key = key;
    this.store = store;
  }

  @Override
  @NonNull
  public final Continuation create(@Nullable Object prefs, @NonNull Continuation $completion) {
    PreferenceUpdater updater = new PreferenceUpdater(key, store, value, $completion);
    // prefs is not a constructor argument, so it is set here on the copy; invokeSuspend casts this
    // field, so the body must run on an instance made by create.
    updater.prefs = prefs;
    return updater;
  }

  @Override
  @Nullable
  public final Object invoke(Object prefs, Object continuation) {
    ((PreferenceUpdater)create((MutablePreferences) prefs, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  /**
   * The preferences this instance acts on; only create sets it.
   */
  public Object prefs;

  @Override
  @Nullable
  public final Object invokeSuspend(@NonNull Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwIfFailure(result);
    MutablePreferences prefs = (MutablePreferences)this.prefs;
    PreferencesKey key = this.key;
    Object value = this.value;
    // A null value means delete. The removal goes straight to preferencesMap, so the frozen check
    // is made by hand beforehand.
    if (value != null) {
      prefs.put(key, value);
    } else {
      prefs.checkNotFrozen();
      prefs.preferencesMap.remove(key);
    }
    // Runs after both branches, so a removal reaches the store the same way a write does.
    NavTransition.commit(this.store, prefs);
    return Unit.INSTANCE;
  }
}
