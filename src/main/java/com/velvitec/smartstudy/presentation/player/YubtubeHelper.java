package com.velvitec.smartstudy.presentation.player;

import android.app.Activity;
import android.os.AsyncTask;

import com.velvitec.smartstudy.repository.server.ServerRepository;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * YouTube URL helpers, and the background calls that record a view of a feed item or a video.
 */
public class YubtubeHelper {

    public Activity activity;

    public YubtubeHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Video id of a youtu.be, watch?v=, /videos/ or embed/ address, or null when none is found.
     */
    public String extractVideoIdFromUrl(String url) {
        return getYoutubeVideoIdFromUrl(url);
    }

    /**
     * The hqdefault image of the id found in the address.
     */
    public static String getYoutubeThumbnailUrlFromVideoUrl(String videoUrl) {
        return "http://img.youtube.com/vi/" + getYoutubeVideoIdFromUrl(videoUrl) + "/hqdefault.jpg";
    }

    /**
     * inUrl must not be null, since toLowerCase is called on it first.
     */
    public static String getYoutubeVideoIdFromUrl(String inUrl) {
        // The youtu.be check ignores case, but the pattern below does not.
        if (inUrl.toLowerCase().contains("youtu.be")) {
            // Everything after the last "/" is taken as is, so "youtu.be/abc123" gives "abc123".
            return inUrl.substring(inUrl.lastIndexOf("/") + 1);
        }
        // The match starts right after watch?v=, /videos/ or embed/ and stops at the first #, & or
        // ?. For example, "watch?v=abc123&t=10" gives "abc123".
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(inUrl);
        // Only the first match is used.
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    /**
     * Records one view of a feed item (RfApi.rfViewCount).
     */
    public static class ViewCount extends AsyncTask<Void, Void, Void> {
        private String header, feedId;

        public ViewCount(String header, String feedId) {
            this.header = header;
            this.feedId = feedId;
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Runs off the main thread, and the reply is ignored.
            new ServerRepository(null).rfViewCount(header, feedId);
            return null;
        }
    }

    /**
     * Records one view of a subject video (RfApi.rfVideoViewCount). viewCount is the count the
     * screen showed before this view.
     */
    public static class SubjectVideoViewCount extends AsyncTask<Void, Void, Void> {
        private String header, videoId;
        private int viewCount;

        public SubjectVideoViewCount(String header, String videoId, int viewCount) {
            this.header = header;
            this.videoId = videoId;
            this.viewCount = viewCount;
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Runs off the main thread, and the reply is ignored.
            new ServerRepository(null).rfVideoViewCount(header, videoId);
            return null;
        }
    }
}
