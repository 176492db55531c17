/*
 * Carries a single message type, expected to be TYPE_REMIND (1) or TYPE_SYSTEM (2), though setType
 * accepts any int.
 */
package com.velmemex.study.request;

import com.velmemex.base.base.BaseRequest;

public class MessageMenuCommonRequest extends BaseRequest {
   //类型  1：学习提醒，2：系统消息
    private int Type;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public static final int TYPE_REMIND =1;
    public static final int TYPE_SYSTEM =2;
}
