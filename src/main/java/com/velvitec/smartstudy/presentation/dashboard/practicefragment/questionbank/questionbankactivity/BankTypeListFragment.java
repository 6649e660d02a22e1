package com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.model.TypeModel;
import com.velvitec.smartstudy.repository.ApiClient;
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
 * A question-bank tab listing the chapters (ChapterTypeFragment) or the question types
 * (QuestionTypeFragment) of the subject given as KEY_SUBJECT_ID, loaded from the server with the
 * response type T; a tap shows the item's questions on the question bank screen.
 */
public abstract class BankTypeListFragment<T> extends Fragment {
    /**
     * The adapter holds this same list object. The callback clears and refills it rather than
     * replacing it, so the adapter keeps showing it.
     */
    protected final List<TypeModel> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank_type, container, false);
        final RecyclerView rvType = view.findViewById(R.id.rvType);
        final TextView txtNoData = view.findViewById(R.id.txtNoData);
        rvType.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Without arguments, the list is requested with an empty subject id.
        String subjectId = getArguments() != null ? getArguments().getString(Constant.KEY_SUBJECT_ID) : "";
        rvType.setAdapter(new QuestionBankActivity.TypeAdapter(getActivity(), items, new QuestionBankActivity.TypeAdapter.onTypeClick() {
            @Override
            public void onTypeClick(View v, int position) {
                // The host must be QuestionBankActivity. Under any other activity this cast throws
                // ClassCastException.
                showQuestions((QuestionBankActivity) getActivity(), items.get(position));
            }
        }));
        request(ApiClient.getClient().create(RfApi.class), Preference.getInstance(getActivity()), subjectId).enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // The reply can arrive after the fragment is detached, when getActivity would be
                // null.
                if (!isAdded()) {
                    return;
                }
                // On 401 the user is logged out and the list is left unchanged.
                if (response.code() == 401) {
                    Utility.logout(getActivity());
                    return;
                }
                // The field outlives a recreated view, so it is cleared first. Otherwise a second
                // load would double the rows.
                items.clear();
                if (response.body() != null) {
                    addItems(response.body(), items);
                }
                rvType.getAdapter().notifyDataSetChanged();
                txtNoData.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // On failure the old rows stay and no message is shown.
                call.cancel();
            }
        });
        return view;
    }

    /**
     * The server call for the subject's list.
     */
    protected abstract Call<T> request(RfApi api, Preference preference, String subjectId);

    /**
     * Adds the response's entries (if it has a list) to the items.
     */
    protected abstract void addItems(T body, List<TypeModel> items);

    /**
     * Shows the tapped item's questions on the question bank screen.
     */
    protected abstract void showQuestions(QuestionBankActivity activity, TypeModel item);
}
