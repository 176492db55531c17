package me.goldze.mvvmhabit.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): a small "loading" dialog
 * (spinner and message on a dark rounded panel), built in code through {@link Builder}.
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private boolean cancelable = true;
        private boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** Whether the back key closes the dialog. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Whether a touch outside the panel closes the dialog. */
        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            int padding = dp(20);
            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setGravity(Gravity.CENTER);
            panel.setPadding(padding, padding, padding, padding);
            panel.setMinimumWidth(dp(110));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#CC000000"));
            background.setCornerRadius(dp(8));
            panel.setBackground(background);

            panel.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp(40), dp(40)));
            if (!TextUtils.isEmpty(message)) {
                TextView text = new TextView(context);
                text.setText(message);
                text.setTextColor(Color.WHITE);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                text.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin = dp(12);
                panel.addView(text, params);
            }

            dialog.setContentView(panel);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }

        private int dp(float value) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics()));
        }
    }
}
