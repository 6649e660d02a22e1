/*
 * Shows the favourite questions passed in the "favList" intent extra as pages of a ViewPager, and
 * answers the adapter's item callbacks through the UnivarsalMethods1.onResponse interface.
 * onCreate runs the setup in a fixed order: it finds the views in initilized, then reads the list
 * in getIntentData, which builds the adapter. Each callback position indexes into the same
 * myQuestioAndAnswers list that the adapter holds. Favouriting, unfavouriting and caution reports
 * are sent through univarsalMethods, and successful favourite responses clear the static
 * MyFavrouitQuestionFragment.isReferce flag. Sharing builds a message from the item's question
 * type and the stored user name.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.model.CautionModel;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.adapter.MyFavoriteQuestionListAdapter;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.fragment.MyFavrouitQuestionFragment;
import com.velvitec.smartstudy.repository.pojo.rfcaution.RfCaution;
import com.velvitec.smartstudy.repository.pojo.rffavourite.RfFavourite;
import com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite.FavoriteQuestion;
import com.velvitec.smartstudy.repository.server.rf.RfClient;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.UnivarsalMethods1;
import com.velvitec.smartstudy.utility.Utility;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.disposables.Disposable;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class MyFavoriteQuestionDetailsActivity extends AppCompatActivity implements View.OnClickListener, UnivarsalMethods1.onResponse {

    /**
     * Progress dialog shared by MarkFavourite and UnMarkFavourite; it is created on first use and
     * then reused, so only one instance exists per activity.
     */
    private ProgressDialog dialog;
    private ViewPager viewPagerQuestionAndAnswer;
    /**
     * The same list instance is handed to the adapter, so a position reported by an adapter
     * callback can be used directly as an index here.
     */
    public List<FavoriteQuestion> myQuestioAndAnswers;
    public MyFavoriteQuestionListAdapter myFavoriteQuestionListAdapter;
    private TextView tvTitleHeader;
    private ImageView im_back;
    public Preference preference;
    public Context context;
    public UnivarsalMethods1 univarsalMethods;
    /**
     * Position and message of the most recent caution request, recorded by onItemCaution before
     * the request is built.
     */
    private int positionMark;
    private String messageRadio;
    private String indexStringName;
    /**
     * Disposed in onPause when non-null.
     */
    public Disposable disposable;

    /**
     * Must run after initilized, because setDataAdapter attaches to the ViewPager found there; the
     * extra is cast to a raw List with no check of its element type.
     */
    private void getIntentData() {

        myQuestioAndAnswers = (List) getIntent().getSerializableExtra("favList");
        setDataAdapter();

    }

    /**
     * Takes the user, board, medium and class IDs from preferences and the rest from the item. The
     * question ID is the sub-question ID when getSubQue is true, otherwise the master ID. Segment
     * type is always "1". For example, an item of type 3 gives "" + 3 = "3", which maps to
     * "Question Bank"; types 4 and 3 have their own labels, and every other type, such as 1, 2, 5
     * or 6, falls through to "Question Paper".
     */
    private CautionModel getCautionModel(int position, String messageRadio) {
        FavoriteQuestion favoriteQuestion = myQuestioAndAnswers.get(position);
        CautionModel cautionModel = new CautionModel();
        cautionModel.setUserID(preference.getUserId());
        cautionModel.setBoardID(preference.getBoardId());
        cautionModel.setMediumID(preference.getMediumId());
        cautionModel.setClassID(preference.getClassId());
        cautionModel.setPaperSetID(favoriteQuestion.getPaperSetID());
        cautionModel.setYearID(favoriteQuestion.getYearID());
        if (favoriteQuestion.getSubQue()) {
            cautionModel.setQuestionID(favoriteQuestion.getSubQuestionID());
        } else {
            cautionModel.setQuestionID(favoriteQuestion.getMasterQuestionID());
        }
        cautionModel.setSegmentType("1");
        cautionModel.setSubjectID(favoriteQuestion.getSubID());
        cautionModel.setTextBookID(favoriteQuestion.getTextbookId());
        cautionModel.setChepterID(favoriteQuestion.getChapterId());
        cautionModel.setExerciseID(favoriteQuestion.getExerciseId());
        // The type is compared as text by concatenating it with an empty string, so the same check
        // works whatever numeric type getFavQuestionType returns.
        if (("" + favoriteQuestion.getFavQuestionType()).equals("4")) {
            cautionModel.setQuestionModuleType("TextBook Solution");
        } else if (("" + favoriteQuestion.getFavQuestionType()).equals("3")) {
            cautionModel.setQuestionModuleType("Question Bank");
        } else {
            cautionModel.setQuestionModuleType("Question Paper");
        }
        cautionModel.setQuestionType("" + favoriteQuestion.getFavQuestionType());
        cautionModel.setCautionDescription("Source - Favourite Question List " + messageRadio);

        return cautionModel;
    }

    /**
     * The header shows the "subject" extra; the string resource fallback is used only when
     * getIntent returns null.
     */
    private void initilized() {

        preference = Preference.getInstance(this);
        context = MyFavoriteQuestionDetailsActivity.this;
        viewPagerQuestionAndAnswer = findViewById(R.id.viewPagerQuestionAndAnswer);
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        im_back = findViewById(R.id.im_back);
        im_back.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            tvTitleHeader.setText(intent.getStringExtra("subject"));
        } else {
            tvTitleHeader.setText(getResources().getString(R.string.question_and_anaswer));
        }
        tvTitleHeader.setVisibility(View.VISIBLE);
        onClickListener();
        // All three page callbacks are empty, so changing pages triggers no work here.
        viewPagerQuestionAndAnswer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initilized calls findViewById. The shared Firebase
        // controller is created lazily so that insertDataActivity always has an instance to run
        // on.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favorite_question_details);
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        // FLAG_SECURE stops screenshots and screen recording of this window whenever
        // RfClient.restrictScreenShot is set; the check against HONEYCOMB (API 11) only guards
        // very old platforms.
        if (RfClient.restrictScreenShot) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
        // Created before getIntentData so that it is ready before any adapter callback can fire.
        univarsalMethods = new UnivarsalMethods1(this);
        initilized();
        getIntentData();
    }

    @Override
    public void onSeeAnswerClick(View view, int position) {

    }

    /**
     * The checkbox state at callback time decides the action. When it is checked, MarkFavourite
     * runs on a background task behind a blocking progress dialog. When it is unchecked,
     * unMarkFavourite is called directly on the calling thread with the type converted to Integer
     * through a string. Both paths always send the master question ID, even for sub-questions.
     */
    @Override
    public void onItemFavouriteClick(View view, int position, CheckBox isFavourite) {
        if (isFavourite.isChecked()) {
            new MarkFavourite(preference.getHeader(), myQuestioAndAnswers.get(position).getMasterQuestionID()
                    , myQuestioAndAnswers.get(position).getFavQuestionType(), position).execute();
        } else {
            univarsalMethods.unMarkFavourite(preference.getHeader(), myQuestioAndAnswers.get(position).getMasterQuestionID()
                    , Integer.valueOf("" + myQuestioAndAnswers.get(position).getFavQuestionType()), position);
        }
    }

    /**
     * A message equal to the not_empty string resource is treated as an empty caution: the sheet
     * is closed and an error is shown. Otherwise, with a connection, the sheet is handed to
     * PostCaution instead of being dismissed here; offline, it is closed and the internet dialog
     * appears.
     */
    @Override
    public void onItemCaution(View view, int position, String messageStr, BottomSheetDialog alertDialog) {
        this.positionMark = position;
        this.messageRadio = messageStr;
        if (messageRadio.equalsIgnoreCase(getResources().getString(R.string.not_empty))) {
            alertDialog.dismiss();
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.not_empty));
        } else {
            if (Utility.checkInternetConnection(this)) {
                new PostCaution(preference.getHeader(), getCautionModel(position, messageRadio), alertDialog).execute();
            } else {
                alertDialog.dismiss();
                showCautionAlertInternet();
            }
        }
    }

    /**
     * All four conditions must hold: a non-null response, a non-null form result, a non-null entry
     * status, and a true status. Only then is the fragment's static isReferce flag cleared.
     * Failures change nothing.
     */
    @Override
    public void onNextFavourite(RfFavourite rfFavourite, int position) {
        if (rfFavourite != null && rfFavourite.getFormResult() != null && rfFavourite.getFormResult().getEntryStatus() != null
                && rfFavourite.getStatus()) {
            MyFavrouitQuestionFragment.isReferce = false;
        }
    }

    @Override
    public void onErrorFavourite(RfFavourite rfFavourite, int position) {

    }

    /**
     * Uses the same success test as onNextFavourite, and clears the same fragment flag.
     */
    @Override
    public void onNextUnFavourite(RfFavourite rfFavourite, int position) {
        if (rfFavourite != null && rfFavourite.getFormResult() != null && rfFavourite.getFormResult().getEntryStatus() != null
                && rfFavourite.getStatus()) {
            MyFavrouitQuestionFragment.isReferce = false;
        }

    }

    @Override
    public void onErrorUnFavourite(RfFavourite rfFavourite, int position) {
        String message = Constant.FAILURE_STATUS;
    }

    /**
     * A success snackbar needs a non-null response and form result with a true entry status;
     * anything else, including a null response, shows the generic error.
     */
    @Override
    public void onNextCaution(RfCaution rfCaution) {

        if (rfCaution != null && rfCaution.getFormResult() != null && rfCaution.getFormResult().getEntryStatus()) {


            Utility.showSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.caution_marked_successfully));
        } else {
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
        }
    }

    @Override
    public void onErrorCaution(View view, int position, String message, BottomSheetDialog alertDialog) {
        alertDialog.dismiss();
        Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
    }

    @Override
    public void onItemShareClick(View view, int position, String question, BottomSheetDialog alertDialog) {
        // The question string is passed on as the image URL for the share.
        shareContent(question, position, alertDialog);
    }

    private void onClickListener() {
        im_back.setOnClickListener(this);
    }

    private void setDataAdapter() {
        myFavoriteQuestionListAdapter = new MyFavoriteQuestionListAdapter(this, myQuestioAndAnswers);
        viewPagerQuestionAndAnswer.setAdapter(myFavoriteQuestionListAdapter);
    }


    /**
     * A non-empty URL goes to the overload that attaches the image and appends the "Thanks"
     * signature. A null or empty URL shares only the type-based message, through Utility, with no
     * signature.
     */
    private void shareContent(String imageUrl, int position, BottomSheetDialog alertDialog) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            shareContent(imageUrl, alertDialog, getShareMsg(position));
        } else {
            Utility.shareContent(MyFavoriteQuestionDetailsActivity.this, getShareMsg(position), "");
        }
    }

    /**
     * Picks a template by question type: 4 names the textbook, 6 is a sample paper, 5 is an
     * important question, 3 is the question bank, and 1 or 2 use the year code display. The
     * conditions exclude one another, so at most one assignment runs; any other type returns an
     * empty string.
     */
    private String getShareMsg(int position) {
        FavoriteQuestion favoriteQuestion = myQuestioAndAnswers.get(position);

        String answer = "";
        if (favoriteQuestion.getFavQuestionType() == 4) {
            answer = "Hi,\n" + "I found this solution for " + favoriteQuestion.getTextBookName() + " on " + context.getResources().getString(R.string.app_name) + " app." +
                    " It has complete and quality textbook solutions for all our course books. " +
                    "Download the app from " + Constant.playStoreUrl;
        }
        if (favoriteQuestion.getFavQuestionType() == 6) {
            answer = "Hi,\n" + "I found this question from  Sample Paper on " + context.getResources().getString(R.string.app_name) +  "\n" + Constant.playStoreUrl;
        }
        if (favoriteQuestion.getFavQuestionType() == 5) {
            answer = "\nHi,\n" + "This is an important question I found on " + context.getResources().getString(R.string.app_name) + " app.\n\n" +
                     "Download the app and see most important questions for upcoming exam.\n" +  Constant.playStoreUrl;
        }
        if (favoriteQuestion.getFavQuestionType() == 3) {
            answer = "Hi,\n" + "I found this question from " + context.getResources().getString(R.string.app_name) +
                    "  app's question bank." + "\nGet the app from: " + Constant.playStoreUrl;
        }
        if (favoriteQuestion.getFavQuestionType() == 1 || favoriteQuestion.getFavQuestionType() == 2) {
            answer = "Hi,\n" + "I found this solution for " + favoriteQuestion.getYearCodeDisp() + " on " + context.getResources().getString(R.string.app_name) +
                    " app.\n" + "Get the app from: " + Constant.playStoreUrl;

        }

        return answer;

    }

    /**
     * Appends a signature, so "Hi..." becomes "Hi...\n\nThanks,\nName", with the stored user name
     * in title case. The intent is started only when some activity can handle it; otherwise the
     * sheet is closed and an app-not-installed error is shown.
     */
    private void shareContent(String imageUrl, BottomSheetDialog alertDialog, String message) {

        message = message + "\n\n" + "Thanks,\n" + Utility.toTitleCase(Preference.getInstance(MyFavoriteQuestionDetailsActivity.this).getUserName());
        Intent sendIntent = Utility.getShareIntent(getApplicationContext(), imageUrl, message);
        if (sendIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(sendIntent);
        } else {
            alertDialog.dismiss();
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.app_not_installed));
        }
    }

    private void showCautionAlertInternet() {
        Utility.dailogInetrnet(MyFavoriteQuestionDetailsActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * After the default back handling, it performs a click on the back icon so that onClick sets
     * result code 1 on this path too.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        im_back.performClick();
    }

    @Override
    public void onClick(View v) {

        // Result code 1 with an empty intent tells the caller that this screen was left through
        // back; finish follows.
        if (v.getId() == R.id.im_back) {
            setResult(1, new Intent());
            finish();
        }

    }

    /**
     * onPreExecute shows a non-cancelable dialog on the main thread, doInBackground calls
     * markFavourite off the main thread, and onPostExecute dismisses the dialog once that call
     * returns.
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
                dialog = new ProgressDialog(MyFavoriteQuestionDetailsActivity.this);
            }
            // The message is reset on each run because the dialog instance may be reused from an
            // earlier task.
            dialog.setMessage("" + getString(R.string.pleasewait));
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            univarsalMethods.markFavourite(header, questionId, questionType, position);
            return null;
        }


        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dialog.dismiss();
        }
    }

    /**
     * Sends the caution off the main thread with no progress dialog. It has no onPostExecute, so
     * nothing here reacts when the task finishes; the sheet is passed along to postCaution.
     */
    public class PostCaution extends AsyncTask<Void, Void, Void> {
        public String header;
        public CautionModel cautionModel;
        public BottomSheetDialog alertDialog;

        public PostCaution(String header, CautionModel cautionModel, BottomSheetDialog alertDialog) {
            this.header = header;
            this.cautionModel = cautionModel;
            this.alertDialog = alertDialog;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            univarsalMethods.postCaution(header, cautionModel, alertDialog);
            return null;
        }
    }

    /**
     * Mirrors MarkFavourite, with the same lifecycle for the shared dialog, but calls
     * unMarkFavourite on the worker thread.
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
                dialog = new ProgressDialog(MyFavoriteQuestionDetailsActivity.this);
            }
            dialog.setMessage("" + getString(R.string.pleasewait));
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            univarsalMethods.unMarkFavourite(header, questionId, questionType, position);
            return null;
        }


        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dialog.dismiss();
        }
    }
}
