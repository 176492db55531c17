/*
 * Plain holder for one calendar exam: id, name, times, place and remark, all passed unchanged
 * through the getters and setters.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;

/**
 * One exam of the exam calendar (Exam/GetExamArrangmentList).
 */
public class ExamCalendarEntity implements Serializable {
    /**
     * Exam id; 0 until set.
     */
    private int Id;
    //考试名称
    private String ExamName;
    //考试时间
    private String ExamTime;
    //报名时间
    private String EnrollTime;
    //地点
    private String Address;
    /**
     * Free-text remark; null until set, like every String field in this class.
     */
    private String Remark;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getExamName() {
        return ExamName;
    }

    public void setExamName(String examName) {
        ExamName = examName;
    }

    /**
     * The times are kept as the strings received, and nothing in this class parses them.
     */
    public String getExamTime() {
        return ExamTime;
    }

    public void setExamTime(String examTime) {
        ExamTime = examTime;
    }

    public String getEnrollTime() {
        return EnrollTime;
    }

    public void setEnrollTime(String enrollTime) {
        EnrollTime = enrollTime;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

}
