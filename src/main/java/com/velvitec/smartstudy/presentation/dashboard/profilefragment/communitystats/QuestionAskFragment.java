/*
 * Lists the questions the user has asked, loaded one page at a time from the community stats API
 * into a RecyclerView. onCreateView calls initilized, which sets up the list and adapter and loads
 * page 1 with board, medium and class taken from preferences. A scroll listener asks for the next
 * page once the last row is visible. Each 200 response maps the returned items to FeedData and
 * appends them to questionList. The page and loading fields coordinate this paging: loading blocks
 * new requests until a response arrives, and a failure rolls page back. Row callbacks open
 * details, share, and pass likes and dislikes to LikeDisLikeMethod, which returns the updated list
 * through likeDislikeCommontMenthod. A comment count returned from the details screen is written
 * back to the row that was opened.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.communitystats;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.FeedDetailsActivity;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.details.FeedLisDetails;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.model.FeedData;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.communitystats.adapter.CommunityQuestionAskAdapter;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfcommunitystats.RfCommunityStats;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.LikeDisLikeMethod;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import androidx.fragment.app.Fragment;
import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

import java.util.ArrayList;

public class QuestionAskFragment extends Fragment implements CommunityQuestionAskAdapter.onRecyclerViewItemClickListener, LikeDisLikeMethod.CommunitLikeDisLikeInterFace, Utility.onRetryButtonClick {
    //Variable Declare
    private RecyclerView recyclerViewQuestion;
    public RelativeLayout noDataFound;
    public Preference preference;
    public ArrayList<FeedData> questionList;
    public CommunityQuestionAskAdapter communityQuestionAskAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Snapshot values read from the layout manager on each downward scroll to decide whether the
     * end of the list has been reached.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems, pageIndexing;
    public boolean isLike;
    /**
     * Starts true so scrolling cannot trigger a request before the first page's 200 response sets
     * it to false.
     */
    private boolean loading = true;
    /**
     * page is the last page requested. positionIdex remembers which row opened the details screen.
     * commentCheckActivity stays 1 in this class, so a comment count result is always applied.
     */
    private int page = 1, positionIdex = 0, commentCheckActivity = 1;
    private RequestBody pageIndex, boardId_m, mediumId_m, classId_m;
    public LikeDisLikeMethod likeDisLikeMethod;
    public CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Request code that marks results coming back from FeedDetailsActivity.
     */
    public static int REQUEST_CODE_COMMENT_ANSWER = 4;
    //Progress
    public ProgressDialog progressDialog;
    public RfApi apiInterface;

    public QuestionAskFragment() {
        // Required empty public constructor
    }

    //  Data Getting Method
    private void getBundleData() {
        // Has no bundle to read. It only sets up the list, which also starts the first load.
        setUpRecyclerView();
    }

    //Init
    private void initilized(View view) {
        // Retrofit service used by getCommunitystatsList.
        apiInterface = ApiClient.getClient().create(RfApi.class);
        noDataFound        = view.findViewById(R.id.noDataFound);
        recyclerViewQuestion = view.findViewById(R.id.recyclerViewQuestion);
        preference           = Preference.getInstance(getActivity());
        questionList         = new ArrayList<>();
        likeDisLikeMethod    = new LikeDisLikeMethod(getActivity());
        // Must run after the lines above, because setUpRecyclerView and getData use
        // recyclerViewQuestion, preference, questionList and likeDisLikeMethod.
        getBundleData();
        //Recycler view Scroll Listener
        recyclerViewQuestion.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can start a load.
                if (dy > 0) {
                    disposable = new CompositeDisposable();
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                    if (!loading) {
                        // Example: with 5 rows visible, the first visible row at position 15 and
                        // 20 items in total, 5 + 15 >= 20, so page 2 becomes page 3 and is
                        // requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Set before the request so that further scroll events cannot start a
                            // duplicate load while this one is pending.
                            loading = true;
                            page = page + 1;
                            pageIndexing = page;
                            pageIndex = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(pageIndexing));
                            // When offline, no request is sent, the page advance is undone and
                            // paging is re-armed.
                            if (Utility.checkInternetConnection(getActivity())) {
                                try {
                                    // Reuses the board, medium and class parts built by getData.
                                    // Only the page part changes.
                                    getCommunitystatsList(preference.getHeader(),boardId_m,mediumId_m,classId_m,pageIndex);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                page = page - 1;
                                loading = false;
                            }
                        }
                    }
                }
            }
        });
    }

    //Setup Adapter
    private void setUpAdapter() {
        // The adapter is built over questionList. Rows appended later are shown through
        // notifyDataSetChanged.
        communityQuestionAskAdapter = new CommunityQuestionAskAdapter(getActivity(), questionList);
        recyclerViewQuestion.setAdapter(communityQuestionAskAdapter);
        // This fragment handles every row action: opening details, read more, share, like and
        // unlike.
        communityQuestionAskAdapter.setViewAnsstatusItemClickListener(this);
        communityQuestionAskAdapter.setViewReadMoreSharetipItemClickListener(this);
        communityQuestionAskAdapter.setViewAnssShareItemClickListener(this);
        communityQuestionAskAdapter.setViewLikeItemClickListener(this);
        communityQuestionAskAdapter.setViewUnLikeItemClickListener(this);
        // Registers this fragment to receive likeDislikeCommontMenthod once a like or dislike
        // completes.
        likeDisLikeMethod.setFeedcommunityDataList(this);
    }

    private void setUpRecyclerView() {
        // The scroll listener reads this manager, so it has to exist before any scrolling.
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewQuestion.setLayoutManager(layoutManager);
        recyclerViewQuestion.setNestedScrollingEnabled(false);
        recyclerViewQuestion.setHasFixedSize(true);
        setUpAdapter();
        // Runs after the adapter is attached, so the first response has an adapter to notify.
        getData();

    }
    private void getData(){
        try
        {
            boardId_m = RequestBody.create(MediaType.parse("text/plain"), preference.getBoardId());
            mediumId_m = RequestBody.create(MediaType.parse("text/plain"), preference.getMediumId());
            classId_m = RequestBody.create(MediaType.parse("text/plain"), preference.getClassId());
            // The first load always asks for page 1.
            pageIndex = RequestBody.create(MediaType.parse("text/plain"), "1");
                getCommunitystatsList(preference.getHeader(),boardId_m,mediumId_m,classId_m,pageIndex);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    //Api Call
    public void getCommunitystatsList(String header,RequestBody boardId, RequestBody mediumId, RequestBody classId, RequestBody pageIndex) {
        // Only later pages show a blocking progress dialog. The first page loads without one.
        if (page != 1) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        // Asynchronous. Retrofit on Android delivers both callbacks on the main thread, so views
        // are updated directly.
        apiInterface.getCommunityStatsList(header,boardId,mediumId,classId,pageIndex).enqueue(new Callback<RfCommunityStats>() {
            @Override
            public void onResponse(Call<RfCommunityStats> call, Response<RfCommunityStats> response) {
                if(progressDialog!=null&&progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
                // The body is null for non-2xx codes, so it is only used in the 200 branch.
                RfCommunityStats rfCommunityStats = response.body();
                switch (response.code()) {
                    case 200:
                        if(rfCommunityStats==null)
                        {
                            // A 200 response with no body returns here, leaving loading true, so
                            // paging stays paused.
                            return;
                        }
                        if (page != 1) {
                            if ( progressDialog !=  null&& progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        // Re-enables scroll paging for the next page.
                        loading = false;
                        // Needs an explicit success flag and at least one item. Otherwise the else
                        // branch treats this as the end of the data.
                        if (rfCommunityStats != null&&rfCommunityStats.getSuccess()!=null&&rfCommunityStats.getSuccess()
                                && rfCommunityStats.getData().getLstQuestionAsked().size() > 0) {
                            // Copies each returned item into a FeedData row. Numeric counts and
                            // like flags are stored as strings.
                            for (int temp = 0; temp < rfCommunityStats.getData().getLstQuestionAsked().size(); temp++) {
                                FeedData feed=new FeedData();
                                feed.setUserName(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getUserName());
                                feed.setUnLikeCount(String.valueOf(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getDisLikeCount()));
                                feed.setLikeCount(String.valueOf(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getLikeCount()));
                                feed.setFeedType(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getFeedTypeId());
                                // Stored as strings. The like and unlike handlers compare them
                                // with "0" to detect an action the user has not taken yet.
                                feed.setLikebyCurrentUser(String.valueOf(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getIsLikedByCurrentUser()));
                                feed.setUnLikeCurretUser(String.valueOf(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getIsDisLikedByCurrentUser()));
                                feed.setFeedID(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getFeedId());
                                feed.setUserID(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getUserId());
                                feed.setPromotionTitle(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getFeedTitle());
                                feed.setCreatedDateTime(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getSystemDateTimeFormat());
                                feed.setPrimaryImage(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getPrimaryImage());
                                feed.setCommentCount(String.valueOf(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getCommentCount()));
                                feed.setFeedContent(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getFeedContent());
                                feed.setRollName(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getRoleName());
                                feed.setStvideoUrl(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getVideoUrl());
                                feed.setUserProfileImage(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getUserProfileImage());
                                feed.setFeedViewCount(String.valueOf(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getFeedViewCount()));
                                feed.setSubjectNameDisp(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getSubjectNameDisp());
                                feed.setIsCreateByUser(rfCommunityStats.getData().getLstQuestionAsked().get(temp).getIsFeedCreatedByUser());
                                // Rows are appended, so the pages build up in questionList.
                                questionList.add(feed);
                            }
                            communityQuestionAskAdapter.notifyDataSetChanged();
                        } else {
                            // No more data: loading stays true so the scroll listener stops asking
                            // for pages. The empty view is shown only when nothing was ever
                            // loaded.
                            loading = true;
                            if (questionList.size() == 0) {
                                noDataFound.setVisibility(View.VISIBLE);
                            } else {
                                noDataFound.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 401:
                        // An unauthorized response logs the user out.
                        Utility.logout(getActivity());
                        break;

                    case 500:
                            // A server error leaves loading unchanged and only toggles the empty
                            // view. Other status codes fall through with no action.
                            if (questionList.size() == 0) {
                                noDataFound.setVisibility(View.VISIBLE);
                            } else {
                                noDataFound.setVisibility(View.GONE);
                            }
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfCommunityStats> call, Throwable t) {
                if(progressDialog!=null&&progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
                // Only later pages are rolled back. For example, if page 3 fails, page returns to
                // 2 and paging is re-armed, so the next scroll asks for page 3 again. A failed
                // first page leaves loading true.
                if (page > 1) {
                    page = page - 1;
                    loading = false;
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_question_ask, container, false);
        // Sets up views and starts the first load before the activity log entry is written.
        initilized(view);
//-----------------Firebase Activity Log-------------------------------------------->
        if (SplashActivity.fireBaseDataController == null)
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getActivity());
        // Uses the static controller on SplashActivity, creating it lazily if it is still null.
        SplashActivity.fireBaseDataController.insertDataActivity();
//-----------------Firebase Activity Log-------------------------------------------->
        return view;

    }

    //Ans Status Click Listener To Move The Feed Details Activity
    @Override
    public void onItemAnsStatusClicklisntener(View view, int position) {
        // Opens the details screen for a result, sending the row's content, its position and its
        // current comment count.
        Intent intent = new Intent(getActivity(), FeedDetailsActivity.class);
        intent.putExtra("feedID", questionList.get(position).getFeedID());
        intent.putExtra("name", questionList.get(position).getUserName());
        intent.putExtra("quest", questionList.get(position).getFeedContent());
        intent.putExtra("questImage", questionList.get(position).getPrimaryImage());
        intent.putExtra("time", questionList.get(position).getCreatedDateTime());
        intent.putExtra("roll", questionList.get(position).getRollName());
        intent.putExtra("header", getResources().getString(R.string.header_questin_anwswer));
        intent.putExtra("profile", questionList.get(position).getUserProfileImage());
        intent.putExtra("page", "");
        intent.putExtra("commentAnswer", "1");
        intent.putExtra("position", String.valueOf(position));
        intent.putExtra("commentCount", String.valueOf(questionList.get(position).getCommentCount()));
        // Kept so onActivityResult can update this row's comment count.
        this.positionIdex = position;
        startActivityForResult(intent, REQUEST_CODE_COMMENT_ANSWER);

    }

    //Ans Like  Click Listener To Set Like
    @Override
    public void onItemLikeAnsClicklisntener(View view, int pos) {
        // Tells likeDisLike that this is a like rather than a dislike.
        isLike = true;
        String userid = questionList.get(pos).getFeedID();
        if (Utility.checkInternetConnection(getActivity())) {
            // Only a feed not yet liked by the user ("0") is sent. An already liked row does
            // nothing.
            if (questionList.get(pos).getLikebyCurrentUser().equals("0")) {
                // Passes the feed id, the position, a "question" tag and the whole list. The
                // updated list returns through likeDislikeCommontMenthod.
                likeDisLikeMethod.likeDisLike(preference.getHeader(),userid, "1", isLike, pos, "question", questionList);
            }
        } else {
            showAlertInternet();
        }
    }

    //Ans  Read More Click Listener
    @Override
    public void onItemReadMoreAnsClicklisntener(View view, int position) {
        // Opens the full text view. No result is expected back.
        Intent intent = new Intent(getActivity(), FeedLisDetails.class);
        intent.putExtra("title", questionList.get(position).getPromotionTitle());
        intent.putExtra("details", questionList.get(position).getFeedContent());
        intent.putExtra("image", questionList.get(position).getPrimaryImage());
        intent.putExtra("roll", questionList.get(position).getRollName());
        intent.putExtra("feedID", questionList.get(position).getFeedID());
        intent.putExtra("header", getResources().getString(R.string.header_questin_anwswer));
        startActivity(intent);

    }

    //Ans Share Click Listener to Share
    @Override
    public void onItemShareAnsClicklisntener(View view, int position) {
        // Share text is the share title, the store link, a newline, then the feed content
        // converted from HTML.
        String templateText = getResources().getString(R.string.shareQuestionTitle) + Constant.playStoreUrl + "\n" + Utility.convertHtmlString(questionList.get(position).getFeedContent());
        Utility.shareContent(getActivity(), templateText, questionList.get(position).getPrimaryImage());
    }

    //Ans UnLike Click Listener To Set UnLike
    @Override
    public void onItemUnLikeAnsClicklisntener(View view, int pos) {

        // When offline, nothing happens. Unlike the like handler, no dialog is shown.
        if (Utility.checkInternetConnection(getActivity())) {
            String userid = questionList.get(pos).getFeedID();
            isLike = false;
            // Only sent when the user has not already disliked this feed ("0"). isLike false marks
            // it as a dislike.
            if (questionList.get(pos).getUnLikeCurretUser().equals("0")) {
                likeDisLikeMethod.likeDisLike(preference.getHeader(),userid, "1", isLike, pos, "question", questionList);
            }
        }
    }

    /**
     * Left empty, so the internet dialog's retry does not reload anything on this screen.
     */
    @Override
    public void onRetryClick() {

    }

    //Update Like UnLike Count Set Adapter
    @Override
    public void likeDislikeCommontMenthod(ArrayList<FeedData> feeddataarraylist) {
        // Refills the list in place with the updated like/dislike data from
        // LikeDisLikeMethod.
        ArrayList<FeedData> updatedList = new ArrayList<FeedData>(feeddataarraylist);
        // The copy above is taken first, so if the callback passes back questionList itself, its
        // items survive this clear.
        questionList.clear();
        questionList.addAll(updatedList);
        communityQuestionAskAdapter.notifyDataSetChanged();

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        disposable = new CompositeDisposable();
        // Only results from the details screen with data are handled. A return without an intent
        // leaves the row unchanged.
        if (requestCode == REQUEST_CODE_COMMENT_ANSWER) {
            if (data != null) {
                if (commentCheckActivity == 1) {
                    // The comment count sent back by the details screen is written to the row
                    // opened earlier at positionIdex, then the list is refreshed.
                    String count = data.getStringExtra("commentCount");
                    communityQuestionAskAdapter.notifyItemChanged(positionIdex);
                    questionList.get(positionIdex).setCommentCount(String.valueOf(count));
                    communityQuestionAskAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    //Dialog Alert Internet On Click Move The RetryCall Api
    private void showAlertInternet() {
        // Shows the offline dialog and points its retry at this fragment's onRetryClick.
        Utility.dailogInetrnet(getActivity());
        Utility.setOnRetryClick(this);
    }
}
