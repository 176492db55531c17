/*
 * Shows a course's details by passing the course info from the fragment arguments to the view
 * model and rendering its HTML description in the courseIntroduce web view. initParam reads the
 * argument before initData uses it. onStop turns JavaScript off, and onDestroy detaches and tears
 * down the web view before base-class cleanup.
 */
package com.velmemex.course.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.bean.CourseInfoBean;
import com.velmemex.course.databinding.CourseDetailFragmentBinding;
import com.velmemex.course.viewModel.CourseDetailViewModel;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;

public class CourseDetailFragment extends BaseFragment<CourseDetailFragmentBinding, CourseDetailViewModel> {

    /**
     * Starts as an empty bean so there is a value when no arguments arrive; getParcelable may
     * still replace it with null, which initData checks.
     */
    private CourseInfoBean mCourseInfo = new CourseInfoBean();
    public CourseDetailFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.course_detail_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.courseDetailViewModel;
    }

    @Override
    public void initParam(){
        if (getArguments() != null){
            mCourseInfo = (CourseInfoBean) getArguments().getParcelable("KEY_COURSE_INFO");
        }
    }

    @Override
    public void initData() {
        super.initData();

        if (mCourseInfo != null){
            viewModel.setCourseInfo(mCourseInfo);
            // A null base URL is passed, and the description is wrapped by getHtmlData before
            // loading as UTF-8 HTML.
            binding.courseIntroduce.loadDataWithBaseURL(null, getHtmlData(mCourseInfo.getCourseDesc()), "text/html", "utf-8", null);
        }
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport meta fixes the page to device width with zoom disabled; the CSS caps images
        // at the view width and lets long links wrap. For example, "<p>Hi</p>" becomes this head
        // followed by a zero-margin body containing it.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1, user-scalable=no\"> " +
                "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;} a{word-wrap:break-word;}</style></head>";
        return head + "<body style=\"margin: 0;\">" + bodyHTML + "</body></html>";
    }

    @Override
    public CourseDetailViewModel initViewModel() {
        // requireNonNull throws if the fragment has no activity at this point; the view model also
        // receives the binding.
        return new CourseDetailViewModel(Objects.requireNonNull(getActivity()).getApplication(), binding);
    }

    @Override
    public void onDestroy() {
        // The web view is hidden and removed from its parent first, then stopped, cleared and
        // destroyed.
        if (binding != null && binding.courseIntroduce != null){
            binding.courseIntroduce.setVisibility(View.GONE);
            ViewParent parent = binding.courseIntroduce.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.courseIntroduce);
            }
            binding.courseIntroduce.stopLoading();
            binding.courseIntroduce.getSettings().setJavaScriptEnabled(false);
            binding.courseIntroduce.clearHistory();
            binding.courseIntroduce.removeAllViews();
            try {
                // A failure in destroy is only logged, so super.onDestroy still runs.
                binding.courseIntroduce.destroy();
            } catch (Throwable ex) {
                Log.e("webView销毁失败！", ex.toString());
            }
        }
        super.onDestroy();
    }


    @Override
    public void onStop() {
        //禁用webView的js
        binding.courseIntroduce.getSettings().setJavaScriptEnabled(false);
        super.onStop();
    }

}
