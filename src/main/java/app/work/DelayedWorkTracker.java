package app.work;

import androidx.lifecycle.r_2;
import androidx.work.j_2;

import java.util.HashMap;

public final class DelayedWorkTracker {
  public final WorkScheduler scheduler;
  public final r_2 clock;
  /**
   * Each tracker gets its own map, which starts empty.
   */
  public final HashMap runnables;

  static {
    j_2.e("DelayedWorkTracker");
  }

  public DelayedWorkTracker(WorkScheduler scheduler, r_2 clock) {
    this.scheduler = scheduler;
    this.clock = clock;
    this.runnables = new HashMap();
  }
}
