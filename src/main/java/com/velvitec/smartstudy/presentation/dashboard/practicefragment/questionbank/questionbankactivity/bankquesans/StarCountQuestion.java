package com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.bankquesans;

import java.io.Serializable;

/**
 * Element type of LstQuestionBank.starCountQuestions. Serializable because LstQuestionBank is
 * passed whole between components.
 */
public class StarCountQuestion implements Serializable {
}
