/*
 * Represents the state of one download as small immutable value classes under a common base: Idle,
 * Downloading with a progress value, DownloadFinish with the finished task, and DownloadFailed
 * with the task and an error message. Each class that holds data compares and hashes by its
 * fields, using the null-safe Intrinsics.areEqual, so two states built from equal tasks or
 * progress are equal. Idle keeps identity equality and is used through one shared instance.
 */
package app.download;

import tasks.DownloadTask;
import tasks.ProgressInfo;
import kotlin.jvm.internal.Intrinsics;

public abstract class DownloadState {

    public static final class DownloadFailed extends DownloadState {
        public final String error;
        public final DownloadTask task;

        /**
         * The task must be non-null, but error may be null, and both equals and hashCode allow for
         * that.
         */
        public DownloadFailed(DownloadTask downloadTask, String error) {
            Intrinsics.checkNotNullParameter(downloadTask, "task");
            this.task = downloadTask;
            this.error = error;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DownloadFailed) || !Intrinsics.areEqual(this.task, ((DownloadFailed) o).task) || !Intrinsics.areEqual(this.error, ((DownloadFailed) o).error)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The hash is 31 times the task hash plus the error hash, with 0 for a null error; for
            // example, a task hash of 2 and a null error give 62.
            int hash = this.task.hashCode() * 31;
            String error = this.error;
            return hash + (error == null ? 0 : error.hashCode());
        }

        public String toString() {
            return "DownloadFailed(task=" + this.task + ", error=" + this.error + ')';
        }
    }

    public static final class DownloadFinish extends DownloadState {
        public final DownloadTask task;

        public DownloadFinish(DownloadTask downloadTask) {
            Intrinsics.checkNotNullParameter(downloadTask, "task");
            this.task = downloadTask;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DownloadFinish) || !Intrinsics.areEqual(this.task, ((DownloadFinish) o).task)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.task.hashCode();
        }

        public String toString() {
            return "DownloadFinish(task=" + this.task + ')';
        }
    }

    public static final class Downloading extends DownloadState {
        public final ProgressInfo progress;

        public Downloading(ProgressInfo progressInfo) {
            this.progress = progressInfo;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Downloading) || !Intrinsics.areEqual(this.progress, ((Downloading) o).progress)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.progress.hashCode();
        }

        public String toString() {
            return "Downloading(progress=" + this.progress + ')';
        }
    }

    public static final class Idle extends DownloadState {
        /**
         * Idle has no fields and keeps Object equality, so a comparison matches only the very same
         * instance; sharing this one instance lets such comparisons agree.
         */
        public static final Idle INSTANCE = new Idle();
    }
}
