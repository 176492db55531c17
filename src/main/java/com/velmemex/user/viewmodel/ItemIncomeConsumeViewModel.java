/*
 * Turns one points income or expense record into display fields for a list row, and the type
 * passed in decides whether the amount reads as a gain or a loss.
 */
package com.velmemex.user.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.user.bean.PointsIncomeConsumeBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ItemIncomeConsumeViewModel extends ItemViewModel {

    public ObservableField<PointsIncomeConsumeBean.PointList> pointList = new ObservableField<>();
    public ObservableField<Boolean> typeBoolean = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> pointText = new ObservableField<>("");

    public ItemIncomeConsumeViewModel(@NonNull PointsIncomeConsumeViewModel viewModel, PointsIncomeConsumeBean.PointList pointList,int type) {
        super(viewModel);
        this.pointList.set(pointList);
        // Only type 1 counts as income. Any other value, including 0, takes the minus branch, so a
        // record with point 5 and type 2 shows "-5" followed by the unit text.
        typeBoolean.set(type==1);
        if (typeBoolean.get()){
            pointText.set("+"+pointList.getPoint()+"积分");
        }else {
            pointText.set("-"+pointList.getPoint()+"积分");
        }

    }
}
