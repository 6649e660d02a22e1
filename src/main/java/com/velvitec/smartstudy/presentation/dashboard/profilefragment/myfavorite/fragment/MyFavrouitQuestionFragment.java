/*
 * Loads the user's favourite questions, grouped by subject, from the REST API and shows one row
 * per subject in a RecyclerView. The request is sent with the board, medium and class ids and the
 * auth header kept in Preference. Each response rebuilds the shared myQuestions list and notifies
 * the adapter once. Tapping a row opens a details screen for that subject's questions with
 * startActivityForResult. Returning from that screen, or pressing retry, clears the list and
 * repeats the request so the rows reflect any changes. Most listener callbacks from the
 * implemented interfaces are empty here.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.MyFavoriteQuestionDetailsActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.adapter.MyFavoriteQuestionListAdapter;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.adapter.MyQuestionAdapter;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfcaution.RfCaution;
import com.velvitec.smartstudy.repository.pojo.rffavourite.RfFavourite;
import com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite.FavoriteQuestion;
import com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite.LstResult;
import com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite.RfMyFavoriteQuestion;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.UnivarsalMethods1;
import com.velvitec.smartstudy.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.Disposable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.fragment.app.Fragment;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;

public class MyFavrouitQuestionFragment extends Fragment implements MyFavoriteQuestionListAdapter.onSeeAnswerClick, UnivarsalMethods1.onResponse,
        Utility.onRetryButtonClick, MyQuestionAdapter.onRecylerViewClickListner {

    private RecyclerView recyclerView_question;
    public MyQuestionAdapter myQuestionAdapter;
    public UnivarsalMethods1 univarsalMethods1;
    public RelativeLayout noDataFound;
    public Disposable disposable;
    public RfApi apiInterface;
    public ProgressDialog progressDialog;
    private int positionIndex;
    /**
     * One LstResult per subject. This is the list handed to MyQuestionAdapter, and the response
     * callback clears and refills it.
     */
    public ArrayList<LstResult> myQuestions;
    public static boolean isReferce = true;
    /**
     * Rebuilt for each subject inside the response loop, so after a load it holds only the last
     * subject's questions.
     */
    public ArrayList<FavoriteQuestion> myQuestioAndAnswers;
    public Preference preference;


    public MyFavrouitQuestionFragment() {
        // Required empty public constructor
    }

    /**
     * Shows a non-cancelable progress dialog and fetches the favourites. Both callbacks dismiss it
     * first, so a failed request does not leave the screen blocked; a failure shows the empty state.
     */
    private void getMyFavoriteQuestionList(String authToken, String boardId, String mediumId, String classId, String sDCardFolderPath, Boolean useCacheDB) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.pleasewait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        apiInterface.getFavoriteQuestionList(authToken, boardId, mediumId, classId, sDCardFolderPath, useCacheDB).enqueue(new Callback<RfMyFavoriteQuestion>() {
            @Override
            public void onFailure(Call<RfMyFavoriteQuestion> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                noDataFound.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<RfMyFavoriteQuestion> call, Response<RfMyFavoriteQuestion> response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                RfMyFavoriteQuestion data = response.body();
                int code = response.code();
                // Only 200 and 401 are acted on. Any other code leaves the list as it was and does
                // not show the empty state.
                switch (code) {
                    case 200:
                        if (data != null && data.getSuccess() != null) {
                            if (data.getSuccess()) {
                                // Cleared before refilling so a repeated load does not append
                                // duplicate subjects.
                                myQuestions.clear();
                                if (data.getLstResult().size() > 0) {
                                    for (int i = 0; i < data.getLstResult().size(); i++) {
                                        LstResult lstResult = data.getLstResult().get(i);
                                        // The icon URL is made from the subject id twice. For
                                        // subject id 7 the path ends in
                                        // "Subject_Syllabus/7/Syllabus_icon_7" followed by
                                        // Constant.JPG, with Constant.UPLOAD placed before
                                        // "Subject_Syllabus/".
                                        lstResult.setImage("https://portal.learning.example" + Constant.UPLOAD +
                                                "Subject_Syllabus/" + data.getLstResult().get(i).getSubjectID() +
                                                "/Syllabus_icon_" + data.getLstResult().get(i).getSubjectID() + Constant.JPG);
                                        // A fresh list for each subject, so every LstResult keeps
                                        // its own questions rather than sharing one list.
                                        myQuestioAndAnswers = new ArrayList<>();
                                        for (int j = 0; j < data.getLstResult().get(i).getMyQuestioAndAnswers().size(); j++) {
                                            FavoriteQuestion favoriteQuestion = data.getLstResult().get(i).getMyQuestioAndAnswers().get(j);
                                            // The index is the question's position within its own
                                            // subject and restarts at 0 for each subject. For
                                            // example, the first question of the second subject
                                            // also gets index 0.
                                            favoriteQuestion.setIndex(j);
                                            myQuestioAndAnswers.add(favoriteQuestion);
                                        }
                                        lstResult.setMyQuestioAndAnswers(myQuestioAndAnswers);
                                        myQuestions.add(lstResult);
                                    }
                                    // The adapter is notified once, after every subject has been
                                    // added, rather than once per row.
                                    myQuestionAdapter.notifyDataSetChanged();
                                } else {
                                    noDataFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                noDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            noDataFound.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 401:
                        // An unauthorised response logs the user out instead of showing the empty
                        // state.
                        Utility.logout(getActivity());
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Sets up the API client and preferences first, then the adapter, and only then starts the
     * request. This order matters because the response callback writes into myQuestions and
     * myQuestionAdapter, so both must exist before the callback runs.
     */
    private void initilized(View view) {
        apiInterface = ApiClient.getClient().create(RfApi.class);
        preference = Preference.getInstance(getActivity());
        noDataFound = (RelativeLayout) view.findViewById(R.id.noDataFound);
        recyclerView_question = (RecyclerView) view.findViewById(R.id.recyclerView_question);
        recyclerView_question.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView_question.setHasFixedSize(true);
        setMyQuestionData();
        getMyFavoriteQuestionList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId(), "SDCardFolderPath",Boolean.FALSE);
    }

    private void setMyQuestionData() {
        myQuestions = new ArrayList<>();
        // The list passed here is the same one the response callback clears and refills before
        // calling notifyDataSetChanged.
        myQuestionAdapter = new MyQuestionAdapter(getActivity(), myQuestions);
        recyclerView_question.setAdapter(myQuestionAdapter);
        myQuestionAdapter.setOnRecylerViewClickListner(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only the code used when opening the details screen triggers a reload. The list is
            // emptied first so stale rows disappear while the new request runs.
            if (requestCode == MyQuestionAdapter.REQUEST_FOR_ACTIVITY_CODE) {
                myQuestions.clear();
                myQuestionAdapter.notifyDataSetChanged();
                getMyFavoriteQuestionList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId(), "SDCardFolderPath",Boolean.FALSE);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_favrouit_question, container, false);
        univarsalMethods1 = new UnivarsalMethods1(getActivity(), this);
        initilized(view);
        // The shared static controller is created lazily in case it was not set earlier, so
        // insertDataActivity always has an instance to call.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        return view;
    }

    @Override
    public void onItemClcikListener(View view, int position) {
        Intent intent = new Intent(getActivity(), MyFavoriteQuestionDetailsActivity.class);
        // Sends the tapped subject's own question list; the cast needs that stored list to be
        // Serializable to go into the Intent.
        intent.putExtra("favList", (Serializable) myQuestions.get(position).getMyQuestioAndAnswers());
        intent.putExtra("subject", myQuestions.get(position).getSubject());
        // The result comes back to onActivityResult, which reloads the favourites.
        startActivityForResult(intent, MyQuestionAdapter.REQUEST_FOR_ACTIVITY_CODE);
    }

    /**
     * This callback and the others through onItemShareClick are required by the implemented
     * interfaces and do nothing in this fragment.
     */
    @Override
    public void onSeeAnswerClick(View view, int position) {

    }

    @Override
    public void onNextCaution(RfCaution data) {

    }

    @Override
    public void onNextFavourite(RfFavourite data, int position) {

    }

    @Override
    public void onNextUnFavourite(RfFavourite data, int position) {

    }

    @Override
    public void onItemFavouriteClick(View view, int position, CheckBox isChecked) {

    }

    @Override
    public void onErrorFavourite(RfFavourite data, int position) {

    }

    @Override
    public void onErrorUnFavourite(RfFavourite data, int position) {

    }

    @Override
    public void onItemCaution(View view, int position, String caution, BottomSheetDialog customDialog) {

    }

    @Override
    public void onErrorCaution(View view, int position, String caution, BottomSheetDialog customDialog) {

    }

    @Override
    public void onItemShareClick(View view, int position, String s, BottomSheetDialog customDialog) {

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
        // Same reload sequence as after returning from the details screen: empty the rows, refresh
        // the adapter, request again.
        myQuestions.clear();
        myQuestionAdapter.notifyDataSetChanged();
        getMyFavoriteQuestionList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(), preference.getClassId(), "SDCardFolderPath",Boolean.FALSE);

    }
}
