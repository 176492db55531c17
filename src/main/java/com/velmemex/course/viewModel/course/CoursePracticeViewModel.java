/*
 * Supplies a web practice page with its bindable state: the user profile as a JSON string, the
 * page URL and client value (both empty at construction), and a submit status. The status starts
 * as "undone" and switches to "submit" when a "KEY_SUBMIT_TEST_RESULT" message arrives over
 * Messenger, such as the one CoursePlayActivityViewModel.finishActivity sends.
 */
package com.velmemex.course.viewModel.course;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.velmemex.base.bean.WebViewUserData;
import com.velmemex.base.utils.UserInfoUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;

public class CoursePracticeViewModel extends BaseViewModel {

    public ObservableField<String> practiceUrl = new ObservableField<>();
    public ObservableField<String> client = new ObservableField<>("");
    public ObservableField<String> userData = new ObservableField<>("");
    public ObservableField<String> submit = new ObservableField<>("undone");

    private WebViewUserData webViewUserData = new WebViewUserData();

    public CoursePracticeViewModel(Application application) {
        super(application);
        // The profile is built once here, so later changes to stored user data appear only if
        // getUserInfo is called again.
        userData.set(getUserInfo());
        practiceUrl.set("");
        client.set("");
        Messenger.getDefault().register(this, "KEY_SUBMIT_TEST_RESULT", new BindingAction() {
            @Override
            public void call() {
                // Only ever moves the status forward; nothing here resets it to "undone".
                submit.set("submit");
            }
        });
    }
    public String getUserInfo(){
        // The userId property receives the login token, while personId below takes the stored
        // integer "userId".
        webViewUserData.setUserId(UserInfoUtils.getToken());
        // Integer.parseInt throws NumberFormatException if "user_age" is missing or not numeric;
        // the value is then left unset. The same applies to "user_sex" below.
        try {
            webViewUserData.setAge(Integer.parseInt(SPUtils.getInstance().getString("user_age")));
        } catch (NumberFormatException ignored) {
        }
        webViewUserData.setBirthday(SPUtils.getInstance().getString("user_birthday"));
        webViewUserData.setCardNo(SPUtils.getInstance().getString("user_cardno"));
        webViewUserData.setPicUrl(SPUtils.getInstance().getString("user_picurl"));
        webViewUserData.setPersonId(SPUtils.getInstance().getInt("userId"));
        webViewUserData.setPhone(SPUtils.getInstance().getString("user_phone"));
        webViewUserData.setRealName(SPUtils.getInstance().getString("user_realname"));
        try {
            webViewUserData.setSex(Integer.parseInt(SPUtils.getInstance().getString("user_sex")));
        } catch (NumberFormatException ignored) {
        }
        // Serialized with fastjson into the string bound to userData.
        return JSON.toJSONString(webViewUserData);
    }
}
