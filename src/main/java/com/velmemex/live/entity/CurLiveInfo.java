/*
 * Keeps the open live room's host id, room number and counters in static fields with plain getters
 * and setters, so every caller reads and writes one shared copy. A value stays until it is set
 * again.
 */
package com.velmemex.live.entity;

/**
 * The live room currently open: host, room number and the counters shown in it. Static, because
 * there is only one live room at a time; LivePlayActivity2 fills it when it joins and resets the
 * counters when it closes.
 */
public class CurLiveInfo {
    /**
     * Null until setHostID is called. The int fields start at 0 because static fields take Java's
     * default values.
     */
    private static String hostID;
    private static int roomNum;
    private static int members;
    private static int admires;
    private static int currentRequestCount;

    public static String getHostID() {
        return hostID;
    }

    public static void setHostID(String hostID) {
        CurLiveInfo.hostID = hostID;
    }

    public static int getRoomNum() {
        return roomNum;
    }

    public static void setRoomNum(int roomNum) {
        CurLiveInfo.roomNum = roomNum;
    }

    public static int getMembers() {
        return members;
    }

    public static void setMembers(int members) {
        CurLiveInfo.members = members;
    }

    public static int getAdmires() {
        return admires;
    }

    public static void setAdmires(int admires) {
        CurLiveInfo.admires = admires;
    }

    public static int getCurrentRequestCount() {
        return currentRequestCount;
    }

    public static void setCurrentRequestCount(int currentRequestCount) {
        CurLiveInfo.currentRequestCount = currentRequestCount;
    }
}
