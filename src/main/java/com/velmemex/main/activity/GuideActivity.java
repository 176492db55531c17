/*
 * Shows a three-page intro built on AppIntro with a custom layout and dot indicator. onCreate sets
 * a custom indicator controller, adds the three slides, and colors the dots and the done button
 * with the theme color. onPageSelected hides the dot container on the third page. Pressing done
 * opens the /main/Index route and closes the intro.
 */
package com.velmemex.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.paolorotolo.appintro.AppIntro;
import com.gyf.immersionbar.ImmersionBar;
import com.velmemex.main.R;
import com.velmemex.main.adapter.AppintroCustomerIndicatorController;
import com.velmemex.main.fragment.SlideFragment;

/**
 * 引导页
 * */
public class GuideActivity extends AppIntro {

    /**
     * The bottomContainer view, found after super.onCreate has set up the layout from getLayoutId;
     * onPageSelected switches it between visible and invisible.
     */
    private FrameLayout dotLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.my_app_intro_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.setFitsSystemWindows(this);
        dotLayout = findViewById(R.id.bottomContainer);
        mController = new AppintroCustomerIndicatorController();
        addSlide(SlideFragment.newInstance(R.layout.guide_activvity_guide_first_page));
        addSlide(SlideFragment.newInstance(R.layout.guide_activvity_guide_second_page));
        addSlide(SlideFragment.newInstance(R.layout.guide_activvity_guide_third_page));

        // Both arguments are main_theme_color, so selected and unselected dots get the same color.
        setIndicatorColor(getResources().getColor(R.color.main_theme_color),getResources().getColor(R.color.main_theme_color));
        showSkipButton(false);
        showSeparator(false);
        setDoneText(getResources().getString(R.string.immediately_enter_app));
        setColorDoneText(getResources().getColor(R.color.main_theme_color));
    }

    /**
     * Shows or hides the line above the bottom bar; AppIntro 4.1.0 has no switch for it.
     */
    private void showSeparator(boolean show) {
        findViewById(R.id.bottom_separator).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPageSelected(int position) {
        super.onPageSelected(position);
        // Hide the dot indicator on the last page
        if (position == 2) {
            // Position 2 is the third and last of the three slides added in onCreate; INVISIBLE
            // keeps the container's space, so the bottom bar does not shift.
            dotLayout.setVisibility(View.INVISIBLE);
        } else {
            dotLayout.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // finish runs after the navigation call, so the intro is left off the back stack and back
        // does not return to it.
        ARouter.getInstance().build("/main/Index").navigation();
        finish();
    }
}
