/*
 * Drives the study tab and the screens it leads to under Robolectric, checking what they show,
 * what they keep in the local database and what the server holds afterwards. openStudy attaches a
 * StudyFragment to a bare AppCompatActivity and sets the shared host and study fields. follow
 * builds the next screen from the intent the previous one started. openMathsVideos, openFirstVideo
 * and openFirstChapter chain these to reach deeper screens. Each test calls logIn, directly or
 * through these helpers, then clicks views, waits with idleUntil, and compares view text, database
 * rows and replies fetched straight through RfApi.
 */
package com.velvitec.smartstudy.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.StandInTest;
import com.velvitec.smartstudy.database.DBConstant;
import com.velvitec.smartstudy.database.DBHelper;
import com.velvitec.smartstudy.database.DatabaseManager;
import com.velvitec.smartstudy.database.StudyDBController;
import com.velvitec.smartstudy.database.VideoDBController;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.about.ShowSocialPageActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.StudyFragment;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.adapter.AdvatiesmentAdapter;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.SolutionActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.individualchapter.IndividualChapActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuesAnsSolutionActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuestionIndexModel;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.questionsgrid.QuesSolGridActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.subjectvideo.SubjectVideoActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.textbookseeall.request.RequestActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.VideoDetailActivity;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.myfavoritevideo.RfMyFavoriteVideo;
import com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite.RfMyFavoriteQuestion;
import com.velvitec.smartstudy.repository.pojo.rfadvertiestment.Advetiesment;
import com.velvitec.smartstudy.repository.pojo.rfvideodetails.ListVideoURLInfomember;
import com.velvitec.smartstudy.repository.pojo.rfvideodetails.RfVideoDetails;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collections;

import javax.imageio.ImageIO;

/**
 * The study tab and its screens against the backend stand-in: subjects and videos, a video's
 * detail with its like and favourite, a textbook chapter's solutions with the module lock, and
 * book requests.
 */
public class StudyTabTest extends StandInTest {

    /**
     * Set by openStudy; activities started from the fragment are recorded on this host, so follow
     * and shadowOf read them from here.
     */
    private AppCompatActivity host;
    /**
     * The fragment under test; the tests read its public lists videoList, trendingVideoList,
     * syllabusList and advertisementList directly.
     */
    private StudyFragment study;

    /** The study tab in a dashboard host, after its data has come. */
    private StudyFragment openStudy() {
        // The session is set up before the fragment is added, since commitNow below brings the
        // fragment up at once.
        logIn();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        study = new StudyFragment();
        // commitNow rather than commit, so the fragment's view exists before this method reads or
        // waits on it; android.R.id.content is the host's root container.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, study).commitNow();
        // Only videoList is waited on; the banners may still be loading, which is why the banner
        // tests wait on advertisementList separately.
        idleUntil(() -> study.videoList.size() > 0);
        return study;
    }

    /**
     * Lays the list out before asking for a row, since without a layout pass no view holders are
     * bound and findViewHolderForAdapterPosition returns null. measure(0, 0) passes an UNSPECIFIED
     * spec, and the 10000-pixel bounds leave room to bind every row of these short lists.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 10000, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Casts to TextView, so an id that names another kind of view fails with a ClassCastException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup for a whole screen, as an activity is not a View.
     */
    private static String text(AppCompatActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The screen that the activity started last, built from the intent it started it with. */
    private static <T extends AppCompatActivity> T follow(AppCompatActivity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call sees
        // the next one, or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        // Comparing class names makes a wrong target fail here with both names shown, rather than
        // later in the build.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Built with the started intent so its extras reach the new screen's onCreate.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private SubjectVideoActivity openMathsVideos() {
        openStudy();
        RecyclerView videos = study.getView().findViewById(R.id.rvVideos);
        // Row 0 is Mathematics, as studyTabListsTheSubjectsAndVideos checks.
        row(videos, 0).performClick();
        SubjectVideoActivity subject = follow(host, SubjectVideoActivity.class);
        RecyclerView rows = subject.findViewById(R.id.rvSubjectVideo);
        // The adapter is set and filled only after the subject's videos arrive, so both are waited
        // for.
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return subject;
    }

    private VideoDetailActivity openFirstVideo() {
        SubjectVideoActivity subject = openMathsVideos();
        RecyclerView rows = subject.findViewById(R.id.rvSubjectVideo);
        // The click goes to ll_first, the first video tile inside the row, not to the row itself.
        row(rows, 0).findViewById(R.id.ll_first).performClick();
        // The detail is started for a result, so it is read from the for-result queue, and its
        // request code ties it to the subject list.
        ShadowActivity.IntentForResult next = shadowOf(subject).getNextStartedActivityForResult();
        assertEquals(SubjectVideoActivity.REQUEST_FOR_REFERECE_SUBJECTLIST, next.requestCode);
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, next.intent).setup().get();
        RecyclerView series = detail.findViewById(R.id.recycleViewCommentVideo);
        // Both the series list's adapter and a visible YouTube player view are waited for.
        idleUntil(() -> series.getAdapter() != null && detail.findViewById(R.id.youtube_player_view).getVisibility() == View.VISIBLE);
        return detail;
    }

    /**
     * Asks the server directly and synchronously with execute(), bypassing the app's database, so
     * assertions see what the server stored; the last argument is passed empty.
     */
    private RfVideoDetails seriesOnServer(String chapterId, String subjectId) throws IOException {
        RfApi api = ApiClient.getClient().create(RfApi.class);
        Preference preference = Preference.getInstance(app);
        return api.rfGetVideoDetailsSeries(preference.getHeader(), preference.getInstitudeID(), chapterId, subjectId, "").execute().body();
    }

    @Test
    public void studyTabListsTheSubjectsAndVideos() {
        openStudy();
        // One call fills every section; the class has two subjects with videos and two textbooks.
        assertEquals(2, study.videoList.size());
        RecyclerView videos = study.getView().findViewById(R.id.rvVideos);
        assertEquals("Mathematics", text(row(videos, 0), R.id.tvSubName));
        assertEquals("Science", text(row(videos, 1), R.id.tvSubName));
        RecyclerView solutions = study.getView().findViewById(R.id.rvSolutions);
        assertEquals("Mathematics Textbook", text(row(solutions, 0), R.id.tvSubName));
        // Four trending videos and two syllabus entries come from the same load.
        assertEquals(4, study.trendingVideoList.size());
        assertEquals(2, study.syllabusList.size());
        // The textbooks with solutions are kept for the solutions screen.
        assertEquals(2, StudyDBController.getInstance(app).getTextBookSolutionList().size());
        assertEquals("tb-math", StudyDBController.getInstance(app).getTextBookSolutionList().get(0).getTextBookId());

        // The class's two running banners; one that is not a meeting link opens in the app.
        idleUntil(() -> study.advertisementList.size() == 2);
        ViewPager banners = study.getView().findViewById(R.id.viewPagerAdvertisement);
        assertEquals(View.VISIBLE, banners.getVisibility());
        assertEquals(2, banners.getAdapter().getCount());
        // Laying the pager out makes it create its page views, so child 0 is the first banner
        // page.
        banners.measure(0, 0);
        banners.layout(0, 0, 1080, 400);
        banners.getChildAt(0).performClick();
        // The page is started through the host, since the fragment has no activity of its own.
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(ShowSocialPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://smartstudy.example/revision-week", page.getStringExtra("url"));
    }

    @Test
    public void theBannerLinksAnswerImages() throws IOException {
        openStudy();
        idleUntil(() -> study.advertisementList.size() == 2);
        ViewPager banners = study.getView().findViewById(R.id.viewPagerAdvertisement);
        // Reads the banners straight from the adapter's adetimentModels field.
        for (Advetiesment banner : ((AdvatiesmentAdapter) banners.getAdapter()).adetimentModels) {
            // ImageIO.read returns null when no reader recognises the bytes, which the assertion
            // reports; an IOException fails the test.
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(fetch(banner.getBannerImage())));
            assertNotNull(banner.getBannerImage() + " is no image", image);
        }
    }

    @Test
    public void aSubjectListsItsVideosByChapter() {
        SubjectVideoActivity subject = openMathsVideos();
        assertEquals("Mathematics", text(subject, R.id.tvTitleHeader));
        RecyclerView rows = subject.findViewById(R.id.rvSubjectVideo);
        // Mathematics has videos in two chapters: one row each, the first with two tiles.
        assertEquals(2, rows.getAdapter().getItemCount());
        View first = row(rows, 0);
        // The expected titles go through Utility.capitalize as well, so the check does not depend
        // on that method's rules.
        assertEquals(Utility.capitalize("Euclid's Division Lemma"), text(first, R.id.tvVideoDescOne));
        assertEquals(Utility.capitalize("Fundamental Theorem of Arithmetic"), text(first, R.id.tvVideoDescTwo));
        assertEquals(Utility.capitalize("Zeros of a Polynomial"), text(row(rows, 1), R.id.tvVideoDescOne));
        // The one-video chapter shows no second tile.
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.ll_second).getVisibility());
    }

    @Test
    public void aVideoOpensItsDetailAndItsLikeAndFavouriteAreStored() throws IOException {
        VideoDetailActivity detail = openFirstVideo();
        assertEquals("Euclid's Division Lemma", text(detail, R.id.tx_videoTitle));
        // Playback goes through the YouTube player waited for in openFirstVideo, so the other
        // player stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.exo_player_view).getVisibility());

        detail.findViewById(R.id.ll_like_video).performClick();
        // The like is confirmed on the server through seriesLike, then the favourite in the local
        // database, where "1" marks the first video of the chapter's first series.
        idleUntil(() -> seriesLike(detail));
        detail.findViewById(R.id.imgFavNew).performClick();
        idleUntil(() -> "1".equals(VideoDBController.getInstance(app).getSeriesVideoListByChapter("ch-math-1", "sub-math")
                .get(0).getVideoSeriesModels().get(0).getFavoritStatusDatabase()));

        // The server keeps both: the like counts for the video and it is among the favourites.
        ListVideoURLInfomember onServer = seriesOnServer("ch-math-1", "sub-math").getListVideosListBySubject().get(0).getListVideoURLInfomember().get(0);
        // The first video of chapter ch-math-1 is vid-1; one like, and "1" as the current user's
        // like status.
        assertEquals("vid-1", onServer.getGetVideoURLID());
        assertEquals(Integer.valueOf(1), onServer.getLikeCount());
        assertEquals("1", onServer.getIsLikeCurrentUserStatus());
        Preference preference = Preference.getInstance(app);
        // The favourites are asked for by the board, medium and class held in Preference.
        RfMyFavoriteVideo favourites = ApiClient.getClient().create(RfApi.class)
                .rfMyFavoriteVideo(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId()).execute().body();
        assertEquals(1, favourites.getData().size());
        assertEquals("Euclid's Division Lemma", favourites.getData().get(0).getVideoTitle());

        // A second tap on the favourite takes the mark off again.
        detail.findViewById(R.id.imgFavNew).performClick();
        // The local status goes back to "0" after the second tap.
        idleUntil(() -> "0".equals(VideoDBController.getInstance(app).getSeriesVideoListByChapter("ch-math-1", "sub-math")
                .get(0).getVideoSeriesModels().get(0).getFavoritStatusDatabase()));
    }

    /**
     * A condition for idleUntil: an IOException gives false, so a failed request does not end the
     * wait.
     */
    private boolean seriesLike(VideoDetailActivity detail) {
        try {
            return seriesOnServer("ch-math-1", "sub-math").getListVideosListBySubject().get(0).getListVideoURLInfomember().get(0).getLikeCount() == 1;
        } catch (IOException e) {
            return false;
        }
    }

    /** From the study tab's solutions to one chapter's questions, and on to its question grid. */
    private QuesAnsSolutionActivity openFirstChapter() {
        openStudy();
        // openStudy runs first; it fills the textbook solution list that
        // studyTabListsTheSubjectsAndVideos reads from StudyDBController.
        SolutionActivity solutions = Robolectric.buildActivity(SolutionActivity.class).setup().get();
        RecyclerView books = solutions.findViewById(R.id.rvSolutionsDetails);
        row(books, 0).performClick();
        IndividualChapActivity chapters = follow(solutions, IndividualChapActivity.class);
        assertEquals("Mathematics Textbook", text(chapters, R.id.tvTitleHeader));
        RecyclerView list = chapters.findViewById(R.id.rvChapterList);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Real Numbers", text(row(list, 0), R.id.tvChapName));
        // The first chapter reports two exercises.
        assertEquals("2 exercises", text(row(list, 0), R.id.tvNumActivity));

        row(list, 0).performClick();
        // peekNextStartedActivity leaves the intent queued, so follow can still take it once the
        // chapter row has started the next screen.
        idleUntil(() -> shadowOf(chapters).peekNextStartedActivity() != null);
        QuesAnsSolutionActivity answers = follow(chapters, QuesAnsSolutionActivity.class);
        ViewPager pager = answers.findViewById(R.id.viewPager);
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        return answers;
    }

    @Test
    public void aSolutionChapterListsItsQuestions() {
        QuesAnsSolutionActivity answers = openFirstChapter();
        // The first exercise of the chapter: its two questions, all of the chapter kept offline.
        ViewPager pager = answers.findViewById(R.id.viewPager);
        // Exercise 1.1 holds two questions.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Exercise 1.1", text(answers, R.id.txtChapterName));
        DatabaseManager db = DatabaseManager.getInstance(app);
        assertEquals(2, db.getOfflineListCount("ch-math-1"));
        // tq-3 belongs to the second exercise yet is already indexed, showing the whole chapter
        // was fetched and not only the exercise on screen.
        assertEquals("tq-3", db.getQuesIndexListByChapterTopicId("ex-math-1-2").get(0).getQuestionId());
        // The toggle shows here because no module lock row exists; compare
        // aLockedChapterHidesTheShowHideToggle.
        assertEquals(View.VISIBLE, answers.findViewById(R.id.toggle).getVisibility());

        // The grid shows both exercises, each cell with its printed number; a question of the second opens it there.
        db.insertUpdateSolutionIndex(Collections.singletonList(new QuestionIndexModel("ex-math-1-2", "Exercise 1.2",
                "Real Numbers", "tq-3", "", "", false, 3, 1, 1, "Mathematics", 0, "1(a)")));
        // The row just written for tq-3 carries the printed number 1(a), which the grid's first
        // cell for the second exercise must show.
        answers.findViewById(R.id.imgViewQues).performClick();
        QuesSolGridActivity grid = follow(answers, QuesSolGridActivity.class);
        RecyclerView exercises = grid.findViewById(R.id.rvQuesGrid);
        assertEquals(2, exercises.getAdapter().getItemCount());
        View second = row(exercises, 1);
        assertEquals("Exercise 1.2", text(second, R.id.tvTopicHeader));
        // Each exercise row holds its own RecyclerView of cells; row lays it out too.
        RecyclerView cells = second.findViewById(R.id.rvQuestionsGrid);
        assertEquals("1(a)", text(row(cells, 0), R.id.qIndex));
        row(cells, 0).performClick();
        QuesAnsSolutionActivity reopened = follow(grid, QuesAnsSolutionActivity.class);
        ViewPager pager2 = reopened.findViewById(R.id.viewPager);
        // Opened from a cell of Exercise 1.2, the pager holds only that exercise's single
        // question, and the topic id in Preference moves to it.
        assertEquals(1, pager2.getAdapter().getCount());
        assertEquals("ex-math-1-2", Preference.getInstance(app).getTopicId());
    }

    @Test
    public void anUnfavouriteLeftUnsentIsSentAsAnUnmarkOnTheNextVisit() throws IOException {
        QuesAnsSolutionActivity answers = openFirstChapter();
        RfApi api = ApiClient.getClient().create(RfApi.class);
        Preference preference = Preference.getInstance(app);
        DatabaseManager db = DatabaseManager.getInstance(app);
        QuestionIndexModel question = db.getQuesIndexListByChapterTopicId("ex-math-1-1").get(0);
        // Marks the question on the server first, so there is a server-side mark for the later
        // unmark to remove.
        api.markFavorite(preference.getHeader(), question.getQuestionId(), question.getQuestionType()).execute();
        // taken off the favourites while offline: stored with a failure status, as onErrorUnFavourite does
        question.setIsFavourite(0);
        // Both the favourite sync row and the favourite row are written, matching the state after
        // an unmark that never reached the server.
        question.setSyncStatus(Constant.FAILURE_STATUS);
        db.updateFavSyncQuestionIndex(question);
        db.insertUpdateFav(question);

        // A fresh screen from the same intent is the next visit; the pending list must empty and
        // the server list end empty, showing an unmark was sent rather than a mark.
        Robolectric.buildActivity(QuesAnsSolutionActivity.class, answers.getIntent()).setup();
        idleUntil(() -> db.getFavouriteNonSyncList().isEmpty());
        RfMyFavoriteQuestion favourites = api.getFavoriteQuestionList(preference.getHeader(), preference.getBoardId(),
                preference.getMediumId(), preference.getClassId(), "SDCardFolderPath", false).execute().body();
        assertEquals(0, favourites.getLstResult().size());
    }

    @Test
    public void aFavouriteChangeTheServerDidNotTakeIsKeptToBeSentAgain() {
        QuesAnsSolutionActivity answers = openFirstChapter();
        DatabaseManager db = DatabaseManager.getInstance(app);
        ViewPager pager = answers.findViewById(R.id.viewPager);
        // Child 0 of the pager is the first question's page, with its favourite checkbox.
        CheckBox favourite = pager.getChildAt(0).findViewById(R.id.imgFav);
        // refused with an HTTP error (a stale token)
        Preference.getInstance(app).setHeader("Bearer stale");
        // The rejected mark stays as one pending entry with isFavourite 1.
        favourite.performClick();
        idleUntil(() -> db.getFavouriteNonSyncList().size() == 1 && db.getFavouriteNonSyncList().get(0).getIsFavourite() == 1);
        // the server is out of reach: the unmark and then the mark fail
        server.stop();
        // The failed unmark replaces the pending entry rather than adding one, so the count stays
        // at 1 while the value turns to 0.
        favourite.performClick();
        idleUntil(() -> db.getFavouriteNonSyncList().size() == 1 && db.getFavouriteNonSyncList().get(0).getIsFavourite() == 0);
        // Marking again while still offline flips the same single entry back to 1.
        favourite.performClick();
        idleUntil(() -> db.getFavouriteNonSyncList().size() == 1 && db.getFavouriteNonSyncList().get(0).getIsFavourite() == 1);
    }

    @Test
    public void aLockedChapterHidesTheShowHideToggle() {
        logIn();
        // Writes a textbook module status row for tb-math and chapter ch-math-1 straight into the
        // table, locking that chapter.
        ContentValues lock = new ContentValues();
        lock.put(DBConstant.COLUMN_MODULE_CODE, Constant.MODULE_CODE_TB);
        lock.put(DBConstant.COLUMN_SUBJECT_ID, "tb-math");
        lock.put(DBConstant.COLUMN_CHAPTER_ID, "ch-math-1");
        DBHelper.getInstance(app).insert(DBConstant.TABLE_MODULE_STATUS, lock);
        // The chapter and textbook ids go in as extras, opening the answers screen without the
        // chapter list.
        Intent intent = new Intent(app, QuesAnsSolutionActivity.class);
        intent.putExtra(Constant.KEY_CHAPTER_ID, "ch-math-1");
        intent.putExtra(Constant.KEY_TEXTBOOK_ID, "tb-math");
        QuesAnsSolutionActivity answers = Robolectric.buildActivity(QuesAnsSolutionActivity.class, intent).setup().get();
        // With the lock, the toggle is gone while the chapter name still shows.
        assertEquals(View.GONE, answers.findViewById(R.id.toggle).getVisibility());
        assertEquals(View.VISIBLE, answers.findViewById(R.id.txtChapterName).getVisibility());
    }

    @Test
    public void aBookRequestIsSent() {
        logIn();
        RequestActivity request = Robolectric.buildActivity(RequestActivity.class).setup().get();
        ((EditText) request.findViewById(R.id.etSubName)).setText("Mathematics");
        ((EditText) request.findViewById(R.id.etBookName)).setText("Exemplar Problems");
        // Both fields are filled, so the request goes out and the thank-you snackbar is awaited.
        request.findViewById(R.id.btRequest).performClick();
        idleUntil(() -> snackbarText(request) != null);
        assertEquals("Thanks for requesting book, we will try to get this book as soon as possible.", snackbarText(request));
    }

    @Test
    public void anEmptyBookRequestIsRefused() {
        logIn();
        RequestActivity request = Robolectric.buildActivity(RequestActivity.class).setup().get();
        // The subject is checked before the book: with both empty the subject message shows, and
        // only after the subject is filled does the book message appear.
        request.findViewById(R.id.btRequest).performClick();
        idleUntil(() -> request.getString(R.string.sub_name_empty).equals(snackbarText(request)));

        ((EditText) request.findViewById(R.id.etSubName)).setText("Mathematics");
        request.findViewById(R.id.btRequest).performClick();
        idleUntil(() -> request.getString(R.string.book_name_empty).equals(snackbarText(request)));
        // A refused request leaves the screen open.
        assertFalse(request.isFinishing());
    }
}
