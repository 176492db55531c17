/*
 * Hosts the app's four main tab screens and switches between them from a bottom navigation bar,
 * adding each fragment the first time its tab is chosen and only hiding or showing it after that.
 * At start it registers message-bus actions that other screens use to jump to a tab or reload the
 * class list, and it loads the class list and school config. It also asks the server for the
 * latest version; when that is newer than the installed build, it checks the install-unknown-apps
 * permission and hands off to UpdateManager. For a forced update it records the installed version
 * code, and onResume prompts again while that code is unchanged. Leaving the app takes two back
 * presses within one second, timed by a handler on a background thread.
 */
package com.velmemex.main.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.statistics.LocalStatisticsManager;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.BR;
import com.velmemex.main.R;
import com.velmemex.main.databinding.ActivityMainBinding;
import com.velmemex.main.entity.VersionMessageEntity;
import com.velmemex.main.request.GetVersionRequest;
import com.velmemex.main.service.ApiService;
import com.velmemex.main.utils.UpdateManager;
import com.velmemex.main.viewmodel.MainViewModel;
import com.velmemex.main.views.MyCustomBottomMenuItemView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    /**
     * Message code posted to the background handler to clear isBackPressed.
     */
    private static final int RESET_BACK_STATUS = 0x1;
    /**
     * Request code for the unknown-sources settings screen; onActivityResult matches it to run the
     * install check again.
     */
    public static final int GET_UNKNOWN_APP_SOURCES = 0x2AFA;
    private static final String TAG = "MainActivity";
    /**
     * Bound to a HandlerThread's looper, so mCallback runs on that thread and not the main thread;
     * it is used only to time the back-press window.
     */
    private Handler handler;
    /**
     * True for the one second after a first back press; a second press in that window exits.
     */
    private boolean isBackPressed;
    /**
     * List index, tab index and fragment tag all agree: index 2 is stored under tag "2".
     */
    private List<Fragment> mFragments;
    private NavigationController navigationController;
    private UpdateManager updateManager;
    /**
     * Latest server response; installApk and onResume read it later, so it stays null until the
     * version call succeeds.
     */
    private VersionMessageEntity mVersionMessage;
    /**
     * Zero means no forced update is pending; otherwise it holds the version code that was
     * installed when the forced update began.
     */
    private int oldApkVersionCode = 0;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.mainViewModel;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarView(R.id.main_status_bar_view).init();
        initHandler();
        initFragment();
        initBottomTab();
        // Selecting tab 0 lets any screen send the user back to the home tab.
        Messenger.getDefault().register(this, "RETURN_TO_HOME_INDEX", new BindingAction() {
            @Override
            public void call() {
                navigationController.setSelect(0);
            }
        });
        // The search bar is shown unless the user is both logged in and in a class; for example,
        // logged in without a class gives true.
        Messenger.getDefault().register(this, "RETURN_TO_MEMBER_STUDY", new BindingAction() {
            @Override
            public void call() {
                viewModel.getClassList();
                navigationController.setSelect(1);
                boolean login = SPUtils.getInstance().getBoolean("IS_LOGIN", false);
                boolean hasClass = SPUtils.getInstance().getBoolean("USER_HAS_CLASS", false);
                viewModel.showSearch.set(!login || !hasClass);
            }
        });

        Messenger.getDefault().register(this, "token_userviewmodel_refresh", new BindingAction() {
            @Override
            public void call() {
                viewModel.getClassList();
            }
        });

        UserInfoUtils.getVerName(this);
        //获取版本信息
        getVersion();
        // Both requests run at every start, whatever the version check returns.
        viewModel.getClassList();
        viewModel.requestSchoolConfig();

        // 检测并提交本地的统计信息
        LocalStatisticsManager.getInstance().checkAndSubmitLocalStatistics(null);
    }


    /**
     * The thread is started before its looper is read, because a thread that has not started yet
     * has no looper.
     */
    public void initHandler(){
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), mCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending reset message so the callback does not run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Only RESET_BACK_STATUS is acted on; returning false lets the Handler pass the message on to
     * its own handleMessage.
     */
    Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what == RESET_BACK_STATUS){
                isBackPressed = false;
            }
            return false;
        }
    };

    /**
     * 隐藏全部fragment
     */
    private void hideAllFragment() {
        // Looks up tags "0" to size-1; a fragment whose tab was never opened is not found and is
        // skipped.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //隐藏当前的fragment
        Fragment fragment;
        for (int i = 0; i < mFragments.size(); i++) {
            fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        // Allowing state loss keeps the switch from throwing if it is committed after the activity
        // state was saved.
        ft.commitAllowingStateLoss();
    }

    /**
     * 提交fragment事物
     *
     * @param position
     */
    private void commitAllowingStateLoss(int position) {
        // The hide transaction is committed on its own before the show/add transaction is built.
        hideAllFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // On the first visit the tag is not found, so the fragment from mFragments is added with
        // that tag; on later visits it is only shown, which keeps its state. Position must be 0 to
        // 3, or mFragments.get throws.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(position + "");
        if (currentFragment != null) {
            ft.show(currentFragment);
        } else {
            currentFragment = mFragments.get(position);
            ft.add(R.id.main_frameLayout, currentFragment, position + "");
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * 初始化四个fragment
     */
    protected void initFragment() {
        //使用 ARouter 非常方便的生成 Fragment
        Fragment fragment1;
        // The home screen route depends on the package name checked in isYDY.
        if (isYDY()) {
            fragment1 = (Fragment) ARouter.getInstance().build("/HomeFragment/Home/Ydy").navigation();
        }
        else {
            fragment1 = (Fragment) ARouter.getInstance().build("/HomeFragment/Home").navigation();
        }
        Fragment fragment2 = (Fragment) ARouter.getInstance().build("/StudyFragment/Study").navigation();
        Fragment fragment3 = (Fragment) ARouter.getInstance().build("/LiveFragment/Live").navigation();
        Fragment fragment5 = (Fragment) ARouter.getInstance().build("/UserFragment/Me").navigation();
        // Insertion order fixes the tab indexes: 0 home, 1 study, 2 live, 3 me. It must match the
        // addItem order in initBottomTab.
        mFragments = new ArrayList<>();
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        mFragments.add(fragment5);
        // The home tab is shown first.
        commitAllowingStateLoss(0);
    }

    /**
     * 初始化底部菜单栏
     */
    protected void initBottomTab() {
        // Items are added in the same order as mFragments, so a tab index selects the matching
        // fragment.
        navigationController = binding.mainPagerBottomTab.custom()
                .addItem(newItem(R.mipmap.bottom_menu_home_ico, R.mipmap.bottom_menu_home_checked_ico, getString(R.string.bottom_menu_home)))
                .addItem(newItem(R.mipmap.bottom_menu_study_ico, R.mipmap.bottom_menu_study_checked_ico, getString(R.string.bottom_menu_study)))
                .addItem(newItem(R.mipmap.bottom_menu_live_ico, R.mipmap.bottom_menu_live_checked_ico, getString(R.string.bottom_menu_live)))
                .addItem(newItem(R.mipmap.bottom_menu_me_ico, R.mipmap.bottom_menu_me_checked_ico, getString(R.string.bottom_menu_me))).build();


        navigationController.showBottomLayout();

        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // The "me" tab hides the layout that layoutVisibility controls; every other tab
                // shows it.
                if (index == 3) {
                    viewModel.layoutVisibility.set(View.GONE);
                    binding.mainStatusBarView.setBackgroundColor(getResources().getColor(R.color.color_white));
                } else {
                    viewModel.layoutVisibility.set(View.VISIBLE);
                    binding.mainStatusBarView.setBackgroundColor(getResources().getColor(R.color.color_white));
                }

                // On the study and live tabs, search shows when the user is not logged in or has
                // no class: login true and hasClass false gives true. Home always shows it, and
                // "me" leaves it as it was.
                if (index != 0 && index != 3) {
                    boolean login = SPUtils.getInstance().getBoolean("IS_LOGIN", false);
                    boolean hasClass = SPUtils.getInstance().getBoolean("USER_HAS_CLASS", false);
                    KLog.e("首页:login:" + login + " , hasClass:" + hasClass);
                    viewModel.showSearch.set(!login || !hasClass);
                }
                if (index == 0) {
                    viewModel.showSearch.set(true);
                }
                if (index == 3){
                    // Asks the user fragment to reload every time the "me" tab is chosen.
                    Messenger.getDefault().sendNoMsg("refresh_user_fragment");
                }
                // The view model records the index before the fragment swap.
                viewModel.pageIndex.set(index);
                commitAllowingStateLoss(index);
            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }

    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        // Unselected text is grey and selected text uses the theme green.
        MyCustomBottomMenuItemView view = new MyCustomBottomMenuItemView(this);
        view.initialize(drawable, checkedDrawable, text);
        view.setTextDefaultColor(Color.GRAY);
        view.setTextCheckedColor(Color.parseColor("#00CBA1"));
        return view;
    }

    private void getVersion() {
        // The request names this build by its application id and training id.
        GetVersionRequest request = new GetVersionRequest(BuildConfigHelper.getApplicationId(), BuildConfigHelper.getTrainingId());
        // The call is bound to the view model's lifecycle, with schedulers and exception handling
        // applied; onSuccess runs only on a successful response.
        RetrofitClient.getInstance().create(ApiService.class).GetVersion(request)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<VersionMessageEntity>(viewModel) {
                    @Override
                    public void onSuccess(VersionMessageEntity versionMessageEntity) {
                        // Stored before the comparison so installApk, onResume and the settings
                        // round trip can read it.
                        mVersionMessage = versionMessageEntity;
                        try {
                            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
                            int localVersionCode = info.versionCode;
                            KLog.e("当前版本是:" + localVersionCode + " , 最新版本是:" + versionMessageEntity.getVersion());
                            // The server version string is parsed as an integer and compared with
                            // the local versionCode: server "25" against local 24 starts the
                            // update, while 24 or lower does nothing.
                            if (Integer.parseInt(versionMessageEntity.getVersion()) > localVersionCode) {
                                //先删除已经下载的文件，再重新安装
                                String path = Objects.requireNonNull(getApplicationContext().getExternalFilesDir(null)).getAbsolutePath() + "/update/" + "education.apk";
                                // Removes update/education.apk under the app's external files
                                // directory, so the update does not begin with a file from an
                                // earlier download.
                                File file = new File(path);
                                if (file.exists()) {
                                    file.delete();
                                }
                                checkIsAndroidO();
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //判断版本
    private void checkIsAndroidO() {
        //先判断手机是否是8.0以上的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //先获取是否有安装未知来源应用的权限
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {//没有权限
                showNoticeDialog(); //打开安装未知来源权限
            } else {
                installApk();
            }
        } else {
            installApk();
        }
    }

    //安装APK
    private void installApk() {
        // installApk is also reached from onActivityResult and onResume, so it returns early if no
        // server response has been stored.
        if (mVersionMessage == null) {
            KLog.e("mVersionMessage为空");
            return;
        }
        // Rebuilt on every call with the download path from the server.
        updateManager = new UpdateManager(this, mVersionMessage.getPath(), this);

        // Only forced updates record the current version code, which arms the recheck in onResume.
        if (mVersionMessage.isForceUpdate()) {
            try {
                oldApkVersionCode = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Passes the release note and the force flag on to the update prompt.
        updateManager.checkUpdateInfo(mVersionMessage.getNote(), mVersionMessage.isForceUpdate());
    }

    //提示开启安装未知来源权限弹窗
    private void showNoticeDialog() {
        // The dialog cannot be dismissed; the user must either open settings or reject, and
        // rejecting finishes this activity.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(String.format("%s%s%s", "软件有新版本，更新需要打开未知来源权限，请去设置中找到", getString(R.string.application_name), "并开启权限")).titleGravity(GravityEnum.CENTER)
                .positiveColor(getResources().getColor(com.velmemex.res.R.color.main_theme_color)).positiveText(com.velmemex.res.R.string.go_setting)
                .negativeColor(getResources().getColor(com.velmemex.res.R.color.color_text_A4A9B2)).negativeText(com.velmemex.res.R.string.reject)
                .buttonsGravity(GravityEnum.CENTER).cancelable(false).canceledOnTouchOutside(false)
                .onPositive((dialog1, which) -> {
                    // A "package:" URI opens the unknown-sources setting for this app only.
                    Uri packageURI = Uri.parse("package:" + getPackageName());
                    Intent intent = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    }
                    // When the user returns, onActivityResult receives GET_UNKNOWN_APP_SOURCES.
                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                })
                .onNegative((dialog12, which) -> finish()).build();
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored; the permission is checked again, so if it is still denied
        // the dialog appears again.
        if (requestCode == GET_UNKNOWN_APP_SOURCES) {
            checkIsAndroidO();
        }
    }

    @Override
    public void onBackPressed() {
        // The second press cancels the toast, exits through AppManager and finishes this activity.
        if(isBackPressed){
            ToastUtils.cancel();
            AppManager.getAppManager().AppExit();
            finish();
        }else {
            isBackPressed = true;
            ToastUtils.showShort("再按一次退出应用");
            // Clearing an earlier reset message restarts the one-second window from this press.
            handler.removeMessages(RESET_BACK_STATUS);
            handler.sendEmptyMessageDelayed(RESET_BACK_STATUS, 1000);
        }
    }

    @Override
    protected void onResume() {
        // A forced update is still pending if the installed version code equals the one recorded
        // in installApk. For example, recorded 24 and still 24 on return means installApk runs
        // again and the user is prompted again.
        if (oldApkVersionCode != 0 && mVersionMessage != null && mVersionMessage.isForceUpdate()) {
            try {
                PackageInfo newestPack = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
                if (oldApkVersionCode == newestPack.versionCode)
                    installApk();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        super.onResume();
    }

    public boolean isYDY() {
        // Compares the running package name with one fixed name; the result chooses the home
        // fragment route in initFragment.
        return getApplication().getPackageName().equals("com.ydy.educationapp");
    }
}
