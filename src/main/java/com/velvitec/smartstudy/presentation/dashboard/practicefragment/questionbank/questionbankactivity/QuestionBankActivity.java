/*
 * Shows the question bank as two views on one screen, a subject row with chapter and type tabs,
 * and a pager of questions. The intent gives the starting subject id and the subject list, and
 * setSubject builds the tab pager for a subject. The tab fragments call showQuestions on a tap. It
 * fetches the questions for the current subjectId and swaps the tab views for the question pager.
 * Back, or the back icon, calls setSubject again to restore the tabs. Favourite taps on a question
 * go through UnivarsalMethods1, and their result callbacks update the entry of questionList at the
 * tapped position.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.adapter.BankAdapter;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.adapter.QBankDropDownAdapter;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.bankquesans.BankQuesAdapter;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.model.TypeModel;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfcaution.RfCaution;
import com.velvitec.smartstudy.repository.pojo.rfchapterquestype.LstQuestionBank;
import com.velvitec.smartstudy.repository.pojo.rfchapterquestype.RfQuesType;
import com.velvitec.smartstudy.repository.pojo.rffavourite.RfFavourite;
import com.velvitec.smartstudy.repository.pojo.rfpractice.QuestionBankList;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.UnivarsalMethods1;
import com.velvitec.smartstudy.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Question bank of one subject: a subject drop-down, the chapter and question-type tabs
 * (BankAdapter) and, once a chapter or type is chosen, its questions one per page (BankQuesAdapter).
 */
public class QuestionBankActivity extends AppCompatActivity implements View.OnClickListener, UnivarsalMethods1.onResponse,
        BankQuesAdapter.onSeeAnswerClick, QBankDropDownAdapter.onSubjectClick {

    /**
     * Intent extra holding the serializable subject list; when it is absent the list is empty, so
     * the subject row is empty and the title is never set.
     */
    public static final String KEY_SUBJECT_LIST = "key_subject_list";

    public Preference preference;
    public UnivarsalMethods1 univarsalMethods1;
    /**
     * Current subject; showQuestions sends it with every question request, and setSubject replaces
     * it when another subject is tapped.
     */
    public String subjectId;
    /**
     * Backs the subject row and the title lookup; onItemClick indexes it by the tapped row
     * position.
     */
    public List<QuestionBankList> subjectList;
    /**
     * Questions of the chosen chapter or type; see-answer and favourite callbacks index it by page
     * position, and each successful load replaces it with a new list.
     */
    public List<LstQuestionBank> questionList = new ArrayList<>();
    public BankQuesAdapter bankQuesAdapter;
    private ViewPager vpBank, vpQuestions;
    private RecyclerView rvSubject;
    private TextView tvTitleHeader, tvByChapter, tvByType, txtNoData;
    private View llTabs;
    private ImageView imBack;
    /**
     * Screen name sent to analytics once in onCreate.
     */
    private String screenEvent = "Question Bank";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_bank);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        // Fills the static controller when it is still null, so the next call never runs on null.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        preference = Preference.getInstance(this);
        univarsalMethods1 = new UnivarsalMethods1(this);
        subjectId = getIntent().getStringExtra(Constant.KEY_SUBJECT_ID);
        // Unchecked cast of the serializable extra; a missing extra gives null, which is replaced
        // by an empty list.
        subjectList = (List<QuestionBankList>) getIntent().getSerializableExtra(KEY_SUBJECT_LIST);
        if (subjectList == null) {
            subjectList = new ArrayList<>();
        }

        imBack = findViewById(R.id.im_back);
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        rvSubject = findViewById(R.id.rvSubject);
        tvByChapter = findViewById(R.id.tvByChapter);
        tvByType = findViewById(R.id.tvByType);
        llTabs = findViewById(R.id.llTabs);
        vpBank = findViewById(R.id.vpBank);
        vpQuestions = findViewById(R.id.vpQuestions);
        txtNoData = findViewById(R.id.txtNoData);
        imBack.setVisibility(View.VISIBLE);
        imBack.setOnClickListener(this);
        tvByChapter.setOnClickListener(this);
        tvByType.setOnClickListener(this);

        // Subjects are shown as one horizontal row.
        rvSubject.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        QBankDropDownAdapter qBankDropDownAdapter = new QBankDropDownAdapter(this, subjectList);
        qBankDropDownAdapter.setOnItemClickListener(this);
        rvSubject.setAdapter(qBankDropDownAdapter);
        // Must run after every view is found, since setSubject sets the title and, through
        // hideQuestions, the visibility of both pagers.
        setSubject(subjectId);
    }

    /**
     * Shows the chapter and type tabs of the subject; page 0 lists chapters, page 1 types.
     */
    private void setSubject(String subjectId) {
        // Replaced before the loop, so later question requests use the new subject.
        this.subjectId = subjectId;
        // Entries with a null id are skipped. There is no break, so if several entries match, the
        // last one sets the title; with no match the previous title stays.
        for (QuestionBankList questionBank : subjectList) {
            if (questionBank.getSubQuesID() != null && questionBank.getSubQuesID().equals(subjectId)) {
                tvTitleHeader.setText(Utility.capitalize(questionBank.getSubName()));
            }
        }
        // Returns to the tab view, which is how both back paths leave the question pages.
        hideQuestions();
        // Built on every call, including each return from the questions, with the subject id, two
        // pages and two empty lists.
        vpBank.setAdapter(new BankAdapter(getSupportFragmentManager(), 2, subjectId, new ArrayList<TypeModel>(), new ArrayList<TypeModel>()));
        vpBank.setCurrentItem(0);
    }

    /**
     * Loads and pages through the questions of one chapter or of one question type.
     */
    public void showQuestions(String chapterId, String questionTypeId, String title) {
        // Offline: shows the dialog and sends no request, so the tab view stays as it is.
        if (!Utility.checkInternetConnection(this)) {
            Utility.dailogInetrnet(this);
            return;
        }
        // The tab fragments send either the chapter id with an empty type id or an empty chapter
        // id with the type id.
        ApiClient.getClient().create(RfApi.class).rfGetQuestionBankList(preference.getHeader(), subjectId, chapterId, questionTypeId)
                .enqueue(new Callback<RfQuesType>() {
                    @Override
                    public void onResponse(Call<RfQuesType> call, Response<RfQuesType> response) {
                        // 401 ends the session here: logout runs and the views are left unchanged.
                        if (response.code() == 401) {
                            Utility.logout(QuestionBankActivity.this);
                            return;
                        }
                        // A null body or a null list leaves this new list empty.
                        questionList = new ArrayList<>();
                        if (response.body() != null && response.body().getLstQuestionBank() != null) {
                            questionList.addAll(response.body().getLstQuestionBank());
                        }
                        // No questions: txtNoData shows over the tabs and the question pager stays
                        // hidden, so back still closes the screen.
                        if (questionList.size() == 0) {
                            txtNoData.setVisibility(View.VISIBLE);
                            return;
                        }
                        txtNoData.setVisibility(View.GONE);
                        // The header shows the chapter or type name; setSubject puts the subject
                        // name back on return.
                        tvTitleHeader.setText(title);
                        // A fresh adapter per load, wired to this screen's see-answer and
                        // favourite callbacks, and opened at page 0.
                        bankQuesAdapter = new BankQuesAdapter(QuestionBankActivity.this, questionList);
                        bankQuesAdapter.setSeeAnswerCall(QuestionBankActivity.this);
                        vpQuestions.setAdapter(bankQuesAdapter);
                        vpQuestions.setCurrentItem(0);
                        // onBackPressed tests this visibility to decide between returning to the
                        // tabs and closing the screen.
                        vpQuestions.setVisibility(View.VISIBLE);
                        vpBank.setVisibility(View.GONE);
                        llTabs.setVisibility(View.GONE);
                        rvSubject.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<RfQuesType> call, Throwable t) {
                        // On failure nothing is shown and the tab view stays.
                        call.cancel();
                    }
                });
    }

    /**
     * Inverse of the success branch of showQuestions; it also clears a leftover "no data" message.
     */
    private void hideQuestions() {
        vpQuestions.setVisibility(View.GONE);
        vpBank.setVisibility(View.VISIBLE);
        llTabs.setVisibility(View.VISIBLE);
        rvSubject.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
    }

    public ViewPager getQuestionPager() {
        return vpQuestions;
    }

    @Override
    public void onBackPressed() {
        // While questions are shown, back rebuilds the tabs of the same subject instead of closing
        // the screen.
        if (vpQuestions.getVisibility() == View.VISIBLE) {
            setSubject(subjectId);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.im_back) {
            // The back icon takes the same path as the system back key.
            onBackPressed();
        } else if (id == R.id.tvByChapter) {
            vpBank.setCurrentItem(0);
        } else if (id == R.id.tvByType) {
            vpBank.setCurrentItem(1);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes subjectList, the list handed to the drop-down adapter in the same
        // order.
        setSubject(subjectList.get(position).getSubQuesID());
    }

    @Override
    public void onSeeAnswerClick(View view, int position) {
        // Marks the answer as shown; nothing here clears it, so it stays until the questions are
        // loaded again.
        questionList.get(position).setClick(true);
    }

    @Override
    public void onItemFavouriteClick(View view, int position, CheckBox v) {
        // Read before the connectivity check; get throws for a position outside the list.
        LstQuestionBank question = questionList.get(position);
        if (!Utility.checkInternetConnection(this)) {
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getString(R.string.check_internet));
            return;
        }
        // question type 3 marks a question-bank question, as the favourite sync of the sample papers sends
        if (v.isChecked()) {
            // isChecked is the state after the tap: checked marks and unchecked unmarks. The
            // position travels with the request so the result updates the right entry.
            univarsalMethods1.markFavourite(preference.getHeader(), question.getQuestionId(), 3, position);
        } else {
            univarsalMethods1.unMarkFavourite(preference.getHeader(), question.getQuestionId(), 3, position);
        }
    }

    @Override
    public void onNextFavourite(RfFavourite rfFavourite, int position) {
        // Boolean.TRUE.equals also covers a null status. Only a true status sets the flag to 1;
        // otherwise the stored flag is left as it was.
        if (rfFavourite != null && Boolean.TRUE.equals(rfFavourite.getStatus())) {
            questionList.get(position).setIsFavourite(1);
        }
    }

    @Override
    public void onErrorFavourite(RfFavourite rfFavourite, int position) {
        // The error only shows a message; the stored favourite flag is not changed.
        Utility.showErrorSnackBar(findViewById(android.R.id.content), getString(R.string.something_wrong));
    }

    @Override
    public void onNextUnFavourite(RfFavourite rfFavourite, int position) {
        if (rfFavourite != null && Boolean.TRUE.equals(rfFavourite.getStatus())) {
            // Same rule as marking: only a true status clears the flag to 0.
            questionList.get(position).setIsFavourite(0);
        }
    }

    @Override
    public void onErrorUnFavourite(RfFavourite rfFavourite, int position) {
        Utility.showErrorSnackBar(findViewById(android.R.id.content), getString(R.string.something_wrong));
    }

    /**
     * The share and caution callbacks of the question pages do nothing on this screen.
     */
    @Override
    public void onItemShareClick(View view, int position, String pck, BottomSheetDialog dialog) {
    }

    @Override
    public void onItemCaution(View view, int position, String message, BottomSheetDialog dialog) {
    }

    @Override
    public void onErrorCaution(View view, int position, String message, BottomSheetDialog dialog) {
    }

    @Override
    public void onNextCaution(RfCaution rfCaution) {
    }

    /**
     * Rows of the chapter and question-type tabs: the name and its question count.
     */
    public static class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.DataObjectHolder> {
        private Context context;
        /**
         * The fragment's own items list, held by reference, so the fragment can clear and refill
         * it and then call notifyDataSetChanged.
         */
        private List<TypeModel> mDataArray;
        private onTypeClick mItemClickListener;

        public TypeAdapter(Context context, List<TypeModel> mDataArray, onTypeClick itemClickListener) {
            this.context = context;
            this.mDataArray = mDataArray;
            this.mItemClickListener = itemClickListener;
        }

        @Override
        public int getItemCount() {
            return mDataArray.size();
        }

        @Override
        public void onBindViewHolder(DataObjectHolder holder, int position) {
            TypeModel typeModel = mDataArray.get(position);
            holder.tvName.setText(Utility.capitalize(typeModel.getName()));
            // A count of 12 shows as "12 Questions"; entries whose count was null show 0, because
            // the tab fragments substitute 0.
            holder.tvCount.setText(typeModel.getQuestionCount() + " Questions");
        }

        @Override
        public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_bank_type, parent, false);
            return new DataObjectHolder(view);
        }

        public class DataObjectHolder extends RecyclerView.ViewHolder {
            private TextView tvName, tvCount;

            public DataObjectHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvName);
                tvCount = itemView.findViewById(R.id.tvCount);
                // Set once per holder. The position is read at tap time, so a recycled row reports
                // the item it currently shows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rows stay tappable without effect when no listener was given.
                        if (mItemClickListener != null) {
                            mItemClickListener.onTypeClick(v, getAdapterPosition());
                        }
                    }
                });
            }
        }

        public interface onTypeClick {
            void onTypeClick(View v, int position);
        }
    }
}
