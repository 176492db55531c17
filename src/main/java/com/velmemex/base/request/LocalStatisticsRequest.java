/*
 * Sync payload holding the local StatisticsBean rows; LocalStatisticsManager fills in token,
 * training id and records before sending.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.StatisticsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 同步本地学习记录
 */
public class LocalStatisticsRequest extends BaseRequest implements Serializable {
    private List<StatisticsBean> Records;

    public List<StatisticsBean> getRecords() {
        return Records;
    }

    public void setRecords(List<StatisticsBean> records) {
        Records = records;
    }
}
