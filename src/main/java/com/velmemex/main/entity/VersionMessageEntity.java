/*
 * Holds the answer about the latest Android version as four plain properties. Each property is
 * read and written through a getter and setter with no checks, so any of them may be null or
 * empty.
 */
package com.velmemex.main.entity;

/**
 * 安卓最新版本信息（System/GetAndroidVersion）
 * <p>
 * Version is the newest version code as text; it is compared with the installed versionCode.
 * Path is where the APK is downloaded from, Note the text shown in the update dialog.
 */
public class VersionMessageEntity {
    private String Version;
    private String Path;
    private String Note;
    /**
     * False unless set; this class only carries the flag and nothing here acts on it.
     */
    private boolean ForceUpdate;

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public boolean isForceUpdate() {
        return ForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        ForceUpdate = forceUpdate;
    }
}
