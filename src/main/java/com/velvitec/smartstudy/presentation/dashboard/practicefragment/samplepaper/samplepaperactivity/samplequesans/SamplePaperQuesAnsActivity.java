/*
 * Shows the questions of one sample paper or worksheet as swipeable pages. The questions are read
 * from SamplePaperDBController by sample paper id and subject id. The user can show or hide
 * answers, mark favourites, report a caution, share a question or jump to a grid of all questions.
 * Each favourite change is written to the local store at once and also sent through
 * UnivarsalMethods1. Its onResponse callbacks then write the resulting sync status back. A
 * callback position of zero or more selects a row in bankQuesList, and a negative position selects
 * a row in quesFav, the list of unsynced rows loaded by syncFavStatus. onCreate must read the
 * intent and preferences before building the UI, because the adapter and the database queries use
 * those values.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.samplepaperactivity.samplequesans;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.database.ModuleStatusDBController;
import com.velvitec.smartstudy.database.SamplePaperDBController;
import com.velvitec.smartstudy.model.CautionModel;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.model.SampleQuesAnsModel;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.samplepaperactivity.samplequesans.samplegridview.SampleGridActivity;
import com.velvitec.smartstudy.repository.pojo.rfcaution.RfCaution;
import com.velvitec.smartstudy.repository.pojo.rffavourite.RfFavourite;
import com.velvitec.smartstudy.repository.server.rf.RfClient;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.UnivarsalMethods1;
import com.velvitec.smartstudy.utility.Utility;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.disposables.Disposable;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class SamplePaperQuesAnsActivity extends AppCompatActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener, SampleQuesAdapter.onSeeAnswerClick,
        Utility.onRetryButtonClick, UnivarsalMethods1.onResponse {

    /**
     * Server helper for the favourite and caution calls. It is created in onCreate before inItUi
     * and syncFavStatus, and syncFavStatus sends requests through it straight away.
     */
    public UnivarsalMethods1 univarsalMethods1;
    private View view;
    // creating widgets objects
    private ImageView imBack;
    private ImageView imgViewQues;
    private RelativeLayout rr_grid;
    private RelativeLayout rr_favorite;
    private ViewPager viewPager;
    private TextView tx_previous;
    private TextView tx_next;
    private TextView tx_done;
    public ModuleStatusDBController moduleStatusDBController;
    public int numberOFINDEX;
    private String favInfoHeading, favInfoDescription;
    /**
     * Backing list for the pager. Loading replaces the reference instead of filling the existing
     * list, so the adapter has to be rebuilt each time it is reassigned.
     */
    private List<SampleQuesAnsModel> bankQuesList;
    private String classId, subjectId, mediumId, boardId;
    private String samplePaperId;
    private String typeSamplePaperWorksheet;
    /**
     * Holds the store's unsynced favourite rows, which a negative callback position addresses as
     * -position - 1. Item clicks only append to it, so the indices set by syncFavStatus keep
     * pointing at the same rows.
     */
    private List<SampleQuesAnsModel> quesFav;
    private Disposable disposable;
    /**
     * Page to reopen on return from the grid. It is read from preferences only when the grid flag
     * is set, and otherwise stays 0.
     */
    public int questionIndex;
    // creating object of adapter class
    private SampleQuesAdapter mAdapter;
    public int pageindex = 1;
    private Preference preference;
    private ProgressDialog dialog;
    private RadioButton rbShow;
    private RadioButton rbHide;
    private RadioGroup toggle;
    private RelativeLayout rlOverlay;
    /**
     * Set to "caution" by onItemCaution, after which onRetryClick no longer calls getData.
     */
    private String btnClick = "";
    private String messageRadio;
    private int positionMark;
    private boolean isDownload = false;
    private String isChapter;
    private String chapterId;
    private String chapterName;
    private String quesType;
    private String screenEvent = "Sample Paper QA Presentation";

    public boolean isSolved = false;
    /**
     * Defaults to true and may be overridden by the intent. The toggle listener updates it, and it
     * is passed on to the grid.
     */
    public boolean isHidden = true;
    /**
     * Kept up to date by onPageSelected and passed to the grid. When it comes from the intent, a
     * missing extra gives -1.
     */
    public int selectedQuestionIndex = 0;
    private List<SampleQuesAnsModel> tempBankQuestionList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setting main view for activity
        setContentView(R.layout.activity_ques_answer);

        // Creates the shared FireBaseDataController singleton lazily, so that insertDataActivity
        // below never runs on a null controller.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();

        univarsalMethods1 = new UnivarsalMethods1(this);
        //method for gatting intent data
        getIntentData();
        // method for initialisation of widgets
        inItUi();
        // Runs last because it needs preference from getIntentData and univarsalMethods1, and
        // because it replaces the quesFav list created in inItUi.
        syncFavStatus();
    }

    private void checkAppGuideCondition() {
        // Shows the guide overlay until the user dismisses it. The overlay tap and the done button
        // store the flag that hides it on later visits.
        if (!preference.isIscheckSamplePapperScreen()) {
            rlOverlay.setVisibility(View.VISIBLE);
        } else {
            rlOverlay.setVisibility(View.GONE);
        }
    }

    // getting intent data
    private void getIntentData() {
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        // When the server flag asks for it, FLAG_SECURE blocks screenshots and screen recording of
        // this window.
        if (RfClient.restrictScreenShot && Build.VERSION.SDK_INT >= 11) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        preference = Preference.getInstance(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            favInfoHeading = bundle.getString(Constant.KEY_HEADING_TITLE);
            favInfoDescription = bundle.getString(Constant.KEY_DESCRIPTION_TITLE);
            subjectId = bundle.getString(Constant.KEY_SUBJECT_ID);
            samplePaperId = bundle.getString(Constant.KEY_SAMPLE_PAPER_ID);
            isSolved = bundle.getBoolean(Constant.KEY_SAMPLE_PAPER_SOLVED);
            // A missing index becomes -1. That value is forwarded unchanged to the grid until the
            // user selects a page.
            selectedQuestionIndex = bundle.getInt(Constant.KEY_SLECTED_QUE, -1);
            isHidden = bundle.getBoolean(Constant.KEY_HIDDEN, true);
            typeSamplePaperWorksheet = bundle.getString(Constant.KEY_WORKSHEET_OR_SAMPLE_PAPER);

        }
        // Board, medium and class always come from stored preferences, never from the intent.
        boardId = preference.getBoardId();
        mediumId = preference.getMediumId();
        classId = preference.getClassId();

    }

    // initialisation of widgets
    private void inItUi() {
        moduleStatusDBController = ModuleStatusDBController.getInstance(this);
        imBack = findViewById(R.id.im_back);
        toggle = findViewById(R.id.toggle);
        rbShow = findViewById(R.id.rbShow);
        rbHide = findViewById(R.id.rbHide);
        tx_previous = findViewById(R.id.tx_previous);
        tx_next = findViewById(R.id.tx_next);
        tx_done = findViewById(R.id.tx_done);
        imgViewQues = findViewById(R.id.imgViewQues);
        rr_grid = findViewById(R.id.rr_grid);
        rlOverlay = findViewById(R.id.rlOverlay);
        rr_favorite = findViewById(R.id.rr_favorite);
        viewPager = findViewById(R.id.viewPager);
        dialog = new ProgressDialog(this, R.style.ProgressDialogStyle);
        bankQuesList = new ArrayList<>();
        tempBankQuestionList = new ArrayList<>();
        quesFav = new ArrayList<>();
        imgViewQues.setOnClickListener(this);
        imBack.setOnClickListener(this);
        tx_next.setOnClickListener(this);
        tx_done.setOnClickListener(this);
        tx_previous.setOnClickListener(this);
        rlOverlay.setOnClickListener(this);
        // This first adapter wraps the empty list. Both branches below replace it once the real
        // list has been loaded.
        mAdapter = new SampleQuesAdapter(this, bankQuesList, preference, typeSamplePaperWorksheet);
        mAdapter.setSeeAnswerCall(this);
        viewPager.setAdapter(mAdapter);
        // questionIndex still holds its default 0 here, so this only resets the empty pager.
        viewPager.setCurrentItem(questionIndex);
        viewPager.setOnPageChangeListener(this);
        checkAppGuideCondition();
        // The flag is cleared and saved before use, so a later normal open does not jump back to
        // the stored grid index.
        if (preference.getFromBankGrid()) {
            preference.setFromBankGrid(false);
            preference.save(this);
            questionIndex = preference.getQuesBankIndex();
            bankQuesList = SamplePaperDBController.getInstance(this).getQuestionBank(samplePaperId, subjectId);
            notifyAdapter();
            // Must follow notifyAdapter, because that call installs a new adapter on the pager,
            // and the saved index is applied afterwards.
            viewPager.setCurrentItem(questionIndex);
        } else {
            bankQuesList.clear();
            bankQuesList = SamplePaperDBController.getInstance(this).getQuestionBank(samplePaperId, subjectId);
            // bankQuesList now points at the list returned by the store, so a new adapter is
            // needed to show it.
            mAdapter = new SampleQuesAdapter(this, bankQuesList, preference, typeSamplePaperWorksheet);
            viewPager.setAdapter(mAdapter);
            // getData is called only when the store returned a non-null, empty list and the device
            // is online. Every other result goes straight to the adapter.
            if (bankQuesList != null && bankQuesList.size() <= 0 && Utility.checkInternetConnection(this)) {
                getData();
            } else {
                notifyAdapter();
            }

        }

        // When the intent asks for isHidden false, this applies clickShowHide(false) and checks
        // rbHide. It runs before the listener below is attached, so setting the buttons does not
        // fire the listener a second time.
        if (!isHidden) {
            clickShowHide(isHidden);
            rbHide.setChecked(!isHidden);
            rbShow.setChecked(isHidden);
            rbShow.setTextColor(getResources().getColor(R.color.btn_blue));
            rbHide.setTextColor(getResources().getColor(R.color.white));
        }

        // Each change recolours both buttons and calls clickShowHide(true) for rbShow or
        // clickShowHide(false) for rbHide, setting isHidden to match.
        toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (rbShow.isChecked()) {
                    isHidden = true;
                    rbShow.setTextColor(getResources().getColor(R.color.white));
                    clickShowHide(true);
                } else {
                    rbShow.setTextColor(getResources().getColor(R.color.btn_blue));
                }

                if (rbHide.isChecked()) {
                    isHidden = false;
                    clickShowHide(false);
                    rbHide.setTextColor(getResources().getColor(R.color.white));
                } else {
                    rbHide.setTextColor(getResources().getColor(R.color.btn_blue));
                }
            }
        });

    }

    /**
     * Appends a sign-off with the user name in title case to the message and shares it with the
     * image. If no installed app can handle the intent, it closes the bottom sheet and shows an
     * error.
     */
    private void shareContent(String imageUrl, BottomSheetDialog dialog, String mainMessage) {
        Preference preference = Preference.getInstance(SamplePaperQuesAnsActivity.this);
        String userName = Utility.toTitleCase(preference.getUserName());
        String msgBody = "\n\nThanks,\n" + userName;

        mainMessage = mainMessage + msgBody;

        //create an intent
        Intent intent = Utility.getShareIntent(getApplicationContext(), imageUrl, mainMessage);

        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            dialog.dismiss();
            Utility.showErrorSnackBar(findViewById(android.R.id.content),
                    getResources().getString(R.string.app_not_installed));
        }
    }

    @Override
    public void onClick(View v) {

        Intent intent;
        switch (v.getId()) {
            // Opens the grid and passes on the current filters, the hide state, the selected page
            // and the solved flag.
            case R.id.imgViewQues:
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "QB Question Grid Open", null);
                intent = new Intent(this, SampleGridActivity.class);
                intent.putExtra(Constant.KEY_HEADING_TITLE, favInfoHeading);
                intent.putExtra(Constant.KEY_DESCRIPTION_TITLE, favInfoDescription);
                intent.putExtra(Constant.KEY_IS_CHAPTER, isChapter);
                intent.putExtra(Constant.KEY_CHAPTER_ID, chapterId);
                intent.putExtra(Constant.KEY_SUBJECT_ID, subjectId);
                intent.putExtra(Constant.KEY_CHAPTER_NAME, chapterName);
                intent.putExtra(Constant.KEY_QUES_TYPE_NAME, quesType);
                intent.putExtra(Constant.KEY_SAMPLE_PAPER_ID, samplePaperId);
                intent.putExtra(Constant.KEY_HIDDEN, isHidden);
                intent.putExtra(Constant.KEY_SLECTED_QUE, selectedQuestionIndex);
                intent.putExtra(Constant.KEY_SAMPLE_PAPER_SOLVED, isSolved);
                startActivity(intent);
                break;
            // The guide buttons switch between the favourite and grid hint panels. The overlay tap
            // and the done button hide all of it and save the dismissed flag.
            case R.id.tx_next:
                rr_favorite.setVisibility(View.GONE);
                rr_grid.setVisibility(View.VISIBLE);
                break;
            case R.id.tx_previous: // favourite screen set visibility as VISIBLE
                rr_favorite.setVisibility(View.VISIBLE);
                rr_grid.setVisibility(View.GONE);
                rlOverlay.setVisibility(View.VISIBLE);
                break;
            case R.id.im_back:
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "QB Question Back", null);
                finish();
                break;
            case R.id.rlOverlay:
                rr_favorite.setVisibility(View.GONE);
                rr_grid.setVisibility(View.GONE);
                rlOverlay.setVisibility(View.GONE);
                preference.setIscheckSamplePapperScreen(true);
                preference.save(this);
                break;

            case R.id.tx_done:
                rr_favorite.setVisibility(View.GONE);
                rr_grid.setVisibility(View.GONE);
                rlOverlay.setVisibility(View.GONE);

                preference.setIscheckSamplePapperScreen(true);
                preference.save(this);
                break;
        }
    }

    private void showAlertInternet() {
        Utility.dailogInetrnet(this);
        Utility.setOnRetryClick(this);
    }

    /**
     * Reruns getData after an internet error, except when the failed action was a caution report.
     */
    @Override
    public void onRetryClick() {
        BottomSheetDialog dailog = new BottomSheetDialog(this);
        SampleQuesAnsModel model = bankQuesList.get(positionMark);
        if (!btnClick.equalsIgnoreCase("caution")) {
            getData();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager calls this for every frame of a scroll, so one swipe logs this event many
        // times.
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "Question View", "Question Bank");

    }

    @Override
    public void onPageSelected(int position) {
        // Remembers the visible page so the grid can be opened on the same question.
        selectedQuestionIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases any subscription held in disposable when the screen leaves the foreground.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers this activity as the see-answer listener each time the screen returns to
        // the foreground.
        mAdapter.setSeeAnswerCall(this);
    }

    /**
     * Called when the user taps see answer; marks the question at the given position as clicked.
     */
    @Override
    public void onSeeAnswerClick(View view, int position) {
        SampleQuesAnsModel sampleQuesAnsModel = bankQuesList.get(position);
        sampleQuesAnsModel.setClick(true);
    }

    /**
     * Sets every question's click flag to the given value and redraws the pager. true logs the
     * hide-answer event and false logs the show-answer event.
     */
    public void clickShowHide(boolean isCheck) {
        if (isCheck) {
            AnalyticsUtil.getInstance().trackEvent(screenEvent, "QB Hide Answer", null);
            for (int i = 0; i < bankQuesList.size(); i++) {
                SampleQuesAnsModel sampleQuesAnsModel = bankQuesList.get(i);
                sampleQuesAnsModel.setClick(true);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            AnalyticsUtil.getInstance().trackEvent(screenEvent, "QB Show Answer", null);

            for (int i = 0; i < bankQuesList.size(); i++) {
                SampleQuesAnsModel questionAnsBean = bankQuesList.get(i);
                questionAnsBean.setClick(false);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void getData() {

    }

    /**
     * Notifies the current adapter, then builds and installs a new one over the current
     * bankQuesList. Any code that needs a particular page has to set it after this call.
     */
    public void notifyAdapter() {

        mAdapter.notifyDataSetChanged();
        mAdapter = new SampleQuesAdapter(SamplePaperQuesAnsActivity.this, bankQuesList, preference, typeSamplePaperWorksheet);
        viewPager.setAdapter(mAdapter);
    }

    @Override
    public void onItemFavouriteClick(View v, int position, CheckBox checkFavourite) {
        SampleQuesAnsModel sampleQuesAnsModel = bankQuesList.get(position);
        String questionId = sampleQuesAnsModel.getQuestionId();
        String syncStatus = "";
        int isFav = sampleQuesAnsModel.getIsFavourite();

        sampleQuesAnsModel.setFavInfoHeading(favInfoHeading);
        sampleQuesAnsModel.setFavInfoDesc(favInfoDescription);
        // Appended after the unsynced rows, so the negative positions used by syncFavStatus still
        // address the same entries.
        quesFav.add(sampleQuesAnsModel);

        // 0 means the question is not yet a favourite, so the tap marks it. If offline, a FAILURE
        // status is stored so syncFavStatus resends the mark on the next launch.
        if (isFav == 0) {
            if (Utility.checkInternetConnection(SamplePaperQuesAnsActivity.this)) {
                syncStatus = Constant.SUCCESS_STATUS;
                univarsalMethods1.markFavourite(preference.getHeader(), questionId, 6, position);
            } else {
                syncStatus = Constant.FAILURE_STATUS;
                sampleQuesAnsModel.setSyncStatus(syncStatus);
                Utility.showSnackBar(findViewById(android.R.id.content), getString(R.string.offline_fav_marked));
            }
            sampleQuesAnsModel.setIsFavourite(1);
            SamplePaperDBController.getInstance(this).insertUpdateFavForBank(sampleQuesAnsModel);
            SamplePaperDBController.getInstance(this).updateFavSyncBankIndex(sampleQuesAnsModel);
            checkFavourite.setChecked(true);

        } else {
            if (Utility.checkInternetConnection(SamplePaperQuesAnsActivity.this)) {
                syncStatus = Constant.SUCCESS_STATUS;
                univarsalMethods1.unMarkFavourite(preference.getHeader(), questionId, 6, position);
            } else {
                syncStatus = Constant.FAILURE_STATUS;
                Utility.showSnackBar(findViewById(android.R.id.content), getString(R.string.offline_fav_marked));
            }
            // In the unmark branch the status is stored whether or not the device is online. A
            // FAILURE row with flag 0 is later resent as an unmark.
            sampleQuesAnsModel.setSyncStatus(syncStatus);
            sampleQuesAnsModel.setIsFavourite(0);
            SamplePaperDBController.getInstance(this).insertUpdateFavForBank(sampleQuesAnsModel);
            SamplePaperDBController.getInstance(this).updateFavSyncBankIndex(sampleQuesAnsModel);
            checkFavourite.setChecked(false);
        }
    }

    @Override
    public void onNextFavourite(RfFavourite rfFavourite, int position) {

        // getFavModel picks the list from the sign of position: -3 reads quesFav.get(2), while 4
        // reads bankQuesList.get(4).
        SampleQuesAnsModel sampleQuesAnsModel = getFavModel(position);
        // SUCCESS is written only when the response, its form result and its entry status are all
        // non-null and the status is true. Any other reply leaves the stored row unchanged.
        if (rfFavourite != null && rfFavourite.getFormResult() != null &&
                rfFavourite.getFormResult().getEntryStatus() != null && rfFavourite.getStatus()) {
            String syncStatus = Constant.SUCCESS_STATUS;
            AnalyticsUtil.getInstance().trackEvent(screenEvent, "QB Question Fav", syncStatus);
            sampleQuesAnsModel.setSyncStatus(syncStatus);
            sampleQuesAnsModel.setIsFavourite(1);
            SamplePaperDBController.getInstance(this).insertUpdateFavForBank(sampleQuesAnsModel);
            SamplePaperDBController.getInstance(this).updateFavSyncBankIndex(sampleQuesAnsModel);
        }
    }

    @Override
    public void onErrorFavourite(RfFavourite rfFavourite, int position) {
        // The row stays a favourite with FAILURE status. syncFavStatus then sends it again as a
        // mark on the next launch.
        SampleQuesAnsModel sampleQuesAnsModel = getFavModel(position);
        String syncStatus = Constant.FAILURE_STATUS;
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "QB Question Fav", syncStatus);
        sampleQuesAnsModel.setSyncStatus(syncStatus);
        sampleQuesAnsModel.setIsFavourite(1);
        SamplePaperDBController.getInstance(this).insertUpdateFavForBank(sampleQuesAnsModel);
        SamplePaperDBController.getInstance(this).updateFavSyncBankIndex(sampleQuesAnsModel);
    }

    @Override
    public void onNextUnFavourite(RfFavourite rfFavourite, int position) {
        SampleQuesAnsModel sampleQuesAnsModel = getFavModel(position);
        if (rfFavourite != null && rfFavourite.getFormResult() != null &&
                rfFavourite.getFormResult().getEntryStatus() != null && rfFavourite.getStatus()) {
            String syncStatus = Constant.SUCCESS_STATUS;
            AnalyticsUtil.getInstance().trackEvent(screenEvent, "QB Question UnFav", syncStatus);
            sampleQuesAnsModel.setSyncStatus(syncStatus);
            sampleQuesAnsModel.setIsFavourite(0);
            SamplePaperDBController.getInstance(this).insertUpdateFavForBank(sampleQuesAnsModel);
            SamplePaperDBController.getInstance(this).updateFavSyncBankIndex(sampleQuesAnsModel);

        }
    }

    @Override
    public void onErrorUnFavourite(RfFavourite rfFavourite, int position) {
        // Stores FAILURE with favourite 0. syncFavStatus sends any such row again as an unmark.
        SampleQuesAnsModel sampleQuesAnsModel = getFavModel(position);
        String syncStatus = Constant.FAILURE_STATUS;
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "QB Question UnFav", syncStatus);
        sampleQuesAnsModel.setSyncStatus(syncStatus);
        sampleQuesAnsModel.setIsFavourite(0);
        SamplePaperDBController.getInstance(this).insertUpdateFavForBank(sampleQuesAnsModel);
        SamplePaperDBController.getInstance(this).updateFavSyncBankIndex(sampleQuesAnsModel);

    }

    @Override
    public void onItemCaution(View v, int position, String message, BottomSheetDialog dailog) {
        btnClick = "caution";
        SampleQuesAnsModel sampleQuesAnsModel = bankQuesList.get(position);
        this.positionMark = position;
        this.messageRadio = message;

        if (messageRadio.equalsIgnoreCase(getResources().getString(R.string.not_empty))) {
            dailog.dismiss();
            Utility.showErrorSnackBar(findViewById(android.R.id.content),
                    getResources().getString(R.string.not_empty));
        } else {
            CautionModel cautionModel = new CautionModel();
            cautionModel.setUserID(preference.getUserId());
            cautionModel.setBoardID(preference.getBoardId());
            cautionModel.setMediumID(preference.getMediumId());
            cautionModel.setClassID(preference.getClassId());
            cautionModel.setPaperSetID(sampleQuesAnsModel.getPaperSetId());
            cautionModel.setQuestionID(sampleQuesAnsModel.getQuestionId());
            cautionModel.setQuestionModuleType(typeSamplePaperWorksheet);
            // The text book id is filled with the subject id, and the segment and question type
            // use fixed values.
            cautionModel.setSegmentType("6");
            cautionModel.setSubjectID(sampleQuesAnsModel.getSubjectId());
            cautionModel.setYearID(sampleQuesAnsModel.getYearID());
            cautionModel.setTextBookID(sampleQuesAnsModel.getSubjectId());
            cautionModel.setChepterID(sampleQuesAnsModel.getChapterId());
            cautionModel.setQuestionType("1");
            // With type "Worksheet", index 5 and message "Wrong answer", the text is "Source -
            // Worksheet, Index No - 5 Wrong answer".
            cautionModel.setCautionDescription("Source - " + typeSamplePaperWorksheet + ", Index No - " + sampleQuesAnsModel.getQuestionIndex() + " " + messageRadio);
            if (Utility.checkInternetConnection(SamplePaperQuesAnsActivity.this)) {
                new PostCaution(preference.getHeader(), cautionModel, dailog).execute();
            } else {
                // call method for showing error message
                dailog.dismiss();
                // Offline, the sheet is closed and the internet dialog is shown with this activity
                // as the retry handler. Since btnClick is now "caution", a retry does not call
                // getData.
                showAlertInternet();
            }
        }
    }

    @Override
    public void onErrorCaution(View v, int position, String message, BottomSheetDialog dailog) {
    }

    @Override
    public void onNextCaution(RfCaution caution) {

        // Only a non-null result whose entry status is true counts as success. Both branches close
        // the activity's progress dialog, not the bottom sheet.
        if (caution != null && caution.getFormResult() != null &&
                caution.getFormResult().getEntryStatus()) {
            if (dialog != null) {
                dialog.dismiss();
            }
            AnalyticsUtil.getInstance().trackEvent(screenEvent, "Sample Paper Caution", "Success");
            Utility.showSnackBar(findViewById(android.R.id.content),
                    "Caution marked successfully");

        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            Utility.showErrorSnackBar(findViewById(android.R.id.content),
                    getResources().getString(R.string.something_wrong));
        }
    }

    @Override
    public void onItemShareClick(View view, int position, String urlImage, BottomSheetDialog dialog) {
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "Sample paper Share", null);
        // The share text names the sample paper or worksheet type and the app, followed by a store
        // link.
        String mainMessage = "Hi,\n" +
                "I found this question from " + typeSamplePaperWorksheet + " on " + getString(R.string.app_name) + " app\n" +
                "Get the app from: " + Constant.playStoreUrl;
        // With an image URL, the share goes through shareContent, which adds a sign-off and
        // handles the case where no app can share. Without one, only the text is shared.
        if (urlImage != null && !urlImage.isEmpty()) {
            shareContent(urlImage, dialog, mainMessage);
        } else {
            Utility.shareContent(this, mainMessage, "");
        }
    }

    /**
     * Resends every favourite change the store lists as unsynced: FAILURE rows still marked as
     * favourite are sent as a mark, all others as an unmark, and nothing is sent while offline.
     */
    private void syncFavStatus() {
        // Replaces quesFav with the store's unsynced rows so the callbacks can reach them through
        // negative positions.
        quesFav = SamplePaperDBController.getInstance(this).getFavouriteBankNonSyncList();
        if (quesFav != null) {
            for (int i = 0; i < quesFav.size(); i++) {
                String questionId = quesFav.get(i).getQuestionId();
                // Only rows that have FAILURE status and are still favourites are resent as marks.
                // Every other listed row goes to the unmark branch.
                if (quesFav.get(i).getSyncStatus().equalsIgnoreCase(Constant.FAILURE_STATUS)
                        && quesFav.get(i).getIsFavourite() == 1) {
                    // These calls pass 3 as the type, where the item click passes 6.
                    if (Utility.checkInternetConnection(SamplePaperQuesAnsActivity.this)) {
                        // The loop index is passed as a negative position, so the callbacks above
                        // read the non-synced list, not bankQuesList.
                        univarsalMethods1.markFavourite(preference.getHeader(), questionId, 3, -i - 1);
                    }
                } else {
                    if (Utility.checkInternetConnection(SamplePaperQuesAnsActivity.this)) {
                        univarsalMethods1.unMarkFavourite(preference.getHeader(), questionId, 3, -i - 1);
                    }
                }
            }
        }
    }

    private SampleQuesAnsModel getFavModel(int position) {
        // Maps -1 to quesFav index 0, -2 to index 1 and so on. Zero and above index bankQuesList
        // directly.
        return position < 0 ? quesFav.get(-position - 1) : bankQuesList.get(position);
    }

    /**
     * Wraps markFavourite in a task that shows the activity's shared progress dialog before the
     * call and dismisses it afterwards. It creates a plain dialog if the field is null.
     */
    public class MarkFavourite extends AsyncTask<Void, Void, Void> {
        public String header, questionId;
        public int questionType, position;

        public MarkFavourite(String header, String questionId, int questionType, int position) {
            this.header = header;
            this.questionId = questionId;
            this.questionType = questionType;
            this.position = position;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (dialog == null) {
                dialog = new ProgressDialog(SamplePaperQuesAnsActivity.this);
            }
            dialog.setMessage("" + getString(R.string.pleasewait));
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            univarsalMethods1.markFavourite(header, questionId, questionType, position);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dialog.dismiss();
        }
    }

    /**
     * Same shape as MarkFavourite but calls unMarkFavourite. Both tasks share the activity's
     * progress dialog field.
     */
    public class UnMarkFavourite extends AsyncTask<Void, Void, Void> {
        public String header, questionId;
        public int questionType, position;

        public UnMarkFavourite(String header, String questionId, int questionType, int position) {
            this.header = header;
            this.questionId = questionId;
            this.questionType = questionType;
            this.position = position;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (dialog == null) {

                dialog = new ProgressDialog(SamplePaperQuesAnsActivity.this);
            }
            dialog.setMessage("" + getString(R.string.pleasewait));
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            univarsalMethods1.unMarkFavourite(header, questionId, questionType, position);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dialog.dismiss();
        }
    }

    // async task for posting the caution state
    public class PostCaution extends AsyncTask<Void, Void, Void> {
        public String header;
        public CautionModel model;
        public BottomSheetDialog dialog;

        // constructor for initialisation of variables
        public PostCaution(String header, CautionModel model, BottomSheetDialog dailog) {
            this.header = header;
            this.model = model;
            this.dialog = dailog;

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
        // method for posting cautioning state for particular module

        @Override
        public Void doInBackground(Void... voids) {
            // Nothing is done after the call returns, so any result has to be handled by
            // postCaution itself or by the activity's callbacks.
            univarsalMethods1.postCaution(header, model, dialog);
            return null;
        }

    }

}
