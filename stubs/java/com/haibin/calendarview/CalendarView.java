/*
 * The month grid here is a single drawn View. The library's CalendarView is a FrameLayout of paged
 * month and week views, and this stub has no week view or year picker.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for haibin's CalendarView (com.haibin.calendarview, not served by any registry): a
 * drawn month grid (weeks from Sunday). It selects a day, marks the scheme days with a dot,
 * changes month on a horizontal swipe or scrollToCalendar, and keeps to the range set. It tells
 * the listeners as the library does: onCalendarSelect (isClick true for a tap), onMonthChange and
 * onYearChange when the shown month or year changes, onCalendarOutOfRange for a day outside the
 * range.
 */
public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final Calendar today = new Calendar();
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private int minKey = 19000101;
    private int maxKey = 20991231;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private OnYearChangeListener yearListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = copy(today);
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minKey = minYear * 10000 + minYearMonth * 100 + minYearDay;
        maxKey = maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
        invalidate();
    }

    /** Marks these days (keyed by Calendar.toString) with a dot. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : new HashMap<>(schemeDates);
        invalidate();
    }

    public void scrollToCurrent() {
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay(), false);
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    /** Shows that month and selects that day (clamped to the month's length). */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        // smoothScroll is ignored, so the month always changes at once. The library animates the
        // page turn when it is true.
        Calendar target = day(year, month, Math.min(day, daysIn(year, month)));
        if (!inRange(target)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(target);
            }
            return;
        }
        select(target, false);
    }

    private void select(Calendar target, boolean isClick) {
        selected = target;
        showMonth(target.getYear(), target.getMonth());
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(copy(target), isClick);
        }
    }

    private void showMonth(int year, int month) {
        boolean yearChanged = year != shownYear;
        boolean monthChanged = yearChanged || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        if (monthChanged && monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
        if (yearChanged && yearListener != null) {
            yearListener.onYearChange(year);
        }
    }

    /** Moves the shown month by {@code delta} and selects the same day there, as a swipe does. */
    private void moveMonth(int delta) {
        int index = shownYear * 12 + (shownMonth - 1) + delta;
        int year = index / 12;
        int month = index % 12 + 1;
        Calendar target = day(year, month, Math.min(selected.getDay(), daysIn(year, month)));
        if (inRange(target)) {
            select(target, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float slop = getWidth() / 5f;
                if (Math.abs(dx) > slop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    moveMonth(dx < 0 ? 1 : -1);
                } else {
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    private void tap(float x, float y) {
        int col = (int) (x / (getWidth() / 7f));
        int row = (int) (y / cellHeight());
        int dayNumber = row * 7 + col - firstWeekday() + 1;
        if (col < 0 || col > 6 || dayNumber < 1 || dayNumber > daysIn(shownYear, shownMonth)) {
            return;
        }
        Calendar target = day(shownYear, shownMonth, dayNumber);
        if (!inRange(target)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(target);
            }
            return;
        }
        select(target, true);
        performClick();
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (6 * 48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = cellHeight();
        paint.setTextSize(cellH * 0.35f);
        int first = firstWeekday();
        int days = daysIn(shownYear, shownMonth);
        for (int d = 1; d <= days; d++) {
            int slot = first + d - 1;
            float cx = (slot % 7 + 0.5f) * cellW;
            float cy = (slot / 7 + 0.5f) * cellH;
            Calendar c = day(shownYear, shownMonth, d);
            boolean isSelected = c.equals(selected);
            if (isSelected) {
                paint.setColor(Color.parseColor("#00CBA1"));
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, paint);
            }
            paint.setColor(isSelected ? Color.WHITE : inRange(c) ? (c.equals(today) ? Color.parseColor("#00CBA1") : Color.DKGRAY) : Color.LTGRAY);
            canvas.drawText(String.valueOf(d), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
            if (schemes.containsKey(c.toString())) {
                paint.setColor(isSelected ? Color.WHITE : Color.parseColor("#FF8800"));
                canvas.drawCircle(cx, cy + cellH * 0.3f, cellH * 0.05f, paint);
            }
        }
    }

    private float cellHeight() {
        return getHeight() / 6f;
    }

    private int firstWeekday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private boolean inRange(Calendar c) {
        int key = c.getYear() * 10000 + c.getMonth() * 100 + c.getDay();
        return key >= minKey && key <= maxKey;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private static Calendar copy(Calendar c) {
        return day(c.getYear(), c.getMonth(), c.getDay());
    }
}
