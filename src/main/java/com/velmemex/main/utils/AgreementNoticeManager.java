/*
 * Shows a blocking first-run dialog asking the user to accept the service agreement and privacy
 * policy before continuing. showAgreementDialog inflates the layout, turns two fixed-offset ranges
 * of the formatted text into coloured, underline-free links, and wires the two buttons. Each link
 * calls toWebView, which builds a query URL and opens it in H5Activity. Accepting stores a
 * preference flag and notifies the registered AgreeClickListener. Declining exits the whole app
 * through AppManager.
 */
package com.velmemex.main.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.main.R;

import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 协议通知弹窗
 */
public class AgreementNoticeManager {

    /**
     * Used to build the dialog, read resources and start the web page activity, so it must be a
     * context that can show dialogs.
     */
    private Context mContext;

    public AgreementNoticeManager(Context context){
        this.mContext = context;
    }

    /**
     * Called only from the agree button, so it must be set before the user can tap agree, or that
     * tap throws a NullPointerException.
     */
    private AgreeClickListener agreeClickListener;


    public AgreeClickListener getAgreeClickListener() {
        return agreeClickListener;
    }

    public void setAgreeClickListener(AgreeClickListener agreeClickListener) {
        this.agreeClickListener = agreeClickListener;
    }

    /**
     * 协议通知弹窗
     */
    public void showAgreementDialog() {

        MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                .customView(R.layout.agreement_notice_dialog_layout, false)
                .build();

        View customView = dialog.getCustomView();
        // If the layout could not be attached, nothing is shown and no listener is ever called.
        if (customView == null || mContext == null) {
            return;
        }

        String appName = mContext.getResources().getString(R.string.application_name);
        // The string resource is a format whose placeholder takes the app name; the link offsets
        // below are counted from the end of this formatted result.
        String agreementText = String.format(mContext.getResources().getString(R.string.agreement_dialog_start), appName);

        TextView contentView = customView.findViewById(R.id.agreement_content);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(agreementText);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_theme_color));
        NoLineClickSpan noLineClickSpan = new NoLineClickSpan() {
            @Override
            public void onClick(View view) {
                toWebView(1, appName);
            }
        };

        ForegroundColorSpan privacyForegroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_theme_color));
        NoLineClickSpan privacyNoLineClickSpan = new NoLineClickSpan() {
            @Override
            public void onClick(View view) {
                toWebView(2, appName);
            }
        };

        // Both links sit at fixed distances from the end of the text: for a 40-character text the
        // agreement link covers indices 24 to 29 and the privacy link 31 to 36, so the resource
        // text must keep both six-character titles and their trailing characters exactly in place.
        spannableString.setSpan(foregroundColorSpan,agreementText.length() - 16, agreementText.length() - 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyForegroundColorSpan,agreementText.length() - 9, agreementText.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(noLineClickSpan, agreementText.length() - 16, agreementText.length() - 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyNoLineClickSpan, agreementText.length() - 9, agreementText.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentView.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would be drawn but taps on them would not
        // reach onClick.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        TextView disAgreeBtn = customView.findViewById(R.id.agreement_disagree);
        TextView agreeBtn = customView.findViewById(R.id.agreement_agree);

        disAgreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().AppExit();
                dialog.dismiss();
            }
        });

        agreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Persists acceptance under "agree_agreement" before the listener runs, so the
                // flag is already stored when the caller continues.
                SPUtils.getInstance().put("agree_agreement", true);
                agreeClickListener.agree();
            }
        });

        // Touching outside and back are both disabled, so the dialog can only be closed through
        // the agree or disagree button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.transparent);
        dialog.show();


    }

    /**
     * Base for the two link spans; subclasses only supply onClick, while drawing uses the paint's
     * link colour and turns the underline off.
     */
    public abstract class NoLineClickSpan extends ClickableSpan {

        @Override
        public abstract void onClick(View view);

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }


    public interface AgreeClickListener{
        void agree();
    }

    /**
     * Type 1 opens the agreement URL and any other value opens the privacy policy; both get the
     * app name, the training id as instId and noNavbar=1, and the URL reaches H5Activity through
     * the "H5Url" extra.
     */
    private void toWebView(int type, String appName) {

        String agreeUrl = BuildConfigHelper.getAgreementUrl();
        String privacyPolicy = BuildConfigHelper.getPrivacyPolicyUrl();

        String result = null;
        if (type == 1) {
            result = String.format("%s?fromApp=%s&instId=%s&noNavbar=1", agreeUrl, appName, BuildConfigHelper.getTrainingId());
        } else {
            result = String.format("%s?fromApp=%s&instId=%s&noNavbar=1", privacyPolicy, appName, BuildConfigHelper.getTrainingId());
        }
        Intent intent = new Intent();
        intent.setClass(mContext, H5Activity.class);
        intent.putExtra("H5Url", result);
        mContext.startActivity(intent);
    }
}
