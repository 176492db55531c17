/*
 * Holds one page of chat messages, plus a flag telling whether a further page can be requested.
 */
package com.velmemex.live.response;

import com.velmemex.live.entity.MessageModel;

import java.io.Serializable;
import java.util.List;

//课堂中（动态）更多聊天记录
public class MoreRecordsResponse implements Serializable {

    private boolean HasNextPage;
    /**
     * This list has no initial value, unlike SameAskPageListResponse, so it is null until
     * setMessageList runs.
     */
    private List<MessageModel> MessageList;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public List<MessageModel> getMessageList() {
        return MessageList;
    }

    public void setMessageList(List<MessageModel> messageList) {
        MessageList = messageList;
    }
}
