package cn.jpush.android.api;

import java.io.Serializable;

/**
 * Stand-in for JPush's notification (cn.jpush.android, not served by any registry): what a
 * notification carries; notificationExtras is the JSON of the extra fields.
 */
public class NotificationMessage implements Serializable {
    /**
     * Only these fields exist, whereas JPush's class also carries alert type, style and priority.
     */
    public String msgId;
    public int notificationId;
    public String appkey;
    public String notificationContent;
    public String notificationTitle;
    public String notificationExtras;

    public NotificationMessage() {
    }

    public NotificationMessage(String msgId, String notificationTitle, String notificationContent, String notificationExtras) {
        this.msgId = msgId;
        this.notificationTitle = notificationTitle;
        this.notificationContent = notificationContent;
        this.notificationExtras = notificationExtras;
    }

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationId=" + notificationId
                + ", notificationTitle='" + notificationTitle + "', notificationContent='" + notificationContent
                + "', notificationExtras='" + notificationExtras + "'}";
    }
}
