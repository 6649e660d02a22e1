/*
 * Runs the search screen. A question can come from the text box, from speech, or from a camera or
 * gallery image sent on to a crop screen. Text and speech both go through performSearch: it stores
 * a recent-search row, then calls the search API and opens a list, detail or no-data screen
 * depending on how many results come back. A horizontal list of popular searches is filled from
 * the local database, or from page "1" of the server's popular list when the database has none,
 * and the server result is saved back. When offline, a retry flag is set and the internet dialog's
 * retry button calls onRetryClick, which reruns whatever is pending. initialized must run before
 * anything else, because it creates apiInterface, preference and the views that later methods use.
 */
package com.velvitec.smartstudy.presentation.dashboard.search;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.DatabaseManager;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.database.NotificationDBController;
import com.velvitec.smartstudy.database.PopularSearchDBController;
import com.velvitec.smartstudy.presentation.dashboard.HomeTabActivity;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.notification.NotificationActivity;
import com.velvitec.smartstudy.presentation.dashboard.search.adapter.PopularHorizontalSearchAdapter;
import com.velvitec.smartstudy.presentation.dashboard.search.model.OcrResult;
import com.velvitec.smartstudy.presentation.dashboard.search.model.RecentSearch;
import com.velvitec.smartstudy.presentation.dashboard.search.model.SearchQuestion;
import com.velvitec.smartstudy.presentation.login.TermsWebViewActivity;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfpopularsearchocr.RfpopularSearch;
import com.velvitec.smartstudy.repository.pojo.rfsearch.RfSearch;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;
import com.github.zagum.speechrecognitionview.RecognitionProgressView;
import com.google.gson.Gson;

import androidx.appcompat.app.AlertDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import io.reactivex.disposables.CompositeDisposable;
import com.squareup.picasso.Picasso;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import com.github.zagum.speechrecognitionview.adapters.RecognitionListenerAdapter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Handles every registered view through one onClick that switches on the view id. The
 * Utility.onRetryButtonClick interface lets the internet dialog's retry button call back into
 * onRetryClick.
 */
public class SearchFragment extends Fragment implements View.OnClickListener, Utility.onRetryButtonClick {
    private ImageView im_notification, im_search, im_needsupport, im_logo, im_dilogCross;
    /**
     * Built in initialized; both network calls below go through it.
     */
    public RfApi apiInterface;
    private EditText editSearch;
    private LinearLayout lineare_camera, linearVoice, linear_gallery, linear_camera;
    private RelativeLayout frameLayoutSpeaker, popularLayout;
    private RecyclerView recycleView_question;
    public RecognitionProgressView recognitionProgressView;
    private ProgressDialog progressDialog;
    private SpeechRecognizer speechRecognizer;
    private TextView tx_see_all, tx_recentSearch, notification_count;
    public ArrayList<RecentSearch> recentSearches;
    private ArrayList<SearchQuestion> searchQuestions;
    /**
     * ocrResultsList is rebuilt for each text-search response. popularSearchList holds the
     * database rows or the latest fetched page, and is what See All passes on.
     * popularSearchListAll is the list instance the adapter displays, so it is only ever refilled
     * in place.
     */
    private ArrayList<OcrResult> ocrResultsList, popularSearchList, popularSearchListAll;
    private PopularHorizontalSearchAdapter popularHorizontalSearchAdapter;
    private BottomSheetDialog dialog;
    private Preference preference;
    public DatabaseManager databaseManager;
    private Context context;
    public AlertDialog alert = null;
    /**
     * Replaced with a fresh instance in performSearch and onActivityResult, and disposed in
     * onPause, onStop and onDestroy.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * imageFilePath is written by createImageFile and read back in onActivityResult after the
     * camera returns. The three ids are copied from preference once, in initialized.
     */
    private String imageFilePath, boardId, mediumId, classId;
    private Uri outputFileUri;
    /**
     * REQUEST_RETRY_BUTTON is used both as the request code when starting the crop screen and, in
     * onActivityResult, as the result code that screen returns when the user asks to retake or
     * repick.
     */
    private int REQUEST_IMAGE_CAPTURE = 1, REQUEST_GALLERY_IMAGES = 2, REQUEST_RETRY_BUTTON = 3;
    /**
     * Each retry flag is 0 or 1. It is set to 1 when an action is blocked for lack of a connection
     * and reset to 0 by onRetryClick before that action runs again.
     */
    private int retryPopularSarch, retrySearch, retryImageSearch, unreadCount;
    public HomeTabActivity homeTabActivity;
    /**
     * Passed as the screen/category name to every analytics call here.
     */
    private String screenEvent = "Search Screen";
    /**
     * The last query sent by performSearch, kept so that onRetryClick can resend the same text.
     */
    private String textSearch;


    /**
     * Shows a non-cancelable progress dialog, then calls getSearchQuestionResult with only the
     * header and question. On 200 with a successful body, more than one result opens the list
     * screen and a single result opens the detail screen directly. A null body or success=false
     * opens the no-data screen. A 401 goes to Utility.logout, a 500 shows a snackbar, and any
     * other code only closes the dialog. Example: 3 results send "Search Count" = "3" and open
     * OCRSearchResultActivity.
     */
    private void SearchQuestion(String header, String boardId, String mediumId, String classId, String question) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        FireBaseDataController fireBaseDataController = FireBaseDataController.getInstance(getContext());
        fireBaseDataController.isExist("question_search");

        apiInterface.getSearchQuestionResult(header, question).enqueue(new Callback<RfSearch>() {
            @Override
            public void onResponse(Call<RfSearch> call, Response<RfSearch> response) {
                // The dialog is closed first so that every status-code branch, including unhandled
                // codes, leaves the screen usable.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                RfSearch rfSearch = response.body();
                int statusCode = response.code();
                switch (statusCode) {
                    case 200:
                        if (rfSearch != null && rfSearch.isSuccess()) {
                            System.out.println("Search_response..." + new Gson().toJson(rfSearch));
                            String tags = " result" + new Gson().toJson(rfSearch);
                            ocrResultsList = new ArrayList<>();

                            // Only the question text and answer of each returned item are kept.
                            for (int i = 0; i < rfSearch.getLstOCRQuestion().size(); i++) {
                                ocrResultsList.add(new OcrResult(rfSearch.getLstOCRQuestion().get(i).questionText, rfSearch.getLstOCRQuestion().get(i).answer));
                            }

                            try {
                                // The list screen is used only for two or more results; otherwise
                                // the first item's question and answer go straight to
                                // QuestionDetails.
                                if (ocrResultsList.size() > 1) {
                                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Search Count", ocrResultsList.size() + "");
                                    Intent intentSearch = new Intent(getActivity(), OCRSearchResultActivity.class);
                                    intentSearch.putExtra("keyStatus", "1");
                                    // The ArrayList goes through the Serializable overload of
                                    // putExtra, so its OcrResult elements must be serializable
                                    // when the intent is delivered.
                                    intentSearch.putExtra("ocrSearchList", ocrResultsList);
                                    startActivity(intentSearch);
                                } else {
                                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Search Count", "1");
                                    Intent intent = new Intent(getActivity(), QuestionDetails.class);
                                    intent.putExtra("question", ocrResultsList.get(0).getQuestionDescription());
                                    intent.putExtra("answer", ocrResultsList.get(0).getQuestionAnswer());
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            AnalyticsUtil.getInstance().trackEvent(screenEvent, "Search Count", "0");
                            Intent intent = new Intent(getActivity(), SearchResultNoDataFoundScreen.class);
                            intent.putExtra("imageUri", "");
                            intent.putExtra("imageFile", "");
                            // Sends the box's current text, not textSearch. After a retry they
                            // match only if the user has not edited the box since.
                            intent.putExtra("content", editSearch.getText().toString());
                            startActivity(intent);

                        }
                        break;
                    case 401:
                        Utility.logout(getActivity());
                        break;

                    case 500:
                        Utility.showErrorSnackBar(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfSearch> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Binds a horizontal adapter to popularSearchListAll once, then fills it from the local
     * database. The network is used only when the database returns no rows. Offline with no rows,
     * it shows the internet dialog and marks the popular fetch for retry.
     */
    private void SetUpRecycleView() {
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recycleView_question.setLayoutManager(layoutManager);

        popularSearchList = new ArrayList<>();
        popularSearchListAll = new ArrayList<>();

        // The adapter keeps this list reference. Later updates therefore use clear/addAll on it
        // plus notifyDataSetChanged; assigning a new list would leave the adapter showing the old
        // one.
        popularHorizontalSearchAdapter = new PopularHorizontalSearchAdapter(getActivity(), popularSearchListAll);
        recycleView_question.setAdapter(popularHorizontalSearchAdapter);
        popularLayout.setVisibility(View.VISIBLE);

        // Replaces the empty list created above with whatever the database controller returns. For
        // example, 10 stored rows are shown without any request.
        popularSearchList = PopularSearchDBController.getInstance(getActivity()).getpopularSarchList();
        if (popularSearchList.size() > 0) {
            popularSearchListAll.clear();
            popularSearchListAll.addAll(popularSearchList);
            popularHorizontalSearchAdapter.notifyDataSetChanged();
        } else {
            if (Utility.checkInternetConnection(getActivity())) {
                popularSaerchList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId(), "1");
            } else {
                showAlertInternet();
                // Cleared by the retry click that fetches page "1" again.
                retryPopularSarch = 1;
            }
        }
    }

    public static final String EXTRA_MESSAGE = "amogh_dictionary";

    /**
     * Builds a name from "IMG_", the local date and time to the second and an underscore.
     * createTempFile appends a random suffix and ".jpg" and creates the empty file in the public
     * Pictures directory. An IOException, for example from an unwritable directory, propagates to
     * callCameraIntent, which then gives up.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        imageFilePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Extra key for the image source: "1" for camera and "2" for gallery. onActivityResult uses
     * the value returned under "retry" to reopen the same source.
     */
    public static final String RETRY_FLAG = "retryFlag";

    /**
     * The crop screen is started for a result so that a retry request comes back through
     * onActivityResult.
     */
    private void cropImage(String url, String reTryFlag) {
        Intent intent = new Intent(getActivity(), CameraCropActivity.class);
        intent.putExtra(EXTRA_MESSAGE, url);
        intent.putExtra(RETRY_FLAG, reTryFlag);
        startActivityForResult(intent, REQUEST_RETRY_BUTTON);
    }

    /**
     * Request codes checked in onRequestPermissionsResult, whose switch uses the literals 2 and 1
     * for these same values.
     */
    public static int MY_PERMISSIONS_REQUEST_AUDIO_RECORD = 2;
    public static int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;

    /**
     * Order matters: apiInterface and preference are created before SetUpRecycleView, which may
     * fetch through them. recongnizerLoader needs recognitionProgressView found first.
     */
    private void initialized(View view) {
        context = getActivity();
        apiInterface = ApiClient.getClient().create(RfApi.class);
        preference = Preference.getInstance(getActivity());
        databaseManager = DatabaseManager.getInstance(getActivity());
        im_notification = view.findViewById(R.id.im_notification);
        im_search = view.findViewById(R.id.im_search);
        im_needsupport = view.findViewById(R.id.im_needsupport);
        editSearch = view.findViewById(R.id.editSearch);
        tx_see_all = view.findViewById(R.id.tx_see_all);
        tx_recentSearch = view.findViewById(R.id.tx_recentSearch);
        lineare_camera = view.findViewById(R.id.lineare_camera);
        popularLayout = view.findViewById(R.id.popular_layout);
        linearVoice = view.findViewById(R.id.lineare_voice);
        recycleView_question = view.findViewById(R.id.recycleView_question);
        recognitionProgressView = view.findViewById(R.id.recognition_view);
        frameLayoutSpeaker = view.findViewById(R.id.frameLayoutSpeaker);
        im_dilogCross = view.findViewById(R.id.im_dilogCross);

        lineare_camera.setOnClickListener(this);
        linearVoice.setOnClickListener(this);
        im_notification.setOnClickListener(this);
        im_needsupport.setOnClickListener(this);
        im_search.setOnClickListener(this);
        tx_see_all.setOnClickListener(this);
        tx_recentSearch.setOnClickListener(this);
        // setOnClickListener makes the view clickable even with a null listener, so the speaker
        // overlay takes taps instead of passing them to views beneath it.
        frameLayoutSpeaker.setOnClickListener(null);
        im_dilogCross.setOnClickListener(this);


        // Read once per view creation. Later preference changes reach the popular fetch, which
        // rereads preference, but not the text search, which uses these copies.
        boardId = preference.getBoardId();
        mediumId = preference.getMediumId();
        classId = preference.getClassId();

        im_logo = view.findViewById(R.id.logo);
        // Assumes the host activity is HomeTabActivity; any other host fails this cast.
        homeTabActivity = (HomeTabActivity) getActivity();

        // For the two listed package names, the logo is loaded from the stored remote image path
        // when online and that path is non-empty, otherwise the launcher icon is used. Every other
        // package gets the bundled search logo and a hidden support button.
        if (homeTabActivity.getPackageName().equalsIgnoreCase("com.velvitec.cdci")
                || homeTabActivity.getPackageName().equalsIgnoreCase("com.velvitec.smartstudy")) {
            if (Utility.checkInternetConnection(getContext()) && preference.getAppIconImagePath() != null
                    && !preference.getAppIconImagePath().isEmpty()) {
                Picasso.get().load("" + preference.getAppIconImagePath())
                        .into(im_logo);
            } else {
                im_logo.setImageDrawable(getResources().getDrawable(R.mipmap.ic_launcher));
            }

        } else {
            im_logo.setImageDrawable(getResources().getDrawable(R.drawable.ic_search_logo));
            im_needsupport.setVisibility(View.GONE);
        }

        // The speech recognizer is created here, before any voice click can call startRecognition
        // on it.
        recongnizerLoader();
        SetUpRecycleView();

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });


        notification_count = view.findViewById(R.id.notification_count);
        // The badge shows the unread count from the local notification table and is hidden when
        // the count is zero or less.
        unreadCount = NotificationDBController.getInstance(getActivity()).getUnreadNotificationCount();
        if (unreadCount > 0) {
            notification_count.setText("" + unreadCount);
            notification_count.setVisibility(View.VISIBLE);
        } else {
            notification_count.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the keyboard and reads the box. Online with non-empty text, it records a recent search
     * and then calls SearchQuestion. Online with an empty box, it shows a snackbar. Offline, it
     * shows the retry dialog and sets retrySearch. Text of only spaces has a nonzero length and is
     * still searched.
     */
    private void performSearch() {
        disposable = new CompositeDisposable();
        Utility.hideSoftKeyboard(getActivity());
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "Search By Text", null);
        String question = "";
        question = editSearch.getText().toString();
        String header = preference.getHeader();

        textSearch = question;
        if (Utility.checkInternetConnection(getActivity())) {
            if (textSearch.length() > 0) {
                // Seconds since the epoch as a string. For example, 12,345,678 ms gives "12345".
                String timeStamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
                RecentSearch recentSearch = new RecentSearch(textSearch, "");
                recentSearch.setTimeStamp(timeStamp);
                // The row is stored before the request, so the query is recorded even if the
                // search later fails.
                databaseManager.insertRecentSearchText(recentSearch);
                SearchQuestion(header, boardId, mediumId, classId, textSearch);
            } else {
                Utility.hideSoftKeyboard(getActivity());
                Utility.showErrorSnackBar(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.search_EditEmpty));
            }
        } else {
            Utility.dailogInetrnet(getActivity());
            Utility.setOnRetryClick(this);
            // Cleared by the retry click that repeats the text search with the last textSearch.
            retrySearch = 1;
        }
    }

    /**
     * The chosen image returns to onActivityResult under REQUEST_GALLERY_IMAGES, with its Uri in
     * data.getData().
     */
    private void picGalleryImages() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, REQUEST_GALLERY_IMAGES);
    }

    /**
     * Fetches one page of popular searches. On 200 with success=true, a non-empty page replaces
     * the shown list and is saved to the database. success=false or null hides the section, a 401
     * goes to Utility.logout, and other codes only close the dialog. pageIndex is parsed with
     * Integer.valueOf for every item, so it must be a decimal number; the callers here always pass
     * "1".
     */
    private void popularSaerchList(String authorization, String boardId, String mediumId, String classId, String pageIndex) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        apiInterface.rfPopularSearch(authorization, boardId, mediumId, classId, pageIndex).enqueue(new Callback<RfpopularSearch>() {
            @Override
            public void onResponse(Call<RfpopularSearch> call, Response<RfpopularSearch> response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                RfpopularSearch rfpopularSearch = response.body();
                int statusCode = response.code();
                switch (statusCode) {
                    case 200:
                        if (rfpopularSearch != null && rfpopularSearch.getSuccess() != null && rfpopularSearch.getSuccess()) {
                            popularLayout.setVisibility(View.VISIBLE);

                            if (rfpopularSearch.getData() != null && rfpopularSearch.getData().size() > 0) {
                                popularSearchList.clear();
                                for (int i = 0; i < rfpopularSearch.getData().size(); i++) {
                                    // The search count is stored as a string, alongside the
                                    // subject display name.
                                    OcrResult ocrResult = new OcrResult(rfpopularSearch.getData().get(i).getQuestionDescription(), rfpopularSearch.getData().get(i).getQuestionAnswer(),
                                            String.valueOf(rfpopularSearch.getData().get(i).getSearchCount()), rfpopularSearch.getData().get(i).getSubjectNameDisp());
                                    // Index is 1-based within the page. For example, the item at i
                                    // = 0 gets "1" and page number 1.
                                    ocrResult.setIndex(String.valueOf(i + 1));
                                    ocrResult.setPageNo(Integer.valueOf(pageIndex));
                                    popularSearchList.add(ocrResult);
                                }

                                // The page replaces what popularSearchList and the adapter's list
                                // held, so a second fetch adds no duplicates; that list is what
                                // gets written to the database.
                                popularSearchListAll.clear();
                                popularSearchListAll.addAll(popularSearchList);
                                PopularSearchDBController.getInstance(getActivity()).insertPopularSearchData(popularSearchListAll);
                                popularHorizontalSearchAdapter.notifyDataSetChanged();
                            }
                        } else {
                            popularLayout.setVisibility(View.GONE);
                        }
                        break;
                    case 401:
                        Utility.logout(getActivity());
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfpopularSearch> call, Throwable t) {
                // The snackbar looks up the activity's content view, so it is shown only while the
                // fragment is still attached.
                if (isAdded())
                    Utility.showErrorSnackBar(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * The five colors and five bar heights pair up by position for the animated bars. Only
     * onResults is overridden, so errors and partial results trigger nothing here.
     */
    private void recongnizerLoader() {
        final int[] colors = {
                getActivity().getResources().getColor(R.color.color1),
                getActivity().getResources().getColor(R.color.color2),
                getActivity().getResources().getColor(R.color.color3),
                getActivity().getResources().getColor(R.color.color4),
                getActivity().getResources().getColor(R.color.color5)
        };

        // Created once per view. The same instance is reused by every startRecognition call and
        // released in onDestroy.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());
        recognitionProgressView.setSpeechRecognizer(speechRecognizer);
        recognitionProgressView.setColors(colors);
        recognitionProgressView.setBarMaxHeightsInDp(new int[]{50, 60, 48, 33, 26});
        recognitionProgressView.setCircleRadiusInDp(5);
        recognitionProgressView.setSpacingInDp(5);
        recognitionProgressView.setIdleStateAmplitudeInDp(5);
        recognitionProgressView.setRecognitionListener(new RecognitionListenerAdapter() {
            @Override
            public void onResults(Bundle results) {
                showResults(results);
            }
        });
    }

    /**
     * Registers this fragment as the dialog's retry target. Callers that want a retry set their
     * own flag afterwards; the voice path sets none, so retrying after an offline voice tap does
     * nothing.
     */
    private void showAlertInternet() {
        Utility.dailogInetrnet(getActivity());
        Utility.setOnRetryClick(this);
    }

    private void showResults(Bundle results) {
        ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // The first entry of RESULTS_RECOGNITION is the recognizer's top candidate. It is put in
        // the box so that performSearch reads and records it like typed text.
        if (matches.size() > 0) {
            editSearch.setText(matches.get(0));
            performSearch();
        } else {
            frameLayoutSpeaker.setVisibility(View.GONE);
        }
        // The speaker overlay is hidden on both branches once results arrive.
        frameLayoutSpeaker.setVisibility(View.GONE);
    }

    private void startRecognition() {
        // The ISO code of the current language becomes both the new process-wide default Locale
        // and the recognizer's EXTRA_LANGUAGE.
        String languageCode = Locale.getDefault().getLanguage();
        // Keeping only the language drops any country or variant. For example, a default of fr_CA
        // becomes plain "fr" for both the new default and the resources' configuration.
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getResources().updateConfiguration(config, getActivity().getResources().getDisplayMetrics());
        // Uses the free-form language model and names the calling package. Results arrive through
        // the listener set in recongnizerLoader.
        Intent mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                getActivity().getPackageName());

        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode);
        speechRecognizer.startListening(mSpeechRecognizerIntent);
    }

    /**
     * Builds a fresh bottom sheet on each call. Each option launches its picker first and then
     * dismisses the sheet; the results return to this fragment's onActivityResult.
     */
    public void DialogImageGallery() {
        dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.dailog_camera_gallery);
        linear_gallery = (LinearLayout) dialog.findViewById(R.id.linear_gallery);
        linear_camera = (LinearLayout) dialog.findViewById(R.id.linear_camera);

        linear_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picGalleryImages();
                dialog.dismiss();
            }
        });
        linear_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callCameraIntent();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void callCameraIntent() {
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With no camera app installed, resolveActivity returns null and the method does
            // nothing.
            if (intentCamera.resolveActivity(context.getPackageManager()) != null) {
                // Create the File where the photo should go
                File imageFile = null;
                try {
                    imageFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    ex.printStackTrace();
                    return;
                }
                // With EXTRA_OUTPUT set, the camera writes the full image into this file instead
                // of returning data. That is why onActivityResult rebuilds the Uri from
                // imageFilePath.
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                startActivityForResult(intentCamera, REQUEST_IMAGE_CAPTURE);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when running below Android M or when both storage write and camera are granted.
     * Otherwise it starts a permission request, first showing a rationale dialog if either
     * permission needs one, and returns false. The outcome then arrives in
     * onRequestPermissionsResult under code 1. context must be an Activity because of the cast in
     * the camera rationale check.
     */
    @TargetApi(16)
    public boolean checkPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,Manifest.permission.CAMERA)) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(true);
                    builder.setTitle("Permission necessary");
                    builder.setMessage("External storage and Camera permission is necessary");
                    builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                        public void onClick(DialogInterface dialog, int which) {
                            // CAMERA is listed first here and in the request below. Since
                            // onRequestPermissionsResult checks only grantResults[0], the camera
                            // grant alone decides whether the picker opens.
                            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                            // Closes the rationale dialog once the system request has been
                            // started.
                            if (alert != null) {
                                alert.dismiss();
                            }
                        }
                    });
                    alert = builder.create();
                    alert.show();
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                    if (alert != null) {
                        alert.dismiss();
                    }
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Same pattern as checkPermission, for RECORD_AUDIO only. A grant continues in
     * onRequestPermissionsResult under code 2, which starts listening.
     */
    @TargetApi(16)
    public boolean checkPermissionAudio(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(true);
                    builder.setTitle("Permission necessary");
                    builder.setMessage("Record audio permission is necessary");
                    builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, MY_PERMISSIONS_REQUEST_AUDIO_RECORD);
                            if (alert != null) {
                                alert.dismiss();
                            }
                        }
                    });
                    alert = builder.create();
                    alert.show();
                } else {
                    requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, MY_PERMISSIONS_REQUEST_AUDIO_RECORD);
                    if (alert != null) {
                        alert.dismiss();
                    }
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        disposable = new CompositeDisposable();
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                // A captured photo carries no data Uri here, so it is located through the path
                // that createImageFile stored.
                outputFileUri = Uri.parse("file:///" + imageFilePath);
                cropImage(outputFileUri.toString(), "1");
            } else if (requestCode == REQUEST_GALLERY_IMAGES) {
                Uri uri = data.getData();
                cropImage(uri.toString(), "2");
            }
        }
        if (resultCode == REQUEST_RETRY_BUTTON) {
            if (data != null) {
                try {
                    String reTryFlag = data.getStringExtra("retry");
                    // "1" reopens the camera and "2" the gallery, matching the flags cropImage
                    // sent. A missing extra ends in the catch block.
                    if (reTryFlag.equals("1")) {
                        callCameraIntent();
                    }
                    if (reTryFlag.equals("2")) {
                        picGalleryImages();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lineare_camera:
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Search By Image", null);
                if (checkPermission(getActivity())) {
                    if (Utility.checkInternetConnection(getActivity())) {
                        DialogImageGallery();
                    } else {
                        showAlertInternet();
                        // Cleared by the retry click that opens the picker dialog.
                        retryImageSearch = 1;
                    }
                }
                break;
            case R.id.lineare_voice:
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Search By Voice", null);
                if (checkPermissionAudio(getActivity())) {
                    if (Utility.checkInternetConnection(getActivity())) {
                        // The overlay is shown and the bar animation restarted from idle before
                        // listening begins.
                        frameLayoutSpeaker.setVisibility(View.VISIBLE);
                        recognitionProgressView.stop();
                        recognitionProgressView.play();
                        startRecognition();
                    } else {
                        showAlertInternet();
                    }
                }
                break;

            case R.id.im_notification:
            case R.id.notification_count:
                // The badge is hidden on every tap. The notification screen opens only when the
                // local notification list has at least one entry.
                notification_count.setVisibility(View.GONE);
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Search Notification Click", null);
                if (NotificationDBController.getInstance(getActivity()).getNotificationList().size() > 0) {
                    startActivity(new Intent(getActivity(), NotificationActivity.class));
                }
                break;

            case R.id.im_needsupport:
                Intent intent = new Intent(getActivity(), TermsWebViewActivity.class);
                intent.putExtra("url", getResources().getString(R.string.faq));
                startActivity(intent);
                break;

            case R.id.im_search:
                performSearch();
                break;

            case R.id.tx_recentSearch:
                startActivity(new Intent(getActivity(), RecentSearchActivity.class));
                break;

            case R.id.im_dilogCross:
                frameLayoutSpeaker.setVisibility(View.GONE);
                break;

            case R.id.tx_see_all:
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Popular Search See All Click", null);
                Intent intentPopularSearch = new Intent(getActivity(), PopularSearchActivity.class);
                // Sends whatever popularSearchList currently holds, the database rows or the
                // latest fetched page, as a Serializable extra.
                intentPopularSearch.putExtra("popularSearchList", popularSearchList);
                startActivity(intentPopularSearch);
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_search, container, false);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        initialized(view);
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getActivity());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();
        // The dialog field is nulled so that a Retrofit callback arriving later finds null and
        // skips its dismiss.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (speechRecognizer != null) {
            // Releases the recognizer created in recongnizerLoader.
            speechRecognizer.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Utility.checkInternetConnection(getActivity())) {
                        DialogImageGallery();

                    } else {
                        showAlertInternet();

                    }
                }
                return;
            }

            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Utility.checkInternetConnection(getActivity())) {
                        frameLayoutSpeaker.setVisibility(View.VISIBLE);
                        recognitionProgressView.stop();
                        recognitionProgressView.play();
                        startRecognition();
                    } else {
                        showAlertInternet();
                    }
                }
                break;
        }
    }

    @Override
    public void onRetryClick() {
        if (Utility.checkInternetConnection(getActivity())) {
            if (retrySearch == 1) {
                retrySearch = 0;
                SearchQuestion(preference.getHeader(), boardId, mediumId, classId, textSearch);
            }
            if (retryPopularSarch == 1) {
                retryPopularSarch = 0;
                popularSaerchList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId(), "1");
            }
            if (retryImageSearch == 1) {
                retryImageSearch = 0;
                DialogImageGallery();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposable != null)
            disposable.dispose();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
