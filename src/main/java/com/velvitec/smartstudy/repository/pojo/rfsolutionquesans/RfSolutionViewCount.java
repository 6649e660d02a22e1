package com.velvitec.smartstudy.repository.pojo.rfsolutionquesans;

import exam.accountkit.internal.rj4;
import exam.accountkit.internal.tj4;

/**
 * Response body whose only read value is the success flag.
 */
public class RfSolutionViewCount {

    /**
     * Primitive, so a missing key reads as false.
     */
    @tj4("success")
    @rj4
    public boolean success;

    public boolean getSuccess() {
        return success;
    }
}
