package com.haibin.calendarview;

import java.io.Serializable;

/**
 * Stand-in for CalendarView's day (com.haibin.calendarview, not served by any registry): a year,
 * month (1-12) and day; toString gives yyyyMMdd, the key of the scheme map.
 */
public class Calendar implements Serializable, Comparable<Calendar> {
    /**
     * Only year, month and day are kept, whereas the library's day also carries scheme, lunar and
     * week data.
     */
    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    @Override
    public int compareTo(Calendar other) {
        return Integer.compare(year * 10000 + month * 100 + day, other.year * 10000 + other.month * 100 + other.day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && compareTo((Calendar) o) == 0;
    }

    @Override
    public int hashCode() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }
}
