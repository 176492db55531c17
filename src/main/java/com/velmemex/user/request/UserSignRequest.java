/*
 * Sign-in request that adds the user's class id to the fields of BaseRequest.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of User/SignIn: token, training id and the class the user is in.
 */
public class UserSignRequest extends BaseRequest {

    /**
     * This stays 0 unless setClassId is called before sending.
     */
    private int ClassId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
