/*
 * Holds the values for a request made when a course section's video is entered: section, view type
 * and class come from the caller, while source type and device info are filled in by the
 * constructor.
 */
package com.velmemex.study.request;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.UserInfoUtils;

public class CourseEnterVideoRequest extends BaseRequest {
    //课节Id
    private int CourseSectionId;

    //记录类型
    private int ViewType;

    //班级id
    private int ClassId;

    //观看来源
    private int SourceType;

    //观看方式
    private int ViewWay;

    //设备信息
    private String DeviceInfo;

    public CourseEnterVideoRequest(String token, int CourseSectionId, int ViewType, int ClassId) {
        super(token);
        this.CourseSectionId = CourseSectionId;
        this.ViewType = ViewType;
        this.ClassId = ClassId;
        // SourceType is always set to 2 here; ViewWay is not set by the constructor and stays 0
        // unless setViewWay is called.
        this.SourceType = 2;
        // Device info is read once, at construction, so a request built earlier keeps the value
        // from that moment.
        this.DeviceInfo = UserInfoUtils.getDeviceInfo();
    }


    public int getCourseSectionId() {
        return CourseSectionId;
    }

    public void setCourseSectionId(int courseSectionId) {
        CourseSectionId = courseSectionId;
    }

    public int getViewType() {
        return ViewType;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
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
}
