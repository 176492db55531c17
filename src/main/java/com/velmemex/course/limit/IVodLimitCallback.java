package com.velmemex.course.limit;

/**
 * Description: 描述信息:视频播放限制回调
 */
public interface IVodLimitCallback {

    /**
     * 触发限制,不能继续观看
     *
     * @param type 限制类型 1:累计时长 2:时间段
     */
    void canNotContinue(int type);
}
