/*
 * Holds a list of rolling messages, each only a title string. The list and each title start null
 * until set.
 */
package com.velmemex.home.response;

import java.util.List;

public class IndexRollingResponse {


    /**
     * Title :
     */

    private List<RollingMessage> News;

    public List<RollingMessage> getNews() {
        return News;
    }

    public void setNews(List<RollingMessage> News) {
        this.News = News;
    }

    /**
     * Has a single Title field with no other state, so a message is just its text.
     */
    public static class RollingMessage {
        private String Title;


        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }


    }
}
