/*
 * Shows one feed video with its like and dislike counts and a paged comment list, and sends the
 * user's comments, edits, deletions, reports and like or dislike taps to the server through
 * Retrofit calls on the RfApi interface. The calling screen supplies the starting values as intent
 * extras. Callbacks update shared fields such as feedDetails, pageIndex, loading, likeStatus and
 * commentCount, and the back paths return those values to the caller as a result. onCreate must
 * run initilized before getData, because getData writes into the views that initilized looks up.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.videodetails;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.FeedFragment;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.feedcomment.FeedCommentAdapter;
import com.velvitec.smartstudy.presentation.player.FullScreenManager;
import com.velvitec.smartstudy.presentation.player.YouTubeDataEndpoint;
import com.velvitec.smartstudy.presentation.player.YubtubeHelper;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.ErrorResponse;
import com.velvitec.smartstudy.repository.pojo.rfcomment.RfComment;
import com.velvitec.smartstudy.repository.pojo.rfdeletcomment.RfDeleteComment;
import com.velvitec.smartstudy.repository.pojo.rfgetcomment.GetComment;
import com.velvitec.smartstudy.repository.pojo.rfgetcomment.RfGetComment;
import com.velvitec.smartstudy.repository.pojo.rflikedislike.LikedisLike;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.FeedDeleteAndEditPopup;
import com.velvitec.smartstudy.utility.FeedEditDeletePopup;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;
import com.google.gson.Gson;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import okhttp3.MultipartBody;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerFullScreenListener;
import androidx.appcompat.app.AppCompatActivity;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import androidx.core.content.ContextCompat;
import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.Disposable;
import com.fasterxml.jackson.databind.ObjectMapper;
import retrofit2.Response;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fasterxml.jackson.core.JsonProcessingException;
import androidx.lifecycle.Lifecycle;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own click listener, as the retry target for the no-internet dialog, as the comment
 * adapter's row listener and as the edit/delete popup callback, so all of these events arrive back
 * in this class.
 */
public class FeedVideoDetails extends AppCompatActivity implements View.OnClickListener, Utility.onRetryButtonClick,
        FeedCommentAdapter.onRecylerViewClickListner , FeedEditDeletePopup{


    public Context context;
    /**
     * True after the user picks edit on a comment. The next send then keeps feedcommentID. It is
     * reset once a send succeeds.
     */
    private boolean editAndSendQuestion;
    /**
     * Id of the comment being edited, copied from feedDetails in onClickfeedEditData and sent as
     * the last form part of addComment.
     */
    private String feedcommentID = "";
    public RfApi apiInterface;
    public LinearLayout ll_bottomView,linearLikeDislike, im_send;
    public Disposable disposable;
    private ImageView im_unLikeVideo, im_likeVideo;
    public RelativeLayout rl_header;
    public TextView tx_header, tx_videoTitle, tx_view, tx_likeVideo, tx_dislikeVideo;
    public ImageView im_back, im_camera;
    private LinearLayout ll_like_video, ll_unlikevideo;
    private RecyclerView recycleViewCommentVideo;
    public FeedCommentAdapter feedCommentAdapter;
    public LinearLayoutManager linearLayoutManager;
    private EditText editCommit;
    public Preference preference;
    public String stfeedID;
    /**
     * Position of the feed item in the calling list, taken from the "position" extra and returned
     * unchanged in the result intent.
     */
    public String positionItem;
    /**
     * Starts from the "commentCount" extra, or 0 when that extra is absent. It is increased after
     * each successful send and returned to the caller.
     */
    public int commentCount;
    /**
     * The comment list shared with feedCommentAdapter. Callbacks change this list in place and
     * then notify the adapter, so it must not be replaced by another list.
     */
    public List<GetComment> feedDetails;
    private YouTubePlayerView youTubePlayerView;
    public String likeCount,unLikeCount;
    private String videoTitle;
    private String videoUrl;
    public ProgressDialog progressDialog;
    public boolean  isLike;

    private FullScreenManager fullScreenManager = new FullScreenManager(this);

    /**
     * Hold "1" or another value for the user's current like and dislike. They come from the
     * intent, are updated from like/dislike responses, and are returned on back.
     */
    public String likeStatus,unlikeStatus;
    public YubtubeHelper yubtubeHelper;
    public String viewCount = "";

    /**
     * Page number of the next comment request. It starts at 1, is increased by the scroll
     * listener, and is set back to 1 on retry and after a comment is sent.
     */
    public int pageIndex = 1;
    public int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * Blocks the scroll listener from asking for another page while a request is pending. It
     * starts true, so no page is requested by scrolling before the first response arrives.
     */
    private boolean loading = true;

    /**
     * Row index last tapped in the comment list. The edit and delete popup actions read it to
     * choose the comment in feedDetails.
     */
    private int positionitem;
    public FeedDeleteAndEditPopup feedDeleteAndEditPopup;
    public static int REQUEST_VIDEO_PLAY=7;

    /**
     * Hides the pause action that addCustomActionToPlayer put on the player controls, so it only
     * shows in full screen.
     */
    private void removeCustomActionFromPlayer() {
        youTubePlayerView.getPlayerUIController().showCustomAction1(false);
    }

    /**
     * Registers how the activity reacts when the player enters or leaves full screen. The player's
     * own button triggers these callbacks.
     */
    private void addFullScreenListenerToPlayer(final YouTubePlayer youTubePlayer) {
        youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                // Entering full screen forces landscape and hides the header, like bar, comment
                // list and input bar, so the player can fill the screen.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                rl_header.setVisibility(View.GONE);
                linearLikeDislike.setVisibility(View.GONE);
                recycleViewCommentVideo.setVisibility(View.GONE);
                ll_bottomView.setVisibility(View.GONE);
                fullScreenManager.enterFullScreen();
                addCustomActionToPlayer(youTubePlayer);
            }

    @Override
            public void onYouTubePlayerExitFullScreen() {
                // Leaving full screen reverses each step above: portrait, every hidden view shown
                // again, the full-screen manager restored, and the pause action removed.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                rl_header.setVisibility(View.VISIBLE);
                linearLikeDislike.setVisibility(View.VISIBLE);
                recycleViewCommentVideo.setVisibility(View.VISIBLE);
                ll_bottomView.setVisibility(View.VISIBLE);
                fullScreenManager.exitFullScreen();
                removeCustomActionFromPlayer();
            }
        });
    }

    /**
     * Adds a pause icon as custom action 1 on the player UI. Tapping it pauses the player that was
     * passed to setupYouTubePlayer.
     */
    private void addCustomActionToPlayer(final YouTubePlayer youTubePlayer) {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_pause_36dp);
        youTubePlayerView.getPlayerUIController().setCustomAction1(drawable, view -> {
            if (youTubePlayer != null) {
                youTubePlayer.pause();
            }
        });
    }

    /**
     * Handles "other" in the report sheet by opening a free-text dialog instead of sending at
     * once. The sheet is closed in every case.
     */
    private void reportOther(String feedID, BottomSheetDialog customDialog,
                             View view) {
        openAlertDialogForReport(feedID);
        customDialog.dismiss();
    }

    private void reportRemoveOrBlock(String feedID, BottomSheetDialog customDialog,
                                     View view) {
        // Sent with report type 2, the same type used for "Something is not working". Only the
        // description text tells the two apart.
        reportFeed(feedID, "Remove or block this user/comment",
                2);
        customDialog.dismiss();
    }

    private void reportNotWorking(String feedID, BottomSheetDialog customDialog,
                                  View view) {
        reportFeed(feedID, "Something is not working",
                2);
        customDialog.dismiss();
    }

    private void reportSpam(String feedID, BottomSheetDialog customDialog,
                            View view) {
        // Spam or abuse is the only choice sent with report type 1.
        reportFeed(feedID, getString(R.string.spam_or_abuse),
                1);
        customDialog.dismiss();
    }

    /**
     * Shows a bottom sheet with four report choices for one comment id. Each button calls its own
     * handler, which sends or asks for a reason and then closes the sheet.
     */
    private void DialogReportFeed(String feedID) {

        BottomSheetDialog customDialog = new BottomSheetDialog(this);
        customDialog.setContentView(R.layout.dialog_report_feed_post);

        TextView tvSpam = customDialog.findViewById(R.id.btn_spam);
        TextView tvNotWorking = customDialog.findViewById(R.id.btn_something_went_wrong);
        TextView tvRemoveOrBlock = customDialog.findViewById(R.id.btn_block);
        TextView tvOther = customDialog.findViewById(R.id.btn_other);
        tvSpam.setOnClickListener(v -> reportSpam(feedID, customDialog, v));
        tvNotWorking.setOnClickListener(v -> reportNotWorking(feedID, customDialog, v));
        tvRemoveOrBlock.setOnClickListener(v -> reportRemoveOrBlock(feedID, customDialog, v));
        tvOther.setOnClickListener(v -> reportOther(feedID, customDialog, v));
        customDialog.show();
    }

    /**
     * Builds a dialog holding a multi-line text field inside a padded vertical layout. "report"
     * sends the typed reason and "cancel" only closes the dialog.
     */
    private void openAlertDialogForReport(String feedID) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Report a Problem?");

        final EditText input = new EditText(this);
        input.setHint("Please specify your reason to report");
        input.setGravity(Gravity.TOP | Gravity.LEFT);
        input.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
                InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        input.setMaxLines(5);
        input.setTextColor(ContextCompat.getColor(this,
                R.color.black));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels and keep the field off the dialog edges.
        lp.setMargins(50, 10, 50, 10);
        layout.addView(input, lp);

        alert.setView(layout);
        alert.setPositiveButton("report", (dialog, which) ->
                reportWithCustomReason(input, feedID,
                        dialog, which));
        alert.setNegativeButton("cancel", (dialog, which) ->
                dialog.dismiss());
        alert.show();
    }

    /**
     * Sends the trimmed text as the description with report type 3. An empty text is sent as an
     * empty description, since nothing here checks its length.
     */
    private void reportWithCustomReason(EditText input, String feedID,
                                         DialogInterface dialog,int which){
        reportFeed(feedID, input.getText().toString().trim(), 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);
        // Order matters: initilized finds the views and builds the adapter, and getData then fills
        // those views and loads the first page.
        initilized();
        getData();

        // Creates the shared controller here if it is still null, for example when this activity
        // starts without SplashActivity having run first, and then records this activity through
        // it.
        if(SplashActivity.fireBaseDataController==null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();

    }


    /**
     * Reads every intent extra, fills the header views, counts a view for the feed, sets the like
     * and dislike icons, loads comment page 1 and adds the scroll listener that loads later pages.
     */
    private void getData() {
        stfeedID = getIntent().getStringExtra("feedID");
        if (getIntent().getStringExtra("commentCount") != null) {
            // The extra must be a numeric string, because Integer.valueOf throws otherwise. For
            // example, "12" gives a starting count of 12.
            commentCount = Integer.valueOf(getIntent().getStringExtra("commentCount"));
        } else {
            commentCount = 0;
        }
        positionItem = getIntent().getStringExtra("position");
        yubtubeHelper = new YubtubeHelper(this);
        preference = Preference.getInstance(this);
        // Only the id pulled from the "videourl" extra is kept. loadVideo uses it once the player
        // is ready.
        videoUrl = yubtubeHelper.extractVideoIdFromUrl(getIntent().getStringExtra("videourl"));
        videoTitle = getIntent().getStringExtra("title");
        stfeedID = getIntent().getStringExtra("feedID");
        viewCount = getIntent().getStringExtra("view");
        likeCount = getIntent().getStringExtra("likeCount");
        unLikeCount = getIntent().getStringExtra("UnlikeCount");
        likeStatus = getIntent().getStringExtra("currentLikeStatus");
        unlikeStatus = getIntent().getStringExtra("currentUnLikeStatus");

        tx_likeVideo.setText(likeCount);
        tx_dislikeVideo.setText(unLikeCount);
        tx_videoTitle.setText(videoTitle);
        tx_view.setText(viewCount + " views");

        // Runs the view-count task with the auth header and feed id. Its result is not used here,
        // and tx_view keeps showing the count from the intent.
        new YubtubeHelper.ViewCount(preference.getHeader(),stfeedID).execute();


        // Both status extras must be non-null because equals is called on them. The dislike block
        // runs second, so if both are "1" the like icon ends up plain and the dislike icon ends up
        // selected.
        if (likeStatus.equals("1")) {
            im_likeVideo.setImageResource(R.drawable.ic_like_check);
            im_unLikeVideo.setImageResource(R.drawable.ic_unlike);
        } else {
            im_likeVideo.setImageResource(R.drawable.ic_like);
        }

        if (unlikeStatus.equals("1")) {
            im_unLikeVideo.setImageResource(R.drawable.ic_down_select_thum);
            im_likeVideo.setImageResource(R.drawable.ic_like);
        } else {
            im_unLikeVideo.setImageResource(R.drawable.ic_unlike);
        }

        // Without a connection, the no-internet dialog is shown instead, and its retry button
        // comes back through onRetryClick.
        if (Utility.checkInternetConnection(this)) {
            getCommentList(preference.getHeader(), stfeedID, String.valueOf(pageIndex));
        } else {
            showAlertInternet();
        }

        recycleViewCommentVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls are checked. With 5 visible rows, the first visible at
                // index 15 and 20 items loaded, 5 + 15 >= 20, so page pageIndex + 1 is requested,
                // unless loading is still true from an earlier request.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!loading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Set before the request is sent, so more scroll events cannot ask for
                            // the same page twice. getCommentList clears it on a 200 or on a
                            // failure.
                            loading = true;
                            pageIndex++;
                            String pagin = " pageIndex " + pageIndex;
                            if (Utility.checkInternetConnection(FeedVideoDetails.this)) {
                                getCommentList(preference.getHeader(), stfeedID, String.valueOf(pageIndex));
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
     * Popup delete action. It removes the comment at positionitem, the row chosen by the last
     * onItemClcikListener call.
     */
    @Override
    public void onClickfeedDeleteData(View v) {
        Utility.hideSoftKeyboard(FeedVideoDetails.this);
        if (Utility.checkInternetConnection(this)) {
            deleteFeedComment(preference.getHeader(), feedDetails.get(positionitem).getFeedCommentId(),
                    positionitem);
        } else {
            showAlertInternet();
        }
    }

    @Override
    public void onClickfeedEditData(View v) {
        // Puts the chosen comment's text in the input and enters edit mode. The next send then
        // carries this comment's id, and the row stays in the list until the reload after a
        // successful send.
        Utility.showInputMethod(context);
        editCommit.requestFocus();
        editCommit.setText(feedDetails.get(positionitem).getComment());
        feedcommentID = feedDetails.get(positionitem).getFeedCommentId();
        editAndSendQuestion = true;
    }

    /**
     * Sends a report as a JSON body with keys FeedId, ReportDesciption and ReportType, built with
     * Jackson from a string map. A progress dialog stays up until the callback returns or onStop
     * closes it.
     */
    public void reportFeed(String FeddID, String Message, int ReportType) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        String json = "";
        HashMap<String, String> data = new HashMap<>();
        data.put("FeedId", FeddID);
        data.put("ReportDesciption", Message);
        data.put("ReportType", String.valueOf(ReportType));
        ObjectMapper converter = new ObjectMapper();
        RequestBody body;
        try {
            json = converter.writeValueAsString(data);
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            body = null;
        }
        apiInterface.reportFeed(preference.getHeader(), body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The body is read as a string only once. A null body means the server
                    // returned an error status, so the else branch reads errorBody instead.
                    String res = response.body() != null ? response.body().string() : null;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (res != null) {
                        // getBoolean and getString throw if a key is missing. The outer catch then
                        // swallows the error, so the thank-you toast only appears when both keys
                        // are present.
                        JSONObject object = new JSONObject(res);
                        object.getBoolean("success");
                        object.getString("message");
                        Toast.makeText(FeedVideoDetails.this, "Thanks for reporting, our team will take action soon", Toast.LENGTH_SHORT).show();
                    } else {
                        ErrorResponse errorResponse = null;
                        try {
                            // Parses the error body with Gson into ErrorResponse. Its message is
                            // shown only if parsing produced an object.
                            errorResponse = new Gson().fromJson(response.errorBody().string()+"", ErrorResponse.class);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (errorResponse != null) {
                            Toast.makeText(FeedVideoDetails.this,errorResponse.getMessage()+"", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure the call is cancelled and the dialog closed. No message is
                // shown to the user.
                call.cancel();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Finds the views and wires listeners, the player and the list. context is set first because
     * FeedDeleteAndEditPopup is built with it.
     */
    private void initilized() {
        context = this;
        apiInterface = ApiClient.getClient().create(RfApi.class);
        feedDeleteAndEditPopup=new FeedDeleteAndEditPopup(context, this);
        feedDetails = new ArrayList<>();
        editCommit = findViewById(R.id.editCommit);
        im_send = findViewById(R.id.im_send);
        ll_like_video = findViewById(R.id.ll_like_video);
        ll_unlikevideo = findViewById(R.id.ll_unlikevideo);
        recycleViewCommentVideo = findViewById(R.id.recycleViewCommentVideo);
        rl_header = findViewById(R.id.rl_header);
        tx_header = findViewById(R.id.tvTitleHeader);
        tx_videoTitle = findViewById(R.id.tx_videoTitle);
        tx_view = findViewById(R.id.tx_view);
        tx_likeVideo = findViewById(R.id.tx_likeVideo);
        tx_dislikeVideo = findViewById(R.id.tx_dislikeVideo);
        im_back = findViewById(R.id.im_back);
        im_camera = findViewById(R.id.im_camera);
        im_likeVideo = findViewById(R.id.im_likeVideo);
        im_unLikeVideo = findViewById(R.id.im_unLikeVideo);
        linearLikeDislike = findViewById(R.id.linearLikeDislike);
        ll_bottomView = findViewById(R.id.ll_bottomView);
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        // Hides the YouTube logo button and the duration on the player's built-in controls.
        youTubePlayerView.getPlayerUIController().showYouTubeButton(false);
        youTubePlayerView.getPlayerUIController().showVideoDuration(false);
        im_camera.setVisibility(View.GONE);
        buttonClickListener();
        initYouTubePlayerView();
        setDataRecycleView();

    }


    /**
     * The player view is added as a lifecycle observer so it follows the activity's lifecycle. The
     * setup lambda receives the player once initialization finishes.
     */
    private void initYouTubePlayerView() {
        initPlayerMenu();
        getLifecycle().addObserver(youTubePlayerView);
        youTubePlayerView.initialize(youTubePlayer ->
                setupYouTubePlayer(youTubePlayer), true);
    }

    /**
     * Waits for onReady before loading the video, because the player cannot take a video id before
     * then. The full-screen listener is added right away.
     */
    private void setupYouTubePlayer(final YouTubePlayer youTubePlayer) {
        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady() {
                loadVideo(youTubePlayer, videoUrl);
            }
        });
        addFullScreenListenerToPlayer(youTubePlayer);
    }

    private void initPlayerMenu() {
        youTubePlayerView.getPlayerUIController().showMenuButton(false);
    }

    /**
     * The adapter wraps the same feedDetails list that the callbacks change. This activity is also
     * set as its row-click listener, which gives edit/delete taps and report taps.
     */
    private void setDataRecycleView() {
        linearLayoutManager = new LinearLayoutManager(this);
        recycleViewCommentVideo.setLayoutManager(linearLayoutManager);
        feedCommentAdapter = new FeedCommentAdapter(this, feedDetails);
        recycleViewCommentVideo.setAdapter(feedCommentAdapter);
        feedCommentAdapter.setOnRecylerViewClickListner(this);
    }

    /**
     * Fetches the title for the video id on the IO scheduler and sets it on the player UI on the
     * main thread. Errors go to logVideoTitleError instead of being thrown.
     */
    @SuppressLint("CheckResult")
    private void setVideoTitle(final PlayerUIController youTubePlayer, final String
            videoId) {
        YouTubeDataEndpoint.getVideoTitleFromYouTubeDataAPIs(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(youTubePlayer::setVideoTitle, this::logVideoTitleError);
    }

    private void logVideoTitleError(Throwable throwable) throws Exception {
        String TAG = getClass().getSimpleName();
    }

    /**
     * Starts playback at second 0 in both lifecycle states, then requests the title shown in the
     * player's controls.
     */
    private void loadVideo(YouTubePlayer youTubePlayer, String videoId) {
        if (getLifecycle().getCurrentState().equals(Lifecycle.State.RESUMED)) {
            youTubePlayer.loadVideo(videoId, 0);
        } else {
            youTubePlayer.loadVideo(videoId, 0);
        }

        setVideoTitle(youTubePlayerView.getPlayerUIController(), videoId);

    }

    /**
     * All four controls share onClick, which tells them apart by view id.
     */
    private void buttonClickListener() {
        im_back.setOnClickListener(this);
        im_send.setOnClickListener(this);
        ll_unlikevideo.setOnClickListener(this);
        ll_like_video.setOnClickListener(this);

    }

    /**
     * Wraps addComment in an AsyncTask. doInBackground only enqueues the Retrofit call, and the
     * response comes back in addComment's callback.
     */
    public class AddComment extends AsyncTask<Void, Void, Void> {
        private String header;
        private MultipartBody.Part body;
        private RequestBody answer, feedID, feedComment;
        public RequestBody commentID;

        public AddComment(String header, MultipartBody.Part body, RequestBody answer, RequestBody feedID,
                          RequestBody feedComment) {
            this.header = header;
            this.body = body;

            this.answer = answer;
            this.feedID = feedID;
            this.feedComment = feedComment;

        }

        @Override
        public Void doInBackground(Void... voids) {
            addComment(header, body, answer, feedID, feedComment);
            return null;
        }
    }

    /**
     * Posts a multipart request with an empty "feedImage" part, the comment text, the feed id and
     * the comment id. On success it clears the input, leaves edit mode, raises commentCount and
     * reloads the list from page 1.
     */
    private void addComment(String header, MultipartBody.Part body, RequestBody answer, RequestBody feedID,
                            RequestBody feedComment) {

        apiInterface.addComment(header, body, answer, feedID, feedComment).enqueue(new Callback<RfComment>() {
            @Override
            public void onResponse(Call<RfComment> call, Response<RfComment> response) {

                RfComment feedCommentList = response.body();
                switch (response.code()) {
                    case 200:
                        if (feedCommentList != null && feedCommentList.getSuccess() != null && feedCommentList.getSuccess()) {
                            editCommit.setText("");
                            editAndSendQuestion = false;
                            pageIndex = 1;
                            // The list is cleared without notifying the adapter. The notify in
                            // getCommentList's 200 branch redraws the rows once page 1 arrives.
                            feedDetails.clear();
                            // Raised on every successful send, whether it was a new comment or an
                            // edit.
                            commentCount++;
                            getCommentList(preference.getHeader(), stfeedID, String.valueOf(pageIndex));
                        }
                        break;
                    case 500:
                        // The body can be null on a 500; a generic message is shown in that case.
                        Utility.showErrorSnackBar(findViewById(android.R.id.content), feedCommentList != null ? feedCommentList.getMessage() : getResources().getString(R.string.something_wrong));
                        break;
                    case 401:
                        // A 401 signs the user out through Utility.logout. Other codes, such as
                        // 400 or 404, fall through the switch with no feedback.
                        Utility.logout(FeedVideoDetails.this);
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfComment> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Wraps likeDisLike in an AsyncTask. As with AddComment, the background step only enqueues the
     * request.
     */
    public class LikeDisLike extends AsyncTask<Void, Void, Void> {
        private String header;
        private String feedId, likeType;
        private boolean isLike;

        public LikeDisLike(String header, String feedId, String likeType,
                           boolean isLike) {
            this.header = header;
            this.feedId = feedId;
            this.likeType = likeType;
            this.isLike = isLike;
        }

        @Override
        public Void doInBackground(Void... voids) {
            likeDisLike(header, feedId, likeType, isLike);
            return null;
        }
    }

    /**
     * Sends a like or dislike for the feed. The server's reply holds the new counts and a message,
     * and that message decides the icons and status fields.
     */
    private void likeDisLike(String header, String feedId, String likeType,
                             boolean isLike) {
        apiInterface.LikeDisLike(header, feedId, likeType, isLike).enqueue(new Callback<LikedisLike>() {
            @Override
            public void onResponse(Call<LikedisLike> call, Response<LikedisLike> response) {
                LikedisLike feedCommentList = response.body();
                switch (response.code()) {
                    case 200:
                        if (feedCommentList != null && feedCommentList.getSuccess()) {
                            // Each entry in the count list overwrites both labels, so with several
                            // entries the last one wins. With an empty list the labels keep their
                            // old values.
                            for (int i = 0; i < feedCommentList.getLstFeedLikeDisLikeCout().size(); i++) {
                                tx_likeVideo.setText("" + feedCommentList.getLstFeedLikeDisLikeCout().get(i).getLikeCount());
                                tx_dislikeVideo.setText(feedCommentList.getLstFeedLikeDisLikeCout().get(i).getDisLikeCount() + "");
                            }
                            // Matched against exact message strings. Only "Liked Successfully."
                            // and "Unliked Successfully." change the icons. The "Already" replies
                            // only set the status fields, and any other message changes nothing.
                            if (feedCommentList.getMessage().equals("Liked Successfully.")) {
                                im_likeVideo.setImageResource(R.drawable.ic_like_check);
                                im_unLikeVideo.setImageResource(R.drawable.ic_unlike);
                                likeStatus = "1";
                                unlikeStatus = "0";
                            }
                            if (feedCommentList.getMessage().equals("Already Liked.")) {
                                likeStatus = "1";
                                unlikeStatus = "0";
                            }
                            if (feedCommentList.getMessage().equals("Unliked Successfully.")) {
                                im_likeVideo.setImageResource(R.drawable.ic_like);
                                im_unLikeVideo.setImageResource(R.drawable.ic_down_select_thum);
                                likeStatus = "0";
                                unlikeStatus = "1";
                            }
                            if (feedCommentList.getMessage().equals("Already Unliked.")) {
                                likeStatus = "0";
                                unlikeStatus = "1";
                            }
                        }
                        break;
                    case 500:
                        // Unlike addComment, the 500 case here always shows the generic message
                        // and ignores the body.
                        Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                        break;
                    case 401:
                        Utility.logout(FeedVideoDetails.this);
                        break;
                }

            }

            @Override
            public void onFailure(Call<LikedisLike> call, Throwable t) {

            }
        });
    }


    /**
     * Shows the shared no-internet dialog and registers this activity so that its retry button
     * calls onRetryClick.
     */
    private void showAlertInternet() {
        Utility.dailogInetrnet(this);
        Utility.setOnRetryClick(this);

    }

    @Override
    public void onRetryClick() {
        // Retry reloads only when connected again. It restarts at page 1 and clears the comments
        // already loaded.
        if (Utility.checkInternetConnection(this)) {
            pageIndex = 1;
            feedDetails.clear();
            feedCommentAdapter.notifyDataSetChanged();
            getCommentList(preference.getHeader(), stfeedID, String.valueOf(pageIndex));
        }
    }

    /**
     * Loads one page of comments and appends it to feedDetails. The result of each call also sets
     * the loading flag that the scroll listener reads.
     */
    private void getCommentList(String headers, String feedIds, String pageIndexs) {
        apiInterface.getCommentLsit(headers, feedIds, pageIndexs).enqueue(new Callback<RfGetComment>() {
            @Override
            public void onResponse(Call<RfGetComment> call, Response<RfGetComment> response) {
                RfGetComment feedCommentList = response.body();
                switch (response.code()) {
                    case 200:
                        // A 200 reopens paging even when success is false or the body is null, in
                        // which case nothing is appended.
                        loading = false;
                        if (feedCommentList != null && feedCommentList.getSuccess() != null && feedCommentList.getSuccess()) {
                            feedDetails.addAll(feedCommentList.getList());
                            feedCommentAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 500:
                        // A 500 leaves loading true, so scrolling asks for no more pages until
                        // onRetryClick or a successful send starts again from page 1.
                        loading = true;
                        break;
                    case 401:
                        Utility.logout(FeedVideoDetails.this);
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfGetComment> call, Throwable t) {
                loading = false;
            }
        });
    }

    /**
     * Routes taps on back, send, like and dislike by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_back:
                Utility.hideSoftKeyboard(this);
                // Returns the latest counts, statuses and position to the caller, with
                // REQUEST_CODE_COMMENT_SHARE_TIP as the result code. onBackPressed builds the same
                // intent, so the two must stay in step.
                Intent intent = new Intent();
                intent.putExtra("commentCount", String.valueOf(commentCount));
                intent.putExtra("positionItem",String.valueOf(positionItem));
                // Counts are read from the labels, which hold the latest server values after a
                // like or dislike.
                intent.putExtra("likeCount", tx_likeVideo.getText().toString());
                intent.putExtra("unlikeCount", tx_dislikeVideo.getText().toString());
                intent.putExtra("currentLikeStatus", likeStatus);
                intent.putExtra("currentUnLikeStatus", unlikeStatus);
                intent.putExtra("view", viewCount);
                setResult(FeedFragment.REQUEST_CODE_COMMENT_SHARE_TIP, intent);
                finish();
                break;

            case R.id.im_send:
                if (!editAndSendQuestion) {
                    // Outside edit mode, the stored id is overwritten with this fixed constant
                    // before sending. In edit mode it keeps the id set by onClickfeedEditData.
                    feedcommentID = "00000000-0000-0000-0000-000000000000";
                }
                MultipartBody.Part body = MultipartBody.Part.createFormData("feedImage", "");
                RequestBody answers = RequestBody.create(MediaType.parse("text/plain"), editCommit.getText().toString());
                RequestBody feedID = RequestBody.create(MediaType.parse("text/plain"), stfeedID);
                RequestBody feedCommentIDs = RequestBody.create(MediaType.parse("text/plain"), feedcommentID);
                // The parts are built before this length check. Empty input only shows a toast and
                // sends nothing, and the keyboard is hidden only when there is text.
                if (editCommit.getText().length() > 0) {
                    if (Utility.checkInternetConnection(FeedVideoDetails.this)) {
                        new AddComment(preference.getHeader(), body, answers, feedID, feedCommentIDs).execute();
                    } else {
                        showAlertInternet();
                    }
                    Utility.hideSoftKeyboard(this);
                } else {
                    Toast.makeText(this, "Enter text", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_like_video:
                isLike = true;
                if (Utility.checkInternetConnection(this)) {
                    // Both the like and dislike taps send likeType "1". Only the isLike flag, true
                    // here, tells the server which one is meant.
                    new LikeDisLike(preference.getHeader(), stfeedID, "1", isLike).execute();
                } else {
                    showAlertInternet();
                }
                break;
            case R.id.ll_unlikevideo:
                isLike = false;
                if (Utility.checkInternetConnection(this)) {
                    // Same request as the like tap, with isLike set to false.
                    new LikeDisLike(preference.getHeader(), stfeedID, "1", isLike).execute();
                } else {
                    showAlertInternet();
                }
                break;
        }
    }


    /**
     * Remembers the tapped row for the popup, then opens the edit/delete popup, whose choices
     * return through onClickfeedEditData and onClickfeedDeleteData.
     */
    @Override
    public void onItemClcikListener(View view, int position) {
        positionitem=position;
        feedDeleteAndEditPopup.dailogEditDeleteFeed();
    }

    @Override
    public void onItemClcikListenerReport(GetComment getComment, int position) {
        // Reports the comment's id, not the feed id, through the same report sheet.
        DialogReportFeed(getComment.feedCommentId);

    }


    @Override
    public void onBackPressed() {
        // In full screen, back only leaves full screen. Otherwise it returns the same result as
        // the back icon in onClick and closes the activity.
        if (youTubePlayerView.isFullScreen()) {
            youTubePlayerView.exitFullScreen();
        } else {
            Intent intent = new Intent();
            intent.putExtra("commentCount", String.valueOf(commentCount));
            intent.putExtra("positionItem",String.valueOf(positionItem));
            intent.putExtra("likeCount", tx_likeVideo.getText().toString());
            intent.putExtra("unlikeCount", tx_dislikeVideo.getText().toString());
            intent.putExtra("currentLikeStatus", likeStatus);
            intent.putExtra("currentUnLikeStatus", unlikeStatus);
            intent.putExtra("view", viewCount);
            setResult(FeedFragment.REQUEST_CODE_COMMENT_SHARE_TIP, intent);
            finish();
        }
    }

    @Override
    public void onStop() {
        // Closes a report dialog that is still showing and clears the field. Report and delete
        // callbacks check for null before they dismiss it.
        super.onStop();

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Deletes one comment on the server and, on success, removes the row at the position captured
     * when the request was made. It shows the server's message, and commentCount is left as it is.
     */
    private void deleteFeedComment(String header, String commentId,int position) {
        apiInterface.deleteCommentList(header, commentId).enqueue(new Callback<RfDeleteComment>() {
            @Override
            public void onFailure(Call<RfDeleteComment> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onResponse(Call<RfDeleteComment> call, Response<RfDeleteComment> response) {
                RfDeleteComment feedCommentList = response.body();
                switch (response.code()) {
                    case 200:
                        if (feedCommentList != null && feedCommentList.getSuccess() != null && feedCommentList.getSuccess()) {
                            // Uses the position passed in, not positionitem, so a later row tap
                            // cannot change which row this response removes.
                            feedDetails.remove(position);
                            feedCommentAdapter.notifyDataSetChanged();
                            Utility.showSnackBar(findViewById(android.R.id.content), feedCommentList.getMessage());
                        }
                        break;
                    case 500:
                        Utility.showErrorSnackBar(findViewById(android.R.id.content), FeedVideoDetails.this.getResources().getString(R.string.something_wrong));
                        break;
                    case 401:
                        Utility.logout(FeedVideoDetails.this);
                        break;
                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        if (disposable != null)
            disposable.dispose();
    }
}
