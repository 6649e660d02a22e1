/*
 * Robolectric tests of the practice tab and the screens it opens, and of the cart, coupon, payment
 * and order-history flow, run against the test backend that StandInTest keeps in server. Most
 * tests host PracticeFragment in a bare AppCompatActivity, click rows found after a manual layout,
 * and follow each startActivity by building the started screen from its recorded intent with next
 * or nextController. Assertions read views, public fields of the screens, and the local
 * PracticeDBController and DatabaseManager stores; because loads finish asynchronously, waiting
 * goes through idleUntil. One test restarts the backend on enlarged data to check paging.
 */
package com.velvitec.smartstudy.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.StandInTest;
import com.velvitec.smartstudy.database.DatabaseManager;
import com.velvitec.smartstudy.database.PracticeDBController;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.PracticeFragment;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.importantquestion.ImportantQuestionActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.importantquestion.ImprtantQuestionDetailsActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.CartDetailsActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.coupon.CouponListActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.orderstatus.StatusActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.QuestionBankActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.bychapter.ChapterTypeFragment;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.samplepaperactivity.AnswerPdfActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.samplepaperactivity.InstructionActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.samplepaperactivity.SamplePDFActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.solvedpapers.paperset.quessolvedpaper.SolvedQuesActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.solvedpapers.paperset.quessolvedpaper.solvedquesgrid.SolvedGridActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.OrderHistoryActivity;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.standin.BackendStandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The practice tab and its screens (question bank, important questions, sample and solved papers)
 * and the cart, coupons and orders, against the backend stand-in.
 */
public class PracticeAndPaymentTest extends StandInTest {

    /** Robolectric creates no content provider by itself; Picasso takes its context from its own. */
    @Before
    public void startPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** The practice tab as the dashboard shows it, loaded from the stand-in. */
    private PracticeFragment showPractice() {
        // A bare host activity gives the fragment a window and a fragment manager without the
        // dashboard's own startup.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PracticeFragment fragment = new PracticeFragment();
        // commitNow attaches the fragment synchronously, so its view exists before the wait below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The tab counts as ready once rfPractice is set and the question-bank list has an
        // adapter.
        idleUntil(() -> fragment.rfPractice != null && rv(fragment.getView(), R.id.rvQuesBank).getAdapter() != null);
        return fragment;
    }

    private static RecyclerView rv(View root, int id) {
        return root.findViewById(id);
    }

    /** The row's view, after laying the list out. */
    private static View row(RecyclerView recyclerView, int position) {
        // RecyclerView creates holders only during layout; measuring 1080 wide and up to 4000 tall
        // binds the visible rows so the holder lookup finds them. A position outside the laid-out
        // rows has no holder, and the call then throws.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recyclerView.layout(0, 0, 1080, recyclerView.getMeasuredHeight());
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the view tree out, as a frame would. */
    private static void layout(View root) {
        // Lays out the whole window at 1080 x 1920, which views inside pagers and fragments need
        // before they can be found or bound.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Starts the screen that the activity started last, with the intent it was given. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        return nextController(from, type).get();
    }

    private <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the recorded intent, so each started screen can be taken
        // only once; waits use peekNextStartedActivity instead.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The started screen is built with the exact intent the previous screen sent, so it
        // receives the extras that real navigation would carry.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private void logInPaying() {
        logIn();
        Preference preference = Preference.getInstance(app);
        // a user in India buys items in rupees
        preference.setCountry(Constant.INDIA);
        // Saved so that screens opened later read India as the country; the counts and prices in
        // these tests use the priceInr column.
        preference.save(app);
    }

    @Test
    public void practiceTabListsTheStandInsSubjects() {
        logIn();
        PracticeFragment fragment = showPractice();
        RecyclerView bank = rv(fragment.getView(), R.id.rvQuesBank);
        // Two subjects come from the backend data, and the row text is built from that same data,
        // for example 2 chapters and 4 questions for Mathematics.
        assertEquals(2, bank.getAdapter().getItemCount());
        assertEquals("Mathematics", text(row(bank, 0), R.id.tvSubName));
        assertEquals("2 Chapters " + app.getString(R.string.dot) + " 4 Questions", text(row(bank, 0), R.id.tvChapCount));
        assertEquals("1 Paper", text(row(rv(fragment.getView(), R.id.rvSamplePaper), 0), R.id.tvNumActivity));
        assertEquals("2 Years", text(row(rv(fragment.getView(), R.id.rvSolvedPaper), 0), R.id.tvYearsCount));
        // each buyable item is kept for the cart's counts
        assertEquals(2, PracticeDBController.getInstance(app).getQuesBankCount("priceInr"));
        // The buyable question banks and analyses are stored locally as the tab loads, two of each
        // with a rupee price.
        assertEquals(2, PracticeDBController.getInstance(app).getAnalysisListCount("priceInr"));
    }

    private static ChapterTypeFragment chapters(QuestionBankActivity bank) {
        // Returns the first ChapterTypeFragment among the activity's fragments, or null before the
        // pager has created it.
        for (Fragment fragment : bank.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChapterTypeFragment) {
                return (ChapterTypeFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void questionBankChapterPagesThroughItsQuestions() {
        logIn();
        PracticeFragment fragment = showPractice();
        row(rv(fragment.getView(), R.id.rvQuesBank), 0).performClick();
        QuestionBankActivity bank = next(fragment.getActivity(), QuestionBankActivity.class);
        assertEquals("Mathematics", text(bank.getWindow().getDecorView(), R.id.tvTitleHeader));
        idleUntil(() -> {
            // Layout is repeated on every poll because the chapter fragment lives in a ViewPager,
            // which creates its pages while being measured.
            layout(bank.getWindow().getDecorView());
            return chapters(bank) != null && chapters(bank).chapterList.size() == 2;
        });
        View chapter = row(chapters(bank).getView().findViewById(R.id.rvType), 0);
        assertEquals("Real Numbers", ((TextView) chapter.findViewById(R.id.tvName)).getText().toString());
        chapter.performClick();
        ViewPager questions = bank.getQuestionPager();
        idleUntil(() -> questions.getVisibility() == View.VISIBLE);
        assertEquals(2, questions.getAdapter().getCount());
        assertEquals("qb-1", bank.questionList.get(0).getQuestionId());
        // The pager switches synchronously here, so the new index and its question id can be
        // checked immediately.
        questions.setCurrentItem(1);
        assertEquals(1, questions.getCurrentItem());
        assertEquals("qb-2", bank.questionList.get(questions.getCurrentItem()).getQuestionId());
        // back leaves the questions for the chapter list
        bank.onBackPressed();
        // Back while the question pager is showing hides the pager instead of leaving the screen.
        assertEquals(View.GONE, questions.getVisibility());
    }

    @Test
    public void importantQuestionOpensItsDetail() {
        logIn();
        PracticeFragment fragment = showPractice();
        // Waits until the tab has loaded four important questions and the syllabus; the static
        // list is then cleared, so the four rows counted next come from the list screen's own
        // load.
        idleUntil(() -> PracticeFragment.importantQuestionList.size() == 4 && Preference.getInstance(app).getSyllabusArrayList() != null);
        PracticeFragment.importantQuestionList.clear();
        fragment.getView().findViewById(R.id.tvImpSeeAll).performClick();
        ImportantQuestionActivity list = next(fragment.getActivity(), ImportantQuestionActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvImpQues);
        idleUntil(() -> rows.getAdapter().getItemCount() == 4);
        // most stars first: the subject filter offers "All" and the class's subjects
        assertEquals("Mathematics", text(row(rows, 0), R.id.tvSubName));
        // Three filter buttons: All plus the class's two subjects.
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.rvSubject)).getAdapter().getItemCount());
        // The second row is opened, and the detail pager starts at that same position, index 1 of
        // 4.
        row(rows, 1).performClick();
        ImprtantQuestionDetailsActivity detail = next(list, ImprtantQuestionDetailsActivity.class);
        ViewPager pager = detail.findViewById(R.id.viewPagerQuestionAndAnswer);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("Science", text(detail.getWindow().getDecorView(), R.id.tvTitleHeader));
    }

    @Test
    public void samplePaperMarkedSolvedShowsSoAfterReload() {
        logIn();
        PracticeFragment fragment = showPractice();
        row(rv(fragment.getView(), R.id.rvSamplePaper), 0).performClick();
        // Tapping a sample-paper subject shows a dialog that lists its papers; once a paper is
        // solved, its item text carries a suffix.
        AlertDialog papers = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView items = papers.getListView();
        assertEquals("Mathematics Sample Paper 1", items.getAdapter().getItem(0));
        shadowOf(items).performItemClick(0);
        InstructionActivity instructions = next(fragment.getActivity(), InstructionActivity.class);
        instructions.findViewById(R.id.linearActivity).performClick();
        SamplePDFActivity paper = next(instructions, SamplePDFActivity.class);
        assertEquals(app.getString(R.string.not_solved), text(paper.getWindow().getDecorView(), R.id.tvSolvedStatus));
        paper.findViewById(R.id.tvMarkSolved).performClick();
        // isSolved changes only after the mark-solved request has been answered, so the status
        // text is checked after waiting for it.
        idleUntil(() -> paper.isSolved);
        assertEquals(app.getString(R.string.solved), text(paper.getWindow().getDecorView(), R.id.tvSolvedStatus));

        // A second tab instance loads again, and the dialog now shows the paper with the solved
        // suffix.
        PracticeFragment reloaded = showPractice();
        row(rv(reloaded.getView(), R.id.rvSamplePaper), 0).performClick();
        ListView again = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        assertEquals("Mathematics Sample Paper 1 (" + app.getString(R.string.solved) + ")", again.getAdapter().getItem(0));
    }

    @Test
    public void solvedPaperGridOpensAQuestion() {
        logIn();
        PracticeFragment fragment = showPractice();
        // Each solved-papers row holds a nested list of years; the second year is opened.
        RecyclerView years = row(rv(fragment.getView(), R.id.rvSolvedPaper), 0).findViewById(R.id.rvYears);
        row(years, 1).performClick();
        idleUntil(() -> shadowOf(fragment.getActivity()).peekNextStartedActivity() != null);
        SolvedQuesActivity questions = next(fragment.getActivity(), SolvedQuesActivity.class);
        assertEquals(3, questions.viewPager.getAdapter().getCount());
        questions.findViewById(R.id.imgViewQues).performClick();
        SolvedGridActivity grid = next(questions, SolvedGridActivity.class);
        RecyclerView cells = row(grid.findViewById(R.id.rvQuesGrid), 0).findViewById(R.id.rvQuestionsGrid);
        assertEquals(3, cells.getAdapter().getItemCount());
        // The third cell is tapped; the grid then finishes and reopens the question screen at
        // index 2, the same hand-back that QuesSolGridActivity uses.
        row(cells, 2).findViewById(R.id.relativeLayout).performClick();
        assertTrue(grid.isFinishing());
        SolvedQuesActivity opened = next(grid, SolvedQuesActivity.class);
        assertEquals(2, opened.viewPager.getCurrentItem());
    }

    /** Adds the exam analysis of both subjects to the cart from the practice tab and opens the cart. */
    private ActivityController<CartDetailsActivity> cartWithAnalysis(int items) {
        PracticeFragment fragment = showPractice();
        fragment.getView().findViewById(R.id.tvAnalysisSeeAll).performClick();
        RecyclerView analysis = rv(fragment.getView(), R.id.rvAnalysis);
        for (int i = 0; i < items; i++) {
            // Each tap on a row's cart area adds that analysis, after which the row's button reads
            // Added.
            row(analysis, i).findViewById(R.id.rlCart).performClick();
        }
        assertEquals("Added", text(row(analysis, 0), R.id.btnLogin));
        fragment.getView().findViewById(R.id.tvCart).performClick();
        ActivityController<CartDetailsActivity> controller = nextController(fragment.getActivity(), CartDetailsActivity.class);
        CartDetailsActivity cart = controller.get();
        // Laying out the cart list binds its rows before the coupon response is awaited.
        row(cart.findViewById(R.id.recyclerViewSections), 0);
        // Waits until the cart's coupon list has been received, so the coupon steps below do not
        // race that request.
        idleUntil(() -> cart.couponListResponse != null);
        return controller;
    }

    @Test
    public void cartTotalsItemsAppliesAVerifiedCouponAndPayingEndsUnpaid() {
        logInPaying();
        CartDetailsActivity cart = cartWithAnalysis(2).get();
        View root = cart.getWindow().getDecorView();
        // Two analyses in rupees total 188; the individual prices come from the backend data.
        assertEquals(app.getString(R.string.Rs) + "188", text(root, R.id.tvTotal));
        // a refreshed list binds its rows again without counting them twice
        RecyclerView sections = cart.findViewById(R.id.recyclerViewSections);
        // notifyDataSetChanged followed by another layout rebinds every row, and the total must
        // still read 188.
        sections.getAdapter().notifyDataSetChanged();
        row(sections, 0);
        assertEquals(app.getString(R.string.Rs) + "188", text(root, R.id.tvTotal));

        cart.findViewById(R.id.tvApplyCoupon).performClick();
        CouponListActivity coupons = next(cart, CouponListActivity.class);
        assertEquals(2, ((RecyclerView) coupons.findViewById(R.id.recyclerViewCoupon)).getAdapter().getItemCount());
        ((EditText) coupons.findViewById(R.id.etCoupon)).setText("welcome10");
        coupons.findViewById(R.id.tvApplyCoupon).performClick();
        idleUntil(coupons::isFinishing);
        // Robolectric does not pass results between separately built activities, so the coupon
        // screen's result code and data are delivered to the cart by hand.
        shadowOf(cart).receiveResult(new Intent(cart, CouponListActivity.class), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        idleUntil(() -> !cart.couponCode.isEmpty());
        // The discount is a tenth of 188, which is 18.8, leaving 188 − 18.8 = 169.2 to pay.
        assertEquals(app.getString(R.string.Rs) + "18.8", text(root, R.id.tvCouponDiscount));
        assertEquals(app.getString(R.string.Rs) + "169.2", text(root, R.id.tvFinal));

        // Unlike the paid-order test, no activity is registered here for the gateway page, and
        // paying leads to a failed StatusActivity.
        cart.findViewById(R.id.tvPay).performClick();
        idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        StatusActivity status = next(cart, StatusActivity.class);
        assertEquals("Payment of " + app.getString(R.string.Rs) + "169.2 is failed!", text(status.getWindow().getDecorView(), R.id.tvOrderStatus));
        assertFalse(StatusActivity.isSuccess);
        // nothing is bought and the cart stays
        assertEquals(2, DatabaseManager.getInstance(app).getCartList().size());
        // A failed payment leaves both cart rows and both unbought analyses in place.
        assertEquals(2, PracticeDBController.getInstance(app).getAnalysisListCount("priceInr"));
    }

    @Test
    public void aPaidOrderShowsInTheStatusAndTheOrderHistory() {
        logInPaying();
        // a gateway page the cart can open
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        // Registers a placeholder activity for http VIEW intents, so the cart's gateway page
        // resolves to something it can open.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);

        ActivityController<CartDetailsActivity> controller = cartWithAnalysis(1);
        CartDetailsActivity first = controller.get();
        first.findViewById(R.id.tvPay).performClick();
        idleUntil(() -> first.paymentId != null);
        Intent gateway = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // Marks the order paid on the server directly, as if the payment had been completed on the
        // gateway page.
        server.markOrderPaid(first.paymentId);
        // back from the gateway page
        controller.pause().resume();
        // After the pause and resume that mimic returning from the gateway, the cart starts
        // StatusActivity, and this waits for that start.
        idleUntil(() -> shadowOf(first).peekNextStartedActivity() != null);
        StatusActivity status = next(first, StatusActivity.class);
        assertTrue(StatusActivity.isSuccess);
        assertEquals("Payment of " + app.getString(R.string.Rs) + "99 is successful!", text(status.getWindow().getDecorView(), R.id.tvOrderStatus));
        idleUntil(() -> snackbarText(status) != null);
        // The invoice notice appears later, as a snackbar on the status screen.
        assertTrue(snackbarText(status).startsWith("The invoice for order "));
        // A successful order empties the cart.
        assertEquals(0, DatabaseManager.getInstance(app).getCartList().size());

        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        RecyclerView orders = history.findViewById(R.id.recyclerViewOrders);
        idleUntil(() -> orders.getAdapter().getItemCount() == 1);
        // The single order in the history carries the order number the cart received.
        assertEquals(first.orderNumberOye, text(row(orders, 0), R.id.tx_orderId));

        // the practice tab now offers the bought analysis to view
        PracticeFragment fragment = showPractice();
        fragment.getView().findViewById(R.id.tvAnalysisSeeAll).performClick();
        // A bought analysis now shows View where the add-to-cart button was.
        assertEquals("View", text(row(rv(fragment.getView(), R.id.rvAnalysis), 0), R.id.btnLogin));
    }

    @Test
    public void couponAndCartRules() {
        logInPaying();
        // A cart opened with no items refuses to pay and shows the empty-cart message.
        CartDetailsActivity empty = Robolectric.buildActivity(CartDetailsActivity.class).setup().get();
        empty.findViewById(R.id.tvPay).performClick();
        idleUntil(() -> snackbarText(empty) != null);
        assertEquals(app.getString(R.string.cart_empty), snackbarText(empty));

        // The coupon screen is opened directly, with a total of 188.0 in its extra.
        Intent intent = new Intent(app, CouponListActivity.class).putExtra("totalPrice", "188.0");
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class, intent).setup().get();
        // An empty code is rejected with a prompt; an unknown code is rejected after the server
        // answers, and the screen stays open.
        coupons.findViewById(R.id.tvApplyCoupon).performClick();
        idleUntil(() -> snackbarText(coupons) != null);
        assertEquals("Please enter coupon code", snackbarText(coupons));
        ((EditText) coupons.findViewById(R.id.etCoupon)).setText("NOSUCHCODE");
        coupons.findViewById(R.id.tvApplyCoupon).performClick();
        idleUntil(() -> "Invalid coupon code.".equals(snackbarText(coupons)));
        assertFalse(coupons.isFinishing());
    }

    @Test
    public void allImportantQuestionsOfASubjectLoadByScrolling() throws IOException {
        // 20 more three-star Mathematics questions: 23 important ones, beyond one page of 20
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/backend-data.json"))).getAsJsonObject();
        // Copies the second question-bank entry 20 times under new ids and restarts the server on
        // the enlarged copy: 3 + 20 = 23 important Mathematics questions.
        JsonArray bank = data.getAsJsonArray("questionBank");
        for (int n = 1; n <= 20; n++) {
            JsonObject q = bank.get(1).getAsJsonObject().deepCopy();
            q.addProperty("id", "qb-more-" + n);
            bank.add(q);
        }
        Path file = Files.createTempFile("backend-data", ".json");
        file.toFile().deleteOnExit();
        Files.writeString(file, data.toString());
        // standin.data only needs to be set while the server starts, so it is cleared right
        // afterwards, and api.url then points the app at the new server's address.
        server.stop();
        System.setProperty("standin.data", file.toString());
        server = BackendStandIn.start(0);
        System.clearProperty("standin.data");
        System.setProperty("api.url", server.url());

        logIn();
        PracticeFragment fragment = showPractice();
        // The tab keeps only the first page of 20 important questions.
        idleUntil(() -> PracticeFragment.importantQuestionList.size() == 20 && Preference.getInstance(app).getSyllabusArrayList() != null);
        fragment.getView().findViewById(R.id.tvImpSeeAll).performClick();
        ImportantQuestionActivity list = next(fragment.getActivity(), ImportantQuestionActivity.class);
        // Position 1 in the subject filter is the first subject after All, which narrows the list
        // to Mathematics.
        row(list.findViewById(R.id.rvSubject), 1).findViewById(R.id.btnSubject).performClick();
        RecyclerView rows = list.findViewById(R.id.rvImpQues);
        idleUntil(() -> rows.getAdapter().getItemCount() == 20);
        assertEquals("Mathematics", text(row(rows, 0), R.id.tvSubName));
        layout(list.getWindow().getDecorView());
        // Scrolling far past the last of the 20 rows brings in the remaining 3.
        rows.scrollBy(0, 100_000);
        idleUntil(() -> rows.getAdapter().getItemCount() == 23);
    }

    @Test
    public void theSampleAnswerPdfHoldsTheAnswers() throws IOException {
        logIn();
        PracticeFragment fragment = showPractice();
        row(rv(fragment.getView(), R.id.rvSamplePaper), 0).performClick();
        shadowOf(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView()).performItemClick(0);
        InstructionActivity instructions = next(fragment.getActivity(), InstructionActivity.class);
        instructions.findViewById(R.id.linearActivity).performClick();
        SamplePDFActivity paper = next(instructions, SamplePDFActivity.class);
        paper.findViewById(R.id.tvViewAnswer).performClick();
        AnswerPdfActivity answers = next(paper, AnswerPdfActivity.class);
        // Both PDFs are read as ISO-8859-1, so every byte maps to exactly one char and the text
        // can be searched.
        String answerPdf = new String(fetch(answers.getIntent().getStringExtra(Constant.KEY_SAMPLE_WORKSHEET_URL)), StandardCharsets.ISO_8859_1);
        String questionPdf = new String(fetch(answers.getIntent().getStringExtra(Constant.KEY_SAMPLE_PAPER_URL)), StandardCharsets.ISO_8859_1);
        // the answer of "Find a quadratic whose zeros are 2 and -3."
        assertTrue(answerPdf.startsWith("%PDF") && answerPdf.contains("x^2 + x - 6"));
        // The answer file is a PDF (it starts with %PDF) that holds the expected answer, and the
        // question paper does not contain that answer.
        assertFalse(questionPdf.contains("x^2 + x - 6"));
    }
}
