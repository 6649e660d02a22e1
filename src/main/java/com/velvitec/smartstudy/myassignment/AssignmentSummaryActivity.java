/*
 * Loads one assignment's summary by its mapping ID and shows it in three lists: questions,
 * uploaded images and uploaded PDFs. The ID and subject arrive as Intent extras, built by
 * newIntent, and the subject becomes the header title. getAssignmentSummary fetches the data, and
 * showSummary refills the three lists in place because their adapters hold those same list
 * objects. When UploadAssignmentActivity returns RESULT_OK, the same fetch runs again so new
 * uploads appear without reopening the screen.
 */
package com.velvitec.smartstudy.myassignment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.generic.ApiHeaderActivity;
import com.velvitec.smartstudy.myassignment.adapter.AssignMentDetailsAdapter;
import com.velvitec.smartstudy.myassignment.adapter.AssignmentSummaryImageAdapter;
import com.velvitec.smartstudy.myassignment.adapter.AssignmentSummaryPDFAdapter;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.feedcomment.ZoomingImageActivity;
import com.velvitec.smartstudy.repository.pojo.rf_myassigmentdetails.ResponseGetAssignmentSummaryModel;
import com.velvitec.smartstudy.repository.pojo.rfmyassignment.RfMyAssignMentList;
import com.velvitec.smartstudy.utility.Utility;

import java.util.ArrayList;

/**
 * Summary of one assignment: class and subject, the paper's questions, and the image and PDF files
 * uploaded for it. The upload entry opens UploadAssignmentActivity; coming back reloads the
 * summary.
 */
public class AssignmentSummaryActivity extends ApiHeaderActivity implements View.OnClickListener,
        AssignmentSummaryImageAdapter.OnSummaryImageItemClickListener, AssignmentSummaryPDFAdapter.OnSummaryPDFItemClickListener {

    /**
     * These extra keys are shared by newIntent, initilized and the intent sent to
     * UploadAssignmentActivity, so every use has to change together.
     */
    public static final String MAPPING_ID = "mappingId";
    public static final String SUBJECT = "subject";
    /**
     * Request code that onActivityResult matches to recognise the upload screen's result.
     */
    public static int REQUEST_UPLOAD = 1;

    private TextView tx_class_details;
    private Button btn_upload;
    private RecyclerView recyclerViewQuestions, recyclerViewImages, recyclerViewPdf;
    public ArrayList<ResponseGetAssignmentSummaryModel.QuestionList> questionLists;
    public ArrayList<ResponseGetAssignmentSummaryModel.ImgFileList> imgFileLists;
    public ArrayList<ResponseGetAssignmentSummaryModel.PdfFileList> pdfFileLists;
    public AssignMentDetailsAdapter assignMentDetailsAdapter;
    public AssignmentSummaryImageAdapter assignmentSummaryImageAdapter;
    public AssignmentSummaryPDFAdapter assignmentSummaryPDFAdapter;
    public String mappingId;

    /**
     * Only the row's mapping ID and subject name are copied into the Intent; this screen fetches
     * everything else itself.
     */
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
        insertDataActivity();
    }

    private void initilized() {
        initHeader(Utility.capitalLetterFirst(getIntent().getStringExtra(SUBJECT)));
        // getStringExtra returns null when the extra is missing, and that null is then sent as the
        // mapping ID.
        mappingId = getIntent().getStringExtra(MAPPING_ID);
        tx_class_details = findViewById(R.id.tx_class_details);
        btn_upload = findViewById(R.id.btn_upload);
        recyclerViewQuestions = findViewById(R.id.recyclerViewQuestions);
        recyclerViewImages = findViewById(R.id.recyclerViewImages);
        recyclerViewPdf = findViewById(R.id.recyclerViewPdf);
        btn_upload.setOnClickListener(this);

        questionLists = new ArrayList<>();
        imgFileLists = new ArrayList<>();
        pdfFileLists = new ArrayList<>();
        recyclerViewQuestions.setLayoutManager(new LinearLayoutManager(this));
        // Images and PDFs scroll sideways, while questions scroll down.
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
        requestIfOnline(this::getAssignmentSummary);
    }

    public void getAssignmentSummary() {
        showProgress(true);
        apiInterface.getAssignmentSummary(preference.getHeader(), mappingId).enqueue(new ApiCallback<ResponseGetAssignmentSummaryModel>() {
            @Override
            protected void onOk(ResponseGetAssignmentSummaryModel summary) {
                showSummary(summary);
            }
        });
    }

    private void showSummary(ResponseGetAssignmentSummaryModel summary) {
        // On failure, the three lists keep what they showed before. The server's message is
        // preferred over the generic text.
        if (summary == null || summary.getSuccess() == null || !summary.getSuccess() || summary.getData() == null) {
            Utility.showErrorSnackBar(findViewById(android.R.id.content), summary != null && summary.getMessage() != null
                    ? summary.getMessage() : getResources().getString(R.string.something_wrong));
            return;
        }
        ResponseGetAssignmentSummaryModel.Data data = summary.getData();
        tx_class_details.setText(data.getClassDetails());
        // Each list is cleared even when its part of the reply is null, so a missing part shows as
        // empty rather than stale.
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
        // The image location is passed under the extra key url.
        intent.putExtra("url", imgFileLists.get(position).getFilePath());
        startActivity(intent);
    }

    @Override
    public void onPDFItemClickedListener(int position) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The stored file path is parsed as a Uri and typed as a PDF, so the chooser offers apps
        // that handle that type.
        intent.setDataAndType(Uri.parse(pdfFileLists.get(position).getFilePath()), "application/pdf");
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.open_with)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_upload) {
            Intent intent = new Intent(this, UploadAssignmentActivity.class);
            intent.putExtra(MAPPING_ID, mappingId);
            // The mapping ID is passed on so the upload belongs to the same assignment.
            // startActivityForResult lets onActivityResult refresh the summary afterwards.
            startActivityForResult(intent, REQUEST_UPLOAD);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled upload screen returns another result code and leaves the summary as it is.
        if (requestCode == REQUEST_UPLOAD && resultCode == RESULT_OK) {
            requestIfOnline(this::getAssignmentSummary);
        }
    }
}
