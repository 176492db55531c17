/*
 * Sends the id of an existing same-question entry so that the current user is counted as asking it
 * too.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

//课堂中（动态）提交相同问题提问数Request
public class SubmitAskCountRequest extends BaseRequest implements Serializable {

    /**
     * The question the user joins ("同问"); one request adds one to its count.
     */
    private int SameAskId;

    /**
     * SameAskListResponse carries a field with the same name and type.
     */
    public int getSameAskId() {
        return SameAskId;
    }

    public void setSameAskId(int sameAskId) {
        SameAskId = sameAskId;
    }
}
