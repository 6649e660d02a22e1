package com.velvitec.smartstudy.myassignment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.myassignment.adapter.AssignMentDetailsAdapter;
import com.velvitec.smartstudy.myassignment.adapter.AssignmentSummaryImageAdapter;
import com.velvitec.smartstudy.myassignment.adapter.AssignmentSummaryPDFAdapter;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.feedcomment.ZoomingImageActivity;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rf_myassigmentdetails.ResponseGetAssignmentSummaryModel;
import com.velvitec.smartstudy.repository.pojo.rfmyassignment.RfMyAssignMentList;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Summary of one assignment: class and subject, the paper's questions, and the image and PDF files
 * uploaded for it. The upload entry opens UploadAssignmentActivity; coming back reloads the
 * summary.
 */
public class AssignmentSummaryActivity extends AppCompatActivity implements View.OnClickListener,
        AssignmentSummaryImageAdapter.OnSummaryImageItemClickListener, AssignmentSummaryPDFAdapter.OnSummaryPDFItemClickListener,
        Utility.onRetryButtonClick {

    public static final String MAPPING_ID = "mappingId";
    public static final String SUBJECT = "subject";
    public static int REQUEST_UPLOAD = 1;

    private ImageView im_back;
    private TextView tvTitleHeader, tx_class_details;
    private Button btn_upload;
    private RecyclerView recyclerViewQuestions, recyclerViewImages, recyclerViewPdf;
    public ArrayList<ResponseGetAssignmentSummaryModel.QuestionList> questionLists;
    public ArrayList<ResponseGetAssignmentSummaryModel.ImgFileList> imgFileLists;
    public ArrayList<ResponseGetAssignmentSummaryModel.PdfFileList> pdfFileLists;
    public AssignMentDetailsAdapter assignMentDetailsAdapter;
    public AssignmentSummaryImageAdapter assignmentSummaryImageAdapter;
    public AssignmentSummaryPDFAdapter assignmentSummaryPDFAdapter;
    public String mappingId;
    public Preference preference;
    public RfApi apiInterface;
    public ProgressDialog progressDialog;

    public static Intent newIntent(Context context, RfMyAssignMentList assignment) {
        Intent intent = new Intent(context, AssignmentSummaryActivity.class);
        intent.putExtra(MAPPING_ID, assignment.getEAExamAssignStudentMappingID());
        intent.putExtra(SUBJECT, assignment.getSubjectName());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_summary);
        initilized();
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
    }

    private void initilized() {
        apiInterface = ApiClient.getClient().create(RfApi.class);
        preference = Preference.getInstance(this);
        mappingId = getIntent().getStringExtra(MAPPING_ID);
        im_back = findViewById(R.id.im_back);
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        tx_class_details = findViewById(R.id.tx_class_details);
        btn_upload = findViewById(R.id.btn_upload);
        recyclerViewQuestions = findViewById(R.id.recyclerViewQuestions);
        recyclerViewImages = findViewById(R.id.recyclerViewImages);
        recyclerViewPdf = findViewById(R.id.recyclerViewPdf);
        im_back.setVisibility(View.VISIBLE);
        tvTitleHeader.setText(Utility.capitalLetterFirst(getIntent().getStringExtra(SUBJECT)));
        im_back.setOnClickListener(this);
        btn_upload.setOnClickListener(this);

        questionLists = new ArrayList<>();
        imgFileLists = new ArrayList<>();
        pdfFileLists = new ArrayList<>();
        recyclerViewQuestions.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewPdf.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        assignMentDetailsAdapter = new AssignMentDetailsAdapter(this, questionLists);
        assignmentSummaryImageAdapter = new AssignmentSummaryImageAdapter(this, imgFileLists);
        assignmentSummaryImageAdapter.setImageItemClickListener(this);
        assignmentSummaryPDFAdapter = new AssignmentSummaryPDFAdapter(this, pdfFileLists);
        assignmentSummaryPDFAdapter.setPDFItemClickListener(this);
        recyclerViewQuestions.setAdapter(assignMentDetailsAdapter);
        recyclerViewImages.setAdapter(assignmentSummaryImageAdapter);
        recyclerViewPdf.setAdapter(assignmentSummaryPDFAdapter);
        loadSummary();
    }

    private void loadSummary() {
        if (Utility.checkInternetConnection(this)) {
            getAssignmentSummary();
        } else {
            Utility.dailogInetrnet(this);
            Utility.setOnRetryClick(this);
        }
    }

    public void getAssignmentSummary() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait");
        progressDialog.show();
        apiInterface.getAssignmentSummary(preference.getHeader(), mappingId).enqueue(new Callback<ResponseGetAssignmentSummaryModel>() {
            @Override
            public void onResponse(Call<ResponseGetAssignmentSummaryModel> call, Response<ResponseGetAssignmentSummaryModel> response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                switch (response.code()) {
                    case 200:
                        showSummary(response.body());
                        break;
                    case 401:
                        Utility.logout(AssignmentSummaryActivity.this);
                        break;
                    default:
                        Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                        break;
                }
            }

            @Override
            public void onFailure(Call<ResponseGetAssignmentSummaryModel> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    private void showSummary(ResponseGetAssignmentSummaryModel summary) {
        if (summary == null || summary.getSuccess() == null || !summary.getSuccess() || summary.getData() == null) {
            Utility.showErrorSnackBar(findViewById(android.R.id.content), summary != null && summary.getMessage() != null
                    ? summary.getMessage() : getResources().getString(R.string.something_wrong));
            return;
        }
        ResponseGetAssignmentSummaryModel.Data data = summary.getData();
        tx_class_details.setText(data.getClassDetails());
        questionLists.clear();
        if (data.getQuestionData() != null) {
            // The questions come grouped by textbook; the list shows them one after another.
            for (ResponseGetAssignmentSummaryModel.QuestionData questionData : data.getQuestionData()) {
                if (questionData.getQuestionList() != null) {
                    questionLists.addAll(questionData.getQuestionList());
                }
            }
        }
        imgFileLists.clear();
        if (data.getImgFileList() != null) {
            imgFileLists.addAll(data.getImgFileList());
        }
        pdfFileLists.clear();
        if (data.getPdfFileList() != null) {
            pdfFileLists.addAll(data.getPdfFileList());
        }
        assignMentDetailsAdapter.notifyDataSetChanged();
        assignmentSummaryImageAdapter.notifyDataSetChanged();
        assignmentSummaryPDFAdapter.notifyDataSetChanged();
    }

    @Override
    public void onImageClickedListener(int position) {
        Intent intent = new Intent(this, ZoomingImageActivity.class);
        intent.putExtra("url", imgFileLists.get(position).getFilePath());
        startActivity(intent);
    }

    @Override
    public void onPDFItemClickedListener(int position) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(pdfFileLists.get(position).getFilePath()), "application/pdf");
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.open_with)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_back:
                finish();
                break;
            case R.id.btn_upload:
                Intent intent = new Intent(this, UploadAssignmentActivity.class);
                intent.putExtra(MAPPING_ID, mappingId);
                startActivityForResult(intent, REQUEST_UPLOAD);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UPLOAD && resultCode == RESULT_OK) {
            loadSummary();
        }
    }

    @Override
    public void onRetryClick() {
        loadSummary();
    }
}
