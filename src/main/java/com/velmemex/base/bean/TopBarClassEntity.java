/*
 * Holds a user's list of classes and the id of the class currently selected. Both are read through
 * getters and setters.
 */
package com.velmemex.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 顶部栏的班级列表及用户当前选择的班级
 */
public class TopBarClassEntity implements Serializable {
    /**
     * null until set, so callers must handle a missing list.
     */
    private List<ClassInfoBean> UserClassList;
    /**
     * An int, so an absent selection reads as 0.
     */
    private int UserSelectClassId;

    public List<ClassInfoBean> getUserClassList() {
        return UserClassList;
    }

    public void setUserClassList(List<ClassInfoBean> userClassList) {
        UserClassList = userClassList;
    }

    public int getUserSelectClassId() {
        return UserSelectClassId;
    }

    public void setUserSelectClassId(int userSelectClassId) {
        UserSelectClassId = userSelectClassId;
    }
}
