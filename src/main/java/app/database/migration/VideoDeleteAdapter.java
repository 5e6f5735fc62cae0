package app.database.migration;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ff.android.base_app.database.VideoEntity;

import r1.e;
import r1.o_2;

/**
 * Deletes by downloadId alone. Every other field of the entity is ignored.
 */
public final class VideoDeleteAdapter extends e {
    public VideoDeleteAdapter(final o_2 database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        return "DELETE FROM `videos` WHERE `downloadId` = ?";
    }

    @Override
    public final void d(final SupportSQLiteStatement statement,
            final Object o) {
        final VideoEntity entity = (VideoEntity) o;
        if (entity.downloadId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.downloadId);
        }
    }
}
