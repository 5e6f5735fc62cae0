/*
 * Holds a reusable DELETE of `videos` rows by downloadId; the caller binds its single placeholder
 * before running it.
 */
package app.database.migration;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VideoDeleteByDownloadIdStatement extends SharedSQLiteStatement {
    public VideoDeleteByDownloadIdStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE from videos WHERE downloadId = ?";
    }
}
