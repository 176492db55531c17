/*
 * Holds one page of recommended classes plus a flag for whether more follow. Each RecClass carries
 * an id, a name, an image path, a buy flag, a people count, price text and label text. It also has
 * a selected flag that notifies data binding observers through BaseObservable. A nested listener
 * interface hands a clicked RecClass back to its handler.
 */
package com.velmemex.home.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.velmemex.home.BR;

import java.util.List;

public class RecommendListByHomeTypeResponse {


    /**
     * HasNextPage : true
     * ClassList : [{"ClassId":9,"ClassName":"带MES实训的sass","ClassImg":"/FileRoot/Bussiness/Class/2020102916040394812.png"},{"ClassId":23,"ClassName":"地方梵蒂冈","ClassImg":"/FileRoot/Bussiness/Class/20201102141418588767.png"},{"ClassId":24,"ClassName":"双方各方各方","ClassImg":"/FileRoot/Bussiness/Class/20201102141425557991.png"},{"ClassId":25,"ClassName":"地方梵蒂冈","ClassImg":"/FileRoot/Bussiness/Class/20201102141438928333.png"},{"ClassId":15,"ClassName":"代码实现00","ClassImg":"/FileRoot/Bussiness/Class/2020110211321375210.png"}]
     */

    private boolean HasNextPage;
    /**
     * ClassList is null until set. HasNextPage defaults to false, so an unset response reads as
     * the final page.
     */
    private List<RecClass> ClassList;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean HasNextPage) {
        this.HasNextPage = HasNextPage;
    }

    public List<RecClass> getClassList() {
        return ClassList;
    }

    public void setClassList(List<RecClass> ClassList) {
        this.ClassList = ClassList;
    }

    /**
     * Only selected is observable here. Changing any other field after binding does not by itself
     * refresh a bound view.
     */
    public static class RecClass extends BaseObservable {


        /**
         * ClassId : 21
         * ClassName : dddd2
         */

        private int ClassId;
        private String ClassName;
        private String ClassImg;
        /**
         * IsBuy defaults to false and ClassPeople to 0. ClassPrice and ClassLabel are held as
         * text, null until set, and are never parsed as numbers.
         */
        private boolean IsBuy;
        private int ClassPeople;
        private String ClassPrice;
        private String ClassLabel;

        /**
         * setSelected notifies with BR.selected from the com.velmemex.home.BR imported above.
         */
        @Bindable
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            // The notification comes after the assignment, so observers reading isSelected inside
            // the callback get the new value rather than the old one.
            notifyPropertyChanged(BR.selected);
        }

        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int ClassId) {
            this.ClassId = ClassId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public String getClassImg() {
            return ClassImg;
        }

        public void setClassImg(String ClassImg) {
            this.ClassImg = ClassImg;
        }

        public int getClassPeople() {
            return ClassPeople;
        }

        public void setClassPeople(int classPeople) {
            ClassPeople = classPeople;
        }

        /**
         * The field is IsBuy, but its accessors are named isBuy and setBuy.
         */
        public boolean isBuy() {
            return IsBuy;
        }

        public void setBuy(boolean buy) {
            IsBuy = buy;
        }

        public String getClassPrice() {
            return ClassPrice;
        }

        public void setClassPrice(String classPrice) {
            ClassPrice = classPrice;
        }


        public String getClassLabel() {
            return ClassLabel;
        }

        public void setClassLabel(String classLabel) {
            ClassLabel = classLabel;
        }

        /**
         * Hands the clicked RecClass to a handler. Nothing in this interface changes its selected
         * state.
         */
        public interface OnItemClickListener {
            void onItemClick(RecClass recClass);
        }


    }
}
