/*
 * Shows two tabs of messages, reminders and system messages, in a refreshable list. The tab header
 * sets the view model's isTip flag and mRemindType, and the read-all and delete-all buttons use
 * isTip to pick which list to check. When that list has work to do, they open a confirm dialog
 * whose callback calls the view model. Pull-to-refresh and load-more both call freshMessages, with
 * false and true. Every resume after the first reloads messages, and onStop posts a message so
 * other screens can update their unread count.
 */
package com.velmemex.study.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.base.adapter.PopMenuChooseAdapter;
import com.velmemex.base.view.ListViewAdaptWidth;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.databinding.MessageFragmentBinding;
import com.velmemex.study.viewmodel.MessageItemViewModel;
import com.velmemex.study.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MessageFragment extends BaseFragment<MessageFragmentBinding, MessageViewModel> {
    /**
     * False until the first onResume; onResume uses it to skip the reload on the first resume
     * only.
     */
    private boolean isResumed = false;

    //标题
    private final String[] title = {"提醒消息", "系统消息"};
    /**
     * Entries for the edit popup menu, filled in initData before the edit button can open the
     * popup.
     */
    private List<String> menus;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return R.layout.message_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.messageViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData();
        // The tab header is built before any click listeners, so isTip and mRemindType have their
        // tab values when the buttons are pressed.
        initMagicIndicator();
        menus = new ArrayList<>();
        menus.add("全部已读");
        menus.add("全部删除");
        binding.activityCommonTitleBarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });
        binding.messageFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Hides the view bound to visible before reloading; pull-to-refresh asks for a
                // fresh list by passing false.
                viewModel.visible.set(View.GONE);
                viewModel.freshMessages(false);
                // The refresh animation ends after a fixed 1000 ms, whether or not the reload has
                // finished by then.
                refreshLayout.finishRefresh(1000);
            }
        });

        binding.messageFresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.visible.set(View.GONE);
                // Load-more passes true, the only place the fragment asks freshMessages for more
                // messages; it also ends its animation after 1000 ms.
                viewModel.freshMessages(true);
                refreshLayout.finishLoadMore(1000);
            }
        });
        binding.moreChapterRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Swiping a row can open its menu; any change of scroll state clears and closes
                // it.
                viewModel.mMessageAdapter.setScrollingMenu(null);
                viewModel.mMessageAdapter.closeOpenMenu();
            }
        });
        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow(v);
            }
        });
        // Checks only the list of the selected tab. The first unread message found opens the
        // confirm dialog and returns, so the toast shows only when every message is read or the
        // list is empty.
        binding.readAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.e("remindType:" + viewModel.mRemindType);
                if (viewModel.isTip.get()) {
                    for (ItemViewModel<MessageViewModel> item : viewModel.observableTipList) {
                        // Each item in the list is assumed to be a MessageItemViewModel; any other
                        // ItemViewModel would throw ClassCastException here.
                        MessageItemViewModel model = (MessageItemViewModel) item;
                        if (!model.messageInfo.isHasRead()) {
                            showReadDialog();
                            return;
                        }
                    }
                } else {
                    for (ItemViewModel<MessageViewModel> item : viewModel.observableSystemList) {
                        MessageItemViewModel model = (MessageItemViewModel) item;
                        if (!model.messageInfo.isHasRead()) {
                            showReadDialog();
                            return;
                        }
                    }
                }
                ToastUtils.showShort("暂无未读消息");
            }
        });
        // Delete-all asks for confirmation only when the selected tab's list has at least one
        // item; otherwise a toast names the empty list type.
        binding.deleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.e("remindType:" + viewModel.mRemindType);
                if (viewModel.isTip.get()) {
                    if (viewModel.observableTipList.size() > 0) {
                        showDeleteDialog();
                    } else {
                        ToastUtils.showShort("暂无提醒消息");
                    }
                } else {
                    if (viewModel.observableSystemList.size() > 0) {
                        showDeleteDialog();
                    } else {
                        ToastUtils.showShort("暂无系统消息");
                    }
                }
            }
        });
    }

    /**
     * Converts dp to pixels, with the added 0.5 rounding to the nearest pixel for positive values.
     * For example, at density 2.0, 150 dp gives 300.5, which casts to 300; at density 1.5, 115 dp
     * gives 173.0, which casts to 173.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    private void popWindow(View view) {
        View contentView;
        PopupWindow popupWindow;

        // The root is null, so attachToRoot is ignored and the inflated view is returned
        // unattached for the popup.
        contentView = LayoutInflater.from(requireContext()).inflate(R.layout.choose_menu_pop_window, null, true);
        // The popup is 150 by 115 dp, and the true flag makes it focusable, so a touch outside or
        // back press closes it.
        popupWindow = new PopupWindow(contentView,
                dp2px(requireContext(), 150), dp2px(requireContext(), 115), true);

        initListView(popupWindow, contentView);
        // The popup is anchored below the edit button with no offset.
        popupWindow.showAsDropDown(view, 0, 0);
    }

    private void initListView(PopupWindow window, View mView) {
        // The adapter shows the menus list, so the rows appear in the same order as the entries
        // added in initData.
        PopMenuChooseAdapter imsChatAdapter = new PopMenuChooseAdapter(requireContext(), menus);
        ListViewAdaptWidth listView = mView.findViewById(R.id.class_pop_window_list);
        listView.setAdapter(imsChatAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (menus.get(position).equals("全部已读")) {
                }
            }
        });
    }

    private void showReadDialog() {
        // The dialog is not shown if the activity is finishing, since showing a dialog on a window
        // that is going away can throw.
        final MaterialDialog dialog = readBuilder().build();
        if (!requireActivity().isFinishing()) {
            dialog.show();
        }
    }


    private void showDeleteDialog() {
        final MaterialDialog dialog = deleteBuilder().build();
        if (!requireActivity().isFinishing()) {
            dialog.show();
        }
    }

    /**
     * One callback serves both buttons. Only POSITIVE calls readAllMessage, and the dismiss after
     * the switch also closes the dialog for any other button value.
     */
    private final MaterialDialog.SingleButtonCallback readCallback = (dialog, which) -> {
        switch (which) {
            case NEGATIVE:
                dialog.dismiss();
                break;
            case POSITIVE: //全部已读
                viewModel.readAllMessage();
                dialog.dismiss();
                break;
        }
        dialog.dismiss();
    };


    /**
     * Same pattern as readCallback; only POSITIVE calls deleteAllMessage.
     */
    private final MaterialDialog.SingleButtonCallback deleteCallback = (dialog, which) -> {
        switch (which) {
            case NEGATIVE:
                dialog.dismiss();
                break;
            case POSITIVE: //全部删除
                viewModel.deleteAllMessage();
                dialog.dismiss();
                break;
        }
        dialog.dismiss();
    };

    /**
     * With cancelable false, back and outside taps do not close the dialog, so it ends only
     * through a button. Both buttons go to deleteCallback, which is already set because fields are
     * initialised when the fragment is created.
     */
    private MaterialDialog.Builder deleteBuilder() {
        return new MaterialDialog.Builder(requireContext())
                .autoDismiss(true)
                .cancelable(false)
                .content(me.goldze.mvvmhabit.R.string.delete_all_tip)
                .contentGravity(GravityEnum.CENTER)
                .negativeText(me.goldze.mvvmhabit.R.string.global_cancel)
                .positiveText(me.goldze.mvvmhabit.R.string.confirm)
                .buttonsGravity(GravityEnum.CENTER)
                .onNegative(deleteCallback)
                .onPositive(deleteCallback);
    }

    /**
     * Built like deleteBuilder but with the read-all prompt and readCallback; a new dialog is
     * built for every button press.
     */
    private MaterialDialog.Builder readBuilder() {
        return new MaterialDialog.Builder(requireContext())
                .autoDismiss(true)
                .cancelable(false)
                .content(me.goldze.mvvmhabit.R.string.read_all_tip)
                .contentGravity(GravityEnum.CENTER)
                .negativeText(me.goldze.mvvmhabit.R.string.global_cancel)
                .positiveText(me.goldze.mvvmhabit.R.string.confirm)
                .buttonsGravity(GravityEnum.CENTER)
                .onNegative(readCallback)
                .onPositive(readCallback);
    }

    /**
     * 初始化MagicIndicator
     */
    private void initMagicIndicator() {
        // No pager is attached, so each title click moves the indicator itself by calling
        // onPageSelected and then onPageScrolled with zero offset.
        MagicIndicator magicIndicator = binding.tabs;
        magicIndicator.setBackgroundColor(0xFFFFFFFF);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles evenly across the full width instead of sizing each
        // title to its text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One tab per entry in title, so two tabs.
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_title_bar_text_color));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_theme_color));
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setTextSize(15);

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        // Tab 0 is the reminder tab: isTip becomes true for index 0 and false for
                        // index 1, and mRemindType becomes 1 or 2 (index + 1).
                        viewModel.isTip.set(index == 0);
                        viewModel.mRemindType = index + 1;
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the set width; with a 6 dp width, 6 dp height and
                // 3 dp radius, the indicator is a round dot.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 6));
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.main_theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

    }

    @Override
    public void onResume() {
        // The first resume follows initData, which already asked the view model for data, so only
        // later resumes reload the first page.
        super.onResume();
        // 第一次 onResume 时跳过刷新，之后每次 onResume 都刷新消息
        if (!isResumed) {
            isResumed = true;
            return;
        }
        // Guards against a resume before the base class has created the view model.
        if (viewModel != null) {
            viewModel.freshMessages(false);
        }
    }

    @Override
    public void onStop() {
        // The message is posted before super.onStop, so subscribers hear about it each time the
        // screen stops and can refresh their unread count.
        Messenger.getDefault().sendNoMsg("KEY_MESSAGE_FRESH_MESSAGE_NUM");
        super.onStop();

    }
}
