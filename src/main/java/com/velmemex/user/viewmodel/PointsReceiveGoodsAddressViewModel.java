/*
 * Lets the user pick a delivery address for points goods by loading the user's addresses from the
 * server into bound row view models. It can also send a chosen address id back to the server and
 * then reload the list. initData picks the starting path: with a bundle it first submits the
 * bundle's address id and then reloads; without one it only loads. It also listens for
 * "edit_address" messages, and each one triggers getAddressListCallBack, which reloads the list
 * and decides which address id to resubmit. That decision uses the default and selected flags plus
 * the shared addressId/isSame state. onDestroy removes the message registration.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.bean.PointsAddressListBean;
import com.velmemex.user.fragment.PointsAddAddressFragment;
import com.velmemex.user.request.PointsPostRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PointsReceiveGoodsAddressViewModel extends BaseViewModel {

    /**
     * Rows shown by the list, one ItemReceiveAddressViewModel per returned address, cleared and
     * rebuilt by both list loaders.
     */
    public ObservableList<ItemViewModel> addressClass = new ObservableArrayList<>();
    /**
     * Address id read from the opening bundle, 0 when absent; each loaded address is compared
     * against it to decide isSame.
     */
    public int addressId = 0;

    /**
     * Ids of the default and selected addresses found during the latest getAddressListCallBack; 0
     * means none was found, and both are reset to 0 after each response.
     */
    public int defaultIdCallBack = 0;
    public int selectIdCallBack = 0;
    /**
     * Becomes true as soon as a loaded address id equals addressId; this class only ever assigns
     * true to it.
     */
    public boolean isSame = false;
    /**
     * Holds the Integer carried by the most recent "edit_address" message.
     */
    public int messageCallBack = 0;

    public PointsReceiveGoodsAddressViewModel(Application application) {
        super(application);
    }

    //跳转到编辑页
    public BindingCommand toAddAddress = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends address id 0 under the same key that initData reads.
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_ADDRESS_ID", 0);
            startContainerActivity(PointsAddAddressFragment.class.getCanonicalName(), bundle);
        }
    });


    // 列表项绑定
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            // Every row uses the same variable and layout, whatever its position.
            itemBinding.set(BR.itemReceiveAddressViewModel, R.layout.item_receive_address);
        }
    });


    /**
     * The bundle decides whether the submit-then-reload path runs or a plain load; registration
     * happens either way, so onDestroy must run to undo it.
     */
    public void initData(Bundle bundle) {
        if (bundle != null) {
            addressId = bundle.getInt("BUNDLE_ADDRESS_ID", 0);
            submitSelectAddress();
        } else {
            getAddressList();
        }

        // Registration is keyed on this instance, which is how onDestroy removes it with a single
        // unregister call.
        Messenger.getDefault().register(this, "edit_address", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                messageCallBack = integer;
                getAddressListCallBack();
            }
        });




    }

    //提交选中地址
    private void submitSelectAddress() {
        // Opens the loading dialog and closes it after any response or error. Only result code
        // 10000 leads to a list reload.
        showLoadingDialog();
        PointsPostRequest postRequest = new PointsPostRequest();
        postRequest.setToken(UserInfoUtils.getToken());
        postRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        postRequest.setAddressId(addressId);
        RetrofitClient.getInstance().create(ApiMineService.class)
                .submitSelectAddress(postRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(baseResponse -> {
                    if(baseResponse.getResultCode()==10000){
                        getAddressList();
                    }
                    dismissLoadingDialog();
                }, throwable -> dismissLoadingDialog());

    }

    /**
     * Loads without a loading dialog; errors are ignored and the current rows stay as they are.
     */
    private void getAddressList() {
        BaseRequest request = new BaseRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        RetrofitClient.getInstance().create(ApiMineService.class)
                .getAddressList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(baseResponse -> {
                    if(baseResponse.getResultCode()==10000){
                        // Clearing first keeps a repeated load from appending duplicate rows.
                        addressClass.clear();
                        for (PointsAddressListBean.AddressList addressList : baseResponse.getInfo().getAddressList()) {
                            ItemReceiveAddressViewModel itemViewModel = new ItemReceiveAddressViewModel(this, addressList);
                            addressClass.add(itemViewModel);
                            if (addressId == addressList.getAddressId()) {
                                isSame = true;
                            }
                        }

                    }

                }, throwable -> {

                });
    }




    /**
     * Reloads after an edit message and picks one id to submit. With no default and no selected
     * address, it submits the first entry. With only a selected address, it submits the first
     * entry unless isSame is true. With only a default address, it submits that default. With
     * both, it submits the selected address when isSame is true, otherwise the default.
     */
    private void getAddressListCallBack() {
        showLoadingDialog();
        BaseRequest request = new BaseRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        RetrofitClient.getInstance().create(ApiMineService.class)
                .getAddressList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(baseResponse -> {
                    // On a non-10000 code nothing is resubmitted and only the loading dialog
                    // closes.
                    if(baseResponse.getResultCode()==10000){
                        addressClass.clear();
                        for (PointsAddressListBean.AddressList addressList : baseResponse.getInfo().getAddressList()) {
                            if (addressList.isIsDefault()) {
                                defaultIdCallBack = addressList.getAddressId();
                            }

                            if (addressList.isSelect()) {
                                selectIdCallBack = addressList.getAddressId();
                            }
                            if (addressId == addressList.getAddressId()) {
                                isSame = true;
                            }
                            ItemReceiveAddressViewModel itemViewModel = new ItemReceiveAddressViewModel(this, addressList);
                            addressClass.add(itemViewModel);
                        }

                        // Example: default 0 and selected 0 submits the first address's id;
                        // default 5 and selected 0 submits 5.
                        if (defaultIdCallBack == 0 && selectIdCallBack == 0) {
                            //都没有
                            submitSelectAddress(baseResponse.getInfo().getAddressList().get(0).getAddressId());
                            dismissLoadingDialog();
                        } else if (defaultIdCallBack == 0 && selectIdCallBack != 0) {
                            //没有默认有选中
                            if (!isSame) {
                                submitSelectAddress(baseResponse.getInfo().getAddressList().get(0).getAddressId());
                            }
                            dismissLoadingDialog();
                        } else if (defaultIdCallBack != 0 && selectIdCallBack == 0) {
                            //没有选中有默认
                            submitSelectAddress(defaultIdCallBack);
                            dismissLoadingDialog();
                        } else if (defaultIdCallBack != 0 && selectIdCallBack != 0) {
                            //都有
                            if (isSame) {
                                submitSelectAddress(selectIdCallBack);
                            } else {
                                submitSelectAddress(defaultIdCallBack);
                            }
                            dismissLoadingDialog();
                        }
                    } else {
                        dismissLoadingDialog();
                    }

                    // Runs after every response that reaches this lambda, so the next reload
                    // starts with no default or selection carried over.
                    defaultIdCallBack = 0;
                    selectIdCallBack = 0;
                }, throwable -> dismissLoadingDialog());
    }

    /**
     * Unlike the no-argument version, this one opens no dialog itself; it closes the one opened by
     * getAddressListCallBack. A successful submit reloads through getAddressList, which submits
     * nothing, so the two methods do not call each other in a loop.
     */
    private void submitSelectAddress(int id) {
        PointsPostRequest postRequest = new PointsPostRequest();
        postRequest.setToken(UserInfoUtils.getToken());
        postRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        postRequest.setAddressId(id);
        RetrofitClient.getInstance().create(ApiMineService.class)
                .submitSelectAddress(postRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(baseResponse -> {
                    if(baseResponse.getResultCode()==10000){
                        getAddressList();
                    }
                    dismissLoadingDialog();
                }, throwable -> dismissLoadingDialog());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, later "edit_address" messages would still reach this destroyed instance.
        Messenger.getDefault().unregister(this);
    }

}
