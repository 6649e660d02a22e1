package com.velvitec.smartstudy.myassignment.model;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * One cell of the assignment calendar grid built by Utility.calculateCalenderDate. The type is
 * 1 for a day of the previous or next month (grey), 2 for today (blue) and 3 for any other day of
 * the shown month (white).
 */
public class CalenderModel {

    /**
     * Month names in the form Utility.getMonthAsString hands to setMonth.
     */
    private static final List<String> MONTHS = Arrays.asList("January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December");

    /**
     * Day of the month as digits. getDate parses it with Integer.parseInt.
     */
    private String days;
    private String month;
    private String year;
    private int type;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The month name of this cell, as passed to setMonth.
     */
    public String getCalenderMonth() {
        return month;
    }

    /**
     * The cell's date as "yyyy-MM-dd", the format CalenderAdapter parses and uses as the key of
     * its selected-date map. Built from year, month name and day number.
     */
    public String getDate() {
        // indexOf is case-sensitive and gives -1 for a name not in MONTHS, which becomes month 0.
        // For example "March" with days "7" gives "-03-07" after the year.
        int monthNumber = MONTHS.indexOf(month) + 1;
        // Locale.US keeps the digits ASCII so the adapter can parse the result.
        return String.format(Locale.US, "%s-%02d-%02d", year, monthNumber, Integer.parseInt(days));
    }
}
