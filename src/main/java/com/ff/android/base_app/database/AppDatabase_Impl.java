package com.ff.android.base_app.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.migration.VideoDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r1.b_2;
import r1.i_2;

/**
 * Database implementation
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile so that a thread reading it outside the lock in videoDao sees a fully built
     * instance.
     */
    public volatile VideoDaoImpl videoDaoImpl;

    @Override
    public final i_2 d() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new i_2(this, shadowTablesMap, viewTables,
                "videos");
    }

    @Override
    public final SupportSQLiteOpenHelper e(b_2 config) {
        // The schema steps below must agree: the CREATE statement, the expected columns in g and
        // the hash string written to room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void a(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`downloadId` TEXT NOT NULL, `videoId` TEXT NOT NULL, `downloadStartTimestamp` INTEGER NOT NULL, `authorId` TEXT, `authorName` TEXT, `authorAvatarUrl` TEXT, `videoTitle` TEXT, `videoCoverUrl` TEXT, `videoDownloadUrl` TEXT, `videoHeight` INTEGER, `videoWidth` INTEGER, `videoSavePath` TEXT, `originUrl` TEXT, `authorHomeUrl` TEXT, `authorShortName` TEXT, `totalSize` INTEGER NOT NULL, `videoDurationMills` INTEGER NOT NULL, `mediaType` INTEGER NOT NULL, PRIMARY KEY(`downloadId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same string passed as the second-to-last RoomOpenHelper
                // argument. Change both together or the stored hash no longer matches.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05d4a4c9ced64ff8be68758bdcf5ae04')");
            }

            @Override
            public void b(SupportSQLiteDatabase _db) {
                // Drops every stored video row, and no data is carried over.
                _db.execSQL("DROP TABLE IF EXISTS `videos`");
                if (AppDatabase_Impl.this.g != null) {
                    int _size = AppDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.g != null) {
                    int _size = AppDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(SupportSQLiteDatabase _db) {
                // Field a and l are set before any entry of g receives the database, so those
                // entries run only after this object holds it.
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.l(_db);
                if (AppDatabase_Impl.this.g != null) {
                    int _size = AppDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void f(SupportSQLiteDatabase _db) {
                f5.a_2.l(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase _db) {
                // Sized for the 18 columns of the CREATE statement. Only downloadId has 1 as its
                // first argument, matching its PRIMARY KEY. The final boolean is true exactly for
                // the NOT NULL columns.
                final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<>(18);
                _columnsVideos.put("downloadId", new TableInfo.Column(1, 1, "downloadId", "TEXT", null, true));
                _columnsVideos.put("videoId", new TableInfo.Column(0, 1, "videoId", "TEXT", null, true));
                _columnsVideos.put("downloadStartTimestamp", new TableInfo.Column(0, 1, "downloadStartTimestamp", "INTEGER", null, true));
                _columnsVideos.put("authorId", new TableInfo.Column(0, 1, "authorId", "TEXT", null, false));
                _columnsVideos.put("authorName", new TableInfo.Column(0, 1, "authorName", "TEXT", null, false));
                _columnsVideos.put("authorAvatarUrl", new TableInfo.Column(0, 1, "authorAvatarUrl", "TEXT", null, false));
                _columnsVideos.put("videoTitle", new TableInfo.Column(0, 1, "videoTitle", "TEXT", null, false));
                _columnsVideos.put("videoCoverUrl", new TableInfo.Column(0, 1, "videoCoverUrl", "TEXT", null, false));
                _columnsVideos.put("videoDownloadUrl", new TableInfo.Column(0, 1, "videoDownloadUrl", "TEXT", null, false));
                _columnsVideos.put("videoHeight", new TableInfo.Column(0, 1, "videoHeight", "INTEGER", null, false));
                _columnsVideos.put("videoWidth", new TableInfo.Column(0, 1, "videoWidth", "INTEGER", null, false));
                _columnsVideos.put("videoSavePath", new TableInfo.Column(0, 1, "videoSavePath", "TEXT", null, false));
                _columnsVideos.put("originUrl", new TableInfo.Column(0, 1, "originUrl", "TEXT", null, false));
                _columnsVideos.put("authorHomeUrl", new TableInfo.Column(0, 1, "authorHomeUrl", "TEXT", null, false));
                _columnsVideos.put("authorShortName", new TableInfo.Column(0, 1, "authorShortName", "TEXT", null, false));
                _columnsVideos.put("totalSize", new TableInfo.Column(0, 1, "totalSize", "INTEGER", null, true));
                _columnsVideos.put("videoDurationMills", new TableInfo.Column(0, 1, "videoDurationMills", "INTEGER", null, true));
                _columnsVideos.put("mediaType", new TableInfo.Column(0, 1, "mediaType", "INTEGER", null, true));
                // Empty sets mean the table must have no foreign keys or indexes. Adding one here
                // or in the CREATE statement alone makes validation fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysVideos = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesVideos = new HashSet<>(0);
                final TableInfo _infoVideos = new TableInfo("videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
                final TableInfo _existingVideos = TableInfo.read(_db, "videos");
                // Any column, key or index difference returns a failed result whose message shows
                // both the expected and the found layout.
                if (!_infoVideos.equals(_existingVideos)) {
                    return new RoomOpenHelper.ValidationResult("videos(com.ff.android.base_app.database.VideoEntity).\n"
                            + " Expected:\n" + _infoVideos + "\n"
                            + " Found:\n" + _existingVideos, false);
                }
                return new RoomOpenHelper.ValidationResult(null, true);
            }
        }, "05d4a4c9ced64ff8be68758bdcf5ae04", "baad315ab936dc7f7f98f8212b6497ba");
        // The open helper runs _openCallback, so the creation, drop and validation steps above
        // happen when the database is opened.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.a)
                .name(config.b)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = config.c.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecsMap) {
        // No auto-migration entries, only an empty list.
        return Arrays.asList(new s1.a_2[0]);
    }

    @Override
    public final Set<Class<Object>> h() {
        final HashSet<Class<Object>> _autoMigrationSpecs = new HashSet<Class<Object>>();
        return _autoMigrationSpecs;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(VideoDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final VideoDao videoDao() {
        if (videoDaoImpl != null) {
            return videoDaoImpl;
        } else {
            // The second null test under the lock keeps two threads from each building a
            // VideoDaoImpl, so both get the same instance.
            synchronized (this) {
                if (videoDaoImpl == null) {
                    videoDaoImpl = new VideoDaoImpl(this);
                }
                return videoDaoImpl;
            }
        }
    }
}
