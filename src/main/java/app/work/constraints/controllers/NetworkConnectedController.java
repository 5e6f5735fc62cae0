/*
 * Applies only to work whose required network type is exactly CONNECTED. Specs that ask for
 * UNMETERED or any other type are not tracked by this controller.
 */
package app.work.constraints.controllers;

import android.content.Context;

import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import trackers.Trackers;

/**
 * Tracks the state of the network.
 */
public final class NetworkConnectedController extends ConstraintController<NetworkState> {

    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkTracker);
    }

    @Override
    public final boolean matchesSpec(WorkSpec workSpec) {
        NetworkType requiredNetworkType = workSpec.constraints.getRequiredNetworkType();
        return requiredNetworkType == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isUnmet(NetworkState state) {
        // A network must be both connected and validated. For example, a connected network that
        // has not passed validation still counts as unmet.
        return !state.isConnected() || !state.isValidated();
    }
}
