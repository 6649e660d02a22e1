package com.velvitec.smartstudy.presentation.dashboard.search.adapter;

import android.app.Activity;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.search.model.OcrResult;

import java.util.ArrayList;

/**
 * The popular searches in the horizontal strip of the search tab: question, subject and how often
 * it was searched; a tap opens the question with its answer.
 */
public class PopularHorizontalSearchAdapter extends OcrSearchResultAdapter {

    public PopularHorizontalSearchAdapter(Activity mContext, ArrayList<OcrResult> popularSearchList) {
        // Only the row layout sets this apart from PopularSearchAdapter; the list and the binding
        // are handed unchanged to OcrSearchResultAdapter.
        super(mContext, popularSearchList, R.layout.row_popular_horizontal_search);
    }
}
