package app.database.migration;

import r1.o_2;
import r1.t_2;

/**
 * Fixed-text DELETE used by VideoDaoImpl.deleteByDownloadId. The caller binds the single ? before
 * executing.
 */
public final class VideoDeleteByDownloadIdStatement extends t_2 {
    public VideoDeleteByDownloadIdStatement(final o_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE from videos WHERE downloadId = ?";
    }
}
