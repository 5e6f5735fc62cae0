/*
 * Loads the saved videos from the app database off the main thread, converts each VideoEntity to a
 * DownloadItemData and hands the new list to mutableItems, which DownloadListFragment observes
 * through items. A failed query hands over an empty list instead.
 */
package app.downloads;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

import com.ff.android.base_app.database.AppDatabase;
import com.ff.android.base_app.database.VideoDao;
import com.ff.android.base_app.database.VideoEntity;

import app.database.migration.AppDatabaseMigrations;
import app.ui.model.MediaUtils;
import io.reactivex.Scheduler;
import download.data.DownloadItemData;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DownloadListViewModel extends ViewModel {
    public final s_2<List<DownloadItemData>> mutableItems = new s_2<>();
    /**
     * items is the same object as mutableItems, exposed under a raw type for observers.
     */
    public final s_2 items = mutableItems;

    /**
     * Returns without emitting anything if the database, its DAO or the query is unavailable;
     * otherwise each call starts a fresh query whose result replaces the list.
     */
    public final void loadDownloads() {
        AppDatabase database = AppDatabaseMigrations.database;
        if (database == null) return;

        VideoDao videoDao = database.videoDao();
        if (videoDao == null) return;

        Single source = videoDao.getAllByDownloadTime();
        if (source == null) return;

        Scheduler scheduler = Schedulers.io();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        Single subscribed = source.subscribeOn(scheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        // The query runs on the io scheduler and both callbacks run on the Android main thread,
        // where the fragment reads the result.
        Single observed = subscribed.observeOn(mainScheduler);

        ForwardingConsumerA onSuccess = new ForwardingConsumerA(0, list -> {
            ArrayList<DownloadItemData> newList = new ArrayList<>();
            for (Object o : (List) list) {
                VideoEntity video = (VideoEntity) o;
                newList.add(MediaUtils.entityToMediaItem(video));
            }

            //  只负责更新数据
            mutableItems.j(newList);
            return Unit.INSTANCE;
        });
        // On error an empty list is posted, which the fragment shows as an empty list.
        ForwardingConsumerB onError = new ForwardingConsumerB(0, error -> {
            // 发送空列表到UI
            mutableItems.j(EmptyList.INSTANCE);
            return Unit.INSTANCE;
        });
        observed.subscribe(onSuccess, onError);
    }
}
