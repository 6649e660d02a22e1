/*
 * Shows the questions of one solved question paper in a swipeable pager, and handles the
 * per-question actions the adapter reports back: favouriting, caution reports, sharing and
 * revealing answers. The paper id from the launching intent selects rows from DatabaseManager into
 * quesList, which feeds QuestionSolvedAdapter. Favourite and caution requests go out through
 * univarsalMethods1, and their results return through the onResponse callbacks. Those callbacks
 * map the returned position back to a model with getFavModel, which spans both quesList and
 * quesFav. btnClick, positionMark and messageRadio remember the last action so onRetryClick can
 * repeat it after the no-internet dialog. onCreate reads extras first, then builds the header and
 * pager, and only then resends unsynced favourites, because that last step needs quesList and
 * mAdapter.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.solvedpapers.paperset.quessolvedpaper;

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
import com.velvitec.smartstudy.database.DatabaseManager;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.database.ModuleStatusDBController;
import com.velvitec.smartstudy.database.QuestionCountDBController;
import com.velvitec.smartstudy.model.CautionModel;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.solvedpapers.paperset.quessolvedpaper.solvedquesgrid.SolvedGridActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuestionIndexModel;
import com.velvitec.smartstudy.repository.pojo.rfcaution.RfCaution;
import com.velvitec.smartstudy.repository.pojo.rffavourite.RfFavourite;
import com.velvitec.smartstudy.repository.server.rf.RfClient;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.UnivarsalMethods1;
import com.velvitec.smartstudy.utility.Utility;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.disposables.CompositeDisposable;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the pager, click, adapter, retry and network-response listener, so every
 * callback works on the fields of this one instance.
 */
public class SolvedQuesActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, QuestionSolvedAdapter.onSeeAnswerClick,
        Utility.onRetryButtonClick, UnivarsalMethods1.onResponse {

    /**
     * Sends the favourite, unfavourite and caution requests for both user taps and the resend loop
     * in syncFavStatus.
     */
    public UnivarsalMethods1 univarsalMethods1;
    public Preference preference;
    /**
     * Progress dialog built in inItUi; onNextCaution dismisses it if it is showing.
     */
    public ProgressDialog dialog;
    public DatabaseManager databaseManager;
    public ModuleStatusDBController moduleStatusDBController;
    TextView tx_next, tx_done, tx_previous;
    public ViewPager viewPager;
    QuestionSolvedAdapter mAdapter;
    /**
     * Questions of the current paper in pager order; a pager position is an index into this list.
     */
    List<QuestionIndexModel> quesList;
    /**
     * Holds unsynced favourites loaded by syncFavStatus, and every model tapped in
     * onItemFavouriteClick is appended to it.
     */
    List<QuestionIndexModel> quesFav;
    RadioButton rbShow, rbHide;
    RadioGroup toggle;
    TextView txtChapterName;
    ImageView imgViewQues, imBack;
    RelativeLayout rr_grid, rr_favorite;
    public String paperSetName, subName, paperSetId;
    RelativeLayout rlOverlay;
    /**
     * True matches the Show radio and sets every question's click flag; false matches Hide and
     * clears them. It defaults to true when the extra is absent.
     */
    public boolean isHidden = true;
    public String favInfoHeading, subId;
    public String yearId, favInfoSubHeading;
    /**
     * Both selected indices default to -1 when absent and are only forwarded unchanged to the grid
     * screen.
     */
    public int selectedSectionIndex;
    public int selectedQuestionIndex;
    /**
     * Position of the last favourite or caution action, reused by onRetryClick.
     */
    public int positionMark;
    /**
     * btnClick is "mark", "unMark" or "" (caution) and chooses the branch in onRetryClick;
     * messageRadio keeps the caution text for the same purpose.
     */
    public String btnClick = "", messageRadio;
    private String screenEvent = "PP Que Ans Presentation";
    private boolean isDownload = false;
    private CompositeDisposable disposable = new CompositeDisposable();
    public String favInfoDescription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);

        univarsalMethods1 = new UnivarsalMethods1(this);

        // Creates the static controller on demand when it is still null, so the insertDataActivity
        // call below always has an instance.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }

        SplashActivity.fireBaseDataController.insertDataActivity();
        setContentView(R.layout.activity_ques_answer);
        FireBaseDataController.getInstance(this).isExist("pre_paper_Question_view");

        moduleStatusDBController = ModuleStatusDBController.getInstance(this);

        Bundle extras = getIntent().getExtras();
        // FLAG_SECURE blocks screenshots and screen recording of this window while the restriction
        // flag is on.
        if (RfClient.restrictScreenShot) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                );
            }
        }

        // Extras must be read before inItUi, because setAdapter queries by paperSetId and the
        // adapter receives favInfoDescription, paperSetName and subName.
        if (extras != null) {
            favInfoHeading = extras.getString(Constant.KEY_HEADING_TITLE);
            favInfoDescription = extras.getString(Constant.KEY_DESCRIPTION_TITLE);
            paperSetId = extras.getString(Constant.KEY_PAPER_ID);
            yearId = extras.getString(Constant.KEY_YEAR_ID);
            paperSetName = extras.getString(Constant.KEY_PAPER_NAME);
            subName = extras.getString(Constant.KEY_SUBJECT_NAME);
            subId = extras.getString(Constant.KEY_SUBJECT_ID);
            selectedQuestionIndex = extras.getInt(Constant.KEY_SLECTED_QUE, -1);
            selectedSectionIndex = extras.getInt(Constant.KEY_SLECTED_SECTION, -1);
            isHidden = extras.getBoolean(Constant.KEY_HIDDEN, true);
        }
        // Order matters: inItHeader binds toggle and the radios that inItUi uses, and
        // syncFavStatus uses quesList.size() and mAdapter, which inItUi creates.
        inItHeader();
        inItUi();
        syncFavStatus();
    }

    private void inItHeader() {
        imBack = (ImageView) findViewById(R.id.im_back);
        toggle = (RadioGroup) findViewById(R.id.toggle);
        rbShow = (RadioButton) findViewById(R.id.rbShow);
        rbHide = (RadioButton) findViewById(R.id.rbHide);
        imgViewQues = (ImageView) findViewById(R.id.imgViewQues);
        imgViewQues.setOnClickListener(this);
        imBack.setOnClickListener(this);
    }

    /**
     * Binds the pager and guide views, fills the pager, picks the starting page and applies the
     * initial show/hide state.
     */
    private void inItUi() {
        preference = Preference.getInstance(this);
        dialog = new ProgressDialog(this, R.style.ProgressDialogStyle);
        databaseManager = DatabaseManager.getInstance(this);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        txtChapterName = (TextView) findViewById(R.id.txtChapterName);
        tx_previous = (TextView) findViewById(R.id.tx_previous);
        tx_next = (TextView) findViewById(R.id.tx_next);
        tx_done = (TextView) findViewById(R.id.tx_done);
        rr_grid = (RelativeLayout) findViewById(R.id.rr_grid);
        rlOverlay = (RelativeLayout) findViewById(R.id.rlOverlay);
        rr_favorite = (RelativeLayout) findViewById(R.id.rr_favorite);

        // Both lists start empty so no later size() call runs on null before setAdapter or
        // syncFavStatus replaces them.
        quesList = new ArrayList<>();
        quesFav = new ArrayList<>();

        checkAppGuideCondition();

        if (databaseManager != null) {
            // A one-shot flag: it is cleared and saved at once, so only the first open after it is
            // set restores a stored page.
            if (preference.getFromPaperGrid()) {
                preference.setFromPaperGrid(false);
                setAdapter();
                preference.save(this);
                try {
                    // A missing KEY_POSITION_PAGER extra makes equals throw on null, and a
                    // non-numeric position makes Integer.valueOf throw; both land in the catch and
                    // use the stored index.
                    if (getIntent().getStringExtra(Constant.KEY_POSITION_PAGER).equals("STATUS")) {
                        String position = getIntent().getStringExtra(Constant.KEY_POSITION_INDEX);
                        viewPager.setCurrentItem(Integer.valueOf(position));
                    } else {
                        int index = preference.getQuesPaperIndex();
                        // The stored index is one-based, so a saved 5 opens page 4.
                        viewPager.setCurrentItem(index - 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    int index = preference.getQuesPaperIndex();
                    viewPager.setCurrentItem(index - 1);
                }
            } else {
                // Without the flag the pager always starts at the first question.
                setAdapter();
                viewPager.setCurrentItem(0);
            }
        }
        viewPager.setOnPageChangeListener(this);

        // When the extras carry false, every click flag is cleared and the Hide radio is checked,
        // the same state the toggle listener produces for that button.
        if (!isHidden) {
            clickShowHide(isHidden);
            rbHide.setChecked(!isHidden);
            rbShow.setChecked(isHidden);
            rbShow.setTextColor(getResources().getColor(R.color.btn_blue));
            rbHide.setTextColor(getResources().getColor(R.color.white));
        }

        // The toggle listener is attached only after the radios above are set, so those setChecked
        // calls do not fire it.
        showHideQue();
    }

    /**
     * The guide overlay stays visible until the Done button or a tap on the overlay saves the
     * flag.
     */
    private void checkAppGuideCondition() {
        if (!preference.isIscheckQuestionBankScreen()) {
            rlOverlay.setVisibility(View.VISIBLE);
        } else {
            rlOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the paper's questions and attaches a new adapter. An empty or null list skips the
     * header decision but still gets an adapter. The guide buttons' listeners are also wired here.
     */
    private void setAdapter() {
        quesList = databaseManager.getQuesIndexListByPaperSetId(paperSetId);
        if (quesList != null && quesList.size() > 0) {
            // When the solved-paper module already has this paper set, the answer toggle is hidden
            // and the paper name is shown in its place; the first question decides this at load.
            if (moduleStatusDBController.isSubjectExist(Constant.MODULE_CODE_SOLVED_PAPER, quesList.get(0).getPaperSetId())) {
                toggle.setVisibility(View.GONE);
                txtChapterName.setVisibility(View.VISIBLE);
                txtChapterName.setText(quesList.get(0).getPaperSetName());
            } else {
                toggle.setVisibility(View.VISIBLE);
                txtChapterName.setVisibility(View.GONE);
            }
        }
        mAdapter = new QuestionSolvedAdapter(this, quesList, preference, favInfoDescription, paperSetName, subName);
        viewPager.setAdapter(mAdapter);
        mAdapter.setSeeAnswerCall(this);
        tx_next.setOnClickListener(this);
        tx_done.setOnClickListener(this);
        tx_previous.setOnClickListener(this);
        rlOverlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Next and Previous step between the grid and favourite panels of the guide; Previous
            // also shows the overlay again.
            case R.id.tx_next:
                rr_favorite.setVisibility(View.GONE);
                rr_grid.setVisibility(View.VISIBLE);
                break;
            case R.id.tx_previous:
                rr_favorite.setVisibility(View.VISIBLE);
                rr_grid.setVisibility(View.GONE);
                rlOverlay.setVisibility(View.VISIBLE);
                break;
            // Done and an overlay tap both hide every guide view and save the flag, so
            // checkAppGuideCondition keeps the overlay hidden on later opens.
            case R.id.tx_done:
                rr_favorite.setVisibility(View.GONE);
                rr_grid.setVisibility(View.GONE);
                rlOverlay.setVisibility(View.GONE);
                preference.setIscheckQuestionBankScreen(true);
                preference.save(this);
                break;
            case R.id.rlOverlay:
                rr_favorite.setVisibility(View.GONE);
                rr_grid.setVisibility(View.GONE);
                rlOverlay.setVisibility(View.GONE);
                preference.setIscheckQuestionBankScreen(true);
                preference.save(this);
                break;
            // Forwards this screen's paper context and current isHidden value to the grid screen;
            // favInfoSubHeading is never assigned here, so it passes null.
            case R.id.imgViewQues:
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "PP Question Grid Open", null);
                intent = new Intent(this, SolvedGridActivity.class);
                intent.putExtra(Constant.KEY_HEADING_TITLE, favInfoHeading);
                intent.putExtra(Constant.KEY_SUB_TITLE, favInfoSubHeading);
                intent.putExtra(Constant.KEY_DESCRIPTION_TITLE, favInfoDescription);
                intent.putExtra(Constant.KEY_YEAR_ID, yearId);
                intent.putExtra(Constant.KEY_PAPER_ID, paperSetId);
                intent.putExtra(Constant.KEY_SUBJECT_NAME, subName);
                intent.putExtra(Constant.KEY_SUBJECT_ID, subId);
                intent.putExtra(Constant.KEY_HIDDEN, isHidden);
                intent.putExtra(Constant.KEY_SLECTED_QUE, selectedQuestionIndex);
                intent.putExtra(Constant.KEY_SLECTED_SECTION, selectedSectionIndex);
                intent.putExtra(Constant.KEY_PAPER_NAME, paperSetName);
                startActivity(intent);
                break;
            case R.id.im_back:
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "PP QA Back", null);
                finish();
                break;
        }
    }

    /**
     * The pager calls this on every scroll frame, so the event can be logged many times for a
     * single swipe.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "Question View", "Previous Paper");
    }

    /**
     * Records a view count of "1" for the newly shown question and this user, then repeats the
     * toggle-versus-name decision from setAdapter for that question's paper set.
     */
    @Override
    public void onPageSelected(int position) {
        QuestionCountDBController.getInstance(getApplicationContext()).insertQuestionCount(quesList.get(position).getQuestionId(),
                Preference.getInstance(getApplicationContext()).getUserId(), "1");
        if (moduleStatusDBController.isSubjectExist(Constant.MODULE_CODE_SOLVED_PAPER, quesList.get(position).getPaperSetId())) {
            toggle.setVisibility(View.GONE);
            txtChapterName.setVisibility(View.VISIBLE);
            txtChapterName.setText(quesList.get(position).getPaperSetName());
        } else {
            toggle.setVisibility(View.VISIBLE);
            txtChapterName.setVisibility(View.GONE);
        }
        FireBaseDataController.getInstance(this).isExist("pre_paper_Question_view");
    }


    /**
     * Registers this activity as the retry handler, so the dialog's retry goes to onRetryClick.
     */
    private void showAlertInternet() {
        Utility.dailogInetrnet(this);
        Utility.setOnRetryClick(this);

    }

    /**
     * Only one radio in the group can be checked, so each change runs one show or hide branch and
     * recolours the other button blue.
     */
    private void showHideQue() {
        toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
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

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Fetches the database instance again and re-registers the see-answer callback on the existing
     * adapter.
     */
    @Override
    public void onResume() {
        super.onResume();
        databaseManager = DatabaseManager.getInstance(this);
        mAdapter.setSeeAnswerCall(this);

    }

    /**
     * The failing sheet is dismissed before the generic error snackbar is shown, so the snackbar
     * is not left behind the sheet.
     */
    @Override
    public void onErrorCaution(View view, int position, String error, BottomSheetDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "PP Question Caution", "Failure");
        Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
    }

    /**
     * Example: with an image path the text goes through shareContent, which adds the signature;
     * with a null or empty path, only the message text is shared.
     */
    @Override
    public void onItemShareClick(View view, int position, String imagPath, BottomSheetDialog dialog) {
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "PP Question Share", null);
        String ansText = "Hi,\nI found this question from " + favInfoDescription + " solved paper on " + getResources().getString(R.string.app_name) +
                " app.\nGet the app from: " + Constant.playStoreUrl;
        if (imagPath != null && !imagPath.isEmpty()) {
            shareContent(imagPath, dialog, ansText);
        } else {
            Utility.shareContent(this, ansText, "");
        }
    }

    /**
     * Saves the message and position and clears btnClick, so a later retry takes the caution
     * branch in onRetryClick. A message equal to the not_empty string dismisses the sheet and
     * shows that text without posting.
     */
    @Override
    public void onItemCaution(View view, int position, String msg, BottomSheetDialog dialog) {
        this.messageRadio = msg;
        btnClick = "";
        positionMark = position;
        if (messageRadio.equalsIgnoreCase(getResources().getString(R.string.not_empty))) {
            dialog.dismiss();
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.not_empty));
        } else {
            if (Utility.checkInternetConnection(this)) {
                // The request runs in PostCaution. Offline, the sheet is closed and the internet
                // dialog is shown instead.
                new PostCaution(preference.getHeader(), getCautionModel(position, msg), dialog).execute();
            } else {
                dialog.dismiss();
                showAlertInternet();
            }
        }
    }

    /**
     * Success needs a non-null response whose form result reports entry status true; every other
     * case shows the generic error. Both paths dismiss the progress dialog field, not the bottom
     * sheet.
     */
    @Override
    public void onNextCaution(final RfCaution rfCaution) {
        if (rfCaution != null && rfCaution.getFormResult().getEntryStatus()) {

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            AnalyticsUtil.getInstance().trackEvent(screenEvent, "PP Question Caution", "Success");
            Utility.showSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.caution_marked_successfully));
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
        }
    }

    /**
     * Keeps the question unfavourited locally but stores FAILURE status. A FAILURE record with
     * isFavourite 0 falls into the unmark branch of syncFavStatus when it is resent.
     */
    @Override
    public void onErrorUnFavourite(final RfFavourite rfFavorite, final int position) {
        final QuestionIndexModel model = getFavModel(position);
        model.setSyncStatus(Constant.FAILURE_STATUS);
        model.setIsFavourite(0);
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "PP Question UnFav", Constant.FAILURE_STATUS);
        databaseManager.updateFavSyncQuestionPaperIndex(model);
        databaseManager.insertUpdateFavForQuesPaper(model);
    }

    /**
     * The record is updated only when the response, its form result and entry status are non-null
     * and getStatus is true; otherwise the status written at tap time stays.
     */
    @Override
    public void onNextUnFavourite(final RfFavourite rfFavorite, final int position) {
        final QuestionIndexModel model = getFavModel(position);
        if (rfFavorite != null && rfFavorite.getFormResult() != null && rfFavorite.getFormResult().getEntryStatus() != null && rfFavorite.getStatus()) {
            model.setSyncStatus(Constant.SUCCESS_STATUS);
            model.setIsFavourite(0);
            AnalyticsUtil.getInstance().trackEvent(screenEvent, "PP Question UnFav", Constant.SUCCESS_STATUS);
            databaseManager.updateFavSyncQuestionPaperIndex(model);
            databaseManager.insertUpdateFavForQuesPaper(model);
        }
    }


    /**
     * Keeps the favourite locally with FAILURE status, which matches the mark branch of
     * syncFavStatus.
     */
    @Override
    public void onErrorFavourite(RfFavourite rfFavourite, int position) {
        final QuestionIndexModel model = getFavModel(position);
        model.setSyncStatus(Constant.FAILURE_STATUS);
        model.setIsFavourite(1);
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "PP Question Fav", Constant.FAILURE_STATUS);
        databaseManager.insertUpdateFavForQuesPaper(model);
        databaseManager.updateFavSyncQuestionPaperIndex(model);
    }

    /**
     * Applies the same success check as onNextUnFavourite, writing isFavourite 1 and SUCCESS
     * status.
     */
    @Override
    public void onNextFavourite(RfFavourite rfFavourite, int position) {
        final QuestionIndexModel model = getFavModel(position);
        if (rfFavourite != null && rfFavourite.getFormResult() != null && rfFavourite.getFormResult().getEntryStatus() != null && rfFavourite.getStatus()) {
            model.setSyncStatus(Constant.SUCCESS_STATUS);
            model.setIsFavourite(1);
            AnalyticsUtil.getInstance().trackEvent(screenEvent, "PP Question Fav", Constant.SUCCESS_STATUS);
            databaseManager.insertUpdateFavForQuesPaper(model);
            databaseManager.updateFavSyncQuestionPaperIndex(model);
        }
    }

    /**
     * Resolves a callback position across both lists. Example: with 20 questions, position 5 is
     * quesList[5] and position 22 is quesFav[2].
     */
    private QuestionIndexModel getFavModel(int position) {
        // Positions past the end of quesList refer to quesFav entries sent by syncFavStatus.
        if (position < quesList.size()) {
            return quesList.get(position);
        }
        return quesFav.get(position - quesList.size());
    }

    /**
     * Builds the caution payload from the question at this position and the user ids in
     * preferences. Example: display index 12 with text "Typo" gives the description "Source -
     * Question Paper , Index No - 12 Typo".
     */
    public CautionModel getCautionModel(int position, String ansText) {
        QuestionIndexModel model = quesList.get(position);
        CautionModel qCautionModel = new CautionModel();
        qCautionModel.setUserID(preference.getUserId());
        qCautionModel.setBoardID(preference.getBoardId());
        qCautionModel.setMediumID(preference.getMediumId());
        qCautionModel.setClassID(preference.getClassId());
        qCautionModel.setPaperSetID(model.getPaperSetId());
        qCautionModel.setQuestionID(model.getQuestionId());
        qCautionModel.setQuestionModuleType("Question Paper");
        qCautionModel.setSegmentType("1");
        qCautionModel.setTextBookID(model.getBookMasterID());
        qCautionModel.setChepterID(model.getChapterID());
        qCautionModel.setExerciseID(model.getTopicID());
        qCautionModel.setTextBookID(model.getBookMasterID());
        qCautionModel.setYearID(yearId);
        // Sub-questions are sent as type "2" and all other questions as type "1".
        if (model.isSubQuestion()) {
            qCautionModel.setQuestionType("2");
        } else {
            qCautionModel.setQuestionType("1");
        }
        qCautionModel.setCautionDescription("Source - Question Paper , Index No - " + model.getDisplayIndex() + " " + ansText);
        return qCautionModel;
    }

    /**
     * Toggles the favourite state and writes it locally at once, whether or not a request is sent.
     * Online, SUCCESS is stored and the response callbacks may later overwrite it; offline,
     * FAILURE is stored so syncFavStatus resends it on a later open.
     */
    @Override
    public void onItemFavouriteClick(View view, int position, CheckBox fav_question) {
        final QuestionIndexModel model = quesList.get(position);
        positionMark = position;
        String questionId = model.getQuestionId();
        // Question type uses the same 2 for sub-question, 1 otherwise rule as getCautionModel.
        int questionType = 0;
        if (model.isSubQuestion()) {
            questionType = 2;
        } else {
            questionType = 1;
        }
        int isFev = model.getIsFavourite();
        model.setFavInfoHeading(favInfoHeading);
        model.setFavInfoDesc(favInfoDescription);
        // Appended on every tap, so quesFav grows by one entry per click.
        quesFav.add(model);

        // isFavourite 0 means not yet a favourite, so the tap marks it; any other value unmarks
        // it.
        if (isFev == 0) {
            btnClick = "mark";
            String syncStatus;
            if (Utility.checkInternetConnection(this)) {
                syncStatus = Constant.SUCCESS_STATUS;
                univarsalMethods1.markFavourite(preference.getHeader(), questionId, questionType, position);
            } else {
                syncStatus = Constant.FAILURE_STATUS;
                Utility.showSnackBar(findViewById(android.R.id.content), getString(R.string.offline_fav_marked));
            }
            model.setSyncStatus(syncStatus);
            model.setIsFavourite(1);
            databaseManager.insertUpdateFavForQuesPaper(model);
            databaseManager.updateFavSyncQuestionPaperIndex(model);
            // The checkbox is set by hand to the new state, so it matches the local record without
            // waiting for the network.
            fav_question.setChecked(true);

        } else {
            btnClick = "unMark";
            String syncStatus;
            if (Utility.checkInternetConnection(this)) {
                syncStatus = Constant.SUCCESS_STATUS;
                univarsalMethods1.unMarkFavourite(preference.getHeader(), questionId, questionType, position);
            } else {
                syncStatus = Constant.FAILURE_STATUS;
                Utility.showSnackBar(findViewById(android.R.id.content), getString(R.string.offline_fav_marked));
            }
            model.setSyncStatus(syncStatus);
            model.setIsFavourite(0);
            databaseManager.insertUpdateFavForQuesPaper(model);
            databaseManager.updateFavSyncQuestionPaperIndex(model);
            fav_question.setChecked(false);
        }
    }

    /**
     * Appends a signature to the message, e.g. "\n\nThanks,\n" followed by the title-cased user
     * name, then shares the image with that text. When no installed app can handle the intent, the
     * sheet is closed and an error is shown.
     */
    private void shareContent(String imagePath, BottomSheetDialog dialog, String ansString) {
        String signature = "\n\nThanks,\n" + Utility.toTitleCase(Preference.getInstance(this).getUserName());
        ansString = ansString + signature;
        Intent imageIntent = Utility.getShareIntent(getApplicationContext(), imagePath, ansString);
        if (imageIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(imageIntent);
        } else {
            dialog.dismiss();
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.app_not_installed));
        }
    }

    /**
     * After dispose in onPause, the composite stays disposed, so RxJava disposes at once anything
     * added to it later in this activity's life.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * A second dispose on an already disposed CompositeDisposable does nothing, so calling it here
     * after onPause is harmless.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Runs univarsalMethods1.postCaution on the AsyncTask background thread with the header,
     * payload and sheet captured at creation.
     */
    public class PostCaution extends AsyncTask<Void, Void, Void> {
        public String header;
        public CautionModel model;
        public BottomSheetDialog dialog;

        public PostCaution(String header, CautionModel model, BottomSheetDialog dialog) {
            this.header = header;
            this.model = model;
            this.dialog = dialog;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            univarsalMethods1.postCaution(header, model, dialog);
            return null;
        }
    }

    /**
     * Repeats the last action recorded in btnClick for positionMark, but only when the connection
     * is back; otherwise the retry does nothing. A new BottomSheetDialog is passed to the caution
     * call because the original sheet was dismissed before the internet dialog opened.
     */
    @Override
    public void onRetryClick() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        final QuestionIndexModel model = quesList.get(positionMark);
        String questionId = model.getQuestionId();
        int questionType = 0;
        if (model.isSubQuestion()) {
            questionType = 2;
        } else {
            questionType = 1;
        }
        // "mark" is compared exactly, while equalsIgnoreCase lets the stored "unMark" match
        // "unmark". The empty string set by onItemCaution reaches the caution branch.
        if (btnClick.equals("mark")) {
            if (Utility.checkInternetConnection(this)) {
                univarsalMethods1.markFavourite(preference.getHeader(), questionId, questionType, positionMark);
            }
        } else if (btnClick.equalsIgnoreCase("unmark")) {
            if (Utility.checkInternetConnection(this)) {
                univarsalMethods1.unMarkFavourite(preference.getHeader(), questionId, questionType, positionMark);
            }
        } else {
            if (Utility.checkInternetConnection(this)) {
                new PostCaution(preference.getHeader(), getCautionModel(positionMark, messageRadio), dialog).execute();
            }
        }
    }

    /**
     * Replaces quesFav with the unsynced favourites from the database and resends each one while
     * online. Positions are offset by quesList.size(), so the response callbacks look them up
     * through getFavModel. When the list is null, nothing is sent.
     */
    private void syncFavStatus() {
        quesFav = databaseManager.getFavouriteQPaperNonSyncList();
        if (quesFav != null) {
            for (int i = 0; i < quesFav.size(); i++) {
                String questionId = quesFav.get(i).getQuestionId();
                int questionType = quesFav.get(i).getQuestionType();
                // An entry with FAILURE status that is still a favourite is resent as a mark; any
                // other entry is resent as an unmark.
                if (quesFav.get(i).getSyncStatus().equalsIgnoreCase(Constant.FAILURE_STATUS) && quesFav.get(i).getIsFavourite() != 0) {
                    if (Utility.checkInternetConnection(this)) {
                        // The position passed is offset past the end of quesList, so the response
                        // callbacks resolve it to this quesFav entry.
                        univarsalMethods1.markFavourite(preference.getHeader(), questionId, questionType, quesList.size() + i);
                        // The adapter is refreshed after each request is sent; the local record is
                        // updated later by the response callbacks.
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (Utility.checkInternetConnection(this)) {
                        univarsalMethods1.unMarkFavourite(preference.getHeader(), questionId, questionType, quesList.size() + i);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Reveals one question by setting its click flag and sets isHidden to true; the adapter is not
     * refreshed here.
     */
    @Override
    public void onSeeAnswerClick(View view, int pos) {
        quesList.get(pos).setClick(true);
        isHidden = true;
    }

    /**
     * Sets or clears the click flag on every question and refreshes the adapter once. Both
     * branches log the same "PP Show Answer" event.
     */
    public void clickShowHide(final boolean isShow) {

        if (isShow) {
            AnalyticsUtil.getInstance().trackEvent(screenEvent, "PP Show Answer", null);
            for (int i = 0; i < quesList.size(); i++) {
                quesList.get(i).setClick(true);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            AnalyticsUtil.getInstance().trackEvent(screenEvent, "PP Show Answer", null);
            for (int i = 0; i < quesList.size(); i++) {
                quesList.get(i).setClick(false);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
