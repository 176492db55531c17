/*
 * Shows the lecture web page of the current section through the view model's bound lectureUrl.
 * setWebViewUrl may be called before the base fragment has created the view model. In that case
 * the address waits in pendingUrl and initData moves it into the view model, so the last address
 * set beforehand is the one shown.
 */
package com.velmemex.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.databinding.FragmentCourseLectureBinding;
import com.velmemex.course.viewModel.course.CourseLectureViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 讲义页 of the play screen: the lecture web page of the current section.
 */
public class CourseLectureFragment extends BaseFragment<FragmentCourseLectureBinding, CourseLectureViewModel> {

    /**
     * An address set before the page view exists; applied once it does.
     */
    private String pendingUrl = null;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course_lecture;
    }

    @Override
    public int initVariableId() {
        return BR.lectureViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Only the latest address stored before the view model existed is applied. Clearing it
        // afterwards stops a later initData call from replacing a newer address with this stale
        // one.
        if (pendingUrl != null) {
            viewModel.lectureUrl.set(pendingUrl);
            pendingUrl = null;
        }
    }

    /**
     * Accepts the address at any point in the fragment's life.
     */
    public void setWebViewUrl(String url) {
        KLog.e("讲义的网页地址:" + url);
        // Null becomes an empty string, so the bound field is never set to null.
        String value = url == null ? "" : url;
        // viewModel stays null until the base fragment creates it, so the value is parked until
        // initData.
        if (viewModel == null) {
            pendingUrl = value;
            return;
        }
        viewModel.lectureUrl.set(value);
    }
}
