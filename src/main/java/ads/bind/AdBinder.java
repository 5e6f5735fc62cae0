/*
 * The interface fixes no order between bindView and attachLifecycle; each implementation decides
 * whether one must come before the other.
 */
package ads.bind;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Pair;

/**
 * Puts a banner into a container and lets it follow a lifecycle. adPair.first is the ad unit id,
 * adPair.second the log tag.
 */
public interface AdBinder {

    void bindView(ViewGroup group, Pair<String, String> adPair);

    void attachLifecycle(LifecycleOwner lifecycleOwner);
}
