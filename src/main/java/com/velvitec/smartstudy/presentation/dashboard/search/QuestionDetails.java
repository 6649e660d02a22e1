/*
 * Displays a question and its answer, passed as HTML strings in the "question" and "answer" intent
 * extras, under a fixed header, and closes on the back icon. It also records a screen view and an
 * activity entry through the shared Firebase controller, creating that controller if no earlier
 * screen has.
 */
package com.velvitec.smartstudy.presentation.dashboard.search;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.utility.AnalyticsUtil;

/**
 * One question found by a search, with its answer ("question" and "answer" extras, HTML text).
 */
public class QuestionDetails extends AppCompatActivity implements View.OnClickListener {

    private TextView tvTitleHeader, tvQuestion, tvAnswer;
    private ImageView im_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_details);
        AnalyticsUtil.getInstance().trackScreenView("Question Details Screen");
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        tvQuestion = findViewById(R.id.tvQuestion);
        tvAnswer = findViewById(R.id.tvAnswer);
        im_back = findViewById(R.id.im_back);
        im_back.setOnClickListener(this);
        tvTitleHeader.setText(getResources().getString(R.string.header_questin_anwswer));
        String question = getIntent().getStringExtra("question");
        String answer = getIntent().getStringExtra("answer");
        // A missing extra becomes an empty string, so its view is blank instead of Html.fromHtml
        // being given null.
        tvQuestion.setText(Html.fromHtml(question == null ? "" : question));
        tvAnswer.setText(Html.fromHtml(answer == null ? "" : answer));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.im_back) {
            finish();
        }
    }
}
