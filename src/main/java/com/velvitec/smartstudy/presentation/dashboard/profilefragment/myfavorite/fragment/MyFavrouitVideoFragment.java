/*
 * Loads the user's favourite videos from the REST API into a GridView, using the auth header and
 * board, medium and class ids from Preference. Tapping a video opens a details screen with the
 * video's fields as string extras, using request code 1. When that screen returns, or retry is
 * pressed, the list is cleared and the request is repeated. The response callback only appends to
 * myFavrouitVideos, so every reload path clears the list before calling myFavoriteVideo.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.MyFavoriteVideoDetailsActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.adapter.MyFavrouitVideoAdapter;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.myfavoritevideo.MyFavouriteVideo;
import com.velvitec.smartstudy.repository.pojo.myfavoritevideo.RfMyFavoriteVideo;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.Disposable;
import androidx.fragment.app.Fragment;
import retrofit2.Response;

import java.util.ArrayList;

public class MyFavrouitVideoFragment extends Fragment implements Utility.onRetryButtonClick {

    private GridView gridViewVideo;
    public Disposable disposable;
    public RfApi apiInterface;
    public Preference preference;
    public ProgressDialog progressDialog;
    public ArrayList<MyFavouriteVideo> myFavrouitVideos;
    public MyFavrouitVideoAdapter myFavrouitVideoAdapter;
    private RelativeLayout noDataFound;
    /**
     * Matches the literal 1 passed to startActivityForResult on a grid tap, so onActivityResult
     * recognises the return from the details screen.
     */
    public static int VIDEO_RESOURCE_CODE = 1;
    /**
     * Set to true whenever a video is opened from the grid.
     */
    public boolean referceStatus = false;

    public MyFavrouitVideoFragment() {
        // Required empty public constructor
    }

    private void initilized(View view) {
        apiInterface = ApiClient.getClient().create(RfApi.class);
        preference = Preference.getInstance(getActivity());
        gridViewVideo = (GridView) view.findViewById(R.id.gridViewVideo);
        noDataFound = (RelativeLayout) view.findViewById(R.id.noDataFound);
        setVideoDataList();
        // Started only after the adapter and its list exist, because the callback adds to both.
        myFavoriteVideo(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId());

    }


    private void setVideoDataList() {
        myFavrouitVideos = new ArrayList<>();
        myFavrouitVideoAdapter = new MyFavrouitVideoAdapter(getActivity(), myFavrouitVideos);
        gridViewVideo.setAdapter(myFavrouitVideoAdapter);
        // Every extra is sent as a String. Numeric and status fields go through String.valueOf or
        // string concatenation, so the details screen receives text and must parse it back.
        gridViewVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                referceStatus = true;
                Intent intent = new Intent(getActivity(), MyFavoriteVideoDetailsActivity.class);
                intent.putExtra("titile", myFavrouitVideos.get(position).getVideoTitle());
                intent.putExtra("path", myFavrouitVideos.get(position).getVideoURLPath());
                intent.putExtra("videoID", myFavrouitVideos.get(position).getVideoURLID());
                intent.putExtra("viewCount", String.valueOf(myFavrouitVideos.get(position).getViewCount()));
                intent.putExtra("likeCount", String.valueOf(myFavrouitVideos.get(position).getLikeCount()));
                intent.putExtra("dislikeCount", String.valueOf(myFavrouitVideos.get(position).getDisLikeCount()));
                intent.putExtra("likeStatus", String.valueOf(myFavrouitVideos.get(position).getIsLikedByCurrentUser()));
                intent.putExtra("dislikeStatus", String.valueOf(myFavrouitVideos.get(position).getIsDisLikedByCurrentUser()));
                intent.putExtra("dec", String.valueOf(myFavrouitVideos.get(position).getDescription()));
                intent.putExtra("viewcountYubtube", "" + myFavrouitVideos.get(position).getYoutubeViewCount());
                intent.putExtra("likecountYubtube", "" + myFavrouitVideos.get(position).getYoutubeLikeCount());
                intent.putExtra("dislikecountYubtube", "" + myFavrouitVideos.get(position).getYoutubeDislikeCount());
                startActivityForResult(intent, 1);
            }
        });
    }

    public void myFavoriteVideo(String authToken, String boardId, String mediumId, String classId) {
        apiInterface.rfMyFavoriteVideo(authToken, boardId, mediumId, classId).enqueue(new Callback<RfMyFavoriteVideo>() {
            @Override
            public void onResponse(Call<RfMyFavoriteVideo> call, Response<RfMyFavoriteVideo> response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                RfMyFavoriteVideo data = response.body();
                int code = response.code();
                switch (code) {
                    case 200:
                        // The empty state is shown only when the body or its data list is missing
                        // or empty. The success check is nested inside, so a non-empty list with
                        // success false or null leaves the grid unchanged and does not show the
                        // empty state.
                        if (data != null && data.getData() != null && data.getData().size()>0) {
                            if (data != null && data.getSuccess() != null) {
                                if (data.getSuccess()) {
                                    // Appends without clearing; onActivityResult and onRetryClick
                                    // empty the list before calling this method.
                                    for (MyFavouriteVideo myFavouriteVideo : data.getData()) {
                                        myFavrouitVideos.add(myFavouriteVideo);
                                    }
                                    myFavrouitVideoAdapter.notifyDataSetChanged();
                                }
                            }
                        }else {
                            noDataFound.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 401:
                        // An unauthorised response logs the user out.
                        Utility.logout(getActivity());
                        break;
                    default:
                        break;
                }
            }

            // A failure shows the empty state.
            @Override
            public void onFailure(Call<RfMyFavoriteVideo> call, Throwable t) {
                noDataFound.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Reloads after returning from the details screen so the grid reflects any changes
            // made there.
            if (requestCode == VIDEO_RESOURCE_CODE) {
                myFavrouitVideos.clear();
                myFavrouitVideoAdapter.notifyDataSetChanged();
                myFavoriteVideo(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_favrouit_video, container, false);
        initilized(view);
        // The shared static controller is created lazily when absent, here from the activity
        // context, before insertDataActivity is called.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getActivity());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onRetryClick() {
        // Empties the grid and repeats the request; clearing first keeps the appending callback
        // from duplicating videos.
        myFavrouitVideos.clear();
        myFavrouitVideoAdapter.notifyDataSetChanged();
        myFavoriteVideo(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId());
    }
}
