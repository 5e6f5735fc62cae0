/*
 * Holds deleteEvents, whose String values DownloadListFragment reads as ids of downloads to drop.
 */
package app.downloads;

import androidx.lifecycle.s_2;

import com.ff.android.shared_viewmodel.SharedViewModel;

public final class DeleteEventViewModel extends SharedViewModel {
    public final s_2<String> deleteEvents = new s_2<>();

    @Override
    public final void onCleared() {
    }
}
