/*
 * Lets the user pick a profile picture from the gallery or take one with the camera, each behind a
 * runtime permission request through RxPermissions. The gallery, camera and crop screens are all
 * opened with startActivityForResult on the context cast to Activity, so their results reach the
 * hosting activity under the three request codes declared here. startPhotoZoom and setPicToView
 * are public for that side to call. setPicToView saves the bitmap, encodes it as a string and
 * posts it with the token. On success the returned image string is stored, sent to
 * KEY_REFRESH_HEAD listeners, and the screen is finished.
 */
package com.velmemex.user.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.request.ChangeUserInfoRequest;
import com.velmemex.base.utils.BitmapUtil;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.FileUtil;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.service.ApiMineService;
import com.velmemex.user.utils.BitMapHelp;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChoosePicViewModel extends BaseViewModel {
    /**
     * These are request codes that the hosting activity uses to tell the crop, camera and gallery
     * results apart.
     */
    public static final int RESULT_CUT_IMG = 103;

    public static final int REQUEST_TAKE_PHOTO = 101;
    public static final int REQUEST_LOCAL_IMG = 102;

    public BindingCommand localCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A denied permission only shows a toast, and an error from the request goes to the
            // empty error consumer, so nothing opens.
            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                getLocalPhoto();
                            } else {
                                ToastUtils.showShort("权限被拒绝");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }
    });

    public BindingCommand photoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The camera path works like the gallery path: takePhoto runs only once the camera
            // permission is granted.
            mRxPermissions.request(Manifest.permission.CAMERA)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                takePhoto();
                            } else {
                                ToastUtils.showShort("权限被拒绝");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }
    });

    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Subfolder under the external storage root where camera shots are written.
     */
    private String FILE_PATH = "/HaierCk/image";
    private Context mContext;
    /**
     * Set to false in the constructor and not changed anywhere in this class, so setPicToView
     * takes the non-round branch.
     */
    private boolean isRound;
    private String sdcardPath;
    private PreferenceManager preferenceManager;
    private RxPermissions mRxPermissions;

    /**
     * context must be an Activity, because every launch casts it.
     */
    public ChoosePicViewModel(Application application, Context context, RxPermissions rxPermissions) {
        super(application);
        this.mContext = context;
        this.isRound = false;
        this.mRxPermissions = rxPermissions;
    }

    private void getLocalPhoto() {
        // ACTION_PICK over the external images collection opens a gallery picker, and the chosen
        // image's uri comes back under REQUEST_LOCAL_IMG.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        //可以选择图片类型，如果是*表明所有类型的图片
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ((Activity) mContext).startActivityForResult(intent, REQUEST_LOCAL_IMG);
    }

    /**
     * Full path of the file the camera was last told to write; it is null until takePhoto succeeds
     * in building it.
     */
    public String allPath;

    private void takePhoto() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        String sdStatus = Environment.getExternalStorageDirectory() + FILE_PATH;
        // The folder is created first; if makeDir reports false, a toast shows and no camera is
        // launched.
        if (FileUtil.makeDir(sdStatus)) {
            // The file name is the current time to the second plus .jpg, with no spaces between
            // date and time.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-ddHH-mm-ss");
            Date curDate = new Date(System.currentTimeMillis());

            String name = format.format(curDate) + ".jpg";
            allPath = Environment.getExternalStorageDirectory() + FILE_PATH + "/" + name;
            // A file:// uri may not leave the app from Android 7 on; the camera gets a content uri.
            Uri fromFile = FileProvider.getUriForFile(mContext, BuildConfigHelper.getApplicationId() + ".provider", new File(sdStatus, name));
            // The read grant goes with the content uri, whose authority is the application id plus
            // .provider; the camera writes the shot to that uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fromFile);
            ((Activity) mContext).startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } else {
            ToastUtils.showShort("请插入sd卡");
        }

    }

    public void startPhotoZoom(Uri uri) {
        // The crop asks for a 1:1 selection scaled to 150 by 150 pixels and returned as JPEG.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        //可裁剪
        intent.putExtra("crop", "true");
        // aspectX , aspectY :宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX , outputY : 裁剪图片宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("output", uri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // putExtra replaces the earlier value for the same key, so the crop output goes to a fixed
        // file named hkb_head.jpg at the external storage root.
        intent.putExtra("output",
                Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "hkb_head.jpg")));
        ((Activity) mContext).startActivityForResult(intent, RESULT_CUT_IMG);
    }

    public void setPicToView(Bitmap bitmap) {
        // A null bitmap does nothing; if saving throws IOException, the error is printed and the
        // upload does not run.
        if (bitmap != null) {
            try {
                if (isRound) {
                    bitmap = BitMapHelp.toRoundBitmap(bitmap);
                    sdcardPath = BitMapHelp.saveBitmapToFile(bitmap);
                    uplodingPhoto(bitmap); //上传 后台
                } else {
                    sdcardPath = BitMapHelp.saveBitmapToFile(bitmap);
                    uplodingPhoto(bitmap); //上传 后台
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    private void uplodingPhoto(Bitmap bitmap) {
        // The whole bitmap goes inline as a string field of the request, next to the token and the
        // literal "1".
        String bitmapToString = BitmapUtil.bitmapToString(bitmap);
        ChangeUserInfoRequest changeUserInfoRequest = new ChangeUserInfoRequest(UserInfoUtils.getToken(),
                "1", bitmapToString);
        RetrofitClient.getInstance().create(ApiMineService.class).ChangeUserInfo(changeUserInfoRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(ChoosePicViewModel.this) {
                    @Override
                    public void onSuccess(Object result) {
                        // The result is cast to String, and that same value is both stored as the
                        // user's head and sent with KEY_REFRESH_HEAD.
                        String img = (String) result;
                        UserInfoUtils.saveUserHead(img);
                        Messenger.getDefault().send(img,"KEY_REFRESH_HEAD");
                        // This screen closes only here, after a successful upload.
                        finish();
                    }
                });
    }
}
