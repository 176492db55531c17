/*
 * Backs one row of the same-question list owned by LiveAskViewModel. Tapping the row shows a toast
 * if the row is already counted. Otherwise it posts a same-ask count for the row's id with the
 * stored user token. When the reply's isMsg flag is true, the parent list is reloaded from its
 * first page.
 */
package com.velmemex.live.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.live.request.SubmitAskCountRequest;
import com.velmemex.live.response.SameAskListResponse;
import com.velmemex.live.service.LiveService;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SameAskItemViewModel extends ItemViewModel<LiveAskViewModel> {

    /**
     * Holds the row's server data; while it is null, tapping the row does nothing.
     */
    public ObservableField<SameAskListResponse> response = new ObservableField<>();

    public SameAskItemViewModel(@NonNull LiveAskViewModel viewModel,SameAskListResponse response) {
        super(viewModel);
        this.response.set(response);
    }

    public BindingCommand askCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The isCountAdded flag comes from the loaded list data, so a row stays uncounted here
            // until the list is reloaded.
            if (response.get() != null){
                if (response.get().isCountAdded()){
                    ToastUtils.showShort("已同问");
                }else {
                    submitSameAskCount();
                }

            }
        }
    });

    private void submitSameAskCount() {
        SubmitAskCountRequest request = new SubmitAskCountRequest();
        request.setSameAskId(response.get().getSameAskId());
        // The token is read with no default value.
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        RetrofitClient.getInstance().create(LiveService.class)
                .SubmitAskCount(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // The counter is reset to 1 and the items are cleared before getListData,
                        // so the reload starts from the first page into an empty list. A false
                        // isMsg leaves the list unchanged with no message.
                        if (baseResponse.isMsg()){
                            ((LiveAskViewModel)viewModel).page = 1;
                            ((LiveAskViewModel)viewModel).items.clear();
                            ((LiveAskViewModel)viewModel).getListData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request only shows a toast, and the list is left as it was.
                        ToastUtils.showShort("刷新列表失败");
                    }

                });
    }
}
