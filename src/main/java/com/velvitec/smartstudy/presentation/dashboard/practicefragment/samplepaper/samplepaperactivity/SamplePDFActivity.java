package com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.samplepaperactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.repository.pojo.rfmarksolved.RfMarkSolved;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

/**
 * A sample paper or worksheet (started by InstructionActivity): opens its PDF, leads to the answer
 * PDF and marks the paper solved on the server.
 */
public class SamplePDFActivity extends AppCompatActivity implements View.OnClickListener, MarkasSolved.callbacks {
    public Preference preference;
    public MarkasSolved markasSolved;
    public boolean isSolved = false;
    public int quesCount;
    private String subjectId, subjectName, samplePaperId, samplePaperName, samplePaperUrl, status, typeModule, ansPdf;
    private boolean stInstitudeType;
    private TextView tvTitleHeader, tvPaperName, tvSolvedStatus, tvMarkSolved, tvViewAnswer, tvOpenPdf;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_pdf);
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        preference = Preference.getInstance(this);
        markasSolved = new MarkasSolved(this);

        Bundle b1 = getIntent().getExtras();
        if (b1 != null) {
            subjectId = b1.getString(Constant.KEY_SUBJECT_ID);
            subjectName = b1.getString(Constant.KEY_SUBJECT_NAME);
            samplePaperId = b1.getString(Constant.KEY_SAMPLE_PAPER_ID);
            isSolved = b1.getBoolean(Constant.KEY_SAMPLE_PAPER_SOLVED);
            samplePaperName = b1.getString(Constant.KEY_SAMPLE_PAPER_NAME);
            samplePaperUrl = b1.getString(Constant.KEY_SAMPLE_PAPER_URL);
            quesCount = b1.getInt(Constant.KEY_SAMPLE_PAPER_QUESTION_COUNT, 0);
            status = b1.getString(Constant.KEY_SAMPLE_PAPER_STATUS);
            typeModule = b1.getString(Constant.KEY_WORKSHEET_OR_SAMPLE_PAPER);
            ansPdf = b1.getString(Constant.KEY_SAMPLE_WORKSHEET_URL);
            stInstitudeType = b1.getBoolean(Constant.KEY_TYPE);
        }

        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        tvPaperName = findViewById(R.id.tvPaperName);
        tvSolvedStatus = findViewById(R.id.tvSolvedStatus);
        tvMarkSolved = findViewById(R.id.tvMarkSolved);
        tvViewAnswer = findViewById(R.id.tvViewAnswer);
        tvOpenPdf = findViewById(R.id.tvOpenPdf);
        View imBack = findViewById(R.id.im_back);
        imBack.setVisibility(View.VISIBLE);
        imBack.setOnClickListener(this);
        tvMarkSolved.setOnClickListener(this);
        tvViewAnswer.setOnClickListener(this);
        tvOpenPdf.setOnClickListener(this);

        tvTitleHeader.setText(typeModule);
        tvPaperName.setText(samplePaperName);
        // a paper without an answer PDF has nothing to show on the answer screen
        tvViewAnswer.setVisibility(ansPdf == null || ansPdf.isEmpty() ? View.GONE : View.VISIBLE);
        showSolved();
    }

    private void showSolved() {
        if (isSolved) {
            tvSolvedStatus.setText(getString(R.string.solved));
            tvMarkSolved.setVisibility(View.GONE);
        } else {
            tvSolvedStatus.setText(getString(R.string.not_solved));
            tvMarkSolved.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.im_back) {
            finish();
        } else if (id == R.id.tvMarkSolved) {
            markasSolved.markasSolved(preference.getHeader(), samplePaperId);
        } else if (id == R.id.tvOpenPdf) {
            if (samplePaperUrl != null && !samplePaperUrl.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(samplePaperUrl));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), getString(R.string.app_not_installed));
                }
            }
        } else if (id == R.id.tvViewAnswer) {
            Intent intent = new Intent(this, AnswerPdfActivity.class);
            intent.putExtras(getIntent());
            intent.putExtra(Constant.KEY_SAMPLE_PAPER_SOLVED, isSolved);
            startActivity(intent);
        }
    }

    @Override
    public void onSuccess(RfMarkSolved rfMarkSolved) {
        isSolved = true;
        showSolved();
        Utility.showSnackBar(findViewById(android.R.id.content), rfMarkSolved.getMessage() + "");
    }

    @Override
    public void onError(String message) {
        Utility.showErrorSnackBar(findViewById(android.R.id.content), message + "");
    }
}
