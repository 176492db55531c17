/*
 * Builds a title bar in code as a RelativeLayout with three children: a back ImageView at the
 * start, a centered single-line title and a right ImageView at the end that starts hidden. The
 * constructor applies defaults, then reads XML attributes that override the title text and the
 * visibility of both buttons. The setters let a screen change the title, show the right button and
 * replace either click handler after inflation.
 */
package com.velmemex.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velmemex.base.R;

/**
 * 页面标题栏：左侧返回、中间标题、右侧按钮（默认隐藏，分享等用）
 * <p>
 * Layout attributes: {@code app:titleName} (text), {@code app:titleRightVisible} (boolean),
 * {@code app:titleLeftVisible} (boolean, default true). The back arrow finishes the activity
 * unless {@link #setLeftClickListener(OnClickListener)} replaces it.
 */
public class CustomTitleView extends RelativeLayout {
    private final ImageView leftImage;
    private final TextView titleText;
    private final ImageView rightImage;

    public CustomTitleView(Context context) {
        this(context, null);
    }

    public CustomTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All sizes are given in dp and converted to pixels for the current density.
        int padding = dp(12);
        // A background set in XML or a style wins; the default color is used only when none was
        // given.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.title_bar_background));
        }
        // The bar is at least 48 dp tall, matching the 48 dp buttons.
        setMinimumHeight(dp(48));

        leftImage = new ImageView(context);
        // The fixed ids let screens look up these children with findViewById on the bar.
        leftImage.setId(R.id.custom_title_left);
        leftImage.setImageResource(R.drawable.title_back_arrow);
        leftImage.setPadding(padding, padding, padding, padding);
        LayoutParams leftParams = new LayoutParams(dp(48), dp(48));
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftImage, leftParams);

        titleText = new TextView(context);
        titleText.setId(R.id.custom_title_name);
        titleText.setTextColor(ContextCompat.getColor(context, R.color.title_bar_text));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setSingleLine(true);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // The 56 dp side margins keep a long title clear of the 48 dp buttons; text that still
        // overflows is cut with an ellipsis at the end.
        titleParams.leftMargin = dp(56);
        titleParams.rightMargin = dp(56);
        addView(titleText, titleParams);

        rightImage = new ImageView(context);
        rightImage.setId(R.id.custom_title_right);
        rightImage.setImageResource(R.drawable.title_share);
        rightImage.setPadding(padding, padding, padding, padding);
        LayoutParams rightParams = new LayoutParams(dp(48), dp(48));
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightImage, rightParams);

        boolean rightVisible = false;
        boolean leftVisible = true;
        // Without attributes, as when built in code, the title stays empty, the right button
        // hidden and the back button shown.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleView);
            titleText.setText(a.getString(R.styleable.CustomTitleView_titleName));
            rightVisible = a.getBoolean(R.styleable.CustomTitleView_titleRightVisible, false);
            leftVisible = a.getBoolean(R.styleable.CustomTitleView_titleLeftVisible, true);
            // recycle hands the TypedArray back for reuse, so it must not be read afterward.
            a.recycle();
        }
        rightImage.setVisibility(rightVisible ? VISIBLE : GONE);
        leftImage.setVisibility(leftVisible ? VISIBLE : GONE);
        leftImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    // Goes through onBackPressed rather than finish, so the activity's own back
                    // handling runs; with no Activity found the click does nothing.
                    activity.onBackPressed();
                }
            }
        });
    }

    private int dp(float value) {
        // The cast truncates toward zero: 12 dp at density 2.75 gives 33 px, and 48 dp at density
        // 2.625 gives 126 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static Activity findActivity(Context context) {
        // Unwraps wrapper contexts, such as a themed one, until an Activity is found; reaching a
        // base that is not a wrapper returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitleName(String titleName) {
        titleText.setText(titleName);
    }

    public String getTitleName() {
        return titleText.getText().toString();
    }

    public void setRightVisibility(boolean visible) {
        rightImage.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftClickListener(OnClickListener listener) {
        // Replaces the default back action entirely; the onBackPressed call no longer runs.
        leftImage.setOnClickListener(listener);
    }

    public void setRightClickListener(OnClickListener listener) {
        rightImage.setOnClickListener(listener);
    }

    /**
     * 隐藏返回按钮（不能返回的页面，如支付结果）
     */
    public void hideLeftArrow() {
        leftImage.setVisibility(GONE);
        // The listener is dropped as well as the view hidden, so the arrow carries no back action
        // afterward.
        leftImage.setOnClickListener(null);
    }
}
