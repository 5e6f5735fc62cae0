/*
 * When run, logs through a j_2 instance and then hands its one WorkSpec to the scheduler held by
 * the DelayedWorkTracker it was given.
 */
package app.work;

import androidx.work.impl.model.WorkSpec;
import androidx.work.j_2;

public final class WorkScheduleRunnable implements Runnable {
  public final DelayedWorkTracker tracker;
  public final WorkSpec workSpec;

  public WorkScheduleRunnable(DelayedWorkTracker tracker, WorkSpec workSpec) {
    this.tracker = tracker;
    this.workSpec = workSpec;
  }

  @Override
  public void run() {
    j_2 logger = j_2.c();
    String.format("Scheduling work %s", this.workSpec.id);
    logger.a();
    // Both fields are final and set at construction, so the tracker must be non-null when the task
    // runs.
    this.tracker.scheduler.schedule(this.workSpec);
  }
}
