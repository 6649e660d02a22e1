package com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.samplepaperactivity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.repository.pojo.rfmarksolved.RfMarkSolved;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

/**
 * The part shared by the screens that can mark a sample paper solved (SamplePDFActivity,
 * AnswerPdfActivity, SampleGridActivity): the back button, the mark-solved button and its result.
 * Each screen creates markasSolved itself, as MarkasSolved takes the concrete screen.
 */
public abstract class SolvablePaperActivity extends AppCompatActivity implements View.OnClickListener, MarkasSolved.callbacks {
    public Preference preference;
    /**
     * Each subclass sets this in onCreate. A mark-solved tap before that would call a method on
     * null.
     */
    public MarkasSolved markasSolved;
    public boolean isSolved = false;
    protected String samplePaperId;
    protected TextView tvSolvedStatus, tvMarkSolved;

    /**
     * Sets the layout, counts the activity and wires the back and mark-solved buttons.
     */
    protected void setUpScreen(int layoutId) {
        // Every subclass layout must contain tvMarkSolved and im_back. Otherwise findViewById
        // returns null and the next calls throw.
        setContentView(layoutId);
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        preference = Preference.getInstance(this);
        tvMarkSolved = findViewById(R.id.tvMarkSolved);
        tvMarkSolved.setOnClickListener(this);
        View imBack = findViewById(R.id.im_back);
        imBack.setVisibility(View.VISIBLE);
        imBack.setOnClickListener(this);
    }

    /**
     * The status text (on screens that have one) and the mark-solved button, hidden once solved.
     */
    protected void showSolved() {
        if (tvSolvedStatus != null) {
            tvSolvedStatus.setText(getString(isSolved ? R.string.solved : R.string.not_solved));
        }
        tvMarkSolved.setVisibility(isSolved ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the PDF in an installed viewer; nothing happens without a URL.
     */
    protected void openPdf(String url) {
        if (url != null && !url.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // resolveActivity returns null when no app handles the URI. Calling startActivity then
            // would throw ActivityNotFoundException.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Utility.showErrorSnackBar(findViewById(android.R.id.content), getString(R.string.app_not_installed));
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.im_back) {
            finish();
        } else if (id == R.id.tvMarkSolved) {
            // samplePaperId is sent as read from the extras, and it is null if they were missing.
            markasSolved.markasSolved(preference.getHeader(), samplePaperId);
        }
    }

    @Override
    public void onSuccess(RfMarkSolved rfMarkSolved) {
        // The paper is marked solved locally only after the server confirms.
        isSolved = true;
        showSolved();
        // Adding "" turns a null message into the text "null" instead of throwing.
        Utility.showSnackBar(findViewById(android.R.id.content), rfMarkSolved.getMessage() + "");
    }

    @Override
    public void onError(String message) {
        Utility.showErrorSnackBar(findViewById(android.R.id.content), message + "");
    }
}
