// Stands in for the JPush Android SDK's JPushInterface: local notifications only, posted through NotificationManager; nothing remote.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.data.JPushLocalNotification;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {

    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    /** Posts at the notification's broadcast time; the app's receiver builds it and hears it arrive. */
    public static void addLocalNotification(Context context, JPushLocalNotification notification) {
        Context app = context.getApplicationContext();
        NotificationMessage message = new NotificationMessage();
        message.notificationId = (int) notification.getNotificationId();
        message.notificationBuilderId = notification.getBuilderId();
        message.notificationTitle = notification.getTitle();
        message.notificationContent = notification.getContent();
        message.notificationExtras = notification.getExtras();
        long delay = notification.getBroadcastTime().getTime() - System.currentTimeMillis();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            JPushMessageReceiver receiver = receiver(app);
            app.getSystemService(NotificationManager.class).notify(message.notificationId, receiver.getNotification(app, message));
            receiver.onNotifyMessageArrived(app, message);
        }, Math.max(0, delay));
    }

    /** The app's own receiver, registered for ACTION_NOTIFICATION_OPENED, or the plain one when there is none. */
    private static JPushMessageReceiver receiver(Context context) {
        Intent intent = new Intent(ACTION_NOTIFICATION_OPENED).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            try {
                return (JPushMessageReceiver) Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                // not a JPush receiver: keep looking
            }
        }
        return new JPushMessageReceiver();
    }
}
