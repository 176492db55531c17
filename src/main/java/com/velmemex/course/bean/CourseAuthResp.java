/*
 * Serializable wrapper around a single status code, read and written through one getter and setter
 * with no check on the documented values.
 */
package com.velmemex.course.bean;

import java.io.Serializable;

/**
 * Answer of User/GetCoursePermission.
 */
public class CourseAuthResp implements Serializable {

    /**
     * 1: may watch; 2: account not opened; 3: account expired.
     */
    private int AccountStatus;

    public int getAccountStatus() {
        return AccountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        AccountStatus = accountStatus;
    }
}
