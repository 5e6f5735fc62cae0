/*
 * Declares the video data operations in RxJava form. Each read yields a Single list of
 * VideoEntity, and each insert, update or delete yields a Completable, with varargs forms for
 * batches.
 */
package com.ff.android.base_app.database;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface VideoDao {

    Single<List<VideoEntity>> getAll();

    Single<List<VideoEntity>> getDistinctVideosSortedByTimestamp();

    Single<List<VideoEntity>> getAllByDownloadTime();

    Completable insertAll(VideoEntity... entities);

    Completable insert(VideoEntity entity);

    Completable delete(VideoEntity entity);

    Completable updateVideos(VideoEntity... entities);

    Completable deleteByDownloadId(String downloadId);

    Completable deleteVideos(VideoEntity... entities);
}
