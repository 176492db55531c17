package cn.jpush.android.api;

import java.io.Serializable;

/**
 * Stand-in for JPush's custom (in-app) message (cn.jpush.android, not served by any registry).
 */
public class CustomMessage implements Serializable {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "'}";
    }
}
