/*
 * Tracks work that needs an unmetered network, using the same networkTracker field of Trackers
 * that the connected controller reads. The constraint is met when the network is connected and not
 * metered.
 */
package app.work.constraints.controllers;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import trackers.Trackers;

public final class NetworkUnmeteredController extends ConstraintController<NetworkState> {

    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkTracker);
    }

    @Override
    public final boolean matchesSpec(WorkSpec workSpec) {
        NetworkType requiredNetworkType = workSpec.constraints.getRequiredNetworkType();
        // TEMPORARILY_UNMETERED counts only from API level R (30). On older devices, a spec asking
        // for it does not match here.
        return requiredNetworkType == NetworkType.UNMETERED
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isUnmet(NetworkState state) {
        // For example, a connected metered network is unmet, and so is any disconnected network,
        // whatever its metered flag.
        return !state.isConnected() || state.isMetered();
    }

}
