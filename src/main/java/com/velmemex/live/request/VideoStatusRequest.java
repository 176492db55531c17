/*
 * Asks for the status of a live video for a given live, class and training id, all passed in at
 * construction.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

//视频(直播)状态判断Request
public class VideoStatusRequest extends BaseRequest implements Serializable {

    private int LiveId;
    private int ClassId;

    /**
     * The parameter order is live, training, then class id, which differs from the field order.
     * Both of the last two are ints, so swapping them still compiles.
     */
    public VideoStatusRequest(String token, int liveId, int trainingId, int classId) {
        super(token);
        LiveId = liveId;
        ClassId = classId;
        setTrainingId(trainingId);
    }

    public int getLiveId() {
        return LiveId;
    }

    public void setLiveId(int liveId) {
        LiveId = liveId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
