/*
 * A two-argument suspend lambda that logs a failed remote config fetch. invoke uses create to
 * build a fresh copy that holds the message, then runs that copy's body at once with Unit as its
 * result. The body rethrows a failed result or else writes the message to the Android error log.
 */
package app.sessionconfig;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.coroutines.internal.SuspendLambdaBase;

import kotlin.coroutines.Continuation;

import functions.TwoArgFunction;

import kotlin.Unit;

import speedtest.ui2.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchErrorLogger extends SuspendLambdaBase implements TwoArgFunction {
  public Object message;

  public FetchErrorLogger(Continuation $completion) {
    // The arity is 2: the message and the continuation.
    super(2, $completion);
  }

  @Override
  @NonNull
  public final Continuation create(Object value, @NonNull Continuation $completion) {
    FetchErrorLogger logger = new FetchErrorLogger($completion);
    // invokeSuspend casts this field to String, so the value passed in must be a String or null.
    logger.message = value;
    return logger;
  }

  @Override
  @Nullable
  public final Object invoke(Object value, Object continuation) {
    ((FetchErrorLogger)create((String) value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NonNull Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed result is a failure, so the log line is written only when the result
    // is a success.
    ResultKt.throwIfFailure(result);
    Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) message);
    return Unit.INSTANCE;
  }
}
