/*
 * Shows a paged list of important questions, filtered by a subject chosen in a horizontal strip
 * above it. Scrolling to the end, swipe-to-refresh, picking a subject and the retry dialog each
 * send a request through ImpQuestionImpl, and every answer comes back through onSuccess or onFail.
 * Those callbacks use the shared flags loading, isRefresh and staleLoadCount, and the static
 * Constant.pageIndexIQ, to decide whether to append rows, replace them or drop the response.
 * Tapping a row opens the details screen for a result, and the list that screen returns replaces
 * the rows here.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.importantquestion;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.PracticeFragment;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.adapter.ImportantQuestionAdapter;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.adapter.SubjectNameAdapter;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.impl.ImpQuestionImpl;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.ImportantQuestionResponse;
import com.velvitec.smartstudy.repository.pojo.reSysllbabus.SyllabusList;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImportantQuestionActivity extends AppCompatActivity implements View.OnClickListener, Utility.onRetryButtonClick, ImportantQuestionCallBacks,
        SubjectNameAdapter.onImportantItemClickListener {
    public Preference preference;

    //    recyclerview
    public LinearLayoutManager lImpkManager;
    private RecyclerView rvSubject;

    private RecyclerView rvImpQues;


    public SwipeRefreshLayout mSwipeRefreshLayout;
    private ImportantQuestionAdapter importantQuestionAdapter;
    /**
     * Backing list handed to importantQuestionAdapter. It is cleared and refilled in place, so
     * each change must be followed by notifyDataSetChanged for the adapter to show it.
     */
    private List<ImportantQuestionResponse.ImportantQuestion> importantQuestionList;

    public SubjectNameAdapter impQuestionAdapter;
    /**
     * Subjects for the strip, read from Preference. init puts an "All" entry at index 0 if the
     * first entry is not already "All", and onDestroy empties the list.
     */
    public List<SyllabusList> al;
    //image
    public ImageView imgBack;

    //    text view
    public TextView tvTitleHeader, txtNoData;
    public ProgressBar progressDialog;

    public Disposable disposable = new CompositeDisposable();
    // presenters
    public ImpQuestionImpl impQuestionImpl;

    /**
     * Scroll metrics from lImpkManager that the scroll listener uses to decide when to load the
     * next page.
     */
    public int visibleItemCount, totalItemCount, pastVisiblesItems;

    /**
     * Subject filter sent with every scroll and refresh load. It starts empty and is replaced
     * whenever a subject is picked.
     */
    public String subIDs = "";

    /**
     * isRefresh blocks scroll loads while a swipe refresh is pending. isShowing is false while the
     * details screen is open, and onSuccess then discards the rows it receives.
     */
    public boolean isRefresh = false, isShowing = true;


    //    loading variable
    private boolean loading = false;
    // Scroll loads that a subject change overtook; their responses are dropped on arrival.
    private int staleLoadCount = 0;

    // ga
    private String screenEvent = "Important Question List";


    /**
     * Sends the board, medium and class ids from Preference together with the subject filter and
     * page number, each as a text/plain body, plus the header. The page is sent as its decimal
     * text, and bool is passed through unchanged.
     */
    private void callApi(String subjectList, boolean bool, int pageIndex) {


        impQuestionImpl.getImpQues(preference.getHeader(), RequestBody.create(MediaType.parse("text/plain"), preference.getBoardId()),
                RequestBody.create(MediaType.parse("text/plain"), preference.getMediumId()),
                RequestBody.create(MediaType.parse("text/plain"), preference.getClassId()),
                RequestBody.create(MediaType.parse("text/plain"), subjectList),
                RequestBody.create(MediaType.parse("text/plain"), pageIndex + ""), bool);

    }

    private void init() {

        preference = Preference.getInstance(ImportantQuestionActivity.this);

//        recyclerview
        rvImpQues = (RecyclerView) findViewById(R.id.rvImpQues);
        txtNoData = (TextView) findViewById(R.id.txtNoData);
        progressDialog = (ProgressBar) findViewById(R.id.progressDailog);
        rvSubject = (RecyclerView) findViewById(R.id.rvSubject);

        tvTitleHeader = (TextView) findViewById(R.id.tvTitleHeader);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        imgBack = (ImageView) findViewById(R.id.im_back);
        imgBack.setVisibility(View.VISIBLE);
        tvTitleHeader.setText("Important Questions");


        lImpkManager = new LinearLayoutManager(ImportantQuestionActivity.this, LinearLayoutManager.VERTICAL, false);
        rvImpQues.setLayoutManager(lImpkManager);
        rvImpQues.setHasFixedSize(true);
        rvImpQues.setNestedScrollingEnabled(false);

        //Subject layout manager
        LinearLayoutManager mImpkManager = new LinearLayoutManager(ImportantQuestionActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rvSubject.setLayoutManager(mImpkManager);
        rvSubject.setNestedScrollingEnabled(false);


        impQuestionImpl = new ImpQuestionImpl(this);

        importantQuestionList = new ArrayList<>();

        // Reuses the rows PracticeFragment already holds, if any. Otherwise it requests page 1 for
        // all subjects, or shows the internet dialog with this activity as the retry target.
        if (PracticeFragment.importantQuestionList.size() == 0) {
            if (Utility.checkInternetConnection(this)) {
                callApi("", true, Constant.pageIndexIQ);
            } else {
                Utility.dailogInetrnet(ImportantQuestionActivity.this);
                Utility.setOnRetryClick(this);
            }
        } else {
            importantQuestionList.addAll(PracticeFragment.importantQuestionList);
        }
        importantQuestionAdapter = new ImportantQuestionAdapter(ImportantQuestionActivity.this, importantQuestionList, false, ImportantQuestionActivity.this);

        al = preference.getSyllabusArrayList();
        if (al != null) {
            if (!al.get(0).getSubjectName().equalsIgnoreCase("All")) {
                SyllabusList syllabusListBean=new SyllabusList();
                syllabusListBean.setSubjectName("All");
                syllabusListBean.setSelected(true);
                al.add(0,syllabusListBean);

            }
        }
        impQuestionAdapter = new SubjectNameAdapter(ImportantQuestionActivity.this, al, this);
        rvSubject.setAdapter(impQuestionAdapter);
        rvImpQues.setAdapter(importantQuestionAdapter);


        imgBack.setOnClickListener(this);

        // Infinite scroll. Loads are only checked on downward scrolls, and only while no page load
        // or refresh is in flight.
        rvImpQues.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (Utility.checkInternetConnection(ImportantQuestionActivity.this)) {
                    if (dy > 0) {
                        visibleItemCount = lImpkManager.getChildCount();
                        totalItemCount = lImpkManager.getItemCount();
                        pastVisiblesItems = lImpkManager.findFirstVisibleItemPosition();
                        if (!loading && !isRefresh) {
                            // Loads more only when the view is scrolled to the bottom and every
                            // page so far was full at 20 rows. For example, on page 2 with 40
                            // rows, a first visible position of 32 and 8 visible rows gives 40 >=
                            // 40, so page 3 is requested. A short last page of 33 rows fails 2*20
                            // == 33, so loading stops.
                            if (visibleItemCount + pastVisiblesItems >= totalItemCount && Constant.pageIndexIQ * 20 == (totalItemCount)) {
                                // Set before the request so later scroll events cannot start a
                                // second page load. onSuccess resets it and advances pageIndexIQ
                                // by one; onFail only resets it.
                                loading = true;
                                String msg = " pageIndex " + Constant.pageIndexIQ + 1;
                                if (Utility.checkInternetConnection(ImportantQuestionActivity.this)) {
                                    if (progressDialog != null) {
                                        progressDialog.setVisibility(View.GONE);

                                    }
                                    AnalyticsUtil.getInstance().trackEvent("on Scroll  ", "Fetch Imp Que pagination " + (Constant.pageIndexIQ + 1), "");
                                    // Asks for the next page without changing pageIndexIQ yet. The
                                    // index only moves once a response arrives in onSuccess.
                                    callApi(subIDs, true, Constant.pageIndexIQ + 1);
                                } else {
                                    showAlertInternet();
                                }
                            }
                        }
                    }
                }

            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh is posted to the main thread's queue and is ignored while another
                // load is in flight. In that case the spinner is cleared at once so it does not
                // hang.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (Utility.checkInternetConnection(ImportantQuestionActivity.this)) {
                            // Restarts from page 1 for the current subject and empties the list
                            // first. isRefresh stays true until onSuccess or onFail arrives.
                            if (!loading && !isRefresh) {
                                isRefresh = true;
                                Constant.pageIndexIQ = 1;
                                importantQuestionList.clear();
                                importantQuestionAdapter.notifyDataSetChanged();
                                callApi(subIDs, false, Constant.pageIndexIQ);
                            } else {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        } else {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }

                    }
                });


            }
        });

    }

    private void showAlertInternet() {
        Utility.dailogInetrnet(ImportantQuestionActivity.this);
        Utility.setOnRetryClick(ImportantQuestionActivity.this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 is the details screen opened in onItemClick. Its "list" extra replaces
        // all rows currently shown.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                importantQuestionList.clear();
                List<ImportantQuestionResponse.ImportantQuestion> list = (List<ImportantQuestionResponse.ImportantQuestion>) data.getSerializableExtra("list");
                for (int i = 0; i < list.size(); i++) {
                    importantQuestionList.add(list.get(i));
                }
                importantQuestionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.im_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_important_question);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        // pageIndexIQ is static, so it is reset here. Otherwise a value left by an earlier visit
        // would break the page-size check in the scroll listener.
        Constant.pageIndexIQ = 1;
        isRefresh = false;
        init();
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(ImportantQuestionActivity.this.getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (al != null) {
            al.clear();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (disposable != null) {
            disposable.dispose();
        }
    }


    /**
     * A null subject id is treated as the empty filter. The list restarts at page 1 for the chosen
     * subject.
     */
    @Override
    public void onImportantItemClickListener(String subID) {
        if (subID == null) {
            subID = "";
        }
        // A page load still in flight would otherwise append its rows to the new subject's list.
        // It is counted as stale so the next response to arrive is dropped, and loading is cleared
        // so that response is not taken as a page load.
        if (loading) {
            loading = false;
            staleLoadCount++;
        }
        Constant.pageIndexIQ = 1;
        this.subIDs = subID;
        importantQuestionList.clear();
        importantQuestionAdapter.notifyDataSetChanged();
        if (progressDialog != null) {
            progressDialog.setVisibility(View.GONE);

        }
        mSwipeRefreshLayout.setRefreshing(false);
        callApi(subID, true, Constant.pageIndexIQ);
    }

    @Override
    public void onItemClick(int pos) {
        // Marks the list as hidden until onResume, so responses that arrive meanwhile are
        // discarded. The details screen gets the whole current list and the tapped position.
        isShowing = false;
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "Imp Que Layout Click", null);
        Intent intent = new Intent(ImportantQuestionActivity.this, ImprtantQuestionDetailsActivity.class);
        intent.putExtra("queList", (Serializable) importantQuestionList);
        intent.putExtra("position", pos);
        intent.putExtra("subId", subIDs);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onResume() {
        super.onResume();
        isShowing = true;
    }

    @Override
    public void onRetryClick() {
        if (Utility.checkInternetConnection(this)) {
            Constant.pageIndexIQ = 1;
            importantQuestionList.clear();
            importantQuestionAdapter.notifyDataSetChanged();
            // Retry always reloads page 1 with the empty subject filter, whatever subject was
            // selected before.
            callApi("", true, Constant.pageIndexIQ);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSuccess(ImportantQuestionResponse importantQuestionResponse) {
        // Each scroll load overtaken by a subject change uses up one count here, and its response
        // is ignored without touching any state.
        if (staleLoadCount > 0) {
            staleLoadCount--;
            return;
        }
        if (isRefresh) {
            isRefresh = false;
        }

        if (progressDialog != null) {
            progressDialog.setVisibility(View.GONE);
        }

        mSwipeRefreshLayout.setRefreshing(false);
        // A page load moves the index forward only now, for example from 2 to 3 when page 3
        // arrives, and its rows are appended. A non-page response at index 1 clears the list
        // first, so its rows replace the old ones.
        if (loading) {
            loading = false;
            Constant.pageIndexIQ += 1;
            if (Constant.pageIndexIQ == 1) {
                importantQuestionList.clear();
            }

        } else if (Constant.pageIndexIQ == 1) {

            importantQuestionList.clear();

        }
        // For a page load this undoes the increment above, so the same page is asked for again on
        // a later scroll.
        if (!isShowing) {
            Constant.pageIndexIQ -= 1;
            return;
        }

        for (int i = 0; i < importantQuestionResponse.getImportantQuestion().size(); i++) {

            importantQuestionList.add(importantQuestionResponse.getImportantQuestion().get(i));
        }

        importantQuestionAdapter.notifyDataSetChanged();
        // The empty-state text tracks the list after every response, including a response that
        // returns no rows.
        if (importantQuestionList.size() == 0) {
            txtNoData.setVisibility(View.VISIBLE);
        } else {
            txtNoData.setVisibility(View.GONE);
        }

    }

    @Override
    public void onFail() {
        // Stale page loads that fail are dropped the same way as in onSuccess.
        if (staleLoadCount > 0) {
            staleLoadCount--;
            return;
        }
        isRefresh = false;

        if (progressDialog != null) {
            progressDialog.setVisibility(View.GONE);
        }
        mSwipeRefreshLayout.setRefreshing(false);
        if (loading) {
            loading = false;
            // The page index stays put when the request failed, so the next scroll asks for the
            // same page again; the rows already shown are kept.
        } else if (Constant.pageIndexIQ == 1) {
            // A failed first-page load leaves the list empty, so the empty-state text appears
            // below.
            importantQuestionList.clear();

        }

        importantQuestionAdapter.notifyDataSetChanged();
        if (importantQuestionList.size() == 0) {
            txtNoData.setVisibility(View.VISIBLE);
        } else {
            txtNoData.setVisibility(View.GONE);
        }


    }

    @Override
    public void onSubjectSuccess() {
    }
}
