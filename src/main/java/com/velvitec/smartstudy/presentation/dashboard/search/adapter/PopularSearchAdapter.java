package com.velvitec.smartstudy.presentation.dashboard.search.adapter;

import android.app.Activity;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.search.model.OcrResult;

import java.util.ArrayList;

/**
 * The full list of popular searches: rank, question, subject and how often it was searched; a
 * tap opens the question with its answer.
 */
public class PopularSearchAdapter extends OcrSearchResultAdapter {

    public PopularSearchAdapter(Activity mContext, ArrayList<OcrResult> popularSearchList) {
        // Same list handling as the horizontal strip; row_popular_search is the only thing this
        // class adds.
        super(mContext, popularSearchList, R.layout.row_popular_search);
    }
}
