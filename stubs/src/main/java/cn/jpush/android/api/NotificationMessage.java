// Stands in for the JPush Android SDK's NotificationMessage: the notification a receiver callback is about.
package cn.jpush.android.api;

public class NotificationMessage {

    public int notificationId;
    public int notificationBuilderId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
