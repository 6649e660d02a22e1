/*
 * Shows the results of a question search, for text passed in by the launching screen or for text
 * read from an image. On creation the activity sets up its views, then getIntentData picks the
 * mode from the "keyTextSearch" extra and calls SearchQuestion. SearchQuestion posts the query
 * through Retrofit; on reply it lists several matches in the RecyclerView, opens QuestionDetails
 * for a single match, or hands over to SearchResultNoDataFoundScreen when nothing matches.
 * getResultText runs Google Play services text recognition on a Base64 bitmap and feeds the joined
 * text into the same search. The mode key, image extras and progress dialog live in fields that
 * the network callback reads later.
 */
package com.velvitec.smartstudy.presentation.dashboard.search;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.DatabaseManager;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.search.adapter.OcrSearchResultAdapter;
import com.velvitec.smartstudy.presentation.dashboard.search.model.OcrResult;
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

public class OCRRecentSearchResultActivity extends AppCompatActivity implements View.OnClickListener {
    public RfApi apiInterface;
    public DatabaseManager databaseManager;
    public Preference preference;
    private TextView tvTitleHeader;
    private ImageView im_back;
    private ProgressDialog progressDialog;
    private List<OcrResult> ocrResultsList;
    private RecyclerView recyclerView_search_result;
    private OcrSearchResultAdapter ocrSearchResultAdapter;
    /**
     * Image extras kept from the intent in image mode. SearchQuestion forwards imageUri and
     * imageFile to the no-result screen, and filePath holds the Base64 text that StringToBitMap
     * decodes.
     */
    private String imageUri, imageFile, filePath;
    /**
     * A keyTextSearch value of "1" selects text mode. getIntentData and the search callback treat
     * any other value as image mode.
     */
    public String keyImageSearch, keyTextSearch;
    private Disposable disposable;
    public Bitmap cropImageText;
    private Bitmap bitmap;
    /**
     * Collects recognized text blocks in getResultText, each followed by a line break. Nothing in
     * this class resets it, so text from an earlier call stays at the front.
     */
    private StringBuilder strBuilder = new StringBuilder();
    private String searchText = "";

    private void BurttonClickLisner() {
        im_back.setOnClickListener(this);
    }

    /**
     * Shows a progress dialog and sends the request asynchronously, built only from header and
     * textSearch. The Retrofit callback runs later on the main thread, so both callback methods
     * dismiss the dialog themselves.
     */
    private void SearchQuestion(String header, String boardID, String MediumID, String classID, String textSearch) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        final Call<RfSearch> rfSearchCall = apiInterface.getSearchQuestionResult(header, textSearch);

        rfSearchCall.enqueue(new Callback<RfSearch>() {
            @Override
            public void onFailure(Call<RfSearch> call, Throwable t) {
                // A network or parsing failure shows a generic error snackbar and leaves the
                // screen open.
                Utility.showErrorSnackBar(findViewById(android.R.id.content),
                        getResources().getString(R.string.something_wrong));
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onResponse(Call<RfSearch> call, Response<RfSearch> response) {
                // Dismissed before any branch, so navigating away or logging out below does not
                // leave the dialog showing.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                RfSearch rfSearch = response.body();
                int statusCode = response.code();
                // Only 200 and 401 are handled. For any other status the dialog is gone and the
                // list stays empty.
                switch (statusCode) {
                    case 200:
                        if (rfSearch != null && rfSearch.isSuccess()) {
                            ocrResultsList = new ArrayList<>();
                            // Copies each returned question's text and answer into an OcrResult,
                            // in the order the server sent them.
                            for (int i = 0; i < rfSearch.getLstOCRQuestion().size(); i++) {
                                ocrResultsList.add(new OcrResult(rfSearch.getLstOCRQuestion().get(i).questionText, rfSearch.getLstOCRQuestion().get(i).answer));
                            }
                            try {
                                if (ocrResultsList != null && ocrResultsList.size() > 0) {
                                    // More than one match fills the list. Exactly one match skips
                                    // the list, opens QuestionDetails directly and finishes this
                                    // screen. For example, 3 results log "3" and show three rows,
                                    // while 1 result logs "1" and opens the details.
                                    if (ocrResultsList.size() > 1) {
                                        AnalyticsUtil.getInstance().trackEvent("Search Screen", "Search Count", "" + ocrResultsList.size());
                                        recyclerView_search_result.setAdapter(new OcrSearchResultAdapter(OCRRecentSearchResultActivity.this, ocrResultsList));
                                    } else {
                                        AnalyticsUtil.getInstance().trackEvent("Search Screen", "Search Count", "1");
                                        Intent intent = new Intent(OCRRecentSearchResultActivity.this, QuestionDetails.class);
                                        intent.putExtra("question", ocrResultsList.get(0).getQuestionDescription());
                                        intent.putExtra("answer", ocrResultsList.get(0).getQuestionAnswer());
                                        startActivity(intent);
                                        finish();
                                    }

                                } else {
                                    // Text mode passes the query as "content" with blank image
                                    // extras. Image mode logs a zero count and passes the stored
                                    // image extras instead.
                                    if (keyTextSearch.equals("1")) {
                                        Intent intent = new Intent(OCRRecentSearchResultActivity.this, SearchResultNoDataFoundScreen.class);
                                        intent.putExtra("imageUri", "");
                                        intent.putExtra("imageFile", "");
                                        intent.putExtra("content", textSearch);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        AnalyticsUtil.getInstance().trackEvent("Search Screen", "Search Count", "0");
                                        Intent intent = new Intent(OCRRecentSearchResultActivity.this, SearchResultNoDataFoundScreen.class);
                                        intent.putExtra("imageUri", imageUri);
                                        intent.putExtra("imageFile", imageFile);
                                        startActivity(intent);
                                        finish();
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A null body, or a body whose success flag is false, goes to the same
                            // no-result screen as an empty list.
                            if (keyTextSearch.equals("1")) {
                                Intent intent = new Intent(OCRRecentSearchResultActivity.this, SearchResultNoDataFoundScreen.class);
                                intent.putExtra("imageUri", "");
                                intent.putExtra("imageFile", "");
                                intent.putExtra("content", textSearch);
                                startActivity(intent);
                                finish();
                            }else {
                                AnalyticsUtil.getInstance().trackEvent("Search Screen", "Search Count", "0");
                                Intent intent = new Intent(OCRRecentSearchResultActivity.this, SearchResultNoDataFoundScreen.class);
                                intent.putExtra("imageUri", imageUri);
                                intent.putExtra("imageFile", imageFile);
                                startActivity(intent);
                                finish();
                            }

                        }
                        break;
                    case 401:
                        // An unauthorized reply ends the session through Utility.logout instead of
                        // showing results.
                        Utility.logout(OCRRecentSearchResultActivity.this);
                        break;

                }
            }
        });

    }

    /**
     * Reads the mode and query from the launching intent and starts the search at once. The board,
     * medium, class and header come from the stored Preference values. Without extras nothing is
     * searched and the list stays empty.
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            AnalyticsUtil.getInstance().trackEvent("Search Result Screen", "Search List Click ", null);
            String BoadeID = preference.getBoardId();
            String MediumId = preference.getMediumId();
            String ClassId = preference.getClassId();
            String Header = preference.getHeader();

            keyTextSearch = bundle.getString("keyTextSearch");
            searchText = bundle.getString("textSearch");
            // In text mode a missing "textSearch" extra means no request is sent at all.
            if (keyTextSearch.equals("1")) {
                if (searchText != null) {
                    SearchQuestion(Header, BoadeID, MediumId, ClassId, searchText);
                }
            } else {
                // String.valueOf turns a missing extra into the literal text "null" rather than a
                // null reference. This branch then searches with whatever the "textSearch" extra
                // held.
                imageUri = String.valueOf(bundle.getString("imageUri"));
                imageFile = String.valueOf(bundle.getString("imagefile"));
                filePath = String.valueOf(bundle.getString("imageBitmap"));
                SearchQuestion(Header, BoadeID, MediumId, ClassId, searchText);
            }
        }
    }

    /**
     * Decodes filePath into a bitmap, runs text recognition on it and joins the text blocks with
     * line breaks before searching. If the recognizer is not operational, nothing happens.
     */
    private void getResultText() {
        TextRecognizer textRecognizer = new
                TextRecognizer.Builder(getApplicationContext()).build();

        if (textRecognizer.isOperational()) {
            Frame frame = new Frame.Builder().setBitmap(StringToBitMap(filePath)).build();
            SparseArray<TextBlock> textBlocks = textRecognizer.detect(frame);

            for (int i = 0; i < textBlocks.size(); i++) {
                TextBlock textBlock = textBlocks.valueAt(i);
                strBuilder.append(textBlock.getValue());
                strBuilder.append("\n");
                // Fetch line wise data
                for (Text text : textBlock.getComponents()) {
                    // Line and word values are read but not stored, so only block-level text
                    // reaches the query.
                    text.getValue();
                    // Fetch word wise data
                    for (Text element : text.getComponents()) {
                        element.getValue();
                    }
                }
            }
            try {
                // Drop the trailing line break
                String temp = strBuilder.toString().substring(0, strBuilder.toString().length() - 1);
                String temp2 = " " + temp;
                // A single empty block yields an empty string, which is skipped without a search
                // or a dialog.
                if (temp.length() > 0) {
                    String BoadeID = preference.getBoardId();
                    String MediumId = preference.getMediumId();
                    String ClassId = preference.getClassId();
                    String Header = preference.getHeader();
                    // Slashes become spaces before sending, so "a/b" is searched as "a b".
                    String query = temp.replaceAll("/", " ");
                    SearchQuestion(Header, BoadeID, MediumId, ClassId, query);

                }
            } catch (Exception e) {
                e.printStackTrace();
                createNetErrorDialog();
            }
        }
    }

    /**
     * Must run after setContentView because it looks up views. It ends by calling getIntentData,
     * so the search starts during onCreate.
     */
    private void initilized() {
        preference = Preference.getInstance(this);
        apiInterface = ApiClient.getClient().create(RfApi.class);
        databaseManager = DatabaseManager.getInstance(this);
        tvTitleHeader = (TextView) findViewById(R.id.tvTitleHeader);
        im_back = (ImageView) findViewById(R.id.im_back);
        recyclerView_search_result = (RecyclerView) findViewById(R.id.recyclerView_search_result);
        recyclerView_search_result.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_search_result.setHasFixedSize(true);
        recyclerView_search_result.setNestedScrollingEnabled(false);
        tvTitleHeader.setText(getResources().getString(R.string.search_result));
        BurttonClickLisner();
        getIntentData();
    }

    /**
     * Decodes Base64 text with the default flags and builds a bitmap from the bytes. Malformed
     * Base64 throws and is turned into null, and BitmapFactory returns null for bytes that are not
     * an image.
     */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Non-cancelable dialog shown when recognition yields no usable text, so the user must pick a
     * button.
     */
    public void createNetErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.no_text_found));
        builder.setTitle(getResources().getString(R.string.no_text_detected));
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.try_again),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Try again also closes the crop screen held in CameraCropActivity's
                        // static field, then this one.
                        CameraCropActivity.cameraCropActivity.finish();
                        OCRRecentSearchResultActivity.this.finish();
                    }
                });

        builder.setNegativeButton(getResources()
                        .getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancel closes only this screen.
                        finish();
                        dialog.cancel();
                    }
                });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.im_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detector);
        AnalyticsUtil.getInstance().trackScreenView("Search Result Screen");
        initilized();
        // Creates the shared controller in SplashActivity's static field if it is unset, so
        // insertDataActivity below has an instance.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Releases the Rx subscription, if one is held, when the screen leaves the foreground.
        if (disposable != null)
            disposable.dispose();
    }
}
