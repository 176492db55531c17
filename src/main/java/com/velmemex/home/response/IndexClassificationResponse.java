/*
 * Holds a list of categories. Each category has a type, a name, a selectable state and a list of
 * items that carry ids, a name, an icon and a display width. Category extends BaseObservable so
 * that setSelected can notify data binding observers when the selection changes, while items stay
 * plain holders. Nested listener interfaces let a view pass a clicked category or item back to its
 * handler.
 */
package com.velmemex.home.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BR;

public class IndexClassificationResponse {


    /**
     * Type : 0
     * Name :
     * List : [{"IndustryId":0,"ClassId":0,"CategoryId":0,"Name":"","Icon":""}]
     */

    private List<Category> ClassificationList;

    public List<Category> getClassificationList() {
        return ClassificationList;
    }

    public void setClassificationList(List<Category> ClassificationList) {
        this.ClassificationList = ClassificationList;
    }

    /**
     * Only the selected flag is observable here. The Type, Name and List setters send no
     * notification, so changing them after binding does not by itself refresh a bound view.
     */
    public static class Category extends BaseObservable {
        private int Type;
        private String Name;
        @Bindable
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            // The notification comes after the assignment because observers read isSelected during
            // the callback and would otherwise see the old value.
            notifyPropertyChanged(BR.selected);
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public List<CategoryItem> getList() {
            return List;
        }

        public void setList(List<CategoryItem> List) {
            this.List = List;
        }

        /**
         * The field is declared after its accessors and starts null, so getList returns null until
         * setList runs.
         */
        private List<CategoryItem> List;


        /**
         * Callback that hands the clicked category to a handler. The interface itself does not
         * change selected.
         */
        public interface OnItemClickListener {
            void onItemClick(Category model);
        }

        public static class CategoryItem {
            private int IndustryId;
            private int ClassId;
            private int CategoryId;
            private String Name;
            private String Icon;
            /**
             * itemWidth starts at 270 rather than 0, so an item keeps a nonzero width unless
             * setItemWidth overrides it. No unit is fixed here.
             */
            private float itemWidth = 270;

            public float getItemWidth() {
                return itemWidth;
            }

            public void setItemWidth(float itemWidth) {
                this.itemWidth = itemWidth;
            }

            public int getIndustryId() {
                return IndustryId;
            }

            public void setIndustryId(int IndustryId) {
                this.IndustryId = IndustryId;
            }

            public int getClassId() {
                return ClassId;
            }

            public void setClassId(int ClassId) {
                this.ClassId = ClassId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String Icon) {
                this.Icon = Icon;
            }

            public int getCategoryId() {
                return CategoryId;
            }

            public void setCategoryId(int CategoryId) {
                this.CategoryId = CategoryId;
            }

            /**
             * Callback that reports a clicked item to its handler, separate from the
             * category-level listener.
             */
            public interface OnItemClickListener {
                void onItemClick(CategoryItem model);
            }
        }
    }
}
