/*
 * Shows a bottom dialog with five number wheels whose ranges narrow to a begin and end time held
 * as Calendars. One Calendar, mSelectedTime, is the shared state. Any wheel move reads all wheels
 * into it, clamps it, and rewrites every wheel's range and value from it. show seeds it from a
 * string or timestamp before the dialog appears, and confirm reads it once more and passes its
 * milliseconds to the callback.
 */
package com.velmemex.user.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.velmemex.user.R;

import java.util.Calendar;

/**
 * Bottom dialog for picking a date (and, if wanted, an hour and minute) between a begin and an end
 * time. The chosen moment goes to the callback as a timestamp when the user confirms.
 */
public class CustomDatePicker implements View.OnClickListener {

    /**
     * 选中时间后的回调
     */
    public interface Callback {
        /**
         * Receives milliseconds since the epoch, already clamped to the begin and end time.
         */
        void onTimeSelected(long timestamp);
    }

    private final Context mContext;
    private final Callback mCallback;
    private final Calendar mBeginTime;
    private final Calendar mEndTime;
    /**
     * The moment the wheels display; readPickers and show clamp it to the begin and end range
     * before it reaches the wheels or the callback.
     */
    private final Calendar mSelectedTime;

    private Dialog mPickerDialog;
    private NumberPicker mYearPicker, mMonthPicker, mDayPicker, mHourPicker, mMinutePicker;
    private View mTimeUnits;

    /**
     * When false, the hour and minute wheels are hidden and read as 0.
     */
    private boolean mCanShowPreciseTime = true;
    private boolean mScrollLoop = true;
    private boolean mCanShowAnim = true;

    /**
     * @param beginTimestamp earliest moment that can be picked
     * @param endTimestamp   latest moment that can be picked
     */
    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        mContext = context;
        mCallback = callback;
        mBeginTime = Calendar.getInstance();
        mBeginTime.setTimeInMillis(beginTimestamp);
        mEndTime = Calendar.getInstance();
        mEndTime.setTimeInMillis(endTimestamp);
        mSelectedTime = Calendar.getInstance();
        // The dialog and wheels are built here, so the setters below may be called before show.
        initView();
    }

    private void initView() {
        mPickerDialog = new Dialog(mContext, R.style.MineDialog);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.dialog_date_picker);
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Pins the dialog to the bottom edge at full screen width.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        TextView cancel = mPickerDialog.findViewById(R.id.tv_cancel);
        TextView confirm = mPickerDialog.findViewById(R.id.tv_confirm);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        mYearPicker = mPickerDialog.findViewById(R.id.np_year);
        mMonthPicker = mPickerDialog.findViewById(R.id.np_month);
        mDayPicker = mPickerDialog.findViewById(R.id.np_day);
        mHourPicker = mPickerDialog.findViewById(R.id.np_hour);
        mMinutePicker = mPickerDialog.findViewById(R.id.np_minute);
        mTimeUnits = mPickerDialog.findViewById(R.id.ll_time);

        // Any wheel move reads all five back and then recomputes every range. Moving the year can
        // therefore narrow the month wheel and pull month, day, hour and minute inside the new
        // limits.
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readPickers();
                updatePickers();
            }
        };
        mYearPicker.setOnValueChangedListener(listener);
        mMonthPicker.setOnValueChangedListener(listener);
        mDayPicker.setOnValueChangedListener(listener);
        mHourPicker.setOnValueChangedListener(listener);
        mMinutePicker.setOnValueChangedListener(listener);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel and confirm both dismiss; only confirm reads the wheels and calls back.
        if (id == R.id.tv_confirm) {
            readPickers();
            if (mCallback != null) {
                mCallback.onTimeSelected(mSelectedTime.getTimeInMillis());
            }
        }
        if (mPickerDialog != null && mPickerDialog.isShowing()) {
            mPickerDialog.dismiss();
        }
    }

    /**
     * 展示时间选择器
     *
     * @param dateStr 日期字符串，格式为 yyyy-MM-dd 或 yyyy-MM-dd HH:mm
     */
    public void show(String dateStr) {
        // A result of 0 from str2Long is treated as a failed parse.
        long timestamp = DateFormatUtils.str2Long(dateStr, mCanShowPreciseTime);
        if (timestamp == 0) {
            // A text in the other form (with or without the time) is still accepted.
            timestamp = DateFormatUtils.str2Long(dateStr, !mCanShowPreciseTime);
        }
        // If neither form parses, the picker opens at the current time, which show(long) then
        // clamps.
        show(timestamp == 0 ? System.currentTimeMillis() : timestamp);
    }

    /**
     * 展示时间选择器
     *
     * @param timestamp 时间戳，超出范围时取最近的边界
     */
    public void show(long timestamp) {
        mSelectedTime.setTimeInMillis(timestamp);
        clamp();
        updatePickers();
        if (mPickerDialog.getWindow() != null) {
            // The animation style is applied on every show, so a setCanShowAnim call takes effect
            // on the next show.
            mPickerDialog.getWindow().setWindowAnimations(mCanShowAnim ? R.style.popupWindow : 0);
        }
        mPickerDialog.show();
    }

    /**
     * 设置是否允许点击屏幕或物理返回键关闭
     */
    public void setCancelable(boolean cancelable) {
        mPickerDialog.setCancelable(cancelable);
    }

    /**
     * 设置是否显示时和分
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        mCanShowPreciseTime = canShowPreciseTime;
        mTimeUnits.setVisibility(canShowPreciseTime ? View.VISIBLE : View.GONE);
        if (!canShowPreciseTime) {
            // Only the stored time is zeroed here; the wheels are redrawn from it at the next show
            // or wheel move.
            mSelectedTime.set(Calendar.HOUR_OF_DAY, 0);
            mSelectedTime.set(Calendar.MINUTE, 0);
        }
    }

    /**
     * 设置是否允许循环滚动
     */
    public void setScrollLoop(boolean canLoop) {
        mScrollLoop = canLoop;
        // Reapplies every range so the new wrap setting reaches all wheels at once.
        updatePickers();
    }

    /**
     * 设置是否显示滚动动画
     */
    public void setCanShowAnim(boolean canShowAnim) {
        mCanShowAnim = canShowAnim;
    }

    private void readPickers() {
        int year = mYearPicker.getValue();
        // The month wheel is 1-based and Calendar months are 0-based.
        int month = mMonthPicker.getValue() - 1;
        Calendar probe = Calendar.getInstance();
        probe.clear();
        probe.set(year, month, 1);
        // Example: a month wheel at 2 gives a February probe with 28 days outside leap years, so a
        // day wheel left at 31 becomes 28 instead of rolling into March.
        int maxDay = probe.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(mDayPicker.getValue(), maxDay);
        int hour = mCanShowPreciseTime ? mHourPicker.getValue() : 0;
        int minute = mCanShowPreciseTime ? mMinutePicker.getValue() : 0;
        // clear() before set() drops the previous milliseconds, so the reported time is always on
        // a whole minute.
        mSelectedTime.clear();
        mSelectedTime.set(year, month, day, hour, minute, 0);
        clamp();
    }

    private void clamp() {
        // The matching bound replaces the whole time, including its hours and minutes.
        if (mSelectedTime.before(mBeginTime)) {
            mSelectedTime.setTimeInMillis(mBeginTime.getTimeInMillis());
        } else if (mSelectedTime.after(mEndTime)) {
            mSelectedTime.setTimeInMillis(mEndTime.getTimeInMillis());
        }
    }

    /**
     * Sets each wheel's range from the begin and end time for the current selection, then its
     * value.
     */
    private void updatePickers() {
        int year = mSelectedTime.get(Calendar.YEAR);
        int month = mSelectedTime.get(Calendar.MONTH) + 1;
        int day = mSelectedTime.get(Calendar.DAY_OF_MONTH);
        int hour = mSelectedTime.get(Calendar.HOUR_OF_DAY);
        int minute = mSelectedTime.get(Calendar.MINUTE);

        // Each flag holds only when every larger unit also sits on that bound, so a wheel is
        // narrowed only at the edge of the range. Example: with the begin time in month 3 on day
        // 15, picking the begin year limits months to 3 through 12, and then picking month 3
        // limits days to 15 through the month's length.
        boolean firstYear = year == mBeginTime.get(Calendar.YEAR);
        boolean lastYear = year == mEndTime.get(Calendar.YEAR);
        boolean firstMonth = firstYear && month == mBeginTime.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && month == mEndTime.get(Calendar.MONTH) + 1;
        boolean firstDay = firstMonth && day == mBeginTime.get(Calendar.DAY_OF_MONTH);
        boolean lastDay = lastMonth && day == mEndTime.get(Calendar.DAY_OF_MONTH);
        boolean firstHour = firstDay && hour == mBeginTime.get(Calendar.HOUR_OF_DAY);
        boolean lastHour = lastDay && hour == mEndTime.get(Calendar.HOUR_OF_DAY);

        setRange(mYearPicker, mBeginTime.get(Calendar.YEAR), mEndTime.get(Calendar.YEAR), year);
        setRange(mMonthPicker, firstYear ? mBeginTime.get(Calendar.MONTH) + 1 : 1,
                lastYear ? mEndTime.get(Calendar.MONTH) + 1 : 12, month);
        setRange(mDayPicker, firstMonth ? mBeginTime.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? mEndTime.get(Calendar.DAY_OF_MONTH) : mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH), day);
        setRange(mHourPicker, firstDay ? mBeginTime.get(Calendar.HOUR_OF_DAY) : 0,
                lastDay ? mEndTime.get(Calendar.HOUR_OF_DAY) : 23, hour);
        setRange(mMinutePicker, firstHour ? mBeginTime.get(Calendar.MINUTE) : 0,
                lastHour ? mEndTime.get(Calendar.MINUTE) : 59, minute);
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        // The bounds are widened first so that setting new ones never leaves min above max.
        picker.setMinValue(0);
        picker.setMaxValue(Integer.MAX_VALUE / 2);
        picker.setMinValue(min);
        // Math.max keeps max from falling below min.
        picker.setMaxValue(Math.max(min, max));
        // The value is pulled into range, so setValue never receives a number outside the wheel.
        picker.setValue(Math.max(min, Math.min(value, max)));
        // Applied last, because changing the min or max of a NumberPicker resets its wrap setting.
        picker.setWrapSelectorWheel(mScrollLoop);
    }
}
