/*
 * Keeps each chapter-and-subject pair's video series in two tables. One table has a row per series
 * with its position, and the other has a row per video holding the Gson JSON of the video plus its
 * position, id and favourite status. Writing replaces a pair wholesale inside one transaction.
 * Reading rebuilds the series in position order and fills each one with its videos through a
 * second query. favoriteStatus changes only the status column, so the change survives later reads
 * without the JSON being rewritten.
 */
package com.velvitec.smartstudy.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.velvitec.smartstudy.repository.pojo.rfvideodetails.ListVideoURLInfomember;
import com.velvitec.smartstudy.repository.pojo.rfvideodetails.ListVideosListBySubject;
import com.velvitec.smartstudy.utility.Logging;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Video series of a chapter and subject, each with its videos, and the favourite flag of every
 * video. A video is kept whole as JSON; its favourite status column wins over the JSON copy on
 * reads.
 */
public class VideoDBController implements DBConstant {
    private Context context = null;
    private static VideoDBController instance = null;
    public String TAG = "VideoDBController ";
    /**
     * One Gson instance serves both writing and reading, so a video goes out and comes back
     * through the same field mapping.
     */
    private final Gson gson = new Gson();

    /**
     * Lazy singleton that keeps the first Context it is given, like the other controllers.
     */
    public static VideoDBController getInstance(Context context) {
        if (instance == null) {
            instance = new VideoDBController(context);
        }
        return instance;
    }

    private VideoDBController(Context context) {
        this.context = context;
    }

    /**
     * Stores the series under the chapter and subject ids they carry. The series stored before
     * for that chapter and subject are replaced as a whole, so the stored order is the list order.
     */
    public void insertSeriesChapterByVideo(List<ListVideosListBySubject> seriesList) {
        Logging.d(TAG, "insertSeriesChapterByVideo()");
        if (seriesList == null) {
            return;
        }
        DBHelper dbHelper = DBHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String where = COLUMN_CHAPTER_ID + " = ? AND " + COLUMN_SUBJECT_ID + " = ?";
        // Pairs already wiped in this call. A pair that appears in several series is deleted only
        // for its first series, so its later series do not erase the ones just inserted.
        Set<String> cleared = new HashSet<>();
        // The deletes and inserts commit together; an exception before setTransactionSuccessful
        // makes endTransaction roll all of them back.
        db.beginTransaction();
        try {
            for (int i = 0; i < seriesList.size(); i++) {
                ListVideosListBySubject series = seriesList.get(i);
                String chapterId = series.getVideoSeriesChapterID();
                String subjectId = series.getVideoSeriesSubjectID();
                String[] args = new String[]{chapterId, subjectId};
                // The key joins the two ids with "|", so chapter 12 and subject 7 give "12|7"; add
                // returns true only the first time a key is seen.
                if (cleared.add(chapterId + "|" + subjectId)) {
                    dbHelper.delete(TABLE_VIDEO_SERIES, where, args);
                    // Items are deleted along with their series, so no video row is left under a
                    // series index that is no longer stored.
                    dbHelper.delete(TABLE_VIDEO_SERIES_ITEM, where, args);
                }

                ContentValues seriesValues = new ContentValues();
                seriesValues.put(COLUMN_CHAPTER_ID, chapterId);
                seriesValues.put(COLUMN_SUBJECT_ID, subjectId);
                // i is the position in the whole list, not within the pair. For [A(p1), B(p2),
                // C(p1)], pair p1 gets indexes 0 and 2. Reads only sort and match by this value,
                // so the gap is harmless.
                seriesValues.put(COLUMN_SERIES_INDEX, i);
                seriesValues.put(COLUMN_SERIES_NAME, series.getVideoSeriesName());
                seriesValues.put(COLUMN_GROUP_CODE, series.getVideoGroupCode());
                dbHelper.insertOrReplace(TABLE_VIDEO_SERIES, seriesValues);

                List<ListVideoURLInfomember> videos = series.getVideoSeriesModels();
                if (videos == null) {
                    // A series without videos still keeps its row and reads back with an empty
                    // video list.
                    continue;
                }
                for (int j = 0; j < videos.size(); j++) {
                    ListVideoURLInfomember video = videos.get(j);
                    ContentValues itemValues = new ContentValues();
                    itemValues.put(COLUMN_CHAPTER_ID, chapterId);
                    itemValues.put(COLUMN_SUBJECT_ID, subjectId);
                    itemValues.put(COLUMN_SERIES_INDEX, i);
                    itemValues.put(COLUMN_ITEM_INDEX, j);
                    itemValues.put(COLUMN_VIDEO_URL_ID, video.getGetVideoURLID());
                    itemValues.put(COLUMN_FAVORITE_STATUS, video.getFavoritStatusDatabase());
                    // The whole video is serialised, so fields that have no column of their own
                    // survive the round trip.
                    itemValues.put(COLUMN_DATA, gson.toJson(video));
                    dbHelper.insertOrReplace(TABLE_VIDEO_SERIES_ITEM, itemValues);
                }
            }
            // This is reached only after every row is written; an exception skips it and the
            // transaction is rolled back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The stored series of the chapter and subject in stored order, each with its videos; an
     * empty list when none are stored.
     */
    public List<ListVideosListBySubject> getSeriesVideoListByChapter(String chapterId, String subjectId) {
        List<ListVideosListBySubject> seriesList = new ArrayList<>();
        DBHelper dbHelper = DBHelper.getInstance(context);
        Cursor cursor = dbHelper.selectAllWhere(TABLE_VIDEO_SERIES,
                COLUMN_CHAPTER_ID + " = ? AND " + COLUMN_SUBJECT_ID + " = ?",
                new String[]{chapterId, subjectId}, COLUMN_SERIES_INDEX);
        try {
            while (cursor.moveToNext()) {
                // The series index is read back to fetch only this series' videos; the chapter and
                // subject come from the arguments because the WHERE already fixes them.
                int seriesIndex = cursor.getInt(cursor.getColumnIndex(COLUMN_SERIES_INDEX));
                ListVideosListBySubject series = new ListVideosListBySubject();
                series.setVideoSeriesChapterID(chapterId);
                series.setVideoSeriesSubjectID(subjectId);
                series.setVideoSeriesName(cursor.getString(cursor.getColumnIndex(COLUMN_SERIES_NAME)));
                series.setVideoGroupCode(cursor.getString(cursor.getColumnIndex(COLUMN_GROUP_CODE)));
                // Runs one extra query per series while the outer cursor is still open.
                series.setVideoSeriesModels(getVideos(chapterId, subjectId, seriesIndex));
                seriesList.add(series);
            }
        } finally {
            cursor.close();
        }
        return seriesList;
    }

    /**
     * Sets the favourite status ("1" favourite, "0" not) of every stored copy of the video.
     */
    public void favoriteStatus(String status, String videoId) {
        ContentValues mContentValues = new ContentValues();
        mContentValues.put(COLUMN_FAVORITE_STATUS, status);
        // The WHERE has no chapter or subject, which is how copies filed under other series are
        // reached too; the JSON copies keep their old flag.
        DBHelper.getInstance(context).update(TABLE_VIDEO_SERIES_ITEM, mContentValues,
                COLUMN_VIDEO_URL_ID + " = ?", new String[]{videoId});
    }

    /**
     * Returns the videos of one series in the order of the list they were stored from, or an empty
     * list when none match.
     */
    private ArrayList<ListVideoURLInfomember> getVideos(String chapterId, String subjectId, int seriesIndex) {
        ArrayList<ListVideoURLInfomember> videos = new ArrayList<>();
        Cursor cursor = DBHelper.getInstance(context).selectAllWhere(TABLE_VIDEO_SERIES_ITEM,
                COLUMN_CHAPTER_ID + " = ? AND " + COLUMN_SUBJECT_ID + " = ? AND " + COLUMN_SERIES_INDEX + " = ?",
                new String[]{chapterId, subjectId, String.valueOf(seriesIndex)}, COLUMN_ITEM_INDEX);
        try {
            while (cursor.moveToNext()) {
                // Status is taken from the column after deserialising, so a favoriteStatus call
                // made after the series was stored is reflected here.
                ListVideoURLInfomember video = gson.fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_DATA)), ListVideoURLInfomember.class);
                video.setFavoritStatusDatabase(cursor.getString(cursor.getColumnIndex(COLUMN_FAVORITE_STATUS)));
                videos.add(video);
            }
        } finally {
            cursor.close();
        }
        return videos;
    }
}
