package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): the app's prompt dialogs,
 * built with material-dialogs. There is one instance per context; it remembers the dialogs it
 * showed, so a prompt already on screen is not shown twice.
 */
public final class MaterialDialogUtils {
    private static final Map<Context, MaterialDialogUtils> INSTANCES = new WeakHashMap<>();

    private final Context context;
    private MaterialDialog networkDialog;
    private MaterialDialog dialog;

    private MaterialDialogUtils(Context context) {
        this.context = context;
    }

    /** The instance for this context (an activity, or any context to use the activity in front). */
    public static synchronized MaterialDialogUtils getInstance(Context context) {
        MaterialDialogUtils utils = INSTANCES.get(context);
        if (utils == null) {
            utils = new MaterialDialogUtils(context);
            INSTANCES.put(context, utils);
        }
        return utils;
    }

    /**
     * Asks whether to keep playing on mobile data: the negative button ("继续播放") continues, the
     * positive one ("退出播放") leaves. Not shown again while it is already on screen.
     */
    public void showNewWorkDialog(MaterialDialog.SingleButtonCallback negativeCallback,
                                  MaterialDialog.SingleButtonCallback positiveCallback) {
        if (networkDialog != null && networkDialog.isShowing()) {
            return;
        }
        Context host = host();
        if (host == null) {
            return;
        }
        networkDialog = new MaterialDialog.Builder(host)
                .title("提示")
                .content("当前为移动网络，继续播放将消耗流量，是否继续播放？")
                .negativeText("继续播放")
                .positiveText("退出播放")
                .onNegative(negativeCallback)
                .onPositive(positiveCallback)
                .cancelable(false)
                .show();
    }

    /** Closes the mobile-data dialog, if it is showing. */
    public void dismissNewWorkDialog() {
        if (networkDialog != null) {
            if (networkDialog.isShowing()) {
                networkDialog.dismiss();
            }
            networkDialog = null;
        }
    }

    /** Same as {@link #dismissNewWorkDialog()} (both spellings are called). */
    public void dismissNetWorkDialog() {
        dismissNewWorkDialog();
    }

    /**
     * Tells the user to watch the sections in order. The dialog stays until the callback dismisses
     * it; the callback gets every button press.
     */
    public void showWatchInOrderDialog(MaterialDialog.SingleButtonCallback callback) {
        show(new MaterialDialog.Builder(hostOrContext())
                .title("提示")
                .content("前序小节还未看完,请按小节顺序观看")
                .positiveText("确定")
                .onAny(callback)
                .autoDismiss(false)
                .cancelable(false));
    }

    /** Asks to confirm cancelling the account bound to {@code phone} (already masked by the caller). */
    public void showCancelAccountDialog(String phone, MaterialDialog.SingleButtonCallback positiveCallback,
                                        MaterialDialog.SingleButtonCallback negativeCallback) {
        show(new MaterialDialog.Builder(hostOrContext())
                .title("注销账号")
                .content("确定要注销手机号为 " + phone + " 的账号吗？注销后账号信息将无法恢复。")
                .positiveText("确认注销")
                .negativeText("取消")
                .onPositive(positiveCallback)
                .onNegative(negativeCallback)
                .cancelable(false));
    }

    /** Forgets the remembered dialog, so the next prompt builds a new one. */
    public void setDialogNull() {
        dialog = null;
    }

    private void show(MaterialDialog.Builder builder) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = builder.show();
    }

    /** The activity to show dialogs in: this context if it is a live activity, else the one in front. */
    private Context host() {
        if (context instanceof Activity) {
            return ((Activity) context).isFinishing() ? null : context;
        }
        return Utils.topActivity();
    }

    private Context hostOrContext() {
        Context host = host();
        return host != null ? host : context;
    }
}
