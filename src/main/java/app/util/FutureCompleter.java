package app.util;

import java.util.concurrent.CancellationException;

import async.DeferredValue;

import futures.GuardedFuture;
import futures.ResultCompleter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Completes the held future from a finished deferred value. A null throwable means success, a
 * CancellationException cancels, and any other throwable fails it.
 */
public final class FutureCompleter extends Lambda implements Function1 {
  public final ResultCompleter<Object> completer;
  public final DeferredValue<Object> deferred;

  public FutureCompleter(ResultCompleter<Object> completer, DeferredValue<Object> deferred) {
    super(1);
    this.completer = completer;
    this.deferred = deferred;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    Object value;
    GuardedFuture<Object> future;
    Throwable error = (Throwable)obj;
    // attemptedSetting is set even when the future is gone or already done. The fields are cleared
    // only when the delegate accepts the outcome.
    if (error == null) {
      value = deferred.getCompleted();
      completer.attemptedSetting = true;
      future = completer.future;
      if (future != null && future.delegate.set(value)) {
        completer.tag = null;
        completer.future = null;
        completer.cancellationFuture = null;
      }
    } else if (error instanceof CancellationException) {
      completer.attemptedSetting = true;
      future = completer.future;
      if (future != null && future.delegate.cancel(true)) {
        completer.tag = null;
        completer.future = null;
        completer.cancellationFuture = null;
      }
    } else {
      completer.attemptedSetting = true;
      future = completer.future;
      if (future != null && future.delegate.setException(error)) {
        completer.tag = null;
        completer.future = null;
        completer.cancellationFuture = null;
      }
    }
    return Unit.INSTANCE;
  }
}
