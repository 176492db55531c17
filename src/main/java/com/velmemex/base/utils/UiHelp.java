/*
 * Shows and hides one spinner ProgressDialog per UiHelp instance; the dialog is created on first
 * use and reused for later messages.
 */
package com.velmemex.base.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 进度对话框
 */
public class UiHelp {
    private final Context context;
    private ProgressDialog progressDialog;

    public UiHelp(Context context) {
        this.context = context;
    }

    /**
     * 显示一个不可取消的进度对话框
     */
    public void buildProgressDialog(String message) {
        // Showing a dialog over a finishing activity can throw a window error, so the call is
        // skipped then.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public boolean isShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public void cancleProgressDialog() {
        // Does nothing when no dialog was built or it is already hidden, so it can be called
        // freely.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
