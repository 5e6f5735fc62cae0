/*
 * Bridges a coroutine Deferred to a CallbackToFutureAdapter completer. When invoked with the
 * completion cause, it copies the outcome into the completer.
 */
package app.util;

import java.util.concurrent.CancellationException;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Deferred;

public final class FutureCompleter extends Lambda implements Function1 {
  public final CallbackToFutureAdapter.Completer<Object> completer;
  public final Deferred<Object> deferred;

  public FutureCompleter(CallbackToFutureAdapter.Completer<Object> completer, Deferred<Object> deferred) {
    super(1);
    this.completer = completer;
    this.deferred = deferred;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    Object value;
    Throwable error = (Throwable)obj;
    // A null cause means normal completion, so getCompleted returns the value; it would throw if
    // the deferred had not completed. Cancellation is checked before the general case, so it
    // becomes a cancelled future rather than a failed one.
    if (error == null) {
      value = deferred.getCompleted();
      completer.set(value);
    } else if (error instanceof CancellationException) {
      completer.setCancelled();
    } else {
      completer.setException(error);
    }
    return Unit.INSTANCE;
  }
}
