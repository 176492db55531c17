/*
 * Shows the signed-in user's profile fields and routes each edit to its own page or dialog.
 * freshUser reads the fields from UserInfoUtils into bound fields. The phone, card number and
 * avatar fields are also set by messages carrying the new string. Sex is edited in place: a bottom
 * dialog tracks the chosen label in choiseSex and maps it to a code. It sends that code to the
 * server and, once saved, stores it locally, rereads all fields and broadcasts a refresh message.
 * Birthday editing is only signalled to the bound view through changeBir.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.request.ChangeUserInfoRequest;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.activity.ChoosePicActivity;
import com.velmemex.user.fragment.ChangeIdFragment;
import com.velmemex.user.fragment.ChangePhoneFragment;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

import org.feezu.liuli.timeselector.Utils.ScreenUtil;

public class UserInfoViewModel extends BaseViewModel {
    public ObservableField<String> picUrl = new ObservableField<>("");
    public ObservableField<String> realName = new ObservableField<>("");
    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> cardNo = new ObservableField<>("");
    public ObservableField<String> sex = new ObservableField<>("");
    public ObservableField<String> age = new ObservableField<>("");


    /**
     * Only ever set to true here, by changeAge.
     */
    public ObservableBoolean changeBir=new ObservableBoolean(false);
    /**
     * Holds the displayed sex label, not the code; freshUser derives it from the stored code, and
     * the dialog both highlights by it and changes it.
     */
    private String choiseSex;
    private Context mContext;

    public boolean isYDY(){
        return  getApplication().getPackageName().equals("com.ydy.educationapp");
    }

    public UserInfoViewModel(Application application, Context mContext) {
        super(application);
        // mContext has to be set before freshUser, which reads string resources through it.
        this.mContext=mContext;
        freshUser();
        // The three messages are registered with mContext as the subscriber, and each sets one
        // field from the string it carries.
        Messenger.getDefault().register(mContext, "user_phone_change_refresh", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                phone.set(s);
            }
        });
        Messenger.getDefault().register(mContext, "user_cardno_change_refresh", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                cardNo.set(s);
            }
        });
        // Update the avatar after it has been changed
        Messenger.getDefault().register(mContext, "KEY_REFRESH_HEAD", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                picUrl.set(s);
            }
        });
    }



    /**
     * Opens the sex selector.
     */
    public BindingCommand changeSex = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showChooseDialog();
        }
    });
    /**
     * Shows the birthday picker.
     */
    public BindingCommand changeAge = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            changeBir.set(true);
        }
    });
    /**
     * Opens the phone number page.
     */
    public BindingCommand changePhone = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // phone changes here only through freshUser or the user_phone_change_refresh
            // subscription set up in the constructor.
            startContainerActivity(ChangePhoneFragment.class.getCanonicalName());
        }
    });

    /**
     * Opens the ID card number page.
     */
    public BindingCommand changeId = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // ChangeIdFragment is opened for the ID number, real name and nickname.
            // BUNDLE_CHANGE_TEXT_TYPE is 3 here, 1 for the real name and 2 for the nickname, and
            // only the two name pages also set changeName.
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_CHANGE_TEXT_TYPE",3);
            startContainerActivity(ChangeIdFragment.class.getCanonicalName(),bundle);
        }
    });
    /**
     * Opens the real name page.
     */
    public BindingCommand changeName = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

                Bundle bundle = new Bundle();
                bundle.putInt("BUNDLE_CHANGE_TEXT_TYPE",1);
                bundle.putBoolean("changeName",true);
                startContainerActivity(ChangeIdFragment.class.getCanonicalName(),bundle);

        }
    });
    /**
     * Opens the nickname page.
     */
    public BindingCommand changeNickName = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_CHANGE_TEXT_TYPE",2);
            bundle.putBoolean("changeName",true);
            startContainerActivity(ChangeIdFragment.class.getCanonicalName(),bundle);
        }
    });
    /**
     * Opens the avatar picker.
     */
    public BindingCommand changeHead = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // picUrl changes here only through freshUser or the KEY_REFRESH_HEAD subscription.
            startActivity(ChoosePicActivity.class);
        }
    });

    public void freshUser(){
        picUrl.set(UserInfoUtils.getPicUrl());
        // An empty real name falls back to the phone number, so the field is not left blank when a
        // phone is stored.
        realName.set(StringUtils.isEmpty(UserInfoUtils.getRealName())?UserInfoUtils.getPhone():UserInfoUtils.getRealName());
        phone.set(UserInfoUtils.getPhone());


        // Stored code "0" shows the male label and "1" the female one. Any other code shows a
        // single space, which matches neither label, so the dialog highlights nothing and Select
        // sends nothing until a choice is made.
        if (UserInfoUtils.getSex().equals("0")){
            choiseSex=mContext.getResources().getString(R.string.mine_sex_male);
        }else if (UserInfoUtils.getSex().equals("1")){
            choiseSex=mContext.getResources().getString(R.string.mine_sex_female);
        }else {
            choiseSex=" ";
        }
        sex.set(choiseSex);

        // An age of "0" is shown as an empty field.
        age.set(UserInfoUtils.getAge().equals("0")?"":UserInfoUtils.getAge());
        cardNo.set(UserInfoUtils.getCardNo());
        nickName.set(UserInfoUtils.getNickName());

    }

    private void showChooseDialog(){
        final Dialog seletorDialog = new Dialog(mContext, R.style.MineDialog);
        // Not cancelable, so back presses and outside taps do not close it; only Cancel, Select
        // with no valid choice, or a successful save do.
        seletorDialog.setCancelable(false);
        seletorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        seletorDialog.setContentView(R.layout.sex_seletor_layout);
        // Full-width dialog anchored at the bottom of the screen
        Window window = seletorDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is set to the screen width and the decor padding removed, so the bottom sheet
        // spans edge to edge.
        attributes.width = ScreenUtil.getInstance(mContext).getScreenWidth();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(attributes);
        TextView tv_select = seletorDialog.findViewById(R.id.tv_select);
        TextView tv_cancle = seletorDialog.findViewById(R.id.tv_cancle);
        RadioGroup rg = seletorDialog.findViewById(R.id.sex_choose);
        // Marks the button whose text equals the current label with the theme colour, stopping at
        // the first match.
        for (int i=0;i<rg.getChildCount();i++){
            View view = rg.getChildAt(i);
            if (view instanceof RadioButton){
                RadioButton rb = (RadioButton)view;
                if (rb.getText().equals(choiseSex)){
                    rb.setTextColor(mContext.getResources().getColor(R.color.main_theme_color));
                    break;
                }
            }
        }
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                // All buttons are reset to the normal text colour before the checked one gets the
                // theme colour, so only one stays highlighted; its text becomes the new choiseSex.
                for (int i=0;i<group.getChildCount();i++){
                    View view = group.getChildAt(i);
                    if (view instanceof RadioButton){
                        ((RadioButton)view).setTextColor(mContext.getResources().getColor(R.color.main_title_bar_text_color));
                    }
                }
                RadioButton childAt = (RadioButton)seletorDialog.findViewById(radioButtonId);
                childAt.setTextColor(mContext.getResources().getColor(R.color.main_theme_color));
                choiseSex = childAt.getText().toString();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seletorDialog.dismiss();
            }
        });

        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String selectedSex;
                // Male is sent as "0" and female as "1"; with no pick (an unset sex) the dialog closes and
                // nothing is sent.
                if (choiseSex.equals(mContext.getResources().getString(R.string.mine_sex_male))){
                    selectedSex="0";
                }else if (choiseSex.equals(mContext.getResources().getString(R.string.mine_sex_female))){
                    selectedSex="1";
                }else {
                    seletorDialog.dismiss();
                    return;
                }
                // The request carries the token, the fixed value "3" and the new sex code.
                ChangeUserInfoRequest changerInfo = new ChangeUserInfoRequest(UserInfoUtils.getToken(), "3",selectedSex);
                RetrofitClient.getInstance().create(ApiMineService.class)
                        .ChangeUserInfo(changerInfo)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseObserver(UserInfoViewModel.this) {
                            @Override
                            public void onSuccess(Object o) {
                                UserInfoUtils.setSex(selectedSex);
                                sex.set(choiseSex);
                                seletorDialog.dismiss();
                                freshUser();
                                Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
                            }

                        });
            }
        });

        seletorDialog.show();
    }



}
