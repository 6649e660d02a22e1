/*
 * Shows one month at a time. showMonth rebuilds the day grid and requests the assignments between
 * that month's first day and the next month's. The reply fills monthAssignments and selectedDate,
 * and the grid adapter reads selectedDate to mark days. showAssignments then copies either the
 * whole month or one tapped day into shownAssignments, the list the assignment adapter displays,
 * so row positions refer to that filtered list. The month list is built once in initilized, and
 * choosing a month runs showMonth again.
 */
package com.velvitec.smartstudy.myassignment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.generic.ApiHeaderActivity;
import com.velvitec.smartstudy.myassignment.adapter.CalendarMonthAdapter;
import com.velvitec.smartstudy.myassignment.adapter.CalenderAdapter;
import com.velvitec.smartstudy.myassignment.adapter.CalenderAssignmentAdapter;
import com.velvitec.smartstudy.myassignment.model.CalenderModel;
import com.velvitec.smartstudy.myassignment.model.CalenderMonthModel;
import com.velvitec.smartstudy.repository.pojo.rfmyassignment.RfMyAssignMent;
import com.velvitec.smartstudy.repository.pojo.rfmyassignment.RfMyAssignMentList;
import com.velvitec.smartstudy.utility.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Month view of the assignments: a calendar grid in which days with an assignment are marked, the
 * month's assignments below it, and a month list (six months back to five ahead) to switch month.
 * Tapping a day shows only that day's assignments; a row opens the assignment's summary.
 */
public class AssignmentCalendarActivity extends ApiHeaderActivity implements View.OnClickListener,
        CalenderAdapter.OnCalenderItemClickListener, CalendarMonthAdapter.OnCalenderMonthItemClickListener,
        CalenderAssignmentAdapter.OnSubjectClcick {

    private TextView tx_month;
    private RelativeLayout noDataFound;
    private RecyclerView recyclerViewCalendar, recyclerViewMonth, recyclerViewAssignment;
    public ArrayList<CalenderModel> calenderModelArrayList;
    public ArrayList<CalenderMonthModel> calenderMonthModelArrayList;
    /**
     * The month's assignments as the server sent them, and the rows shown (all of them, or the
     * chosen day's).
     */
    public ArrayList<RfMyAssignMentList> monthAssignments, shownAssignments;
    /**
     * Date ("yyyy-MM-dd") of each assignment of the month, mapped to its subject; CalenderAdapter
     * marks these days.
     */
    public HashMap<String, String> selectedDate;
    public CalenderAdapter calenderAdapter;
    public CalendarMonthAdapter calendarMonthAdapter;
    public CalenderAssignmentAdapter calenderAssignmentAdapter;
    /**
     * First day of the shown month, "yyyy-MM-dd".
     */
    public String monthDate;
    /**
     * Locale.US keeps digits in Western form and month names in English on any device language, so
     * the same date always formats to the same string.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.US);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_calendar);
        initilized();
        insertDataActivity();
    }

    private void initilized() {
        initHeader(getResources().getString(R.string.calendar));
        tx_month = findViewById(R.id.tx_month);
        noDataFound = findViewById(R.id.noDataFound);
        recyclerViewCalendar = findViewById(R.id.recyclerViewCalendar);
        recyclerViewMonth = findViewById(R.id.recyclerViewMonth);
        recyclerViewAssignment = findViewById(R.id.recyclerViewAssignment);
        tx_month.setOnClickListener(this);

        calenderModelArrayList = new ArrayList<>();
        calenderMonthModelArrayList = new ArrayList<>();
        monthAssignments = new ArrayList<>();
        shownAssignments = new ArrayList<>();
        selectedDate = new HashMap<>();

        // Seven columns, one per day of the week. When utility.weekdays holds seven names, the
        // header cells from showMonth fill exactly the first row.
        recyclerViewCalendar.setLayoutManager(new GridLayoutManager(this, 7));
        recyclerViewMonth.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewAssignment.setLayoutManager(new LinearLayoutManager(this));
        // The adapters are given these exact list and map objects. New data reaches them only
        // through clear/addAll plus notifyDataSetChanged; assigning new objects to these fields
        // would leave the adapters showing the old ones.
        calenderAdapter = new CalenderAdapter(this, calenderModelArrayList, selectedDate);
        calenderAdapter.setOnCalendarItemClickListener(this);
        calenderAssignmentAdapter = new CalenderAssignmentAdapter(this, shownAssignments);
        calenderAssignmentAdapter.setmItemClickListener(this);
        recyclerViewCalendar.setAdapter(calenderAdapter);
        recyclerViewAssignment.setAdapter(calenderAssignmentAdapter);

        // Setting DAY_OF_MONTH to 1 turns today into the first of the current month, e.g. the 17th
        // becomes the 1st. Both the month list range and the first showMonth therefore start on a
        // month boundary.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String currentMonth = dateFormat.format(calendar.getTime());
        setMonthList(calendar);
        showMonth(currentMonth);
    }

    private void setMonthList(Calendar firstOfMonth) {
        // Clones before each add so the caller's Calendar is not shifted. Calendar.add crosses
        // year ends, e.g. month index 2 minus 6 lands on index 8 of the previous year.
        Calendar from = (Calendar) firstOfMonth.clone();
        from.add(Calendar.MONTH, -6);
        Calendar to = (Calendar) firstOfMonth.clone();
        to.add(Calendar.MONTH, 6);
        for (String date : Utility.getMonthBetweenTwoDate(dateFormat.format(from.getTime()), dateFormat.format(to.getTime()))) {
            calenderMonthModelArrayList.add(new CalenderMonthModel(date, formatMonth(date)));
        }
    }

    private String formatMonth(String date) {
        // Returns the input unchanged when it does not parse, so a bad date shows as raw text
        // instead of throwing.
        try {
            return monthFormat.format(dateFormat.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Builds the grid of the month that starts on date (first a row of weekday names) and loads
     * its assignments.
     */
    private void showMonth(String date) {
        // Set before the request because getMonthAssignments reads it as the start of the range.
        monthDate = date;
        tx_month.setText(formatMonth(date));
        Calendar calendar = Calendar.getInstance();
        try {
            // If parsing fails, the calendar keeps the current time. The grid then shows this
            // month, while monthDate and the title keep the given string.
            calendar.setTime(dateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12 for calculateCalenderDate and
        // for the comparison below.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        Utility utility = new Utility(this);
        Calendar today = Calendar.getInstance();
        // Today's day number is passed to Utility only when the shown month and year are the
        // current ones.
        if (today.get(Calendar.MONTH) + 1 == month && today.get(Calendar.YEAR) == year) {
            utility.setCurrentDayOfMonth(today.get(Calendar.DAY_OF_MONTH));
        }
        // Cleared before refilling, so switching months replaces the grid instead of appending to
        // it.
        calenderModelArrayList.clear();
        for (String weekday : utility.weekdays) {
            CalenderModel header = new CalenderModel();
            header.setMonth(weekday);
            // A header cell has no date; day "0" makes a tap on it an unparsable date, which
            // CalenderAdapter ignores, instead of a number format error.
            header.setDays("0");
            calenderModelArrayList.add(header);
        }
        calenderModelArrayList.addAll(utility.calculateCalenderDate(month, year));
        calenderAdapter.notifyDataSetChanged();

        // A new month adapter is built on every month change, labelled with the shown month. The
        // month list is then hidden until tx_month is tapped again.
        calendarMonthAdapter = new CalendarMonthAdapter(this, calenderMonthModelArrayList, formatMonth(date));
        calendarMonthAdapter.setOnMonthItemClickListener(this);
        recyclerViewMonth.setAdapter(calendarMonthAdapter);
        recyclerViewMonth.setVisibility(View.GONE);

        // The grid is drawn before the reply arrives; its day marks appear once
        // getMonthAssignments refills selectedDate.
        requestIfOnline(this::getMonthAssignments);
    }

    public void getMonthAssignments() {
        Calendar next = Calendar.getInstance();
        try {
            next.setTime(dateFormat.parse(monthDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The range ends at the first of the following month. From month index 11, add rolls over
        // to index 0 of the next year. If monthDate failed to parse, next is the current time plus
        // one month.
        next.add(Calendar.MONTH, 1);
        showProgress(true);
        apiInterface.getMyAssignmentList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(),
                preference.getClassId(), monthDate, dateFormat.format(next.getTime())).enqueue(new ApiCallback<RfMyAssignMent>() {
            @Override
            protected void onOk(RfMyAssignMent rfMyAssignMent) {
                // Both collections are cleared before the success check. An unsuccessful or empty
                // reply therefore leaves no marked days and, through showAssignments, shows the
                // empty view.
                monthAssignments.clear();
                selectedDate.clear();
                if (rfMyAssignMent != null && rfMyAssignMent.getSuccess() != null && rfMyAssignMent.getSuccess()
                        && rfMyAssignMent.getData() != null) {
                    monthAssignments.addAll(rfMyAssignMent.getData());
                }
                for (RfMyAssignMentList assignment : monthAssignments) {
                    // One entry per date. Two assignments on the same day keep only the later
                    // one's subject, and assignments whose date getDay cannot cut all share
                    // getDay's fallback key.
                    selectedDate.put(getDay(assignment), assignment.getSubjectName());
                }
                calenderAdapter.notifyDataSetChanged();
                // Passing null clears any day filter, so every reload starts from the whole month.
                showAssignments(null);
            }
        });
    }

    /**
     * The day part ("yyyy-MM-dd") of the assignment's ExamDateTime.
     */
    private String getDay(RfMyAssignMentList assignment) {
        String dateTime = assignment.getExamDateTime();
        // A null value or one shorter than ten characters gives the fallback, which equals no
        // yyyy-MM-dd day. Such assignments appear only in the whole-month list.
        return dateTime != null && dateTime.length() >= 10 ? dateTime.substring(0, 10) : "";
    }

    /**
     * Shows the month's assignments of the given day, or all of them when day is null.
     */
    private void showAssignments(String day) {
        shownAssignments.clear();
        for (RfMyAssignMentList assignment : monthAssignments) {
            // getDay never returns null, so only day needs the null test.
            if (day == null || day.equals(getDay(assignment))) {
                shownAssignments.add(assignment);
            }
        }
        calenderAssignmentAdapter.notifyDataSetChanged();
        // The empty view also appears for a tapped day with no assignments, not only for an empty
        // month.
        noDataFound.setVisibility(shownAssignments.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCalenderItemClickedListener(String date) {
        showAssignments(date);
    }

    @Override
    public void onCalenderMonthItemClickedListener(String date, String format_date) {
        showMonth(date);
    }

    @Override
    public void onItemSubjectClick(View view, int position) {
        // The adapter holds shownAssignments, so position indexes that filtered list. NO_POSITION
        // (-1) would make get throw.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        startActivity(AssignmentSummaryActivity.newIntent(this, shownAssignments.get(position)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tx_month) {
            // Toggles the month list; showMonth hides it again after a month is picked.
            recyclerViewMonth.setVisibility(recyclerViewMonth.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
