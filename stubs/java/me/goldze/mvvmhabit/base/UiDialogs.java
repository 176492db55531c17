package me.goldze.mvvmhabit.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): builds the two dialogs the
 * base screens show, the loading dialog (plain Dialog, views built in code) and the "login
 * expired" dialog (MaterialDialog whose buttons go to the caller's callback).
 */
final class UiDialogs {
    private UiDialogs() {
    }

    static Dialog loading(Context context) {
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.HORIZONTAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("请稍候...");
        text.setPadding(pad, 0, 0, 0);
        box.addView(text);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    static MaterialDialog reLogin(Context context, MaterialDialog.SingleButtonCallback callback) {
        return new MaterialDialog.Builder(context)
                .title("登录失效")
                .content("您的登录已失效，是否重新登录？")
                .positiveText("重新登录")
                .negativeText("退出登录")
                .cancelable(false)
                .onAny(callback)
                .show();
    }
}
