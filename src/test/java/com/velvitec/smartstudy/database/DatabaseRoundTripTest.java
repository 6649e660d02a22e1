/*
 * Writes rows through the DB controllers and reads them back, checking the filter each query
 * applies: solutions per chapter and per topic, favourites by sync status, cart rows by subject
 * and section, unread notification counts, and per-day sync records. Each test starts on the empty
 * database and preferences that the base class prepares. It reaches the controllers through their
 * getInstance singletons, which the base class resets between tests.
 */
package com.velvitec.smartstudy.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvitec.smartstudy.StandInTest;
import com.velvitec.smartstudy.firebase.Notification;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CartLocalData;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuestionGridModel;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuestionIndexModel;
import com.velvitec.smartstudy.repository.server.asynTask.NotificationReadTask;
import com.velvitec.smartstudy.utility.Constant;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** What the screens write through the DB controllers comes back through DBHelper, filtered as asked. */
public class DatabaseRoundTripTest extends StandInTest {

    /**
     * Builds a question index row for a topic id and a question id; the answer text is "A " plus
     * the question id, which the chapter test reads back.
     */
    private static QuestionIndexModel question(String topicId, String questionId) {
        return new QuestionIndexModel(topicId, "Exercise " + topicId, "Topic", questionId,
                "Q " + questionId, "A " + questionId, true, 2, 1, 1, "Maths", 0, "1");
    }

    @Test
    public void offlineSolutionsComeBackPerChapterWithTheirQuestions() {
        DatabaseManager db = DatabaseManager.getInstance(app);
        db.insertUpdateTextbookSolChapter(Arrays.asList(new QuestionGridModel("t1", "Ex 1.1", "c1"),
                new QuestionGridModel("t2", "Ex 1.2", "c1"), new QuestionGridModel("t3", "Ex 2.1", "c2")));
        db.insertUpdateSolutionIndex(Arrays.asList(question("t1", "q1"), question("t1", "q2"), question("t2", "q3")));

        // Topics t1 and t2 belong to chapter c1 and t3 to c2, so c1's offline count is 2.
        assertEquals(2, db.getOfflineListCount("c1"));
        List<QuestionGridModel> chapter = db.getQuestionListByChapterId("c1");
        // The first chapter row is expected to be Ex 1.1, the first one inserted.
        assertEquals("Ex 1.1", chapter.get(0).getExerciseName());
        // Topic t1 has q1 and q2, and t2 only q3, whose answer is "A q3".
        assertEquals(2, db.getQuesIndexListByChapterTopicId("t1").size());
        assertEquals("A q3", db.getQuesIndexListByChapterTopicId("t2").get(0).getQuesAns());
    }

    @Test
    public void favouriteMarksStayUnsyncedUntilTheServerTookThem() {
        DatabaseManager db = DatabaseManager.getInstance(app);
        QuestionIndexModel model = question("t1", "q1");
        model.setIsFavourite(1);
        // A failure status keeps the favourite out of sync, so it appears in the non-synced list,
        // while the question-paper favourites list stays empty.
        model.setSyncStatus(Constant.FAILURE_STATUS);
        db.insertUpdateFav(model);
        assertEquals("q1", db.getFavouriteNonSyncList().get(0).getQuestionId());
        assertTrue(db.getFavouriteQPaperNonSyncList().isEmpty());

        // Saving the same question again with success status is expected to update its row, which
        // empties the non-synced list.
        model.setSyncStatus(Constant.SUCCESS_STATUS);
        db.insertUpdateFav(model);
        assertTrue(db.getFavouriteNonSyncList().isEmpty());
    }

    @Test
    public void cartHoldsOneRowPerSubjectAndSection() {
        DatabaseManager db = DatabaseManager.getInstance(app);
        CartLocalData bank = new CartLocalData(99.0, "INR", "Maths", "s1", "Question Bank");
        db.insertIntoCart(bank);
        // The second insert of the same item must not add a row, so the list size stays 1.
        db.insertIntoCart(bank);
        assertTrue(db.isCartItemExist(bank));
        // The same subject under another section counts as a different item.
        assertFalse(db.isCartItemExist(new CartLocalData(99.0, "INR", "Maths", "s1", "Solved Papers")));
        assertEquals(1, db.getCartList().size());
        // After deleteCart the item no longer exists.
        db.deleteCart();
        assertFalse(db.isCartItemExist(bank));
    }

    @Test
    public void notificationsCountUnreadUntilTheListIsRead() {
        NotificationDBController db = NotificationDBController.getInstance(app);
        for (String id : new String[]{"n1", "n2"}) {
            Notification notification = new Notification();
            notification.NotificationId = id;
            notification.title = "Title " + id;
            db.insertNotification(notification);
        }
        assertEquals(2, db.getNotificationList().size());
        assertEquals(2, db.getUnreadNotificationCount());

        // The read task runs in the background, so the looper is polled until the unread count
        // reaches 0.
        new NotificationReadTask(app).execute();
        idleUntil(() -> db.getUnreadNotificationCount() == 0);
    }

    @Test
    public void aSyncedListIsNotFetchedAgainTheSameDay() {
        SyncDBController sync = SyncDBController.getInstance(app);
        // Before any record a pair needs a sync. Recording c1 clears only that pair, and c2 still
        // needs one, because records are kept per id and type.
        assertTrue(sync.isNeedToSync("c1", "chapters"));
        sync.addOrUpdateSync("c1", "chapters");
        assertFalse(sync.isNeedToSync("c1", "chapters"));
        assertTrue(sync.isNeedToSync("c2", "chapters"));
    }
}
