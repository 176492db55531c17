/*
 * Bundles a token with paging values, a message type and a training institution id, all fixed by
 * the constructor because the class has no accessors.
 */
package com.velmemex.study.request;

import com.velmemex.base.base.BaseRequest;

public class MessageRequest extends BaseRequest {
    //页码
    private int PageNum;

    //分页值
    private int PageSize;

    //消息类型  1：学习提醒，2：系统消息
    private int Type;

    private int TrainingInstitutionId;

    public MessageRequest(String token, int PageNum, int PageSize, int Type, int TrainingInstitutionId) {
        super(token);
        this.PageNum = PageNum;
        this.PageSize = PageSize;
        this.Type = Type;
        this.TrainingInstitutionId = TrainingInstitutionId;
    }
}
