/*
 * Binds the rating screen to EvalutationDialogViewModel. initParam reads the arguments, then
 * initData hands the course id to the view model and shows or hides the title bar. It also keeps
 * the rating bar, the view model's star count and the tip text in step. The star count lives in
 * the view model, and the bar starts from that value.
 */
package com.velmemex.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.EvalutationDialogFragmentBinding;
import com.velmemex.live.viewmodel.EvalutationDialogViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 课程评价 (route /LiveFragment/Eva): stars, a feedback text of up to 100 characters, and submit.
 * Opened in a container page with the arguments CourseId and showTitle; the title bar with its
 * close button is shown only when showTitle is true.
 */
public class EvaluationFragment extends BaseFragment<EvalutationDialogFragmentBinding, EvalutationDialogViewModel> {

    /**
     * Text shown under the stars for 1 to 5 stars.
     */
    private final String[] starTips = {"非常不满意", "不满意", "一般", "满意", "非常满意"};
    private int courseId;
    private boolean showTitle;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.evalutation_dialog_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.evalutationDialogViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, or without these keys, courseId stays 0 and showTitle stays
            // false.
            courseId = bundle.getInt("CourseId", 0);
            showTitle = bundle.getBoolean("showTitle", false);
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mCourseId = courseId;
        binding.evaTitleLayout.setVisibility(showTitle ? View.VISIBLE : View.GONE);

        // This initial setRating runs before the listener is attached, so it does not go through
        // the rounding below.
        binding.evaRatingBar.setRating(viewModel.stars);
        setStarTip(viewModel.stars);
        binding.evaRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // At least one star is given; half stars round to whole ones.
                int stars = Math.max(1, Math.round(rating));
                // Writing the rounded value back calls this listener again with a whole number,
                // which then matches and ends the loop. Example: 3.5 rounds to 4, 4 is set, and
                // the second call sees 4 == 4. A rating of 0 becomes 1.
                if (stars != rating) {
                    ratingBar.setRating(stars);
                }
                viewModel.stars = stars;
                setStarTip(stars);
            }
        });
    }

    private void setStarTip(int stars) {
        // Clamps stars into 1..5 before subtracting one. So 0 stars shows the first tip and 7
        // would show the fifth, never an index outside the array.
        int index = Math.max(1, Math.min(stars, starTips.length)) - 1;
        binding.evaStarTip.setText(starTips[index]);
    }
}
