/*
 * Shows one study video with its title, counts, description, like, dislike and favourite state,
 * and lists the chapter's video series below it. The prefix of the video link picks the player.
 * Drive links are rebuilt into a download address and played with ExoPlayer. YouTube links are
 * reduced to an id, checked with a YouTube Data API request, and played in the YouTube player
 * view. The series list is read from the local video database, or fetched from the server and
 * stored when the database has none. Tapping an entry, or finding an unavailable video, moves
 * positionMainView and positionHorizantalSeries and runs checkVideoUrl again. Most screen state
 * sits in static fields that getIntentData fills and later methods read, so inItUi calls
 * getIntentData before it starts playback.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.database.VideoDBController;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.adapter.VideoSeriousMainAdapter;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.videoseeall.VideoSeeAllActivity;
import com.velvitec.smartstudy.presentation.player.FullScreenManager;
import com.velvitec.smartstudy.presentation.player.YouTubeDataEndpoint;
import com.velvitec.smartstudy.presentation.player.YubtubeHelper;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rffavorite.RfFavoriteVideo;
import com.velvitec.smartstudy.repository.pojo.rflikedislike.LikedisLike;
import com.velvitec.smartstudy.repository.pojo.rfvideodetails.ListVideoURLInfomember;
import com.velvitec.smartstudy.repository.pojo.rfvideodetails.ListVideosListBySubject;
import com.velvitec.smartstudy.repository.pojo.rfvideodetails.RfVideoDetails;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.repository.server.rf.RfClient;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Logging;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.google.android.exoplayer2.Player;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerFullScreenListener;
import com.google.android.exoplayer2.SimpleExoPlayer;
import androidx.appcompat.app.AppCompatActivity;
import okhttp3.ResponseBody;
import androidx.core.content.ContextCompat;
import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.Call;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import retrofit2.Callback;
import com.google.android.exoplayer2.MediaItem;
import retrofit2.Response;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import androidx.core.app.ActivityCompat;
import com.google.android.exoplayer2.PlaybackException;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles clicks on its own views, item and see-all taps from the series adapter, and the retry
 * button of the no-internet dialog shown through Utility.
 */
public class VideoDetailActivity extends AppCompatActivity implements View.OnClickListener, VideoSeriousMainAdapter.onRecyclerViewItemClickListener, Utility.onRetryButtonClick {

    /**
     * Built with this activity at field initialisation; every full-screen path, for both the
     * YouTube view and the ExoPlayer views, calls its enterFullScreen and exitFullScreen.
     */
    private FullScreenManager fullScreenManager = new FullScreenManager(this);
    public float initialX, initialY;

    public ImageView img_back, imgShare, imgFav;
    private ImageView im_likeVideo, im_unLikeVideo;
    private RecyclerView recycleViewCommentVideo;
    private LinearLayout ll_like_video, ll_unlikevideo;
    public TextView tvTitleHeader, tx_videoTitle, tx_view, tx_videoContent, tx_likeVideo, tx_dislikeVideo;
    public YubtubeHelper yubtubeHelper;
    private VideoDBController videoDBController;
    public List<ListVideosListBySubject> videoSeriesMainModels;
    public static List<ListVideoURLInfomember> videoSeriesModelsNew;
    public RelativeLayout rr_header;
    public ArrayList<ListVideoURLInfomember> videoSeriesModels;

    private VideoSeriousMainAdapter relatedAdapter;
    /**
     * These statics hold the current video's data, filled by getIntentData and overwritten by
     * checkVideoUrl when it switches to a series entry. Because they are static they outlive the
     * instance, and the static changeVideoData reads subjectID and favstatusNew from them.
     */
    public static String title = "";
    public static String videoUrl = "";
    public static String viewcount = "", videoID = "";
    public static String likeCount = "";
    public int positionMainView;
    public static String disLikeCount = "";
    public static String likeStatus = "", chapterID = "";
    public static String unlikeStatus = "";
    public static String desc = "", stVideoShare = "", stviewcountYubtube = "";
    public boolean isPlay;
    /**
     * Not read by any method below.
     */
    private String statusUrl = "1";
    public static String subjectID = "";
    /**
     * firstTime "1" means videoUrl and the texts come from the intent. Any other value makes
     * checkVideoUrl rebuild them from the series entry at positionMainView and
     * positionHorizantalSeries.
     */
    private String screenEvent = "Video Detail Screen", videoKeyData, firstTime;
    public LinearLayout linearLayoutBottom;
    public static boolean favoriteStatus = false;
    public RfApi apiInterface, apiyubtubeInterface;
    public ProgressDialog progressDialog;
    private int countFirstTime = 0;
    public static String stlikeCountYubtube = "", stDislikeCountYubtube = "";
    public RelativeLayout rlOverlay;
    public boolean isLike;
    public LinearLayout ll_mainLayoutVideo;
    public ProgressBar progressforShare;
    public TextView tx_done;
    private String TAG = "Tag_yyyyyy";
    private ScrollView scrollview;
    /**
     * Size of the series at positionMainView, set at the start of each checkVideoUrl call and
     * compared with the advanced index to tell when to step to the next series.
     */
    private int countArrayListSize;
    public static Preference preference;
    /**
     * Index of the video inside its series; positionMainView is the index of the series in
     * videoSeriesMainModels. Both default to 0 when the intent carries no positions.
     */
    public static int positionHorizantalSeries;
    public static String favstatusNew = "", chapterName = "";
    /**
     * Last instance that ran onCreate; changeVideoData needs it because it is static and has no
     * activity of its own.
     */
    public static VideoDetailActivity videoDetailActivity;

    private YouTubePlayerView youTubePlayerView;
    private PlayerView playerView;
    private PlayerView playerViewFullScreen;
    private SimpleExoPlayer exoPlayer;
    /**
     * One shared listener, added to the ExoPlayer each time a Drive source is prepared. On an
     * error it builds a text from the error code and its name, and otherwise only runs the
     * interface default.
     */
    public static Player.Listener exoListener=
            new Player.Listener() {
                @Override
                public void onPlayerError(PlaybackException error) {
                    Player.Listener.super.onPlayerError(error);
                    String s="onPlayerError: "+error.errorCode+error.getErrorCodeName();

                }
            };

    /**
     * Reopens this screen for another video: packs the data into a new intent, starts it from the
     * last created instance and finishes that instance. Chapter id, link, video id, chapter name,
     * favourite state and YouTube counts are read from infomember. Title, description, counts and
     * like states come from the parameters.
     */
    public static void changeVideoData(ListVideoURLInfomember infomember, String chapterId, String videoTitle, String description,
                                       String viewCount, String likeCountValue, String dislikeCount, String likeStatusValue,
                                       String dislikeStatus, String videoId, String favStatus, int position,
                                       String viewCountYoutube, String likeCountYoutube, String dislikeCountYoutube,
                                       List<ListVideoURLInfomember> videoList) {
        Intent intent = new Intent(videoDetailActivity, VideoDetailActivity.class);
        AnalyticsUtil.getInstance().trackEvent("Study Video Chapter List", "Video Layout Click", infomember.getVideoTitle());
        intent.putExtra("chapterID", infomember.getChapterID());
        intent.putExtra("subjectID", subjectID);
        intent.putExtra("title", videoTitle);
        intent.putExtra("desc", description);
        intent.putExtra("videoUrl", infomember.getVideoURLPath());
        intent.putExtra("viewcount", "" + viewCount);
        intent.putExtra("likecount", "" + likeCountValue);
        intent.putExtra("dislikecount", "" + dislikeCount);
        intent.putExtra("videoID", infomember.getGetVideoURLID());
        intent.putExtra("likestatus", "" + likeStatusValue);
        intent.putExtra("dislikestatus", "" + dislikeStatus);
        intent.putExtra("favstatus", favstatusNew);
        intent.putExtra("chapterName", infomember.getChapterName());
        intent.putExtra("favstatusNew", infomember.getFavoritStatusDatabase());
        intent.putExtra("subjectVideoStatus", "1");
        intent.putExtra("viewcountYubtube", "" + infomember.getYoutubeViewCount());
        intent.putExtra("likecountYubtube", "" + infomember.getYoutubeLikeCount());
        intent.putExtra("dislikecountYubtube", "" + infomember.getYoutubeDislikeCount());
        // first "1" with both positions 0 makes the new screen play the video in the intent rather
        // than a series entry.
        intent.putExtra("first", "1");
        intent.putExtra("positionChild", 0);
        intent.putExtra("positionMain", 0);
        videoDetailActivity.startActivity(intent);
        videoDetailActivity.finish();
    }

    /**
     * Puts a pause icon into custom action slot 1 of the YouTube controls; tapping it pauses the
     * given player. It is added on entering full screen and hidden again on exit by
     * removeCustomActionFromPlayer.
     */
    private void addCustomActionToPlayer(final YouTubePlayer youTubePlayer) {
        Drawable iconDrawable = ContextCompat.getDrawable(this, (R.drawable.ic_pause_36dp));

        youTubePlayerView.getPlayerUIController().setCustomAction1(iconDrawable, v -> {
            if (youTubePlayer != null) {
                youTubePlayer.pause();
            }
        });
    }

    /**
     * Registers full-screen callbacks on the YouTube view. Entering locks landscape, hides the
     * header, bottom bar and list, and adds the pause action. Exiting undoes each step and hides
     * the action.
     */
    private void addFullScreenListenerToPlayer(final YouTubePlayer youTubePlayer) {
        youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Study Video Full Screen", "Landscape");
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                fullScreenManager.enterFullScreen();
                linearLayoutBottom.setVisibility(View.GONE);
                rr_header.setVisibility(View.GONE);
                recycleViewCommentVideo.setVisibility(View.GONE);
                addCustomActionToPlayer(youTubePlayer);
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Study Video Full Screen", "Portrait");
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                linearLayoutBottom.setVisibility(View.VISIBLE);
                rr_header.setVisibility(View.VISIBLE);
                recycleViewCommentVideo.setVisibility(View.VISIBLE);
                fullScreenManager.exitFullScreen();
                removeCustomActionFromPlayer();
            }
        });
    }

    /**
     * Success handler for setVideoTitle. It first refreshes everything under the player through
     * setDataOnBelowPlayer, then shows the title in the player's own controls. It declares
     * Exception to match the RxJava consumer signature.
     */
    private void setTitleAndLoad(PlayerUIController youTubePlayer, String title) throws Exception {
        setDataOnBelowPlayer(title);
        youTubePlayer.setVideoTitle(title);
    }

    /**
     * Only hides slot 1; the next entry into full screen sets the action again.
     */
    private void removeCustomActionFromPlayer() {
        youTubePlayerView.getPlayerUIController().showCustomAction1(false);
    }


    /**
     * Hides the YouTube menu button when checkVideoUrl switches to a series entry; the id argument
     * is not read.
     */
    private void initPlayerMenu(String videoId) {
        youTubePlayerView.getPlayerUIController().showMenuButton(false);
    }

    /**
     * Passes the watched-videos key to the Firebase controller, starts the video at second 0, then
     * fetches its title. The title arrives asynchronously through setVideoTitle.
     */
    private void loadVideo(YouTubePlayer youTubePlayer, String videoId) {
        FireBaseDataController.getInstance(this).isExist("videos_Watched");


        youTubePlayer.loadVideo(videoId, 0);
        setVideoTitle(youTubePlayerView.getPlayerUIController(), videoId);

    }

    /**
     * Error handler for setVideoTitle. It logs a fixed message and drops the throwable, so the
     * text under the player keeps whatever getIntentData or checkVideoUrl wrote.
     */
    private void logTitleError(Throwable e) throws Exception {
        Logging.e(getClass().getSimpleName(), "Can't retrieve video title, are you connected to the internet?");
    }

    /**
     * Runs the title request on the io scheduler and handles the result on the main thread,
     * because setTitleAndLoad writes to views. The returned Disposable is not kept, hence the
     * CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    private void setVideoTitle(final PlayerUIController youTubePlayer, String videoId) {

        YouTubeDataEndpoint.getVideoTitleFromYouTubeDataAPIs(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(title -> setTitleAndLoad(youTubePlayer, title), error -> logTitleError(error));
    }


    /**
     * Binds the views, builds the ExoPlayer and wires both full-screen buttons. It then reads the
     * intent and starts playback. The order matters: getIntentData writes to text views found
     * above and sets videoUrl, which firstTimePlayVideo reads.
     */
    private void inItUi() {
        progressforShare = (ProgressBar) findViewById(R.id.progressforShare);
        tx_done = (TextView) findViewById(R.id.tx_done);
        rlOverlay = (RelativeLayout) findViewById(R.id.rlOverlay);
        scrollview = (ScrollView) findViewById(R.id.scrollview);

        youTubePlayerView = findViewById(R.id.youtube_player_view);

        playerView = findViewById(R.id.exo_player_view);
         playerViewFullScreen=findViewById(R.id.exo_player_view_2);

        // One ExoPlayer serves both the inline and the full-screen PlayerView; switchTargetView
        // moves it between them without rebuilding it.
        exoPlayer =   new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(exoPlayer);
        // Inline full-screen button: moves the player to the second view, locks landscape, and
        // hides the header, bottom bar, list and inline view. onFullScreenExitClick undoes each
        // step.
        playerView.findViewById(R.id.fullscreen_button).setOnClickListener(view -> {
          PlayerView.switchTargetView(exoPlayer, playerView, playerViewFullScreen);
            AnalyticsUtil.getInstance().trackEvent(screenEvent, "Study Video Full Screen", "Landscape");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            fullScreenManager.enterFullScreen();
            linearLayoutBottom.setVisibility(View.GONE);
            rr_header.setVisibility(View.GONE);
            recycleViewCommentVideo.setVisibility(View.GONE);

            playerView.setVisibility(View.GONE);
            playerViewFullScreen.setVisibility(View.VISIBLE);
        });
        // Both PlayerViews use the same button id. In the full-screen copy its icon is swapped to
        // the exit icon, and its click goes to onFullScreenExitClick.
        ImageView ibFullScreenExit = (ImageView) playerViewFullScreen.findViewById(R.id.fullscreen_button);
        ibFullScreenExit.setImageDrawable(ContextCompat.getDrawable(this, (R.drawable.ic_fullscreen_exit_24dp)));
        playerViewFullScreen.findViewById(R.id.fullscreen_button).setOnClickListener(view -> {onFullScreenExitClick(view);});
        // The YouTube view's own full-screen and YouTube buttons are hidden here; checkVideoUrl
        // hides them again before each series playback.
        youTubePlayerView.getPlayerUIController().showFullscreenButton(false);
        youTubePlayerView.getPlayerUIController().showYouTubeButton(false);

        img_back = (ImageView) findViewById(R.id.im_back);
        imgFav = (ImageView) findViewById(R.id.imgFavNew);
        im_likeVideo = (ImageView) findViewById(R.id.im_likeVideo);
        im_unLikeVideo = (ImageView) findViewById(R.id.im_unLikeVideo);
        tvTitleHeader = (TextView) findViewById(R.id.tvTitleHeader);
        tx_videoTitle = (TextView) findViewById(R.id.tx_videoTitle);
        tx_view = (TextView) findViewById(R.id.tx_view);
        tx_videoContent = (TextView) findViewById(R.id.tx_videoContent);
        tx_likeVideo = (TextView) findViewById(R.id.tx_likeVideo);
        tx_dislikeVideo = (TextView) findViewById(R.id.tx_dislikeVideo);
        ll_like_video = (LinearLayout) findViewById(R.id.ll_like_video);
        ll_unlikevideo = (LinearLayout) findViewById(R.id.ll_unlikevideo);
        linearLayoutBottom = (LinearLayout) findViewById(R.id.linearLayoutBottomNew);
        rr_header = (RelativeLayout) findViewById(R.id.rr_header);
        imgShare = (ImageView) findViewById(R.id.imgShare);
        recycleViewCommentVideo = (RecyclerView) findViewById(R.id.recycleViewCommentVideo);
        // Besides filling the static fields, this may call seriesData and setDataList, which run
        // checkVideoUrl at once when firstTime is not "1".
        getIntentData();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycleViewCommentVideo.setLayoutManager(layoutManager1);
        // Row count changes do not resize the RecyclerView, so the layout is not re-measured when
        // the adapter updates.
        recycleViewCommentVideo.setHasFixedSize(true);

        imgShare.setVisibility(View.VISIBLE);
        imgShare.setOnClickListener(this);
        tx_done.setOnClickListener(this);
        rlOverlay.setOnClickListener(this);
        // Needs videoUrl from getIntentData and apiyubtubeInterface, which onCreate creates before
        // calling inItUi.
        firstTimePlayVideo();
        setDescreiptionVideo(desc);
        likeDisLikeStatus();
        getFavoriteStatus();
        onClickListener();
        checkAppGuidene();
    }

    /**
     * Shows the guide overlay until the preference records that it was dismissed, which onClick
     * does for a tap on the overlay or on Done.
     */
    private void checkAppGuidene() {
        if (!preference.isVideoDetailScreen()) {
            rlOverlay.setVisibility(View.VISIBLE);
        } else {
            rlOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Rewrites the title, the three YouTube counts, the description and the like, dislike and
     * favourite icons from the static fields. The count strings must be numeric, or
     * Integer.parseInt throws, and there is no catch here. Unlike getIntentData, the views suffix
     * does not change with the count.
     */
    private void setDataOnBelowPlayer(String title) {
        tx_videoTitle.setText(title);
        tx_view.setText(Utility.convertIntToview(Integer.parseInt( stviewcountYubtube)) + " Views");
        tx_likeVideo.setText(Utility.convertIntToview(Integer.parseInt(stlikeCountYubtube)));
        tx_dislikeVideo.setText(Utility.convertIntToview(Integer.parseInt(stDislikeCountYubtube)));
        setDescreiptionVideo(desc);
        likeDisLikeStatus();
        getFavoriteStatus();
        setLikeDislIkeStatus();

    }

    /**
     * Like is checked first and dislike second, so when both statuses are "1" the dislike branch
     * wins: like shows the plain icon and dislike the selected one. A null status throws, and the
     * catch prints it, leaving the icons as they were.
     */
    private void setLikeDislIkeStatus() {
        try {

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


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On API 23 and above, asks only when read storage is not granted. The request itself names
     * only write storage and uses code 100, so its answer reaches onRequestPermissionsResult.
     */
    public void isStoragePermissionGranted() {

        if (Build.VERSION.SDK_INT >= 23) {
            checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readStorage = checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            if (readStorage != PackageManager.PERMISSION_GRANTED) {
                askForStoragePermission();
            }
        }
    }

    public void askForStoragePermission() {

        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
    }


    /**
     * Share path: on Marshmallow and above it requests both storage permissions with code 100
     * unless checkPermission passes. Otherwise it shares at once; older versions grant at install.
     */
    public void checkStoragePermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (!checkPermission()) {

                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            } else {
                shareContent();
            }
        } else {
            shareContent();
        }
    }

    /**
     * True only when both write and read storage are granted.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds a high-quality thumbnail address on the YouTube image host from videoUrl, which holds
     * the bare id for YouTube links. It then hands the title, that address and the share progress
     * bar to Utility.shareContent.
     */
    public void shareContent() {

        AnalyticsUtil.getInstance().trackEvent(screenEvent, "Study Video Share", null);
        String thumnailUrl = "http://img.youtube.com/vi/" + videoUrl + "/hqdefault.jpg";
        Utility.shareContent(this, title, thumnailUrl, progressforShare);


    }

    /**
     * Routes back, dislike, like and favourite taps to onClick; share, Done and overlay were wired
     * in inItUi.
     */
    private void onClickListener() {
        img_back.setOnClickListener(this);
        ll_unlikevideo.setOnClickListener(this);
        ll_like_video.setOnClickListener(this);
        imgFav.setOnClickListener(this);
    }


    /**
     * Filled heart only when favstatusNew is exactly "1"; any other value gives the outline. A
     * null value throws, and the catch prints it.
     */
    private void getFavoriteStatus() {
        try {
            if (favstatusNew.equals("1")) {
                imgFav.setImageResource(R.drawable.ic_favourite_filled);
            } else {
                imgFav.setImageResource(R.drawable.ic_favourite);
            }

        } catch (Exception e) {e.printStackTrace();
        }
    }

    /**
     * Creates the helper, database and preference singletons, then copies the intent extras into
     * the static fields. The texts are filled next and the series list is loaded. videoUrl is
     * normalised by prefix. A YouTube watch or youtu.be link becomes the id from YubtubeHelper.
     * Any other link is kept as it is.
     */
    private void getIntentData() {
        yubtubeHelper = new YubtubeHelper(this);
        videoDBController = VideoDBController.getInstance(this);

        preference = Preference.getInstance(this);
        if (getIntent() != null) {
            firstTime=getIntent().getStringExtra("first");
            title = getIntent().getStringExtra("title");
            chapterID = getIntent().getStringExtra("chapterID");
            subjectID = getIntent().getStringExtra("subjectID");
            // A Drive link must be at least 65 characters long. substring(32, 65) copies the 33
            // characters at indexes 32 to 64 into the download address, and a shorter link throws
            // StringIndexOutOfBoundsException.
            if (getIntent().getStringExtra("videoUrl").startsWith("https://drive.google.com/")) {
                videoUrl ="https://drive.google.com/u/1/uc?id="+ getIntent().getStringExtra("videoUrl").substring(32, 65)+"&export=download";
            } else if (getIntent().getStringExtra("videoUrl").startsWith("https://www.youtube.com/") || getIntent().getStringExtra("videoUrl").startsWith("https://youtu.be/")) {

                videoUrl = YubtubeHelper.getYoutubeVideoIdFromUrl(getIntent().getStringExtra("videoUrl"));
            } else {
                videoUrl = getIntent().getStringExtra("videoUrl");

            }
            // Keeps the raw link before normalisation.
            stVideoShare = getIntent().getStringExtra("videoUrl");
            viewcount = getIntent().getStringExtra("viewcount");
            likeCount = getIntent().getStringExtra("likecount");
            disLikeCount = getIntent().getStringExtra("dislikecount");
            likeStatus = getIntent().getStringExtra("likestatus");
            unlikeStatus = getIntent().getStringExtra("dislikestatus");
            videoID = getIntent().getStringExtra("videoID");
            desc = getIntent().getStringExtra("desc");
            chapterName = getIntent().getStringExtra("chapterName");
            // Bundle.getBoolean gives false when the extra is absent or not a boolean.
            favoriteStatus = getIntent().getExtras().getBoolean("favstatus");
            favstatusNew = getIntent().getExtras().getString("favstatusNew");
            stDislikeCountYubtube = getIntent().getStringExtra("dislikecountYubtube");
            stlikeCountYubtube = getIntent().getStringExtra("likecountYubtube");
            stviewcountYubtube = getIntent().getStringExtra("viewcountYubtube");
            // Both positions default to 0, the first video of the first series.
            positionHorizantalSeries=getIntent().getIntExtra("positionChild",0);
            positionMainView=getIntent().getIntExtra("positionMain",0);


        }
        tvTitleHeader.setText("Video Details");
        tx_videoTitle.setText(title);

        // A count above 1 takes the plural suffix. For "1" or "0" the singular is used, so a count
        // of 1 reads "… view".
        if (Integer.parseInt(stviewcountYubtube) > 1) {
            tx_view.setText(Utility.convertIntToview(Integer.parseInt(stviewcountYubtube)) + " views");
        } else {
            tx_view.setText(Utility.convertIntToview(Integer.parseInt(stviewcountYubtube)) + " view");

        }
        tx_likeVideo.setText(Utility.convertIntToview(Integer.parseInt(stlikeCountYubtube)));
        tx_dislikeVideo.setText(Utility.convertIntToview(Integer.parseInt(stDislikeCountYubtube)));
        // Runs last because setDataList may start checkVideoUrl, which reads firstTime, the
        // positions and videoUrl set above.
        seriesData();

    }

    /**
     * Plays the video from the intent. A Drive address releases the YouTube view and plays through
     * ExoPlayer with a progressive HTTP source, starting as soon as it is ready. Otherwise the
     * YouTube Data API request decides. If its items array has entries, the YouTube view plays. If
     * it is empty, firstTime becomes "2" and checkVideoUrl plays the series entry at the current
     * positions instead.
     */
    private void firstTimePlayVideo() {

        if (videoUrl.startsWith("https://drive.google.com")) {
            youTubePlayerView.setVisibility(View.GONE);
            youTubePlayerView.release();
            playerView.setVisibility(View.VISIBLE);
            exoPlayer.setPlayWhenReady(true);
            DefaultHttpDataSource.Factory dataSourceFactory =
                    new DefaultHttpDataSource.Factory();
            ProgressiveMediaSource mediaSource =
                    new ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(videoUrl));
            exoPlayer.setMediaSource(mediaSource);
            exoPlayer.prepare();
            exoPlayer.addListener(exoListener);

            setDataOnBelowPlayer(title);

        } else {
            // The request sends "id", the video id and the API key; the reply is read as raw JSON
            // rather than a model.
            apiyubtubeInterface.getvideoStatus("id", "" + videoUrl, YouTubeDataEndpoint.YOUTUBE_DATA_API_KEY).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        // A non-success response has no body, so string() throws here and the
                        // catch only prints it; nothing is played then.
                        ResponseBody responseData = response.body();
                        String status = responseData.string();
                        JSONObject jsonObject = new JSONObject(status);
                        JSONArray jsonArray = jsonObject.getJSONArray("items");
                        // The exo player is stopped before the YouTube view takes over, so both
                        // never play at once.
                        if (jsonArray.length() > 0) {
                            youTubePlayerView.setVisibility(View.VISIBLE);
                            playerView.setVisibility(View.GONE);
                            exoPlayer.stop();
                            // The onReady listener removes itself, so each initialisation loads
                            // the video only once.
                            youTubePlayerView.initialize(youTubePlayer -> {
                                youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                                    @Override
                                    public void onReady() {
                                        if (youTubePlayer != null) {
                                            youTubePlayer.removeListener(this);
                                        }
                                        loadVideo(youTubePlayer, videoUrl);
                                    }
                                });
                                addFullScreenListenerToPlayer(youTubePlayer);
                            }, true);
                        } else {
                            firstTime="2";
                            checkVideoUrl();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Failure only cancels the call; no message is shown and nothing is played.
                    call.cancel();
                }
            });

        }
    }

    /**
     * Plays the video at positionMainView and positionHorizantalSeries. Unless firstTime is "1",
     * it first rebuilds videoUrl from that entry's link with the same prefix rules as
     * getIntentData. Drive addresses go to ExoPlayer. Others are checked with the YouTube Data
     * API, and when a video is unavailable the method walks forward through the series until one
     * plays or the list ends.
     */
    public void checkVideoUrl() {
        if (!firstTime.equals("1")) {
            if (videoSeriesMainModels.get(positionMainView).getVideoSeriesModels().get(positionHorizantalSeries).getVideoURLPath().startsWith("https://drive.google.com/")) {
                // Same 33-character slice, indexes 32 to 64, as in getIntentData; the entry's link
                // must be at least 65 characters.
                videoUrl = "https://drive.google.com/u/1/uc?id=" + videoSeriesMainModels.get(positionMainView).getVideoSeriesModels().get(positionHorizantalSeries).getVideoURLPath().substring(32, 65) + "&export=download";
            } else if (videoSeriesMainModels.get(positionMainView).getVideoSeriesModels().get(positionHorizantalSeries).getVideoURLPath().startsWith("https://www.youtube.com/") || videoSeriesMainModels.get(positionMainView).getVideoSeriesModels().get(positionHorizantalSeries).getVideoURLPath().startsWith("https://youtu.be/")) {
                videoUrl = YubtubeHelper.getYoutubeVideoIdFromUrl(videoSeriesMainModels.get(positionMainView).getVideoSeriesModels().get(positionHorizantalSeries).getVideoURLPath());
            } else {
                videoUrl = videoSeriesMainModels.get(positionMainView).getVideoSeriesModels().get(positionHorizantalSeries).getVideoURLPath();

            }

        }

        // Taken from the series being played, before any index change, and used later in the
        // callback to detect running past its end.
        countArrayListSize = Integer.valueOf(videoSeriesMainModels.get(positionMainView).getVideoSeriesModels().size());

        if (videoUrl.startsWith("https://drive.google.com")) {
            youTubePlayerView.setVisibility(View.GONE);
            youTubePlayerView.release();
            exoPlayer.setPlayWhenReady(true);
            DefaultHttpDataSource.Factory dataSourceFactory =
                    new DefaultHttpDataSource.Factory();
            ProgressiveMediaSource mediaSource =
                    new ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(videoUrl));
            exoPlayer.setMediaSource(mediaSource);
            exoPlayer.prepare();
            exoPlayer.addListener(exoListener);
            playerView.setVisibility(View.VISIBLE);
            // With firstTime "1" the intent's title, counts and description stay; otherwise they
            // are replaced by the entry's, so the text matches the video.
            if (!firstTime.equals("1")) {
                title = videoSeriesMainModels.get(positionMainView).getVideoSeriesModels().get(positionHorizantalSeries).getVideoTitle();
                stviewcountYubtube = String.valueOf(videoSeriesMainModels.get(positionMainView).getVideoSeriesModels().get(positionHorizantalSeries).getYoutubeViewCount());
                stlikeCountYubtube = String.valueOf(videoSeriesMainModels.get(positionMainView).getVideoSeriesModels().get(positionHorizantalSeries).getYoutubeLikeCount());
                stDislikeCountYubtube =String.valueOf(videoSeriesMainModels.get(positionMainView).getVideoSeriesModels().get(positionHorizantalSeries).getYoutubeDislikeCount());
                desc = String.valueOf(videoSeriesMainModels.get(positionMainView).getVideoSeriesModels().get(positionHorizantalSeries).getDescription());

            }
            setDataOnBelowPlayer(title);


        } else {
            // Same availability check as firstTimePlayVideo; the callback runs later, after this
            // method has returned.
            apiyubtubeInterface.getvideoStatus("id", "" + videoUrl, YouTubeDataEndpoint.YOUTUBE_DATA_API_KEY).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        ResponseBody responseData = response.body();
                        String status = responseData.string();
                        JSONObject jsonObject = new JSONObject(status);
                        JSONArray jsonArray = jsonObject.getJSONArray("items");
                        if (jsonArray.length() > 0) {
                            // The entry's data is copied only once the video is known to exist, so
                            // an unavailable entry never overwrites the texts.
                            if (!firstTime.equals("1")) {
                                title = videoSeriesMainModels.get(positionMainView).getVideoSeriesModels().get(positionHorizantalSeries).getVideoTitle();
                                stviewcountYubtube = String.valueOf(videoSeriesMainModels.get(positionMainView).getVideoSeriesModels().get(positionHorizantalSeries).getYoutubeViewCount());
                                stlikeCountYubtube = String.valueOf(videoSeriesMainModels.get(positionMainView).getVideoSeriesModels().get(positionHorizantalSeries).getYoutubeLikeCount());
                                stDislikeCountYubtube =String.valueOf(videoSeriesMainModels.get(positionMainView).getVideoSeriesModels().get(positionHorizantalSeries).getYoutubeDislikeCount());
                                desc = String.valueOf(videoSeriesMainModels.get(positionMainView).getVideoSeriesModels().get(positionHorizantalSeries).getDescription());
                                initPlayerMenu(yubtubeHelper.getYoutubeVideoIdFromUrl(videoSeriesMainModels.get(positionMainView).getVideoSeriesModels().get(positionHorizantalSeries).getVideoURLPath()));

                            }
                            // Hidden before each initialisation so the YouTube view shows neither
                            // button.
                            youTubePlayerView.getPlayerUIController().showFullscreenButton(false);
                            youTubePlayerView.getPlayerUIController().showYouTubeButton(false);
                            youTubePlayerView.setVisibility(View.VISIBLE);
                            playerView.setVisibility(View.GONE);
                            exoPlayer.stop();
                            youTubePlayerView.initialize(youTubePlayer -> {
                                youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                                    @Override
                                    public void onReady() {
                                        if (youTubePlayer != null) {
                                            youTubePlayer.removeListener(this);
                                        }
                                        loadVideo(youTubePlayer, videoUrl);
                                    }
                                });
                                addFullScreenListenerToPlayer(youTubePlayer);
                            }, true);

                        } else {
                           // Retries from index 0 of the same series. checkVideoUrl only enqueues
                           // a request and returns, so firstTime is already "2" when that reply
                           // arrives. If the reply is empty again, the else branch continues at
                           // index 1.
                           if (firstTime.equals("1")) {
                                positionHorizantalSeries = 0;
                                checkVideoUrl();
                                firstTime = "2";

                            } else {
                                // unavailable video: move on to the next one in the series
                                positionHorizantalSeries = positionHorizantalSeries + 1;
                                if (videoSeriesMainModels != null) {
                                    // Example: a series of 3 with index 2 unavailable advances to
                                    // 3, which equals countArrayListSize, so play moves to index 0
                                    // of the next series. Past the last series a toast is shown
                                    // and nothing plays.
                                    if (positionHorizantalSeries == countArrayListSize) {
                                        positionMainView = positionMainView + 1;
                                        positionHorizantalSeries = 0;
                                    }
                                    if (positionMainView < videoSeriesMainModels.size()) {
                                        checkVideoUrl();
                                    } else {
                                        Toast.makeText(VideoDetailActivity.this, getResources().getString(R.string.txt_message_next_series), Toast.LENGTH_SHORT).show();


                                    }
                                }
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    call.cancel();
                }
            });

        }
    }

    /**
     * Reads the chapter's series from the local database first. If there are none, it fetches them
     * when online. When offline it shows the internet dialog, whose retry returns here through
     * onRetryClick. Any exception is printed.
     */
    private void seriesData() {
        try {
            videoSeriesMainModels = VideoDBController.getInstance(this).getSeriesVideoListByChapter(chapterID, subjectID);
            if (videoSeriesMainModels.size() <= 0) {
                if (Utility.checkInternetConnection(this)) {
                    getVideoListSerious(preference.getHeader(), preference.getInstitudeID(), chapterID, subjectID);
                } else {
                    showAlertInternet();
                }
            } else {
                setDataList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the series adapter and registers this activity for both item and see-all taps. When
     * firstTime is not "1", it starts the current entry at once.
     */
    private void setDataList() {
        relatedAdapter = new VideoSeriousMainAdapter(this, videoSeriesMainModels);
        recycleViewCommentVideo.setAdapter(relatedAdapter);
        relatedAdapter.setmItemMainSeriesListClickListener(this);
        relatedAdapter.setMseeAllVideoClickListener(this);
        if(!firstTime.equals("1")) {
            checkVideoUrl();
        }


    }

    /**
     * Shows a modal, non-cancellable progress dialog and fetches the chapter's series. On a 200
     * response with success, it builds the list and tags each series with the chapter and subject
     * ids. Each video's server favourite flag becomes "0" or "1". The list is then shown and saved
     * to the database. 401 logs out, 500 shows an error bar, and other codes do nothing.
     */
    private void getVideoListSerious(String header, String institudeID, String chapterID, String subjectID) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.pleasewait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        apiInterface.rfGetVideoDetailsSeries(header, institudeID, chapterID, subjectID, preference.getSyncChapterList()).enqueue(new Callback<RfVideoDetails>() {
            @Override
            public void onResponse(Call<RfVideoDetails> call, Response<RfVideoDetails> response) {
                RfVideoDetails rfVideoDetails = response.body();

                // Dismissed before the status switch, so every response code closes it.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                switch (response.code()) {

                    case 200:
                        if (rfVideoDetails != null && rfVideoDetails.getSuccess() != null && rfVideoDetails.getSuccess()) {
                            String s = "onResponse: " + new Gson().toJson(rfVideoDetails);
                            // The list is rebuilt from scratch. videoSeriesModels ends up holding
                            // the last series processed.
                            videoSeriesMainModels = new ArrayList<>();
                            for (int i = 0; i < rfVideoDetails.getListVideosListBySubject().size(); i++) {
                                ListVideosListBySubject listVideosListBySubject = rfVideoDetails.getListVideosListBySubject().get(i);
                                listVideosListBySubject.setVideoSeriesChapterID(chapterID);
                                listVideosListBySubject.setVideoSeriesSubjectID(subjectID);
                                videoSeriesModels = new ArrayList<>();
                                for (int j = 0; j < rfVideoDetails.getListVideosListBySubject().get(i).getListVideoURLInfomember().size(); j++) {
                                    ListVideoURLInfomember videoURLInfomember = rfVideoDetails.getListVideosListBySubject().get(i).getListVideoURLInfomember().get(j);
                                    try {
                                        // If reading the flag throws, the entry is still added,
                                        // with its favourite status left unset.
                                        if (!rfVideoDetails.getListVideosListBySubject().get(i).getListVideoURLInfomember().get(j).getFavouriteByCurrentUser()) {
                                            videoURLInfomember.setFavoritStatusDatabase("0");
                                        } else {
                                            videoURLInfomember.setFavoritStatusDatabase("1");
                                        }
                                    } catch (Exception e) {e.printStackTrace();
                                    }
                                    videoSeriesModels.add(videoURLInfomember);

                                }
                                listVideosListBySubject.setVideoSeriesModels(videoSeriesModels);
                                videoSeriesMainModels.add(listVideosListBySubject);
                            }
                            // The list is shown first and then stored, so seriesData finds it in
                            // the database next time.
                            setDataList();
                            VideoDBController.getInstance(VideoDetailActivity.this).insertSeriesChapterByVideo(videoSeriesMainModels);
                        } else {
                            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                        }

                        break;

                    case 401:
                        Utility.logout(getApplicationContext());
                        break;

                    case 500:
                        Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfVideoDetails> call, Throwable t) {
                // Failure cancels the call and closes the dialog, with no message.
                call.cancel();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }


    @Override
    public void onRetryClick() {
        if (Utility.checkInternetConnection(this)) {
            seriesData();
        }
    }

    /**
     * Decodes the description twice, then sets the text. Example: 250 decoded characters show the
     * first 120 plus a blue "Read More" span. 150 characters show the first 120 with no marker. 80
     * characters show unchanged. An empty string hides the view and sets empty text.
     */
    public void setDescreiptionVideo(String description) {
        try {
            // A non-empty argument is decoded as HTML twice.
            // A null argument throws, and the catch hides the view.
            if (description.length() > 0) {
                String htmlString = "" + Html.fromHtml(String.valueOf(Html.fromHtml(description)));
                description = htmlString;

            } else {
                tx_videoContent.setVisibility(View.GONE);
            }
            String s = description.substring(0, Math.min(description.length(), 120));
            // The 120-character cut and the 200-character marker threshold differ, so lengths from
            // 121 to 200 are cut with no marker.
            if (description.length() > 200) {
                String str = s + "<font color='#228FFF'> Read More</font>";
                tx_videoContent.setText(Html.fromHtml(str), TextView.BufferType.SPANNABLE);

            } else {
                tx_videoContent.setText(s);

            }


        } catch (Exception e) {

            tx_videoContent.setVisibility(View.GONE);
        }

    }


    /**
     * Same icon rule as setLikeDislIkeStatus: dislike is checked second and wins when both
     * statuses are "1". Called from inItUi and setDataOnBelowPlayer.
     */
    private void likeDisLikeStatus() {
        try {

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

        } catch (Exception e) {e.printStackTrace();
        }

    }

    /**
     * Dispatches by view id; ids not listed are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.im_back:
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Video Back Click", null);
                // Both players are released before finish so playback stops at once.
                youTubePlayerView.release();
                exoPlayer.release();
                finish();
                break;
            case R.id.imgFavNew:
                if (Utility.checkInternetConnection(this)) {
                    // The favourite request always sends type "2"; the server's reply message
                    // tells favoriteVideo whether the video was added or removed.
                    favoriteVideo(preference.getHeader(), videoID, "2");
                } else {
                    showAlertInternet();
                }
                break;
            case R.id.imgShare:
                // Goes through the permission check; shareContent runs now or after the grant in
                // onRequestPermissionsResult.
                checkStoragePermission();
                break;
            case R.id.ll_unlikevideo:
                // isLike is stored and also passed to the task, which sends it with the like
                // request.
                isLike = false;
                if (Utility.checkInternetConnection(this)) {
                    new LikeDisLike(preference.getHeader(), videoID, "2", isLike).execute();
                } else {
                    showAlertInternet();
                }
                break;
            case R.id.ll_like_video:
                isLike = true;
                if (Utility.checkInternetConnection(this)) {
                    new LikeDisLike(preference.getHeader(), videoID, "2", isLike).execute();
                } else {
                    showAlertInternet();
                }

                break;

            // A tap on the overlay and on Done have the same effect: hide it and save that the
            // guide was seen, so checkAppGuidene keeps it hidden.
            case R.id.rlOverlay:
                rlOverlay.setVisibility(View.GONE);
                preference.setVideoDetailScreen(true);
                preference.save(VideoDetailActivity.this);
                break;
            case R.id.tx_done:
                rlOverlay.setVisibility(View.GONE);
                preference.setVideoDetailScreen(true);
                preference.save(VideoDetailActivity.this);
                break;

            default:
                break;
        }

    }


    /**
     * Shows the no-internet dialog and registers this activity so its retry button calls
     * onRetryClick.
     */
    private void showAlertInternet() {
        Utility.dailogInetrnet(this);
        Utility.setOnRetryClick(this);
    }

    /**
     * Sends a like or dislike and sets the icons from the server's message. Liked and
     * already-liked messages select like. Unliked and already-unliked select dislike. Any other
     * message leaves the icons alone. On success the adapter row at positionMainView is refreshed;
     * status codes are handled as in getVideoListSerious.
     */
    private void likeDisLike(String header, String videoID, String lessionVideoType, boolean isLike) {
        apiInterface.LikeDisLikeVideo(header, videoID, lessionVideoType, isLike).enqueue(new Callback<LikedisLike>() {
            @Override
            public void onResponse(Call<LikedisLike> call, Response<LikedisLike> response) {
                LikedisLike likedisLike = response.body();
                switch (response.code()) {

                    case 200:
                        if (likedisLike != null && likedisLike.getSuccess() != null && likedisLike.getSuccess()) {

                            for (int i = 0; i < likedisLike.getLstVideoLikeDisLikeCout().size(); i++) {

                            }

                            if (likedisLike.getMessage().equals("Liked Successfully.")) {
                                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Study Video Like", "Liked Successfully.");
                                im_likeVideo.setImageResource(R.drawable.ic_like_check);
                                im_unLikeVideo.setImageResource(R.drawable.ic_unlike);
                            }
                            if (likedisLike.getMessage().equals("Already Liked.")) {
                                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Study Video Like", "Already Liked.");
                                im_likeVideo.setImageResource(R.drawable.ic_like_check);
                                im_unLikeVideo.setImageResource(R.drawable.ic_unlike);
                            }

                            if (likedisLike.getMessage().equals("Unliked Successfully.")) {
                                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Study Video DisLike", "Unliked Successfully.");
                                im_likeVideo.setImageResource(R.drawable.ic_like);
                                im_unLikeVideo.setImageResource(R.drawable.ic_down_select_thum);
                            }
                            if (likedisLike.getMessage().equals("Already Unliked.")) {
                                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Study Video DisLike", "Already Unliked.");
                                im_likeVideo.setImageResource(R.drawable.ic_like);
                                im_unLikeVideo.setImageResource(R.drawable.ic_down_select_thum);
                            }
                            // Refreshes the row of the series currently playing.
                            if (relatedAdapter != null) {

                                relatedAdapter.notifyItemChanged(positionMainView);
                            }

                        } else {
                            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                        }
                        break;

                    case 401:
                        Utility.logout(getApplicationContext());
                        break;

                    case 500:
                        Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onFailure(Call<LikedisLike> call, Throwable t) {

                call.cancel();
                // This call opens no dialog; it closes one only if another request left it
                // showing.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            }
        });
    }

    /**
     * Sends a favourite toggle; the exact message text decides the icon. The row at
     * positionMainView is refreshed after any successful reply. 401 logs out, 500 shows an error
     * bar, and a failure only cancels the call.
     */
    private void favoriteVideo(String header, String videoID, String subjectType) {
        apiInterface.rfFavoriteVideo(header, videoID, subjectType).enqueue(new Callback<RfFavoriteVideo>() {
            @Override
            public void onResponse(Call<RfFavoriteVideo> call, Response<RfFavoriteVideo> response) {
                RfFavoriteVideo rfFavoriteVideo = response.body();
                // Closes a progress dialog if one is showing; this call opens none itself.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                switch (response.code()) {

                    case 200:
                        if (rfFavoriteVideo != null && rfFavoriteVideo.getSuccess() != null && rfFavoriteVideo.getSuccess()) {
                            AnalyticsUtil.getInstance().trackEvent(screenEvent, "Study Video Fav", "Success");

                            // Exact message texts decide the icon. Both branches also write the
                            // status into the in-memory list and the database for the entries
                            // matching videoID.
                            if (rfFavoriteVideo.getMessage().equals("Favourite Add Successfully.")) {
                                imgFav.setImageResource(R.drawable.ic_favourite_filled);
                                setFavoriteStatusForVideo("1");

                            }
                            if (rfFavoriteVideo.getMessage().equals("Favourite Remove Successfully.")) {
                                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Study Video UnFav", "Success");
                                imgFav.setImageResource(R.drawable.ic_favourite);
                                setFavoriteStatusForVideo("0");
                            }


                            if (relatedAdapter != null) {

                                relatedAdapter.notifyItemChanged(positionMainView);
                            }

                        }
                        break;

                    case 401:
                        Utility.logout(getApplicationContext());
                        break;

                    case 500:
                        Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfFavoriteVideo> call, Throwable t) {

                call.cancel();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            }
        });
    }

    /**
     * Writes the new status into every list entry whose id matches videoID, in every series, and
     * into the database for each match. A video listed in two series is updated in both. A null
     * list does nothing.
     */
    private void setFavoriteStatusForVideo(String status) {
        if (videoSeriesMainModels == null) {
            return;
        }
        for (ListVideosListBySubject series : videoSeriesMainModels) {
            for (ListVideoURLInfomember member : series.getVideoSeriesModels()) {
                // The id is turned into text to compare with the static videoID string from the
                // intent.
                if (String.valueOf(member.getGetVideoURLID()).equals(videoID)) {
                    member.setFavoritStatusDatabase(status);
                    videoDBController.favoriteStatus(status, member.getGetVideoURLID());
                }
            }
        }
    }

    /**
     * doInBackground only enqueues the Retrofit call and returns; its response callbacks arrive on
     * the main thread, as Retrofit delivers them on Android.
     */
    public class FavoriteVideo extends AsyncTask<Void, Void, Void> {
        private String header, videoId, resourceType;

        public FavoriteVideo(String header, String videoID, String resourceType) {
            this.header = header;
            this.resourceType = resourceType;
            this.videoId = videoID;
        }

        @Override
        public Void doInBackground(Void... param) {
            favoriteVideo(header, videoId, resourceType);
            return null;
        }
    }

    /**
     * Used by the like and dislike taps; it enqueues the request from doInBackground, and the
     * results arrive through likeDisLike's callbacks.
     */
    public class LikeDisLike extends AsyncTask<Void, Void, Void> {
        private String header, likeType;
        private String videoId;
        private boolean isLike;

        public LikeDisLike(String header, String videoId, String likeType, boolean isLike) {
            this.header = header;
            this.likeType = likeType;
            this.isLike = isLike;
            this.videoId = videoId;
        }

        @Override
        public Void doInBackground(Void... param) {
            likeDisLike(header, videoId, likeType, isLike);
            return null;
        }
    }

    /**
     * Back has three cases. When the YouTube view is full screen, it leaves full screen. For a
     * Drive video whose inline view is hidden, which means the full-screen copy is showing, it
     * clicks the exit button. Otherwise the screen closes and both players are released.
     */
    @Override
    public void onBackPressed() {
        if (youTubePlayerView.isFullScreen()) {
            youTubePlayerView.exitFullScreen();
        }
        else if (videoUrl.startsWith("https://drive.google.com")&& playerView.getVisibility()==View.GONE) {
        playerViewFullScreen.findViewById(R.id.fullscreen_button).performClick();

    }
        else {
            super.onBackPressed();
            youTubePlayerView.release();
            exoPlayer.release();
        }
    }

    /**
     * Blocks screenshots when RfClient asks for it. It stores this instance for changeVideoData
     * and creates both API interfaces before inItUi, which uses them for the availability check
     * and the series fetch. It then records the activity through the Firebase controller, creating
     * that controller if the splash screen did not.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(RfClient.restrictScreenShot){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);//restrict screen shot
        }
        setContentView(R.layout.activity_video_detail);
        videoDetailActivity = this;
        apiInterface = ApiClient.getClient().create(RfApi.class);
        apiyubtubeInterface = ApiClient.getClientYubtube().create(RfApi.class);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        inItUi();
        if(SplashActivity.fireBaseDataController==null){
            SplashActivity.fireBaseDataController=FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
    }

    /**
     * Closes a showing progress dialog and clears the field, so later callbacks' null checks skip
     * it, then forwards onStop to the YouTube view.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        youTubePlayerView.onStop();

    }

    /**
     * Frees both players when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        youTubePlayerView.release();
        exoPlayer.release();
    }

    /**
     * Acts only for Drive videos. Landscape moves the ExoPlayer into the full-screen view and
     * hides the rest. Any other orientation moves it back and restores the layout, mirroring the
     * inline full-screen button and onFullScreenExitClick.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoUrl.startsWith("https://drive.google.com")) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                PlayerView.switchTargetView(exoPlayer, playerView, playerViewFullScreen);
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Study Video Full Screen", "Landscape");
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                fullScreenManager.enterFullScreen();
                linearLayoutBottom.setVisibility(View.GONE);
                rr_header.setVisibility(View.GONE);
                recycleViewCommentVideo.setVisibility(View.GONE);
                playerView.setVisibility(View.GONE);
                playerViewFullScreen.setVisibility(View.VISIBLE);

            } else {
                PlayerView.switchTargetView(exoPlayer, playerViewFullScreen, playerView);
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Study Video Full Screen", "Portrait");
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                linearLayoutBottom.setVisibility(View.VISIBLE);
                rr_header.setVisibility(View.VISIBLE);
                recycleViewCommentVideo.setVisibility(View.VISIBLE);
                fullScreenManager.exitFullScreen();
                playerView.setVisibility(View.VISIBLE);
                playerViewFullScreen.setVisibility(View.GONE);
            }



        }
    }



    /**
     * Short toast in the given context.
     */
    public void showToast(Context mContext, String toast) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();

    }

    /**
     * Handles code 100 from both permission requests and looks only at the first result, which is
     * write storage in both. Granted shares at once. When it is denied and a rationale is due, a
     * dialog's OK asks again through isStoragePermissionGranted. Otherwise a toast points to
     * settings. An empty result array does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 100: {
                if (grantResults.length > 0) {
                    boolean readExternal = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (!readExternal) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (showRationale) {
                                showMessageOKCancel("We need storage permission to share, please allow!", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        isStoragePermissionGranted();
                                    }
                                });
                            } else {
                                showToast(this, "Storage permission needed to perform share, kindly enable it from settings");
                            }
                        }
                    } else {
                        shareContent();
                    }
                }
            }
            break;
        }
    }

    /**
     * Non-cancellable dialog: OK runs the listener, and Cancel only closes it.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(VideoDetailActivity.this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", listener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Opens the see-all screen for the tapped series with its video list, name and the chapter id,
     * then finishes this screen.
     */
    @Override
    public void onItemSeeAllVideoClickListener(View v, int position) {
        // The list sent is the one of the series at position.
        ArrayList<ListVideoURLInfomember> seriesVideos = new ArrayList<>(videoSeriesMainModels.get(position).getVideoSeriesModels());
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "See All " + videoSeriesMainModels.get(position).getVideoSeriesName(), seriesVideos.toString());
        Intent intentSee = new Intent(this, VideoSeeAllActivity.class);
        intentSee.putExtra("videolist", seriesVideos);
        intentSee.putExtra("title", videoSeriesMainModels.get(position).getVideoSeriesName());
        intentSee.putExtra("chapterID", chapterID);
        startActivity(intentSee);
        finish();
    }

    @Override
    public void onItemSerieVideoMainClickListener(View v, int positionHorizantal, int positionMain) {
        positionMainView = positionMain;
        positionHorizantalSeries = positionHorizantal;

        firstTime="2";
        countFirstTime = 0;
        if (Utility.checkInternetConnection(this)) {
            checkVideoUrl();
        } else {
            showAlertInternet();
        }
    }

    /**
     * Undoes the inline full-screen button: moves the ExoPlayer back to the inline view, locks
     * portrait, and shows the header, bottom bar, list and inline view again.
     */
    private void onFullScreenExitClick(View v) {
        PlayerView.switchTargetView(exoPlayer,playerViewFullScreen, playerView);
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "Study Video Full Screen", "Portrait");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        linearLayoutBottom.setVisibility(View.VISIBLE);
        rr_header.setVisibility(View.VISIBLE);
        recycleViewCommentVideo.setVisibility(View.VISIBLE);
        fullScreenManager.exitFullScreen();
        playerView.setVisibility(View.VISIBLE);
        playerViewFullScreen.setVisibility(View.GONE);
    }

}
