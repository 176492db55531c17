/*
 * Shows one message's details. It reads the message id, list position and type from the launch
 * extras, asks the view model to load the details, and redraws whenever the view model's detail
 * fields change. Type 1 fills title and content from the regular detail bean, and any other type
 * renders a correction-feedback page as HTML in the embedded web view. A push event on the
 * messenger bus can swap in a new message id and reload. On back, a read-refresh event with the
 * position and type is posted when the view model reports the message as read.
 */
package com.velmemex.study.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.app.NavUtils;
import androidx.databinding.Observable;

import com.gyf.immersionbar.ImmersionBar;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.utils.NoInfoUtil;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.bean.MessageDetailInfoBean;
import com.velmemex.study.bean.MessageFreshBean;
import com.velmemex.study.bean.SystemMessageDetailInfoBean;
import com.velmemex.study.databinding.MessageDetailActivityBinding;
import com.velmemex.study.viewmodel.MessageDetailViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseActivity<MessageDetailActivityBinding, MessageDetailViewModel> {

    /**
     * Launch extras captured in initParam and read in initData; when they are null no detail
     * request is made from the extras.
     */
    private Bundle mBundle;
    /**
     * Local copy of the message type, -1 when the extra is absent, which also stops onBackPressed
     * from sending the read-refresh event.
     */
    private int mCurrentType;

    @Override
    public void initParam() {
        super.initParam();
        mBundle = getIntent().getExtras();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.message_detail_activity;
    }

    @Override
    public int initVariableId() {
        return BR.messageDetailViewModel;
    }

    @Override
    public MessageDetailViewModel initViewModel() {
        return super.initViewModel();
    }

    @Override
    public void initData() {
        super.initData();
        if (mBundle != null) {
            // getInt returns the given default when a key is missing, so a launch without these
            // extras still produces a request.
            viewModel.mCurrentMessageId.set(mBundle.getInt("MessageId", 3));
            viewModel.mCurrentPosition.set(mBundle.getInt("MessagePosition", 0));
            // Kept in the activity as well because setInfoShow and onBackPressed branch on it
            // directly.
            mCurrentType = mBundle.getInt("MessageType", -1);
            viewModel.mCurrentType.set(mCurrentType);
            //获取消息详情
            viewModel.getMessageDetail();
        }

        //当前页面收到极光推送消息,get到消息ID后刷新页面显示内容
        Messenger.getDefault().register(this,
                "jpush_message_new_refresh", Integer.class, new BindingConsumer<Integer>() {
                    @Override
                    public void call(Integer messageId) {
                        // The push flag is set before the id changes and the reload starts, so the
                        // view model sees it when the request runs.
                        viewModel.mIsJpushMessage.set(true);
                        viewModel.mCurrentMessageId.set(messageId);
                        //获取消息详情
                        viewModel.getMessageDetail();
                    }
                });

        // Both detail fields funnel into setInfoShow, which reads both beans whichever one
        // changed.
        viewModel.mMessageDetailInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setInfoShow();
            }
        });

        viewModel.sMessageDetailInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setInfoShow();
            }
        });

        // noInfoType drives the empty or error placeholder, whose tap handler retries the load
        // with the current id.
        viewModel.noInfoType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setNoInfoView(viewModel.noInfoType.get());
            }
        });

        viewModel.isConfirmBtnClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a change to false acts: the button is locked and drawn in the received
                // state. A change to true leaves it as it is.
                if (!viewModel.isConfirmBtnClick.get()) {
                    binding.activityInfoDetailSubmitBtn.setEnabled(false);
                    setSubmitText(true);
                }
            }
        });
        // Binds the status bar placeholder view in the layout to the system status bar height.
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).init();
    }

    /**
     * The button area is decided from the regular bean only. The confirm button appears when the
     * bean allows confirmation. Otherwise live messages show a join button only for live status 0
     * or 1. Everything else hides the button.
     */
    private void setInfoShow() {
        MessageDetailInfoBean bean = viewModel.mMessageDetailInfo.get();
        SystemMessageDetailInfoBean systemBean = viewModel.sMessageDetailInfo.get();
        if (mCurrentType == 1) {
            viewModel.title.set(bean.getTitle());
            viewModel.content.set(bean.getContent());

        } else {
            //试题纠错反馈
            viewModel.title.set("试题纠错反馈");
            viewModel.questionContent.set(systemBean.getQuestionContent());
            // A null base URL loads the generated HTML string directly into the web view.
            binding.infoDetail.loadDataWithBaseURL(null, getHtmlData(systemBean), "text/html", "utf-8", null);
        }

        if (bean != null && bean.isCanShowConfirmBtn()) {
            binding.activityInfoDetailSubmitBtn.setText(R.string.message_receive);
            binding.activityInfoDetailSubmitBtn.setVisibility(View.VISIBLE);
            setSubmitText(bean.isConfirmed());
        } else if (bean != null && bean.isHasLiveType()) {
            viewModel.isLiveMsgType.set(true);
            binding.activityInfoDetailSubmitBtn.setText(R.string.message_join);
            if (bean.getLiveInfo().getLiveStatus() == 0
                    || bean.getLiveInfo().getLiveStatus() == 1) {
                binding.activityInfoDetailSubmitBtn.setVisibility(View.VISIBLE);
            } else {
                binding.activityInfoDetailSubmitBtn.setVisibility(View.GONE);
            }
        } else {
            binding.activityInfoDetailSubmitBtn.setVisibility(View.GONE);
        }
    }

    /**
     * isSelect true means confirmed: selected state, received text, divider colour and disabled.
     * False re-enables the button with the theme colour. For example, bean.isConfirmed() true
     * leaves the button disabled.
     */
    private void setSubmitText(boolean isSelect) {
        if (isSelect) {
            binding.activityInfoDetailSubmitBtn.setSelected(true);
            binding.activityInfoDetailSubmitBtn.setText(R.string.message_has_received);
            binding.activityInfoDetailSubmitBtn.setBackgroundColor(getResources().getColor(R.color.main_divider_color));
        } else {
            binding.activityInfoDetailSubmitBtn.setSelected(false);
            binding.activityInfoDetailSubmitBtn.setText(R.string.message_receive);
            binding.activityInfoDetailSubmitBtn.setBackgroundColor(getResources().getColor(R.color.main_theme_color));
        }
        binding.activityInfoDetailSubmitBtn.setEnabled(isSelect != true);
    }

    /**
     * Builds four label and value rows. Source, question type and correction content are
     * HTML-escaped through htmlText, while the question content is inserted unescaped, so any
     * markup in it is rendered.
     */
    private String getHtmlData(SystemMessageDetailInfoBean systemBean) {
        String html = "<div class=\"message-box\">\n" +
                "    <div class=\"message-row\">\n" +
                "      <div class=\"message-tip\">错题来源：</div>\n" +
                "      <div class=\"content\">" + htmlText(systemBean.getSource()) + "</div>\n" +
                "    </div>\n" +
                "    <div class=\"message-row\">\n" +
                "      <div class=\"message-tip\">题型：</div>\n" +
                "      <div class=\"content\">" + htmlText(systemBean.getQuestionType()) + "</div>\n" +
                "    </div>\n" +
                "    <div class=\"message-row\">\n" +
                "      <div class=\"message-tip\">题目：</div>\n" +
                "      <div class=\"content\">" + systemBean.getQuestionContent() + "</div>\n" +
                "    </div>\n" +
                "    <div class=\"message-row\">\n" +
                "      <div class=\"message-tip\">纠错内容：</div>\n" +
                "      <div class=\"content\">" + htmlText(systemBean.getContent()) + "</div>\n" +
                "    </div>\n" +
                "  </div>";
        // Wraps the rows in a full page with a fixed-width viewport and inline styles that scale
        // images to the page width and lay each row out as a flex line with a 73px right-aligned
        // label column.
        String contentHtml = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1, user-scalable=no\"> <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">" +
                " <style>  img{max-width: 100%; width:auto; height:auto!important;} a{word-wrap:break-word;} body{font-size:13px; color:#4B515E;}  .message-row {display: flex; margin-top: 15px;} .message-tip {width: 73px; text-align: right;} .content {flex: 1; max-width: 100%; margin-left: 10px;}</style></head><body style=\"margin: 0;\">" + html +
                "</body></html>";
        return contentHtml;
    }

    /**
     * String.valueOf turns a null field into the text "null" before escaping, so a missing value
     * prints that word instead of throwing.
     */
    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    //无数据页面点击后重新获取消息详情
    private View.OnClickListener resetClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            viewModel.getMessageDetail();
        }
    };

    private void setNoInfoView(int noInfoType) {
        // NoInfoUtil receives the scroll content, the placeholder view, the type and the retry
        // listener together.
        NoInfoUtil.setNoInfoViewShow(binding.messageDetailSl, binding.activityInfoDetailNoinfoview, noInfoType, resetClick);
    }

    @Override
    public void onBackPressed() {
        // Navigation up happens first, and the refresh event is sent afterwards in the same call.
        NavUtils.navigateUpFromSameTask(this);
        if (viewModel.hasRead.get() && mCurrentType != -1) {
            //发送已读刷新消息
            MessageFreshBean bean = new MessageFreshBean(viewModel.mCurrentPosition.get(), mCurrentType);
            Messenger.getDefault().send(bean, "key_message_read_fresh");
        }
    }

    /**
     * The web view is hidden and detached from its parent before it is stopped, cleared and
     * destroyed. destroy is wrapped so that a failure is only logged and super.onDestroy still
     * runs.
     */
    @Override
    public void onDestroy() {
        if (binding.infoDetail != null) {
            BridgeWebView webView = binding.infoDetail;
            webView.setVisibility(View.GONE);
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable ex) {
                Log.e("webView销毁失败！", ex.toString());
            }
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // JavaScript is switched off whenever the activity stops, not only on destroy.
        binding.infoDetail.getSettings().setJavaScriptEnabled(false);
        super.onStop();
    }
}
