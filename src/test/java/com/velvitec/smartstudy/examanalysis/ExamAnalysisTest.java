/*
 * Robolectric tests of ActivityGraph, the exam-analysis screen, which is opened for a subject id
 * and name and loads from the test backend through StandInTest's sign-in and idle helpers. The
 * tests check the year list, the selected year's per-chapter bar chart, a chapter's line chart
 * across years, the path that reads stored rows, the empty case and a refused session. The draw
 * helper renders a chart onto a Robolectric canvas so that the recorded rectangles, circles and
 * text can be compared by colour and position.
 */
package com.velvitec.smartstudy.examanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.StandInTest;
import com.velvitec.smartstudy.database.GraphDataController;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.examanalysis.ActivityGraph;
import com.velvitec.smartstudy.utility.Preference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import exam.accountkit.internal.ChartEntry;

/**
 * The exam-analysis screen as the practice tab's analysis entries open it: marks per chapter and
 * year come from the stand-in (the sums of the solved papers' question marks), are stored, and are
 * drawn by the bar and line charts.
 */
public class ExamAnalysisTest extends StandInTest {

    /**
     * setup() takes the screen through create, start, resume and visible, so loading has begun but
     * may not have finished; the tests then wait with idleUntil.
     */
    private ActivityGraph open(String subjectId, String subjectName) {
        Intent intent = new Intent(app, ActivityGraph.class);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("subjectName", subjectName);
        return Robolectric.buildActivity(ActivityGraph.class, intent).setup().get();
    }

    /** Lays the chart out at 800 x 600, lets its animation end and draws it onto a bitmap. */
    private ShadowLegacyCanvas draw(BarLineChartBase<?> chart) {
        // Runs the main looper three seconds ahead so that chart animations started during loading
        // have ended before the chart is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Forced visible because the screen may hide the chart under test, for example the bar
        // chart once a chapter is chosen.
        chart.setVisibility(View.VISIBLE);
        chart.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 800, 600);
        Canvas canvas = new Canvas(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        // The legacy canvas shadow records draw calls with their paints rather than pixels, and
        // the tests inspect that history.
        return Shadow.extract(canvas);
    }

    private static List<Float> values(List<? extends ChartEntry> entries) {
        List<Float> out = new ArrayList<>();
        for (ChartEntry e : entries) out.add(e.getY());
        return out;
    }

    private static List<String> texts(ViewGroup rows, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(((TextView) rows.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    /**
     * Matches the exact ARGB colour, so axes, grid lines and labels drawn with other paints are
     * ignored.
     */
    private static List<ShadowCanvas.RectPaintHistoryEvent> rectsOfColor(ShadowLegacyCanvas c, int color) {
        List<ShadowCanvas.RectPaintHistoryEvent> out = new ArrayList<>();
        for (int i = 0; i < c.getRectPaintHistoryCount(); i++) {
            if (c.getDrawnRect(i).paint.getColor() == color) out.add(c.getDrawnRect(i));
        }
        return out;
    }

    @Test
    public void barChartShowsTheLatestYearsMarksPerChapter() {
        logIn();
        ActivityGraph activity = open("sub-math", "mathematics");
        BarChart chart = activity.findViewById(R.id.barChart_grphActivity);
        // Data arrives asynchronously; once getData() is non-null, the selected year's chart has
        // been set.
        idleUntil(() -> chart.getData() != null);

        // years of the solved papers, sorted; the latest (2023) is selected
        LinearLayout years = activity.findViewById(R.id.yearList_graphActivity);
        assertEquals(Arrays.asList("2022", "2023"), texts(years, R.id.txtYear_yearForChart));
        // 2023: Real Numbers 2 + 3 marks, Polynomials 2 marks; the marks are also the x labels
        assertEquals(Arrays.asList("Real Numbers", "Polynomials"), texts(activity.findViewById(R.id.layoutDetail), R.id.tvFirst));
        // The x labels are the marks themselves, in chapter order, not the chapter names.
        assertEquals(Arrays.asList("5", "2"), chart.getData().getXVals());
        assertEquals(Arrays.asList(5f, 2f), values(chart.getData().getDataSetByIndex(0).getEntries()));
        assertEquals(View.GONE, activity.findViewById(R.id.noDataFound).getVisibility());
        // every row was stored for the signed-in course
        Preference p = Preference.getInstance(app);
        assertTrue(GraphDataController.getInstance(app).isSubjectIdAlreadyExist("sub-math"));
        // The stored rows are looked up by the signed-in board, medium, class and user from
        // Preference, plus the subject id.
        assertEquals(2, GraphDataController.getInstance(app).getGraphData(p.getBoardId(), p.getMediumId(), p.getClassId(), "sub-math", p.getUserId()).size());

        // one bar per chapter in the chapter colours, heights in proportion to the marks
        ShadowLegacyCanvas canvas = draw(chart);
        List<ShadowCanvas.RectPaintHistoryEvent> first = rectsOfColor(canvas, app.getResources().getColor(R.color.dark_sky_blue));
        List<ShadowCanvas.RectPaintHistoryEvent> second = rectsOfColor(canvas, app.getResources().getColor(R.color.colorGreen));
        assertEquals(1, first.size());
        assertEquals(1, second.size());
        // Bar heights in pixels from the recorded rectangles: 5 marks against 2 gives a ratio of
        // 2.5, which holds only if the y-axis starts at zero.
        float high = first.get(0).bottom - first.get(0).top;
        float low = second.get(0).bottom - second.get(0).top;
        assertEquals(2.5f, high / low, 0.01f);
        assertTrue(first.get(0).left < second.get(0).left);
    }

    @Test
    public void yearRowShowsThatYearsMarks() {
        logIn();
        ActivityGraph activity = open("sub-math", "mathematics");
        BarChart chart = activity.findViewById(R.id.barChart_grphActivity);
        idleUntil(() -> chart.getData() != null);

        LinearLayout years = activity.findViewById(R.id.yearList_graphActivity);
        // Row 0 is 2022 because the years are sorted in ascending order; clicking it rebinds the
        // bar chart and recolours the year labels.
        years.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // 2022: Real Numbers 3 marks, Polynomials 4 marks
        assertEquals(Arrays.asList("3", "4"), chart.getData().getXVals());
        assertEquals(Arrays.asList(3f, 4f), values(chart.getData().getDataSetByIndex(0).getEntries()));
        // The selected year takes one colour and each other year another, so the list shows which
        // year is chosen.
        assertEquals(activity.getResources().getColor(R.color.oye_blue),
                ((TextView) years.getChildAt(0).findViewById(R.id.txtYear_yearForChart)).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.custom_Dgray),
                ((TextView) years.getChildAt(1).findViewById(R.id.txtYear_yearForChart)).getCurrentTextColor());
    }

    @Test
    public void chapterRowShowsItsMarksOverTheYearsAsALine() {
        logIn();
        ActivityGraph activity = open("sub-math", "mathematics");
        BarChart barChart = activity.findViewById(R.id.barChart_grphActivity);
        idleUntil(() -> barChart.getData() != null);

        ViewGroup chapters = activity.findViewById(R.id.layoutDetail);
        // Tapping a chapter row swaps the bar chart for a line chart of that chapter's marks per
        // year.
        chapters.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        LineChart chart = activity.findViewById(R.id.lineChart_GraphActivity);
        // The reveal animation is checked next, before any further idling, while it is still near
        // its start.
        assertEquals(View.VISIBLE, chart.getVisibility());
        // the line is revealed from left to right
        assertTrue(chart.getAnimator().getCurrX() < 0.5f);
        assertEquals(View.GONE, barChart.getVisibility());
        // Real Numbers: 3 marks in 2022, 5 in 2023
        assertEquals(Arrays.asList("2022", "2023"), chart.getData().getXVals());
        assertEquals(Arrays.asList(3f, 5f), values(chart.getData().getDataSetByIndex(0).getEntries()));
        // the area under the line is filled in the graph colour
        assertEquals(app.getResources().getColor(R.color.detail_graph_color), chart.getData().getDataSetByIndex(0).getFillColor());

        // a yellow circle on each year's mark, the higher mark drawn higher
        ShadowLegacyCanvas canvas = draw(chart);
        int yellow = app.getResources().getColor(R.color.colorYellow);
        List<ShadowCanvas.CirclePaintHistoryEvent> circles = new ArrayList<>();
        for (int i = 0; i < canvas.getCirclePaintHistoryCount(); i++) {
            if (canvas.getDrawnCircle(i).paint.getColor() == yellow) circles.add(canvas.getDrawnCircle(i));
        }
        assertEquals(2, circles.size());
        assertTrue(circles.get(0).centerX < circles.get(1).centerX);
        // Screen y grows downward, so the 2023 circle (5 marks) having a smaller centerY than the
        // 2022 circle (3 marks) means it is drawn higher.
        assertTrue(circles.get(1).centerY < circles.get(0).centerY);
    }

    @Test
    public void storedSubjectIsShownWithoutTheServer() {
        logIn();
        BarChart first = open("sub-math", "mathematics").findViewById(R.id.barChart_grphActivity);
        idleUntil(() -> first.getData() != null);

        // the rows stored by the first visit are read back; the server is not asked again
        System.setProperty("api.url", "http://127.0.0.1:1/");
        // With api.url now pointing where no server answers, this second screen can only get its
        // chart from the rows the first visit stored.
        ActivityGraph again = open("sub-math", "mathematics");
        // A single idle is enough here because nothing waits on the network.
        shadowOf(Looper.getMainLooper()).idle();
        BarChart chart = again.findViewById(R.id.barChart_grphActivity);
        assertEquals(Arrays.asList("5", "2"), chart.getData().getXVals());
        assertEquals(View.GONE, again.findViewById(R.id.noDataFound).getVisibility());
    }

    @Test
    public void subjectWithoutMarksShowsNoData() {
        logIn();
        ActivityGraph activity = open("sub-none", "history");
        idleUntil(() -> activity.findViewById(R.id.noDataFound).getVisibility() == View.VISIBLE);

        BarChart chart = activity.findViewById(R.id.barChart_grphActivity);
        // No data set is given to the chart and no year rows are added.
        assertNull(chart.getData());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.yearList_graphActivity)).getChildCount());
        ShadowLegacyCanvas canvas = draw(chart);
        // In this state the chart library draws only its no-data message, as a single text call.
        assertEquals(1, canvas.getTextHistoryCount());
        assertEquals("No chart data available.", canvas.getDrawnTextEvent(0).text);
    }

    @Test
    public void refusedSessionLogsOut() {
        // no sign-in: the stand-in refuses the call with 401
        ActivityGraph activity = open("sub-math", "mathematics");
        // A refused call ends with SplashActivity being started; peeking at the next started
        // activity detects this without consuming it.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertNull(((BarChart) activity.findViewById(R.id.barChart_grphActivity)).getData());
    }
}
