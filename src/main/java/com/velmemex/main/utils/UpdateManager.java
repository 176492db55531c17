/*
 * Runs an in-app APK update: it shows an update prompt, downloads the package on a background task
 * while a progress dialog follows it, then hands the file to the system installer. checkUpdateInfo
 * is the entry point; DownloadTask reports progress and completion to mHandler, which drives the
 * progress dialog and calls installApk. installApk checks the file with checkAPKIsFull and, if
 * that fails, offers to open the download URL in a browser. savePath and saveFileName are static
 * and rewritten by every constructor, so all instances share the path of the newest one.
 * isForceUpdate is recorded at the start and decides whether the user may back out.
 */
package com.velmemex.main.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.main.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 升级
 */

public class UpdateManager {

    /*下载中*/
    private static final int DOWN_UPDATE = 1;
    /*下载结束*/
    private static final int DOWN_OVER = 2;
    /*打开页面Context*/
    private Context mContext;
    /*更新地址*/
    private String apkUrl;
    /*打开页面Activity*/
    private Activity activity;
    /*保存地址*/
    private static String savePath = "/sdcard/update/";
    /*文件名*/
    private static String saveFileName = savePath.trim() + "education.apk";
    /**
     * Created by showDownloadDialog and reset to null once DOWN_OVER has been handled.
     */
    private MaterialDialog progressDialog;
    /*进度*/
    private int oldProgress = 0;

    /**
     * Set by checkUpdateInfo; in the browser fallback dialog it hides the cancel button.
     */
    private boolean isForceUpdate = false;

    public UpdateManager(Context context, String apkUrl, Activity activity) {
        this.mContext = context;
        this.apkUrl = apkUrl;
        this.activity = activity;
        // Uses the app's own external files directory, for example .../files/update/education.apk;
        // requireNonNull throws if that storage is unavailable.
        File downloadDir = mContext.getApplicationContext().getExternalFilesDir(null);
        savePath = Objects.requireNonNull(downloadDir).getAbsolutePath() + "/update/";
        saveFileName = savePath + "education.apk";
        KLog.e("升级:" + saveFileName);
    }

    /**
     * 检查升级信息
     *
     * @param content      内容
     * @param isForceLevel 升级模式 True 强制升级 False 非强制升级
     */
    public void checkUpdateInfo(String content, boolean isForceLevel) {
        isForceUpdate = isForceLevel;
        showNoticeDialog(content, isForceLevel);
    }

    /**
     * 显示更新提示对话框
     */
    private void showNoticeDialog(String content, boolean isForceLevel) {
        // Built on the activity rather than mContext because a dialog needs an activity window.
        final MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.update_layout, false)
                .build();
        View customView = dialog.getCustomView();

        TextView contentView = customView.findViewById(R.id.content);
        contentView.setText(content);
        TextView cancel = customView.findViewById(R.id.reject);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView confirm = customView.findViewById(R.id.update);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showDownloadDialog();
            }
        });

        TextView updateOnly = customView.findViewById(R.id.update_only);
        updateOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The existing file is reused only when it is a readable package of this app with
                // a strictly higher versionCode; an equal or older version, or a broken file, is
                // downloaded again.
                if (checkAPKIsFull() && isApkNewer()) {
                    KLog.e("apk存在");
                    installApk();
                } else {
                    KLog.e("apk不存在");
                    showDownloadDialog();
                }
            }
        });
        // In forced mode only the update_only button stays visible, so the prompt cannot be
        // rejected.
        dialog.setCanceledOnTouchOutside(!isForceLevel);

        if (isForceLevel) {
            updateOnly.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);

        }

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // If a forced prompt is cancelled anyway, for example with back, the activity is
                // finished instead of continuing on the old version.
                if (isForceLevel) {
                    activity.finish();
                }
            }
        });
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.transparent);
        dialog.show();
    }

    /**
     * 显示下载进度提示
     */
    private void showDownloadDialog() {
        // Determinate bar with a maximum of 100, matching the whole-percent values sent in
        // DOWN_UPDATE; it cannot be dismissed by the user.
        progressDialog = new MaterialDialog.Builder(activity)
                .progress(false, 100)
                .title("下载中，请稍后")
                .titleGravity(GravityEnum.CENTER)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .build();
        progressDialog.show();
        downloadApk();
    }

    private String getDiskFilesDir(Context context) {
        String filePath = null;

        // 如果外部储存可用
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    || !Environment.isExternalStorageRemovable()) {
                // 获得可用的外部存储(SD卡)路径
                filePath = Environment.getExternalStorageDirectory() + "/huikaoba";
                if (!TextUtils.isEmpty(filePath)) {
                    return Objects.requireNonNull(context.getExternalFilesDir(filePath)).getPath()
                            + "/";
                }
            }

            // 外部储存不可用
            return context.getFilesDir().getPath() + "/";
        } catch (NullPointerException e) {
            e.printStackTrace();
            filePath = null;
        }

        return filePath;
    }

    /**
     * 下载apk
     */
    private void downloadApk() {
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.execute();

    }

    /**
     * Handler() binds to the Looper of the thread that constructs UpdateManager, and DOWN_UPDATE
     * carries an Integer percentage in obj.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:
                    progressDialog.setProgress((Integer) msg.obj);
                    break;
                case DOWN_OVER:
                    try {
                        // The installer is launched only if the progress dialog is still showing;
                        // exceptions here are swallowed and the dialog reference is cleared either
                        // way.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            installApk();
                        }
                    } catch (Exception e) {
                    } finally {
                        progressDialog = null;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 安装APK内容
     */
    private void installApk() {
        // Runs before the existence check, so a missing or truncated file is routed to the browser
        // fallback.
        if (!checkAPKIsFull()) {
            KLog.e("升级:下载的安装包不完整!");
            showOtherWayDialog();
            return;
        }
        try {

            File apkFile = new File(saveFileName);

            if (!apkFile.exists()) {
                return;
            }
            Uri uri;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mContext, BuildConfigHelper.getApplicationId() + ".provider", apkFile);
            } else {
                uri = Uri.fromFile(apkFile);
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Lets the package installer read the content URI, which it could not open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");

            if (!(mContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            mContext.startActivity(intent);
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * 显示其他方式自行下载的dialog
     */
    private void showOtherWayDialog() {

        // The "去下载" button opens apkUrl in a browser, then finishes the activity and ends the
        // process with System.exit(0).
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .title("提示")
                .content("下载失败,请使用浏览器进行下载!")
                .titleGravity(GravityEnum.CENTER)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .positiveText("去下载")
                .positiveColor(mContext.getResources().getColor(R.color.main_theme_color))
                .onPositive((dialog, which) -> {
                    Uri url = Uri.parse(apkUrl);
                    // 用浏览器打开下载地址
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, url);
                    mContext.startActivity(webIntent);
                    activity.finish();
                    System.exit(0);
                });

        if (!isForceUpdate) {
            builder.negativeText("取消").negativeColor(mContext.getResources().getColor(R.color.color_text_999999));
        }

        builder.build().show();
    }

    /**
     * 检查apk是不是完整的
     */
    private boolean checkAPKIsFull() {
        // getPackageArchiveInfo returns null for a missing, partial or unparsable file; a parsed
        // file must also have a non-empty label and the same package name as this app.
        PackageManager pm = mContext.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(saveFileName,
                PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            //获得应用名称
            String appName =
                    pm.getApplicationLabel(appInfo).toString();
            if (TextUtils.isEmpty(appName)) {
                KLog.e("升级:安装包的应用名称为空:" + appName);
                return false;
            }
            //获得应用包名
            String packageName = appInfo.packageName; //得到安装包名称
            if (!packageName.equals(mContext.getPackageName())) {
                KLog.e("升级:安装包的报名和apk的报名不一致:" + packageName + " , " + mContext.getPackageName());
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 检查已下载apk的版本是否高于当前安装版本
     */
    private boolean isApkNewer() {
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(saveFileName, 0);
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), 0);
            // A null archive, or a versionCode equal to or lower than the installed one, gives
            // false.
            return archive != null && archive.versionCode > installed.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * doInBackground streams the file to disk, onProgressUpdate throttles percentages into
     * DOWN_UPDATE messages, and onPostExecute always sends DOWN_OVER.
     */
    class DownloadTask extends AsyncTask<Void, Integer, Void> {
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            mHandler.sendEmptyMessage(DOWN_OVER);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Only sends a message when the percentage has risen by at least one: with oldProgress
            // 0 the values 0, 0, 1 produce a single message for 1.
            if (values[0] >= oldProgress + 1) {
                oldProgress = values[0];
                Message message = new Message();
                message.obj = oldProgress;
                message.what = DOWN_UPDATE;
                mHandler.sendMessage(message);
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                URL url = new URL(apkUrl);
                HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                conn.connect();
                int length = conn.getContentLength();
                InputStream is = conn.getInputStream();
                File file = new File(savePath);
                // mkdir creates only the final "update" level; its parent is the app files
                // directory resolved in the constructor.
                if (!file.exists()) {
                    file.mkdir();
                }
                File apkFile = new File(saveFileName);
                FileOutputStream fos = new FileOutputStream(apkFile);
                int count = 0;
                byte[] buf = new byte[1024];
                while (true) {
                    int numread = is.read(buf);
                    count += numread;
                    // read returns -1 at the end of the stream, which ends the loop.
                    if (numread <= 0) {
                        break;
                    }
                    // 更新进度
                    float progress = (float)count / length;
                    // For example, 512000 of 1024000 bytes gives 0.5, published as 50.
                    publishProgress((int) (progress*100));
                    fos.write(buf, 0, numread);
                }
                fos.close();
                is.close();
            } catch (IOException e) {
                // After an IOException, onPostExecute still sends DOWN_OVER, so installApk runs on
                // the partial file and checkAPKIsFull sends the user to the browser fallback.
                e.printStackTrace();
            }
            return null;
        }
    }


}
