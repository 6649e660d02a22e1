/*
 * Shows the solved questions of one textbook topic as swipeable pages, backed by a local database
 * cache and refreshed from the server. Startup reads the launch extras, wires the views and loads
 * the cached questions for the topic. If the cache has questions it shows them and refreshes
 * quietly when a sync is due; otherwise it fetches with a progress dialog, or offers a retry when
 * offline. Each fetch rewrites the cached chapter and question rows and rebuilds the pager
 * adapter. Favourite, caution and share actions come from the adapter, and favourite changes are
 * saved locally with a sync status so pending ones are resent on the next start.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.DatabaseManager;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.database.ModuleStatusDBController;
import com.velvitec.smartstudy.database.SyncDBController;
import com.velvitec.smartstudy.model.CautionModel;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.questionsgrid.QuesSolGridActivity;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfcaution.RfCaution;
import com.velvitec.smartstudy.repository.pojo.rffavourite.RfFavourite;
import com.velvitec.smartstudy.repository.pojo.rfsolutionquesans.RfSolutionQuesAns;
import com.velvitec.smartstudy.repository.pojo.rfsolutionquesans.SBQTMasterQuestionsViewList;
import com.velvitec.smartstudy.repository.pojo.rfsolutionquesans.SolutionQuestionList;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.repository.server.rf.RfClient;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Logging;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.UnivarsalMethods1;
import com.velvitec.smartstudy.utility.Utility;

import androidx.appcompat.app.AppCompatActivity;
import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.Disposable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.app.ActivityCompat;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for its own view clicks, pager page changes, the result callbacks of UnivarsalMethods1,
 * the adapter's item actions and the internet-retry dialog, so all of these run on this activity
 * instance.
 */
public  class QuesAnsSolutionActivity extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, UnivarsalMethods1.onResponse, QuesAnsSolAdapter.onSeeAnswerClick, Utility.onRetryButtonClick {
    // header UI
    private ImageView imBack;
    private RadioGroup toggle;
    private RadioButton rbShow,rbHide;
    private ImageView imgViewQues;

    /**
     * Sent as the download flag of every question request; nothing in this class sets it to true.
     */
    private boolean isDownload=false;
    private QuesAnsSolAdapter mAdapter;
    private String chapterId, chapterTopicId, favInfoHeading, favInfoSubHeading, favInfoDescription;
    /**
     * quesSolList holds the pages of the current topic and is what pager positions index. quesFav
     * holds the non-synced rows loaded by syncFavStatus, plus models appended on favourite clicks,
     * and is indexed through negative positions in getFavModel.
     */
    private List<QuestionIndexModel> quesSolList,quesFav;
    private int currentPosition;
    private ProgressDialog dialog;
    private TextView tx_next, tx_previous, tx_next_2, tx_previous_2, tx_done;
    private RelativeLayout rr_favorite, rr_grid, rr_viewpager_indicator, rlOverlay;
    /**
     * Static, so the values are shared by every instance of this activity and readable from other
     * classes.
     */
    public static String chapID, textBookId;
    private Preference preference;
    /**
     * Expected exercise count from the extras, compared with the offline count in inItUi.
     */
    private int exerciseCount=0;
    private  int selectedPosition=0;
    private List<QuestionGridModel> gridModelList;
    public TextView txtChapterName;
    /**
     * Positions whose answer was revealed one at a time; onSeeAnswerClick adds each position at
     * most once.
     */
    public   ArrayList<Integer> indexes = new ArrayList<>();
    /**
     * Stays true unless the extras or the toggle set it to false; its value is copied into every
     * question's click flag by clickShowHide.
     */
    public boolean isHidden=true;
    public UnivarsalMethods1 univarsalMethods;
    public ModuleStatusDBController moduleStatusDBController;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ques_answer);
        // Must be set before inItUi, because inItUi may start a request through getQuesAns.
        apiInterface = ApiClient.getClient().create(RfApi.class);
        univarsalMethods = new UnivarsalMethods1(QuesAnsSolutionActivity.this);
        FireBaseDataController.getInstance(this).isExist("tb_Question_View");
        // The shared controller is created on demand so insertDataActivity always has an instance
        // to call.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();

        moduleStatusDBController = ModuleStatusDBController.getInstance(this);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings while
        // restrictScreenShot is on.
        if (RfClient.restrictScreenShot) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            favInfoHeading = bundle.getString(Constant.KEY_HEADING_TITLE);
            favInfoSubHeading = bundle.getString(Constant.KEY_SUB_TITLE);
            favInfoDescription = bundle.getString(Constant.KEY_DESCRIPTION_TITLE);
            chapID = bundle.getString(Constant.KEY_CHAPTER_ID);
            textBookId = bundle.getString(Constant.KEY_TEXTBOOK_ID);
            currentPosition = bundle.getInt(Constant.KEY_CURRENT_POSITION);
            exerciseCount = bundle.getInt(Constant.KEY_EXERCISE_COUNT);
            // Both selection indexes fall back to -1 when the caller did not pass them, and
            // isHidden falls back to true.
            selectedQuestionIndex = bundle.getInt(Constant.KEY_SLECTED_QUE,-1);
            selectedSectionIndex = bundle.getInt(Constant.KEY_SLECTED_SECTION,-1);
            isHidden = bundle.getBoolean(Constant.KEY_HIDDEN,true);
        }

        // Order matters: inItUi reads the toggle and radio buttons found by inItHeader, and
        // syncFavStatus needs the preference and databaseManager that inItUi creates.
        inItHeader();
        inItUi();
        syncFavStatus();
        // When the chapter is recorded for MODULE_CODE_TB, the show/hide toggle is replaced by the
        // chapter name; onPageSelected applies the same rule on every page change.
        if (moduleStatusDBController.isChapterExist(Constant.MODULE_CODE_TB, textBookId, chapID)) {
            toggle.setVisibility(View.GONE);
            txtChapterName.setVisibility(View.VISIBLE);
        } else {
            toggle.setVisibility(View.VISIBLE);
            txtChapterName.setVisibility(View.GONE);
        }

    }

    /**
     * Asks only for write storage; the answer arrives in onRequestPermissionsResult under
     * REQUEST_CODE_ASK_PERMISSIONS.
     */
    public void askForStoragePermission() {
        ActivityCompat.requestPermissions(QuesAnsSolutionActivity.this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, REQUEST_CODE_ASK_PERMISSIONS);
    }

    private DatabaseManager databaseManager;
    private Disposable disposable;
    private ArrayList<String> arrayListQusetionId;


    private void inItHeader() {
        imBack = findViewById(R.id.im_back);
        toggle = findViewById(R.id.toggle);
        rbShow = findViewById(R.id.rbShow);
        rbHide = findViewById(R.id.rbHide);
        imgViewQues = findViewById(R.id.imgViewQues);
        imgViewQues.setOnClickListener(this);
        imBack.setOnClickListener(this);
    }

    private ViewPager viewPager;
    private int positionMark;


    /**
     * Finds the views, creates the lists, loads the questions from cache or server and applies the
     * initial show/hide state.
     */
    private void inItUi() {

        arrayListQusetionId = new ArrayList<>();
        preference = Preference.getInstance(QuesAnsSolutionActivity.this);
        databaseManager = DatabaseManager.getInstance(this);
        viewPager = findViewById(R.id.viewPager);
        dialog = new ProgressDialog(this, R.style.ProgressDialogStyle);
        tx_next = findViewById(R.id.tx_next);
        tx_previous = findViewById(R.id.tx_previous);
        tx_next_2 = findViewById(R.id.tx_next_2);
        tx_previous_2 = findViewById(R.id.tx_previous_2);
        tx_done = findViewById(R.id.tx_done);
        txtChapterName = findViewById(R.id.txtChapterName);
        rr_grid = findViewById(R.id.rr_grid);
        rr_viewpager_indicator = findViewById(R.id.rr_viewpager_indicator);
        rlOverlay = findViewById(R.id.rlOverlay);
        rr_favorite = findViewById(R.id.rr_favorite);

        tx_next.setOnClickListener(this);
        tx_previous.setOnClickListener(this);
        tx_next_2.setOnClickListener(this);
        tx_previous_2.setOnClickListener(this);
        tx_done.setOnClickListener(this);
        rlOverlay.setOnClickListener(this);

        tx_previous.setOnClickListener(this);
        // The lists start empty so later code has lists to work with before any data has loaded.
        quesSolList = new ArrayList<>();
        gridModelList = new ArrayList<>();
        quesFav = new ArrayList<>();
        questionIndexModels = new ArrayList<>();
        mAdapter = new QuesAnsSolAdapter(this, quesSolList, preference, favInfoDescription);
        viewPager.setOnPageChangeListener(this);
        // Chapter and topic ids come from the preferences, not from the launch extras.
        chapterId = preference.getChapterId();
        chapterTopicId = preference.getChapterTopicId();
        checkAppGuideCondition();
        // Coming back from the grid: the flag is cleared and saved so the next launch takes the
        // normal path, and the pager opens at the question index passed in the extras.
        if(preference.isFromGrid()){
            preference.setFromGrid(false);
            preference.save(this);
            preference.getQuestionIndex();
            gridModelList = databaseManager.getQuestionListByChapterId(chapterId);
            quesSolList=   databaseManager.getQuesIndexListByChapterTopicId(chapterTopicId);
            mAdapter = new QuesAnsSolAdapter(this, quesSolList, preference, favInfoDescription);
            mAdapter.setSeeAnswerCall(QuesAnsSolutionActivity.this);
            viewPager.setAdapter(mAdapter);
            viewPager.setCurrentItem(selectedQuestionIndex);
        }else{
            // check offline exercise count
            if (databaseManager.getOfflineListCount(chapterId) == exerciseCount) {
                gridModelList = databaseManager.getQuestionListByChapterId(chapterId);
                quesSolList = databaseManager.getQuesIndexListByChapterTopicId(preference.getTopicId());
                mAdapter = new QuesAnsSolAdapter(this, quesSolList, preference, favInfoDescription);
                mAdapter.setSeeAnswerCall(QuesAnsSolutionActivity.this);
                viewPager.setAdapter(mAdapter);
                viewPager.setCurrentItem(0);
            }
            // With cached questions the pager is filled and getQueAnsData(false) refreshes only if
            // a sync is due. With none, the fetch shows a progress dialog when online, and a retry
            // dialog appears when offline.
            gridModelList = databaseManager.getQuestionListByChapterId(chapterId);
            quesSolList = databaseManager.getQuesIndexListByChapterTopicId(preference.getTopicId());
            if(quesSolList!=null&&quesSolList.size()>0){
                mAdapter = new QuesAnsSolAdapter(this, quesSolList, preference, favInfoDescription);
                mAdapter.setSeeAnswerCall(QuesAnsSolutionActivity.this);
                viewPager.setAdapter(mAdapter);
                viewPager.setCurrentItem(0);
                txtChapterName.setText(quesSolList.get(0).getChapterTopicName());
                getQueAnsData(false);
            }else{
                if (Utility.checkInternetConnection(this)) {
                    getQueAnsData(true);
                } else {
                    // show alert dialog if internet is not available
                    showQueAnsInternetDialog();
                }
            }



        }




        // The non-default state is applied before the listener is registered, so these setChecked
        // calls do not fire it. For example, isHidden false checks rbHide, colours it white and
        // colours rbShow blue.
        if(!isHidden){
            clickShowHide(isHidden);
            rbHide.setChecked(!isHidden);
            rbShow.setChecked(isHidden);
            rbHide.setTextColor(getResources().getColor(R.color.white));
            rbShow.setTextColor(getResources().getColor(R.color.btn_blue));
        }

        // The checked button turns white and the other blue. rbShow sets isHidden to true and
        // rbHide sets it to false, and each applies the new state to every question.
        toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (rbShow.isChecked()) {
                    isHidden=true;
                    rbShow.setTextColor(getResources().getColor(R.color.white));
                    clickShowHide(isHidden);
                } else {
                    rbShow.setTextColor(getResources().getColor(R.color.btn_blue));
                }

                if (rbHide.isChecked()) {
                    isHidden=false;
                    clickShowHide(isHidden);
                    rbHide.setTextColor(getResources().getColor(R.color.white));
                } else {
                    rbHide.setTextColor(getResources().getColor(R.color.btn_blue));
                }
            }
        });

    }

    /**
     * The guide overlay stays visible until the rlOverlay or tx_done click saves the flag.
     */
    private void checkAppGuideCondition() {
        if (!preference.isIscheckQuestionBankScreen()) {
            rlOverlay.setVisibility(View.VISIBLE);
        } else {
            rlOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Reason text chosen in the caution sheet; set by onItemCaution and read by getCautionModel.
     */
    private String messageRadio;
    // Get caution model
    public CautionModel getCautionModel() {
        // Reads positionMark and messageRadio, which onItemCaution stores first, so a resend from
        // onRetryClick reports the same question and reason.
        QuestionIndexModel model = quesSolList.get(positionMark);
        CautionModel model1 = new CautionModel();
        model1.setUserID(preference.getUserId());
        model1.setBoardID(preference.getBoardId());
        model1.setMediumID(preference.getMediumId());
        model1.setClassID(preference.getClassId());
        model1.setPaperSetID(model.getPaperSetId());
        model1.setQuestionID(model.getQuestionId());
        model1.setQuestionModuleType("TextBook Solution");
        model1.setSegmentType("1");
        model1.setSubjectID(model.getSubId());
        model1.setTextBookID(textBookId);
        model1.setChepterID(chapID);
        model1.setExerciseID(model.getChapterTopicId());
        model1.setYearID(model.getYearID());
        // This second setTextBookID call replaces the first, so the value sent is the question's
        // book master ID.
        model1.setTextBookID(model.getBookMasterID());
        model1.setQuestionType("4");
        // For example, display index "5" and reason "Wrong answer" give "Source - TextBook
        // Solution , Index No - 5 Wrong answer".
        model1.setCautionDescription("Source - TextBook Solution , Index No - " + model.getDisplayIndex() + " " + messageRadio);
        return model1;
    }

        public RfApi apiInterface;
    private String screenEvent = "TB Que Ans Presentation";
    public int selectedQuestionIndex,selectedSectionIndex;


    /**
     * Builds the image folder under the app files directory; ids "B", "C", "T" give
     * <filesDir>/<img_path>/TextBookSolutions/B/C/T. It returns "0" when building the path throws.
     */
    public String getPath(String textBookMasterId,String chapterId,String topicId) {
        String path="0";
        try{
            path=getFilesDir().getPath() + "/" + getString(R.string.img_path) + "/TextBookSolutions" + "/"+textBookMasterId + "/"+chapterId + "/"+topicId;
        }catch (Exception e){

        }

        return path;
    }
    @Override
    public void onItemCaution(View view, int position, String messageRadio, BottomSheetDialog dialog) {
        // The position and reason are stored so getCautionModel and a later retry can rebuild the
        // same report.
        QuestionIndexModel model = quesSolList.get(position);
        positionMark = position;
        this.messageRadio = messageRadio;
        // A reason equal to the not_empty string resource is rejected, and that same text is shown
        // as the error.
        if (messageRadio.equalsIgnoreCase(getResources().getString(R.string.not_empty))) {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.not_empty));
        } else {

            if (Utility.checkInternetConnection(this)) {
                // PostCaution runs the caution call in doInBackground, off the main thread.
                new PostCaution(preference.getHeader(), getCautionModel(), dialog).execute();
            } else {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                showCautionAlertInternet();
            }
        }
    }

    /**
     * Method to show alert dialog
     */
    private void showCautionAlertInternet() {

        // Registers this activity as the retry handler, so the dialog's retry runs onRetryClick
        // and resends the caution.
        Utility.dailogInetrnet(QuesAnsSolutionActivity.this);
        Utility.setOnRetryClick(this);

    }

    /**
     * Method to initiate sharing content
     */
    @Override
    public void onItemShareClick(View view, int position, String fileName, BottomSheetDialog dialog) {
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Question Share", null);
        String messsage = "Hi,\nI found this solution for " + preference.getTextBookName() + " on "
                + getResources().getString(R.string.app_name)
                + " app. It has complete and quality textbook solutions for all our course books. Download the app from " + Constant.playStoreUrl + "\n";

        // Without an image file only the text message is shared.
        if (fileName == null || fileName.isEmpty()) {
            Utility.shareContent(QuesAnsSolutionActivity.this,messsage,"");
        } else {
            shareContent(fileName, dialog, messsage);
        }

    }

    @Override
    public void onItemFavouriteClick(View view, int position, CheckBox cb) {
        // Toggles the favourite from the model's current flag. When online the request uses the
        // pager position, which is non-negative, so the callbacks resolve the model from
        // quesSolList. When offline the row is saved with FAILURE status, and syncFavStatus
        // resends it on the next start.
        QuestionIndexModel model = quesSolList.get(position);
        String quesId = model.getQuestionId();
        int type = model.getIsFavourite();
        model.setFavInfoHeading(favInfoHeading);
        model.setFavInfoSubHeading(favInfoSubHeading);
        model.setFavInfoDesc(favInfoDescription);
        quesFav.add(model);
        if (type == 0) {
            String status = Constant.SUCCESS_STATUS;
            if (Utility.checkInternetConnection(QuesAnsSolutionActivity.this)) {
                univarsalMethods.markFavourite(preference.getHeader(), quesId, 4, position);
            } else {
                status = Constant.FAILURE_STATUS;
                Utility.showSnackBar(findViewById(android.R.id.content),getString(R.string.offline_fav_marked));
            }

            // The local row and the checkbox change at once; the server callbacks overwrite the
            // sync status later.
            model.setSyncStatus(status);
            model.setIsFavourite(1);
            databaseManager.updateFavSyncQuestionIndex(model);
            databaseManager.insertUpdateFav(model);
            cb.setChecked(true);
        } else {
            String status = Constant.SUCCESS_STATUS;
            if (Utility.checkInternetConnection(QuesAnsSolutionActivity.this)) {
                univarsalMethods.unMarkFavourite(preference.getHeader(), quesId, 4, position);
            } else {
                status = Constant.FAILURE_STATUS;
                Utility.showSnackBar(findViewById(android.R.id.content),getString(R.string.offline_fav_marked));
            }

            model.setSyncStatus(status);
            model.setIsFavourite(0);
            databaseManager.insertUpdateFav(model);
            databaseManager.updateFavSyncQuestionIndex(model);
            cb.setChecked(false);
        }

    }

    /**
     * Method to show Question ans Solution Internet Dialog
     */
    private void showQueAnsInternetDialog() {
        // Retry runs the fetch again with the progress dialog.
        Utility.dailogInetrnet(QuesAnsSolutionActivity.this);
        Utility.setOnRetryClick(new Utility.onRetryButtonClick() {
            @Override
            public void onRetryClick() {
                getQueAnsData(true);
            }
        });
    }

    private void shareContent(String filePath, BottomSheetDialog dialog, String messsage) {
        // Appends a sign-off with the user's name in title case.
        messsage = messsage + "\n\nThanks,\n" + Utility.toTitleCase(Preference.getInstance(this).getUserName());
        Intent intent = Utility.getShareIntent(getApplicationContext(), filePath, messsage);
        // A null resolveActivity means no installed app can handle the share intent, so the sheet
        // is closed and an error is shown.
        if (intent.resolveActivity(getPackageManager()) == null) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Utility.showErrorSnackBar(findViewById(android.R.id.content),
                    getResources().getString(R.string.app_not_installed));
        } else {
            startActivity(intent);
        }
    }

    public void isStoragePermissionGranted() {
        // Runtime permission checks apply from Android M; the request is made only when read
        // storage is not granted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int READ_EP = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (READ_EP != PackageManager.PERMISSION_GRANTED) {
                askForStoragePermission();
            }


        }
    }

    /**
     * Method to show alert dialog with message
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // The dialog cannot be dismissed by tapping outside; Cancel just closes it.
        new AlertDialog.Builder(QuesAnsSolutionActivity.this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    private static final int REQUEST_CODE_ASK_PERMISSIONS = 100;

    /**
     * Method to check permission
     */
    private boolean checkPermission() {
        // Returns true only when write and read storage are both granted.
        int access_wifi_state = ActivityCompat.checkSelfPermission(
                QuesAnsSolutionActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int access_network_wifi = ActivityCompat.checkSelfPermission(
                QuesAnsSolutionActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        return
                access_wifi_state == PackageManager.PERMISSION_GRANTED &&
                        access_network_wifi == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Method to check permission again
     */
    public void checkStoragePermission() {
        // Below Android M storage permission is granted at install time, so the share starts
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermission()) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_PERMISSIONS);
            } else {
                if (mAdapter != null) {
                    mAdapter.initiateShare();
                }
            }
        } else {
            if (mAdapter != null) {
                mAdapter.initiateShare();
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent();
        switch (view.getId()) {
            case R.id.imgViewQues:{
                // Forwards the chapter, book, hide state and selected indexes this activity
                // received to the grid screen.
                Intent intent = new Intent(QuesAnsSolutionActivity.this, QuesSolGridActivity.class);
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Question Grid Open", null);
                intent.putExtra(Constant.KEY_HEADING_TITLE, favInfoHeading);
                intent.putExtra(Constant.KEY_SUB_TITLE, favInfoSubHeading);
                intent.putExtra(Constant.KEY_DESCRIPTION_TITLE, favInfoDescription);
                intent.putExtra(Constant.KEY_CHAPTER_ID, chapID);
                intent.putExtra(Constant.KEY_TEXTBOOK_ID, textBookId);
                intent.putExtra(Constant.KEY_HIDDEN, isHidden);
                intent.putExtra(Constant.KEY_SLECTED_QUE, selectedQuestionIndex);
                intent.putExtra(Constant.KEY_SLECTED_SECTION, selectedSectionIndex);
                startActivity(intent);
                break;
            }

            // Both this click and tx_done end the guide and save the flag, so
            // checkAppGuideCondition hides the overlay on later launches.
            case R.id.rlOverlay:{
                rr_favorite.setVisibility(View.GONE);
                rr_grid.setVisibility(View.GONE);
                rr_viewpager_indicator.setVisibility(View.GONE);
                rlOverlay.setVisibility(View.GONE);
                preference.setIscheckQuestionBankScreen(true);
                preference.save(QuesAnsSolutionActivity.this);

                break;
            }
            case R.id.tx_done: {
                rr_favorite.setVisibility(View.GONE);
                rr_grid.setVisibility(View.GONE);
                rr_viewpager_indicator.setVisibility(View.GONE);
                rlOverlay.setVisibility(View.GONE);
                preference.setIscheckQuestionBankScreen(true);
                preference.save(QuesAnsSolutionActivity.this);
                break;
            }
            // The guide steps switch which hint is visible: the grid hint here, the favourite hint
            // on tx_previous, and the pager indicator hint on tx_next_2.
            case R.id.tx_next:
            case R.id.tx_previous_2: {
                rr_favorite.setVisibility(View.GONE);
                rr_grid.setVisibility(View.VISIBLE);
                rr_viewpager_indicator.setVisibility(View.GONE);
                break;
            }
            case R.id.tx_previous: {
                rr_favorite.setVisibility(View.VISIBLE);
                rr_grid.setVisibility(View.GONE);
                rr_viewpager_indicator.setVisibility(View.GONE);
                rlOverlay.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.tx_next_2: {
                rr_favorite.setVisibility(View.GONE);
                rr_grid.setVisibility(View.GONE);
                rr_viewpager_indicator.setVisibility(View.VISIBLE);
                rlOverlay.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.im_back: {
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB QA Back", null);
                finish();
            }

        }

    }

    private List<QuestionIndexModel> questionIndexModels;
    private  String exerciseName;
    /**
     * Starts a fetch for the current chapter, with image paths pointing at the local folder for
     * this book, chapter and topic.
     */
    private void getQueAnsData(boolean isProgress) {
        preference.setNotEligibleToSolutionApiCall(true);
        String imagePath= "file://"+ getPath(textBookId,chapID,preference.getTopicId())+"/";
        getQuesAns(preference.getHeader(), chapterId, "00000000-0000-0000-0000-000000000000", imagePath,isDownload, 0, isProgress);
    }

    /**
     * With isProgress true the request always runs behind a blocking dialog. With false it runs
     * only when SyncDBController reports that this chapter's "questionlist" needs a sync.
     */
    private  void getQuesAns(String header, String chapterId, String quesId,String imagePath,Boolean isDownload, int index, boolean isProgress){
        if (isProgress) {
            dialog.setMessage("Please wait");
            dialog.show();
            dialog.setCancelable(false);
        }else{
            if(!SyncDBController.getInstance(this).isNeedToSync(chapterId,"questionlist")){
                return;
            }
        }
        // The synced chapter list from the preferences is sent with each request.
        Call<RfSolutionQuesAns> call = apiInterface.getQuesAnswer(header, chapterId, quesId,imagePath,isDownload,preference.getSyncChapterList());
        call.enqueue(new Callback<RfSolutionQuesAns>() {
            @Override
            public void onResponse(Call<RfSolutionQuesAns> call, Response<RfSolutionQuesAns> response) {

                RfSolutionQuesAns list = response.body();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // A non-empty question list replaces both in-memory lists; any other reply shows
                // an error and leaves the current pages as they are.
                if (list != null && list.getSolutionQuestionList() != null && list.getSolutionQuestionList().size() > 0) {
                    gridModelList = new ArrayList<>();
                    // Recording the sync makes later quiet refreshes skip this chapter until
                    // SyncDBController reports it due again.
                    SyncDBController.getInstance(QuesAnsSolutionActivity.this).addOrUpdateSync(chapterId,"questionlist");
                    quesSolList = new ArrayList<>();

                    // Get all the chapters
                    for (SolutionQuestionList chapter : list.getSolutionQuestionList()) {
                       exerciseName = chapter.getExerciseName();
                        // This overwrites the field, so after the loop it holds the last chapter's
                        // topic id.
                        chapterTopicId = chapter.getChapterTopicId();
                         QuestionGridModel gridModel =  new QuestionGridModel(chapterTopicId,exerciseName, chapterId);
                        gridModel.setIsDownloaded(0);
                        gridModelList.add(gridModel);
                        // Get all the question list
                        for (SBQTMasterQuestionsViewList question : chapter.getsBQTMasterQuestionsViewList()) {
                            String name = question.getChapterTopicName();
                            String quesId = question.getQuestionID();
                            int marks = question.getQuestionMark();
                            String desc = question.getQuestionDescription();
                            String ans = question.getQuestionAnswer();
                            boolean isAnswered = question.getAnswered();
                            int quesIndex = question.getQuestionIndex();
                            int type = question.getQuestionType();
                            String subjectName = question.getSubjectNameDisp();
                            String subId = question.getSubjectID();
                            String userId = preference.getUserId();
                            int favourite = question.getIsFavorite();
                            String pageNumber = question.getQuePageNumber();
                            String displayIndex = question.getDisplayIndex();
                            QuestionIndexModel model = new QuestionIndexModel(chapterTopicId,exerciseName, name, quesId, desc, ans, isAnswered, marks, quesIndex, type, subjectName, favourite,displayIndex);
                            model.setUserId(userId);
                            model.setSubId(subId);
                            model.setFavInfoHeading(favInfoHeading);
                            model.setFavInfoSubHeading(favInfoSubHeading);
                            model.setFavInfoDesc(favInfoDescription);
                            model.setTopicID(question.getTopicID());
                            model.setChapterID(question.getChapterID());
                            model.setYearID(question.getYearID());
                            model.setBookMasterID(question.getBookMasterID());
                            model.setToShowQuestion(String.valueOf(question.getIssToShowQuestion()));
                            model.setSyncStatus(Constant.SUCCESS_STATUS);
                            model.setPageNo(pageNumber);
                            // questionIndexModels is not cleared here, so it collects every
                            // question of every chapter in the reply, together with those of
                            // earlier fetches in this activity instance.
                            questionIndexModels.add(model);
                            gridModel.setQuestions(questionIndexModels);
                            // Only questions of the topic saved in the preferences become pages.
                            if(preference.getTopicId().equals(chapterTopicId)){
                                quesSolList.add(model);
                            }

                        }
                    }
                    // The chapters and all questions are written to the cache, which the next
                    // launch reads in inItUi.
                    databaseManager.insertUpdateTextbookSolChapter(gridModelList);
                    databaseManager.insertUpdateSolutionIndex(questionIndexModels);
                    if(quesSolList!=null&&quesSolList.size()>0){
                        txtChapterName.setText(quesSolList.get(0).getChapterTopicName());
                    }
                    mAdapter = new QuesAnsSolAdapter(QuesAnsSolutionActivity.this, quesSolList, preference, favInfoDescription);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setSeeAnswerCall(QuesAnsSolutionActivity.this);
                    viewPager.setAdapter(mAdapter);
                    // index is 0 when the call comes from getQueAnsData, so the pager opens at the
                    // first question.
                    viewPager.setCurrentItem(index);
                    preference.setQuestionIndex(0);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                } else if (list != null && list.getSolutionQuestionList() != null && list.getSolutionQuestionList().size() > 0) {
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), "Sorry no data available");
                } else {
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<RfSolutionQuesAns> call, Throwable t) {
                // A network failure closes the progress dialog and, with no questions shown, offers
                // a retry. The cache is left as it was.
                call.cancel();
                String msg = "Exit " + t.getMessage();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (quesSolList == null || quesSolList.isEmpty()) {
                    showQueAnsInternetDialog();
                }
            }
        });
    }



    /**
     * Wraps UnivarsalMethods1.postCaution so it runs on a background thread with the header, the
     * report and the caution sheet.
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
        public Void doInBackground(Void... voids) {
            univarsalMethods.postCaution(header, model, dialog);
            return null;
        }
    }

    /**
     * Method to sync favourites
     */
    private void syncFavStatus() {
        // Favourited rows saved with FAILURE status are re-sent as favourites. Every other
        // non-synced row is re-sent as an unfavourite. Nothing is sent while offline, and the rows
        // stay pending.
        quesFav = databaseManager.getFavouriteNonSyncList();
        // With no pending rows there is nothing to resend.
        if (quesFav == null) {
            return;
        }
        for (int i = 0; i < quesFav.size(); i++) {
            String quesId = quesFav.get(i).getQuestionId();
            // The question type stored with the row is sent, not the fixed type 4 used by
            // onItemFavouriteClick.
            int quesType = quesFav.get(i).getQuestionType();
            if (quesFav.get(i).getSyncStatus().equalsIgnoreCase(Constant.FAILURE_STATUS) && quesFav.get(i).getIsFavourite() == 1) {
                if (Utility.checkInternetConnection(QuesAnsSolutionActivity.this)) {
                    // The loop index is passed as a negative position, so callbacks read the
                    // non-synced list, not the pager list.
                    univarsalMethods.markFavourite(preference.getHeader(), quesId, quesType, -i - 1);
                }
            } else {
                if (Utility.checkInternetConnection(QuesAnsSolutionActivity.this)) {
                    univarsalMethods.unMarkFavourite(preference.getHeader(), quesId, quesType, -i - 1);
                }
            }

        }
    }

    /**
     * Method to show and hide answer
     */
    public void clickShowHide(boolean isHidden) {
        // Each question's click flag is set to the isHidden value, and notifyDataSetChanged
        // redraws the pages. For example, isHidden true sets every flag to true and logs "TB Hide
        // Answer".
        if (isHidden) {
            AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Hide Answer", null);
            for (int i = 0; i < quesSolList.size(); i++) {
                quesSolList.get(i).setClick(true);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Show Answer", null);
            for (int j = 0; j < quesSolList.size(); j++) {
                quesSolList.get(j).setClick(false);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
    public void showToast(Context context, String data) {
        Toast.makeText(context,data,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // Logged on every scroll callback, which can fire many times during one swipe.
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "Question View", "Textbook Solution");
    }
    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int i) {
        FireBaseDataController.getInstance(this).isExist("tb_Question_View");
        selectedPosition =i ;
        Logging.d("currentPosition", "" + i);
        // The id is appended on each selection, so revisiting a page adds it again; the whole list
        // is saved every time.
        String queId = quesSolList.get(i).getQuestionId();
        arrayListQusetionId.add(queId);
        preference.setQuestionIdArrayList(arrayListQusetionId);
        preference.save(QuesAnsSolutionActivity.this);

        if (moduleStatusDBController.isChapterExist(Constant.MODULE_CODE_TB, textBookId, chapID)) {
            toggle.setVisibility(View.GONE);
            txtChapterName.setVisibility(View.VISIBLE);
            txtChapterName.setText(quesSolList.get(i).getChapterTopicName());
        } else {
            toggle.setVisibility(View.VISIBLE);
            txtChapterName.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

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

    @Override
    public void onSeeAnswerClick(View view, int position) {

        // Only this question's flag changes; the index is recorded once even if the answer is
        // revealed again.
        quesSolList.get(position).setClick(true);
        if (!indexes.contains(position))
            indexes.add(position);

    }

    private QuestionIndexModel getFavModel(int position) {
        // Negative positions come from syncFavStatus and map back into quesFav: -1 gives quesFav
        // index 0, -3 gives index 2. Non-negative positions index the pager list.
        return position < 0 ? quesFav.get(-position - 1) : quesSolList.get(position);
    }

    @Override
    public void onErrorFavourite(RfFavourite rfFavourite, int position) {
        // A failed mark is saved as favourite with FAILURE status, so syncFavStatus sends the mark
        // again on the next start.
        QuestionIndexModel model = getFavModel(position);
        String status = Constant.FAILURE_STATUS;
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Question Fav", status);
        model.setSyncStatus(status);
        model.setIsFavourite(1);
        databaseManager.updateFavSyncQuestionIndex(model);
        databaseManager.insertUpdateFav(model);
    }

    @Override
    public void onErrorUnFavourite(RfFavourite rfFavourite, int position) {
        // A failed unmark is saved as not favourite with FAILURE status, which sends syncFavStatus
        // down its unfavourite branch on the next start.
        QuestionIndexModel model = getFavModel(position);
        String status = Constant.FAILURE_STATUS;
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Question UnFav", status);
        model.setSyncStatus(status);
        model.setIsFavourite(0);
        databaseManager.updateFavSyncQuestionIndex(model);
        databaseManager.insertUpdateFav(model);
    }

    @Override
    public void onNextFavourite(RfFavourite rfFavourite, int position) {
        // The empty-list check applies only to pager positions; negative positions read quesFav.
        if (position >= 0 && (quesSolList == null || quesSolList.size() == 0))
            return;
        QuestionIndexModel model = getFavModel(position);
        // The row is updated only when the reply carries an entry status and a true status;
        // otherwise it keeps the status saved before the call.
        if (rfFavourite != null && rfFavourite.getFormResult() != null && rfFavourite.getFormResult().getEntryStatus() != null) {
            if (rfFavourite.getStatus()) {
                String status = Constant.SUCCESS_STATUS;
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Question Fav", status);
                model.setSyncStatus(status);
                model.setIsFavourite(1);
                databaseManager.updateFavSyncQuestionIndex(model);
                databaseManager.insertUpdateFav(model);
            }
        }
    }

    @Override
    public void onNextUnFavourite(RfFavourite rfFavourite, int position) {
        QuestionIndexModel model = getFavModel(position);
        if (rfFavourite != null && rfFavourite.getFormResult() != null && rfFavourite.getFormResult().getEntryStatus() != null) {
            if (rfFavourite.getStatus()) {
                String status = Constant.SUCCESS_STATUS;
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Question UnFav", status);
                model.setSyncStatus(status);
                model.setIsFavourite(0);
                databaseManager.updateFavSyncQuestionIndex(model);
                databaseManager.insertUpdateFav(model);
            }
        }
    }

    @Override
    public void onErrorCaution(View view, int position, String msg, BottomSheetDialog dialog) {
        // Closes the caution sheet passed in, not the progress dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Caution Report", "Failure");
        Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
    }

    @Override
    public void onNextCaution(RfCaution rfCaution) {
        // The dialog dismissed here is the activity's progress dialog field, not the caution
        // sheet.
        if (rfCaution != null && rfCaution.getFormResult() != null && rfCaution.getFormResult().getEntryStatus()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Caution Report", "Success");
            Utility.showSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.caution_marked_successfully));

        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Caution Report", "Failure");
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
        }
    }

    @Override
    public void onRetryClick() {
        // Resends the report built from the stored positionMark and messageRadio with a new sheet;
        // nothing happens if still offline.
        BottomSheetDialog dialog = new BottomSheetDialog(QuesAnsSolutionActivity.this);
        if (Utility.checkInternetConnection(QuesAnsSolutionActivity.this)) {
            new PostCaution(preference.getHeader(), getCautionModel(), dialog).execute();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Empty results mean nothing happens. Only the first result is checked, which is
                // write storage when the request came from checkStoragePermission.
                if (grantResults.length > 0) {
                    boolean ReadExternalStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (ReadExternalStorage) {
                        if (mAdapter != null) {
                            mAdapter.initiateShare();
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // When a rationale is due, OK asks again through
                            // isStoragePermissionGranted; otherwise a toast tells the user to
                            // enable storage in settings.
                            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showMessageOKCancel("We need storage permission to share, please allow!",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                isStoragePermissionGranted();
                                            }
                                        });
                            } else {
                                showToast(QuesAnsSolutionActivity.this, "Storage permission needed to perform share, kindly enable it from settings");
                            }
                        }
                    }
                }
                break;
        }
    }

}
