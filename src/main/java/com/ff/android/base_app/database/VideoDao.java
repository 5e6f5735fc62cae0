package com.ff.android.base_app.database;

import c9.a_2;
import c9.g_2;

import java.util.List;

/**
 * Access to videos rows. Varargs methods take any number of entities, including none.
 */
public interface VideoDao {

    g_2<List<VideoEntity>> getAll();

    g_2<List<VideoEntity>> getDistinctVideosSortedByTimestamp();

    g_2<List<VideoEntity>> getAllByDownloadTime();

    a_2 insertAll(VideoEntity... entities);

    a_2 insert(VideoEntity entity);

    a_2 delete(VideoEntity entity);

    a_2 updateVideos(VideoEntity... entities);

    a_2 deleteByDownloadId(String downloadId);

    a_2 deleteVideos(VideoEntity... entities);
}
