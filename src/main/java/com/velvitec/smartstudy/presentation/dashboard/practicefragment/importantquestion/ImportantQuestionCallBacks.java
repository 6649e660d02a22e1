package com.velvitec.smartstudy.presentation.dashboard.practicefragment.importantquestion;

import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.ImportantQuestionResponse;

/**
 * Results of ImpQuestionImpl's important-question requests and the row clicks of
 * ImportantQuestionAdapter, delivered to the screen that shows them.
 */
public interface ImportantQuestionCallBacks {
    /**
     * Called only when the response succeeded and holds an important-question payload.
     */
    void onSuccess(ImportantQuestionResponse importantQuestionResponse);

    void onFail();

    void onSubjectSuccess();

    /**
     * Receives the position of the tapped row.
     */
    void onItemClick(int position);
}
