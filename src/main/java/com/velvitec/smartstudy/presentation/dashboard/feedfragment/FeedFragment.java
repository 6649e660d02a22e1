/*
 * Loads the feed from RfApi one page at a time using the user's class, board and medium, plus the
 * current category, subject and filter values. Page 1 replaces the post list and the video strip,
 * and each later page is appended. Scrolling to the end requests the next page, guarded by the
 * loading flag. Rows open answer, comment, video or detail screens, and positionIdex records which
 * row was opened so onActivityResult can write back the returned counts. The filter dialog and the
 * create and edit screens change the request fields and then reload from page 1.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.adapter.FeedAdapter;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.adapter.FeedMultipleNextFiveVideoAdapter;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.details.FeedLisDetails;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.feedcomment.CommentActivity;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.filter.CreateFeedActivity;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.filter.EditFeedActivity;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.filter.adapter.FilterAdapter;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.filter.adapter.FilterStatusAdapter;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.filter.adapter.FilterTimeAdapter;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.filter.model.FilterSearch;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.model.FeedData;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.model.FeedDataVideoModel;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.videodetails.FeedVideoDetails;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfdeletefeed.RfDeleteFeed;
import com.velvitec.smartstudy.repository.pojo.rffeedlistdata.FeedList;
import com.velvitec.smartstudy.repository.pojo.rffeedlistdata.RfFeedListData;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.FeedDeleteAndEditPopup;
import com.velvitec.smartstudy.utility.FeedEditDeletePopup;
import com.velvitec.smartstudy.utility.LikeDisLikeMethod;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Feed tab of the dashboard: the posts of the user's board, medium and class page by page, the
 * video strip, asking a question or sharing a tip, the filter and the edit/delete menu of the
 * user's own posts. Likes go through LikeDisLikeMethod; answers, comments and videos open their
 * screens, whose results update the row that was opened.
 */
public class FeedFragment extends Fragment implements View.OnClickListener, FeedAdapter.onRecyclerViewItemClickListener,
        FeedMultipleNextFiveVideoAdapter.onRecyclerViewItemClickListener, LikeDisLikeMethod.CommunitLikeDisLikeInterFace,
        FeedEditDeletePopup, Utility.onRetryButtonClick {

    /**
     * Result codes the answer, comment and video screens finish with (setResult(code, intent)),
     * and the request codes this tab starts them with.
     */
    public static int REQUEST_CODE_COMMENT_ANSWER = 4;
    /**
     * Request codes for the create and edit screens. onActivityResult matches them together with
     * the result code each of those screens returns.
     */
    public static int REQUEST_CODE_COMMENT_SHARE_TIP = 5;
    public static int REQUEST_CODE_CREATE_FEED = 6;
    public static int REQUEST_CODE_EDIT_FEED = 8;
    /**
     * This is the subject value sent when no subject filter is ticked. Posts carrying this subject
     * id are not added to the subject list.
     */
    private static final String EMPTY_ID = "00000000-0000-0000-0000-000000000000";

    private RecyclerView recyclerViewFeed, recyclerViewVideo;
    private TextView tx_askQuestion, tx_shareTip, tx_no_data;
    private ImageView im_filter;
    public Preference preference;
    public RfApi apiInterface;
    public ArrayList<FeedData> feedDataList;
    public ArrayList<FeedDataVideoModel> videoList;
    public FeedAdapter feedAdapter;
    public FeedMultipleNextFiveVideoAdapter feedMultipleNextFiveVideoAdapter;
    public LikeDisLikeMethod likeDisLikeMethod;
    public FeedDeleteAndEditPopup feedDeleteAndEditPopup;
    public LinearLayoutManager layoutManager;
    public ProgressDialog progressDialog;
    /**
     * Every FilterSearch starts unticked. The subject list grows as posts load, while the status
     * list (ids 1 and 2) and the type list (ids 1 to 4) are fixed.
     */
    public List<FilterSearch> subjectFilterList, statusFilterList, timeFilterList;
    /**
     * Subjects seen in the loaded posts (id to name), offered by the filter and by "ask question".
     */
    private Map<String, String> subjectMap = new LinkedHashMap<>();
    /**
     * Snapshots of the layout manager taken on each downward scroll to decide whether the last row
     * is on screen.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * While true, scrolling does not request another page. It starts true so nothing is fetched
     * before the first page arrives. It is set back to true on each request and when a page comes
     * back empty.
     */
    private boolean loading = true;
    /**
     * page is the last page requested. positionIdex is the row handed to the last opened screen or
     * menu, and -1 means the video strip.
     */
    private int page = 1, positionIdex = 0;
    /**
     * These three values go into every feed request. The filter dialog sets them, and "0" means no
     * category or filter type.
     */
    private String subjectId = EMPTY_ID, categoryId = "0", filterType = "0";

    public FeedFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        initilized(view);
        // Ensures the shared controller exists before the fragment records itself, in case the
        // splash screen did not create it.
        if (SplashActivity.fireBaseDataController == null)
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getActivity());
        SplashActivity.fireBaseDataController.insertDataActivity();
        return view;
    }

    private void initilized(View view) {
        preference = Preference.getInstance(getActivity());
        apiInterface = ApiClient.getClient().create(RfApi.class);
        recyclerViewFeed = view.findViewById(R.id.recyclerViewFeed);
        recyclerViewVideo = view.findViewById(R.id.recyclerViewVideo);
        tx_askQuestion = view.findViewById(R.id.tx_askQuestion);
        tx_shareTip = view.findViewById(R.id.tx_shareTip);
        tx_no_data = view.findViewById(R.id.tx_no_data);
        im_filter = view.findViewById(R.id.im_filter);
        tx_askQuestion.setOnClickListener(this);
        tx_shareTip.setOnClickListener(this);
        im_filter.setOnClickListener(this);

        feedDataList = new ArrayList<>();
        videoList = new ArrayList<>();
        subjectFilterList = new ArrayList<>();
        statusFilterList = new ArrayList<>();
        // Status filter ids: 1 is the user's own questions and 2 is the user's own answers. The
        // chosen id is sent as filterType.
        statusFilterList.add(new FilterSearch(getResources().getString(R.string.my_questions), false, 1));
        statusFilterList.add(new FilterSearch(getResources().getString(R.string.my_answers), false, 2));
        timeFilterList = new ArrayList<>();
        // Post-type ids 1 to 4 match the feed types this class uses (1 question, 2 video, 4 shared
        // tip), and the chosen id is sent as categoryId.
        timeFilterList.add(new FilterSearch(getResources().getString(R.string.question), false, 1));
        timeFilterList.add(new FilterSearch(getResources().getString(R.string.videos), false, 2));
        timeFilterList.add(new FilterSearch(getResources().getString(R.string.blogs), false, 3));
        timeFilterList.add(new FilterSearch(getResources().getString(R.string.share_tips), false, 4));

        // The like helper reports back through likeDislikeCommontMenthod. The popup reports back
        // through onClickfeedEditData and onClickfeedDeleteData.
        likeDisLikeMethod = new LikeDisLikeMethod(getActivity());
        likeDisLikeMethod.setFeedcommunityDataList(this);
        feedDeleteAndEditPopup = new FeedDeleteAndEditPopup(getActivity(), getActivity());
        feedDeleteAndEditPopup.setFeedEditDeletePopupInterFace(this);

        setUpRecyclerView();

        // Paging trigger: only downward scrolls are checked, and a request is made only when no
        // other is pending and the device is online.
        recyclerViewFeed.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                    if (!loading) {
                        // The last row is on screen when the first visible position plus the
                        // visible count reaches the total. For example, with 10 rows, first
                        // visible 6 and 4 visible, 6 + 4 ≥ 10, so page 2 is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            if (Utility.checkInternetConnection(getActivity())) {
                                // Set before the call so more scroll events cannot queue the same
                                // page twice.
                                loading = true;
                                page = page + 1;
                                getFeedList(preference.getHeader(), page);
                            }
                        }
                    }
                }
            }
        });

        // The first page loads as soon as the view is built; without a connection, the retry
        // dialog appears instead.
        if (Utility.checkInternetConnection(getActivity())) {
            getFeedList(preference.getHeader(), page);
        } else {
            showAlertInternet();
        }
    }

    private void setUpRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewFeed.setLayoutManager(layoutManager);
        feedAdapter = new FeedAdapter(getActivity(), feedDataList);
        recyclerViewFeed.setAdapter(feedAdapter);
        feedAdapter.setOnRecyclerViewItemClickListener(this);

        recyclerViewVideo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        feedMultipleNextFiveVideoAdapter = new FeedMultipleNextFiveVideoAdapter(getActivity(), videoList);
        recyclerViewVideo.setAdapter(feedMultipleNextFiveVideoAdapter);
        feedMultipleNextFiveVideoAdapter.setOnNextVideoCommentViewItemClickListener(this);
        feedMultipleNextFiveVideoAdapter.setOnNextVideoPlayButtoViewItemClickListener(this);
        feedMultipleNextFiveVideoAdapter.setOnNextVideoShareButtoViewItemClickListener(this);
    }

    /**
     * Wraps a value as a text/plain part. getFeedList sends every field this way.
     */
    private RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Page 1 replaces the list (and the video strip); later pages are appended.
     */
    public void getFeedList(String header, final int pageNo) {
        // Only later pages show a blocking progress dialog; the first load and reloads have none.
        if (pageNo != 1) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        apiInterface.getFeedList(header, text(preference.getClassId()), text(preference.getBoardId()), text(preference.getMediumId()),
                text(categoryId), text(subjectId), text(filterType), text(String.valueOf(pageNo)), text(EMPTY_ID)).enqueue(new Callback<RfFeedListData>() {
            @Override
            public void onResponse(Call<RfFeedListData> call, Response<RfFeedListData> response) {
                // The dialog is dismissed before the isAdded check, so it does not stay on screen
                // after the fragment leaves.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Once the fragment is detached, getActivity and the views can no longer be used,
                // so the response is dropped.
                if (!isAdded()) {
                    return;
                }
                RfFeedListData rfFeedListData = response.body();
                switch (response.code()) {
                    case 200:
                        // Any 200 reply re-enables paging, even when the body reports a failure.
                        loading = false;
                        if (rfFeedListData != null && rfFeedListData.getSuccess() && rfFeedListData.getListFeedDisplay() != null) {
                            // Page 1 clears both lists inside the success branch. A failed first
                            // page therefore keeps the old posts on screen.
                            if (pageNo == 1) {
                                feedDataList.clear();
                                videoList.clear();
                                if (rfFeedListData.getListFeedDisplay().getTopFiveVideo() != null) {
                                    addVideos(rfFeedListData.getListFeedDisplay().getTopFiveVideo());
                                }
                                if (rfFeedListData.getListFeedDisplay().getNextFiveVideo() != null) {
                                    addVideos(rfFeedListData.getListFeedDisplay().getNextFiveVideo());
                                }
                                feedMultipleNextFiveVideoAdapter.notifyDataSetChanged();
                                // The top and next video lists are merged into one strip, which is
                                // hidden when both are missing or empty.
                                recyclerViewVideo.setVisibility(videoList.size() > 0 ? View.VISIBLE : View.GONE);
                            }
                            List<FeedList> feedLists = rfFeedListData.getListFeedDisplay().getFeedList();
                            if (feedLists != null && feedLists.size() > 0) {
                                for (int temp = 0; temp < feedLists.size(); temp++) {
                                    feedDataList.add(toFeedData(feedLists.get(temp)));
                                }
                            } else {
                                // An empty page ends the paging.
                                loading = true;
                            }
                            feedAdapter.notifyDataSetChanged();
                        }
                        // The no-data text depends on the whole list, so it stays hidden while
                        // earlier pages are still shown.
                        tx_no_data.setVisibility(feedDataList.size() == 0 ? View.VISIBLE : View.GONE);
                        break;
                    case 401:
                        // A 401 logs the user out. Codes other than 200, 401 and 500 change
                        // nothing on screen.
                        Utility.logout(getActivity());
                        break;
                    case 500:
                        tx_no_data.setVisibility(feedDataList.size() == 0 ? View.VISIBLE : View.GONE);
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfFeedListData> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (!isAdded()) {
                    return;
                }
                // The page is rolled back only if no newer page has been requested since. For
                // example, if page 3 fails while page is still 3, page returns to 2 and loading
                // becomes false, so the next scroll to the end asks for page 3 again. A failed
                // first page changes neither value.
                if (pageNo != 1 && page == pageNo) {
                    page = pageNo - 1;
                    loading = false;
                    Utility.showErrorSnackBar(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Copies a server row into the adapter model, turning numeric counts into strings. As a side
     * effect, it records each new subject for the filter and the ask-question dialog.
     */
    private FeedData toFeedData(FeedList item) {
        FeedData feed = new FeedData();
        feed.setUserName(item.getUserName());
        feed.setUnLikeCount(String.valueOf(item.getDisLikeCount()));
        feed.setLikeCount(String.valueOf(item.getLikeCount()));
        feed.setFeedType(item.getFeedTypeId());
        feed.setLikebyCurrentUser(String.valueOf(item.getIsLikedByCurrentUser()));
        feed.setUnLikeCurretUser(String.valueOf(item.getIsDisLikedByCurrentUser()));
        feed.setFeedID(item.getFeedId());
        feed.setUserID(item.getUserId());
        feed.setPromotionTitle(item.getFeedTitle());
        feed.setCreatedDateTime(item.getSystemDateTimeFormat());
        feed.setPrimaryImage(item.getPrimaryImage());
        feed.setCommentCount(String.valueOf(item.getCommentCount()));
        feed.setFeedContent(item.getFeedContent());
        feed.setRollName(item.getRoleName());
        feed.setStvideoUrl(item.getVideoUrl());
        feed.setUserProfileImage(item.getUserProfileImage());
        feed.setFeedViewCount(String.valueOf(item.getFeedViewCount()));
        feed.setSubjectNameDisp(item.getSubjectNameDisp());
        feed.setSubjectId(item.getSubjectId());
        feed.setIsCreateByUser(item.getIsFeedCreatedByUser());
        // A subject is added only once, and only if its id is non-empty, differs from EMPTY_ID and
        // has a display name. subjectFilterList grows in step with subjectMap.
        if (item.getSubjectId() != null && item.getSubjectId().length() > 0 && !item.getSubjectId().equals(EMPTY_ID)
                && item.getSubjectNameDisp() != null && !subjectMap.containsKey(item.getSubjectId())) {
            subjectMap.put(item.getSubjectId(), item.getSubjectNameDisp());
            subjectFilterList.add(new FilterSearch(item.getSubjectNameDisp(), item.getSubjectId(), false));
        }
        return feed;
    }

    /**
     * Video rows keep only what the strip and the video screen need; strip rows are never opened
     * through feedDataList.
     */
    private void addVideos(List<FeedList> videos) {
        for (FeedList item : videos) {
            FeedDataVideoModel video = new FeedDataVideoModel();
            video.setFeedID(item.getFeedId());
            video.setUserName(item.getUserName());
            video.setPromotionTitle(item.getFeedTitle());
            video.setStVideoUrl(item.getVideoUrl());
            video.setCreatedDateTime(item.getSystemDateTimeFormat());
            video.setFeedViewCount(String.valueOf(item.getFeedViewCount()));
            video.setCommentCount(String.valueOf(item.getCommentCount()));
            video.setLikeCount(String.valueOf(item.getLikeCount()));
            video.setUnLikeCount(String.valueOf(item.getDisLikeCount()));
            video.setLikebyCurrentUser(String.valueOf(item.getIsLikedByCurrentUser()));
            video.setUnLikeCurretUser(String.valueOf(item.getIsDisLikedByCurrentUser()));
            videoList.add(video);
        }
    }

    /**
     * Starts again from page 1 with loading set to true, so no scroll-triggered page can run until
     * this reply arrives.
     */
    private void reloadFeed() {
        page = 1;
        loading = true;
        if (Utility.checkInternetConnection(getActivity())) {
            getFeedList(preference.getHeader(), page);
        } else {
            showAlertInternet();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tx_askQuestion:
                chooseSubjectAndAsk();
                break;
            case R.id.tx_shareTip:
                Intent intent = new Intent(getActivity(), CreateFeedActivity.class);
                intent.putExtra("screen", "shareTip");
                // Shared tips are created as feed type 4. A result code of 2 from
                // CreateFeedActivity reloads the list.
                intent.putExtra("feedtype", "4");
                startActivityForResult(intent, REQUEST_CODE_CREATE_FEED);
                break;
            case R.id.im_filter:
                dialogFilter();
                break;
        }
    }

    /**
     * A question belongs to a subject: the subjects of the loaded posts are offered first.
     */
    private void chooseSubjectAndAsk() {
        // ids and names come from the same key order, so the dialog index which points to the same
        // subject in both. With no posts loaded yet, the dialog opens with no entries.
        final List<String> ids = new ArrayList<>(subjectMap.keySet());
        final String[] names = new String[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            names[i] = subjectMap.get(ids.get(i));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.question_ask));
        builder.setItems(names, (dialog, which) -> {
            Intent intent = new Intent(getActivity(), CreateFeedActivity.class);
            intent.putExtra("screen", "askQuestion");
            intent.putExtra("subjectId", ids.get(which));
            intent.putExtra("subject", names[which]);
            intent.putExtra("feedtype", "1");
            startActivityForResult(intent, REQUEST_CODE_CREATE_FEED);
        });
        builder.show();
    }

    /**
     * Subject (FilterAdapter), own posts or answers (FilterStatusAdapter) and post type
     * (FilterTimeAdapter); the first ticked entry of each list is sent with the feed request.
     */
    private void dialogFilter() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.dialog_feed_filter);
        RecyclerView recyclerViewSubject = dialog.findViewById(R.id.recyclerViewSubject);
        RecyclerView recyclerViewStatus = dialog.findViewById(R.id.recyclerViewStatus);
        RecyclerView recyclerViewTime = dialog.findViewById(R.id.recyclerViewTime);
        TextView tx_apply = dialog.findViewById(R.id.tx_apply);

        final FilterAdapter filterAdapter = new FilterAdapter(getActivity(), subjectFilterList);
        final FilterStatusAdapter filterStatusAdapter = new FilterStatusAdapter(getActivity(), statusFilterList);
        final FilterTimeAdapter filterTimeAdapter = new FilterTimeAdapter(getActivity(), timeFilterList);
        recyclerViewSubject.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewStatus.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewTime.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewSubject.setAdapter(filterAdapter);
        recyclerViewStatus.setAdapter(filterStatusAdapter);
        recyclerViewTime.setAdapter(filterTimeAdapter);

        // Each of the three lists gives only its first ticked entry. Ticking "My answers" sets
        // filterType to "2", while ticking nothing leaves it at "0".
        tx_apply.setOnClickListener(v -> {
            // All three values are reset before scanning, so unticking everything clears the
            // earlier filter.
            subjectId = EMPTY_ID;
            for (FilterSearch filterSearch : filterAdapter.getFilterist()) {
                if (filterSearch.isSelected()) {
                    subjectId = filterSearch.getSubjectID();
                    break;
                }
            }
            filterType = "0";
            for (FilterSearch filterSearch : filterStatusAdapter.getFilterist()) {
                if (filterSearch.isSelected()) {
                    filterType = String.valueOf(filterSearch.getId());
                    break;
                }
            }
            categoryId = "0";
            for (FilterSearch filterSearch : filterTimeAdapter.getFilterist()) {
                if (filterSearch.isSelected()) {
                    categoryId = String.valueOf(filterSearch.getId());
                    break;
                }
            }
            dialog.dismiss();
            // The new filters apply from page 1 only after Apply is pressed; closing the sheet any
            // other way changes nothing.
            reloadFeed();
        });
        dialog.show();
    }

    private void openAnswers(int position) {
        FeedData feedData = feedDataList.get(position);
        Intent intent = new Intent(getActivity(), FeedDetailsActivity.class);
        intent.putExtra("feedID", feedData.getFeedID());
        intent.putExtra("name", feedData.getUserName());
        intent.putExtra("quest", feedData.getFeedContent());
        intent.putExtra("questImage", feedData.getPrimaryImage());
        intent.putExtra("time", feedData.getCreatedDateTime());
        intent.putExtra("roll", feedData.getRollName());
        intent.putExtra("header", getResources().getString(R.string.header_questin_anwswer));
        intent.putExtra("profile", feedData.getUserProfileImage());
        // The answer screen is passed the current page count and the row position as strings.
        intent.putExtra("page", String.valueOf(page));
        intent.putExtra("commentAnswer", "1");
        intent.putExtra("position", String.valueOf(position));
        intent.putExtra("commentCount", String.valueOf(feedData.getCommentCount()));
        // onActivityResult uses this index to find the row that gets the returned counts.
        positionIdex = position;
        startActivityForResult(intent, REQUEST_CODE_COMMENT_ANSWER);
    }

    private void openComments(String feedId, String commentCount, int position) {
        Intent intent = new Intent(getActivity(), CommentActivity.class);
        intent.putExtra("feedID", feedId);
        intent.putExtra("commentCount", commentCount);
        intent.putExtra("position", String.valueOf(position));
        // Strip videos pass -1 as the position, which makes onActivityResult reload the whole feed
        // instead of updating one row.
        positionIdex = position;
        startActivityForResult(intent, REQUEST_CODE_COMMENT_SHARE_TIP);
    }

    private void openVideo(String feedId, String videoUrl, String title, String view, String commentCount, String likeCount,
                           String unLikeCount, String likeStatus, String unLikeStatus, int position) {
        Intent intent = new Intent(getActivity(), FeedVideoDetails.class);
        intent.putExtra("feedID", feedId);
        intent.putExtra("videourl", videoUrl);
        intent.putExtra("title", title);
        intent.putExtra("view", view);
        intent.putExtra("commentCount", commentCount);
        intent.putExtra("likeCount", likeCount);
        intent.putExtra("UnlikeCount", unLikeCount);
        intent.putExtra("currentLikeStatus", likeStatus);
        intent.putExtra("currentUnLikeStatus", unLikeStatus);
        intent.putExtra("position", String.valueOf(position));
        positionIdex = position;
        // The video screen's own request code is used, so onActivityResult also copies the like
        // state back.
        startActivityForResult(intent, FeedVideoDetails.REQUEST_VIDEO_PLAY);
    }

    /**
     * Questions open their answers, videos the player, blogs and tips their read-only details.
     */
    @Override
    public void onItemFeedClicklisntener(View view, int position) {
        // A negative position means the row is not bound to the adapter, so the tap is ignored.
        if (position < 0) {
            return;
        }
        FeedData feedData = feedDataList.get(position);
        Integer type = feedData.getFeedType();
        // Feed type 1 opens the answers screen and type 2 opens the video player. Any other type,
        // including a null type, opens the read-only details with no result.
        if (type != null && type == 1) {
            openAnswers(position);
        } else if (type != null && type == 2) {
            openVideo(feedData.getFeedID(), feedData.getStvideoUrl(), feedData.getPromotionTitle(), feedData.getFeedViewCount(),
                    feedData.getCommentCount(), feedData.getLikeCount(), feedData.getUnLikeCount(), feedData.getLikebyCurrentUser(),
                    feedData.getUnLikeCurretUser(), position);
        } else {
            Intent intent = new Intent(getActivity(), FeedLisDetails.class);
            intent.putExtra("title", feedData.getPromotionTitle());
            intent.putExtra("details", feedData.getFeedContent());
            intent.putExtra("image", feedData.getPrimaryImage());
            intent.putExtra("roll", feedData.getRollName());
            intent.putExtra("feedID", feedData.getFeedID());
            intent.putExtra("header", getResources().getString(R.string.header_questin_anwswer));
            startActivity(intent);
        }
    }

    @Override
    public void onItemLikeFeedClicklisntener(View view, int position) {
        if (position < 0) {
            return;
        }
        if (Utility.checkInternetConnection(getActivity())) {
            // A like is sent only when the current flag reads "0", so tapping an already-liked
            // post does nothing. The true argument tells the helper this is a like.
            if (feedDataList.get(position).getLikebyCurrentUser().equals("0")) {
                likeDisLikeMethod.likeDisLike(preference.getHeader(), feedDataList.get(position).getFeedID(), "1", true, position, "feed", feedDataList);
            }
        } else {
            showAlertInternet();
        }
    }

    @Override
    public void onItemUnLikeFeedClicklisntener(View view, int position) {
        if (position < 0) {
            return;
        }
        if (Utility.checkInternetConnection(getActivity())) {
            if (feedDataList.get(position).getUnLikeCurretUser().equals("0")) {
                // Dislikes send the same "1" value as likes; only the false argument tells the
                // helper this is a dislike.
                likeDisLikeMethod.likeDisLike(preference.getHeader(), feedDataList.get(position).getFeedID(), "1", false, position, "feed", feedDataList);
            }
        } else {
            showAlertInternet();
        }
    }

    @Override
    public void onItemCommentFeedClicklisntener(View view, int position) {
        if (position < 0) {
            return;
        }
        FeedData feedData = feedDataList.get(position);
        // Comments on a question open its answers screen; all other types open the comment screen.
        if (feedData.getFeedType() != null && feedData.getFeedType() == 1) {
            openAnswers(position);
        } else {
            openComments(feedData.getFeedID(), feedData.getCommentCount(), position);
        }
    }

    @Override
    public void onItemMenuFeedClicklisntener(View view, int position) {
        if (position < 0) {
            return;
        }
        // The popup's edit and delete callbacks have no position of their own, so they read this
        // index.
        positionIdex = position;
        feedDeleteAndEditPopup.dailogEditDeleteFeed();
    }

    @Override
    public void likeDislikeCommontMenthod(ArrayList<FeedData> feeddataarraylist) {
        // The helper updates feedDataList itself, and this callback only redraws it.
        feedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickfeedEditData(View view) {
        FeedData feedData = feedDataList.get(positionIdex);
        Intent intent = new Intent(getActivity(), EditFeedActivity.class);
        intent.putExtra("mvoing_commentScreen", "0");
        // A question is edited on the ask-question form and any other type on the share-tip form.
        // The feed type is passed as a string, and "null" is passed when it is missing.
        boolean question = feedData.getFeedType() != null && feedData.getFeedType() == 1;
        intent.putExtra("screen", question ? "askQuestion" : "shareTip");
        intent.putExtra("subjectId", feedData.getSubjectId());
        intent.putExtra("subject", feedData.getSubjectNameDisp());
        intent.putExtra("feedtype", String.valueOf(feedData.getFeedType()));
        intent.putExtra("feedID", feedData.getFeedID());
        intent.putExtra("feedContent", feedData.getFeedContent());
        intent.putExtra("userName", feedData.getUserName());
        intent.putExtra("userImage", feedData.getUserProfileImage());
        intent.putExtra("feedImage", feedData.getPrimaryImage());
        startActivityForResult(intent, REQUEST_CODE_EDIT_FEED);
    }

    @Override
    public void onClickfeedDeleteData(View view) {
        if (Utility.checkInternetConnection(getActivity())) {
            // The position is captured now, so the row removed on success is the one the menu was
            // opened for.
            deleteFeed(preference.getHeader(), feedDataList.get(positionIdex).getFeedID(), positionIdex);
        } else {
            showAlertInternet();
        }
    }

    private void deleteFeed(String header, String feedId, final int position) {
        apiInterface.deleteFeedList(header, feedId).enqueue(new Callback<RfDeleteFeed>() {
            @Override
            public void onResponse(Call<RfDeleteFeed> call, Response<RfDeleteFeed> response) {
                if (!isAdded()) {
                    return;
                }
                RfDeleteFeed rfDeleteFeed = response.body();
                switch (response.code()) {
                    case 200:
                        if (rfDeleteFeed != null && rfDeleteFeed.getSuccess() != null && rfDeleteFeed.getSuccess()) {
                            // The row is removed by its position when the call was made. If the
                            // list was reloaded meanwhile, that index may point to a different
                            // post.
                            feedDataList.remove(position);
                            feedAdapter.notifyDataSetChanged();
                            Utility.showSnackBar(getActivity().findViewById(android.R.id.content), rfDeleteFeed.getMessage());
                        } else if (rfDeleteFeed != null) {
                            Utility.showErrorSnackBar(getActivity().findViewById(android.R.id.content), rfDeleteFeed.getMessage());
                        }
                        break;
                    case 401:
                        Utility.logout(getActivity());
                        break;
                    case 500:
                        Utility.showErrorSnackBar(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfDeleteFeed> call, Throwable t) {
            }
        });
    }

    /**
     * Like and dislike buttons on the strip do nothing here.
     */
    @Override
    public void onItemLikeNextVideoClicklisntener(View view, int position) {
    }

    @Override
    public void onItemUnLikeNextVideoClicklisntener(View view, int position) {
    }

    @Override
    public void onItemCommentNextVideoClicklisntener(View view, int position) {
        if (position < 0) {
            return;
        }
        FeedDataVideoModel video = videoList.get(position);
        // With -1 as the position, returning from these comments reloads the feed, which refreshes
        // the strip counts.
        openComments(video.getFeedID(), video.getCommentCount(), -1);
    }

    @Override
    public void onItemPlayNextVideoClicklisntener(View view, int position) {
        if (position < 0) {
            return;
        }
        FeedDataVideoModel video = videoList.get(position);
        openVideo(video.getFeedID(), video.getStVideoUrl(), video.getPromotionTitle(), video.getFeedViewCount(), video.getCommentCount(),
                video.getLikeCount(), video.getUnLikeCount(), video.getLikebyCurrentUser(), video.getUnLikeCurretUser(), -1);
    }

    @Override
    public void onItemShareNextVideoClicklisntener(View view, int position) {
        if (position < 0) {
            return;
        }
        FeedDataVideoModel video = videoList.get(position);
        // Shares the title and video URL as two lines of text.
        Utility.shareContent(getActivity(), video.getPromotionTitle() + "\n" + video.getStVideoUrl(), "");
    }

    @Override
    public void onItemReportLisntener(View view, int position) {
        if (position < 0) {
            return;
        }
        // The video screen carries the report dialog.
        onItemPlayNextVideoClicklisntener(view, position);
    }

    /**
     * The answer, comment and video screens hand back the counts of the row they were opened for;
     * a created or edited post reloads the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The create screen signals success with result code 2, while the edit screen uses
        // RESULT_OK. Either one reloads from page 1.
        if (requestCode == REQUEST_CODE_CREATE_FEED && resultCode == 2) {
            reloadFeed();
        } else if (requestCode == REQUEST_CODE_EDIT_FEED && resultCode == Activity.RESULT_OK) {
            reloadFeed();
        } else if ((requestCode == REQUEST_CODE_COMMENT_ANSWER || requestCode == REQUEST_CODE_COMMENT_SHARE_TIP
                || requestCode == FeedVideoDetails.REQUEST_VIDEO_PLAY) && data != null) {
            // Also covers a list that was reloaded or shortened while the other screen was open,
            // so an out-of-range index falls back to a full reload.
            if (positionIdex < 0 || positionIdex >= feedDataList.size()) {
                // Opened from the video strip: the strip is reloaded with the list.
                reloadFeed();
                return;
            }
            FeedData feedData = feedDataList.get(positionIdex);
            // The comment count is updated only when the returning screen supplies one; otherwise
            // the row keeps its old count.
            if (data.getStringExtra("commentCount") != null) {
                feedData.setCommentCount(data.getStringExtra("commentCount"));
            }
            if (requestCode == FeedVideoDetails.REQUEST_VIDEO_PLAY) {
                // Only the video screen returns like data, and these values are copied even when
                // null. The dislike count is read from "unlikeCount", which is not the
                // "UnlikeCount" key used to send it.
                feedData.setLikeCount(data.getStringExtra("likeCount"));
                feedData.setUnLikeCount(data.getStringExtra("unlikeCount"));
                feedData.setLikebyCurrentUser(data.getStringExtra("currentLikeStatus"));
                feedData.setUnLikeCurretUser(data.getStringExtra("currentUnLikeStatus"));
            }
            // Only the opened row is redrawn; the rest of the list is left unchanged.
            feedAdapter.notifyItemChanged(positionIdex);
        }
    }

    @Override
    public void onRetryClick() {
        reloadFeed();
    }

    private void showAlertInternet() {
        Utility.dailogInetrnet(getActivity());
        // The retry button of the no-internet dialog calls onRetryClick, which runs reloadFeed.
        Utility.setOnRetryClick(this);
    }
}
