package com.velvitec.smartstudy.myassignment.model;

/**
 * One row of the month popup of the assignment calendar. CalendarMonthAdapter shows the formatted
 * date, compares it with the selected month, and hands both values to its click listener.
 */
public class CalenderMonthModel {

    private String date;
    private String formatDate;

    /**
     * date is the value compared and handed back; formatDate is only shown.
     */
    public CalenderMonthModel(String date, String formatDate) {
        this.date = date;
        this.formatDate = formatDate;
    }

    public String getDate() {
        return date;
    }

    public String getFormatDate() {
        return formatDate;
    }
}
