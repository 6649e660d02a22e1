/*
 * Shows the most searched questions as a paged list, taken first from the local popular-search
 * table and otherwise from the server. The adapter is bound once to popularsearchArrayListAll, and
 * every later change mutates that list in place before notifyDataSetChanged. Scrolling to the
 * bottom asks the database for the highest stored page number and requests the next page. Each
 * page that arrives is appended to the shown list and written to the table. The loading flag stops
 * scrolling from starting a second page request while one is pending, and a missing connection
 * goes through the retry dialog back into popularSaerchList.
 */
package com.velvitec.smartstudy.presentation.dashboard.search;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.database.PopularSearchDBController;
import com.velvitec.smartstudy.presentation.dashboard.search.adapter.PopularSearchAdapter;
import com.velvitec.smartstudy.presentation.dashboard.search.model.OcrResult;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfpopularsearchocr.RfpopularSearch;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import androidx.appcompat.app.AppCompatActivity;
import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Response;

import java.util.ArrayList;

public class PopularSearchActivity extends AppCompatActivity implements View.OnClickListener, Utility.onRetryButtonClick {
    public RfApi apiInterface;
    public Preference preference;
    public ProgressBar progressDailogFeed;
    /**
     * Holds only the cached rows or the most recent page; it is cleared and refilled on each 200
     * reply.
     */
    public ArrayList<OcrResult> popularsearchArrayList;
    /**
     * The list the adapter displays; it has to stay the same object, because the adapter was built
     * around it and only notifications tell it about changes.
     */
    public ArrayList<OcrResult> popularsearchArrayListAll;
    public PopularSearchAdapter popularSearchAdapter;
    /**
     * Page being requested. It starts at 1, is set to the database maximum plus one before each
     * scroll-triggered request, and is stamped on the rows of each reply.
     */
    private int page = 1;
    private LinearLayoutManager layoutManager;
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    public ProgressDialog progressDialog;
    // Variables only used for the implementation of pagination
    private boolean loading = false;
    private RecyclerView recycleView_popular_search;
    private TextView tvTitleHeader;
    private ImageView im_notification, im_back, im_needsupport;
    private CompositeDisposable disposable = new CompositeDisposable();

    public PopularSearchActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular_search);

        AnalyticsUtil.getInstance().trackScreenView("Popular Search Screen");

        initilized();

        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();

    }

    private void SetRecycliViewData() {
        layoutManager = new LinearLayoutManager(PopularSearchActivity.this, LinearLayoutManager.VERTICAL, false);

        // Default vertical manager; the scroll listener reads this same field to measure the
        // scroll position.
        layoutManager = new LinearLayoutManager(this);
        recycleView_popular_search.setLayoutManager(layoutManager);

        // Built around popularsearchArrayListAll, which therefore must exist before this call and
        // must never be replaced afterwards.
        popularSearchAdapter = new PopularSearchAdapter(this, popularsearchArrayListAll);
        recycleView_popular_search.setAdapter(popularSearchAdapter);
    }

    private void initilized() {
        preference = Preference.getInstance(this);
        apiInterface = ApiClient.getClient().create(RfApi.class);

        popularsearchArrayList = new ArrayList<>();
        popularsearchArrayListAll = new ArrayList<>();


        progressDailogFeed = (ProgressBar) findViewById(R.id.progressDailogFeed);
        tvTitleHeader = (TextView) findViewById(R.id.tvTitleHeader);
        recycleView_popular_search = (RecyclerView) findViewById(R.id.recycleView_popular_search);

        im_back = (ImageView) findViewById(R.id.im_back);
        im_notification = (ImageView) findViewById(R.id.im_notification);
        ImageView im_logo = (ImageView) findViewById(R.id.logo);
        im_needsupport = (ImageView) findViewById(R.id.im_needsupport);


        im_logo.setVisibility(View.GONE);
        im_back.setOnClickListener(this);
        im_back.setVisibility(View.VISIBLE);
        im_notification.setVisibility(View.INVISIBLE);
        im_needsupport.setVisibility(View.GONE);
        tvTitleHeader.setText(getResources().getString(R.string.popular_search));
        SetRecycliViewData();

        try {
            // Cached rows from the table are shown without a network call. popularsearchArrayList
            // is replaced here, while the shown list keeps its identity and receives a copy of the
            // rows.
            popularsearchArrayList = PopularSearchDBController.getInstance(this).getpopularSarchList();
            if (popularsearchArrayList.size() > 0) {
                progressDailogFeed.setVisibility(View.GONE);
                popularsearchArrayListAll.clear();
                popularsearchArrayListAll.addAll(popularsearchArrayList);
                popularSearchAdapter.notifyDataSetChanged();
            } else {
                if (Utility.checkInternetConnection(this)) {
                    // An empty cache loads page 1 with status true, so the first load blocks the
                    // screen with a dialog instead of the inline progress bar.
                    popularSaerchList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId(), "" + 1, true);
                } else {
                    showAlertInternet();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        recycleView_popular_search.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked, so scrolling up never triggers a load.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    if (!loading) {
                        // The end counts as reached when the first visible position plus the
                        // visible child count covers the whole list: with 5 rows visible from
                        // position 15 of 20 items, 15 + 5 >= 20 starts a load.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            //Scrollbar bottom reached variable for pagination
                            loading = true;
                            // The next page comes from the highest popular_page_no stored in
                            // table_popular_search rather than from the page field, so a table
                            // holding pages 1 to 3 makes the next request page 4.
                            page = PopularSearchDBController.getInstance(PopularSearchActivity.this).getMaxPageNo("table_popular_search", "popular_page_no");

                            page = page + 1;
                            if (Utility.checkInternetConnection(PopularSearchActivity.this)) {
                                popularSaerchList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId(), String.valueOf(page), false);
                            } else {
                                showAlertInternet();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * status chooses the progress display: true shows a non-cancelable dialog and hides the inline
     * bar, and false shows only the inline bar.
     */
    private void popularSaerchList(String key, String boardId, String mediumId, String classId, String str_page, boolean status) {
        if (status) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait..");
            progressDialog.setCancelable(false);
            progressDialog.show();
            progressDailogFeed.setVisibility(View.GONE);
        } else {
            progressDailogFeed.setVisibility(View.VISIBLE);
        }
        apiInterface.rfPopularSearch(key, boardId, mediumId, classId, str_page).enqueue(new Callback<RfpopularSearch>() {
            @Override
            public void onResponse(Call<RfpopularSearch> call, Response<RfpopularSearch> response) {
                // The dialog exists only after a request started with status true, hence the null
                // and showing checks.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                RfpopularSearch rfpopularSearch = response.body();
                int statusCode = response.code();

                switch (statusCode) {
                    case 200:
                        // On any 200 the page list is emptied and loading is cleared, even when
                        // the body is missing or reports no success, in which case nothing is
                        // added.
                        popularsearchArrayList.clear();
                        progressDailogFeed.setVisibility(View.GONE);
                        loading = false;

                        if (rfpopularSearch != null && rfpopularSearch.getSuccess() != null && rfpopularSearch.getSuccess()) {
                            for (int i = 0; i < rfpopularSearch.getData().size(); i++) {
                                OcrResult ocrResult = new OcrResult(rfpopularSearch.getData().get(i).getQuestionDescription(),
                                        rfpopularSearch.getData().get(i).getQuestionAnswer(),
                                        String.valueOf(rfpopularSearch.getData().get(i).getSearchCount()),
                                        rfpopularSearch.getData().get(i).getSubjectNameDisp());
                                // Index numbers restart at 1 on each page, so the third row of
                                // page 2 gets index 3.
                                ocrResult.setIndex(String.valueOf(i + 1));
                                ocrResult.setPageNo(page);
                                popularsearchArrayList.add(ocrResult);
                            }
                            popularsearchArrayListAll.addAll(popularsearchArrayList);

                            System.out.println("pop_list..." + popularsearchArrayListAll.size());
                            // Only the new page is written to the table, not the whole shown list.
                            PopularSearchDBController.getInstance(PopularSearchActivity.this).insertPopularSearchData(popularsearchArrayList);
                            popularSearchAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 401:
                        // A 401 reply ends the session through Utility.logout.
                        Utility.logout(PopularSearchActivity.this);
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfpopularSearch> call, Throwable t) {
                // Clearing loading lets the next downward scroll request the same page again.
                // Which progress display gets hidden follows the status the request was started
                // with.
                loading = false;
                if (status) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } else {
                    progressDailogFeed.setVisibility(View.GONE);
                }
                // A snackbar on the content root reports the failure.
                Utility.showErrorSnackBar(findViewById(android.R.id.content),
                        getResources().getString(R.string.something_wrong));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_back:
                finish();
                break;
        }
    }

    /**
     * Shows the no-connection dialog and registers this screen through setOnRetryClick as the
     * handler for its retry button.
     */
    private void showAlertInternet() {
        Utility.dailogInetrnet(this);
        Utility.setOnRetryClick(this);
    }

    @Override
    public void onRetryClick() {
        // A retry requests the page that could not be fetched; only page 1 is shown behind a
        // blocking dialog.
        popularSaerchList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId(), String.valueOf(page), page == 1);
    }
}
