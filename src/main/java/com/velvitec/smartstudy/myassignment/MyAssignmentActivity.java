/*
 * Lists the user's assignments from one server call, using the board, medium and class saved in
 * Preference. The reply refills rfMyAssignMentLists in place, since the adapter holds that list,
 * and the empty view shows when nothing came back. A tapped row goes to
 * AssignmentSummaryActivity.newIntent. The calendar link starts AssignmentCalendarActivity, which
 * makes its own month-bounded call.
 */
package com.velvitec.smartstudy.myassignment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.generic.ApiHeaderActivity;
import com.velvitec.smartstudy.myassignment.adapter.MyAssignMentAdapter;
import com.velvitec.smartstudy.repository.pojo.rfmyassignment.RfMyAssignMent;
import com.velvitec.smartstudy.repository.pojo.rfmyassignment.RfMyAssignMentList;

import java.util.ArrayList;

/**
 * The user's assignments for the board, medium and class in Preference. A row opens its summary;
 * the calendar entry opens the month view.
 */
public class MyAssignmentActivity extends ApiHeaderActivity implements View.OnClickListener,
        MyAssignMentAdapter.OnSubjectClcick {

    private TextView tx_calendar;
    private RecyclerView recyclerViewAssignment;
    private RelativeLayout noDataFound;
    public ArrayList<RfMyAssignMentList> rfMyAssignMentLists;
    public MyAssignMentAdapter myAssignMentAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_assignment);
        initilized();
        insertDataActivity();
    }

    private void initilized() {
        initHeader(getResources().getString(R.string.my_assignments));
        tx_calendar = findViewById(R.id.tx_calendar);
        noDataFound = findViewById(R.id.noDataFound);
        recyclerViewAssignment = findViewById(R.id.recyclerViewAssignment);
        recyclerViewAssignment.setLayoutManager(new LinearLayoutManager(this));
        tx_calendar.setOnClickListener(this);

        rfMyAssignMentLists = new ArrayList<>();
        myAssignMentAdapter = new MyAssignMentAdapter(this, rfMyAssignMentLists);
        myAssignMentAdapter.setmItemClickListener(this);
        recyclerViewAssignment.setAdapter(myAssignMentAdapter);
        requestIfOnline(this::getMyAssignmentList);
    }

    public void getMyAssignmentList() {
        showProgress(true);
        // The two date arguments are empty strings here. The calendar screen passes the first day
        // of a month and of the next in the same place, so this screen sends no month bounds.
        apiInterface.getMyAssignmentList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(),
                preference.getClassId(), "", "").enqueue(new ApiCallback<RfMyAssignMent>() {
            @Override
            protected void onOk(RfMyAssignMent rfMyAssignMent) {
                // Cleared before the success check, so a failed reply empties the list and shows
                // the empty view instead of old rows.
                rfMyAssignMentLists.clear();
                if (rfMyAssignMent != null && rfMyAssignMent.getSuccess() != null && rfMyAssignMent.getSuccess()
                        && rfMyAssignMent.getData() != null) {
                    rfMyAssignMentLists.addAll(rfMyAssignMent.getData());
                }
                myAssignMentAdapter.notifyDataSetChanged();
                noDataFound.setVisibility(rfMyAssignMentLists.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onItemSubjectClick(View view, int position) {
        // NO_POSITION (-1) is not a valid index into rfMyAssignMentLists, so get would throw.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        startActivity(AssignmentSummaryActivity.newIntent(this, rfMyAssignMentLists.get(position)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tx_calendar) {
            startActivity(new Intent(this, AssignmentCalendarActivity.class));
        }
    }
}
