package com.velvitec.smartstudy.presentation.player;

import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.server.rf.RfApi;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Look-ups in the YouTube Data API (videos.list) through the client of
 * ApiClient.getClientYubtube().
 */
public class YouTubeDataEndpoint {

    /**
     * Key sent with every YouTube Data API call. The app's own key is not part of the source, so
     * it is empty here.
     */
    public static final String YOUTUBE_DATA_API_KEY = "";

    /**
     * Title of the video from its snippet. The call runs when the Single is subscribed to; a
     * failed call, or a reply without the video, ends in an error.
     */
    public static Single<String> getVideoTitleFromYouTubeDataAPIs(final String videoId) {
        // Nothing runs until subscription. The call blocks, so subscribe on a background
        // scheduler.
        return Single.fromCallable(() -> {
            RfApi apiInterface = ApiClient.getClientYubtube().create(RfApi.class);
            // Only the snippet part is asked for, and only its title is read.
            Response<ResponseBody> response = apiInterface.getvideoStatus("snippet", videoId, YOUTUBE_DATA_API_KEY).execute();
            if (!response.isSuccessful() || response.body() == null) {
                throw new Exception("YouTube look-up failed: " + response.code());
            }
            // string() consumes the body, so it can be read only once.
            JSONObject jsonObject = new JSONObject(response.body().string());
            // If "items" is missing, a JSONException is thrown, which also ends the Single in an
            // error.
            JSONArray items = jsonObject.getJSONArray("items");
            if (items.length() == 0) {
                throw new Exception("Video not found: " + videoId);
            }
            // Only the first item is read, since the look-up is made by a single id.
            return items.getJSONObject(0).getJSONObject("snippet").getString("title");
        });
    }
}
