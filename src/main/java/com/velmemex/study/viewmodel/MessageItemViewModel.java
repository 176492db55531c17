/*
 * Backs one row of a message list owned by a MessageViewModel, holding that row's message and two
 * commands. showDetailCommand opens MessageDetailActivity with the message id, the row's position
 * and a type chosen by which list is showing. deleteCommand deletes the message on the server and,
 * on success, drops the row from its list and refreshes the shared adapter.
 */
package com.velmemex.study.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableList;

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

public class MessageItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {

    /**
     * Same object as the inherited viewModel, cast once in the constructor; a VM that is not a
     * MessageViewModel fails with a ClassCastException at construction.
     */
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
            // isTip selects both the list searched and the type sent: 1 for the tip list, 2 for
            // the system list; a row absent from that list gets position -1 from indexOf.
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
            // One flag, the list that shows (isTip), picks both the endpoint and the list the row
            // leaves; the row is removed as itself, so a reload while the request is in flight
            // cannot take another row.
            boolean tip = messageViewModel.isTip.get();
            ObservableList<ItemViewModel> list = tip ? messageViewModel.observableTipList : messageViewModel.observableSystemList;
            MessageDeleteRequest request = new MessageDeleteRequest(UserInfoUtils.getToken(), messageInfo.getMessageId());
            StudyApiService service = RetrofitClient.getInstance().create(StudyApiService.class);
            (tip ? service.deleteMessage(request) : service.deleteSystemMessage(request))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver(viewModel) {
                        @Override
                        public void onSuccess(Object o) {
                            // tip and list were captured when the command ran, so switching isTip
                            // before the reply arrives does not change which list is updated.
                            list.remove(MessageItemViewModel.this);
                            // An emptied list sets visible to 0; the adapter is then refreshed and
                            // any open item menu closed through closeOpenMenu.
                            if (list.size() == 0) {
                                messageViewModel.visible.set(0);
                            }
                            messageViewModel.mMessageAdapter.notifyDataSetChanged();
                            messageViewModel.mMessageAdapter.closeOpenMenu();
                        }
                    });
        }
    });
}
