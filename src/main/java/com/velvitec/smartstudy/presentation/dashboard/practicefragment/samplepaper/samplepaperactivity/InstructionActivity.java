/*
 * Shows an instruction screen before a sample paper or worksheet opens, then hands the user on to
 * SamplePDFActivity. onCreate copies the paper's details from the launching Intent's extras into
 * fields. A tap on linearActivity sends those same values on in a new Intent, so any extra read
 * here has to be forwarded there as well. The back view only finishes the screen. Opening goes
 * ahead only when a network connection exists or the paper's PDF is already in app storage.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.samplepaperactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public class InstructionActivity extends AppCompatActivity {
    public Preference preference;
    private String subjectId, samplePaperId, samplePaperName, samplePaperUrl, typeModule, ansPdf;
    public boolean isSolved = false;
    private boolean stInstitudeType;

    public int quesCount;
    public View linearActivity, im_back;
    public TextView tvTitleHeader;
    public TextView text1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);

        Bundle b1 = getIntent().getExtras();

        preference = Preference.getInstance(this);

        linearActivity = (View) findViewById(R.id.linearActivity);

        tvTitleHeader = (TextView) findViewById(R.id.tvTitleHeader);

        text1 = (TextView) findViewById(R.id.text1);
        im_back = (View) findViewById(R.id.im_back);
        // The shared controller is created here if SplashActivity has not set it, so the
        // insertDataActivity call below never runs on a null reference.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        // Without extras every field stays null, false or 0, and the header text below then ends
        // in the word null through string concatenation.
        if (b1 != null) {
            subjectId = b1.getString(Constant.KEY_SUBJECT_ID);
            samplePaperId = b1.getString(Constant.KEY_SAMPLE_PAPER_ID);
            isSolved = b1.getBoolean(Constant.KEY_SAMPLE_PAPER_SOLVED);
            samplePaperName = b1.getString(Constant.KEY_SAMPLE_PAPER_NAME);
            samplePaperUrl = b1.getString(Constant.KEY_SAMPLE_PAPER_URL);
            // Falls back to 0 when the extra is absent.
            quesCount = b1.getInt(Constant.KEY_SAMPLE_PAPER_QUESTION_COUNT, 0);
            typeModule = b1.getString(Constant.KEY_WORKSHEET_OR_SAMPLE_PAPER);
            ansPdf = b1.getString(Constant.KEY_SAMPLE_WORKSHEET_URL);
            stInstitudeType = b1.getBoolean(Constant.KEY_TYPE);
        }

        text1.setText(getResources().getString(R.string.how_to_start) + " " + typeModule);
        tvTitleHeader.setVisibility(View.VISIBLE);
        tvTitleHeader.setText("Instructions");

        linearActivity.setOnClickListener(view -> {

            openSamplePdf(view);
        });

        im_back.setOnClickListener(view -> {

            closeScreen(view);
        });


    }

    private void closeScreen(View view) {
        finish();
    }

    private void openSamplePdf(View view) {

        // The local copy path is the files directory, then the img_path string resource, then
        // samplePaper/<id>.pdf. For example, id 42 gives .../samplePaper/42.pdf. If the device is
        // offline and this file is missing, the tap does nothing.
        File file = new File(getFilesDir().getPath() + "/" + getString(R.string.img_path) + "/samplePaper/" + samplePaperId + ".pdf");

        // Open only when online or when the paper is already stored locally
        if (Utility.checkInternetConnection(this) || file.exists()) {
            // The started flag is saved before the next screen launches, so it persists even
            // though this activity finishes right after.
            preference.setSamplePaperActivtyStarted(true);
            preference.save(this);
            Intent intent = new Intent(this, SamplePDFActivity.class);
            intent.putExtra(Constant.KEY_SUBJECT_ID, subjectId);
            // The subject name is read again from the incoming Intent, because onCreate never
            // stored it in a field.
            intent.putExtra(Constant.KEY_SUBJECT_NAME, getIntent().getStringExtra(Constant.KEY_SUBJECT_NAME));
            intent.putExtra(Constant.KEY_SAMPLE_PAPER_ID, samplePaperId);
            intent.putExtra(Constant.KEY_SAMPLE_PAPER_SOLVED, isSolved);
            intent.putExtra(Constant.KEY_SAMPLE_PAPER_NAME, samplePaperName);
            intent.putExtra(Constant.KEY_SAMPLE_PAPER_URL, samplePaperUrl);
            intent.putExtra(Constant.KEY_SAMPLE_PAPER_QUESTION_COUNT, quesCount);
            // The status extra is always the string "1" from this screen.
            intent.putExtra(Constant.KEY_SAMPLE_PAPER_STATUS, "1");
            intent.putExtra(Constant.KEY_WORKSHEET_OR_SAMPLE_PAPER, typeModule);
            intent.putExtra(Constant.KEY_SAMPLE_WORKSHEET_URL, ansPdf);
            intent.putExtra(Constant.KEY_TYPE, stInstitudeType);
            startActivity(intent);
            // Finishing takes the instructions off the back stack, so going back from the PDF
            // screen skips past them.
            finish();
        }
    }
}
