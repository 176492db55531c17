/*
 * Drives one row of the receiving address list. The constructor copies the AddressList entry into
 * display strings and the selection flag. Tapping the row posts the address id as the chosen
 * address, and on a 10000 result it broadcasts "select_address" and finishes the current activity.
 * The edit command opens PointsAddAddressFragment with a Bundle whose keys
 * PointsAddAddressViewModel.initData reads back one for one.
 */
package com.velmemex.user.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.bean.PointsAddressListBean;
import com.velmemex.user.fragment.PointsAddAddressFragment;
import com.velmemex.user.request.PointsPostRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;

public class ItemReceiveAddressViewModel extends ItemViewModel {

    public PointsReceiveGoodsAddressViewModel viewModel;
    public ObservableField<String> entireAddress = new ObservableField<>("");
    public PointsAddressListBean.AddressList addressList;
    /**
     * Copied from the entry once, in the constructor, and sent as BUNDLE_ADDRESS_ID when editing.
     */
    public int addressId = 0;
    public ObservableField<String> provinceCityArea = new ObservableField<>("");
    public ObservableField<Boolean> isSelectAddress = new ObservableField<>(false);

    public ItemReceiveAddressViewModel(PointsReceiveGoodsAddressViewModel viewModel, PointsAddressListBean.AddressList addressList) {
        super(viewModel);
        this.viewModel = viewModel;
        this.addressList = addressList;
        isSelectAddress.set(addressList.isSelect());
        // The name parts are joined with no separator: province "A", city "B", area "C" and
        // address "D" give "ABCD".
        entireAddress.set(addressList.getProvinceName() + addressList.getCityName() + addressList.getAreaName() + addressList.getAddress());
        addressId = addressList.getAddressId();
        // The same concatenation without the street address; the edit screen receives it as its
        // province-city-area text.
        provinceCityArea.set(addressList.getProvinceName() + addressList.getCityName() + addressList.getAreaName());
    }

    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submitSelectAddress();
        }
    });
    public BindingCommand editAddAddress = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Every key here must match a key read in PointsAddAddressViewModel.initData. A
            // renamed key leaves that field at Bundle's default there (0, null or false).
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_ADDRESS_ID", addressId);
            bundle.putString("BUNDLE_ADDRESS_PROVINCE_CITY_AREA", provinceCityArea.get());
            bundle.putString("BUNDLE_ADDRESS_DETAIL_ADDRESS", addressList.getAddress());
            bundle.putString("BUNDLE_ADDRESS_RECEIVER", addressList.getName());
            bundle.putString("BUNDLE_ADDRESS_RECEIVER_PHONE", addressList.getPhone());
            bundle.putBoolean("BUNDLE_ADDRESS_IS_DEFAULT", addressList.isIsDefault());

            bundle.putInt("BUNDLE_ADDRESS_PROVINCE_ID", addressList.getProvinceId());
            bundle.putInt("BUNDLE_ADDRESS_CITY_ID", addressList.getCityId());
            bundle.putInt("BUNDLE_ADDRESS_AREA_ID", addressList.getAreaId());
            viewModel.startContainerActivity(PointsAddAddressFragment.class.getCanonicalName(), bundle);
        }
    });


    private void submitSelectAddress() {
        // Both the result callback and the error callback dismiss the loading dialog, so every
        // path closes it.
        viewModel.showLoadingDialog();
        PointsPostRequest pointsPostRequest = new PointsPostRequest();
        pointsPostRequest.setToken(UserInfoUtils.getToken());
        pointsPostRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        pointsPostRequest.setAddressId(addressList.getAddressId());
        RetrofitClient.getInstance().create(ApiMineService.class).submitSelectAddress(pointsPostRequest).compose(RxUtils.schedulersTransformer())
                .subscribe(basicBaseResponse -> {
                    if (basicBaseResponse.getResultCode() == 10000) {
                        // Receivers of "select_address" are told a selection was saved before the
                        // activity closes. With any other result code the screen stays open and
                        // shows no message.
                        Messenger.getDefault().sendNoMsg("select_address");
                        AppManager.getAppManager().currentActivity().finish();
                    }
                    viewModel.dismissLoadingDialog();
                }, throwable -> {

                    viewModel.dismissLoadingDialog();
                });
    }
}
