/*
 * Serializable request for the user's classes, adding only an int type filter to BaseRequest.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

public class MyClassRequest extends BaseRequest implements Serializable {
    private int Type;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
