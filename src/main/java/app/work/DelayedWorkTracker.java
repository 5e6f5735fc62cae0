/*
 * Holds what delayed work needs: a Scheduler that takes the work, a RunnableScheduler for deferred
 * tasks and a map of runnables that is empty when built; the static block only builds a log tag.
 */
package app.work;

import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;
import androidx.work.Logger;

import java.util.HashMap;

public final class DelayedWorkTracker {
  public final Scheduler scheduler;
  public final RunnableScheduler runnableScheduler;
  /**
   * Raw map, created empty for each tracker.
   */
  public final HashMap runnables;

  static {
    Logger.tagWithPrefix("DelayedWorkTracker");
  }

  public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler runnableScheduler) {
    this.scheduler = scheduler;
    this.runnableScheduler = runnableScheduler;
    this.runnables = new HashMap();
  }
}
