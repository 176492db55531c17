/*
 * Searches classes by keyword with paged results. The view model holds the page number and the
 * items list. A new search or a pull-to-refresh resets page to 1 and clears items before calling
 * searchClass, while load-more increments page and keeps the existing items. The view model's
 * canLoadMore flag turns load-more on or off. The keyboard is shown on open, and onResume re-runs
 * the search when the box already holds text.
 */
package com.velmemex.base.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.ActivitySearchBinding;
import com.velmemex.base.utils.KeyBoardUtil;
import com.velmemex.base.viewModel.SearchViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 搜索班级
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return BR.searchViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initWidget();
    }

    private void initWidget() {
        binding.searchTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a request. Returning false leaves the
                // event unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty input only shows a toast and sends no request.
                    if (StringUtils.isEmpty(v.getText())) {
                        ToastUtils.showShort("请输入搜索内容");
                    } else {
                        //每次搜索都从第一页开始
                        viewModel.page = 1;
                        viewModel.items.clear();
                        viewModel.searchClass(v.getText().toString());
                        hideKeyBord();
                    }
                }
                return false;
            }
        });

        //取消按钮，隐藏键盘，关闭界面
        binding.searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBord();
                finish();
            }
        });

        //下拉刷新
        binding.searchSmartRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if(!StringUtils.isEmpty(binding.searchTextView.getText())) {
                    viewModel.page = 1;
                    viewModel.items.clear();
                    viewModel.searchClass(binding.searchTextView.getText().toString());
                }
                // The refresh indicator closes after a 1000 ms delay whether or not the request
                // has finished; load-more below works the same way.
                refreshlayout.finishRefresh(1000);
            }
        });

        //上拉加载
        binding.searchSmartRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if(!StringUtils.isEmpty(binding.searchTextView.getText())) {
                    // For example, after the first page, the first pull up requests page 2 and the
                    // next one page 3, while items already shown stay in the list.
                    viewModel.page++;
                    viewModel.searchClass(binding.searchTextView.getText().toString());
                }
                refreshlayout.finishLoadMore(1000);
            }
        });

        //view里面的list是否还有更多数据
        viewModel.canLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Load-more stays disabled while the view model reports no further pages.
                binding.searchSmartRefreshView.setEnableLoadMore(viewModel.canLoadMore.get());
            }
        });

        //输入框获取焦点并弹出键盘
        binding.searchTextView.setFocusable(true);
        binding.searchTextView.setFocusableInTouchMode(true);
        binding.searchTextView.requestFocus();
        // Asks the window to keep the soft keyboard visible, so the focused search box can be
        // typed into at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);   //弹出键盘

    }

    private void hideKeyBord() {
        KeyBoardUtil.hideKeyboard(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //输入框的内容不为空时自动刷新
        if(!StringUtils.isEmpty(binding.searchTextView.getText())) {
            // autoRefresh fires the refresh listener above, so returning to the screen reloads
            // results from page 1. On first open the box is empty, so nothing is requested.
            binding.searchSmartRefreshView.autoRefresh();
        }
    }
}
