/*
 * Serializable holder for a test name and an integer LeftDate, exposed through plain getters and
 * setters.
 */
package com.velmemex.study.entity;

import java.io.Serializable;

public class RecentExamResponse implements Serializable {

    private String TestName;
    private int LeftDate;

    public String getTestName() {
        return TestName;
    }

    public void setTestName(String TestName) {
        this.TestName = TestName;
    }

    public int getLeftDate() {
        return LeftDate;
    }

    public void setLeftDate(int LeftDate) {
        this.LeftDate = LeftDate;
    }
}
