/*
 * Loads saved video records off the main thread, converts each one to a DownloadItemData and
 * publishes the list through LiveData for the fragment to observe. Each loadVideos call subscribes
 * to the DAO query again; on success it emits the converted list and on failure an empty list. If
 * the database, DAO or query is null, nothing is emitted at all.
 */
package app.ui.download;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ff.android.base_app.database.AppDatabase;
import com.ff.android.base_app.database.VideoDao;
import com.ff.android.base_app.database.VideoEntity;

import app.database.migration.AppDatabaseMigrations;
import app.download.FunctionConsumer;
import app.ui.model.MediaUtils;
import download.data.DownloadItemData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.ConsumerAdapter;
import unnamed.InstallerHelper;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class HomeViewModel extends ViewModel {
    public final MutableLiveData<List<DownloadItemData>> videosData = new MutableLiveData<>();

    /**
     * Refers to the same object as videosData, so values set on one are seen through both names.
     */
    public final MutableLiveData<List<DownloadItemData>> videos = videosData;

    public final void loadVideos() {
        // A null database returns without emitting anything, so observers keep whatever value they
        // had.
        AppDatabase database = AppDatabaseMigrations.database;
        if (database != null) {
            VideoDao dao = database.videoDao();
            if (dao != null) {
                Single distinctVideos = dao.getDistinctVideosSortedByTimestamp();
                if (distinctVideos != null) {
                    Scheduler scheduler = Schedulers.io();
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    // Query on the background scheduler, deliver on the main thread
                    Single subscribed = distinctVideos.subscribeOn(scheduler);
                    Scheduler mainScheduler = AndroidSchedulers.mainThread();
                    // MutableLiveData.setValue must be called on the main thread, and observeOn
                    // guarantees that for both callbacks.
                    Single observed = subscribed.observeOn(mainScheduler);
                    ConsumerAdapter onSuccess = new ConsumerAdapter(1, new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            List<VideoEntity> videos = (List<VideoEntity>) obj;
                            ArrayList<DownloadItemData> result = new ArrayList<DownloadItemData>();
                            // Keeps the order in which the query returns the rows.
                            for (VideoEntity entity : videos) {
                                result.add(MediaUtils.entityToMediaItem(entity));
                            }
                            HomeViewModel.this.videosData.setValue(result);
                            return Unit.INSTANCE;
                        }
                    });
                    FunctionConsumer onError = new FunctionConsumer(1, new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            Throwable error = (Throwable) obj;
                            InstallerHelper.appendChecked(new StringBuilder("queryData failed: "),
                                    error != null ? error.getMessage() : null, "msg");
                            // Emitting an empty list lets the fragment fall back to its empty
                            // state instead of waiting forever.
                            HomeViewModel.this.videosData.setValue(CollectionsKt.emptyList());
                            return Unit.INSTANCE;
                        }
                    });
                    // Each call adds a new subscription; if it is called twice, the query runs
                    // twice and whichever finishes last sets the value.
                    observed.subscribe(onSuccess, onError);
                }
            }
        }
    }
}
