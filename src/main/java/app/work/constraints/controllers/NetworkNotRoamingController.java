/*
 * Reports which work needing a network that is not roaming can run: matchesSpec picks the specs
 * and isUnmet judges each NetworkState from the network tracker that ConstraintController
 * registers with.
 */
package app.work.constraints.controllers;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import trackers.Trackers;

public final class NetworkNotRoamingController extends ConstraintController<NetworkState> {

    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(
            Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkTracker);
    }

    @Override
    public final boolean matchesSpec(WorkSpec workSpec) {
        NetworkType requiredNetworkType = workSpec.constraints.getRequiredNetworkType();
        // The match is exact, so a spec needing CONNECTED or METERED is not collected here even
        // though a non-roaming connection may serve it.
        return requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    /**
     * Disconnected is unmet regardless of roaming. Validation is not checked here, unlike
     * NetworkConnectedController.
     */
    @Override
    public final boolean isUnmet(NetworkState state) {
        return !state.isConnected() || !state.isNotRoaming();
    }
}
