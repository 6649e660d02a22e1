package com.velvitec.smartstudy.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.messaging.RemoteMessage;
import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.StandInTest;
import com.velvitec.smartstudy.database.NotificationDBController;
import com.velvitec.smartstudy.firebase.FirebaseDataReceiver;
import com.velvitec.smartstudy.firebase.MyFirebaseMessagingService;
import com.velvitec.smartstudy.firebase.Notification;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.FeedDetailsActivity;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.FeedFragment;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.feedcomment.CommentActivity;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.feedcomment.FeedCameraCropActivity;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.feedcomment.ZoomingImageActivity;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.filter.CreateFeedActivity;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.filter.EditFeedActivity;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.model.FeedData;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.notification.NotificationActivity;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.notification.NotificationDetails;
import com.velvitec.smartstudy.profile.ProfileAndAssignmentTest.FakeMediaStore;
import com.velvitec.smartstudy.repository.pojo.rfgetcomment.GetComment;
import com.velvitec.smartstudy.utility.ShareTarget;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * The feed tab and its screens against the backend stand-in, and push messages stored and posted
 * by the messaging service and the notification receiver.
 */
public class FeedAndNotificationTest extends StandInTest {

    /**
     * Activity hosting the feed; the intents started by the feed's screens are read from its
     * shadow, and their results are fed back through it.
     */
    private AppCompatActivity host;
    /**
     * Fragment under test; openFeed sets it, and indexOf and row read it.
     */
    private FeedFragment feed;


    /** The feed tab in its dashboard host, after the first page has come. */
    private FeedFragment openFeed() {
        // Signs in before the fragment is added, so the session is stored before the fragment's
        // first load.
        logIn();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        feed = new FeedFragment();
        // commitNow attaches the fragment synchronously, so its view exists once this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        // The first page arrives through a call whose result is posted to the main looper, so the
        // looper is idled until the list has entries.
        idleUntil(() -> feed.feedDataList.size() > 0);
        return feed;
    }

    /**
     * Returns the position of the first post whose content equals the text, or -1 if there is
     * none; the tests find posts by their text, not by fixed positions.
     */
    private int indexOf(String content) {
        for (int i = 0; i < feed.feedDataList.size(); i++) {
            if (content.equals(feed.feedDataList.get(i).getFeedContent())) {
                return i;
            }
        }
        return -1;
    }

    private View row(int position) {
        RecyclerView list = feed.getView().findViewById(R.id.recyclerViewFeed);
        // The list creates view holders only when laid out; the large frame is enough for the rows
        // of this short list to be bound.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        // If that position was not laid out, the holder is null and this throws
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void feedListsTheStandInsPosts() {
        openFeed();
        // The promotion is not a post of the list; the four course posts are, newest first.
        assertEquals(4, feed.feedDataList.size());
        assertEquals("Write every balanced equation twice: once with words and once with formulas.", feed.feedDataList.get(0).getFeedContent());
        int question = indexOf("How do I find the HCF of three numbers with Euclid's algorithm?");
        // The comment count is kept as a string; the row shows it followed by the comment label,
        // here "1 " plus that label.
        assertEquals("1", feed.feedDataList.get(question).getCommentCount());
        assertEquals("1 " + host.getString(R.string.comment), ((TextView) row(question).findViewById(R.id.tx_comment)).getText().toString());
        // Only the user's own tip offers the edit/delete menu.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.im_menu).getVisibility());
        assertEquals(View.GONE, row(question).findViewById(R.id.im_menu).getVisibility());
        // The video posts also fill the video strip.
        assertEquals(1, feed.videoList.size());
        // Only the one video post reaches the video strip.
        assertEquals("Polynomials in ten minutes", feed.videoList.get(0).getPromotionTitle());
    }

    @Test
    public void newPostAppearsInTheList() {
        openFeed();
        // Share-tip starts the create screen for a result, and the recorded intent is used to
        // build it.
        feed.getView().findViewById(R.id.tx_shareTip).performClick();
        Intent next = shadowOf(host).getNextStartedActivityForResult().intent;
        CreateFeedActivity create = Robolectric.buildActivity(CreateFeedActivity.class, next).setup().get();
        ((EditText) create.findViewById(R.id.editQuestion)).setText("Draw the diagram before you answer.");
        create.findViewById(R.id.im_send).performClick();
        idleUntil(create::isFinishing);
        // The create screen is expected to finish with result code 2, which is then handed to the
        // host unchanged.
        assertEquals(2, shadowOf(create).getResultCode());

        shadowOf(host).receiveResult(next, 2, shadowOf(create).getResultIntent());
        // The handed-back result is expected to put the new post first, growing the list from 4 to
        // 5.
        idleUntil(() -> indexOf("Draw the diagram before you answer.") == 0);
        assertEquals(5, feed.feedDataList.size());
        assertEquals(Integer.valueOf(4), feed.feedDataList.get(0).getFeedType());
        assertEquals(Integer.valueOf(1), feed.feedDataList.get(0).getIsCreateByUser());
    }

    @Test
    public void anEmptyPostIsRefused() {
        openFeed();
        feed.getView().findViewById(R.id.tx_shareTip).performClick();
        Intent next = shadowOf(host).getNextStartedActivityForResult().intent;
        CreateFeedActivity create = Robolectric.buildActivity(CreateFeedActivity.class, next).setup().get();
        create.findViewById(R.id.im_send).performClick();
        // Runs posted main-thread work so that the snackbar is in the view tree before its text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enter Text", snackbarText(create));
        // On empty input the screen stays open.
        assertFalse(create.isFinishing());
    }

    @Test
    public void aCommentIsAddedAndShown() {
        openFeed();
        int tip = indexOf("Write every balanced equation twice: once with words and once with formulas.");
        row(tip).findViewById(R.id.ll_comments).performClick();
        Intent next = shadowOf(host).getNextStartedActivityForResult().intent;
        // A tap on the comments area of a row starts the comment screen for a result.
        assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, next).setup().get();
        ((EditText) comments.findViewById(R.id.editCommit)).setText("Works for me too.");
        comments.findViewById(R.id.im_send).performClick();
        idleUntil(() -> comments.feedDetails.size() == 1);
        GetComment shown = comments.feedDetails.get(0);
        assertEquals("Works for me too.", shown.getComment());
        assertEquals(Integer.valueOf(1), shown.getIsCommentCreatedByUser());
        assertEquals(1, comments.commentCount);

        // Back hands the new count to the row it was opened for.
        comments.onBackPressed();
        // The comment screen's result goes back to the host under the comment request code, and
        // the fragment is expected to copy the new count into that row.
        shadowOf(host).receiveResult(next, FeedFragment.REQUEST_CODE_COMMENT_SHARE_TIP, shadowOf(comments).getResultIntent());
        assertEquals("1", feed.feedDataList.get(tip).getCommentCount());
    }

    @Test
    public void anEmptyCommentIsRefused() {
        logIn();
        // Starts the comment screen directly with the extras the feed passes: feed id, count and
        // position, all as strings.
        Intent intent = new Intent(app, CommentActivity.class);
        intent.putExtra("feedID", "feed-4");
        intent.putExtra("commentCount", "0");
        intent.putExtra("position", "0");
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        comments.findViewById(R.id.im_send).performClick();
        // An empty comment is refused with a toast rather than a snackbar, and no progress dialog
        // is created.
        assertEquals("Enter text", ShadowToast.getTextOfLatestToast());
        assertNull(comments.progressDialog);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAnswerWithAnImageIsAddedToTheQuestionAndItsImageOpensTheViewer() throws Exception {
        openFeed();
        int question = indexOf("How do I find the HCF of three numbers with Euclid's algorithm?");
        row(question).performClick();
        Intent next = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(FeedDetailsActivity.class.getName(), next.getComponent().getClassName());
        FeedDetailsActivity details = Robolectric.buildActivity(FeedDetailsActivity.class, next).setup().get();
        // Row 0 is the question, then the stand-in's answer.
        idleUntil(() -> details.feedDetails.size() == 2);

        // The crop screen hands back the accepted picture ("retry" 3 with its file).
        File picture = new File(app.getCacheDir(), "answer.jpg");
        // Writes an 8 by 8 JPEG to the cache folder with the JVM's image encoder.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        Intent crop = new Intent();
        crop.putExtra("retry", "3");
        crop.putExtra("filePath", picture.getAbsolutePath());
        crop.putExtra("uri", picture.getAbsolutePath());
        // Calls the result handler directly with result code 3 and retry "3", the values the crop
        // screen returns in the last test of this class.
        details.onActivityResult(3, 3, crop);
        ((EditText) details.findViewById(R.id.editCommit)).setText("Use the remainder each time.");
        details.findViewById(R.id.ll_send).performClick();
        idleUntil(() -> details.feedDetails.size() == 3);
        GetComment answer = details.feedDetails.get(2);
        assertEquals("Use the remainder each time.", answer.getComment());
        // A non-empty image link shows that the picture went up with the answer.
        assertTrue(answer.getAnswerImage().length() > 0);

        // A tap on the answer's picture opens the full-screen viewer on it; back closes it.
        RecyclerView answers = details.findViewById(R.id.recycleView_answer);
        answers.measure(0, 0);
        // Lays the list out so that the holder for row 2 exists.
        answers.layout(0, 0, 1080, 10000);
        answers.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.promotionImage).performClick();
        Intent zoom = shadowOf(details).getNextStartedActivity();
        assertEquals(ZoomingImageActivity.class.getName(), zoom.getComponent().getClassName());
        ZoomingImageActivity viewer = Robolectric.buildActivity(ZoomingImageActivity.class, zoom).setup().get();
        SimpleDraweeView viewed = viewer.findViewById(R.id.im_SimpleDraweeView);
        PipelineDraweeController shown = (PipelineDraweeController) viewed.getController();
        // Compares the viewer's controller with a fresh one built for the answer's image link, so
        // the viewer must request exactly that URI.
        assertTrue(shown.isSameImageRequest(Fresco.newDraweeControllerBuilder().setUri(answer.getAnswerImage()).build()));
        // The picture comes and its "Please wait" dialog ends.
        idleUntil(() -> !viewer.progressDialog.isShowing());
        assertFalse(viewer.progressDialog.isShowing());
        assertTrue(viewed.getHierarchy().hasImage());
        viewer.findViewById(R.id.im_back).performClick();
        assertTrue(viewer.isFinishing());
    }

    /** A camera app that answers the capture intent. */
    private void addCameraApp() {
        // Registers an activity in the shadow package manager with a filter for the image-capture
        // action, so a capture intent resolves to it.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        // Implicit activity intents resolve only to filters that carry the default category, so it
        // is added here.
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capturing);
    }

    @Test
    public void theCameraWritesItsPhotoThroughTheAppsFileProvider() {
        openFeed();
        row(indexOf("How do I find the HCF of three numbers with Euclid's algorithm?")).performClick();
        FeedDetailsActivity details = Robolectric.buildActivity(FeedDetailsActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        addCameraApp();
        // Called directly, without the choice dialog, once the camera app is registered.
        details.callCameraIntent();
        // The output URI handed to the camera must be a content URI under the app's FileProvider
        // authority, not a file URI.
        Uri output = shadowOf(details).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("com.velvitec.smartstudy.provider", output.getAuthority());
    }

    @Test
    public void sharingWithAnImageHandsOnAContentUri() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Hands in a 4 by 4 bitmap as if the image loader had delivered it; the started chooser
        // carries the share intent, whose stream URI is checked.
        new ShareTarget(activity, "A question").onBitmapLoaded(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), null);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.velvitec.smartstudy.provider", image.getAuthority());
    }

    @Test
    public void aLikeIsCounted() {
        openFeed();
        int question = indexOf("How do I find the HCF of three numbers with Euclid's algorithm?");
        // A tap on the like area of a row sends the like.
        row(question).findViewById(R.id.ll_like).performClick();
        FeedData liked = feed.feedDataList.get(question);
        idleUntil(() -> "1".equals(liked.getLikebyCurrentUser()));
        assertEquals("1", liked.getLikeCount());
        assertEquals("1", ((TextView) row(question).findViewById(R.id.tx_likecount)).getText().toString());

        // Changing to a dislike moves the vote.
        row(question).findViewById(R.id.ll_unlike).performClick();
        // The dislike is also applied after the reply; afterwards the like count is back to 0 and
        // the dislike count is 1.
        idleUntil(() -> "1".equals(liked.getUnLikeCurretUser()));
        assertEquals("0", liked.getLikeCount());
        assertEquals("1", liked.getUnLikeCount());
    }

    @Test
    public void theUsersOwnPostIsDeleted() {
        openFeed();
        int tip = indexOf("Write every balanced equation twice: once with words and once with formulas.");
        row(tip).findViewById(R.id.im_menu).performClick();
        // The menu opens as a dialog, and its Delete entry is found by its text.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
        idleUntil(() -> indexOf("Write every balanced equation twice: once with words and once with formulas.") < 0);
        // Four posts less the deleted one leaves 3.
        assertEquals(3, feed.feedDataList.size());

        // A fresh feed from the stand-in no longer has it either.
        FeedFragment again = new FeedFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, again).commitNow();
        idleUntil(() -> again.feedDataList.size() > 0);
        assertEquals(3, again.feedDataList.size());
        for (FeedData post : again.feedDataList) {
            assertFalse(post.getFeedContent().startsWith("Write every balanced equation"));
        }
    }

    @Test
    public void theUsersOwnPostIsEdited() {
        openFeed();
        int tip = indexOf("Write every balanced equation twice: once with words and once with formulas.");
        row(tip).findViewById(R.id.im_menu).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Edit");
        Intent next = shadowOf(host).getNextStartedActivityForResult().intent;
        EditFeedActivity edit = Robolectric.buildActivity(EditFeedActivity.class, next).setup().get();
        EditText text = edit.findViewById(R.id.editQuestion);
        // The edit screen opens with the post's text already filled in.
        assertEquals("Write every balanced equation twice: once with words and once with formulas.", text.getText().toString());
        text.setText("Write every balanced equation three times.");
        edit.findViewById(R.id.im_send).performClick();
        idleUntil(() -> snackbarText(edit) != null);
        assertEquals(edit.getString(R.string.txt_feed_edit), snackbarText(edit));
        // The screen closes a second after the confirmation.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // One second of looper time is enough for the delayed finish.
        assertTrue(edit.isFinishing());

        // With RESULT_OK handed back, the feed is expected to show the edited text while the list
        // keeps its 4 posts.
        shadowOf(host).receiveResult(next, android.app.Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        idleUntil(() -> indexOf("Write every balanced equation three times.") >= 0);
        assertEquals(4, feed.feedDataList.size());
    }

    /**
     * Depth-first walk that clicks every TextView whose text matches exactly; a match ends only
     * its own branch, and later siblings are still visited.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * Returns the row at that index of the stored notification list, or null if the list is
     * shorter, so an empty table gives null.
     */
    private static Notification stored(Context context, int index) {
        List<Notification> list = NotificationDBController.getInstance(context).getNotificationList();
        return index < list.size() ? list.get(index) : null;
    }

    @Test
    public void aNotificationOpensItsDetailAndIsMarkedRead() {
        logIn();
        Notification notification = new Notification();
        notification.NotificationId = "n-1";
        notification.title = "New paper";
        notification.desc = "The March sample paper is out.";
        // Stored as unread, so the unread count starts at 1.
        notification.isRead = 0;
        NotificationDBController.getInstance(app).insertNotification(notification);
        assertEquals(1, NotificationDBController.getInstance(app).getUnreadNotificationCount());

        // Started without extras after logIn.
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_notification);
        list.measure(0, 0);
        // Lays the list out so that the holder for row 0 exists.
        list.layout(0, 0, 1080, 2000);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("New paper", ((TextView) first.findViewById(R.id.tx_title)).getText().toString());
        first.performClick();
        assertEquals(NotificationDetails.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The count is polled until it reaches 0, since marking the row read may finish after the
        // click returns.
        idleUntil(() -> NotificationDBController.getInstance(app).getUnreadNotificationCount() == 0);
        // The stored row now has its read flag set to 1.
        assertEquals(1, stored(app, 0).isRead);
    }

    @Test
    public void theNotificationListNeedsASignedInUser() {
        // Without a signed-in user the list screen is expected to finish at once and start the
        // splash screen.
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds the data payload of a push message, with the keys the service and the receiver read;
     * only the id differs between tests.
     */
    private static Bundle message(String id) {
        Bundle data = new Bundle();
        data.putString("NotificationId", id);
        data.putString("Title", "Doubt answered");
        data.putString("Description", "Meera Iyer answered your question.");
        data.putString("UserID", "usr-1");
        return data;
    }

    /** The only posted notification's tap intent. */
    private Intent postedTapIntent() {
        // Exactly one notification must have been posted; the shadow unwraps the intent saved in
        // its PendingIntent.
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        android.app.Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Doubt answered", shadowOf(posted).getContentTitle().toString());
        return shadowOf(posted.contentIntent).getSavedIntent();
    }

    @Test
    public void aMessageHandedToTheServiceIsStoredAndPostedOnTheStartsChannel() {
        // The splash screen is set up first, and the channel is expected to exist afterwards.
        Robolectric.buildActivity(SplashActivity.class).setup();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("oyeExams"));
        ServiceController<MyFirebaseMessagingService> controller = Robolectric.buildService(MyFirebaseMessagingService.class).create();
        // RemoteMessage wraps the bundle directly, so onMessageReceived runs without any delivery
        // through Firebase.
        controller.get().onMessageReceived(new RemoteMessage(message("n-7")));

        Notification saved = stored(app, 0);
        assertNotNull(saved);
        assertEquals("n-7", saved.NotificationId);
        assertEquals("Meera Iyer answered your question.", saved.desc);
        // A received message is stored as unread.
        assertEquals(0, saved.isRead);

        Intent tap = postedTapIntent();
        assertEquals(NotificationActivity.class.getName(), tap.getComponent().getClassName());
        // The tap intent carries "click" under the Notification key.
        assertEquals("click", tap.getStringExtra("Notification"));
        assertEquals("oyeExams", shadowOf(manager).getAllNotifications().get(0).getChannelId());

        // The tap opens the list, which shows the stored message.
        logIn();
        // The tap intent itself opens the list, which must hold the one stored message.
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, tap).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_notification);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void theReceiverStoresAndPostsItsBroadcast() {
        // The receiver also plays the default notification sound, which the device has.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_NOTIFICATION_URI),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        // Calls the receiver with the receive action and the same data extras that a delivered
        // push would carry.
        Intent broadcast = new Intent("com.google.android.c2dm.intent.RECEIVE");
        broadcast.putExtras(message("n-8"));
        new FirebaseDataReceiver().onReceive(app, broadcast);
        // Waits until a broadcast with action "notification" has been sent before reading the
        // table and the posted notification.
        idleUntil(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "notification".equals(i.getAction())));

        assertEquals("n-8", stored(app, 0).NotificationId);
        Intent tap = postedTapIntent();
        assertEquals(NotificationActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("click", tap.getStringExtra("Notification"));
    }

    @Test
    public void aBroadcastWithoutDataIsIgnored() {
        // A broadcast with no extras must leave the table empty.
        new FirebaseDataReceiver().onReceive(app, new Intent("com.google.android.c2dm.intent.RECEIVE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(stored(app, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCropScreenHandsBackAPhotoWithText() throws Exception {
        File cropped = new File(app.getCacheDir(), "cropped.jpg");
        // Gives the fake media store provider this path; the crop screen's result is expected to
        // name the same file.
        FakeMediaStore.imagePath = cropped.getAbsolutePath();
        // Registered under the media store authority, so the app's MediaStore queries reach the
        // fake.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // Grants the camera and storage permissions up front, so no permission request interrupts
        // the flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The device has a camera app and a pictures folder.
        addCameraApp();
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();

        // A new post takes a photo of a printed line.
        openFeed();
        feed.getView().findViewById(R.id.tx_shareTip).performClick();
        CreateFeedActivity create = Robolectric.buildActivity(CreateFeedActivity.class, shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        create.findViewById(R.id.im_camera).performClick();
        // The camera button opens a choice dialog, and its camera entry starts the capture intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_camera).performClick();
        Intent capture = shadowOf(create).getNextStartedActivityForResult().intent;
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the printed-line PNG to the file the capture intent named, as a camera app would,
        // and keeps its width to recognise the photo later.
        int width = printPhoto("Use the remainder each time.", new File(output.getPath())).getWidth();
        // Null result data: the photo exists only in the output file.
        shadowOf(create).receiveResult(capture, Activity.RESULT_OK, null);

        // The crop screen reads text in it and hands the accepted picture back.
        FeedCameraCropActivity crop = Robolectric.buildActivity(FeedCameraCropActivity.class, shadowOf(create).getNextStartedActivityForResult().intent).setup().get();
        // Waits until the crop view shows a bitmap of the printed photo's width, which shows that
        // the taken photo has loaded.
        idleUntil(() -> ((BitmapDrawable) crop.cropImageView.getDrawable()).getBitmap().getWidth() == width);
        crop.findViewById(R.id.linearalyout_choose_image).performClick();
        idleUntil(crop::isFinishing);
        // The crop screen returns result code 3 with retry "3", the same values the answer test
        // hands to the details screen.
        assertEquals(3, shadowOf(crop).getResultCode());
        assertEquals("3", shadowOf(crop).getResultIntent().getStringExtra("retry"));
        assertEquals(cropped.getAbsolutePath(), shadowOf(crop).getResultIntent().getStringExtra("filePath"));
        // The accepted picture has been written to the file the fake media store was given.
        assertTrue(cropped.length() > 0);
    }
}
