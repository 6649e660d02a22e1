package com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.bychapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.QuestionBankActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.model.TypeModel;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfchaptertype.LstQuestionBankChapter;
import com.velvitec.smartstudy.repository.pojo.rfchaptertype.RfChapterType;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Question-bank "by chapter" tab: the chapters of the subject given as KEY_SUBJECT_ID; a tap shows
 * the chapter's questions on the question bank screen.
 */
public class ChapterTypeFragment extends Fragment {
    public List<TypeModel> chapterList = new ArrayList<>();
    private RecyclerView rvType;
    private TextView txtNoData;
    private String subjectId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank_type, container, false);
        rvType = view.findViewById(R.id.rvType);
        txtNoData = view.findViewById(R.id.txtNoData);
        rvType.setLayoutManager(new LinearLayoutManager(getActivity()));
        subjectId = getArguments() != null ? getArguments().getString(Constant.KEY_SUBJECT_ID) : "";
        rvType.setAdapter(new QuestionBankActivity.TypeAdapter(getActivity(), chapterList, new QuestionBankActivity.TypeAdapter.onTypeClick() {
            @Override
            public void onTypeClick(View v, int position) {
                ((QuestionBankActivity) getActivity()).showQuestions(chapterList.get(position).getId(), "", chapterList.get(position).getName());
            }
        }));
        getChapters();
        return view;
    }

    private void getChapters() {
        Preference preference = Preference.getInstance(getActivity());
        ApiClient.getClient().create(RfApi.class).getChapterList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(),
                preference.getClassId(), subjectId).enqueue(new Callback<RfChapterType>() {
            @Override
            public void onResponse(Call<RfChapterType> call, Response<RfChapterType> response) {
                if (!isAdded()) {
                    return;
                }
                if (response.code() == 401) {
                    Utility.logout(getActivity());
                    return;
                }
                chapterList.clear();
                if (response.body() != null && response.body().getLstQuestionBankChapter() != null) {
                    for (LstQuestionBankChapter chapter : response.body().getLstQuestionBankChapter()) {
                        chapterList.add(new TypeModel(chapter.getChapterID(), chapter.getChapterName(),
                                chapter.getQuestionCount() != null ? chapter.getQuestionCount() : 0));
                    }
                }
                rvType.getAdapter().notifyDataSetChanged();
                txtNoData.setVisibility(chapterList.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<RfChapterType> call, Throwable t) {
                call.cancel();
            }
        });
    }
}
