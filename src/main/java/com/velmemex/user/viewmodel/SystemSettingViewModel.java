/*
 * Backs a settings screen. The constructor fills schoolName from UserInfoUtils. Two commands open
 * the play-settings and cancel-account pages in a container activity. The cache command shows a
 * confirmation dialog with the current cache size; on confirm it clears the cache, shows a
 * progress dialog, and after 800 ms closes that dialog and shows a success toast.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.utils.DataCleanManager;
import com.velmemex.base.utils.UiHelp;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.res.R;
import com.velmemex.user.fragment.CancelAccountFragment;
import com.velmemex.user.fragment.PlaySettingFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SystemSettingViewModel extends BaseViewModel {

    public ObservableField<String> schoolName = new ObservableField<>("");

    /**
     * Context passed at construction and kept for the view model's life; dialogs, colours, strings
     * and cache clearing all use it, so it needs to be a context that can host dialogs.
     */
    private Context mContext;
    /**
     * Progress dialog helper; created in the constructor and recreated lazily by showProDialog if
     * it is null.
     */
    private UiHelp uiHelp;
    public SystemSettingViewModel(Application application,Context context) {
        super(application);
        this.mContext = context;
        schoolName.set(UserInfoUtils.getSchoolName());
        uiHelp = new UiHelp(context);
    }

    public BindingCommand settingPlayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(PlaySettingFragment.class.getCanonicalName());
        }
    });

    public BindingCommand cleanCacheCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clearCacheDialog();
        }
    });

    public BindingCommand cancelAccountCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(CancelAccountFragment.class.getCanonicalName());
        }
    });

    /**
     * Any exception while computing the size or building the dialog is printed, and no dialog is
     * shown.
     */
    private void clearCacheDialog() {
        try {
            new MaterialDialog
                    .Builder(mContext)
                    .title(R.string.mine_setting_clear_cache)
                    .content(DataCleanManager.getTotalCacheSize(mContext))
                    .contentGravity(GravityEnum.CENTER)
                    .titleGravity(GravityEnum.CENTER)
                    .positiveColor(mContext.getResources().getColor(R.color.main_theme_color))
                    .positiveText(R.string.global_sure)
                    .negativeColor(mContext.getResources().getColor(R.color.main_theme_color))
                    .negativeText(R.string.global_cancel)
                    .buttonsGravity(GravityEnum.CENTER)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Clearing runs synchronously in the click callback, so the progress
                            // dialog is already up before the 800 ms timer starts.
                            showProDialog(mContext.getString(R.string.mine_clear_cache_wait));
                            DataCleanManager.clearAllCache(mContext);
                            // A Handler created without a looper argument posts to the current
                            // thread's looper, here the thread running the click callback.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dismissProDialog();
                                    ToastUtils.showLong(R.string.mine_clear_cache_succeed);
                                }
                            }, 800);

                        }
                    }).build().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recreates the helper if it is missing and skips building when a dialog is already showing,
     * so repeated calls do not stack dialogs.
     */
    private void showProDialog(String msg) {
        if (uiHelp==null){
            uiHelp = new UiHelp(mContext);
        }
        if (!uiHelp.isShowing())
            uiHelp.buildProgressDialog(msg);
    }

    /**
     * Cancels only a dialog that is actually showing; a null helper is ignored.
     */
    private void dismissProDialog() {
        if (uiHelp!=null)
        if (uiHelp.isShowing()) uiHelp.cancleProgressDialog();
    }

}
