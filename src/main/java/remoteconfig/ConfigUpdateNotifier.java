/*
 * Reads config values from task holders and hands change notifications to listeners on an
 * executor. awaitTask takes the value of the holder's current task c when it is non-null and n()
 * holds; otherwise it waits on the task from b() with a five-second limit. getString builds on
 * awaitTask to read one key, and notifyListeners runs each registered listener on the executor.
 */
package remoteconfig;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import org.json.JSONException;

import e5.b_2;
import r5.v_2;
import remoteconfig.d_2;
import remoteconfig.e;

public final class ConfigUpdateNotifier {

  public static final Pattern falsePattern;
  public static final Pattern truePattern;

  static {
    Charset.forName("UTF-8");
    // Matching ignores case, so "Yes" or "ON" match truePattern while "maybe" matches neither
    // pattern.
    truePattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    falsePattern = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
  }

  public final d_2 configTask;
  public final d_2 fallbackTask;
  public final HashSet listeners = new HashSet();
  public final Executor executor;

  public ConfigUpdateNotifier(
          final ScheduledExecutorService executor,
          final d_2 taskConfig,
          final d_2 fallbackTask) {
    this.executor = executor;
    this.configTask = taskConfig;
    this.fallbackTask = fallbackTask;
  }

  public static e awaitTask(final d_2 taskHolder) {
    e keysData = null;

    // The holder's lock is held only for the quick check; the slower wait below runs outside it.
    synchronized (taskHolder) {
      v_2 task = taskHolder.c;

      if (task != null && task.n()) {

        keysData = (e) taskHolder.c.k();

        return keysData;
      }
    }

    try {
      // Interruption, failure or a wait longer than five seconds leaves keysData null, so callers
      // must handle a null result.
      keysData = (e) d_2.a(taskHolder.b(), 5L, TimeUnit.SECONDS);
    } catch (InterruptedException | ExecutionException | TimeoutException e) {
      // no value available in time; fall through with null
    }

    return keysData;
  }

  public static String getString(final d_2 taskHolder, final String key) {
    final e keysData = awaitTask(taskHolder);

    // A missing value and a failed read both give null, so a caller cannot tell them apart.
    if (keysData == null) return null;

    try {
      return keysData.b.getString(key);
    } catch (JSONException e) {
      // missing key; fall through with null
    }

    return null;
  }

  public final void notifyListeners(final e keysData, final String key) {
    // A null value notifies nobody.
    if (keysData == null) return;

    synchronized (listeners) {
      // The loop runs under the listeners lock, but each callback runs later on the executor,
      // outside that lock.
      for (final b_2 listener : (HashSet<b_2>) listeners) {
        executor.execute(() -> listener.a(key, keysData));
      }
    }
  }
}
