package com.velvitec.smartstudy.repository.pojo.rfsearch;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

/**
 * Both fields are Strings that stay null when absent. Callers must check before use.
 */
public class LstOCRQuestion {
    @rj4
    @tj4("Answer")
    public String answer;
    @rj4
    @tj4("QuestionText")
    public String questionText;

}
