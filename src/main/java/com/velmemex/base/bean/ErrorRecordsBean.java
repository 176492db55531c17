/*
 * Holds the list of local record ids the server did not accept, behind a getter and setter.
 */
package com.velmemex.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 同步本地学习记录的应答：服务器没有接受的本地记录 id
 */
public class ErrorRecordsBean implements Serializable {
    /**
     * Long ids. The list is null when nothing has been set.
     */
    private List<Long> ErrorRecordIds;

    public List<Long> getErrorRecordIds() {
        return ErrorRecordIds;
    }

    public void setErrorRecordIds(List<Long> errorRecordIds) {
        ErrorRecordIds = errorRecordIds;
    }
}
