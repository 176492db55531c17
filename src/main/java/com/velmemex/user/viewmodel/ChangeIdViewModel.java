/*
 * Edits one profile field chosen by changeType: 1 for real name, 2 for nickname, 3 for ID card
 * number. initCardNo prefills cardNo from the stored user info, and changeCommand sends a
 * ChangeUserInfoRequest with the token, a type code ("2", "8" or "6") and the new value. On
 * success each path stores the value locally, notifies other screens through Messenger and closes
 * the screen. An ID number is validated first, then AES-encrypted and Base64-encoded before
 * sending. showSubmitDialog wraps the same ID request in a confirmation dialog.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.request.ChangeUserInfoRequest;
import com.velmemex.base.utils.AESTool;
import com.velmemex.base.utils.IDCardValidate;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangeIdViewModel extends BaseViewModel {
    /**
     * Must be set before initCardNo or the command run; any value other than 1, 2 or 3 makes both
     * do nothing.
     */
    public ObservableInt changeType = new ObservableInt();//修改内容类型
    public ObservableField<String> cardNo = new ObservableField<>("");//内容
    public BindingCommand changeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (changeType.get() == 1){
                changeName();
            }else if (changeType.get()==2){
                changeNickName();
            }else if (changeType.get()==3){
                changeID();
            }
        }
    });

    public BindingCommand clearIdCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            cardNo.set("");
        }
    });

    /**
     * Used only by showSubmitDialog, to build the dialog and read its theme colours.
     */
    private Context mContext;

    public ChangeIdViewModel(@NonNull Application application, Context mContext) {
        super(application);
        this.mContext = mContext;
    }

    /**
     * 初始化数据
     */
    public void initCardNo(){
        // Uses the same type numbering as changeCommand, so the field opens holding the value
        // being edited.
        if (changeType.get() == 1){
            cardNo.set(UserInfoUtils.getRealName());
        }else if (changeType.get()==2){
            cardNo.set(UserInfoUtils.getNickName());
        }else if (changeType.get()==3){
            cardNo.set(UserInfoUtils.getCardNo());
        }
    }

    /**
     * 修改昵称
     */
    private void changeNickName(){
        // Unlike the name, the nickname has no emptiness check, so an empty nickname is sent as
        // is.
        ChangeUserInfoRequest changeUserInfoRequest = new ChangeUserInfoRequest(UserInfoUtils.getToken(),"8",cardNo.get());
        RetrofitClient.getInstance()
                .create(ApiMineService.class)
                .ChangeUserInfo(changeUserInfoRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(ChangeIdViewModel.this) {
                    @Override
                    public void onSuccess(Object homePageBeanBaseResponse) {
                        // The nickname is stored before the refresh message, so listeners that
                        // reread UserInfoUtils see the new value.
                        UserInfoUtils.setNickName(cardNo.get());
                        ToastUtils.showShort(R.string.mine_update_card_no_success);
                        Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
                        finish();
                    }

                });
    }

    /**
     * 修改姓名
     */
    private void changeName(){
        if (cardNo.get().isEmpty()){
            ToastUtils.showLong(getApplication().getString(R.string.change_name_incorrect_format_tips));
            return;
        }
        // Type code "2" marks a real-name change.
        ChangeUserInfoRequest changeUserInfoRequest = new ChangeUserInfoRequest(UserInfoUtils.getToken(),"2",cardNo.get());
        RetrofitClient.getInstance()
                .create(ApiMineService.class)
                .ChangeUserInfo(changeUserInfoRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(ChangeIdViewModel.this) {
                    @Override
                    public void onSuccess(Object homePageBeanBaseResponse) {
                        ToastUtils.showShort(R.string.mine_update_card_no_success);
                        // Stored before the message, as its receivers reread the stored name.
                        UserInfoUtils.setRealName(cardNo.get());
                        Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
                        finish();
                    }

                });
    }
    /**
     * 修改身份证号
     */
    private void changeID(){
        // checkCode may also rewrite cardNo, so this check has to run before the value is read for
        // encryption.
        if (!checkCode()) {
            return;
        }
        // Base64.DEFAULT inserts line breaks and ends with a newline, so the request carries that
        // exact text.
        String encodedParams = Base64.encodeToString(AESTool.AESEncode(cardNo.get()), Base64.DEFAULT);
        ChangeUserInfoRequest changeUserInfoRequest = new ChangeUserInfoRequest(UserInfoUtils.getToken(),"6",encodedParams);
        RetrofitClient.getInstance()
                .create(ApiMineService.class)
                .ChangeUserInfo(changeUserInfoRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(ChangeIdViewModel.this) {
                    @Override
                    public void onSuccess(Object homePageBeanBaseResponse) {
                        ToastUtils.showShort(R.string.mine_update_card_no_success);
                        // This message carries the new number itself, so it is sent before the
                        // value is stored.
                        Messenger.getDefault().send(cardNo.get(),"user_cardno_change_refresh");
                        UserInfoUtils.setCardNo(cardNo.get());
                        finish();
                    }


                });
    }

    private boolean checkCode() {
        // This local copy shadows the field; the X replacement below updates only the field, so
        // validation still sees the uppercase text.
        String cardNo = this.cardNo.get();
        if (StringUtils.isEmpty(cardNo)) {
            ToastUtils.showShort("身份证号不能为空");
            return false;
        }
        // Every "X" in the field becomes lowercase, and that lowercase form is what gets encrypted
        // and stored.
        if (cardNo.endsWith("X")){
            this.cardNo.set(cardNo.replace("X","x"));
        }
        // validate_effective returns the input itself when it is valid and an error message
        // otherwise, so a mismatch means failure and the same message is shown as the toast.
        if (!IDCardValidate.validate_effective(cardNo,false).equals(cardNo)) {
            ToastUtils.showShort(IDCardValidate.validate_effective(cardNo,false));
            return false;
        }
        return true;
    }

    private void showSubmitDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                .title(com.velmemex.res.R.string.mine_update_code_tip)
                .titleGravity(GravityEnum.CENTER)
                .positiveColor(mContext.getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                .positiveText(com.velmemex.res.R.string.global_sure)
                .negativeColor(mContext.getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                .negativeText(com.velmemex.res.R.string.global_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Sends the same type "6" encrypted request as changeID, but without
                        // checkCode validation.
                        String encodedParams = Base64.encodeToString(AESTool.AESEncode(cardNo.get()), Base64.DEFAULT);
                        ChangeUserInfoRequest changeUserInfoRequest = new ChangeUserInfoRequest(UserInfoUtils.getToken(),"6",encodedParams);
                        RetrofitClient.getInstance()
                                .create(ApiMineService.class)
                                .ChangeUserInfo(changeUserInfoRequest)
                                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                                .compose(RxUtils.schedulersTransformer())
                                .subscribe(new BaseObserver(ChangeIdViewModel.this) {
                                    @Override
                                    public void onSuccess(Object homePageBeanBaseResponse) {
                                        // Hides the dialog before the same store, notify and close
                                        // steps that changeID performs.
                                        dismissDialog();
                                        ToastUtils.showShort(R.string.mine_update_card_no_success);
                                        Messenger.getDefault().send(cardNo.get(),"user_cardno_change_refresh");
                                        UserInfoUtils.setCardNo(cardNo.get());
                                        finish();
                                    }

                                });
                    }
                }).build();
        dialog.show();
    }
}
