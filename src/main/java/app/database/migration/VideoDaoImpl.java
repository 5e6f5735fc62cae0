/*
 * Reads and writes `videos` rows for VideoDao through one RoomDatabase and five statement holders
 * built in the constructor. Write methods only wrap a Callable in Completable.fromCallable, so no
 * SQL runs until the Completable is subscribed. Inside that Callable the SQL executes between
 * beginTransaction() and endTransaction(), and it is committed only when
 * setTransactionSuccessful() is reached. Read methods acquire a RoomSQLiteQuery at call time and
 * pass Single.create an r_2 built from a Callable that maps each cursor row to a VideoEntity.
 * Inserts and updates bind the 18 columns by index, while reads find them by name.
 */
package app.database.migration;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.ff.android.base_app.database.VideoDao;
import com.ff.android.base_app.database.VideoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import r1.r_2;

public final class VideoDaoImpl implements VideoDao {
    /**
     * Every write method opens its transaction on this database, and every read method queries it
     * through DBUtil.query().
     */
    public final RoomDatabase database;

    /**
     * Used only by insert(). Its INSERT OR REPLACE replaces a row that conflicts with the new one
     * instead of failing.
     */
    public final VideoInsertOrReplaceAdapter insertOrReplaceAdapter;

    /**
     * Used only by insertAll(), which acquires one statement from it and runs it once per entity.
     * Its INSERT OR ABORT fails on a conflicting row.
     */
    public final VideoInsertAbortAdapter insertAbortAdapter;

    /**
     * Shared by delete(), which drives acquire, bind and release by hand, and by deleteVideos(),
     * which leaves that to handleMultiple().
     */
    public final VideoDeleteAdapter deleteAdapter;

    /**
     * Used only by updateVideos(). It matches rows on the entity's downloadId.
     */
    public final VideoUpdateAdapter updateAdapter;

    /**
     * Holds the DELETE used only by deleteByDownloadId(), which binds the single downloadId
     * argument itself.
     */
    public final VideoDeleteByDownloadIdStatement deleteByDownloadIdStatement;

    /**
     * All five statement holders are built on the same __db, so their statements and this class's
     * beginTransaction(), setTransactionSuccessful() and endTransaction() calls all act on one
     * database object.
     */
    public VideoDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertOrReplaceAdapter = new VideoInsertOrReplaceAdapter(__db);
        this.insertAbortAdapter = new VideoInsertAbortAdapter(__db);
        this.deleteAdapter = new VideoDeleteAdapter(__db);
        this.updateAdapter = new VideoUpdateAdapter(__db);
        this.deleteByDownloadIdStatement = new VideoDeleteByDownloadIdStatement(__db);
    }

    /**
     * Deletes the row whose downloadId equals video.downloadId. The binding reads only downloadId,
     * so no other field of video affects which row goes. A null downloadId binds NULL, and because
     * `downloadId = NULL` is never true in SQL, no row is deleted and no error is raised.
     */
    @Override
    public Completable delete(final VideoEntity video) {
        final Callable<Void> _callable = new Callable<Void>() {
            @Override
            public Void call() {
                // beginTransaction() comes first and endTransaction() sits in the outer finally, so
                // endTransaction() runs on every path. setTransactionSuccessful() is reached only
                // when the delete did not throw.
                database.beginTransaction();
                try {
                    // acquire() sits outside the inner try, so if it throws there is no statement
                    // to release, and the outer finally still ends the transaction.
                    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
                    try {
                        // The statement taken from acquire() goes back through deleteAdapter.release()
                        // in the inner finally even if binding or execution throws. This happens
                        // before setTransactionSuccessful().
                        deleteAdapter.bind(_stmt, video);
                        // The count of deleted rows returned here is discarded. Deleting a row
                        // that does not exist completes normally.
                        _stmt.executeUpdateDelete();
                    } finally {
                        deleteAdapter.release(_stmt);
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Completable.fromCallable ignores this value; null is returned only because
                // Callable<Void> requires a return.
                return null;
            }
        };
        // Each subscription to the returned Completable calls _callable again and opens a new
        // transaction. An exception from call() reaches the subscriber as an error.
        return Completable.fromCallable(_callable);
    }

    /**
     * Deletes by a raw downloadId rather than by an entity. A null downloadId is bound as NULL and
     * matches no row, so the Completable completes without deleting anything.
     */
    @Override
    public Completable deleteByDownloadId(final String downloadId) {
        final Callable<Void> _callable = new Callable<Void>() {
            @Override
            public Void call() {
                // The statement is acquired and bound before the transaction starts; only its
                // execution sits inside the transaction.
                final SupportSQLiteStatement _stmt = deleteByDownloadIdStatement.acquire();
                // The SQL has one placeholder, so 1 is the only index bound.
                int _argIndex = 1;
                if (downloadId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, downloadId);
                }
                database.beginTransaction();
                try {
                    // If execution throws, setTransactionSuccessful() is skipped, so
                    // endTransaction() rolls the delete back and the error reaches the subscriber.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    // endTransaction() runs before the statement goes back through
                    // release(_stmt), on both success and failure.
                    database.endTransaction();
                    deleteByDownloadIdStatement.release(_stmt);
                }
                return null;
            }
        };
        return Completable.fromCallable(_callable);
    }

    /**
     * Deletes every given entity by its downloadId in one transaction, so if any single delete
     * throws, none of them stay deleted. An empty array still opens and commits an empty
     * transaction.
     */
    @Override
    public Completable deleteVideos(final VideoEntity... video) {
        final Callable<Void> _callable = new Callable<Void>() {
            @Override
            public Void call() {
                // beginTransaction() comes before the try, so endTransaction() only runs for a
                // transaction that was actually begun.
                database.beginTransaction();
                try {
                    // handleMultiple() acquires one statement from deleteAdapter, binds and runs
                    // it for each entity in turn, then releases it. The total of deleted rows it
                    // returns is dropped.
                    deleteAdapter.handleMultiple(video);
                    database.setTransactionSuccessful();
                    // Returning inside the try still passes through the finally, where
                    // endTransaction() commits the transaction marked successful just above.
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return Completable.fromCallable(_callable);
    }

    /**
     * Returns every row of `videos` as a VideoEntity. The query has no ORDER BY, so rows come in
     * whatever order SQLite yields them.
     */
    @Override
    public Single<List<VideoEntity>> getAll() {
        final String _sql = "SELECT * FROM videos";
        // _statement is created once per getAll() call and shared by every call() on this
        // Callable. It is passed to release() only from finalize, never after an individual query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The same mapping body appears in all three read methods, so a change to VideoEntity's
        // columns or constructor has to be made in each copy.
        final Callable<List<VideoEntity>> _callable = new Callable<List<VideoEntity>>() {
            @Override
            public List<VideoEntity> call() {
                // The SQL has no placeholders, so _statement runs exactly as acquired. The
                // resulting cursor is closed by the finally below.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    // Column positions are looked up by name once per query rather than once per
                    // row. getColumnIndexOrThrow() throws if the result lacks a column, so a table
                    // missing any of these 18 columns fails the whole read.
                    final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
                    final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
                    final int _cursorIndexOfDownloadStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStartTimestamp");
                    final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
                    final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
                    final int _cursorIndexOfAuthorAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "authorAvatarUrl");
                    final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTitle");
                    final int _cursorIndexOfVideoCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCoverUrl");
                    final int _cursorIndexOfVideoDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadUrl");
                    final int _cursorIndexOfVideoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "videoHeight");
                    final int _cursorIndexOfVideoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "videoWidth");
                    final int _cursorIndexOfVideoSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSavePath");
                    final int _cursorIndexOfOriginUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originUrl");
                    final int _cursorIndexOfAuthorHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "authorHomeUrl");
                    final int _cursorIndexOfAuthorShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorShortName");
                    final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
                    final int _cursorIndexOfVideoDurationMills = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDurationMills");
                    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
                    // getCount() sizes the list up front, so 3 rows give an ArrayList with
                    // capacity 3. An empty table gives an empty list, never null.
                    final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext() visits each row once
                    // and returns false after the last.
                    while (_cursor.moveToNext()) {
                        final VideoEntity _item;
                        final String _tmpDownloadId;
                        // Each nullable text column is checked with isNull() and mapped to a Java
                        // null; otherwise getString() supplies the value.
                        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
                            _tmpDownloadId = null;
                        } else {
                            _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
                        }
                        final String _tmpVideoId;
                        if (_cursor.isNull(_cursorIndexOfVideoId)) {
                            _tmpVideoId = null;
                        } else {
                            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
                        }
                        final long _tmpDownloadStartTimestamp;
                        // downloadStartTimestamp is read with getLong() and no isNull() check,
                        // because it goes into a primitive long.
                        _tmpDownloadStartTimestamp = _cursor.getLong(_cursorIndexOfDownloadStartTimestamp);
                        final String _tmpAuthorId;
                        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                            _tmpAuthorId = null;
                        } else {
                            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
                        }
                        final String _tmpAuthorName;
                        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                            _tmpAuthorName = null;
                        } else {
                            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                        }
                        final String _tmpAuthorAvatarUrl;
                        if (_cursor.isNull(_cursorIndexOfAuthorAvatarUrl)) {
                            _tmpAuthorAvatarUrl = null;
                        } else {
                            _tmpAuthorAvatarUrl = _cursor.getString(_cursorIndexOfAuthorAvatarUrl);
                        }
                        final String _tmpVideoTitle;
                        if (_cursor.isNull(_cursorIndexOfVideoTitle)) {
                            _tmpVideoTitle = null;
                        } else {
                            _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
                        }
                        final String _tmpVideoCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoCoverUrl)) {
                            _tmpVideoCoverUrl = null;
                        } else {
                            _tmpVideoCoverUrl = _cursor.getString(_cursorIndexOfVideoCoverUrl);
                        }
                        final String _tmpVideoDownloadUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoDownloadUrl)) {
                            _tmpVideoDownloadUrl = null;
                        } else {
                            _tmpVideoDownloadUrl = _cursor.getString(_cursorIndexOfVideoDownloadUrl);
                        }
                        // Height and width are boxed Integer, so a NULL column stays null; a
                        // stored value is read with getInt().
                        final Integer _tmpVideoHeight;
                        if (_cursor.isNull(_cursorIndexOfVideoHeight)) {
                            _tmpVideoHeight = null;
                        } else {
                            _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
                        }
                        final Integer _tmpVideoWidth;
                        if (_cursor.isNull(_cursorIndexOfVideoWidth)) {
                            _tmpVideoWidth = null;
                        } else {
                            _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
                        }
                        final String _tmpVideoSavePath;
                        if (_cursor.isNull(_cursorIndexOfVideoSavePath)) {
                            _tmpVideoSavePath = null;
                        } else {
                            _tmpVideoSavePath = _cursor.getString(_cursorIndexOfVideoSavePath);
                        }
                        final String _tmpOriginUrl;
                        if (_cursor.isNull(_cursorIndexOfOriginUrl)) {
                            _tmpOriginUrl = null;
                        } else {
                            _tmpOriginUrl = _cursor.getString(_cursorIndexOfOriginUrl);
                        }
                        final String _tmpAuthorHomeUrl;
                        if (_cursor.isNull(_cursorIndexOfAuthorHomeUrl)) {
                            _tmpAuthorHomeUrl = null;
                        } else {
                            _tmpAuthorHomeUrl = _cursor.getString(_cursorIndexOfAuthorHomeUrl);
                        }
                        final String _tmpAuthorShortName;
                        if (_cursor.isNull(_cursorIndexOfAuthorShortName)) {
                            _tmpAuthorShortName = null;
                        } else {
                            _tmpAuthorShortName = _cursor.getString(_cursorIndexOfAuthorShortName);
                        }
                        final long _tmpTotalSize;
                        // totalSize, videoDurationMills and mediaType are primitives, read without
                        // an isNull() check.
                        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
                        final long _tmpVideoDurationMills;
                        _tmpVideoDurationMills = _cursor.getLong(_cursorIndexOfVideoDurationMills);
                        final int _tmpMediaType;
                        _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
                        // The constructor takes these values by position, in the same order as the
                        // insert adapters' column lists. Reordering its parameters would put
                        // values into the wrong fields without a compile error wherever the types
                        // match.
                        _item = new VideoEntity(_tmpDownloadId,_tmpVideoId,_tmpDownloadStartTimestamp,_tmpAuthorId,_tmpAuthorName,_tmpAuthorAvatarUrl,_tmpVideoTitle,_tmpVideoCoverUrl,_tmpVideoDownloadUrl,_tmpVideoHeight,_tmpVideoWidth,_tmpVideoSavePath,_tmpOriginUrl,_tmpAuthorHomeUrl,_tmpAuthorShortName,_tmpTotalSize,_tmpVideoDurationMills,_tmpMediaType);
                        _result.add(_item);
                    }
                    // The list is returned after the finally closes the cursor. The entities hold
                    // only the values already read, so closing the cursor does not affect them.
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or a read
                    // throws.
                    _cursor.close();
                }
            }

            // Runs only when this Callable is garbage-collected. It is the one place _statement is
            // passed to release().
            @Override
            public final void finalize() {
                _statement.release();
            }
        };
        // _callable is referenced only through the r_2 given to Single.create, so its finalize()
        // release can run only once that Single and its wrapper are no longer reachable.
        return Single.create(new r_2(_callable));
    }

    /**
     * Uses the same row mapping as getAll(), but orders rows by downloadStartTimestamp, newest
     * first. Rows with equal timestamps come in no guaranteed order.
     */
    @Override
    public Single<List<VideoEntity>> getAllByDownloadTime() {
        final String _sql = "SELECT * FROM videos ORDER BY downloadStartTimestamp DESC";
        // Acquired when the method is called, not once per query, and released only by finalize()
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Callable<List<VideoEntity>> _callable = new Callable<List<VideoEntity>>() {
            @Override
            public List<VideoEntity> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    // Indexes are resolved by name, so the mapping below does not depend on the
                    // column order of SELECT *.
                    final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
                    final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
                    final int _cursorIndexOfDownloadStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStartTimestamp");
                    final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
                    final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
                    final int _cursorIndexOfAuthorAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "authorAvatarUrl");
                    final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTitle");
                    final int _cursorIndexOfVideoCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCoverUrl");
                    final int _cursorIndexOfVideoDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadUrl");
                    final int _cursorIndexOfVideoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "videoHeight");
                    final int _cursorIndexOfVideoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "videoWidth");
                    final int _cursorIndexOfVideoSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSavePath");
                    final int _cursorIndexOfOriginUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originUrl");
                    final int _cursorIndexOfAuthorHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "authorHomeUrl");
                    final int _cursorIndexOfAuthorShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorShortName");
                    final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
                    final int _cursorIndexOfVideoDurationMills = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDurationMills");
                    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
                    // Capacity comes from the row count; zero rows give an empty list.
                    final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
                    // Rows arrive already sorted by SQLite, and the loop keeps that order in
                    // _result. For example, stored timestamps 9, 5 and 7 come out as 9, 7, 5.
                    while (_cursor.moveToNext()) {
                        final VideoEntity _item;
                        final String _tmpDownloadId;
                        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
                            _tmpDownloadId = null;
                        } else {
                            _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
                        }
                        final String _tmpVideoId;
                        if (_cursor.isNull(_cursorIndexOfVideoId)) {
                            _tmpVideoId = null;
                        } else {
                            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
                        }
                        final long _tmpDownloadStartTimestamp;
                        _tmpDownloadStartTimestamp = _cursor.getLong(_cursorIndexOfDownloadStartTimestamp);
                        final String _tmpAuthorId;
                        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                            _tmpAuthorId = null;
                        } else {
                            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
                        }
                        final String _tmpAuthorName;
                        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                            _tmpAuthorName = null;
                        } else {
                            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                        }
                        final String _tmpAuthorAvatarUrl;
                        if (_cursor.isNull(_cursorIndexOfAuthorAvatarUrl)) {
                            _tmpAuthorAvatarUrl = null;
                        } else {
                            _tmpAuthorAvatarUrl = _cursor.getString(_cursorIndexOfAuthorAvatarUrl);
                        }
                        final String _tmpVideoTitle;
                        if (_cursor.isNull(_cursorIndexOfVideoTitle)) {
                            _tmpVideoTitle = null;
                        } else {
                            _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
                        }
                        final String _tmpVideoCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoCoverUrl)) {
                            _tmpVideoCoverUrl = null;
                        } else {
                            _tmpVideoCoverUrl = _cursor.getString(_cursorIndexOfVideoCoverUrl);
                        }
                        final String _tmpVideoDownloadUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoDownloadUrl)) {
                            _tmpVideoDownloadUrl = null;
                        } else {
                            _tmpVideoDownloadUrl = _cursor.getString(_cursorIndexOfVideoDownloadUrl);
                        }
                        final Integer _tmpVideoHeight;
                        if (_cursor.isNull(_cursorIndexOfVideoHeight)) {
                            _tmpVideoHeight = null;
                        } else {
                            _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
                        }
                        final Integer _tmpVideoWidth;
                        if (_cursor.isNull(_cursorIndexOfVideoWidth)) {
                            _tmpVideoWidth = null;
                        } else {
                            _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
                        }
                        final String _tmpVideoSavePath;
                        if (_cursor.isNull(_cursorIndexOfVideoSavePath)) {
                            _tmpVideoSavePath = null;
                        } else {
                            _tmpVideoSavePath = _cursor.getString(_cursorIndexOfVideoSavePath);
                        }
                        final String _tmpOriginUrl;
                        if (_cursor.isNull(_cursorIndexOfOriginUrl)) {
                            _tmpOriginUrl = null;
                        } else {
                            _tmpOriginUrl = _cursor.getString(_cursorIndexOfOriginUrl);
                        }
                        final String _tmpAuthorHomeUrl;
                        if (_cursor.isNull(_cursorIndexOfAuthorHomeUrl)) {
                            _tmpAuthorHomeUrl = null;
                        } else {
                            _tmpAuthorHomeUrl = _cursor.getString(_cursorIndexOfAuthorHomeUrl);
                        }
                        final String _tmpAuthorShortName;
                        if (_cursor.isNull(_cursorIndexOfAuthorShortName)) {
                            _tmpAuthorShortName = null;
                        } else {
                            _tmpAuthorShortName = _cursor.getString(_cursorIndexOfAuthorShortName);
                        }
                        final long _tmpTotalSize;
                        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
                        final long _tmpVideoDurationMills;
                        _tmpVideoDurationMills = _cursor.getLong(_cursorIndexOfVideoDurationMills);
                        final int _tmpMediaType;
                        _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
                        // Same positional argument order as in getAll().
                        _item = new VideoEntity(_tmpDownloadId,_tmpVideoId,_tmpDownloadStartTimestamp,_tmpAuthorId,_tmpAuthorName,_tmpAuthorAvatarUrl,_tmpVideoTitle,_tmpVideoCoverUrl,_tmpVideoDownloadUrl,_tmpVideoHeight,_tmpVideoWidth,_tmpVideoSavePath,_tmpOriginUrl,_tmpAuthorHomeUrl,_tmpAuthorShortName,_tmpTotalSize,_tmpVideoDurationMills,_tmpMediaType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases _statement when this Callable is garbage-collected, the same way getAll()
            // does.
            @Override
            public final void finalize() {
                _statement.release();
            }
        };
        return Single.create(new r_2(_callable));
    }

    /**
     * Returns one row per authorId, with the groups ordered by downloadStartTimestamp descending.
     * With SELECT * and no aggregate, SQLite fills each group's columns from one row of that group
     * without promising which row. For example, author A rows at timestamps 5 and 9 plus an author
     * B row at 7 give two entities. A's entity may carry timestamp 5 or 9, so its position
     * relative to B can differ.
     */
    @Override
    public Single<List<VideoEntity>> getDistinctVideosSortedByTimestamp() {
        // All rows with a NULL authorId fall into a single group and yield one entity.
        final String _sql = "SELECT * FROM videos GROUP BY authorId ORDER BY downloadStartTimestamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Callable<List<VideoEntity>> _callable = new Callable<List<VideoEntity>>() {
            @Override
            public List<VideoEntity> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    // Column lookup works the same on the grouped result, because SELECT * still
                    // returns every column of `videos`.
                    final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
                    final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
                    final int _cursorIndexOfDownloadStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStartTimestamp");
                    final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
                    final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
                    final int _cursorIndexOfAuthorAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "authorAvatarUrl");
                    final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTitle");
                    final int _cursorIndexOfVideoCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCoverUrl");
                    final int _cursorIndexOfVideoDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDownloadUrl");
                    final int _cursorIndexOfVideoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "videoHeight");
                    final int _cursorIndexOfVideoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "videoWidth");
                    final int _cursorIndexOfVideoSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSavePath");
                    final int _cursorIndexOfOriginUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originUrl");
                    final int _cursorIndexOfAuthorHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "authorHomeUrl");
                    final int _cursorIndexOfAuthorShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorShortName");
                    final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
                    final int _cursorIndexOfVideoDurationMills = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDurationMills");
                    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
                    // The list holds one entry per author group, so its size is the number of
                    // distinct authorId values, with NULL counting as one.
                    final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VideoEntity _item;
                        final String _tmpDownloadId;
                        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
                            _tmpDownloadId = null;
                        } else {
                            _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
                        }
                        final String _tmpVideoId;
                        if (_cursor.isNull(_cursorIndexOfVideoId)) {
                            _tmpVideoId = null;
                        } else {
                            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
                        }
                        final long _tmpDownloadStartTimestamp;
                        _tmpDownloadStartTimestamp = _cursor.getLong(_cursorIndexOfDownloadStartTimestamp);
                        // authorId is the grouping key, so no two returned entities share an
                        // authorId, and a null appears at most once.
                        final String _tmpAuthorId;
                        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                            _tmpAuthorId = null;
                        } else {
                            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
                        }
                        final String _tmpAuthorName;
                        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                            _tmpAuthorName = null;
                        } else {
                            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                        }
                        final String _tmpAuthorAvatarUrl;
                        if (_cursor.isNull(_cursorIndexOfAuthorAvatarUrl)) {
                            _tmpAuthorAvatarUrl = null;
                        } else {
                            _tmpAuthorAvatarUrl = _cursor.getString(_cursorIndexOfAuthorAvatarUrl);
                        }
                        final String _tmpVideoTitle;
                        if (_cursor.isNull(_cursorIndexOfVideoTitle)) {
                            _tmpVideoTitle = null;
                        } else {
                            _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
                        }
                        final String _tmpVideoCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoCoverUrl)) {
                            _tmpVideoCoverUrl = null;
                        } else {
                            _tmpVideoCoverUrl = _cursor.getString(_cursorIndexOfVideoCoverUrl);
                        }
                        final String _tmpVideoDownloadUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoDownloadUrl)) {
                            _tmpVideoDownloadUrl = null;
                        } else {
                            _tmpVideoDownloadUrl = _cursor.getString(_cursorIndexOfVideoDownloadUrl);
                        }
                        final Integer _tmpVideoHeight;
                        if (_cursor.isNull(_cursorIndexOfVideoHeight)) {
                            _tmpVideoHeight = null;
                        } else {
                            _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
                        }
                        final Integer _tmpVideoWidth;
                        if (_cursor.isNull(_cursorIndexOfVideoWidth)) {
                            _tmpVideoWidth = null;
                        } else {
                            _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
                        }
                        final String _tmpVideoSavePath;
                        if (_cursor.isNull(_cursorIndexOfVideoSavePath)) {
                            _tmpVideoSavePath = null;
                        } else {
                            _tmpVideoSavePath = _cursor.getString(_cursorIndexOfVideoSavePath);
                        }
                        final String _tmpOriginUrl;
                        if (_cursor.isNull(_cursorIndexOfOriginUrl)) {
                            _tmpOriginUrl = null;
                        } else {
                            _tmpOriginUrl = _cursor.getString(_cursorIndexOfOriginUrl);
                        }
                        final String _tmpAuthorHomeUrl;
                        if (_cursor.isNull(_cursorIndexOfAuthorHomeUrl)) {
                            _tmpAuthorHomeUrl = null;
                        } else {
                            _tmpAuthorHomeUrl = _cursor.getString(_cursorIndexOfAuthorHomeUrl);
                        }
                        final String _tmpAuthorShortName;
                        if (_cursor.isNull(_cursorIndexOfAuthorShortName)) {
                            _tmpAuthorShortName = null;
                        } else {
                            _tmpAuthorShortName = _cursor.getString(_cursorIndexOfAuthorShortName);
                        }
                        final long _tmpTotalSize;
                        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
                        final long _tmpVideoDurationMills;
                        _tmpVideoDurationMills = _cursor.getLong(_cursorIndexOfVideoDurationMills);
                        final int _tmpMediaType;
                        _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
                        _item = new VideoEntity(_tmpDownloadId,_tmpVideoId,_tmpDownloadStartTimestamp,_tmpAuthorId,_tmpAuthorName,_tmpAuthorAvatarUrl,_tmpVideoTitle,_tmpVideoCoverUrl,_tmpVideoDownloadUrl,_tmpVideoHeight,_tmpVideoWidth,_tmpVideoSavePath,_tmpOriginUrl,_tmpAuthorHomeUrl,_tmpAuthorShortName,_tmpTotalSize,_tmpVideoDurationMills,_tmpMediaType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        };
        return Single.create(new r_2(_callable));
    }

    /**
     * Inserts one video in its own transaction, replacing any existing row that conflicts with it.
     */
    @Override
    public Completable insert(final VideoEntity video) {
        final Callable<Void> _callable = new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    // insert(video) obtains and uses the statement itself.
                    // setTransactionSuccessful() runs only after it returns normally.
                    insertOrReplaceAdapter.insert(video);
                    // Reached only if insert() returned normally. Otherwise endTransaction() rolls
                    // back and the Completable signals the error.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        };
        return Completable.fromCallable(_callable);
    }

    /**
     * Inserts all given videos in one transaction using INSERT OR ABORT. Suppose the third of five
     * fails on a constraint conflict: the exception skips setTransactionSuccessful(), so
     * endTransaction() also rolls back the first two and nothing is stored. An empty array commits
     * an empty transaction.
     */
    @Override
    public Completable insertAll(final VideoEntity... video) {
        final Callable<Void> _callable = new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    // One statement serves every entity. Each bind() call rebinds all 18 parameters,
                    // so no value carries over from the previous entity.
                    final SupportSQLiteStatement _stmt = insertAbortAdapter.acquire();
                    try {
                        // Inserts run in the order of the varargs array.
                        for (VideoEntity entity : video) {
                            insertAbortAdapter.bind(_stmt, entity);
                            // The row id returned by executeInsert() is not kept.
                            _stmt.executeInsert();
                        }
                    } finally {
                        // The statement is released before setTransactionSuccessful() on success
                        // and on failure alike.
                        insertAbortAdapter.release(_stmt);
                    }
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return Completable.fromCallable(_callable);
    }

    /**
     * Updates each given video's row, matched by its downloadId, inside one transaction. An entity
     * whose downloadId matches no row, including a null downloadId, changes nothing and raises no
     * error.
     */
    @Override
    public Completable updateVideos(final VideoEntity... video) {
        final Callable<Void> _callable = new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    // handleMultiple() runs the UPDATE once per entity on a single statement and
                    // returns the total of changed rows, which is dropped here.
                    updateAdapter.handleMultiple(video);
                    // If any update throws, for example an OR ABORT constraint failure, this line
                    // is skipped and endTransaction() undoes the earlier updates in the batch.
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return Completable.fromCallable(_callable);
    }
}
