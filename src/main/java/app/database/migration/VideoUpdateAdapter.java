/*
 * Builds an UPDATE OR ABORT that rewrites all 18 columns of the `videos` row whose downloadId
 * equals the entity's. bind() fills parameters 1 to 18 with the new values in createQuery()'s
 * column order, then fills parameter 19 with downloadId again for the WHERE clause. Because the
 * key comes from the same entity, downloadId is set to the value it already has, so this adapter
 * cannot move a row to a new downloadId. With OR ABORT, a constraint violation fails the
 * statement.
 */
package app.database.migration;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ff.android.base_app.database.VideoEntity;

public final class VideoUpdateAdapter extends EntityDeletionOrUpdateAdapter<VideoEntity> {
    public VideoUpdateAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // There are 19 placeholders: the first 18 follow the SET list, and the last is the WHERE
        // key.
        return "UPDATE OR ABORT `videos` SET `downloadId` = ?,`videoId` = ?,`downloadStartTimestamp` = ?,`authorId` = ?,`authorName` = ?,`authorAvatarUrl` = ?,`videoTitle` = ?,`videoCoverUrl` = ?,`videoDownloadUrl` = ?,`videoHeight` = ?,`videoWidth` = ?,`videoSavePath` = ?,`originUrl` = ?,`authorHomeUrl` = ?,`authorShortName` = ?,`totalSize` = ?,`videoDurationMills` = ?,`mediaType` = ? WHERE `downloadId` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final VideoEntity entity) {
        // Parameters 1 and 19 both come from downloadId, so the row found is the one being
        // overwritten.
        if (entity.downloadId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.downloadId);
        }
        if (entity.videoId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.videoId);
        }
        statement.bindLong(3, entity.downloadStartTimestamp);
        if (entity.authorId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.authorId);
        }
        if (entity.authorName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.authorName);
        }
        if (entity.authorAvatarUrl == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.authorAvatarUrl);
        }
        if (entity.videoTitle == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.videoTitle);
        }
        if (entity.videoCoverUrl == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.videoCoverUrl);
        }
        if (entity.videoDownloadUrl == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.videoDownloadUrl);
        }
        if (entity.videoHeight == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, entity.videoHeight.intValue());
        }
        if (entity.videoWidth == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, entity.videoWidth.intValue());
        }
        if (entity.videoSavePath == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.videoSavePath);
        }
        if (entity.originUrl == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.originUrl);
        }
        if (entity.authorHomeUrl == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.authorHomeUrl);
        }
        if (entity.authorShortName == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.authorShortName);
        }
        // Primitive fields are always bound; there is no null branch for them.
        statement.bindLong(16, entity.totalSize);
        statement.bindLong(17, entity.videoDurationMills);
        statement.bindLong(18, entity.mediaType);
        // A null downloadId binds NULL here, and `downloadId = NULL` is never true, so the update
        // touches no row and raises no error. An entity with a null downloadId therefore changes
        // nothing, whatever its other fields hold.
        if (entity.downloadId == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entity.downloadId);
        }
    }
}
