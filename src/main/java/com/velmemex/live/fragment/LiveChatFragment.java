/*
 * Incoming IM text reaches this fragment through the view model's liveDataNewMessageInComing
 * field. It is moved to the main thread, parsed in onGroupMessage and routed to the list, the mute
 * state, the top banner or the host. Button clicks run view-model commands that flip
 * ObservableBoolean flags, and onTrue turns each flip back into a one-shot action here. View
 * updates go through apply methods that return early while binding is null, so host calls made
 * before initData are replayed from the saved fields. One list, messages, backs ChatAdapter:
 * history is inserted at the front and live messages are appended.
 */
package com.velmemex.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.KeyBoardUtil;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.adapter.ViewAdapter;
import com.velmemex.live.databinding.LivePlayChatBinding;
import com.velmemex.live.entity.MessageModel;
import com.velmemex.live.request.MoreRecordsRequest;
import com.velmemex.live.response.MoreRecordsResponse;
import com.velmemex.live.service.LiveService;
import com.velmemex.live.viewmodel.LivePlayChatViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 在线课堂 聊天页 (page 2 of LivePlayActivity2). It joins the live's IM group (group id = LiveId)
 * through LivePlayChatViewModel, lists the lesson's chat history and the group's messages, shows
 * the pinned top message, and sends what the user types. A message whose type is not a chat type
 * (0 to 4) is a live status code, handed to the host through ILiveStatus.
 * The host calls the setters below as soon as it creates this fragment, often before its view
 * exists, so each of them keeps its value and the view takes it over in initData.
 */
public class LiveChatFragment extends BaseFragment<LivePlayChatBinding, LivePlayChatViewModel> {

    /**
     * Set through setiLiveStatus. When no listener is set, status codes that arrive over IM are
     * dropped.
     */
    public interface ILiveStatus {
        /**
         * A status message came in over IM, e.g. 7 when the live has ended.
         */
        void onIMNoticeLiveStatusChange(int liveStatus);
    }

    /**
     * Section id of the live; it is also the IM group id. Set by the host before the page shows.
     */
    public int LiveId;

    /**
     * Emoji offered by the face panel, 21 to a page.
     */
    private static final String[] FACES = {
            "😀", "😁", "😂", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎", "😍", "😘", "🙂",
            "🤔", "😐", "😑", "😶", "🙄", "😏", "😣", "😥", "😮", "😯", "😪", "😫", "😴", "😌",
            "😛", "😜", "😝", "😒", "😓", "😔", "😕", "😲", "😷", "👍", "👏", "🙏", "💪", "🌹"};
    /**
     * With 42 faces this makes two pages, each with three rows of FACES_PER_ROW faces.
     */
    private static final int FACES_PER_PAGE = 21;
    private static final int FACES_PER_ROW = 7;

    private ILiveStatus iLiveStatus;
    /**
     * Carries IM callbacks onto the main thread; anything still queued is dropped in onDestroy.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The adapter's only data. loadHistory inserts at index 0 and addListMember appends, so the
     * order is history first, then live messages.
     */
    private final List<MessageModel> messages = new ArrayList<>();
    private ChatAdapter chatAdapter;

    // state the host may set before the view exists
    private boolean editEnable = false;
    /**
     * Read only by getEditHint while chat is disabled. It starts at 7 so the first hint says the
     * live has not started or has ended.
     */
    private int editStatus = 7;
    /**
     * Set by mute notices and checked on top of editEnable; either one alone blocks sending.
     */
    private boolean forbidden = false;
    private boolean noLiveShow = false;
    /**
     * Online count supplied by the host; the group count shown is always this value plus one.
     */
    private int baseOnlineNumber = 0;
    /**
     * Null means no pinned message, and the banner is hidden.
     */
    private MessageModel topMessage;

    public void setiLiveStatus(ILiveStatus iLiveStatus) {
        this.iLiveStatus = iLiveStatus;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.live_play_chat;
    }

    @Override
    public int initVariableId() {
        return BR.livePlayChatViewModel;
    }

    /**
     * Runs once the view exists. It builds the list and the face panel and wires clicks to
     * view-model commands. Then it replays the state the host saved and starts loading history.
     */
    @Override
    public void initData() {
        super.initData();
        chatAdapter = new ChatAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Fills from the bottom, so a short conversation sits at the lower edge and new rows
        // appear where the eye is.
        layoutManager.setStackFromEnd(true);
        binding.fragmentLiveChatMessageRlv.setLayoutManager(layoutManager);
        binding.fragmentLiveChatMessageRlv.setAdapter(chatAdapter);
        binding.fragmentLiveChatMessageRlv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // touching the messages closes the keyboard and the face panel
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideInput();
                }
                // Returning false leaves the touch to the RecyclerView, so the same gesture still
                // scrolls.
                return false;
            }
        });
        initFacePanel();

        binding.fragmentLiveChatSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.sendCommand.execute();
            }
        });
        binding.fragmentLiveChatPhizImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.showEmojiCommand.execute();
            }
        });
        binding.fragmentLiveChatContentEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.showEditCommand.execute();
            }
        });
        binding.fragmentLiveCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.closeChatCommand.execute();
            }
        });

        // Replays what the host set before the view existed; these calls were no-ops then because
        // binding was null.
        applyEditState();
        applyNoLiveShow();
        applyTopMessage();
        viewModel.onlineBaseMemberCount.set(baseOnlineNumber);
        viewModel.groupOnlineMemberCount.set(baseOnlineNumber + 1);

        // The group id is set here so it is in place when initIM runs in initViewObservable.
        viewModel.setGroupId(String.valueOf(LiveId));
        loadHistory();
    }

    /**
     * The lesson's latest chat (Live/GetChatMessages), placed before what came in over IM since.
     */
    private void loadHistory() {
        MoreRecordsRequest request = new MoreRecordsRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setLiveId(LiveId);
        // Only the first page of 20 is fetched; no further pages are requested anywhere in this
        // fragment.
        request.setPageNum(1);
        request.setPageSize(20);
        RetrofitClient.getInstance().create(LiveService.class).MoreRecords(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<MoreRecordsResponse>(null) {
                    @Override
                    public void onSuccess(MoreRecordsResponse response) {
                        // A reply that arrives after the view is gone finds binding null and is
                        // dropped; a null list is skipped too.
                        if (binding != null && response.getMessageList() != null) {
                            // Inserted at index 0, so IM messages that came in while the request
                            // was pending stay after the history. Example: 2 live messages plus 20
                            // history entries give 22, with the live ones at 20 and 21.
                            messages.addAll(0, response.getMessageList());
                            chatAdapter.notifyDataSetChanged();
                            binding.fragmentLiveChatMessageRlv.scrollToPosition(messages.size() - 1);
                        }
                    }
                });
    }

    /**
     * Every button command sets a flag in the view model, and the callbacks here turn those flags
     * into actions on this fragment.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.liveDataNewMessageInComing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                final String message = viewModel.liveDataNewMessageInComing.get();
                // every message is followed by "", which only re-arms the field
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                // The IM callback may come on another thread, and views may only be touched on the
                // main thread.
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        onGroupMessage(message);
                    }
                });
            }
        });
        onTrue(viewModel.isSend, new Runnable() {
            @Override
            public void run() {
                sendMessage();
            }
        });
        onTrue(viewModel.isShowEmoji, new Runnable() {
            @Override
            public void run() {
                toggleFacePanel();
            }
        });
        onTrue(viewModel.isShowEdit, new Runnable() {
            @Override
            public void run() {
                binding.more.setVisibility(View.GONE);
            }
        });
        onTrue(viewModel.isCloseChat, new Runnable() {
            @Override
            public void run() {
                hideTopMessage();
            }
        });
        // joins the group once the messages are observed
        viewModel.initIM();
    }

    /**
     * Runs action each time flag turns true, then sets the flag back to false so the next command
     * fires again.
     */
    private void onTrue(final ObservableBoolean flag, final Runnable action) {
        flag.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The flag is reset before the action runs. That reset fires this callback once
                // more with get() false, which is ignored, and the next command can raise the flag
                // again.
                if (flag.get()) {
                    flag.set(false);
                    runOnMain(action);
                }
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        // Already on the main thread the action runs at once, keeping order with the caller;
        // otherwise it is queued on mainHandler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * A group message is the JSON of a MessageModel; plain text comes from the host ("主播").
     */
    private void onGroupMessage(String content) {
        MessageModel message;
        // The check has no trimming, so text with whitespace before "{" is shown as a plain host
        // message instead of being parsed.
        if (!content.startsWith("{")) {
            message = new MessageModel();
            message.setMessage(content);
            message.setNickName("主播");
            message.setType("0");
        } else {
            try {
                // If parsing fails, the message is logged and dropped.
                message = JSON.parseObject(content, MessageModel.class);
            } catch (Exception e) {
                KLog.e("无法解析的群消息:" + content);
                return;
            }
        }
        int type;
        try {
            // A JSON object without Type gives null here, and parseInt rejects it with
            // NumberFormatException, so such messages are dropped as well.
            type = Integer.parseInt(message.getType());
        } catch (NumberFormatException e) {
            KLog.e("群消息类型无效:" + message.getType());
            return;
        }
        // Example: {"Type":"7"} reaches the default branch and is passed to the host as 7; "abc"
        // never gets this far.
        switch (type) {
            case 0:
            case 1:
                addListMember(message);
                break;
            case 2:
            case 3:
                // The mute state changes before the notice is listed, so the notice row appears
                // with the input already switched.
                setEditStyle(message);
                addListMember(message);
                break;
            case 4:
                // Pinned messages never enter the list; an empty Message clears the banner.
                if (TextUtils.isEmpty(message.getMessage())) {
                    hideTopMessage();
                } else {
                    showTopMessage(message);
                }
                break;
            default:
                if (iLiveStatus != null) {
                    iLiveStatus.onIMNoticeLiveStatusChange(type);
                }
                break;
        }
    }

    /**
     * Triggered by the send command through the isSend flag. It refuses when chat is off or the
     * user is muted, and refuses an empty text.
     */
    private void sendMessage() {
        if (binding == null) {
            return;
        }
        // Checked before the text is read, so a blocked user gets the same hint that the input
        // field shows.
        if (!editEnable || forbidden) {
            ToastUtils.showShort(getEditHint());
            return;
        }
        Editable editable = binding.fragmentLiveChatContentEt.getText();
        // Trimmed first, so a message of only spaces counts as empty and is not sent.
        String text = editable == null ? "" : editable.toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("请输入聊天内容");
            return;
        }
        // The field is cleared right after the text is handed to the view model, without waiting
        // for any send result.
        viewModel.sendGroupMessage(text, UserInfoUtils.getNickName());
        binding.fragmentLiveChatContentEt.setText("");
        hideInput();
    }

    // ---- calls from LivePlayActivity2 ----

    /**
     * Whether the user may chat; status is the live status that caused the change (7 for not
     * started or ended).
     */
    public void setEditEnable(boolean enable, int status) {
        editEnable = enable;
        // status changes only the hint text, and only while enable is false.
        editStatus = status;
        applyEditState();
    }

    /**
     * Type 2 mutes and type 3 unmutes the user named by ForbidPhone, or everybody when it is
     * empty.
     */
    public void setEditStyle(MessageModel message) {
        String phone = message.getForbidPhone();
        // Example: Type "2" with this user's phone sets forbidden to true, and a later Type "3"
        // with an empty phone sets it back to false. Any type other than "2" counts as an unmute.
        if (TextUtils.isEmpty(phone) || phone.equals(UserInfoUtils.getPhone())) {
            forbidden = "2".equals(message.getType());
            applyEditState();
        }
    }

    public void setBaseOnlineNumber(int baseOnlineNumber) {
        this.baseOnlineNumber = baseOnlineNumber;
        // viewModel can still be null before the view is built; initData copies the saved value
        // then.
        if (viewModel != null) {
            viewModel.onlineBaseMemberCount.set(baseOnlineNumber);
            viewModel.groupOnlineMemberCount.set(baseOnlineNumber + 1);
        }
    }

    /**
     * Shows the "not started" panel in place of the messages.
     */
    public void setNoLiveShow(boolean show) {
        // Kept in a field as well, so a call made before the view exists is applied in initData.
        noLiveShow = show;
        applyNoLiveShow();
    }

    public void showTopMessage(MessageModel message) {
        topMessage = message;
        applyTopMessage();
    }

    public void hideTopMessage() {
        topMessage = null;
        applyTopMessage();
    }

    public void addListMember(MessageModel message) {
        // The message is stored even without an adapter. Messages that come before initData are
        // then shown once the adapter is set.
        messages.add(message);
        if (chatAdapter != null && binding != null) {
            // Only the new row is announced, not the whole list.
            chatAdapter.notifyItemInserted(messages.size() - 1);
            binding.fragmentLiveChatMessageRlv.scrollToPosition(messages.size() - 1);
        }
    }

    // ---- views ----

    private String getEditHint() {
        // Mute is checked first, so a muted user sees 您已被禁言 even while the live is not running.
        if (forbidden) {
            return "您已被禁言";
        }
        if (!editEnable) {
            return editStatus == 7 ? "直播未开始或已结束,暂不能发言" : "暂不能发言";
        }
        return "说点什么吧~";
    }

    private void applyEditState() {
        if (binding == null) {
            return;
        }
        // Chat needs both conditions: the live allows it, and this user is not muted.
        boolean enable = editEnable && !forbidden;
        binding.fragmentLiveChatContentEt.setEnabled(enable);
        binding.fragmentLiveChatContentEt.setHint(getEditHint());
        binding.fragmentLiveChatSendTv.setEnabled(enable);
        binding.fragmentLiveChatPhizImg.setEnabled(enable);
        // Also closes the keyboard and the face panel, so a user muted mid-typing is not left with
        // open input.
        if (!enable) {
            hideInput();
        }
    }

    private void applyNoLiveShow() {
        if (binding == null) {
            return;
        }
        binding.fragmentLiveChatNoLiveLl.setVisibility(noLiveShow ? View.VISIBLE : View.GONE);
        binding.fragmentLiveChatMessageRlv.setVisibility(noLiveShow ? View.GONE : View.VISIBLE);
    }

    private void applyTopMessage() {
        if (binding == null) {
            return;
        }
        if (topMessage == null) {
            binding.fragmentLiveTopRl.setVisibility(View.GONE);
            return;
        }
        binding.fragmentLiveTopRl.setVisibility(View.VISIBLE);
        binding.fragmentLiveUserName.setText(topMessage.getNickName());
        binding.fragmentLiveTopContentTv.setText(topMessage.getMessage());
        ViewAdapter.setRoundImageViewUri(binding.fragmentLiveChatTopHeadRimg, topMessage.getHeadImg(),
                com.velmemex.res.R.mipmap.course_teacher_head);
    }

    private void toggleFacePanel() {
        // The keyboard is closed before the panel opens so the two don't share the screen; closing
        // the panel leaves the keyboard as it is.
        if (binding.more.getVisibility() == View.VISIBLE) {
            binding.more.setVisibility(View.GONE);
        } else {
            hideKeyboard();
            binding.more.setVisibility(View.VISIBLE);
        }
    }

    private void hideInput() {
        if (binding != null) {
            binding.more.setVisibility(View.GONE);
        }
        hideKeyboard();
    }

    private void hideKeyboard() {
        // Uses KeyBoardUtil while attached to an activity. Otherwise it falls back to the input
        // manager with the root view's window token.
        if (getActivity() != null) {
            KeyBoardUtil.hideKeyboard(getActivity());
        } else if (binding != null) {
            InputMethodManager imm = (InputMethodManager) binding.getRoot().getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
            }
        }
    }

    private void initFacePanel() {
        binding.vPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Rounds up: (42 + 20) / 21 = 2 pages. A 43rd face would make 3.
                return (FACES.length + FACES_PER_PAGE - 1) / FACES_PER_PAGE;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page view is its own key, because instantiateItem returns the page itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = createFacePage(container.getContext(), position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    private View createFacePage(Context context, int page) {
        LinearLayout pageLayout = new LinearLayout(context);
        pageLayout.setOrientation(LinearLayout.VERTICAL);
        // Example: page 1 covers faces 21 to 41; end is capped at FACES.length for a short last
        // page.
        int start = page * FACES_PER_PAGE;
        int end = Math.min(FACES.length, start + FACES_PER_PAGE);
        LinearLayout row = null;
        for (int i = start; i < end; i++) {
            // A new row starts at the first face of the page and at every seventh after it, so row
            // is set before it is first used.
            if ((i - start) % FACES_PER_ROW == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                // Each row gets weight 1, so the rows share the page height equally; faces share a
                // row's width the same way.
                pageLayout.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            }
            final String face = FACES[i];
            TextView faceView = new TextView(context);
            faceView.setText(face);
            faceView.setTextSize(24);
            faceView.setGravity(Gravity.CENTER);
            faceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    insertFace(face);
                }
            });
            row.addView(faceView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        return pageLayout;
    }

    private void insertFace(String face) {
        Editable editable = binding.fragmentLiveChatContentEt.getText();
        // Faces are not inserted while the input is disabled.
        if (editable == null || !binding.fragmentLiveChatContentEt.isEnabled()) {
            return;
        }
        // getSelectionStart gives -1 when there is no cursor; clamping puts the face at the start
        // then.
        int start = Math.max(binding.fragmentLiveChatContentEt.getSelectionStart(), 0);
        editable.insert(start, face);
    }

    @Override
    public void onDestroy() {
        // Drops queued callbacks so none of them touch views after destruction.
        mainHandler.removeCallbacksAndMessages(null);
        if (viewModel != null) {
            // quitting the group also uninitialises the IM SDK
            viewModel.quitGroup();
        }
        super.onDestroy();
    }

    /**
     * Chat messages: the sender's name and the text; mute notices (types 2 and 3) as a grey
     * line without name.
     */
    private class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_chat_message, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            MessageModel message = messages.get(position);
            // Compared as text, so only exactly "2" and "3" are drawn as notices.
            boolean notice = "2".equals(message.getType()) || "3".equals(message.getType());
            Context context = holder.itemView.getContext();
            if (notice) {
                holder.name.setVisibility(View.GONE);
                holder.content.setTextColor(ContextCompat.getColor(context, R.color.color_text_999999));
            } else {
                holder.name.setVisibility(View.VISIBLE);
                // A missing nickname still shows the colon, as ":".
                String name = TextUtils.isEmpty(message.getNickName()) ? "" : message.getNickName();
                holder.name.setText(name + ":");
                // students' names in grey, the host's in the theme colour
                holder.name.setTextColor(ContextCompat.getColor(context,
                        "2".equals(message.getSenderType()) ? R.color.color_text_999999 : R.color.main_theme_color));
                holder.content.setTextColor(ContextCompat.getColor(context, R.color.main_text_color));
            }
            // The text is set in both branches; only its colour and the name row differ.
            holder.content.setText(message.getMessage());
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView content;

            Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.chat_item_name);
                content = itemView.findViewById(R.id.chat_item_content);
            }
        }
    }
}
