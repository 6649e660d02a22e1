package com.velvitec.smartstudy.repository.pojo.rfsearch;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

import java.util.List;

/**
 * The list defaults to null, so an absent or empty payload still leaves it null rather than an
 * empty list.
 */
public class RfSearch {

    @rj4
    @tj4("data")
    public List<LstOCRQuestion> lstOCRQuestion = null;
    /**
     * A primitive boolean reads false both when "success" is false and when it is missing.
     */
    @rj4
    @tj4("success")
    public boolean isSuccess;

    public List<LstOCRQuestion> getLstOCRQuestion() {
        return lstOCRQuestion;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
