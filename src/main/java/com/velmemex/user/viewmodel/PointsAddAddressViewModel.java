/*
 * Holds the fields of the address form as observables for data binding. initData copies into them
 * the Bundle built by ItemReceiveAddressViewModel's edit command. With a null Bundle every field
 * keeps its initial value: ids 0, empty strings and not default. setDefault flips the
 * default-address flag on each tap.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.velmemex.user.bean.ProvinceBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PointsAddAddressViewModel extends BaseViewModel {
    //id
    public ObservableField<Integer> addressId = new ObservableField<>(0);
    //省
    public ObservableField<Integer> provinceId = new ObservableField<>(0);
    //城市
    public ObservableField<Integer> cityId = new ObservableField<>(0);
    //区
    public ObservableField<Integer> areaId = new ObservableField<>(0);
    //收货人
    public ObservableField<String> receiver = new ObservableField<>("");
    //收货电话
    public ObservableField<String> receiverPhone = new ObservableField<>("");
    //详细地址
    public ObservableField<String> detailAddress = new ObservableField<>("");
    //省市区
    public ObservableField<String> provinceCityArea = new ObservableField<>("");
    //设为默认地址
    public ObservableField<Boolean> isDefault = new ObservableField<>(false);
    /**
     * Starts with an empty ProvinceBean, so bindings read a non-null value before any province
     * data is set.
     */
    public ObservableField<ProvinceBean> provinceBeanField = new ObservableField<>(new ProvinceBean());
    Application application;

    public PointsAddAddressViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void initData(Bundle bundle) {
        // A key missing from a non-null Bundle yields Bundle's defaults: 0 for the ids, null for
        // the strings and false for the default flag.
        if (bundle != null) {
            addressId.set(bundle.getInt("BUNDLE_ADDRESS_ID"));
            //省市区
            provinceCityArea.set(bundle.getString("BUNDLE_ADDRESS_PROVINCE_CITY_AREA"));
            //收货人
            receiver.set(bundle.getString("BUNDLE_ADDRESS_RECEIVER"));
            //电话
            receiverPhone.set(bundle.getString("BUNDLE_ADDRESS_RECEIVER_PHONE"));
            //详细地址
            detailAddress.set(bundle.getString("BUNDLE_ADDRESS_DETAIL_ADDRESS"));
            //是否设为默认
            isDefault.set(bundle.getBoolean("BUNDLE_ADDRESS_IS_DEFAULT"));
            //省
            provinceId.set(bundle.getInt("BUNDLE_ADDRESS_PROVINCE_ID"));
            //城市
            cityId.set(bundle.getInt("BUNDLE_ADDRESS_CITY_ID"));
            //区
            areaId.set(bundle.getInt("BUNDLE_ADDRESS_AREA_ID"));
        }
    }

    //设为默认地址
    public BindingCommand setDefault = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the flag; a non-default address becomes default on the first tap and
            // non-default again on the next.
            if (isDefault.get()) {
                isDefault.set(false);
            } else {
                isDefault.set(true);
            }
        }
    });

}
