package app.wakelock;

import android.content.BroadcastReceiver;
import android.os.PowerManager;
import android.util.SparseArray;

/**
 * Deprecated abstract receiver base with static, process-wide state: a SparseArray of wake locks
 * keyed by int and a counter starting at 1.
 */
@Deprecated
public abstract class WakeLockReceiver extends BroadcastReceiver {
  public static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<>();
  public static int nextId = 1;
}
