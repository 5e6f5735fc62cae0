/*
 * Supplies the DELETE that removes a `videos` row by downloadId and binds only that key from the
 * entity. A null downloadId binds NULL and deletes nothing.
 */
package app.database.migration;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ff.android.base_app.database.VideoEntity;

public final class VideoDeleteAdapter extends EntityDeletionOrUpdateAdapter<VideoEntity> {
    public VideoDeleteAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `videos` WHERE `downloadId` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final VideoEntity entity) {
        // Only parameter 1 exists, so the rest of the entity is ignored.
        if (entity.downloadId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.downloadId);
        }
    }
}
