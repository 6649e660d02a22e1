package com.velvitec.smartstudy.utility;

import android.app.Activity;

import com.velvitec.smartstudy.presentation.dashboard.feedfragment.model.FeedData;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rflikedislike.LikedisLike;
import com.velvitec.smartstudy.repository.server.rf.RfApi;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a like or unlike of a feed item for a list screen that has no row views of its own to
 * update, changes the flags and counts of the item in the list and hands the list back to the
 * screen.
 */
public class LikeDisLikeMethod {
    private static final String TAG = "LikeDisLikeMethod";
    private Activity activity;
    public RfApi apiInterface;
    private CommunitLikeDisLikeInterFace communitLikeDisLikeInterFace;

    public LikeDisLikeMethod(Activity activity) {
        this.activity = activity;
        // Created once per instance, unlike RfClient.getRfApi(), so a later base URL change is not
        // seen by this object.
        apiInterface = ApiClient.getClient().create(RfApi.class);
    }

    public void setFeedcommunityDataList(CommunitLikeDisLikeInterFace communitLikeDisLikeInterFace) {
        this.communitLikeDisLikeInterFace = communitLikeDisLikeInterFace;
    }

    /**
     * Same request as FeedMultipleNextFiveVideoAdapter.likeDisLike: the item at position changes
     * only on a successful reply, its flags keyed on the exact message text and its counts taken
     * from the reply. type names the kind of list (e.g. "question") for the log.
     */
    public void likeDisLike(final String header, final String feedId, final String likeType, final boolean isLike, final int position, final String type, final ArrayList<FeedData> feedDataArrayList) {
        Logging.d(TAG, "likeDisLike " + type + " feedId: " + feedId + " isLike: " + isLike);
        // Retrofit on Android delivers this callback on the main thread, so the listener may
        // update views directly.
        apiInterface.LikeDisLike(header, feedId, likeType, isLike).enqueue(new Callback<LikedisLike>() {
            @Override
            public void onResponse(Call<LikedisLike> call, Response<LikedisLike> response) {
                LikedisLike value = response.body();
                // Only 200 is taken as success; any other 2xx falls through with no change, like
                // every unlisted code.
                switch (response.code()) {
                    case 200:
                        if (value != null && value.getSuccess() != null && value.getSuccess()) {
                            // position must still point at the same item when the reply arrives;
                            // if the list shrank meanwhile, get throws IndexOutOfBoundsException.
                            FeedData feedData = feedDataArrayList.get(position);
                            // The reply carries the new totals of the item, as for FeedVideoDetails;
                            // each entry overwrites the counts, so the last one wins.
                            if (value.getLstFeedLikeDisLikeCout() != null) {
                                for (int i = 0; i < value.getLstFeedLikeDisLikeCout().size(); i++) {
                                    // Counts are stored as text: a count of 3 becomes "3".
                                    feedData.setLikeCount("" + value.getLstFeedLikeDisLikeCout().get(i).getLikeCount());
                                    feedData.setUnLikeCount("" + value.getLstFeedLikeDisLikeCout().get(i).getDisLikeCount());
                                }
                            }
                            // The flags follow the exact message text of the server. A reply with
                            // any other wording leaves them as they are.
                            if (value.getMessage().equals("Liked Successfully.") || value.getMessage().equals("Already Liked.")) {
                                feedData.setLikebyCurrentUser("1");
                                feedData.setUnLikeCurretUser("0");
                            }
                            if (value.getMessage().equals("Unliked Successfully.") || value.getMessage().equals("Already Unliked.")) {
                                feedData.setLikebyCurrentUser("0");
                                feedData.setUnLikeCurretUser("1");
                            }
                            // The listener receives the same list object, with the item at
                            // position changed in place.
                            if (communitLikeDisLikeInterFace != null)
                                communitLikeDisLikeInterFace.likeDislikeCommontMenthod(feedDataArrayList);
                        }
                        break;
                    // An unauthorised reply logs the user out. Every other status code is ignored.
                    case 401:
                        Utility.logout(activity);
                        break;
                }
            }

            // A network failure is ignored, so the item keeps its earlier state.
            @Override
            public void onFailure(Call<LikedisLike> call, Throwable t) {
                Logging.d(TAG, "likeDisLike failed: " + t.getMessage());
            }
        });
    }

    /**
     * Implemented by the screen that shows the list; gets the list back after a like or unlike
     * changed it.
     */
    public interface CommunitLikeDisLikeInterFace {
        void likeDislikeCommontMenthod(ArrayList<FeedData> feeddataarraylist);
    }
}
