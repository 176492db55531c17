package cn.jpush.android.api;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Stand-in for JPush's command result (cn.jpush.android, not served by any registry).
 */
public class CmdMessage implements Serializable {
    public int cmd;
    public int errorCode;
    public String msg;
    public transient Bundle extra;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
