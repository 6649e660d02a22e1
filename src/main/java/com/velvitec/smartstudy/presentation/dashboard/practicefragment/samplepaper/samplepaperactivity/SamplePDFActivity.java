/*
 * Shows a sample paper or worksheet screen built on SolvablePaperActivity. setUpScreen must run
 * first because it sets the layout that every later findViewById reads, then the extras fill the
 * fields and showSolved applies isSolved. The open-PDF button asks the pdfUrl hook for its
 * address, which AnswerPdfActivity overrides to open the answer PDF. The answer link starts that
 * screen with the same extras and the current solved state. Back and mark-solved clicks fall
 * through to the base class, which also receives the mark-solved result.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.samplepaperactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.utility.Constant;

/**
 * A sample paper or worksheet (started by InstructionActivity): opens its PDF, leads to the answer
 * PDF and marks the paper solved on the server.
 */
public class SamplePDFActivity extends SolvablePaperActivity {
    /**
     * Read from the extras, defaulting to 0 when the key is absent.
     */
    public int quesCount;
    private String subjectId, subjectName, samplePaperName, samplePaperUrl, status;
    /**
     * Read by AnswerPdfActivity: typeModule for its "Answer - " title and ansPdf as its PDF.
     */
    protected String typeModule, ansPdf;
    private boolean stInstitudeType;
    protected TextView tvTitleHeader, tvViewAnswer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById below; it also sets preference and wires the back and
        // mark-solved buttons.
        setUpScreen(R.layout.activity_sample_pdf);
        // Created before any tap can reach the mark-solved button; its result comes back to
        // onSuccess or onError of the base class.
        markasSolved = new MarkasSolved(this);

        Bundle b1 = getIntent().getExtras();
        // Without extras the fields stay null, false or 0: the title is empty, the answer link is
        // hidden, open-PDF does nothing and the paper counts as not solved.
        if (b1 != null) {
            subjectId = b1.getString(Constant.KEY_SUBJECT_ID);
            subjectName = b1.getString(Constant.KEY_SUBJECT_NAME);
            samplePaperId = b1.getString(Constant.KEY_SAMPLE_PAPER_ID);
            // A missing key gives false, so the mark-solved button shows.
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
        tvSolvedStatus = findViewById(R.id.tvSolvedStatus);
        tvViewAnswer = findViewById(R.id.tvViewAnswer);
        // This screen takes the clicks and hands those it does not handle to the base class.
        tvViewAnswer.setOnClickListener(this);
        findViewById(R.id.tvOpenPdf).setOnClickListener(this);

        // AnswerPdfActivity overwrites this title once this onCreate returns.
        tvTitleHeader.setText(typeModule);
        ((TextView) findViewById(R.id.tvPaperName)).setText(samplePaperName);
        // a paper without an answer PDF has nothing to show on the answer screen
        tvViewAnswer.setVisibility(ansPdf == null || ansPdf.isEmpty() ? View.GONE : View.VISIBLE);
        // Runs after isSolved is read and tvSolvedStatus is found, so both the status text and the
        // button reflect the extras.
        showSolved();
    }

    /**
     * The PDF that tvOpenPdf opens: the paper itself here, its answers on AnswerPdfActivity.
     */
    protected String pdfUrl() {
        // The hook used by the open-PDF button; the base screen returns the paper's own URL.
        return samplePaperUrl;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvOpenPdf) {
            // A null or empty URL makes openPdf do nothing.
            openPdf(pdfUrl());
        } else if (id == R.id.tvViewAnswer) {
            Intent intent = new Intent(this, AnswerPdfActivity.class);
            // Copies every extra, so the answer screen reads the same paper id, names and URLs.
            intent.putExtras(getIntent());
            // Replaces the copied flag with the current one. Example: the extras said false, the
            // paper was marked solved here, so isSolved is true and the answer screen hides its
            // mark-solved button.
            intent.putExtra(Constant.KEY_SAMPLE_PAPER_SOLVED, isSolved);
            startActivity(intent);
        } else {
            // Back and mark-solved are handled by SolvablePaperActivity.
            super.onClick(view);
        }
    }
}
