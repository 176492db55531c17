/*
 * Gathers the app's log files, zips them and uploads the archive. A tap on upload starts an
 * UploadThread, which deletes leftover archives and logs dated outside the last seven days, zips
 * the log folder, and posts the archive path to the handler. The handler hands that path to
 * submit, which sends it as a multipart form together with the user's token. On success the server
 * may have the archive deleted. In every outcome, the isUploading flag and the thread field are
 * cleared, so a later tap can start a new run.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.FileUtils;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AboutUsViewModel extends BaseViewModel {
    public ObservableField<Boolean> liveDataShowUploadButton = new ObservableField<>(false);
    /**
     * Set when a run starts and cleared only in submit's result callbacks; while set, further taps
     * are ignored.
     */
    private boolean isUploading = false;
    public BindingCommand upload = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (isUploading) {
                return;
            }
            isUploading = true;
            showLoadingDialog();
            KLog.e("点击了日志上传按钮");
            // A thread is created only when the field is null, and resetThread nulls it once a run
            // finishes or fails.
            if (thread == null) {
                // The trailing slash matters: UploadThread appends the archive name straight onto
                // this string, which places the zip inside the log folder.
                String path = getApplication().getExternalFilesDir(null).getAbsolutePath() + "/probe/";
                thread = new UploadThread(path, UserInfoUtils.getPhone(), handler);
                thread.start();
            }
        }
    });
    /**
     * 子线程会发送异步消息给主线程,诞生内存泄漏问题
     *
     * @note 复现方式:运行一次线程,然后在线程未结束时关闭本界面
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // What 0 is the only message UploadThread sends, and its obj is the full path of the
            // finished zip. The no-argument Handler posts to the looper of the thread that built
            // the ViewModel, so submit runs there.
            if (msg.what == 0) {
                isUploading = true;
                submit(String.valueOf(msg.obj));
            }
        }
    };
    private UploadThread thread;

    public AboutUsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops the worker reference when the screen's ViewModel is destroyed, so the thread is
        // not reused.
        resetThread();
    }

    /**
     * 上传
     *
     * @param fileDir 上传的文件路径
     */
    public void submit(String fileDir) {
        File file = new File(fileDir);
        // The whole archive is sent as raw bytes under the form field "File", and the token goes
        // along as a separate field.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"),
                file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("File", file.getName(), requestFile)
                .addFormDataPart("token", UserInfoUtils.getToken())
                .build();
        RetrofitClient.getInstance().create(MineBaseService.class)
                .uploadLog(multipartBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    isUploading = false;
                    // The archive is deleted only when the response reports success; otherwise it
                    // stays until the next run's cleanup removes files whose names contain ".zip".
                    if (response.isMsg()) {
                        FileUtils.delete(fileDir);
                    }
                    // Nulling the thread lets the next tap create a fresh worker.
                    resetThread();
                    ToastUtils.showShort(response.getMessage());
                    dismissLoadingDialog();
                }, throwable -> {
                    resetThread();
                    isUploading = false;
                    dismissLoadingDialog();
                });
    }

    private void resetThread() {
        if (null != thread) {
            try {
                // Interrupting only signals the thread; the field is nulled in finally even if the
                // interrupt is refused.
                thread.interrupt();
            } catch (SecurityException e) {
            } finally {
                thread = null;
            }
        }
    }

    /**
     * Static, so it holds no reference to the ViewModel and reaches it only through the handler it
     * was given.
     */
    private static class UploadThread extends Thread {
        private final String dirPath;
        private final String phone;
        private final Handler handler;

        public UploadThread(String dirPath, String phone, Handler handler) {
            this.dirPath = dirPath;
            this.phone = phone;
            this.handler = handler;
        }

        /**
         * 当前时间的年月日
         *
         * @return 年月日
         */
        private String getNow() {
            // Dates as yyyyMMdd strings parse to eight-digit integers whose numeric order matches
            // calendar order, which the range check in run relies on.
            Date now = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            return dateFormat.format(now);
        }

        @Override
        public void run() {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            // 7 × 24 × 60 × 60 × 1000 is 604,800,000, which still fits in an int, so computing it
            // before the 1L widening does not overflow.
            long weekTime = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000 * 1L;
            int weekDate = Integer.parseInt(dateFormat.format(new Date(weekTime)));
            KLog.e("7天前的时间是:" + weekDate);
            List<File> list = FileUtils.listFilesInDir(dirPath);
            KLog.e("文件列表大小是:" + list.size());
            for (Iterator<File> iterator = list.iterator(); iterator.hasNext(); ) {
                File next = iterator.next();
                // Archives left by earlier runs are removed first, so an old zip is not uploaded
                // again or packed into the new one.
                if (next.getName().contains(".zip")) {
                    KLog.e("遗留的压缩包删除");
                    FileUtils.delete(next);
                    iterator.remove();
                    continue;
                }
                // Every other name must be a yyyyMMdd date; a non-numeric name throws here, which
                // ends the thread before any message is sent.
                int logDate = Integer.parseInt(next.getName());
                KLog.e("文件名是:" + next.getName());
                int now = Integer.parseInt(getNow());
                // Inclusive on both ends: logs dated from seven days ago up to today are kept, and
                // older or future-dated folders are deleted.
                boolean fitUpload = logDate >= weekDate && logDate <= now;
                if (!fitUpload) {
                    KLog.e(logDate + " 不符合上传要求,删除");
                    FileUtils.delete(next);
                    iterator.remove();
                }
            }
            // The archive is named after the phone number and today's date, and ZipFolder appends
            // ".zip".
            String zipFileName = dirPath + phone + "_" + getNow();
            // Zips the whole directory rather than the filtered list; the list only drives the
            // deletions above, and the new archive sitting in the same folder is skipped by
            // ZipFiles' ".zip" check.
            ZipFolder(dirPath, zipFileName);
            Message message = Message.obtain();
            message.what = 0;
            message.obj = zipFileName + ".zip";
            // This message is what triggers the upload on the handler's thread.
            handler.sendMessage(message);
        }

        /**
         * 压缩文件和文件夹
         *
         * @param srcFileString 要压缩的文件或文件夹
         * @param zipFileString 压缩完成的zip路径(不含.zip后缀)
         */
        private static void ZipFolder(String srcFileString, String zipFileString) {
            // 创建Zip包
            try {
                // 创建压缩包
                ZipOutputStream outZip = new ZipOutputStream(new FileOutputStream(new File(zipFileString+".zip")));
                // 创建文件
                File file = new File(srcFileString);
                // 压缩文件
                ZipFiles(file.getParent() + File.separator, file.getName(), outZip);
                // 完成和关闭
                outZip.finish();
                outZip.close();
            } catch (Exception e) {
                // Failures are only printed, and run still posts the archive path afterwards.
                e.printStackTrace();
            }
        }

        /**
         * 压缩文件
         *
         * @param folderString   所在文件夹路径
         * @param fileString     文件或文件夹名
         * @param zipOutputSteam 压缩输出流
         */
        private static void ZipFiles(String folderString, String fileString, ZipOutputStream zipOutputSteam) {
            // With no output stream there is nothing to write into, so the call ends at once.
            if (zipOutputSteam == null)
                return;
            try {
                File file = new File(folderString + fileString);
                if (file.isFile() && !file.getName().contains(".zip")) {
                    // The entry name is only this file's own name, without its parent folders. For
                    // the log folder itself, the call from ZipFolder passes the folder's parent
                    // and the name "probe", because File drops the trailing slash.
                    ZipEntry zipEntry = new ZipEntry(fileString);
                    FileInputStream inputStream = new FileInputStream(file);
                    zipOutputSteam.putNextEntry(zipEntry);
                    int len;
                    // Copies the file into its entry in 4096-byte chunks until read returns -1 at
                    // end of file.
                    byte[] buffer = new byte[4096];

                    while ((len = inputStream.read(buffer)) != -1) {
                        zipOutputSteam.write(buffer, 0, len);
                    }
                    zipOutputSteam.closeEntry();
                    inputStream.close();
                } else {
                    //文件夹
                    String fileList[] = file.list();

                    //没有子文件和压缩
                    if (fileList.length <= 0) {
                        // An empty folder is still recorded, as an entry whose name ends in a
                        // separator.
                        ZipEntry zipEntry = new ZipEntry(fileString + File.separator);
                        zipOutputSteam.putNextEntry(zipEntry);
                        zipOutputSteam.closeEntry();
                    }

                    //如果有子文件遍历子文件
                    for (String s : fileList) {
                        // Recurses with this folder's path as the new parent, so deeper files are
                        // visited with the same rules.
                        ZipFiles(folderString + fileString + "/", s, zipOutputSteam);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
