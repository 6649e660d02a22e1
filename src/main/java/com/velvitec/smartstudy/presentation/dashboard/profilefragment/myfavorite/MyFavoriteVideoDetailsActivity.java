/*
 * Shows one favorited video. It reads the video's details from the launching intent, plays it in
 * an embedded YouTube player, and lets the user like, dislike or toggle the favorite through
 * Retrofit calls. Their callbacks update the icons and, for favorites, the local video database.
 * onCreate fixes the order: extras are read first because initilized parses the static count
 * strings and sets texts from them, and listeners are attached only after initilized has looked
 * the views up. The player is built in stages: initialize hands back a player, setupPlayer loads
 * the video once it reports ready, and a full-screen listener switches orientation and hides the
 * header and like bar.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.database.VideoDBController;
import com.velvitec.smartstudy.presentation.player.FullScreenManager;
import com.velvitec.smartstudy.presentation.player.YouTubeDataEndpoint;
import com.velvitec.smartstudy.presentation.player.YubtubeHelper;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rffavorite.RfFavoriteVideo;
import com.velvitec.smartstudy.repository.pojo.rflikedislike.LikedisLike;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import retrofit2.Call;
import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.disposables.Disposable;
import androidx.core.content.ContextCompat;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerFullScreenListener;
import androidx.lifecycle.Lifecycle;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;
import retrofit2.Callback;
import io.reactivex.schedulers.Schedulers;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;

public class MyFavoriteVideoDetailsActivity extends AppCompatActivity implements View.OnClickListener{

    public ProgressDialog progressDialog;
    public Disposable disposable;

    private YouTubePlayerView youTubePlayerView;

    private ImageView im_back,im_likeVideo,im_unLikeVideo,im_favorite;
    private FullScreenManager fullScreenManager = new FullScreenManager(this);
    private TextView tx_header,tx_videoTitle,tx_view,tx_likeVideo,tx_dislikeVideo,tx_desc;
    private LinearLayout ll_like_video,ll_unlikevideo,linearLikeDislike;
    private RelativeLayout rl_header;

    /**
     * videoPath starts as the "path" extra and is replaced by the id yubtubeHelper extracts from
     * it; that id is what the player loads, while videoID is what the server calls send.
     */
    public String title,viewCount,videoID,likeCount,disLikeCount,likeStatus,disLikeStatus,desc,videoPath;

    public RfApi apiInterface;

    public Preference preference;
    public VideoDBController videoDBController;

    /**
     * Static, so every instance shares the counts stored by the last getDataIntent; initilized
     * passes each to Integer.parseInt, so each must hold a decimal integer string.
     */
    public static String
            stlikeCountYubtube
            ,stDislikeCountYubtube
            ,stviewcountYubtube;

    /**
     * Set by the like and unlike clicks just before LikeDisLike starts; the task keeps its own
     * copy from its constructor.
     */
    public boolean isLike;

    public YubtubeHelper yubtubeHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfavorite_video_details);
        getDataIntent();
        initilized();
        onClicListener();
        //for firbase data collect
        if (SplashActivity.fireBaseDataController==null)
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        SplashActivity.fireBaseDataController.insertDataActivity();
    }

    private void getDataIntent()
    {
        Bundle bundle = getIntent().getExtras();
        // Extras are read only when the intent carries a bundle; otherwise the instance fields
        // keep their defaults and the static counts keep whatever an earlier instance stored.
        if (bundle != null)
        {
            // Keys are read exactly as written ("titile", "dec", "path"), so any rename here needs
            // the same change where the launching intent is filled.
            title = bundle.getString("titile");
            viewCount = bundle.getString("viewCount");
            videoID = bundle.getString("videoID");
            likeCount = bundle.getString("likeCount");
            disLikeCount = bundle.getString("dislikeCount");
            likeStatus = bundle.getString("likeStatus");
            disLikeStatus = bundle.getString("dislikeStatus");
            desc = bundle.getString("dec");
            videoPath = bundle.getString("path");

            yubtubeHelper = new YubtubeHelper(MyFavoriteVideoDetailsActivity.this);
            videoPath = yubtubeHelper.extractVideoIdFromUrl(videoPath);

            // These three are read from the intent directly and go into the static fields rather
            // than instance fields.
            stDislikeCountYubtube = getIntent().getStringExtra("dislikecountYubtube");
            stlikeCountYubtube = getIntent().getStringExtra("likecountYubtube");
            stviewcountYubtube = getIntent().getStringExtra("viewcountYubtube");
        }
    }

    private void onClicListener()
    {
        im_back.setOnClickListener(this);
        ll_like_video.setOnClickListener(this);
        ll_unlikevideo.setOnClickListener(this);
        im_favorite.setOnClickListener(this);
    }

    private void initilized()
    {
        // The Retrofit service, database controller and preferences come first because this method
        // uses preference for the header, and the click handlers and callbacks use all three.
        apiInterface = ApiClient.getClient().create(RfApi.class);
        videoDBController = VideoDBController.getInstance(MyFavoriteVideoDetailsActivity.this);
        preference = Preference.getInstance(MyFavoriteVideoDetailsActivity.this);

        //image
        im_likeVideo = (ImageView)findViewById(R.id.im_likeVideo);
        im_favorite = (ImageView)findViewById(R.id.im_favorite);
        im_unLikeVideo = (ImageView)findViewById(R.id.im_unLikeVideo);

        //textView
        tx_desc = (TextView)findViewById(R.id.tx_desc);
        tx_header = (TextView)findViewById(R.id.tx_answer);
        tx_videoTitle = (TextView)findViewById(R.id.tx_videoTitle);
        tx_view = (TextView)findViewById(R.id.tx_view);
        tx_likeVideo = (TextView)findViewById(R.id.tx_likeVideo);
        tx_dislikeVideo = (TextView)findViewById(R.id.tx_dislikeVideo);

        im_back = (ImageView)findViewById(R.id.im_back);
        rl_header = (RelativeLayout) findViewById(R.id.rl_header);

        linearLikeDislike = (LinearLayout)findViewById(R.id.linearLikeDislike);
        ll_like_video = (LinearLayout)findViewById(R.id.ll_like_video);
        ll_unlikevideo = (LinearLayout)findViewById(R.id.ll_unlikevideo);
        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtube_player_view);
        youTubePlayerView.getPlayerUIController().showFullscreenButton(false);
        youTubePlayerView.getPlayerUIController().showYouTubeButton(false);
        tx_videoTitle.setText(title);
        tx_likeVideo.setText(String.valueOf(stlikeCountYubtube));
        tx_dislikeVideo.setText(String.valueOf(stDislikeCountYubtube));

        // Chooses singular or plural: a count of "0" or "1" gives "... view", "2" or more gives
        // "... views"; Utility.convertIntToview formats the number itself.
        if (Integer.parseInt(stviewcountYubtube) >1){
            tx_view.setText(Utility.convertIntToview(Integer.parseInt(stviewcountYubtube)) +" views");
        }else {
            tx_view.setText(Utility.convertIntToview(Integer.parseInt(stviewcountYubtube)) +" view");
        }

        tx_likeVideo.setText(Utility.convertIntToview(Integer.parseInt(stlikeCountYubtube)));
        tx_dislikeVideo.setText(Utility.convertIntToview(Integer.parseInt(stDislikeCountYubtube)));
        tx_desc.setText(desc);
        // The heart always starts filled; only a successful favorite response changes it
        // afterwards.
        im_favorite.setImageResource(R.drawable.ic_favourite_filled);
        initYouTubePlayerView();
        // Started with the auth header, videoID and the bundle's viewCount, which must also parse
        // as an integer.
        new YubtubeHelper.SubjectVideoViewCount(preference.getHeader(), videoID, Integer.parseInt(viewCount)).execute();

        // Runs last so the like and dislike icons reflect the statuses read from the intent.
        likeDisLikeStatus();

    }
    /**
     * The view is registered as a lifecycle observer before initialize so it follows this
     * activity's lifecycle; the lambda receives the player and hands it to setupPlayer.
     */
    private void initYouTubePlayerView() {

        initPlayerMenu();
        getLifecycle().addObserver(youTubePlayerView);
        youTubePlayerView.initialize(youTubePlayer -> {
            setupPlayer(youTubePlayer);
        }, true);
    }

    private void initPlayerMenu() {
        PlayerUIController playerUiController = youTubePlayerView.getPlayerUIController();

        playerUiController.showMenuButton(false);
    }
    private void setupPlayer(final YouTubePlayer youTubePlayer) {
        // Loading waits for onReady so the id is sent only once the player reports it is ready.
        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady() {
                loadVideo(youTubePlayer, videoPath);
            }
        });

        addFullScreenListenerToPlayer(youTubePlayer);
    }

    private void addFullScreenListenerToPlayer(final YouTubePlayer youTubePlayer) {
        youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                rl_header.setVisibility(View.GONE);
                linearLikeDislike.setVisibility(View.GONE);
                fullScreenManager.enterFullScreen();
                addCustomActionToPlayer(youTubePlayer);
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                rl_header.setVisibility(View.VISIBLE);
                linearLikeDislike.setVisibility(View.VISIBLE);
                fullScreenManager.exitFullScreen();
                removeCustomActionFromPlayer();
            }
        });
    }


    private void addCustomActionToPlayer(final YouTubePlayer youTubePlayer) {
        Drawable drawable = ContextCompat.getDrawable(MyFavoriteVideoDetailsActivity.this, R.drawable.ic_pause_36dp);
        // The handler pauses the same player that was passed in when full screen was entered.
        youTubePlayerView.getPlayerUIController().setCustomAction1(drawable, view -> {
            if (youTubePlayer != null) youTubePlayer.pause();
        });
    }

    private void removeCustomActionFromPlayer() {
        youTubePlayerView.getPlayerUIController().showCustomAction1(false);
    }

    private void loadVideo(YouTubePlayer youTubePlayer, String videoId) {
        // Both branches start the video at second 0 whatever the lifecycle state; the title
        // request then runs for the same id.
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)
            youTubePlayer.loadVideo(videoId, 0f);
        else
            youTubePlayer.loadVideo(videoId, 0f);

        setVideoTitle(youTubePlayerView.getPlayerUIController(), videoId);
    }

    @SuppressLint("CheckResult")
    private void setVideoTitle(final PlayerUIController playerUiController, String videoId) {
        // The title lookup runs on an io thread and its result is delivered on the main thread,
        // where it is set on the player controls; a failure goes to handleError instead.
        YouTubeDataEndpoint.getVideoTitleFromYouTubeDataAPIs(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        playerUiController::setVideoTitle,
                        throwable -> handleError(throwable)
                );
    }

    private void handleError(Throwable throwable) throws Exception{
        String tag = getClass().getSimpleName();
    }


    @Override
    public void onClick(View v) {
        // Like and unlike differ only in isLike; each needs a connection, otherwise an
        // internet_title snackbar is shown and no request is made. Both send likeType "2", and the
        // favorite toggle sends videoType "2".
        switch (v.getId())
        {
            case R.id.ll_like_video:
                isLike = true;
                if (Utility.checkInternetConnection(MyFavoriteVideoDetailsActivity.this))
                    new LikeDisLike(preference.getHeader() ,videoID,"2",isLike).execute();
                else
                    Utility.showErrorSnackBar(findViewById(android.R.id.content) ,getResources().getString(R.string.internet_title));
                break;

            case R.id.ll_unlikevideo:
                isLike = false;
                if (Utility.checkInternetConnection(MyFavoriteVideoDetailsActivity.this))
                    new LikeDisLike(preference.getHeader() ,videoID,"2",isLike).execute();
                else
                    Utility.showErrorSnackBar(findViewById(android.R.id.content) ,getResources().getString(R.string.internet_title));
                break;
            case R.id.im_back:
                // The back icon returns result code 1 with an empty intent before finishing,
                // unlike the system back key handled in onBackPressed.
                setResult(1,new Intent());
                finish();
                break;
            case R.id.im_favorite:
                favoriteVideo(preference.getHeader() ,videoID ,"2");
                break;
        }
    }

    private void favoriteVideo( String header ,String videoId ,String videoType)
    {
        // The server decides whether this call adds or removes the favorite; the reply message
        // tells which.
        Call<RfFavoriteVideo> responseCall = apiInterface.rfFavoriteVideo(header, videoId, videoType);
        responseCall.enqueue(new Callback<RfFavoriteVideo>()
        {
            @Override
            public void onResponse(Call<RfFavoriteVideo> call, Response<RfFavoriteVideo> response) {
                RfFavoriteVideo rfQuestionAnswer = response.body();
                int code =  response.code();
                // Only 200 and 401 are acted on; other codes and a failed call leave the icon and
                // database unchanged.
                switch (code){

                    case 200:
                        if (rfQuestionAnswer !=null && rfQuestionAnswer.getSuccess() !=null && rfQuestionAnswer.getSuccess()){

                            // Messages are compared exactly: "Favourite Add Successfully." fills
                            // the heart and stores "1" for this video locally, "Favourite Remove
                            // Successfully." empties it and stores "0"; any other message changes
                            // nothing.
                            if (rfQuestionAnswer.getMessage().equals("Favourite Add Successfully.")){
                                im_favorite.setImageResource(R.drawable.ic_favourite_filled);
                                videoDBController.favoriteStatus("1",videoId);
                            }
                            if (rfQuestionAnswer.getMessage().equals("Favourite Remove Successfully.")){
                                im_favorite.setImageResource(R.drawable.ic_favourite);
                                videoDBController.favoriteStatus("0",videoId);
                            }
                        }
                        break;

                    case 401:
                        // A 401 means the header was refused, so Utility.logout is called with
                        // this activity.
                        Utility.logout(MyFavoriteVideoDetailsActivity.this);
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfFavoriteVideo> call, Throwable t) {

            }
        });
    }

    /**
     * Runs likeDisLike off the main thread with the values captured in the constructor;
     * likeDisLike only enqueues the call, so the response still arrives through the Retrofit
     * callback, which Retrofit delivers on the Android main thread.
     */
    public class LikeDisLike extends AsyncTask<Void ,Void ,Void>{

        private String header;
        private String likeType;
        private String videoId;
        private boolean isLike;

        /**
         * Parameters follow likeDisLike's order (header, videoId, likeType, isLike), not the field
         * order.
         */
        public LikeDisLike( String header, String videoId ,String likeType, boolean isLike)
        {
            this.header = header;
            this.likeType = likeType;
            this.isLike = isLike;
            this.videoId = videoId;
        }
        @Override
        public Void doInBackground(Void... voids) {
            likeDisLike(header ,videoId,likeType,isLike);
            return null;
        }
    }

    private void likeDisLike( String header ,String videoId ,String likeType ,boolean isLike)
    {
        // isLike goes with the request: true from the like button, false from unlike.
        Call<LikedisLike> responseCall = apiInterface.LikeDisLikeVideo(header, videoId, likeType, isLike);
        responseCall.enqueue(new Callback<LikedisLike>()
        {
            @Override
            public void onResponse(Call<LikedisLike> call, Response<LikedisLike> response) {
                LikedisLike rfQuestionAnswer = response.body();
                int code =  response.code();
                switch (code){

                    case 200:

                        // A 200 counts only when the body exists and its success flag is true;
                        // otherwise the something_wrong snackbar is shown.
                        if (rfQuestionAnswer !=null && rfQuestionAnswer.getSuccess() !=null && rfQuestionAnswer.getSuccess()){

                            for (int i = 0; i < rfQuestionAnswer.getLstVideoLikeDisLikeCout().size(); i++) {
                            }
                            // The exact message sets both icons: "Liked Successfully." and
                            // "Already Liked." check thumb-up and clear thumb-down, "Unliked
                            // Successfully." and "Already Unliked." do the reverse; other messages
                            // leave both unchanged.
                            if (rfQuestionAnswer.getMessage().equals("Liked Successfully.")){
                                im_likeVideo.setImageResource(R.drawable.ic_like_check);
                                im_unLikeVideo.setImageResource(R.drawable.ic_unlike);
                            }
                            if (rfQuestionAnswer.getMessage().equals("Already Liked.")){
                                im_likeVideo.setImageResource(R.drawable.ic_like_check);
                                im_unLikeVideo.setImageResource(R.drawable.ic_unlike);
                            }
                            if (rfQuestionAnswer.getMessage().equals("Unliked Successfully.")){
                                im_likeVideo.setImageResource(R.drawable.ic_like);
                                im_unLikeVideo.setImageResource(R.drawable.ic_down_select_thum);
                            }
                            if (rfQuestionAnswer.getMessage().equals("Already Unliked.")){
                                im_likeVideo.setImageResource(R.drawable.ic_like);
                                im_unLikeVideo.setImageResource(R.drawable.ic_down_select_thum);
                            }

                        }
                        else
                            Utility.showErrorSnackBar(findViewById(android.R.id.content) ,getResources().getString(R.string.something_wrong));
                        break;

                    case 401:
                        Utility.logout(MyFavoriteVideoDetailsActivity.this);
                        break;
                }
            }

            @Override
            public void onFailure(Call<LikedisLike> call, Throwable t) {

            }
        });
    }

    //for liked or disliked status
    private void likeDisLikeStatus()
    {
        // The dislike check runs second, so it wins: statuses "1" and "1" end with thumb-up plain
        // and thumb-down selected, while "1" and "0" give thumb-up checked and thumb-down plain. A
        // null status throws at equals, which the catch prints, leaving the icons as set so far.
        try {
            if (likeStatus.equals("1")){
                im_likeVideo.setImageResource(R.drawable.ic_like_check);
                im_unLikeVideo.setImageResource(R.drawable.ic_unlike);
            }else
                im_likeVideo.setImageResource(R.drawable.ic_like);

            if (disLikeStatus.equals("1")){
                im_unLikeVideo.setImageResource(R.drawable.ic_down_select_thum);
                im_likeVideo.setImageResource(R.drawable.ic_like);
            }else
                im_unLikeVideo.setImageResource(R.drawable.ic_unlike);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_OK ,new Intent());
    }

    @Override
    public void onPause() {
        super.onPause();
        // When disposable holds a subscription it is disposed here, so its results stop arriving
        // once the activity is paused.
        if (disposable != null)
            disposable.dispose();
    }
}
