/*
 * Creates worker threads for font loading that share one fixed name and run at background
 * priority. Each thread sets its own priority just before it runs its task.
 */
package app.font;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {

    /**
     * Every thread made by this factory gets this same name.
     */
    public final String threadName = "fonts-androidx";

    /**
     * The background level of android.os.Process, which is lower than the default priority for app
     * threads.
     */
    public final int priority = Process.THREAD_PRIORITY_BACKGROUND;

    public static final class PriorityThread extends Thread {

        public final int priority;

        public PriorityThread(Runnable runnable, String name, int priority) {
            super(runnable, name);
            this.priority = priority;
        }

        @Override // java.lang.Thread, java.lang.Runnable
        public final void run() {
            // Set from inside the new thread because Process.setThreadPriority applies to the
            // calling thread.
            Process.setThreadPriority(this.priority);
            // The task runs only after the priority has been lowered.
            super.run();
        }
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, this.threadName, this.priority);
    }
}
