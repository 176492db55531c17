/*
 * Wraps one province or city list entry as a list item view model, keeping its parent
 * PointsAddAddressViewModel and an int type; it does nothing beyond storing the three constructor
 * arguments.
 */
package com.velmemex.user.viewmodel;

import com.velmemex.user.bean.ProvinceBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ItemProvinceCityViewModel extends ItemViewModel {
    public PointsAddAddressViewModel pointsAddAddressViewModel;
    public int type;
    public ProvinceBean.ProvinceList provinceList;

    public ItemProvinceCityViewModel(PointsAddAddressViewModel pointsAddAddressViewModel, int type, ProvinceBean.ProvinceList provinceList) {
        super(pointsAddAddressViewModel);
        this.pointsAddAddressViewModel = pointsAddAddressViewModel;
        this.type = type;
        this.provinceList = provinceList;
    }

}
