package app.font;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {

    public final String threadName = "fonts-androidx";

    public final int priority = 10;

    public static final class PriorityThread extends Thread {

        public final int priority;

        public PriorityThread(Runnable runnable, String str, int i) {
            super(runnable, str);
            this.priority = i;
        }

        @Override // java.lang.Thread, java.lang.Runnable
        public final void run() {
            // Set from inside the new thread because Process.setThreadPriority applies to the
            // calling thread; 10 equals Android's THREAD_PRIORITY_BACKGROUND.
            Process.setThreadPriority(this.priority);
            super.run();
        }
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, this.threadName, this.priority);
    }
}
