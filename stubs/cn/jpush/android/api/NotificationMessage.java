// Stand-in for JPush's NotificationMessage (SDK not served here): never delivered.
package cn.jpush.android.api;

public class NotificationMessage {
}
