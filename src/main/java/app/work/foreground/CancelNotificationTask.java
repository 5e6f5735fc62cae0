/*
 * Runnable that remembers a foreground service and a notification id and, when run, asks that
 * service to cancel the notification with that id.
 */
package app.work.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationTask implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public CancelNotificationTask(SystemForegroundService systemForegroundService, int notificationId) {
        this.service = systemForegroundService;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        this.service.cancelNotification(this.notificationId);
    }
}
