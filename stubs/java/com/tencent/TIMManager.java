package com.tencent;

/**
 * Stand-in for the old Tencent IM manager (com.tencent.TIMManager, not served by any registry):
 * only the settings the app makes before starting iLive; it keeps them and does nothing else.
 */
public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private boolean beaconReportDisabled;
    private TIMLogLevel logLevel = TIMLogLevel.DEBUG;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public synchronized void disableBeaconReport() {
        beaconReportDisabled = true;
    }

    public synchronized boolean isBeaconReportDisabled() {
        return beaconReportDisabled;
    }

    public synchronized void setLogLevel(TIMLogLevel level) {
        logLevel = level;
    }

    public synchronized TIMLogLevel getLogLevel() {
        return logLevel;
    }
}
