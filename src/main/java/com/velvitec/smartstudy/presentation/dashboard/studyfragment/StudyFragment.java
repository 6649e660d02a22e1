/*
 * Builds the study tab from two independent requests keyed by the header, board, medium and class
 * saved in Preference: one fills the five lists under the banner pager and the other fills the
 * pager. onCreateView wires the views before it starts the requests, so the callbacks find their
 * RecyclerViews and pager already set. Each list field holds exactly the list its adapter shows.
 * The click callbacks map an adapter position back into that field to open the next screen,
 * passing data as intent extras or through Preference. Without a connection nothing is requested,
 * and the internet dialog's retry runs the same load again.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.database.StudyDBController;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.adapter.AdvatiesmentAdapter;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.adapter.SolutionsAdapter;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.adapter.SyllabusAdapter;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.adapter.TextBookAdapter;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.adapter.TrendingAdapter;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.adapter.VideoAdapter;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.model.TrendingModel;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.SolutionActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.individualchapter.IndividualChapActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.subjectvideo.SubjectVideoActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.textbookseeall.request.RequestActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.VideoDetailActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.videoseeall.SeeAllVideoSubjectActivity;
import com.velvitec.smartstudy.presentation.player.YubtubeHelper;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfadvertiestment.Advetiesment;
import com.velvitec.smartstudy.repository.pojo.rfadvertiestment.RfAdvetiesment;
import com.velvitec.smartstudy.repository.pojo.rfstudy.RfStudy;
import com.velvitec.smartstudy.repository.pojo.rfstudy.SyllabusList;
import com.velvitec.smartstudy.repository.pojo.rfstudy.TextBook;
import com.velvitec.smartstudy.repository.pojo.rfstudy.TextBookSolution;
import com.velvitec.smartstudy.repository.pojo.rfstudy.TrendingVideo;
import com.velvitec.smartstudy.repository.pojo.rfstudy.VideoList;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The study tab of HomeTabActivity: banners, textbook solutions, video subjects, trending videos,
 * textbooks and syllabus of the user's board, medium and class (RfApi.rfGetAdvertisement for the
 * banners, RfApi.rfGetStudyData for the rest). The textbooks with solutions are also stored for
 * SolutionActivity.
 */
public class StudyFragment extends Fragment implements View.OnClickListener, Utility.onRetryButtonClick,
        SolutionsAdapter.onRecyclerSolutionClickListener, VideoAdapter.onRecyclerViewItemClickListener,
        TrendingAdapter.onRecyclerViewTrending, TextBookAdapter.onTextBookDownloadClick, SyllabusAdapter.onSyllabusItemClickListener {

    /**
     * Retrofit service built in onCreateView from ApiClient's client; both requests go through it.
     */
    public RfApi apiInterface;
    /**
     * Created anew for each study-data request. Both the response and the failure path dismiss it.
     */
    public ProgressDialog progressDialog;
    private Preference preference;
    private RecyclerView rvSolutions, rvVideos, rvTrending, rvTextBooks, rvSyllabus;
    private ViewPager viewPagerAdvertisement;
    /**
     * The lists below are replaced on each successful response and must stay the same objects
     * their adapters were given, because the click callbacks read them by adapter position.
     */
    public ArrayList<Advetiesment> advertisementList = new ArrayList<>();
    public List<TextBookSolution> solutionList = new ArrayList<>();
    public List<VideoList> videoList = new ArrayList<>();
    public List<TrendingVideo> trendingVideoList = new ArrayList<>();
    public List<TextBook> textBookList = new ArrayList<>();
    public List<SyllabusList> syllabusList = new ArrayList<>();
    /**
     * Screen name sent with the screen view and as the category of every click event.
     */
    private String screenEvent = "Study Screen";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study, container, false);
        preference = Preference.getInstance(getActivity());
        // Created before loadStudyData, which needs it to send both requests.
        apiInterface = ApiClient.getClient().create(RfApi.class);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        inItUi(view);
        // Runs after inItUi so the response callbacks have views to fill.
        loadStudyData();
        return view;
    }

    /**
     * The rows fill the width, so the lists run down the page; the video subjects two a row, as on
     * their see-all screen.
     */
    private RecyclerView setUpRecyclerView(View view, int id, RecyclerView.LayoutManager layoutManager) {
        RecyclerView recyclerView = view.findViewById(id);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        return recyclerView;
    }

    private void inItUi(View view) {
        viewPagerAdvertisement = view.findViewById(R.id.viewPagerAdvertisement);
        // Hidden until getAdvertisement receives at least one banner; no other path shows it.
        viewPagerAdvertisement.setVisibility(View.GONE);
        rvSolutions = setUpRecyclerView(view, R.id.rvSolutions, new LinearLayoutManager(getActivity()));
        rvVideos = setUpRecyclerView(view, R.id.rvVideos, new GridLayoutManager(getActivity(), 2));
        rvTrending = setUpRecyclerView(view, R.id.rvTrending, new LinearLayoutManager(getActivity()));
        rvTextBooks = setUpRecyclerView(view, R.id.rvTextBooks, new LinearLayoutManager(getActivity()));
        rvSyllabus = setUpRecyclerView(view, R.id.rvSyllabus, new LinearLayoutManager(getActivity()));
        TextView tvSolutions = view.findViewById(R.id.tvSolutions);
        TextView tvVideos = view.findViewById(R.id.tvVideos);
        TextView tvRequestBook = view.findViewById(R.id.tvRequestBook);
        // The three header links share onClick, which switches on the view id.
        tvSolutions.setOnClickListener(this);
        tvVideos.setOnClickListener(this);
        tvRequestBook.setOnClickListener(this);
    }

    private void loadStudyData() {
        // Both requests start only when connected. They run independently, so their callbacks can
        // arrive in either order.
        if (Utility.checkInternetConnection(getActivity())) {
            getStudyData(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId());
            getAdvertisement(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId());
        } else {
            // Without a connection the internet dialog is shown and this fragment is registered,
            // so its retry button calls onRetryClick, which comes back through this same check.
            Utility.dailogInetrnet(getActivity());
            Utility.setOnRetryClick(this);
        }
    }

    private void getStudyData(String header, String boardId, String mediumId, String classId) {
        // A non-cancelable dialog blocks the screen until this request answers; the banner request
        // shows none.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.pleasewait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        apiInterface.rfGetStudyData(header, boardId, mediumId, classId).enqueue(new Callback<RfStudy>() {
            @Override
            public void onResponse(Call<RfStudy> call, Response<RfStudy> response) {
                RfStudy rfStudy = response.body();
                // Dismissed before the isAdded check so that a detached fragment does not leave
                // the dialog on screen.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Once the fragment has left its activity, getResources and getView cannot be
                // relied on, so the response is dropped.
                if (!isAdded()) {
                    return;
                }
                // HTTP 200 with the success flag fills the lists. A 200 without the flag and a 500
                // both show the generic error, 401 logs out, and any other code is ignored
                // silently.
                switch (response.code()) {
                    case 200:
                        if (rfStudy != null && rfStudy.isSuccess()) {
                            setStudyData(rfStudy);
                        } else {
                            Utility.showErrorSnackBar(getView(), getResources().getString(R.string.something_wrong));
                        }
                        break;

                    case 401:
                        // A rejected header ends the session through Utility.logout with the
                        // application context.
                        Utility.logout(getActivity().getApplicationContext());
                        break;

                    case 500:
                        Utility.showErrorSnackBar(getView(), getResources().getString(R.string.something_wrong));
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfStudy> call, Throwable t) {
                // On a network failure the dialog goes away with no message, and the lists keep
                // what they showed before.
                call.cancel();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * The banners of the top pager; the pager stays hidden while there are none.
     */
    private void getAdvertisement(String header, String boardId, String mediumId, String classId) {
        apiInterface.rfGetAdvertisement(header, boardId, mediumId, classId).enqueue(new Callback<RfAdvetiesment>() {
            @Override
            public void onResponse(Call<RfAdvetiesment> call, Response<RfAdvetiesment> response) {
                RfAdvetiesment rfAdvetiesment = response.body();
                if (!isAdded()) {
                    return;
                }
                switch (response.code()) {
                    case 200:
                        // Only a successful response with a non-empty banner list fills the pager.
                        // Anything else, including 401, 500 or a network failure, leaves it hidden
                        // with no message.
                        if (rfAdvetiesment != null && rfAdvetiesment.getSuccess() && rfAdvetiesment.getData() != null
                                && rfAdvetiesment.getData().size() > 0) {
                            advertisementList = new ArrayList<>(rfAdvetiesment.getData());
                            viewPagerAdvertisement.setAdapter(new AdvatiesmentAdapter(getActivity(), advertisementList));
                            viewPagerAdvertisement.setVisibility(View.VISIBLE);
                        }
                        break;

                    case 401:
                        Utility.logout(getActivity().getApplicationContext());
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfAdvetiesment> call, Throwable t) {
                call.cancel();
            }
        });
    }

    private void setStudyData(RfStudy rfStudy) {
        // Each adapter below receives the same list object that is stored in its field, so the
        // positions the click callbacks get line up with what is shown.
        solutionList = rfStudy.getTextBookSolution();
        StudyDBController.getInstance(getActivity()).insertTextBookSolutionList(solutionList);
        SolutionsAdapter solutionsAdapter = new SolutionsAdapter(getActivity(), solutionList);
        solutionsAdapter.setOnItemClickListener(this);
        rvSolutions.setAdapter(solutionsAdapter);

        videoList = rfStudy.getVideoList();
        VideoAdapter videoAdapter = new VideoAdapter(getActivity(), videoList);
        videoAdapter.setOnItemClickListener(this);
        rvVideos.setAdapter(videoAdapter);

        trendingVideoList = rfStudy.getTrendingVideos();
        List<TrendingModel> trendingModels = new ArrayList<>();
        for (TrendingVideo trendingVideo : trendingVideoList) {
            // A missing view count counts as zero. The card shows thousands by integer division:
            // 12,345 views become "12" and 999 become "0", and the adapter adds the unit.
            int views = trendingVideo.getViewCount() == null ? 0 : trendingVideo.getViewCount();
            // The thumbnail URL is derived from the video URL by YubtubeHelper. The models are
            // built in the order of trendingVideoList, so a card's position also indexes that list
            // in onItemClickListener.
            trendingModels.add(new TrendingModel(YubtubeHelper.getYoutubeThumbnailUrlFromVideoUrl(trendingVideo.getVideoURLPath()),
                    trendingVideo.getVideoTitle(), String.valueOf(views / 1000)));
        }
        TrendingAdapter trendingAdapter = new TrendingAdapter(getActivity(), trendingModels);
        trendingAdapter.setOnItemClickListener(this);
        rvTrending.setAdapter(trendingAdapter);

        textBookList = rfStudy.getTextBook();
        TextBookAdapter textBookAdapter = new TextBookAdapter(getActivity(), textBookList);
        textBookAdapter.setOnTextBookClick(this);
        rvTextBooks.setAdapter(textBookAdapter);

        syllabusList = rfStudy.getSyllabusList();
        SyllabusAdapter syllabusAdapter = new SyllabusAdapter(getActivity(), syllabusList);
        syllabusAdapter.setOnSyllabusItemClick(this);
        rvSyllabus.setAdapter(syllabusAdapter);
    }

    @Override
    public void onClick(View view) {
        // Any id other than these three falls through with no action.
        switch (view.getId()) {
            case R.id.tvSolutions:
                startActivity(new Intent(getActivity(), SolutionActivity.class));
                break;
            case R.id.tvVideos: {
                Intent intent = new Intent(getActivity(), SeeAllVideoSubjectActivity.class);
                // Copied into an ArrayList so the extra goes through the Serializable overload of
                // putExtra, which a List-typed field does not match.
                intent.putExtra("videolist", new ArrayList<>(videoList));
                intent.putExtra("title", getString(R.string.txt_videos));
                startActivity(intent);
                break;
            }
            case R.id.tvRequestBook:
                startActivity(new Intent(getActivity(), RequestActivity.class));
                break;
        }
    }

    @Override
    public void onRetryClick() {
        // Checks the connection again and, if it is back, sends both requests again, with a new
        // progress dialog.
        loadStudyData();
    }

    /**
     * Same hand-over as SolutionActivity: the textbook goes through the preferences, its name as
     * the sub title.
     */
    @Override
    public void onItemSolutionClickListener(View view, int position) {
        // The position indexes solutionList, the same list the solutions adapter shows.
        TextBookSolution textBookSolution = solutionList.get(position);
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "TB Solution Click", textBookSolution.getTextBookName());
        // The textbook is saved and committed before IndividualChapActivity starts, because that
        // screen reads the textbook id from the preferences and not from the intent.
        preference.setTextBookId(textBookSolution.getTextBookId());
        preference.setTextBookName(textBookSolution.getTextBookName());
        preference.save(getActivity());
        Intent intent = new Intent(getActivity(), IndividualChapActivity.class);
        intent.putExtra(com.velvitec.smartstudy.utility.Constant.KEY_SUB_TITLE, textBookSolution.getTextBookName());
        startActivity(intent);
    }

    /**
     * Same extras as SeeAllVideoSubjectActivity sends for a subject.
     */
    @Override
    public void onItemVideoClickListener(View view, int position) {
        Intent intent = new Intent(getActivity(), SubjectVideoActivity.class);
        // The subject name fills both the chapter name and the title extras.
        intent.putExtra("chapter_name", videoList.get(position).getSubjectName());
        intent.putExtra("subjectID", videoList.get(position).getSubjectId());
        intent.putExtra("title", videoList.get(position).getSubjectName());
        startActivity(intent);
    }

    /**
     * A trending video has no chapter or subject, so the detail screen's series list covers all
     * videos; the counts are the video's own view count.
     */
    @Override
    public void onItemClickListener(View view, int position) {
        TrendingVideo trendingVideo = trendingVideoList.get(position);
        // The full count as text, not the thousands shown on the card: 12,345 views go as "12345"
        // in both view-count extras.
        String views = "" + (trendingVideo.getViewCount() == null ? 0 : trendingVideo.getViewCount());
        Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
        intent.putExtra("chapterID", "");
        intent.putExtra("subjectID", "");
        intent.putExtra("title", trendingVideo.getVideoTitle());
        intent.putExtra("desc", trendingVideo.getDescription());
        intent.putExtra("videoUrl", trendingVideo.getVideoURLPath());
        intent.putExtra("viewcount", views);
        // Like, dislike and favourite values are fixed at "0" for every trending video.
        intent.putExtra("likecount", "0");
        intent.putExtra("dislikecount", "0");
        intent.putExtra("videoID", trendingVideo.getVideoURLID());
        intent.putExtra("likestatus", "0");
        intent.putExtra("dislikestatus", "0");
        intent.putExtra("favstatusNew", "0");
        intent.putExtra("subjectVideoStatus", "1");
        intent.putExtra("viewcountYubtube", views);
        intent.putExtra("likecountYubtube", "0");
        intent.putExtra("dislikecountYubtube", "0");
        // The first-open flag and both positions are the same fixed values for every trending
        // video.
        intent.putExtra("first", "1");
        intent.putExtra("positionChild", 0);
        intent.putExtra("positionMain", 0);
        startActivity(intent);
    }

    /**
     * The textbook's PDF opens in the viewer the device offers.
     */
    @Override
    public void onTextBookClick(View view, int position) {
        String pdfLink = textBookList.get(position).getPdfLink();
        // A null or empty link does nothing, so no viewer is started with an empty URI.
        if (pdfLink != null && pdfLink.length() > 0) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pdfLink)));
        }
    }

    @Override
    public void onDeleteClick(View view, int position, String type) {
    }

    @Override
    public void onItemSyllabusClickListener(View view, int position) {
        SyllabusList syllabus = syllabusList.get(position);
        // Title is the subject name and body the syllabus text. Ok has no listener, so it only
        // closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle(syllabus.getSubName())
                .setMessage(syllabus.getSyllabus())
                .setPositiveButton("Ok", null)
                .show();
    }
}
