package com.velmemex.study.viewmodel;

import android.os.Bundle;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.study.activity.MessageDetailActivity;
import com.velmemex.study.bean.MessageInfoBean;
import com.velmemex.study.request.MessageDeleteRequest;
import com.velmemex.study.service.StudyApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * One row in the message list. The parent view model must be a MessageViewModel, because the
 * constructor casts it.
 */
public class MessageItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {

    private MessageViewModel messageViewModel;

    public MessageInfoBean.Message messageInfo;

    public MessageItemViewModel(VM viewModel, MessageInfoBean.Message messageInfo) {
        super(viewModel);
        this.messageInfo = messageInfo;
        messageViewModel = (MessageViewModel) viewModel;
    }

    //条目点击事件
    public BindingCommand showDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            int position = 0;
            // The position is taken from whichever list is showing, and it is passed so the detail
            // screen knows which row was opened. Tip rows send MessageType 1 and system rows send
            // 2.
            if (messageViewModel.isTip.get()) {
                position = messageViewModel.observableTipList.indexOf(MessageItemViewModel.this);
                bundle.putInt("MessageType", 1);
            } else {
                position = messageViewModel.observableSystemList.indexOf(MessageItemViewModel.this);
                bundle.putInt("MessageType", 2);
            }
            bundle.putInt("MessageId", messageInfo.getMessageId());
            bundle.putInt("MessagePosition", position);
            viewModel.startActivity(MessageDetailActivity.class, bundle);
        }
    });

    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            int position = 0;
            // The row is found by mRemindType, but the endpoint is chosen by isTip, so the two
            // flags are expected to agree.
            if (messageViewModel.mRemindType == 1) {
                position = messageViewModel.observableTipList.indexOf(MessageItemViewModel.this);
            } else {
                position = messageViewModel.observableSystemList.indexOf(MessageItemViewModel.this);
            }
            MessageDeleteRequest request = new MessageDeleteRequest(UserInfoUtils.getToken(), messageInfo.getMessageId());
            if (messageViewModel.isTip.get()) {
                // The index is captured before the request. If the list changes while the request
                // is in flight, the wrong row could be removed; if the row was not found, the
                // index is -1.
                int finalPosition = position;
                RetrofitClient.getInstance().create(StudyApiService.class).deleteMessage(request)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseObserver(viewModel) {
                            @Override
                            public void onSuccess(Object o) {
                                if (messageViewModel.mRemindType == 1) {
                                    messageViewModel.observableTipList.remove(finalPosition);
                                    if (messageViewModel.observableTipList.size() == 0) {
                                        // visible set to 0 signals an empty list once its last row
                                        // is gone.
                                        messageViewModel.visible.set(0);
                                    }
                                } else {
                                    messageViewModel.observableSystemList.remove(finalPosition);
                                    if (messageViewModel.observableSystemList.size() == 0) {
                                        messageViewModel.visible.set(0);
                                    }
                                }
                                messageViewModel.mMessageAdapter.notifyDataSetChanged();
                                // Closes any swiped-open menu so it does not stay open on the row
                                // that slides into the deleted slot.
                                messageViewModel.mMessageAdapter.closeOpenMenu();
                            }
                        });
            } else {
                int finalPosition = position;
                RetrofitClient.getInstance().create(StudyApiService.class).deleteSystemMessage(request)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseObserver(viewModel) {
                            @Override
                            public void onSuccess(Object o) {
                                if (messageViewModel.mRemindType == 1) {
                                    messageViewModel.observableTipList.remove(finalPosition);
                                    if (messageViewModel.observableTipList.size() == 0) {
                                        messageViewModel.visible.set(0);
                                    }
                                } else {
                                    messageViewModel.observableSystemList.remove(finalPosition);
                                    if (messageViewModel.observableSystemList.size() == 0) {
                                        messageViewModel.visible.set(0);
                                    }
                                }
                                messageViewModel.mMessageAdapter.notifyDataSetChanged();
                                messageViewModel.mMessageAdapter.closeOpenMenu();
                            }
                        });
            }
        }
    });
}
