/*
 * Holds a list of head labels. Each label carries industry and category ids, a name and a locally
 * kept selected flag.
 */
package com.velmemex.home.response;

import java.util.List;

public class IndexHeadLabelResponse {


    /**
     * IndustryId : 0
     * CategoryId : 0
     * Name :
     */
    private List<IndexHeadLabel> Labels;


    public List<IndexHeadLabel> getLabels() {
        return Labels;
    }

    public void setLabels(List<IndexHeadLabel> Labels) {
        this.Labels = Labels;
    }

    public static class IndexHeadLabel {
        private int IndustryId;
        private int CategoryId;
        private String Name;
        /**
         * This is explicitly false, the same as the default. Unlike Category in
         * IndexClassificationResponse, setSelected here notifies no observer, so any bound view
         * must be refreshed by other means.
         */
        private boolean selected = false;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }


        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getIndustryId() {
            return IndustryId;
        }

        public void setIndustryId(int IndustryId) {
            this.IndustryId = IndustryId;
        }

        public int getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(int CategoryId) {
            this.CategoryId = CategoryId;
        }

        /**
         * Passes the clicked label to a handler. The interface only hands over the model and
         * leaves selected unchanged.
         */
        public interface OnItemClickListener {

            void onItemClick(IndexHeadLabel model);
        }
    }
}
