package com.velvitec.smartstudy.repository.pojo.rfpaperyear;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

import java.util.List;

/**
 * Response holding the year list; success is a Boolean, so it can be null as well as false.
 */
public class RfPaperYear {

    @rj4
    @tj4("success")
    public Boolean success;
    @rj4
    @tj4("ListPaperSetBySubject")
    public List<ListPaperSetBySubject> listPaperSetBySubject = null;

    public List<ListPaperSetBySubject> getListPaperSetBySubject() {
        return listPaperSetBySubject;
    }

    public Boolean getSuccess() {
        return success;
    }

}
