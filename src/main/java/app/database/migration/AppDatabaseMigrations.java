/*
 * Creates the Room database and supplies the schema upgrades that carry the videos table from
 * version 1 to version 4. initDatabase registers all three Migration objects with the builder, so
 * Room can chain them in version order when it opens an older file. For example, a version 1
 * database runs 1→2, then 2→3, then 3→4. The built instance is stored in the public static field,
 * where any caller can read it. The two later migrations rebuild the table by copy, drop and
 * rename rather than altering it in place.
 */
package app.database.migration;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ff.android.base_app.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class AppDatabaseMigrations {

    /**
     * Null until initDatabase runs. Each call replaces it with a newly built instance rather than
     * reusing the earlier one.
     */
    public static AppDatabase database;

    /**
     * Builds the app's database with the three migrations and keeps it in database. The app calls
     * this once at start.
     */
    public static AppDatabase initDatabase(Context context) {
        // build() only configures the database. The file is opened, and any migrations run, on
        // first real access.
        database = Room.databaseBuilder(context, AppDatabase.class, "app_database")
                .addMigrations(migration1To2, migration2To3, migration3To4)
                .build();
        return database;
    }

    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Rows that exist at upgrade time receive the text 'undefined' in originUrl, not NULL.
            database.execSQL("ALTER TABLE videos ADD COLUMN originUrl TEXT DEFAULT 'undefined'");
        }
    };
    // Rebuilds the videos table through a temporary copy so the new columns get their defaults.
    public static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `videos_temp` (`downloadId` TEXT NOT NULL, `videoId` TEXT NOT NULL, `downloadStartTimestamp` INTEGER NOT NULL, `authorId` TEXT, `authorName` TEXT, `authorAvatarUrl` TEXT, `videoTitle` TEXT, `videoCoverUrl` TEXT, `videoDownloadUrl` TEXT, `videoHeight` INTEGER, `videoWidth` INTEGER, `videoSavePath` TEXT, `originUrl` TEXT, `authorHomeUrl` TEXT, `authorShortName` TEXT, `totalSize` INTEGER NOT NULL DEFAULT 0, `videoDurationMills` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`downloadId`))"
            );
            // Only the thirteen columns of the old table are copied. For every existing row,
            // authorHomeUrl and authorShortName become NULL, and totalSize and videoDurationMills
            // become 0.
            database.execSQL(
                "INSERT INTO `videos_temp` (`downloadId`, `videoId`, `downloadStartTimestamp`, `authorId`, `authorName`, `authorAvatarUrl`, `videoTitle`, `videoCoverUrl`, `videoDownloadUrl`, `videoHeight`, `videoWidth`, `videoSavePath`, `originUrl`) SELECT `downloadId`, `videoId`, `downloadStartTimestamp`, `authorId`, `authorName`, `authorAvatarUrl`, `videoTitle`, `videoCoverUrl`, `videoDownloadUrl`, `videoHeight`, `videoWidth`, `videoSavePath`, `originUrl` FROM `videos`"
            );
            // The old table must be dropped before the rename, since SQLite refuses to rename onto
            // a table name that already exists.
            database.execSQL("DROP TABLE `videos`");
            database.execSQL("ALTER TABLE `videos_temp` RENAME TO `videos`");
        }
    };

    public static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public final void migrate(final SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Column names, types and nullability must match what Room expects for version 4,
            // because Room checks the table against its schema after migrating and fails on a
            // mismatch.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `videos_temp_three` (`downloadId` TEXT NOT NULL, `videoId` TEXT NOT NULL, `downloadStartTimestamp` INTEGER NOT NULL, `authorId` TEXT, `authorName` TEXT, `authorAvatarUrl` TEXT, `videoTitle` TEXT, `videoCoverUrl` TEXT, `videoDownloadUrl` TEXT, `videoHeight` INTEGER, `videoWidth` INTEGER, `videoSavePath` TEXT, `originUrl` TEXT, `authorHomeUrl` TEXT, `authorShortName` TEXT, `totalSize` INTEGER NOT NULL DEFAULT 0, `videoDurationMills` INTEGER NOT NULL DEFAULT 0, `mediaType` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`downloadId`))"
            );
            // All seventeen version 3 columns are copied. Only mediaType is new, and it takes 0
            // for each existing row.
            database.execSQL(
                "INSERT INTO `videos_temp_three` (`downloadId`, `videoId`, `downloadStartTimestamp`, `authorId`, `authorName`, `authorAvatarUrl`, `videoTitle`, `videoCoverUrl`, `videoDownloadUrl`, `videoHeight`, `videoWidth`, `videoSavePath`, `originUrl`, `authorHomeUrl`, `authorShortName`, `totalSize`, `videoDurationMills`) SELECT `downloadId`, `videoId`, `downloadStartTimestamp`, `authorId`, `authorName`, `authorAvatarUrl`, `videoTitle`, `videoCoverUrl`, `videoDownloadUrl`, `videoHeight`, `videoWidth`, `videoSavePath`, `originUrl`, `authorHomeUrl`, `authorShortName`, `totalSize`, `videoDurationMills` FROM `videos`"
            );
            database.execSQL("DROP TABLE `videos`");
            database.execSQL("ALTER TABLE `videos_temp_three` RENAME TO `videos`");
        }
    };
}
