/*
 * Runnable that holds a foreground service, a notification id and a notification, and posts that
 * notification through the service's notify method when it runs, so the call can be queued and
 * made later.
 */
package app.work.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class NotifyTask implements Runnable {
    public final SystemForegroundService service;
    /**
     * Id under which the notification is posted; posting again with the same id updates that
     * notification.
     */
    public final int notificationId;
    public final Notification notification;

    public NotifyTask(SystemForegroundService systemForegroundService, int notificationId, Notification notification) {
        this.service = systemForegroundService;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public final void run() {
        // Passes the stored id and notification unchanged to the service.
        this.service.notify(this.notificationId, this.notification);
    }
}
