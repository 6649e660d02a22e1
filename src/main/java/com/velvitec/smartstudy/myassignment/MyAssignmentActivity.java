package com.velvitec.smartstudy.myassignment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.myassignment.adapter.MyAssignMentAdapter;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfmyassignment.RfMyAssignMent;
import com.velvitec.smartstudy.repository.pojo.rfmyassignment.RfMyAssignMentList;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's assignments for the board, medium and class in Preference. A row opens its summary;
 * the calendar entry opens the month view.
 */
public class MyAssignmentActivity extends AppCompatActivity implements View.OnClickListener,
        MyAssignMentAdapter.OnSubjectClcick, Utility.onRetryButtonClick {

    private ImageView im_back;
    private TextView tvTitleHeader, tx_calendar;
    private RecyclerView recyclerViewAssignment;
    private RelativeLayout noDataFound;
    public ArrayList<RfMyAssignMentList> rfMyAssignMentLists;
    public MyAssignMentAdapter myAssignMentAdapter;
    public Preference preference;
    public RfApi apiInterface;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_assignment);
        initilized();
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
    }

    private void initilized() {
        apiInterface = ApiClient.getClient().create(RfApi.class);
        preference = Preference.getInstance(this);
        im_back = findViewById(R.id.im_back);
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        tx_calendar = findViewById(R.id.tx_calendar);
        noDataFound = findViewById(R.id.noDataFound);
        recyclerViewAssignment = findViewById(R.id.recyclerViewAssignment);
        recyclerViewAssignment.setLayoutManager(new LinearLayoutManager(this));
        im_back.setVisibility(View.VISIBLE);
        tvTitleHeader.setText(getResources().getString(R.string.my_assignments));
        im_back.setOnClickListener(this);
        tx_calendar.setOnClickListener(this);

        rfMyAssignMentLists = new ArrayList<>();
        myAssignMentAdapter = new MyAssignMentAdapter(this, rfMyAssignMentLists);
        myAssignMentAdapter.setmItemClickListener(this);
        recyclerViewAssignment.setAdapter(myAssignMentAdapter);
        loadAssignments();
    }

    private void loadAssignments() {
        if (Utility.checkInternetConnection(this)) {
            getMyAssignmentList();
        } else {
            Utility.dailogInetrnet(this);
            Utility.setOnRetryClick(this);
        }
    }

    public void getMyAssignmentList() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait");
        progressDialog.show();
        apiInterface.getMyAssignmentList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(),
                preference.getClassId(), "", "").enqueue(new Callback<RfMyAssignMent>() {
            @Override
            public void onResponse(Call<RfMyAssignMent> call, Response<RfMyAssignMent> response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                RfMyAssignMent rfMyAssignMent = response.body();
                switch (response.code()) {
                    case 200:
                        rfMyAssignMentLists.clear();
                        if (rfMyAssignMent != null && rfMyAssignMent.getSuccess() != null && rfMyAssignMent.getSuccess()
                                && rfMyAssignMent.getData() != null) {
                            rfMyAssignMentLists.addAll(rfMyAssignMent.getData());
                        }
                        myAssignMentAdapter.notifyDataSetChanged();
                        noDataFound.setVisibility(rfMyAssignMentLists.size() == 0 ? View.VISIBLE : View.GONE);
                        break;
                    case 401:
                        Utility.logout(MyAssignmentActivity.this);
                        break;
                    default:
                        Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfMyAssignMent> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onItemSubjectClick(View view, int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        startActivity(AssignmentSummaryActivity.newIntent(this, rfMyAssignMentLists.get(position)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_back:
                finish();
                break;
            case R.id.tx_calendar:
                startActivity(new Intent(this, AssignmentCalendarActivity.class));
                break;
        }
    }

    @Override
    public void onRetryClick() {
        loadAssignments();
    }
}
