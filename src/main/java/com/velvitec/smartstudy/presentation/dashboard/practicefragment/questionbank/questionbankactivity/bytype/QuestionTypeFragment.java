/*
 * Fills the question-type tab: the request sends the session header with the board, medium and
 * class ids from Preference and the subject id. Each type of the reply becomes a TypeModel of id,
 * name and total, where a null total becomes 0. A tap passes an empty chapter id and the type id
 * to showQuestions.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.bytype;

import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.BankTypeListFragment;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.QuestionBankActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.model.TypeModel;
import com.velvitec.smartstudy.repository.pojo.rfquestiontype.LstQuestionBankType;
import com.velvitec.smartstudy.repository.pojo.rfquestiontype.RfQuestionType;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Preference;

import retrofit2.Call;

import java.util.List;

/**
 * Question-bank "by type" tab: the question types of the subject given as KEY_SUBJECT_ID; a tap
 * shows the questions of that type on the question bank screen.
 */
public class QuestionTypeFragment extends BankTypeListFragment<RfQuestionType> {
    /**
     * Same list object as the inherited items, so it sees every clear and refill made by the base
     * class.
     */
    public List<TypeModel> typeList = items;

    @Override
    protected Call<RfQuestionType> request(RfApi api, Preference preference, String subjectId) {
        // Same parameters as the chapter request; only the endpoint differs.
        return api.getQuestionType(preference.getHeader(), preference.getBoardId(), preference.getMediumId(),
                preference.getClassId(), subjectId);
    }

    @Override
    protected void addItems(RfQuestionType body, List<TypeModel> items) {
        // A reply without a type list adds nothing, so the tab shows its "no data" text.
        if (body.getLstQuestionBankType() != null) {
            for (LstQuestionBankType type : body.getLstQuestionBankType()) {
                items.add(new TypeModel(type.getQuestionTypeID(), type.getQuestionTypeName(),
                        type.getTotalQuestion() != null ? type.getTotalQuestion() : 0));
            }
        }
    }

    @Override
    protected void showQuestions(QuestionBankActivity activity, TypeModel item) {
        // The empty chapter id limits the question request to this type, and the type name becomes
        // the header.
        activity.showQuestions("", item.getId(), item.getName());
    }
}
