/*
 * Asks for one live course's details and holds only the live id, which stays 0 until setLiveId is
 * called.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

//在线课堂 课程详情Request, TrainingId comes from BaseRequest
public class LiveCourseInfoRequest extends BaseRequest implements Serializable {

    private int LiveId;

    public int getLiveId() {
        return LiveId;
    }

    public void setLiveId(int liveId) {
        LiveId = liveId;
    }
}
