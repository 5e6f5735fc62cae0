/*
 * Room implementation of the database, at schema version 4, with one table, videos. Room asks
 * createOpenHelper for the SQLite helper, whose delegate creates, drops, validates and opens that
 * table and forwards each event to the registered callbacks. The invalidation tracker watches
 * videos, clearAllTables empties it, and videoDao hands out one lazily built DAO shared by all
 * callers.
 */
package com.ff.android.base_app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.migration.VideoDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database implementation
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile so that a DAO published by one thread inside the lock is seen fully built by the
     * unsynchronized read in videoDao.
     */
    public volatile VideoDaoImpl videoDaoImpl;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker watches just the videos table for
        // changes.
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables,
                "videos");
    }

    /**
     * Builds the open helper from the delegate, schema version 4, the identity hash and the legacy
     * hash, then asks the configured factory to create it under the configured database name.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The schema steps below must agree: the CREATE statement, the expected columns in
        // onValidateSchema and the hash string written to room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column names, types and NOT NULL flags here must match the expected columns in
                // onValidateSchema. IF NOT EXISTS keeps a repeated call from failing.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`downloadId` TEXT NOT NULL, `videoId` TEXT NOT NULL, `downloadStartTimestamp` INTEGER NOT NULL, `authorId` TEXT, `authorName` TEXT, `authorAvatarUrl` TEXT, `videoTitle` TEXT, `videoCoverUrl` TEXT, `videoDownloadUrl` TEXT, `videoHeight` INTEGER, `videoWidth` INTEGER, `videoSavePath` TEXT, `originUrl` TEXT, `authorHomeUrl` TEXT, `authorShortName` TEXT, `totalSize` INTEGER NOT NULL, `videoDurationMills` INTEGER NOT NULL, `mediaType` INTEGER NOT NULL, PRIMARY KEY(`downloadId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the schema identity hash, the same string passed as the first hash
                // to RoomOpenHelper below; INSERT OR REPLACE keeps a single row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05d4a4c9ced64ff8be68758bdcf5ae04')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // The table is dropped first, then each registered callback is told of the
                // destructive migration in list order; a null list means no callbacks to notify.
                _db.execSQL("DROP TABLE IF EXISTS `videos`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Forwards creation to each registered callback in order; the tables already exist
                // at this point.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set before any callback receives the
                // database, so those callbacks run only after this object holds it.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Nothing is needed after migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Sized for the 18 columns of the CREATE statement. Only downloadId has 1 as its
                // primary key position, matching its PRIMARY KEY. The boolean is true exactly for
                // the NOT NULL columns.
                final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<>(18);
                _columnsVideos.put("downloadId", new TableInfo.Column("downloadId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("downloadStartTimestamp", new TableInfo.Column("downloadStartTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("authorId", new TableInfo.Column("authorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("authorAvatarUrl", new TableInfo.Column("authorAvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("videoTitle", new TableInfo.Column("videoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("videoCoverUrl", new TableInfo.Column("videoCoverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("videoDownloadUrl", new TableInfo.Column("videoDownloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("videoHeight", new TableInfo.Column("videoHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("videoWidth", new TableInfo.Column("videoWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("videoSavePath", new TableInfo.Column("videoSavePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("originUrl", new TableInfo.Column("originUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("authorHomeUrl", new TableInfo.Column("authorHomeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("authorShortName", new TableInfo.Column("authorShortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("videoDurationMills", new TableInfo.Column("videoDurationMills", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideos.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The expected table has no foreign keys and no indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysVideos = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesVideos = new HashSet<>(0);
                final TableInfo _infoVideos = new TableInfo("videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
                // Reads the table's actual shape from the open database. On a mismatch the result
                // is a failure whose message names the entity class and prints both the expected
                // and the found descriptions.
                final TableInfo _existingVideos = TableInfo.read(_db, "videos");
                if (!_infoVideos.equals(_existingVideos)) {
                    return new RoomOpenHelper.ValidationResult(false, "videos(com.ff.android.base_app.database.VideoEntity).\n"
                            + " Expected:\n" + _infoVideos + "\n"
                            + " Found:\n" + _existingVideos);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "05d4a4c9ced64ff8be68758bdcf5ae04", "baad315ab936dc7f7f98f8212b6497ba");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations are declared, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns an empty set, since no automatic migration specs are required.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecs;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // VideoDao is registered with an empty list, so it needs no type converters.
        _typeConvertersMap.put(VideoDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Rejects calls on the main thread, then deletes every row inside a transaction. The finally
     * block ends the transaction even if the delete throws. It then forces a full WAL checkpoint
     * and runs VACUUM only when no outer transaction is open, because SQLite refuses VACUUM inside
     * a transaction.
     */
    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `videos`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked locking: the fast path returns the published DAO without locking. The second
     * null check inside the lock makes sure two racing threads build only one DAO.
     */
    @Override
    public final VideoDao videoDao() {
        if (videoDaoImpl != null) {
            return videoDaoImpl;
        } else {
            synchronized (this) {
                if (videoDaoImpl == null) {
                    videoDaoImpl = new VideoDaoImpl(this);
                }
                return videoDaoImpl;
            }
        }
    }
}
