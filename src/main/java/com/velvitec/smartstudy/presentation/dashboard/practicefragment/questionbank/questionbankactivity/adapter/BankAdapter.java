/*
 * Supplies the two pages of a tabbed question-bank pager for a single subject. Position 0 builds a
 * ChapterTypeFragment and position 1 a QuestionTypeFragment, and each receives the subject id
 * through its arguments Bundle and reports an analytics event through AnalyticsUtil when it is
 * created.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.adapter;

import android.os.Bundle;

import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.bychapter.ChapterTypeFragment;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.bytype.QuestionTypeFragment;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.model.TypeModel;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class BankAdapter extends FragmentPagerAdapter {
    public int mNumOfTabs;
    public ArrayList<TypeModel> chapterList;
    public String subjectId;
    private ArrayList<TypeModel> quesList;

    /**
     * The tab count is stored as given and returned by getCount. getItem builds a page only for
     * positions 0 and 1 and returns null for any other position.
     */
    public BankAdapter(FragmentManager fm, int NumOfTabs, String subjectId, ArrayList<TypeModel> chapterList, ArrayList<TypeModel> mDataArray) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.subjectId = subjectId;
        this.chapterList = chapterList;
        this.quesList = mDataArray;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Bundle args = new Bundle();
        switch (position) {
            case 1:
                // Both pages read the subject from the Bundle under Constant.KEY_SUBJECT_ID, so
                // the two branches must use the same key.
                args.putString(Constant.KEY_SUBJECT_ID, subjectId);
                AnalyticsUtil.getInstance().trackEvent("Question Bank", "QB Subject List", null);
                fragment = new QuestionTypeFragment();
                fragment.setArguments(args);
                return fragment;

            case 0:
                args.putString(Constant.KEY_SUBJECT_ID, subjectId);
                AnalyticsUtil.getInstance().trackEvent("Question Bank", "QB Chapter List", null);
                fragment = new ChapterTypeFragment();
                fragment.setArguments(args);
                return fragment;
        }
        return null;
    }

}
