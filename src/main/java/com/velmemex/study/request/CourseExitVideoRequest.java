/*
 * Holds the values for a request made when a course video is left: the record key, whether viewing
 * finished, the time reached and the class, plus a token passed to the base request.
 */
package com.velmemex.study.request;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.UserInfoUtils;

public class CourseExitVideoRequest extends BaseRequest {

    //班级id
    private int ClassId;

    //观看来源
    private int SourceType;

    //记录Id
    private int KeyId;

    //记录类型
    private int ViewType;

    //观看方式
    private int ViewWay;

    //是否结束
    private boolean Finished;

    //结束记录时间
    private int RecordTime;

    //设备信息
    private String DeviceInfo;

    /**
     * Parameters arrive in a different order from the field declarations (Finished, RecordTime,
     * KeyId, ClassId), so callers must match this signature; ViewType and ViewWay are not assigned
     * and stay 0 unless their setters are called.
     */
    public CourseExitVideoRequest(String token, boolean Finished,  int RecordTime,int KeyId, int ClassId) {
        super(token);
        this.Finished = Finished;
        this.RecordTime = RecordTime;
        this.KeyId = KeyId;
        this.ClassId = ClassId;
        // As in CourseEnterVideoRequest, source type is fixed at 2 and device info is captured
        // when the object is built.
        this.SourceType = 2;
        this.DeviceInfo = UserInfoUtils.getDeviceInfo();
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getSourceType() {
        return SourceType;
    }

    public void setSourceType(int sourceType) {
        SourceType = sourceType;
    }

    public int getViewWay() {
        return ViewWay;
    }

    public void setViewWay(int viewWay) {
        ViewWay = viewWay;
    }

    public String getDeviceInfo() {
        return DeviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        DeviceInfo = deviceInfo;
    }

    public int getKeyId() {
        return KeyId;
    }

    public void setKeyId(int keyId) {
        KeyId = keyId;
    }

    public boolean isFinished() {
        return Finished;
    }

    public void setFinished(boolean finished) {
        Finished = finished;
    }

    public int getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(int recordTime) {
        RecordTime = recordTime;
    }

    public int getViewType() {
        return ViewType;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
    }
}
