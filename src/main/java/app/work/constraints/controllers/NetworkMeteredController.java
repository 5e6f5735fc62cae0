/*
 * Reports which work needing a metered network can run by matching specs on their required network
 * type and judging each state from the network tracker, while ConstraintController handles
 * registration and listener calls.
 */
package app.work.constraints.controllers;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import trackers.Trackers;

public final class NetworkMeteredController extends ConstraintController<NetworkState> {

    static {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        // The other network controllers read the same networkTracker field, so this tracker may be
        // shared, and its listeners are touched only under its lock.
        super(Trackers.getInstance(context, taskExecutor).networkTracker);
    }

    @Override
    public final boolean matchesSpec(WorkSpec workSpec) {
        NetworkType requiredNetworkType = workSpec.constraints.getRequiredNetworkType();
        return requiredNetworkType == NetworkType.METERED;
    }

    /**
     * Met only when connected on a metered network. A connected unmetered network counts as unmet
     * here.
     */
    @Override
    public final boolean isUnmet(NetworkState state) {
        return !state.isConnected() || !state.isMetered();
    }
}
