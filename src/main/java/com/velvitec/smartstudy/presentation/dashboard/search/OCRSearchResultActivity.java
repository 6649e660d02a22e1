/*
 * Takes a cropped photo of a question, reads its text with the Play services text recognizer and
 * looks that text up on the server, or shows a result list passed in the launching intent.
 * onCreate builds the views, and getIntentData then picks the path: keyStatus "1" binds the passed
 * list directly, and other values run recognition on the bitmap held by the crop screen.
 * SearchQuestion sends the recognized text, which is also stored as a recent search. The server
 * reply decides whether this screen lists several matches, opens the single answer or hands over
 * to the no-data screen. Any screen opened from the reply replaces this one through finish().
 */
package com.velvitec.smartstudy.presentation.dashboard.search;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.DatabaseManager;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.search.adapter.OcrSearchResultAdapter;
import com.velvitec.smartstudy.presentation.dashboard.search.model.OcrResult;
import com.velvitec.smartstudy.presentation.dashboard.search.model.RecentSearch;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfsearch.RfSearch;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.Disposable;
import com.google.android.gms.vision.Frame;
import retrofit2.Response;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextRecognizer;

import java.util.ArrayList;
import java.util.List;

public class OCRSearchResultActivity extends AppCompatActivity implements View.OnClickListener {

    public RfApi apiInterface;
    public Preference preference;
    public DatabaseManager databaseManager;
    /**
     * Uri string from the intent, forwarded unchanged to the no-data screen when the search finds
     * nothing; it stays empty on the list path.
     */
    public String imageUri = "";
    private Bitmap bitmap;
    private RecyclerView recyclerView_search_result;
    private OcrSearchResultAdapter ocrSearchResultAdapter;
    private List<OcrResult> ocrResultsList;
    private ProgressDialog progressDialog;
    private TextView tvTitleHeader;
    private Toolbar toolbar;
    private ImageView im_back;
    private Disposable disposable;
    /**
     * Collects the recognized text blocks, each followed by a newline; getResultText fills it once
     * and then trims the final newline.
     */
    private StringBuilder strBuilder = new StringBuilder();
    /**
     * File path from the intent extra filePath, saved with the recent search and passed to the
     * no-data screen.
     */
    private String imageFile = "";

    public OCRSearchResultActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detector);

        AnalyticsUtil.getInstance().trackScreenView("Search Result Screen");

        initilized();

        // The shared controller on SplashActivity is checked for null and built here when missing,
        // so insertDataActivity always has an instance to run on.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();

    }

    private void BurttonClickLisner() {
        im_back.setOnClickListener(this);
    }

    /**
     * Sends str_key and questionText to the search endpoint asynchronously; the progress dialog
     * shown here is dismissed first in both callbacks.
     */
    private void SearchQuestion(String str_key, String boardId, String mediumId, String classId, String questionText) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        apiInterface.getSearchQuestionResult(str_key, questionText).enqueue(new Callback<RfSearch>() {
            @Override
            public void onResponse(Call<RfSearch> call, Response<RfSearch> response) {
                RfSearch result = response.body();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                int statusCode = response.code();
                // Codes other than 200 and 401 fall through the switch, and nothing is shown
                // beyond the dismissed dialog.
                switch (statusCode) {
                    case 200:
                        // A null body, or a reply whose success flag is false, counts as no match
                        // and opens the no-data screen with the uri and file path.
                        if (result != null && result.isSuccess()) {
                            ocrResultsList = new ArrayList<>();
                            for (int i = 0; i < result.getLstOCRQuestion().size(); i++) {
                                ocrResultsList.add(new OcrResult(result.getLstOCRQuestion().get(i).questionText,
                                        result.getLstOCRQuestion().get(i).answer));
                            }

                            try {
                                // More than one match is listed here; otherwise the first match
                                // opens in QuestionDetails and this screen closes. With an empty
                                // match list get(0) throws, the catch below absorbs it, and the
                                // screen stays open with no results.
                                if (ocrResultsList.size() > 1) {
                                    AnalyticsUtil.getInstance().trackEvent("Search Screen", "Search Count", "" + ocrResultsList.size());
                                    recyclerView_search_result.setAdapter(new OcrSearchResultAdapter(OCRSearchResultActivity.this, ocrResultsList));
                                } else {
                                    AnalyticsUtil.getInstance().trackEvent("Search Screen", "Search Count", "1");
                                    startActivity(new Intent(OCRSearchResultActivity.this, QuestionDetails.class)
                                            .putExtra("question", ocrResultsList.get(0).getQuestionDescription())
                                            .putExtra("answer", ocrResultsList.get(0).getQuestionAnswer())
                                    );
                                    finish();
                                }
                            } catch (Exception e) {

                                e.printStackTrace();
                            }

                        } else {
                            AnalyticsUtil.getInstance().trackEvent("Search Screen", "Search Count", "0");

                            startActivity(new Intent(OCRSearchResultActivity.this, SearchResultNoDataFoundScreen.class)
                                    .putExtra("imageUri", imageUri)
                                    .putExtra("imageFile", imageFile)
                            );
                            finish();
                        }
                        break;
                    case 401:
                        // A 401 reply ends the session through Utility.logout.
                        Utility.logout(OCRSearchResultActivity.this);
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfSearch> call, Throwable t) {
                // A network failure only removes the dialog; no message is shown.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });


    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            AnalyticsUtil.getInstance().trackEvent("Search Result Screen", "Search List Click ", null);

            String grid = bundle.getString("keyStatus");
            // keyStatus "1" means the caller already holds results and passes them as the
            // serializable extra ocrSearchList, so no recognition or request runs.
            if (grid.equals("1")) {
                ocrResultsList = (List<OcrResult>) getIntent().getSerializableExtra("ocrSearchList");
                OcrSearchResultAdapter ocrSearchResultAdapter = new OcrSearchResultAdapter(this, ocrResultsList);
                recyclerView_search_result.setAdapter(ocrSearchResultAdapter);

            } else {
                imageUri = bundle.getString("uri");
                imageFile = bundle.getString("filePath");
                getResultText();
            }
        }
    }

    private void getResultText() {
        TextRecognizer textRecognizer = new TextRecognizer.Builder(getApplicationContext()).build();

        // When the recognizer is not operational, nothing further happens and the list stays
        // empty.
        if (textRecognizer.isOperational()) {

            Frame.Builder frameBuilder = new Frame.Builder();
            // Reads the cropped bitmap through a static reference to the crop screen; if that
            // screen no longer exists, this screen closes instead.
            if (CameraCropActivity.cameraCropActivity == null) {
                finish();
                return;
            }
            frameBuilder.setBitmap(CameraCropActivity.cameraCropActivity.croppedImage);
            SparseArray<TextBlock> values = textRecognizer.detect(frameBuilder.build());
            /*Loop through the sparsearray and append to the string builder*/

            for (int i = 0; i < values.size(); i++) {
                TextBlock currentTextBlock = values.valueAt(i);

                strBuilder.append(currentTextBlock.getValue());
                strBuilder.append("\n");

                // The values of the nested components are read but not used
                for (Text text : currentTextBlock.getComponents()) {
                    String textStr = text.getValue();

                    for (Text text1 : text.getComponents()) {
                        String textStr1 = text1.getValue();
                    }
                }
            }
            try {
                // Drops the last newline, giving "x+1=3\nfind x". If no block was found the
                // builder is empty, the end index is -1 and substring throws, so the outer catch
                // shows the no-text dialog.
                String textResult = strBuilder.toString().substring(0, strBuilder.toString().length() - 1);
                String uniqueKey = " " + textResult;

                // A single block with empty text leaves an empty result, and then neither the
                // search nor the recent-search save runs.
                if (textResult.length() > 0) {


                    String boardId = preference.getBoardId();
                    String mediumId = preference.getMediumId();
                    String classId = preference.getClassId();
                    // Every slash becomes a space before the text is sent and saved, so "1/2" goes
                    // out as "1 2".
                    String questionText = textResult.replaceAll("/", " ");
                    SearchQuestion(preference.getHeader(), boardId, mediumId, classId, questionText);
                    try {
                        // Seconds since the epoch, stored as text in the recent search.
                        Long time_stam = System.currentTimeMillis() / 1000;
                        String timeStamp = time_stam.toString();
                        // The save follows the enqueue of the asynchronous request, so it happens
                        // whatever the server later answers. Its own catch keeps a failed save
                        // from reaching the outer catch and the no-text dialog.
                        imageInsertDatabase(CameraCropActivity.cameraCropActivity.croppedImage, String.valueOf(imageUri), imageFile, questionText, timeStamp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                createNetErrorDialog();
            }
        }
    }

    /**
     * Builds a RecentSearch with an empty first field and the uri, fills in its file, text and
     * timestamp, and hands it to the database manager.
     */
    private void imageInsertDatabase(Bitmap croppedImage, String imageUri, String imageFile, String strBuilderText, String timeStamp) {
        RecentSearch recentSearch = new RecentSearch("", String.valueOf(imageUri));
        recentSearch.setImageBitmap(String.valueOf(croppedImage));
        recentSearch.setFile(imageFile);
        recentSearch.setImageText(strBuilderText);
        recentSearch.setTimeStamp(timeStamp);
        databaseManager.insertRecentSearchText(recentSearch);
    }

    /**
     * Views and services must be ready before getIntentData runs, because both result paths set an
     * adapter on the RecyclerView and use preference, apiInterface and databaseManager.
     */
    private void initilized() {
        preference = Preference.getInstance(this);
        apiInterface = ApiClient.getClient().create(RfApi.class);
        databaseManager = DatabaseManager.getInstance(this);

        tvTitleHeader = (TextView) findViewById(R.id.tvTitleHeader);
        im_back = (ImageView) findViewById(R.id.im_back);

        recyclerView_search_result = (RecyclerView) findViewById(R.id.recyclerView_search_result);
        recyclerView_search_result.setLayoutManager(new LinearLayoutManager(this));//To Set Layout Manager
        recyclerView_search_result.setHasFixedSize(true);
        recyclerView_search_result.setNestedScrollingEnabled(false);

        tvTitleHeader.setText(getResources().getString(R.string.search_result));

        BurttonClickLisner();
        getIntentData();
    }

    /**
     * Shown when recognition yields no usable text. It is not cancelable, so the user has to pick
     * one of its two buttons.
     */
    public void createNetErrorDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(getResources().getString(R.string.no_text_found));

        alertDialog
                .setTitle(getResources().getString(R.string.no_text_detected))
                .setCancelable(false)

                .setPositiveButton(getResources().getString(R.string.try_again), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Try again closes the crop screen as well as this one, so the user goes
                        // back past cropping; Cancel closes only this screen.
                        CameraCropActivity.cameraCropActivity.finish();
                        finish();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        finish();
                        dialog.cancel();
                    }
                });
        alertDialog.create().show();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_back:
                finish();
                break;
        }
    }
}
