package com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.samplepaperactivity;

import android.os.Bundle;
import android.view.View;

import com.velvitec.smartstudy.R;

/**
 * The answer PDF of a sample paper or worksheet (from SamplePDFActivity, with the same extras);
 * the paper can be marked solved here as well. It is the paper screen with the answer PDF, an
 * "Answer - " title and no link to the answers.
 */
public class AnswerPdfActivity extends SamplePDFActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has already set the layout, the title and the answer link. The lines
        // below overwrite them.
        super.onCreate(savedInstanceState);
        tvTitleHeader.setText(getString(R.string.answer) + " - " + typeModule);
        tvViewAnswer.setVisibility(View.GONE);
        // The listener is cleared as well as hidden, so this screen can never open another answer
        // screen.
        tvViewAnswer.setOnClickListener(null);
    }

    @Override
    protected String pdfUrl() {
        // tvOpenPdf in the parent calls pdfUrl(), so the same button opens the answer PDF here.
        return ansPdf;
    }
}
