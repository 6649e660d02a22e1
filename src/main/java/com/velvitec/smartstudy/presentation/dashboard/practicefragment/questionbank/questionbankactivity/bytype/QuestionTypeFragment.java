package com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.bytype;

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
import com.velvitec.smartstudy.repository.pojo.rfquestiontype.LstQuestionBankType;
import com.velvitec.smartstudy.repository.pojo.rfquestiontype.RfQuestionType;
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
 * Question-bank "by type" tab: the question types of the subject given as KEY_SUBJECT_ID; a tap
 * shows the questions of that type on the question bank screen.
 */
public class QuestionTypeFragment extends Fragment {
    public List<TypeModel> typeList = new ArrayList<>();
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
        rvType.setAdapter(new QuestionBankActivity.TypeAdapter(getActivity(), typeList, new QuestionBankActivity.TypeAdapter.onTypeClick() {
            @Override
            public void onTypeClick(View v, int position) {
                ((QuestionBankActivity) getActivity()).showQuestions("", typeList.get(position).getId(), typeList.get(position).getName());
            }
        }));
        getTypes();
        return view;
    }

    private void getTypes() {
        Preference preference = Preference.getInstance(getActivity());
        ApiClient.getClient().create(RfApi.class).getQuestionType(preference.getHeader(), preference.getBoardId(), preference.getMediumId(),
                preference.getClassId(), subjectId).enqueue(new Callback<RfQuestionType>() {
            @Override
            public void onResponse(Call<RfQuestionType> call, Response<RfQuestionType> response) {
                if (!isAdded()) {
                    return;
                }
                if (response.code() == 401) {
                    Utility.logout(getActivity());
                    return;
                }
                typeList.clear();
                if (response.body() != null && response.body().getLstQuestionBankType() != null) {
                    for (LstQuestionBankType type : response.body().getLstQuestionBankType()) {
                        typeList.add(new TypeModel(type.getQuestionTypeID(), type.getQuestionTypeName(),
                                type.getTotalQuestion() != null ? type.getTotalQuestion() : 0));
                    }
                }
                rvType.getAdapter().notifyDataSetChanged();
                txtNoData.setVisibility(typeList.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<RfQuestionType> call, Throwable t) {
                call.cancel();
            }
        });
    }
}
