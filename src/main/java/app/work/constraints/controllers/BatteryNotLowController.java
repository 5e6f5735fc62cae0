/*
 * Links work that requires the battery not to be low to the battery-not-low tracker: true means
 * met and false means unmet. A null state is treated as unmet by the base class before isUnmet is
 * called.
 */
package app.work.constraints.controllers;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import trackers.Trackers;

public final class BatteryNotLowController extends ConstraintController<Boolean> {

    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).batteryNotLowTracker);
    }

    @Override
    public final boolean matchesSpec(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow();
    }

    @Override
    public final boolean isUnmet(Boolean value) {
        return !value;
    }
}
