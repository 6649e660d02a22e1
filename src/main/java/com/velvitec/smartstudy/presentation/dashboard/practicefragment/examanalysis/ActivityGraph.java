/*
 * Shows exam analysis charts for one subject: a bar chart of question marks per chapter for a
 * chosen year, and a line chart of one chapter's marks across years. onCreate wires the views,
 * reads the subject from the intent and calls getData. getData reads rows from the local
 * GraphDataController store or, when the subject is not stored, fetches them through Retrofit,
 * saves each row locally and reads them back. getGraphData builds the year tabs and selects the
 * last sorted year, and setChapterAndChartData fills the parallel chapter and mark lists that
 * setChartData and renderChapter draw from. The two tab buttons switch views through isDetailView,
 * and a first-run guide overlay stays until its done text or the overlay itself is tapped.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.examanalysis;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.database.GraphDataController;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.GraphModel;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.GraphYearModel;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfgetgraphdata.RfGetGraphData;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.repository.server.rf.RfClient;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.MyValueFormatter;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import androidx.appcompat.app.AppCompatActivity;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.FillFormatter;
import com.github.mikephil.charting.data.LineDataSet;
import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Acts as its own click listener for the tabs, retry, guide and back views, and as the retry
 * callback of the internet dialog opened by showAlertInternet.
 */
public class ActivityGraph extends AppCompatActivity implements View.OnClickListener, Utility.onRetryButtonClick {

    public BarChart barChart;
    public LineChart lineChart;
    /**
     * Holds the width of the last year label dimmed by a year tab click.
     */
    public int w = 0;
    public RfApi apiInterface;
    public ProgressDialog dialog;
    public LinearLayout layoutRemove, layoutRefresh, layoutBack;
    /**
     * Colour resource ids, not colour values, so each must be resolved through
     * getResources().getColor or BarDataSet.setColors(int[], Context); of its 19 entries,
     * renderChapter uses only indexes 0 to 17.
     */
    public int[] colorArray = {R.color.dark_sky_blue, R.color.colorGreen, R.color.colorYellow, R.color.colorOrange, R.color.colorRed, R.color.colorPink, R.color.colorPurple, R.color.colorCyan, R.color.colorMBlue, R.color.colorDBlue, R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent, R.color.gray, R.color.light_blue, R.color.chocolate, R.color.orange, R.color.black, R.color.light_yellow};
    public Disposable disposable;
    public HorizontalScrollView horizontalScrollView;
    private LinearLayout layoutYearList;
    public Button btn_retry;
    public Preference preference;
    private RelativeLayout noDataFound;
    private int chapterListPosition = 0;
    private ArrayList<Integer> arr_color_code;
    private ImageView im_back, im_referece;
    private TextView txtSubjectName, btnFull, btnDetail, tx_next, tx_done, tx_previous;
    private LinearLayout layoutList, layoutDetail, layoutDetailAppGild;
    private Context context;
    /**
     * chartType is either "BarChart" or "LineChart", and chartSettings styles only the chart it
     * names, so it must match the chart being drawn when setChartData or setDetailGraphData runs;
     * code keeps the last value from Utility.generateCode.
     */
    private String code = "", fromToYear, chartType;
    private String subjectId, subjectName;
    /**
     * Parallel lists rebuilt by setChapterAndChartData: entry i of listChapter is a chapter name
     * and entry i of listXAxisForChart is that chapter's question mark as text, so both must keep
     * the same length and order.
     */
    private List<String> listChapter, listXAxisForChart;
    private ArrayAdapter<String> adapter;
    private Spinner spinnerSubject;
    private RelativeLayout rr_22popup, rr_11popup, rlOverlay;
    /**
     * Filled with four generated codes by getIntentData.
     */
    private ArrayList<String> array_color;
    public static boolean status = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph);
        // Created before anything can reach getGraphList, which uses it for the request.
        apiInterface = ApiClient.getClient().create(RfApi.class);
        // FLAG_SECURE keeps the window out of screenshots and the recents thumbnail while
        // RfClient.restrictScreenShot is set.
        if (RfClient.restrictScreenShot && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        //start data storing
        if (SplashActivity.fireBaseDataController == null) {
            // Created here when SplashActivity has not set it, so insertDataActivity below is
            // never called on null.
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        //end data storing
        initilized();
        getIntentData();
        setOnClickListener();
    }

    private void appGuidenesCondition() {
        // The guide overlay shows until preference.isGraphScreen() is true, which onClick persists
        // when tx_done or the overlay is tapped.
        if (!preference.isGraphScreen()) {
            rlOverlay.setVisibility(View.VISIBLE);
        } else {
            rlOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the graph data from the local store, or from the server if the subject is not stored yet
     */
    private void getData() {
        // Stored rows win over the network; if the existence check itself throws, the exception is
        // printed and the same online check and server fetch run as for a subject not yet stored.
        try {
            GraphDataController graphDataController = GraphDataController.getInstance(this);
            if (graphDataController.isSubjectIdAlreadyExist(subjectId)) {
                getGraphData();
            } else {
                //to hit server
                if (Utility.checkInternetConnection(this)) {
                    getGraphList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId(), subjectId);
                } else {
                    showAlertInternet();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            //to hit server
            if (Utility.checkInternetConnection(this)) {
                getGraphList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId(), subjectId);
            } else {
                showAlertInternet();
            }
        }
    }

    /**
     * it will set upper  chart setting
     */
    private void chartSettings(String type) {
        // Called after setData in setChartData and setDetailGraphData; any type other than the two
        // names leaves both charts untouched. setScaleMinima(1.2f, 1f) starts the bar chart zoomed
        // 1.2 times along x so it can be dragged sideways.
        if (type.equals("BarChart")) {
            barChart.setScaleMinima(1.2f, 1f);
            barChart.setDescription(" ");
            barChart.setGridBackgroundColor(Color.WHITE);
            barChart.setDrawGridBackground(false);
            barChart.getAxisRight().setDrawLabels(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getAxisLeft().setValueFormatter(new MyValueFormatter());
            barChart.getAxisLeft().setTextColor(Color.GRAY);
            barChart.getAxisLeft().setTextSize(12f);
            barChart.getLegend().setEnabled(false);
            barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChart.getXAxis().setTextSize(9f);
            barChart.getXAxis().setTextColor(getResources().getColor(R.color.custom_gray));
            barChart.getXAxis().setDrawGridLines(false);
        } else if (type.equals("LineChart")) {
            lineChart.setDescription(" ");
            lineChart.setGridBackgroundColor(getResources().getColor(R.color.colorBackground));
            lineChart.setDrawGridBackground(false);
            lineChart.getAxisRight().setDrawLabels(false);
            lineChart.getAxisRight().setDrawGridLines(false);
            lineChart.getAxisLeft().setDrawGridLines(false);
            lineChart.getAxisLeft().setValueFormatter(new MyValueFormatter());
            lineChart.getAxisLeft().setTextColor(Color.GRAY);
            lineChart.getAxisLeft().setTextSize(12f);
            lineChart.getLegend().setEnabled(false);
            lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChart.getXAxis().setDrawGridLines(false);
            lineChart.getXAxis().setTextColor(getResources().getColor(R.color.custom_gray));
            lineChart.getXAxis().setTextSize(10f);
        }
    }

    /**
     * it will give round interger value of chapter
     */
    private int getChapterPageCount(int totalChapters) {
        // Computes the ceiling of totalChapters / 10 from the decimal text: 23 gives 2.3, split
        // into 2 and 3, and the non-zero fraction adds one for 3; 20 gives 2.0, whose fraction 0
        // keeps 2; 0 gives 0.
        int roundedValue;
        double dividedValue = totalChapters / 10.0;
        String data = String.valueOf(dividedValue);
        if (data.contains(".")) {
            String[] arryChapter = data.split("\\.");
            roundedValue = Integer.parseInt(arryChapter[0]);
            if (Integer.parseInt(arryChapter[1]) > 0) {
                roundedValue = roundedValue + 1;
            }
        } else {
            roundedValue = (int) Math.round(dividedValue);
        }
        return roundedValue;
    }

    /**
     * it will give list of chart data
     */
    private ArrayList<BarDataSet> getDataSetForChart(List<String> xData) {

        // Each string is parsed as a float bar height with its list index as x position, so a
        // non-numeric entry throws NumberFormatException; a null or empty list yields a data set
        // with no bars.
        ArrayList<BarEntry> yVals = new ArrayList<>();
        if (xData != null && xData.size() > 0) {
            for (int i = 0; i < xData.size(); i++) {
                yVals.add(new BarEntry(Float.parseFloat(xData.get(i)), i));
            }
        }

        BarDataSet barDataSet = new BarDataSet(yVals, "");
        barDataSet.setBarSpacePercent(50f);
        barDataSet.setValueFormatter(new MyValueFormatter());
        // The ids are resolved through the context and the colours go to the bars in entry order.
        barDataSet.setColors(colorArray, context);
        ArrayList<BarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        return dataSets;
    }

    /**
     * if data  exist in pojo class
     * And this will give data       //getting from local by this class
     */
    private void getGraphData() {
        // Switches to the whole-subject view first so the bar chart, year tabs and chapter legend
        // are visible before they are filled.
        isDetailView(false, listChapter, "", 0);
        GraphDataController graphDataController = GraphDataController.getInstance(this);
        List<GraphYearModel> listYear;
        listYear = graphDataController.getGraphData(preference.getBoardId(), preference.getMediumId(), preference.getClassId(), subjectId, preference.getUserId());
        if (listYear != null && listYear.size() > 0) {
            // Keeps the first id seen for each year name, compared without case: found counts the
            // entries scanned before a match, so it equals the list size only when no match
            // exists. Rows 2019, 2020, 2019 give the list 2019, 2020. A stored null yearName also
            // ends the scan early, so later rows are not added.
            List<YearMatch> uniqueYearList = new ArrayList<>();
            for (int i = 0; i < listYear.size(); i++) {
                GraphYearModel orders = listYear.get(i);
                int found = 0;
                for (int j = 0; j < uniqueYearList.size(); j++) {
                    String year = uniqueYearList.get(j).yearName;
                    if (year == null || year.equalsIgnoreCase(orders.getYearName())) {
                        break;
                    }
                    found++;
                }
                if (found == uniqueYearList.size()) {
                    uniqueYearList.add(new YearMatch(orders.getYearId(), orders.getYearName()));
                }
            }
            //sortYearList item
            try {
                // Sorts names as text ignoring case, so 2019 comes before 2020; a failure is
                // printed and the first-seen order stays.
                Collections.sort(uniqueYearList, new Comparator<YearMatch>() {
                    @Override
                    public int compare(final YearMatch object1, final YearMatch object2) {
                        return object1.yearName.compareToIgnoreCase(object2.yearName);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Old tabs are removed so a reload after a server fetch does not duplicate them; tab
            // child i then matches uniqueYearList index i, which the click loop relies on.
            layoutYearList.removeAllViews();
            for (int i = 0; i < uniqueYearList.size(); i++) {
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.year_for_chart, null, false);
                layoutYearList.addView(linearLayout);
                TextView txtYear = (TextView) linearLayout.findViewById(R.id.txtYear_yearForChart);
                ImageView imgUnderLine = (ImageView) linearLayout.findViewById(R.id.imgUnderLine_YearForChart);
                txtYear.setText(uniqueYearList.get(i).yearName);
                // The last year after sorting is preselected and drawn; setChapterAndChartData
                // must fill the chapter and mark lists before setChartData reads them.
                if (i == uniqueYearList.size() - 1) {
                    txtYear.setTextColor(getResources().getColor(R.color.oye_blue));
                    imgUnderLine.setVisibility(View.VISIBLE);
                    chapterListPosition = 0;
                    setChapterAndChartData(uniqueYearList.get(i).yearId);
                    setChartData();
                }
                // Copied for the listener, which needs an effectively final index.
                int tempYear = i;
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String data = "yearId  : " + uniqueYearList.get(tempYear).yearId + " and year : " + uniqueYearList.get(tempYear).yearName;
                        txtYear.setTextColor(getResources().getColor(R.color.oye_blue));
                        imgUnderLine.setVisibility(View.VISIBLE);
                        chapterListPosition = 0;
                        setChapterAndChartData(uniqueYearList.get(tempYear).yearId);
                        AnalyticsUtil.getInstance().trackEvent("Exam Analysis", "EA Year Click", uniqueYearList.get(tempYear).yearId);
                        setChartData();
                        // Restyles every tab: the tapped one blue with its underline visible, the
                        // others gray with the underline invisible, taking the label and underline
                        // as children 0 and 1 of each tab layout.
                        if (uniqueYearList != null && uniqueYearList.size() > 0) {
                            int size = uniqueYearList.size();
                            for (int i = 0; i < size; i++) {
                                View child = layoutYearList.getChildAt(i);
                                if (i != tempYear) {
                                    if (child instanceof LinearLayout) {
                                        LinearLayout ll = (LinearLayout) child;
                                        TextView tv = (TextView) ll.getChildAt(0);
                                        tv.setTextColor(getResources().getColor(R.color.custom_Dgray));
                                        w = tv.getWidth();
                                        ImageView image = (ImageView) ll.getChildAt(1);
                                        image.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    if (child instanceof LinearLayout) {
                                        LinearLayout ll = (LinearLayout) child;
                                        TextView tv = (TextView) ll.getChildAt(0);
                                        tv.setTextColor(getResources().getColor(R.color.oye_blue));
                                        ImageView image = (ImageView) ll.getChildAt(1);
                                        image.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                });
            }
            if (uniqueYearList.size() > 0) {
                // Posted so it runs after layout, once the scroll view has its size, bringing the
                // preselected last year at the right end into view.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.scrollTo(horizontalScrollView.getRight(), horizontalScrollView.getBottom());
                        horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }

        }
    }

    /**
     * this will hit the server
     */
    private void getGraphList(String apiKey, String boardId, String MediumId, String classId, String subjectId) {
        // A new dialog is made on each call and dismissed on failure and on every response branch.
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.pleasewait));
        dialog.show();
        Call<RfGetGraphData> call = apiInterface.rfgetGraphData(apiKey, boardId, MediumId, classId, subjectId);
        // enqueue runs the request off the main thread and delivers these callbacks on it, so
        // views are updated directly.
        call.enqueue(new Callback<RfGetGraphData>() {
            @Override
            public void onFailure(Call<RfGetGraphData> call, Throwable t) {
                // On failure the no-data panel is shown with an error snackbar; its retry button
                // calls getData again.
                call.cancel();
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                noDataFound.setVisibility(View.VISIBLE);
                View v = findViewById(android.R.id.content);
                Utility.showErrorSnackBar(v, getResources().getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<RfGetGraphData> call, Response<RfGetGraphData> response) {
                // The body is read before the status switch; codes other than 200 and 401 are
                // handled like 500.
                RfGetGraphData graphData = response.body();

                String result = "" + new Gson().toJson(graphData);
                System.out.println("getGraphList...." + new Gson().toJson(graphData));
                switch (response.code()) {
                    case 200:
                        // A 200 with no body or no rows counts as no data. Otherwise every row is
                        // stored with the current board, medium, class, subject and user, so
                        // isSubjectIdAlreadyExist holds on later visits.
                        if (graphData != null && graphData.getLstResult() != null && graphData.getLstResult().size() > 0) {
                            noDataFound.setVisibility(View.GONE);
                            for (int i = 0; i < graphData.getLstResult().size(); i++) {
                                String chapterId = graphData.getLstResult().get(i).getMasterQuestionChapterID();
                                String yearId = graphData.getLstResult().get(i).getYearID();
                                String chapterName = graphData.getLstResult().get(i).getChapterName();
                                String yearName = graphData.getLstResult().get(i).getYearCode();
                                int total = graphData.getLstResult().get(i).getQuestionCount();
                                int m = graphData.getLstResult().get(i).getQuestionMark();
                                //insert in graphData pojo  class
                                GraphDataController graphDataController = GraphDataController.getInstance(ActivityGraph.this);
                                // Chapter names are stored capitalized; once all rows are in,
                                // getGraphData reads them back from the store to build the tabs
                                // and chart.
                                graphDataController.insertGraphData(chapterId, yearId, Utility.capitalize(chapterName), yearName, total, m, preference.getBoardId(), preference.getMediumId(), preference.getClassId(), subjectId, preference.getUserId());
                            }
                            //getting from local by this class
                            getGraphData();
                            //end insert in graphData pojo  class
                            if (dialog != null) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        } else {
                            if (dialog != null) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                            noDataFound.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 401:
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A 401 dismisses the dialog and hands the session to Utility.logout.
                        Utility.logout(getApplicationContext());
                        break;
                    case 500:
                    default:
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                        noDataFound.setVisibility(View.VISIBLE);
                        View v = findViewById(android.R.id.content);
                        Utility.showErrorSnackBar(v, getResources().getString(R.string.something_wrong));
                        break;
                }
            }
        });
    }

    /**
     * it will get Subject Data from previous Screen
     */
    private void getIntentData() {

        // Four codes are inserted at indexes 0 to 3; array_color starts empty from initilized, so
        // these append in order.
        for (int i = 0; i < 4; i++) {
            code = Utility.generateCode();
            array_color.add(i, code);
        }
        // Both extras come from the starting intent; subjectId keys every store lookup and the
        // server request.
        subjectId = getIntent().getStringExtra("subjectId");
        subjectName = getIntent().getStringExtra("subjectName");
        txtSubjectName.setText(Utility.capitalize(subjectName));
    }

    /**
     * initilized the views
     */
    private void initilized() {
        // context serves later adapters, inflaters and store lookups; chartType starts as BarChart
        // to match the whole-subject view shown first.
        context = this;
        chartType = "BarChart";
        im_back = (ImageView) findViewById(R.id.im_back);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontalScroll_graphActivity);
        txtSubjectName = (TextView) findViewById(R.id.txtSubjectName_GraphActivity);
        layoutList = (LinearLayout) findViewById(R.id.layoutList_GraphActivity);
        barChart = (BarChart) findViewById(R.id.barChart_grphActivity);
        lineChart = (LineChart) findViewById(R.id.lineChart_GraphActivity);
        layoutYearList = (LinearLayout) findViewById(R.id.yearList_graphActivity);
        btnFull = (TextView) findViewById(R.id.btnFull_graphActivity);
        btnDetail = (TextView) findViewById(R.id.btnDetail_graphActivity);
        noDataFound = (RelativeLayout) findViewById(R.id.noDataFound);
        btn_retry = (Button) findViewById(R.id.btn_retry);
        tx_next = (TextView) findViewById(R.id.tx_next);
        tx_done = (TextView) findViewById(R.id.tx_done);
        tx_previous = (TextView) findViewById(R.id.tx_previous);
        rlOverlay = (RelativeLayout) findViewById(R.id.rlOverlay);
        rr_22popup = (RelativeLayout) findViewById(R.id.rr_22popup);
        rr_11popup = (RelativeLayout) findViewById(R.id.rr_11popup);
        // The retry button gets its listener here; the other views get theirs in
        // setOnClickListener.
        btn_retry.setOnClickListener(this);
        listChapter = new ArrayList<>();
        listXAxisForChart = new ArrayList<>();
        spinnerSubject = (Spinner) findViewById(R.id.spn_subjectList_graphActivity);
        layoutDetail = (LinearLayout) findViewById(R.id.layoutDetail);
        layoutDetailAppGild = (LinearLayout) findViewById(R.id.layoutDetailAppGild);
        array_color = new ArrayList<>();
        arr_color_code = new ArrayList<>();
        preference = Preference.getInstance(this);
        // Runs last because it reads preference and rlOverlay assigned above.
        appGuidenesCondition();
    }

    /**
     * boolenChartType == true shows the chapter wise line chart,
     * else the bar chart of the whole subject
     */
    private void isDetailView(boolean boolenChartType, List<String> data, String selectedChapter, int position) {
        if (boolenChartType) {
            txtSubjectName.setVisibility(View.GONE);
            layoutList.setVisibility(View.VISIBLE);
            btnDetail.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_shape_right));
            btnDetail.setTextColor(getResources().getColor(R.color.white));
            btnFull.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_white));
            btnFull.setTextColor(getResources().getColor(R.color.custom_Dgray));
            String subject[] = null;
            // The chapter list is copied into an array for the spinner; when it is null or empty
            // the spinner keeps its previous adapter.
            if (data != null && data.size() > 0) {
                subject = new String[data.size()];
                for (int i = 0; i < data.size(); i++) {
                    subject[i] = data.get(i);
                }
            }
            if (subject != null) {
                adapter = new ArrayAdapter<String>(context, R.layout.spinner_item, R.id.tvSpinnerItem, subject);
                spinnerSubject.setAdapter(adapter);
                // position selects the tapped chapter's row; the spinner's item listener from
                // setOnClickListener draws the chart for its selected item.
                spinnerSubject.setSelection(position);
            }
            barChart.setVisibility(View.GONE);
            lineChart.setVisibility(View.VISIBLE);
            layoutYearList.setVisibility(View.GONE);
            layoutDetail.setVisibility(View.GONE);
            // Draws selectedChapter directly, which is the empty string when called from the
            // detail tab button.
            setDetailGraphData(selectedChapter);
        } else {
            // Restores the subject title, the bar chart, the year tabs and the chapter legend; the
            // bar data itself is not rebuilt here.
            txtSubjectName.setVisibility(View.VISIBLE);
            layoutList.setVisibility(View.GONE);
            btnFull.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_shape_left));
            btnFull.setTextColor(getResources().getColor(R.color.white));
            btnDetail.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_right_white));
            btnDetail.setTextColor(getResources().getColor(R.color.custom_Dgray));
            String subject[] = {subjectName};
            txtSubjectName.setText(Utility.capitalize(subject[0]));
            barChart.setVisibility(View.VISIBLE);
            lineChart.setVisibility(View.GONE);
            layoutYearList.setVisibility(View.VISIBLE);
            layoutDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * dialog of internet
     */
    private void showAlertInternet() {
        Utility.dailogInetrnet(this);
        // Registers this activity so onRetryClick runs from the dialog's retry button.
        Utility.setOnRetryClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDetail_graphActivity:
                // Set before isDetailView so chartSettings, reached through setDetailGraphData,
                // styles the line chart.
                chartType = "LineChart";
                AnalyticsUtil.getInstance().trackEvent("Exam Analysis", "EA Subject Tab", null);
                isDetailView(true, listChapter, "", 0);
                break;
            case R.id.btnFull_graphActivity:
                // Going back to the bar chart shows the data already drawn for the selected year.
                chartType = "BarChart";
                AnalyticsUtil.getInstance().trackEvent("Exam Analysis", "EA Chapter Tab", null);
                isDetailView(false, listChapter, "", 0);
                break;
            case R.id.btn_retry:
                // Hidden first; getGraphList shows it again if the fetch fails or returns no rows.
                noDataFound.setVisibility(View.GONE);
                if (Utility.checkInternetConnection(this)) {
                    getData();
                } else {
                    showAlertInternet();
                }
                break;
            case R.id.tx_next:
                // tx_next and tx_previous switch between the two guide pages.
                rr_22popup.setVisibility(View.VISIBLE);
                rr_11popup.setVisibility(View.GONE);
                break;
            case R.id.tx_done:
                // Both the done text and a tap on the overlay persist the flag, so
                // appGuidenesCondition hides the guide on later launches.
                rlOverlay.setVisibility(View.GONE);
                preference.setGraphScreen(true);
                preference.save(this);
                break;
            case R.id.rlOverlay:
                rlOverlay.setVisibility(View.GONE);
                preference.setGraphScreen(true);
                preference.save(this);
                break;
            case R.id.tx_previous:
                rr_22popup.setVisibility(View.GONE);
                rr_11popup.setVisibility(View.VISIBLE);
                break;
            case R.id.im_back:
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes any subscription held in disposable when the activity pauses.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * retry from the internet dialog
     */
    @Override
    public void onRetryClick() {
        // Does nothing when the device is still offline.
        if (Utility.checkInternetConnection(this)) {
            getData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resets only the tab styling to the whole-subject look; chartType and the visible chart
        // stay as they are.
        btnFull.setBackgroundResource(R.drawable.button_shape_left);
        btnFull.setTextColor(Color.WHITE);
        btnDetail.setBackgroundResource(R.drawable.button_right_white);
        btnDetail.setTextColor(getResources().getColor(R.color.custom_Dgray));
    }

    /**
     * it will set  data
     */
    private void setChartData() {
        // The marks serve as both x labels and bar heights, so each bar is labelled with its own
        // mark value.
        List<String> scoreList = new ArrayList<>();
        for (int i = 0; i < listXAxisForChart.size(); i++) {
            scoreList.add(listXAxisForChart.get(i));
        }
        BarData data = new BarData(scoreList, getDataSetForChart(scoreList));
        data.setValueFormatter(new MyValueFormatter());
        data.setDrawValues(false);
        barChart.setData(data);
        // Animates both axes over 2000 ms; chartSettings then styles the chart and invalidate
        // redraws it.
        barChart.animateXY(2000, 2000);
        chartSettings(chartType);
        barChart.invalidate();

    }


    /**
     * it will give data based on year
     */
    private void setChapterAndChartData(String yearId) {
        // Both lists are replaced only when rows exist; on null or empty results the old chapters
        // and marks stay and a toast is shown, so the following setChartData redraws the earlier
        // year's data.
        GraphDataController graphDataController = GraphDataController.getInstance(context);
        List<GraphModel> listModel = graphDataController.getGraphDataBasedOnYear(preference.getBoardId(), preference.getMediumId(), preference.getClassId(), subjectId, yearId);
        if (listModel != null) {
            if (listModel.size() > 0) {
                listChapter.clear();
                listXAxisForChart.clear();
                for (int i = 0; i < listModel.size(); i++) {
                    GraphModel graphModel = listModel.get(i);
                    listChapter.add(Utility.capitalize(graphModel.getChapterName()));
                    listXAxisForChart.add(String.valueOf(graphModel.getQuestionMark()));
                }
                if (listChapter != null && listChapter.size() > 0) {
                    renderChapter();
                }
            } else {
                Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds one colour-keyed row per chapter in layoutDetail as the legend for the bar chart;
     * tapping a row opens the line chart for that chapter with the spinner at the same index.
     */
    private void renderChapter() {
        List<Integer> arrList_color = new ArrayList<>();
        for (int i = 0; i < colorArray.length; i++) {
            arrList_color.add(i, colorArray[i]);
        }
        layoutDetail.removeAllViews();
        int colornumber = 0;

        for (int i = 0; i < listChapter.size(); i++) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            View v = mInflater.inflate(R.layout.chapter_list, layoutDetail, false);
            TextView txtFirst = (TextView) v.findViewById(R.id.tvFirst);
            Button btn_txtSquare = (Button) v.findViewById(R.id.btnSquare);
            txtFirst.setText(listChapter.get(i));
            // cycle through the first 18 colours
            if (colornumber >= 18) {
                colornumber = 0;
            }
            txtFirst.setTextColor(getResources().getColor(arrList_color.get(colornumber)));
            btn_txtSquare.setBackgroundColor(getResources().getColor(arrList_color.get(colornumber)));

            colornumber++;
            int tempData = i;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chartType = "LineChart";
                    isDetailView(true, listChapter, listChapter.get(tempData), tempData);
                }
            });
            layoutDetail.addView(v);
            // Runs once per chapter; each call clears and rebuilds the four guide rows.
            appGuideRecylerViewListData();
        }
        String data = "rounded integer value is : " + getChapterPageCount(listChapter.size());
    }

    /**
     * it will set data chapter wise
     */
    private void setDetailGraphData(String chapterName) {
        // Fetches this chapter's rows for the subject across years, sorts them by year code
        // ignoring case, and plots question mark against year in that order.
        AnalyticsUtil.getInstance().trackEvent("Exam Analysis", "EA Chapter Click", chapterName);
        List<GraphModel> mList = new ArrayList<>();
        mList.clear();
        GraphDataController graphDataController = GraphDataController.getInstance(context);
        mList.addAll(graphDataController.getYearBasedOnChapterName(chapterName, subjectId));
        if (mList.size() > 0) {
            List<String> list_xData = new ArrayList<>();
            ArrayList<Entry> yVals = new ArrayList<Entry>();
            try {
                Collections.sort(mList, new Comparator<GraphModel>() {
                    @Override
                    public int compare(final GraphModel object1, final GraphModel object2) {
                        return object1.getYearCode().compareToIgnoreCase(object2.getYearCode());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < mList.size(); i++) {

                GraphModel graphModel = mList.get(i);
                list_xData.add(graphModel.getYearCode());
                // Entry x index i follows the sorted order, so point i lines up with year label i.
                yVals.add(new Entry(graphModel.getQuestionMark(), i));
            }
            LineDataSet lineDataSet = new LineDataSet(yVals, "");
            lineDataSet.setDrawCubic(false);
            LineData data = new LineData(list_xData, lineDataSet);
            int colors[] = {Color.BLUE};
            lineDataSet.setColors(colors);
            data.setDrawValues(false);
            lineChart.getAxisRight().setEnabled(false);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setDrawCircles(true);
            // This overrides the false set above, so the line is drawn as a smooth curve.
            lineDataSet.setDrawCubic(true);
            lineChart.setDrawGridBackground(false);
            lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineDataSet.setColor(getResources().getColor(R.color.oye_blue));
            lineDataSet.setCircleColor(getResources().getColor(R.color.colorYellow));
            lineDataSet.setCircleColorHole(getResources().getColor(R.color.colorYellow));
            lineDataSet.setCircleSize(5f);
            lineDataSet.setFillColor(getResources().getColor(R.color.detail_graph_color));
            lineDataSet.setFillAlpha(1000);
            lineChart.setData(data);
            lineChart.setFillFormatter(new DefaultFillFormator());
            chartSettings(chartType);
            lineChart.animateX(1000);
        }
    }

    /**
     * scrolls the scroll view to the given view
     */
    public void scrollToView(final View view, final HorizontalScrollView scrollViewParent) {
        // Starts the offset sum at zero.
        scrollToView(view, scrollViewParent, 0);
    }

    /**
     * adds up the top offsets of the view and its parents up to the scroll view,
     * then scrolls there after a short delay
     */
    public void scrollToView(final View view, final HorizontalScrollView scrollViewParent, int finalCount) {
        // Recursion ends either at a null parent, when scrollViewParent is not an ancestor and the
        // sum covers every ancestor, or at scrollViewParent itself, whose own top is not added.
        if (view == null) {
            if (scrollViewParent != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollViewParent.smoothScrollTo(0, finalCount);
                    }
                }, 200);
            }
            return;
        }
        if (view != scrollViewParent) {
            View parent = (View) view.getParent();
            // A view at top 30 inside a child at top 100 of the scroll view sums 30, then 130, and
            // the scroll goes to 130 after 200 ms.
            int newCount = finalCount + view.getTop();
            scrollToView(parent, scrollViewParent, newCount);
        } else {
            if (scrollViewParent != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollViewParent.smoothScrollTo(0, finalCount);
                    }
                }, 200);
            }
        }
    }

    /**
     * Pairs a year id with its display name for the tabs; the constructor takes the id first.
     */
    public class YearMatch {
        public String yearName, yearId;

        public YearMatch(String yearId, String yearName) {
            this.yearId = yearId;
            this.yearName = yearName;
        }
    }

    /**
     * fills the line chart down to zero
     */
    public class DefaultFillFormator implements FillFormatter {

        /**
         * Private, yet setDetailGraphData can construct it because it is an inner class of this
         * activity.
         */
        private DefaultFillFormator() {
        }

        @Override
        public float getFillLinePosition(LineDataSet lineDataSet, LineData lineData, float v, float v2) {
            return 0;
        }
    }

    /**
     * method  for array of detail app guidance
     */
    private void appGuideRecylerViewListData() {
        // Builds four sample legend rows from the first four chapters for the guide overlay; with
        // fewer than four chapters listChapter.get throws, the exception is printed and the rows
        // added before it remain.
        try {

            layoutDetailAppGild.removeAllViews();
            ArrayList<Integer> arrList_color = new ArrayList<>();
            for (int i = 0; i < colorArray.length; i++) {
                arrList_color.add(i, colorArray[i]);
            }
            int colornumber = 0;
            for (int i = 0; i < 4; i++) {
                LayoutInflater mInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
                // layoutDetail is passed only for layout parameters; the row is attached to
                // layoutDetailAppGild below.
                View v = mInflater.inflate(R.layout.chapter_list, layoutDetail, false);
                TextView txtFirst = (TextView) v.findViewById(R.id.tvFirst);
                Button btn_txtSquare = (Button) v.findViewById(R.id.btnSquare);
                txtFirst.setText(listChapter.get(i));
                // Since i stays below 4, colornumber equals i here, so the rows take colours 0 to
                // 3 just as in renderChapter.
                if (colornumber < 18) {
                    colornumber = i;
                } else {
                    colornumber = 0;
                }
                txtFirst.setTextColor(getResources().getColor(arrList_color.get(colornumber)));
                btn_txtSquare.setBackgroundColor(getResources().getColor(arrList_color.get(colornumber)));
                colornumber++;
                layoutDetailAppGild.addView(v);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * sets the click listeners and loads the data
     */
    private void setOnClickListener() {
        btnFull.setOnClickListener(this);
        btnDetail.setOnClickListener(this);
        layoutDetail.setOnClickListener(this);
        layoutDetailAppGild.setOnClickListener(null);
        tx_next.setOnClickListener(this);
        tx_done.setOnClickListener(this);
        tx_previous.setOnClickListener(this);
        rlOverlay.setOnClickListener(this);
        im_back.setOnClickListener(this);
        // Each reported selection redraws the line chart for the chosen chapter name.
        spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = spinnerSubject.getSelectedItem().toString();
                //set chapter data
                setDetailGraphData(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Runs last so every listener is in place before data arrives.
        getData();
    }

}
