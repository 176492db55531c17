/*
 * Shows a bottom sheet with a four-column grid of share targets and sends the link passed in the
 * launch extras to the platform that is tapped. The link, title and content come from the extras,
 * and each grid item is built from an icon and a label of the same index. A tap reaches this
 * activity as a position over Messenger, passes the permission, support and install checks, then
 * reports the share to the server once and starts the SDK share. The SDK's result, error or cancel
 * callback closes the activity, and goBack closes it with result code 106.
 */
package com.velmemex.base.share;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.OpenShareWindowBinding;
import com.velmemex.base.request.PointsPostRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.viewModel.ShareItemViewModel;
import com.velmemex.base.viewModel.ShareViewModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShareActivity extends BaseActivity<OpenShareWindowBinding, ShareViewModel> {

    private static final String MTA_NAME = "ShareActivity";
    public static final String KEY_CLICK_POSITION = "key_click_positon";
    /**
     * Order sets the click index: 0 WEIXIN, 1 WEIXIN_CIRCLE, 2 QQ, 3 QZONE, matching the branches
     * of the Messenger consumer in initData.
     */
    private static final int[] ICON_RES = new int[]{R.drawable.ic_weixin, R.drawable.ic_friend, R.drawable.ic_qq, R.drawable.ic_zone};
    private String[] shareNames;

    /**
     * Set to 3, 4, 1 or 2 for index 0 to 3 before sharing; goBack reports viewModel.shareType, not
     * this field.
     */
    public int shareType;
    private String title = "";
    private String content = "";
    private String link = "";
    private String imgUrl = "";
    private int sectionId = 0;
    private int classId = 0;
 private ShareViewModel shareViewModel = null;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.open_share_window;

    }

    @Override
    public int initVariableId() {
        return BR.shareViewModel;
    }

    @Override
    public ShareViewModel initViewModel() {
        // The view model is created only once per activity, but sectionId is copied from the field
        // on every call, using whatever value it holds at that moment.
        if(shareViewModel==null) {
            shareViewModel = new ShareViewModel(getApplication(), this);
        }
        shareViewModel.sectionId.set(sectionId);
        return shareViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Missing extras leave every field at its default, and a missing key falls back to "" or
        // 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("ShareTitle", "");
            content = bundle.getString("ShareContent", "");
            link = bundle.getString("ShareLink", "");
            sectionId = bundle.getInt("ShareSectionId", 0);
            classId= bundle.getInt("ClassId",0);
            // Without a link there is nothing to share, so finish is requested; the methods that
            // follow still run, with an empty link.
            if (link == null || link.equals("")) {
                finish();
            }

        }
    }

    /**
     * Obtained in initData; isClientInstalled and CheckMetaDataAvailable dereference it, so they
     * must not run before initData.
     */
    private UMShareAPI mShareAPI;
    // 检查是否具备权限
    private String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE};

    @Override
    public void initData() {
        super.initData();
        // Four columns, so the four share items fit in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.gridView1.setLayoutManager(layoutManager);
        //初始化条目

        viewModel.initData(title, content, link);
        title = title;
        content = content;
        link = link;
        // The string array must hold at least ICON_RES.length entries, or the loop below throws
        // ArrayIndexOutOfBoundsException.
        shareNames = getResources().getStringArray(R.array.shares_open);
        for (int i = 0; i < ICON_RES.length; i++) {
            ShareItemViewModel itemViewModel = new ShareItemViewModel(viewModel, ICON_RES[i], shareNames[i]);

            viewModel.observableList.add(itemViewModel);
        }


        mShareAPI = UMShareAPI.get(this);

        viewModel.isGoBack.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Resetting to false re-arms the flag so a later true closes again; the change to
                // false fires this callback too, but get() is then false, so it does nothing.
                if (viewModel.isGoBack.get()) {
                    goBack();
                    viewModel.isGoBack.set(false);
                }
            }
        });

        binding.windowOutRelative.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A tap closes the sheet only when it is released above the top edge of
                // relShareTop. Example: with relShareTop at top 800, an ACTION_UP at y 300 calls
                // goBack and one at y 900 does nothing.
                if (binding.relShareTop != null) {
                    int outHeight = binding.relShareTop.getTop();
                    int clickY = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (clickY < outHeight) {
                            goBack();
                        }
                    }
                }
                // Returning true consumes every touch on the outer layout, including those that do
                // not close the sheet.
                return true;
            }
        });

        Messenger.getDefault().register(this, KEY_CLICK_POSITION, Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                // When a permission is missing, the tap only triggers the permission request and
                // is not replayed, so the user must tap again after granting.
                if (checkPermission(permissions)) {
                    if (integer == 0) {
                        // WeChat
                        if (!CheckMetaDataAvailable(SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showShort("暂不支持微信分享");
                        } else if (!isClientInstalled(SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showShort("您还没有安装微信");
                        } else {
                            // isShareCallback is never cleared in this class, so submitShare runs
                            // at most once per activity instance; the share itself runs on every tap.
                            if (!isShareCallback) {
                                isShareCallback = true;
                                submitShare();
                            }
                            shareType = 3;
                            postShare(SHARE_MEDIA.WEIXIN);
                        }
                    } else if (integer == 1) {
                        // 微信朋友圈
                        if (!CheckMetaDataAvailable(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                            ToastUtils.showShort("暂不支持微信朋友圈分享");
                        } else if (!isClientInstalled(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                            ToastUtils.showShort("您还没有安装微信");
                        } else {
                            if (!isShareCallback) {
                                isShareCallback = true;
                                submitShare();
                            }
                            shareType = 4;
                            postShare(SHARE_MEDIA.WEIXIN_CIRCLE);

                        }
                    } else if (integer == 2) {
                        // QQ
                        if (!CheckMetaDataAvailable(SHARE_MEDIA.QQ)) {
                            ToastUtils.showShort("暂不支持QQ分享");
                        } else if (!isClientInstalled(SHARE_MEDIA.QQ)) {
                            ToastUtils.showShort("请安装QQ客户端或者升级QQ客户端");
                        } else {

                            if (!isShareCallback) {
                                isShareCallback = true;
                                submitShare();
                            }
                            shareType = 1;
                            postShare(SHARE_MEDIA.QQ);
                        }
                    } else if (integer == 3) {
                        // qqZone
                        if (!CheckMetaDataAvailable(SHARE_MEDIA.QZONE)) {
                            ToastUtils.showShort("暂不支持QQ空间分享");
                        } else if (!isClientInstalled(SHARE_MEDIA.QQ)) {
                            ToastUtils.showShort("请安装QQ客户端或者升级QQ客户端");
                        } else {

                            if (!isShareCallback) {
                                isShareCallback = true;
                                submitShare();
                            }
                            shareType = 2;
                            postShare(SHARE_MEDIA.QZONE);
                        }
                    } else {
                        // Any position other than 0 to 3 closes the sheet through the isGoBack
                        // callback.
                        viewModel.isGoBack.set(true);
                    }
                } else {
                    getAppPermission();
                }
            }
        });


        viewModel.observableList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<ItemViewModel>>() {
            @Override
            public void onChanged(ObservableList<ItemViewModel> sender) {
                // Every kind of list change leads to a full adapter refresh, so position arguments
                // are ignored.
                viewModel.shareAdapter.notifyDataSetChanged();

            }

            @Override
            public void onItemRangeChanged(ObservableList<ItemViewModel> sender, int positionStart, int itemCount) {
                viewModel.shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<ItemViewModel> sender, int positionStart, int itemCount) {
                viewModel.shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<ItemViewModel> sender, int fromPosition, int toPosition, int itemCount) {
                viewModel.shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<ItemViewModel> sender, int positionStart, int itemCount) {
                viewModel.shareAdapter.notifyDataSetChanged();
            }
        });

    }


    /******
     * 授权检查
     *******/
    private boolean checkPermission(String... permission) {
        // Below API 23 permissions are granted at install time, so no runtime check is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String string : permission) {
            // Stops at the first permission that is not granted; an empty argument list returns
            // true.
            if (ContextCompat.checkSelfPermission(this, string) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查客户端是否安装
     */
    private Boolean isClientInstalled(SHARE_MEDIA share_media) {


        // Delegates to the share SDK, which is created in initData.
        return mShareAPI.isInstall(this, share_media);
    }

    /**
     * 检查QQ是否安装
     *
     * @param context
     * @return
     */
    private static boolean isQQClientAvailable(Context context) {

        // Scans every installed package and returns true on the first whose name matches either of
        // the two package names, ignoring case; an empty or null list gives false.
        final PackageManager packageManager = context.getPackageManager();

        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);

        if (pinfo != null) {

            for (int i = 0; i < pinfo.size(); i++) {

                String pn = pinfo.get(i).packageName;

                if (pn.equalsIgnoreCase("com.tencent.qqlite")

                        || pn.equalsIgnoreCase("com.tencent.mobileqq")) {

                    return true;

                }

            }

        }

        return false;

    }


    private boolean CheckMetaDataAvailable(SHARE_MEDIA platform) {

        // Asks the share SDK whether the platform is supported, as distinct from the
        // client-installation check in isClientInstalled.
        return mShareAPI.isSupport(this, platform);

    }

    /*****
     * 获取APP权限
     ********/
    private boolean getAppPermission() {
        // Fixed request code 20002; the grant result is not handled here, and the method returns
        // true whatever the user decides.
        ActivityCompat.requestPermissions(this, permissions, 20002);
        return true;
    }


    /**
     * Success, error and cancel each close the activity, so one share attempt ends the sheet;
     * onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享成功");
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("分享失败");
            finish();
            // The error is still logged after finish is requested, because finish does not stop
            // this method.
            if (throwable != null) {
                Log.d("throw", "throw:" + throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            finish();
        }
    };
    /**
     * Shared by all four share branches, so only the first successful tap in this activity calls
     * submitShare, whichever platform is chosen.
     */
    private boolean isShareCallback = false;

    private void postShare(SHARE_MEDIA shareMedia) {
        // Logs the remote logo URL, while the thumbnail below is built from the bundled share_logo
        // resource.
        KLog.e("Mernake:Share:ImageUrl:" + UserInfoUtils.getShareLogoURL());
        UMImage image = new UMImage(ShareActivity.this, R.mipmap.share_logo);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        // Shares the link as a web page, with title and content as its heading and description and
        // the PNG logo as its thumbnail.
        UMWeb web = new UMWeb(link);
        web.setTitle(title);
        web.setDescription(content);
        web.setThumb(image);
        new ShareAction(ShareActivity.this)
                .setPlatform(shareMedia)
                .setCallback(umShareListener)
                .withMedia(web)
                .share();
    }

    private void submitShare() {
        // Identifies the user and training from UserInfoUtils, and the section and class from the
        // launch extras.
        PointsPostRequest postRequest = new PointsPostRequest();
        postRequest.setToken(UserInfoUtils.getToken());
        postRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        postRequest.setSectionId(sectionId);
        postRequest.setClassId(classId);
        RetrofitClient.getInstance()
                .create(MineBaseService.class)
                .submitShare(postRequest)
                .compose(RxUtils.<BaseResponse>schedulersTransformer())
                .subscribe(o -> {

                }, throwable -> {

                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives its results through this hook; without forwarding them,
        // umShareListener may never be called back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void goBack() {
        // The background is made transparent before the exit animation plays.
        binding.windowOutRelative.setBackgroundResource(R.color.transparent);
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
        Intent it = new Intent();
        it.putExtra("code", viewModel.code);
        it.putExtra("shareType", viewModel.shareType);
        // Callers read result code 106 with the "code" and "shareType" extras, both taken from the
        // view model.
        setResult(106, it);
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the KEY_CLICK_POSITION consumer registered in initData, so later messages do not
        // reach a destroyed activity.
        Messenger.getDefault().unregister(this);
    }


}
