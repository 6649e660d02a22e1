/*
 * Builds the practice tab from one practice request for the user's board, medium and class, plus
 * separate requests for the first page of important questions and for the syllabus. onCreateView
 * only wires up the lists and the important-question adapter. onResume issues the three requests
 * each time the tab shows, and setPracticeData then fills every other list and records each
 * buyable subject and its prices in PracticeDBController. Row taps arrive through the adapter
 * callback interfaces and start the matching screen with the item's ids as extras, looking rows up
 * by position in the lists the last response filled. openSolvedPaper is static and needs only a
 * Context: it opens a paper stored in DatabaseManager, and otherwise downloads and stores it
 * first.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.database.DBConstant;
import com.velvitec.smartstudy.database.DatabaseManager;
import com.velvitec.smartstudy.database.PracticeDBController;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.adapter.AnalysisAdapter;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.adapter.ImportantQuestionAdapter;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.adapter.QuesBankPracticeAdapter;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.adapter.SamplePaperAdapter;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.adapter.SeeAllExamAnalysisAdapter;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.adapter.SolvedPaperAdapter;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.examanalysis.ActivityGraph;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.importantquestion.ImportantQuestionActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.importantquestion.ImportantQuestionCallBacks;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.importantquestion.ImprtantQuestionDetailsActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.ImportantQuestionResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.SolvedPaperModel;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.YearModel;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.CartDetailsActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.QuestionBankActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.samplepaperactivity.InstructionActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.solvedpapers.paperset.quessolvedpaper.SolvedQuesActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuestionIndexModel;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.common.Image;
import com.velvitec.smartstudy.repository.pojo.reSysllbabus.RfSyllabus;
import com.velvitec.smartstudy.repository.pojo.rfpapersetold.RfPaperSetOld;
import com.velvitec.smartstudy.repository.pojo.rfpractice.ExamAnalysis;
import com.velvitec.smartstudy.repository.pojo.rfpractice.PaperSetMaster;
import com.velvitec.smartstudy.repository.pojo.rfpractice.QuestionBankList;
import com.velvitec.smartstudy.repository.pojo.rfpractice.RfPractice;
import com.velvitec.smartstudy.repository.pojo.rfpractice.SamplePaper;
import com.velvitec.smartstudy.repository.pojo.rfpractice.SolvedPaper;
import com.velvitec.smartstudy.repository.pojo.rfsamplepaperbysub.Samplepaper;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Practice tab of the dashboard: question banks, important questions, sample papers, worksheets,
 * solved papers and exam analysis of the user's board, medium and class, with the cart.
 */
public class PracticeFragment extends Fragment implements View.OnClickListener, ImportantQuestionCallBacks,
        QuesBankPracticeAdapter.onQuesBankClick, SamplePaperAdapter.onRecyclerViewItemClickListener,
        AnalysisAdapter.onRecyclerSolutionClickListener, SeeAllExamAnalysisAdapter.onRecyclerSolutionClickListener {

    /**
     * First page of important questions, shared with ImportantQuestionActivity so it need not load
     * them again.
     */
    public static List<ImportantQuestionResponse.ImportantQuestion> importantQuestionList = new ArrayList<>();

    /**
     * Set in onCreateView and read for the auth header and the board, medium and class ids of
     * every request.
     */
    public Preference preference;
    /**
     * Built in onCreateView; every request in this class goes through it except openSolvedPaper,
     * which creates its own.
     */
    public RfApi apiInterface;
    /**
     * Last practice response that reached setPracticeData; it stays null until one arrives.
     */
    public RfPractice rfPractice;
    private RecyclerView rvQuesBank, rvImpQues, rvSamplePaper, rvWorksheet, rvSolvedPaper, rvAnalysis;
    private TextView tvImpSeeAll, tvAnalysisSeeAll, tvCart, txtNoData;
    private ImportantQuestionAdapter importantQuestionAdapter;
    /**
     * Each list starts empty and is replaced on every setPracticeData. Click handlers index them
     * by adapter position, so each must be the list its adapter was built on.
     */
    private List<QuestionBankList> questionBankList = new ArrayList<>();
    private List<SamplePaper> samplePaperList = new ArrayList<>();
    private List<SamplePaper> workSheetList = new ArrayList<>();
    private List<SolvedPaperModel> solvedPaperList = new ArrayList<>();
    private List<ExamAnalysis> examAnalysisList = new ArrayList<>();
    /**
     * Screen name used both for the screen-view event and for the question-bank click event.
     */
    private String screenEvent = "Practice Screen";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_practice, container, false);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        preference = Preference.getInstance(getActivity());
        apiInterface = ApiClient.getClient().create(RfApi.class);

        rvQuesBank = view.findViewById(R.id.rvQuesBank);
        rvImpQues = view.findViewById(R.id.rvImpQues);
        rvSamplePaper = view.findViewById(R.id.rvSamplePaper);
        rvWorksheet = view.findViewById(R.id.rvWorksheet);
        rvSolvedPaper = view.findViewById(R.id.rvSolvedPaper);
        rvAnalysis = view.findViewById(R.id.rvAnalysis);
        tvImpSeeAll = view.findViewById(R.id.tvImpSeeAll);
        tvAnalysisSeeAll = view.findViewById(R.id.tvAnalysisSeeAll);
        tvCart = view.findViewById(R.id.tvCart);
        txtNoData = view.findViewById(R.id.txtNoData);

        // All six lists stack vertically with nested scrolling off, so a drag on one does not take
        // part in nested scrolling with its parent.
        RecyclerView[] lists = {rvQuesBank, rvImpQues, rvSamplePaper, rvWorksheet, rvSolvedPaper, rvAnalysis};
        for (RecyclerView recyclerView : lists) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setNestedScrollingEnabled(false);
        }
        // The adapter is given the static importantQuestionList itself, so onSuccess can refill
        // that list in place and notify. The other adapters are made later in setPracticeData
        // because their lists come from the response.
        importantQuestionAdapter = new ImportantQuestionAdapter(getActivity(), importantQuestionList, true, this);
        rvImpQues.setAdapter(importantQuestionAdapter);

        tvImpSeeAll.setOnClickListener(this);
        tvAnalysisSeeAll.setOnClickListener(this);
        tvCart.setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // the practice data is read again on every return, so bought or solved items show at once
        if (Utility.checkInternetConnection(getActivity())) {
            getPracticeData();
            getImportantQuestions();
            getSyllabus();
        } else {
            // Without a connection nothing is requested, and the lists keep whatever they showed
            // before.
            Utility.dailogInetrnet(getActivity());
        }
    }

    private void getPracticeData() {
        apiInterface.rfGetPracticeData(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId())
                .enqueue(new Callback<RfPractice>() {
                    @Override
                    public void onResponse(Call<RfPractice> call, Response<RfPractice> response) {
                        // The reply can arrive after the fragment is detached, when getActivity
                        // and getString are no longer usable, so it is dropped then.
                        if (!isAdded()) {
                            return;
                        }
                        switch (response.code()) {
                            case 200:
                                // A 200 whose body is missing or reports no success shows the
                                // empty-state text and leaves the lists as they were.
                                if (response.body() != null && response.body().getSuccess()) {
                                    setPracticeData(response.body());
                                } else {
                                    txtNoData.setVisibility(View.VISIBLE);
                                }
                                break;
                            // 401 means the session header is no longer accepted, so the user is
                            // logged out.
                            case 401:
                                Utility.logout(getActivity());
                                break;
                            default:
                                Utility.showErrorSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.something_wrong));
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<RfPractice> call, Throwable t) {
                        // Network failures show no message and leave the lists as they were.
                        call.cancel();
                    }
                });
    }

    /**
     * The class's subjects are kept in the preferences for the subject filter of the important
     * questions.
     */
    private void getSyllabus() {
        apiInterface.getSyllabusList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId())
                .enqueue(new Callback<RfSyllabus>() {
                    @Override
                    public void onResponse(Call<RfSyllabus> call, Response<RfSyllabus> response) {
                        // A response that arrives after the fragment is detached is ignored.
                        // Otherwise the list is set on the preferences and save is then called
                        // with the activity.
                        if (response.code() == 200 && response.body() != null && response.body().getSyllabusList() != null && isAdded()) {
                            preference.setSyllabusArrayList(response.body().getSyllabusList());
                            preference.save(getActivity());
                        }
                    }

                    @Override
                    public void onFailure(Call<RfSyllabus> call, Throwable t) {
                        call.cancel();
                    }
                });
    }

    private void getImportantQuestions() {
        // The five parts go as plain-text multipart fields; the last is "1", matching the single
        // first page kept in importantQuestionList.
        apiInterface.getImpQues(preference.getHeader(), RequestBody.create(MediaType.parse("text/plain"), preference.getBoardId()),
                RequestBody.create(MediaType.parse("text/plain"), preference.getMediumId()),
                RequestBody.create(MediaType.parse("text/plain"), preference.getClassId()),
                RequestBody.create(MediaType.parse("text/plain"), ""),
                RequestBody.create(MediaType.parse("text/plain"), "1")).enqueue(new Callback<ImportantQuestionResponse>() {
            @Override
            public void onResponse(Call<ImportantQuestionResponse> call, Response<ImportantQuestionResponse> response) {
                // Any other status, or a body without questions, leaves the current list on
                // screen.
                if (response.code() == 200 && response.body() != null && response.body().getImportantQuestion() != null) {
                    onSuccess(response.body());
                } else if (response.code() == 401 && isAdded()) {
                    Utility.logout(getActivity());
                }
            }

            @Override
            public void onFailure(Call<ImportantQuestionResponse> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Shows every section and keeps each buyable item with its prices in PracticeDBController, so
     * the cart can tell how many items of a section are left to buy.
     */
    public void setPracticeData(RfPractice practice) {
        // The whole response is kept in rfPractice, while each section below also gets its own
        // list field for the click handlers.
        rfPractice = practice;
        PracticeDBController practiceDBController = PracticeDBController.getInstance(getActivity());
        txtNoData.setVisibility(View.GONE);

        // A null section becomes an empty list, so the adapter shows no rows and position lookups
        // stay within bounds.
        questionBankList = practice.getQuestionBankList() != null ? practice.getQuestionBankList() : new ArrayList<QuestionBankList>();
        for (QuestionBankList bank : questionBankList) {
            // The third argument is empty here; only the sample-paper section fills it, to tell
            // sample papers from worksheets under one section constant.
            practiceDBController.insertUpdatePractice(DBConstant.PRACTICE_SECTION_QUESTION_BANK, bank.getSubQuesID(), "",
                    bank.getPriceInr(), bank.getPriceUsd(), bank.isUserBuySubject());
        }
        QuesBankPracticeAdapter quesBankPracticeAdapter = new QuesBankPracticeAdapter(getActivity(), questionBankList);
        quesBankPracticeAdapter.setOnItemClickListener(this);
        rvQuesBank.setAdapter(quesBankPracticeAdapter);

        // Sample papers and worksheets come from separate response lists but go through the same
        // setSamplePapers, tagged with different keys, and each gets its own adapter.
        samplePaperList = setSamplePapers(practice.getSamplePapersList(), Constant.KEY_SAMPLE_PAPER, practiceDBController);
        SamplePaperAdapter samplePaperAdapter = new SamplePaperAdapter(getActivity(), samplePaperList, Constant.KEY_SAMPLE_PAPER);
        samplePaperAdapter.setOnItemClickListener(this);
        rvSamplePaper.setAdapter(samplePaperAdapter);

        workSheetList = setSamplePapers(practice.getWorkSheetList(), Constant.KEY_WORKSHEET, practiceDBController);
        SamplePaperAdapter workSheetAdapter = new SamplePaperAdapter(getActivity(), workSheetList, Constant.KEY_WORKSHEET);
        workSheetAdapter.setOnItemClickListener(this);
        rvWorksheet.setAdapter(workSheetAdapter);

        // Rebuilt from scratch so a second response does not add to the rows of the first.
        solvedPaperList = new ArrayList<>();
        if (practice.getSolvedPaper() != null) {
            for (SolvedPaper solvedPaper : practice.getSolvedPaper()) {
                practiceDBController.insertUpdatePractice(DBConstant.PRACTICE_SECTION_SOLVED_PAPER, solvedPaper.getSubjectID(), "",
                        solvedPaper.getINRPrice(), solvedPaper.getUSDPrice(), solvedPaper.isUserBuySubject());
                // One YearModel per paper set, carrying the subject name so openSolvedPaper can
                // title the screen without the parent row.
                List<YearModel> yearList = new ArrayList<>();
                if (solvedPaper.getPaperSetMaster() != null) {
                for (PaperSetMaster paperSet : solvedPaper.getPaperSetMaster()) {
                    // A null total mark is passed as 0.
                    yearList.add(new YearModel(paperSet.getYearCodeDisp(), paperSet.getYearID(), paperSet.getPaperSetID(),
                            paperSet.getPaperSetName(), paperSet.getSubjectID(),
                            paperSet.getPaperTotalMarks() != null ? paperSet.getPaperTotalMarks() : 0, solvedPaper.getSubjectName()));
                }
                }
                // A subject with no paper sets still gets a row, with an empty year list.
                solvedPaperList.add(new SolvedPaperModel(solvedPaper.getSubjectName(), null, yearList));
            }
        }
        rvSolvedPaper.setAdapter(new SolvedPaperAdapter(getActivity(), solvedPaperList, null, preference));

        // The analysis list first appears in its short form; See all in onClick swaps in
        // SeeAllExamAnalysisAdapter over this same list.
        examAnalysisList = practice.getExamAnalysis() != null ? practice.getExamAnalysis() : new ArrayList<ExamAnalysis>();
        for (ExamAnalysis analysis : examAnalysisList) {
            practiceDBController.insertUpdatePractice(DBConstant.PRACTICE_SECTION_ANALYSIS, analysis.getSubId(), "",
                    analysis.getPriceInr(), analysis.getPriceUsd(), analysis.isUserBuySubject());
        }
        AnalysisAdapter analysisAdapter = new AnalysisAdapter(getActivity(), examAnalysisList);
        analysisAdapter.setOnItemExamAnalysisClickListener(this);
        rvAnalysis.setAdapter(analysisAdapter);
    }

    private List<SamplePaper> setSamplePapers(List<SamplePaper> list, String type, PracticeDBController practiceDBController) {
        // A null list yields a fresh empty list, so the caller's field is never null.
        if (list == null) {
            return new ArrayList<>();
        }
        // Each item is changed in place, and the returned list is the same object that came in.
        for (SamplePaper samplePaper : list) {
            samplePaper.setTypeSamplePaperAndWorkSheet(type);
            // The count is of the papers the dialog will list: an institute subject with 3
            // institute papers and 5 general ones gets 3.
            samplePaper.setSamplePaperCount(getPapers(samplePaper).size());
            // Sample papers and worksheets both go under PRACTICE_SECTION_SAMPLE_PAPER; the type
            // key in the third argument is what sets them apart in this call.
            practiceDBController.insertUpdatePractice(DBConstant.PRACTICE_SECTION_SAMPLE_PAPER, samplePaper.getSubjectID(), type,
                    samplePaper.getiNRSamplePaper(), samplePaper.getuSDSamplePaper(), samplePaper.getUserBuySubject());
        }
        return list;
    }

    /**
     * An institute's own papers are listed instead of the general ones when it has any.
     */
    private List<Samplepaper> getPapers(SamplePaper samplePaper) {
        // The institute list is used only when the flag is set and the list is present. A flagged
        // subject whose institute list is null falls back to the general papers, and with neither
        // it gets an empty list, so both the count and the dialog show none.
        if (samplePaper.getInstitutePaper() && samplePaper.getInstitutePaperSetMaster() != null) {
            return samplePaper.getInstitutePaperSetMaster();
        }
        return samplePaper.getPaperSetMaster() != null ? samplePaper.getPaperSetMaster() : new ArrayList<Samplepaper>();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvImpSeeAll) {
            startActivity(new Intent(getActivity(), ImportantQuestionActivity.class));
        } else if (id == R.id.tvAnalysisSeeAll) {
            // See all opens no screen. It replaces the adapter on the same RecyclerView with one
            // over the same examAnalysisList, so positions from either adapter point to the same
            // subject.
            SeeAllExamAnalysisAdapter seeAllExamAnalysisAdapter = new SeeAllExamAnalysisAdapter(getActivity(), examAnalysisList,
                    preference.getCountry(), false, false);
            seeAllExamAnalysisAdapter.setonItemSubjectClickListener(this);
            rvAnalysis.setAdapter(seeAllExamAnalysisAdapter);
        } else if (id == R.id.tvCart) {
            startActivity(new Intent(getActivity(), CartDetailsActivity.class));
        }
    }

    /**
     * Called from QuesBankPracticeAdapter; the position indexes questionBankList, the list that
     * adapter was built on.
     */
    @Override
    public void onItemClick(View view, int position) {
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "Question Bank Click", null);
        Intent intent = new Intent(getActivity(), QuestionBankActivity.class);
        intent.putExtra(Constant.KEY_SUBJECT_ID, questionBankList.get(position).getSubQuesID());
        // Copied into an ArrayList because the extra must be Serializable and the field is typed
        // only as List.
        intent.putExtra(QuestionBankActivity.KEY_SUBJECT_LIST, (Serializable) new ArrayList<>(questionBankList));
        startActivity(intent);
    }

    /**
     * Lists the subject's papers; the chosen one starts with its instructions.
     */
    @Override
    public void onItemSolutionClickListener(View v, int position, String type) {
        // Any type other than the worksheet key, the sample-paper key included, reads from
        // samplePaperList.
        final SamplePaper samplePaper = type.equals(Constant.KEY_WORKSHEET) ? workSheetList.get(position) : samplePaperList.get(position);
        final List<Samplepaper> papers = getPapers(samplePaper);
        // Names are built in the order of papers, so the dialog's which index picks the matching
        // paper; an empty list gives a dialog with only the title.
        String[] names = new String[papers.size()];
        for (int i = 0; i < papers.size(); i++) {
            Samplepaper paper = papers.get(i);
            // A null solved flag counts as not solved, so only a true flag adds the solved label
            // in brackets.
            names[i] = paper.getSamplePaperName() + (paper.getSolved() != null && paper.getSolved() ? " (" + getString(R.string.solved) + ")" : "");
        }
        new AlertDialog.Builder(getActivity())
                .setTitle(Utility.capitalize(samplePaper.getSubjectName()))
                .setItems(names, (dialog, which) -> {
                    Samplepaper paper = papers.get(which);
                    Intent intent = new Intent(getActivity(), InstructionActivity.class);
                    intent.putExtra(Constant.KEY_SUBJECT_ID, samplePaper.getSubjectID());
                    intent.putExtra(Constant.KEY_SUBJECT_NAME, samplePaper.getSubjectName());
                    intent.putExtra(Constant.KEY_SAMPLE_PAPER_ID, paper.getSamplePaperId());
                    intent.putExtra(Constant.KEY_SAMPLE_PAPER_SOLVED, paper.getSolved() != null && paper.getSolved());
                    intent.putExtra(Constant.KEY_SAMPLE_PAPER_NAME, paper.getSamplePaperName());
                    intent.putExtra(Constant.KEY_SAMPLE_PAPER_URL, paper.getSamplePaperPdfPath());
                    // A null question count is sent as 0.
                    intent.putExtra(Constant.KEY_SAMPLE_PAPER_QUESTION_COUNT, paper.getQuesCount() != null ? paper.getQuesCount() : 0);
                    intent.putExtra(Constant.KEY_WORKSHEET_OR_SAMPLE_PAPER, samplePaper.getTypeSamplePaperAndWorkSheet());
                    intent.putExtra(Constant.KEY_SAMPLE_WORKSHEET_URL, paper.getAnswerpdf());
                    // Sends the subject's institute flag as it is, even when getPapers fell back
                    // to the general list because the institute list was null.
                    intent.putExtra(Constant.KEY_TYPE, samplePaper.getInstitutePaper());
                    startActivity(intent);
                })
                .show();
    }

    @Override
    public void onItemExamAnalysisClickListener(View view, int position) {
        openAnalysis(position);
    }

    @Override
    public void onItemSubjectClickListener(View v, int position) {
        openAnalysis(position);
    }

    /**
     * Both analysis adapters report positions in examAnalysisList, so one lookup serves them both.
     */
    private void openAnalysis(int position) {
        Intent intent = new Intent(getActivity(), ActivityGraph.class);
        intent.putExtra("subjectId", examAnalysisList.get(position).getSubId());
        intent.putExtra("subjectName", examAnalysisList.get(position).getSubName());
        startActivity(intent);
    }

    @Override
    public void onCartItemAdd() {
        Utility.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.added_to_cart));
    }

    @Override
    public void onSuccess(ImportantQuestionResponse importantQuestionResponse) {
        // The list is cleared and refilled rather than replaced because the adapter and
        // ImportantQuestionActivity read this same static object.
        importantQuestionList.clear();
        importantQuestionList.addAll(importantQuestionResponse.getImportantQuestion());
        // Redraws the whole list, since any number of rows may have changed.
        importantQuestionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onSubjectSuccess() {
    }

    /**
     * A tapped important question opens in the detail pager with the rest of the first page.
     */
    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), ImprtantQuestionDetailsActivity.class);
        // The detail screen gets a copy of the whole first page and the tapped index, with the
        // subject extra left empty.
        intent.putExtra("queList", (Serializable) new ArrayList<>(importantQuestionList));
        intent.putExtra("position", position);
        intent.putExtra("subId", "");
        startActivity(intent);
    }

    /**
     * Loads the questions of one solved paper into the local store and opens them; a paper already
     * stored opens without the network.
     */
    public static void openSolvedPaper(final Context context, final YearModel yearModel) {
        final DatabaseManager databaseManager = DatabaseManager.getInstance(context);
        // Any stored question row for the paper set counts as a full copy, and the network is not
        // asked again.
        List<QuestionIndexModel> stored = databaseManager.getQuesIndexListByPaperSetId(yearModel.getPaperSetId());
        if (stored != null && stored.size() > 0) {
            startSolvedQues(context, yearModel);
            return;
        }
        // Only the download needs a connection, which is why this check comes after the
        // stored-copy lookup.
        if (!Utility.checkInternetConnection(context)) {
            Utility.dailogInetrnet(context);
            return;
        }
        Preference preference = Preference.getInstance(context);
        RfApi rfApi = ApiClient.getClient().create(RfApi.class);
        rfApi.getSolvedPaperOld(preference.getHeader(), yearModel.getPaperSetId(), yearModel.getSubId(), true).enqueue(new Callback<RfPaperSetOld>() {
            @Override
            public void onResponse(Call<RfPaperSetOld> call, Response<RfPaperSetOld> response) {
                // 401 logs the user out before the body is read.
                if (response.code() == 401) {
                    Utility.logout(context);
                    return;
                }
                RfPaperSetOld rfPaperSetOld = response.body();
                // A non-200 code, a missing body or a paper with no images all end in the same
                // no-data toast, and nothing is stored.
                if (response.code() != 200 || rfPaperSetOld == null || rfPaperSetOld.getImages() == null || rfPaperSetOld.getImages().size() == 0) {
                    Toast.makeText(context, context.getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                    return;
                }
                List<QuestionIndexModel> questions = new ArrayList<>();
                for (Image image : rfPaperSetOld.getImages()) {
                    // Each image becomes one question row. Its question index goes in both as a
                    // number and as text, while the paper set, year and subject come from the
                    // YearModel rather than the image.
                    QuestionIndexModel model = new QuestionIndexModel(null, null, null, image.getQuestionId(),
                            image.getQuestionDescription(), image.getQuestionAnswer(), true, image.getQuestionMark(),
                            image.getQuestionIndex(), 1, yearModel.getSubjectName(), image.getIsFavorite(), String.valueOf(image.getQuestionIndex()));
                    model.setPaperSetId(yearModel.getPaperSetId());
                    model.setPaperSetName(yearModel.getPaperSetName());
                    model.setChapterID(image.getChapterId());
                    model.setYearID(yearModel.getYearId());
                    model.setSubId(yearModel.getSubId());
                    // Marked with the success sync status since the rows come straight from the
                    // server.
                    model.setSyncStatus(Constant.SUCCESS_STATUS);
                    questions.add(model);
                }
                // Stored before the screen starts, so the next open of this paper takes the stored
                // path above.
                databaseManager.insertUpdateSolutionIndex(questions);
                startSolvedQues(context, yearModel);
            }

            @Override
            public void onFailure(Call<RfPaperSetOld> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Passes the paper set name twice, once as the description title and once as the paper name.
     */
    private static void startSolvedQues(Context context, YearModel yearModel) {
        Intent intent = new Intent(context, SolvedQuesActivity.class);
        intent.putExtra(Constant.KEY_HEADING_TITLE, yearModel.getSubjectName());
        intent.putExtra(Constant.KEY_DESCRIPTION_TITLE, yearModel.getPaperSetName());
        intent.putExtra(Constant.KEY_PAPER_ID, yearModel.getPaperSetId());
        intent.putExtra(Constant.KEY_YEAR_ID, yearModel.getYearId());
        intent.putExtra(Constant.KEY_PAPER_NAME, yearModel.getPaperSetName());
        intent.putExtra(Constant.KEY_SUBJECT_NAME, yearModel.getSubjectName());
        intent.putExtra(Constant.KEY_SUBJECT_ID, yearModel.getSubId());
        context.startActivity(intent);
    }
}
