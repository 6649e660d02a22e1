/*
 * Lets the user pick a board/medium pair and a class and submit them. On create it loads the board
 * list, and filling the board spinner makes Android select the first entry, whose listener loads
 * that board's classes; each later board change reloads them. Submit validates both spinners,
 * checks the connection and calls updateCourse, which on success writes all six values to
 * Preference and saves them before leaving. boardList and classList hold the rows behind the
 * spinners in the same order, so a spinner position indexes straight into them.
 */
package com.velvitec.smartstudy.boardselection.chooseboard;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.boardselection.chooseclass.SubmitCourseModel;
import com.velvitec.smartstudy.presentation.dashboard.HomeTabActivity;
import com.velvitec.smartstudy.repository.pojo.rfboardmedium.LstBoardMediumInfoMember;
import com.velvitec.smartstudy.repository.pojo.rfboardmedium.RfGetBoardMedium;
import com.velvitec.smartstudy.repository.pojo.rfclass.RfClass;
import com.velvitec.smartstudy.repository.pojo.rfclass.VarResult;
import com.velvitec.smartstudy.repository.pojo.rfsubmitcourse.RfSubmitCourse;
import com.velvitec.smartstudy.repository.server.ServerRepository;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Board / medium and class choice after the first sign-in, or from the profile ("editprofile"
 * extra, then the screen returns RESULT_OK to its caller instead of opening the dashboard). The
 * choice is sent with updateCourse and stored in Preference.
 */
public class ChooseBoardActivity extends AppCompatActivity implements View.OnClickListener {

    private Spinner spinnerBoard, spinnerClass;
    private Button btnSubmit;
    private ImageView imBack;
    private ProgressDialog dialog;
    private Preference preference;
    /**
     * Same order as the board spinner entries; replaced only by a board answer that is not null
     * and carries a list.
     */
    private List<LstBoardMediumInfoMember> boardList = new ArrayList<>();
    /**
     * Same order as the class spinner entries; reset to an empty list when a class answer is null
     * or has no result list.
     */
    private List<VarResult> classList = new ArrayList<>();
    /**
     * True only when the extra is exactly the string "1"; a missing extra gives false.
     */
    private boolean isEditProfile;
    /**
     * Also used as the category of the submit success event.
     */
    private String screenEvent = "Choose Board Screen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_board);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        // The shared controller is null when this screen is the first one created in the process,
        // so it is made here before use.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        preference = Preference.getInstance(this);
        isEditProfile = "1".equals(getIntent().getStringExtra("editprofile"));
        spinnerBoard = findViewById(R.id.spinnerBoard);
        spinnerClass = findViewById(R.id.spinnerClass);
        btnSubmit = findViewById(R.id.btnSubmit);
        imBack = findViewById(R.id.im_back);
        // The back arrow shows only in the profile flow; in the first sign-in flow the system Back
        // is the only way out.
        imBack.setVisibility(isEditProfile ? View.VISIBLE : View.GONE);
        imBack.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // One dialog is reused by every request, and showProgress sets its message again each
        // time.
        dialog = new ProgressDialog(this, R.style.ProgressDialogStyle);
        spinnerBoard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes boardList because the adapter was built from it in the same
                // order. Each call starts its own request and shows no progress dialog.
                getClassList(boardList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        getBoardMedium();
    }

    private void showProgress() {
        dialog.setMessage(getResources().getString(R.string.pleasewait));
        dialog.setCancelable(false);
        dialog.show();
    }

    private void hideProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void getBoardMedium() {
        showProgress();
        // Read on the main thread and captured for the background call.
        final String header = preference.getHeader();
        new AsyncTask<Void, Void, RfGetBoardMedium>() {
            @Override
            protected RfGetBoardMedium doInBackground(Void... voids) {
                return new ServerRepository(getApplicationContext()).getBoardMedium(header);
            }

            @Override
            protected void onPostExecute(RfGetBoardMedium rfGetBoardMedium) {
                hideProgress();
                // A null answer or a missing list leaves boardList as it was (empty on the first
                // load), so Submit later reports the board as empty.
                if (rfGetBoardMedium != null && rfGetBoardMedium.getLstBoardMediumInfoMember() != null) {
                    boardList = rfGetBoardMedium.getLstBoardMediumInfoMember();
                    List<String> names = new ArrayList<>();
                    for (LstBoardMediumInfoMember member : boardList) {
                        // Each entry joins the board display name and the medium name, so board X
                        // with medium Y shows as "X - Y".
                        names.add(member.getBoardNameDisp() + " - " + member.getMediumName());
                    }
                    // Setting an adapter that has entries makes the spinner select position 0 and
                    // call onItemSelected, which loads the first board's classes.
                    spinnerBoard.setAdapter(new ArrayAdapter<>(ChooseBoardActivity.this, android.R.layout.simple_spinner_dropdown_item, names));
                } else {
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                }
            }
        }.execute();
    }

    private void getClassList(final LstBoardMediumInfoMember member) {
        final String header = preference.getHeader();
        new AsyncTask<Void, Void, RfClass>() {
            @Override
            protected RfClass doInBackground(Void... voids) {
                return new ServerRepository(getApplicationContext()).getClass(header, member.getBoardID(), member.getMediumID());
            }

            @Override
            protected void onPostExecute(RfClass rfClass) {
                // Any failure becomes an empty list, which empties the class spinner and makes
                // Submit show the class-empty error.
                classList = rfClass != null && rfClass.getVarResult() != null ? rfClass.getVarResult() : new ArrayList<VarResult>();
                List<String> names = new ArrayList<>();
                for (VarResult varResult : classList) {
                    names.add(varResult.getClassName());
                }
                spinnerClass.setAdapter(new ArrayAdapter<>(ChooseBoardActivity.this, android.R.layout.simple_spinner_dropdown_item, names));
            }
        }.execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // getSelectedItemPosition gives -1 when nothing is selected, and the list checks
                // catch an answer that had no rows. Board is checked before class, so with both
                // empty only the board error shows.
                if (spinnerBoard.getSelectedItemPosition() < 0 || boardList.isEmpty()) {
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.board_empty));
                } else if (spinnerClass.getSelectedItemPosition() < 0 || classList.isEmpty()) {
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.class_empty));
                } else if (Utility.checkInternetConnection(this)) {
                    // The spinner positions index the lists behind them.
                    updateCourse(boardList.get(spinnerBoard.getSelectedItemPosition()), classList.get(spinnerClass.getSelectedItemPosition()));
                } else {
                    Utility.dailogInetrnet(this);
                }
                break;
            case R.id.im_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void updateCourse(final LstBoardMediumInfoMember member, final VarResult varResult) {
        showProgress();
        final String header = preference.getHeader();
        // Board and medium ids come from the chosen pair and the class id from the chosen class;
        // the names go only to Preference.
        final SubmitCourseModel model = new SubmitCourseModel(member.getBoardID(), member.getMediumID(), varResult.getClassId());
        new AsyncTask<Void, Void, RfSubmitCourse>() {
            @Override
            protected RfSubmitCourse doInBackground(Void... voids) {
                return new ServerRepository(getApplicationContext()).updateCourse(header, model);
            }

            @Override
            protected void onPostExecute(RfSubmitCourse rfSubmitCourse) {
                hideProgress();
                if (rfSubmitCourse != null && rfSubmitCourse.getSuccess() != null && rfSubmitCourse.getSuccess()) {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Submit Course", "Success");
                    preference.setBoardId(member.getBoardID());
                    preference.setBoardName(member.getBoardNameDisp());
                    preference.setMediumId(member.getMediumID());
                    preference.setMediumName(member.getMediumName());
                    preference.setClassId(varResult.getClassId());
                    preference.setClassName(varResult.getClassName());
                    // Persists the class id; on later launches SplashActivity sends a user with a
                    // header and a class id straight to the dashboard.
                    preference.save(ChooseBoardActivity.this);
                    if (isEditProfile) {
                        // Profile flow: the caller gets RESULT_OK, with the new values already
                        // saved in Preference.
                        setResult(RESULT_OK);
                    } else {
                        Intent intent = new Intent(ChooseBoardActivity.this, HomeTabActivity.class);
                        // CLEAR_TASK together with NEW_TASK removes every screen of the task, so
                        // Back from the dashboard does not return to sign-in or to this screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    finish();
                } else {
                    // The server's message is preferred, and a null answer or message falls back
                    // to the generic error text. Nothing is stored on failure, so the user can
                    // submit again.
                    String message = rfSubmitCourse != null && rfSubmitCourse.getMessage() != null
                            ? rfSubmitCourse.getMessage() : getResources().getString(R.string.something_wrong);
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), message);
                }
            }
        }.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing before the window goes away avoids a leaked-window error when a request is
        // still running as the screen closes.
        hideProgress();
    }
}
