/*
 * Shows a swipeable pager of important questions handed over in the launching intent, fetches the
 * next page from the server when the user reaches the last question, and hands the grown list back
 * to the caller on back. One shared list, myQuestioAndAnswers, is read by the pager and adapter,
 * extended by onSuccess and updated in place by the favourite callbacks. Favourite toggles and
 * caution reports run on small AsyncTasks that call UnivarsalMethods, which was built with this
 * activity as its onResponse listener. Sharing first passes through a storage permission check
 * under request code 100 before the adapter's initiateShare runs.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.importantquestion;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.AlertDialog;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.database.QuestionCountDBController;
import com.velvitec.smartstudy.model.CautionModel;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.adapter.ImportantQuestionDetailAdapter;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.impl.ImpQuestionImpl;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.ImportantQuestionResponse;
import com.velvitec.smartstudy.repository.pojo.rfcaution.RfCaution;
import com.velvitec.smartstudy.repository.pojo.rffavourite.RfFavourite;
import com.velvitec.smartstudy.repository.server.rf.RfClient;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.UnivarsalMethods;
import com.velvitec.smartstudy.utility.Utility;

import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.disposables.Disposable;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the UnivarsalMethods listener for favourite and caution results and as the adapter's
 * callback target for per-item actions.
 */
public class ImprtantQuestionDetailsActivity extends AppCompatActivity implements View.OnClickListener, UnivarsalMethods.onResponse, ImportantQuestionCallBacks {
    public ImportantQuestionDetailAdapter myFavoriteQuestionListAdapter;
    /**
     * Same list object is given to the adapter, mutated by onSuccess, onNextFavourite and
     * onNextUnFavourite, and returned under "list" in onBackPressed.
     */
    public List<ImportantQuestionResponse.ImportantQuestion> myQuestioAndAnswers;
    public Context context;
    public UnivarsalMethods univarsalMethods;
    public Disposable disposable;
    public ImpQuestionImpl impQuestionImpl;
    public Preference preference;
    private ViewPager viewPagerQuestionAndAnswer;
    private ImageView im_back;
    private TextView tvTitleHeader;
    private ArrayList<String> arrayListQusetionId;
    /**
     * Subject id taken from the intent and reused unchanged for every page request.
     */
    private String subIds = "";
    private String screenEvent = "Que Ans Presentation";

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * initilized must run before getIntentData, because setDataAdapter needs the pager, the title
     * view and preference to exist already.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favorite_question_details);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        FireBaseDataController.getInstance(this).isExist("important_Question_view");
        univarsalMethods = new UnivarsalMethods(this);
        // FLAG_SECURE keeps the window out of screenshots and screen recording whenever
        // RfClient.restrictScreenShot is on.
        if (RfClient.restrictScreenShot && android.os.Build.VERSION.SDK_INT >= 11) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The static controller is created lazily when it is null, so insertDataActivity below
        // always has an instance to run on.
        if (SplashActivity.fireBaseDataController == null)
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        SplashActivity.fireBaseDataController.insertDataActivity();
        initilized();
        getIntentData();
    }

    /**
     * Builds each request field as a text/plain body from the stored board, medium and class ids
     * plus the subject id and page number; the trailing true is passed through to ImpQuestionImpl
     * unchanged.
     */
    private void callApi(String subId, int pageIndexIQ) {
        String pageIndexIQs = "" + Constant.pageIndexIQ;
        impQuestionImpl.getImpQues(preference.getHeader(), RequestBody.create(MediaType.parse("text/plain"), preference.getBoardId()),
                RequestBody.create(MediaType.parse("text/plain"), preference.getMediumId()),
                RequestBody.create(MediaType.parse("text/plain"), preference.getClassId()),
                RequestBody.create(MediaType.parse("text/plain"), subId),
                RequestBody.create(MediaType.parse("text/plain"), pageIndexIQ + ""),
                true
        );
    }

    /**
     * Preference is loaded here before any request is built, and impQuestionImpl is created before
     * the page listener can call callApi.
     */
    private void initilized() {
        preference = Preference.getInstance(this);
        arrayListQusetionId = preference.getQuestionIdArrayList();
        context = this;
        viewPagerQuestionAndAnswer = findViewById(R.id.viewPagerQuestionAndAnswer);
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        im_back = findViewById(R.id.im_back);
        im_back.setVisibility(View.VISIBLE);
        impQuestionImpl = new ImpQuestionImpl(this);
        onClickListener();
        viewPagerQuestionAndAnswer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Each selected page logs a view of that question with type "4" for the current user
            // and sets the header to its subject.
            @Override
            public void onPageSelected(int position) {
                QuestionCountDBController.getInstance(getApplicationContext()).insertQuestionCount(myQuestioAndAnswers.get(position).getQuestionId(), Preference.getInstance(getApplicationContext()).getUserId(), "4");

                tvTitleHeader.setText(myQuestioAndAnswers.get(position).getSubjectNameDisp());
                // reaching the last question loads the next page
                if (position == myQuestioAndAnswers.size() - 1 && Utility.checkInternetConnection(ImprtantQuestionDetailsActivity.this)) {
                    callApi(subIds, Constant.pageIndexIQ + 1);

                }
                FireBaseDataController.getInstance(ImprtantQuestionDetailsActivity.this).isExist("important_Question_view");
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void onClickListener() {
        im_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Expects "queList" as a serializable list of ImportantQuestion, "subId" for paging and an
     * optional "position" read in setDataAdapter.
     */
    private void getIntentData() {
        myQuestioAndAnswers = (List<ImportantQuestionResponse.ImportantQuestion>) getIntent().getSerializableExtra("queList");
        subIds = getIntent().getStringExtra("subId");
        setDataAdapter();
    }

    /**
     * The start position defaults to 0, and the header shows the subject of whichever item the
     * pager settles on.
     */
    private void setDataAdapter() {
        myFavoriteQuestionListAdapter = new ImportantQuestionDetailAdapter(this, myQuestioAndAnswers);
        viewPagerQuestionAndAnswer.setAdapter(myFavoriteQuestionListAdapter);
        viewPagerQuestionAndAnswer.setCurrentItem(getIntent().getIntExtra("position", 0));
        if (getIntent() != null) {
            tvTitleHeader.setText(myQuestioAndAnswers.get(viewPagerQuestionAndAnswer.getCurrentItem()).getSubjectNameDisp());

        } else
            tvTitleHeader.setText(getResources().getString(R.string.question_and_anaswer));
        tvTitleHeader.setVisibility(View.VISIBLE);

    }

    /**
     * Any active subscription held in disposable is cancelled when the activity leaves the
     * foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * True only when both write and read external storage are granted.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 100 is used both by checkStoragePermission and by askForStoragePermission, so both
        // requests land here. Only grantResults[0], the write permission in both requests, decides
        // the outcome.
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0) {
                    boolean storage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (storage == true) {
                        if (myFavoriteQuestionListAdapter != null) myFavoriteQuestionListAdapter.initiateShare();

                    } else {
                        // When denied on API 23 or later, a rationale dialog is shown if the
                        // system allows one, and its OK button re-runs isStoragePermissionGranted.
                        // Otherwise a toast points the user to settings, because a new request
                        // would not show a prompt. Below API 23 a denial does nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                                showMessageOKCancel("We need storage permission to share, please allow!",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                isStoragePermissionGranted();
                                            }
                                        });

                            } else {
                                showToast(this, "Storage permission needed to perform share, kindly enable it from settings");
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Not cancelable, so the user must choose Ok, which runs okListener, or Cancel, which only
     * closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();

    }

    /**
     * Asks again only when read storage is not granted. The request it sends covers write storage
     * alone, under code 100.
     */
    public void isStoragePermissionGranted() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int write = checkSelfPermission(WRITE_EXTERNAL_STORAGE);
            int read = checkSelfPermission(READ_EXTERNAL_STORAGE);
            if (read != PackageManager.PERMISSION_GRANTED) {
                askForStoragePermission();
            }
        }
    }

    /**
     * Share entry point. Below API 23 permissions are granted at install, so the share starts at
     * once. From API 23 on it starts at once only if both storage permissions are held; otherwise
     * both are requested and onRequestPermissionsResult continues the share.
     */
    public void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!checkPermission()) {
                requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, 100);
            } else {
                if (myFavoriteQuestionListAdapter != null)
                    myFavoriteQuestionListAdapter.initiateShare();
            }
        } else {
            if (myFavoriteQuestionListAdapter != null)
                myFavoriteQuestionListAdapter.initiateShare();
        }
    }

    public void askForStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, 100);
    }

    /**
     * Returns the whole list, including appended pages and changed favourite flags, with RESULT_OK
     * so the caller can refresh its own copy.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        AnalyticsUtil.getInstance().trackEvent("TB QA Back", "IQ Que Ans Back", "");
        intent.putExtra("list", (Serializable) myQuestioAndAnswers);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The checkbox state after the tap chooses mark or unmark. Question type 5 and the position
     * travel with the task, so the callback updates the same list entry.
     */
    @Override
    public void onItemFavouriteClick(View view, int position, CheckBox favourite) {
        if (favourite.isChecked()) {
            new MarkFavourite(preference.getHeader(), myQuestioAndAnswers.get(position).getQuestionId(), 5, position).execute();
        } else {
            new UnMarkFavourite(preference.getHeader(), myQuestioAndAnswers.get(position).getQuestionId(), 5, position).execute();
        }
    }

    @Override
    public void onSubjectSuccess() {
    }

    /**
     * Appends the new page to the shared list and refreshes the pager. The page counter advances
     * only while the activity is not finishing, so a late response after leaving does not move the
     * index on.
     */
    @Override
    public void onSuccess(ImportantQuestionResponse importantQuestionResponse) {
        myQuestioAndAnswers.addAll(importantQuestionResponse.getImportantQuestion());
        myFavoriteQuestionListAdapter.notifyDataSetChanged();
        if (!isFinishing()) Constant.pageIndexIQ++;

    }

    @Override
    public void onFail() {
    }

    /**
     * The dialog is closed on the error and offline paths. On the online path it is handed to
     * PostCaution along with the built caution model.
     */
    @Override
    public void onItemCaution(View itemView, int position, String caution, BottomSheetDialog customDialog) {
        // Input equal to the not_empty string resource is rejected, and that same text is shown as
        // the error.
        if (caution.equalsIgnoreCase(getResources().getString(R.string.not_empty))) {
            customDialog.dismiss();
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.not_empty));
        } else if (Utility.checkInternetConnection(this)) {
            new PostCaution(preference.getHeader(), getCautionModel(position, caution), customDialog).execute();
        } else {
            customDialog.dismiss();
            showCautionAlertInternet();
        }
    }

    @Override
    public void onSeeAnswerClick(View itemView, int position) {
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onItemShareClick(View view, int position, String path, BottomSheetDialog customDialog) {
        shareContent(path, position, customDialog);
    }

    /**
     * The share text depends only on the app name and store link; position is used only to look up
     * the item.
     */
    private void shareContent(String path, int position, BottomSheetDialog customDialog) {
        String msg = getShareMsg(position);
        shareContent(path, customDialog, msg);
    }

    /**
     * A sign-off with the user's name in title case is appended. If no app can handle the intent,
     * the sheet is closed and an error is shown. When the intent starts, the sheet is left open.
     */
    private void shareContent(String path, BottomSheetDialog customDialog, String msg) {
        msg += "\n\n" + "Thanks,\n" + Utility.toTitleCase(Preference.getInstance(ImprtantQuestionDetailsActivity.this).getUserName());
        Intent share = Utility.getShareIntent(getApplicationContext(), path, msg);
        if (share.resolveActivity(getPackageManager()) != null) {
            startActivity(share);
        } else {
            customDialog.dismiss();
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.app_not_installed));
        }
    }

    private String getShareMsg(int position) {
        ImportantQuestionResponse.ImportantQuestion detailsAllModel = myQuestioAndAnswers.get(position);

        String msg = "";
        msg = "Hi," + "\n" + "This is an important question I found on " +
                getResources().getString(R.string.app_name) +
                " app.\n" +
                "Download the app and see most important questions for upcoming exam.\n " + Constant.playStoreUrl;

        return msg;
    }

    /**
     * The mark counts as done only when the response, its form result and entry status are all
     * present and getStatus is true; otherwise isFavorite goes back to 0 so it matches the server.
     * Removing and re-adding at the same index keeps the list order.
     */
    @Override
    public void onNextFavourite(RfFavourite rfFavourite, int position) {
        ImportantQuestionResponse.ImportantQuestion myFavouriteQuestion = myQuestioAndAnswers.get(position);
        if (rfFavourite != null && rfFavourite.getFormResult() != null && rfFavourite.getFormResult().getEntryStatus() != null && rfFavourite.getStatus()) {
            myFavouriteQuestion.setIsFavorite(1);
        } else {
            myFavouriteQuestion.setIsFavorite(0);
        }
        myQuestioAndAnswers.remove(position);
        myQuestioAndAnswers.add(position, myFavouriteQuestion);
    }

    /**
     * Mirror of onNextFavourite: success clears isFavorite, and any failure restores it to 1.
     */
    @Override
    public void onNextUnFavourite(RfFavourite rfFavourite, int position) {
        ImportantQuestionResponse.ImportantQuestion myFavouriteQuestion = myQuestioAndAnswers.get(position);
        if (rfFavourite != null && rfFavourite.getFormResult() != null && rfFavourite.getFormResult().getEntryStatus() != null && rfFavourite.getStatus()) {
            myFavouriteQuestion.setIsFavorite(0);
        } else {
            myFavouriteQuestion.setIsFavorite(1);
        }
        myQuestioAndAnswers.remove(position);
        myQuestioAndAnswers.add(position, myFavouriteQuestion);
    }

    /**
     * Success here depends only on the form result's entry status; there is no separate status
     * flag check.
     */
    @Override
    public void onNextCaution(RfCaution rfCaution) {
        if (rfCaution != null && rfCaution.getFormResult() != null && rfCaution.getFormResult().getEntryStatus()) {
            Utility.showSnackBar(findViewById(android.R.id.content), "Caution marked successfully");
        } else {
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
        }
    }

    /**
     * The second parameter carries the caution text typed by the user, not a dialog, and it is
     * appended to the description. Segment type "1" and question type "5" are fixed for this
     * screen, and the topic id is sent as the exercise id.
     */
    private CautionModel getCautionModel(int position, String customDialog) {
        ImportantQuestionResponse.ImportantQuestion demoQuestionModel = myQuestioAndAnswers.get(position);
        CautionModel cautionModel = new CautionModel();
        cautionModel.setUserID(preference.getUserId());
        cautionModel.setBoardID(preference.getBoardId());
        cautionModel.setMediumID(preference.getMediumId());
        cautionModel.setClassID(preference.getClassId());
        cautionModel.setPaperSetID(demoQuestionModel.getPaperSetID());
        cautionModel.setQuestionID(demoQuestionModel.getQuestionId());
        cautionModel.setSegmentType("1");
        cautionModel.setSubjectID(demoQuestionModel.getSubjectID());
        cautionModel.setYearID(demoQuestionModel.getYearID());
        cautionModel.setTextBookID(demoQuestionModel.getTextBookID());
        cautionModel.setChepterID(demoQuestionModel.getChapterID());
        cautionModel.setExerciseID(demoQuestionModel.getTopicID());
        cautionModel.setQuestionModuleType("Important Questions");
        cautionModel.setQuestionType("5");
        cautionModel.setCautionDescription("Source - Important Question List " + customDialog);
        return cautionModel;
    }

    private void showCautionAlertInternet() {
        Utility.dailogInetrnet(this);
    }

    /**
     * Runs markFavourite off the main thread; the outcome is reported through onNextFavourite with
     * the stored position.
     */
    public class MarkFavourite extends AsyncTask<Void, Void, Void> {
        public String questionId;
        public int questionType;
        public String header;
        public int position;

        public MarkFavourite(String header, String questionId, int questionType, int position) {
            this.header = header;
            this.questionId = questionId;
            this.questionType = questionType;
            this.position = position;
        }


        @Override
        public Void doInBackground(Void... voids) {
            univarsalMethods.markFavourite(header, questionId, questionType, position);
            return null;
        }
    }

    /**
     * Runs unMarkFavourite off the main thread; the outcome is reported through onNextUnFavourite
     * with the stored position.
     */
    public class UnMarkFavourite extends AsyncTask<Void, Void, Void> {
        public String questionId;
        public int questionType;
        public String header;
        public int position;

        public UnMarkFavourite(String header, String questionId, int questionType, int position) {
            this.header = header;
            this.questionId = questionId;
            this.questionType = questionType;
            this.position = position;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            univarsalMethods.unMarkFavourite(header, questionId, questionType, position);
            return null;
        }
    }

    /**
     * Posts the caution off the main thread and passes the bottom sheet along so UnivarsalMethods
     * can deal with it once the post completes.
     */
    public class PostCaution extends AsyncTask<Void, Void, Void> {
        public BottomSheetDialog dialog;
        public CautionModel model;
        public String header;

        public PostCaution(String header, CautionModel cautionModel, BottomSheetDialog dialog) {
            this.header = header;
            this.model = cautionModel;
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
}
