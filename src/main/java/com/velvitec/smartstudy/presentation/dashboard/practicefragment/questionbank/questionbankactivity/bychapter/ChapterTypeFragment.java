/*
 * Fills the chapter tab: the request sends the session header with the board, medium and class ids
 * from Preference and the subject id. Each chapter of the reply becomes a TypeModel of id, name
 * and count, where a null count becomes 0. A tap passes the chapter id and an empty type id to
 * showQuestions.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.bychapter;

import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.BankTypeListFragment;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.QuestionBankActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.model.TypeModel;
import com.velvitec.smartstudy.repository.pojo.rfchaptertype.LstQuestionBankChapter;
import com.velvitec.smartstudy.repository.pojo.rfchaptertype.RfChapterType;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Preference;

import retrofit2.Call;

import java.util.List;

/**
 * Question-bank "by chapter" tab: the chapters of the subject given as KEY_SUBJECT_ID; a tap shows
 * the chapter's questions on the question bank screen.
 */
public class ChapterTypeFragment extends BankTypeListFragment<RfChapterType> {
    /**
     * Same list object as the inherited items, so it sees every clear and refill made by the base
     * class.
     */
    public List<TypeModel> chapterList = items;

    @Override
    protected Call<RfChapterType> request(RfApi api, Preference preference, String subjectId) {
        // Board, medium and class come from Preference, not from the screen; only the subject id
        // varies per tab.
        return api.getChapterList(preference.getHeader(), preference.getBoardId(), preference.getMediumId(),
                preference.getClassId(), subjectId);
    }

    @Override
    protected void addItems(RfChapterType body, List<TypeModel> items) {
        // A reply without a chapter list adds nothing, so the tab shows its "no data" text.
        if (body.getLstQuestionBankChapter() != null) {
            for (LstQuestionBankChapter chapter : body.getLstQuestionBankChapter()) {
                items.add(new TypeModel(chapter.getChapterID(), chapter.getChapterName(),
                        chapter.getQuestionCount() != null ? chapter.getQuestionCount() : 0));
            }
        }
    }

    @Override
    protected void showQuestions(QuestionBankActivity activity, TypeModel item) {
        // The empty type id limits the question request to this chapter, and the chapter name
        // becomes the header.
        activity.showQuestions(item.getId(), "", item.getName());
    }
}
