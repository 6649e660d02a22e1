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
 * The answer PDF of a sample paper or worksheet (from SamplePDFActivity, with the same extras);
 * the paper can be marked solved here as well.
 */
public class AnswerPdfActivity extends AppCompatActivity implements View.OnClickListener, MarkasSolved.callbacks {
    public Preference preference;
    public MarkasSolved markasSolved;
    public boolean isSolved = false;
    private String samplePaperId, samplePaperName, ansPdf, typeModule;
    private TextView tvTitleHeader, tvPaperName, tvSolvedStatus, tvMarkSolved, tvOpenPdf;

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
            samplePaperId = b1.getString(Constant.KEY_SAMPLE_PAPER_ID);
            samplePaperName = b1.getString(Constant.KEY_SAMPLE_PAPER_NAME);
            isSolved = b1.getBoolean(Constant.KEY_SAMPLE_PAPER_SOLVED);
            ansPdf = b1.getString(Constant.KEY_SAMPLE_WORKSHEET_URL);
            typeModule = b1.getString(Constant.KEY_WORKSHEET_OR_SAMPLE_PAPER);
        }
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        tvPaperName = findViewById(R.id.tvPaperName);
        tvSolvedStatus = findViewById(R.id.tvSolvedStatus);
        tvMarkSolved = findViewById(R.id.tvMarkSolved);
        tvOpenPdf = findViewById(R.id.tvOpenPdf);
        findViewById(R.id.tvViewAnswer).setVisibility(View.GONE);
        View imBack = findViewById(R.id.im_back);
        imBack.setVisibility(View.VISIBLE);
        imBack.setOnClickListener(this);
        tvMarkSolved.setOnClickListener(this);
        tvOpenPdf.setOnClickListener(this);

        tvTitleHeader.setText(getString(R.string.answer) + " - " + typeModule);
        tvPaperName.setText(samplePaperName);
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
            if (ansPdf != null && !ansPdf.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ansPdf));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), getString(R.string.app_not_installed));
                }
            }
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
