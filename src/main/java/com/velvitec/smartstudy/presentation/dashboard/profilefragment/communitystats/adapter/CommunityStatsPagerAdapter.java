package com.velvitec.smartstudy.presentation.dashboard.profilefragment.communitystats.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.communitystats.QuestionAskFragment;

/**
 * Pager of the community-stats screen: questions asked, answers given and tips shared. The titles
 * come from here because the screen links its TabLayout with setupWithViewPager, which rebuilds the
 * tabs from getPageTitle. Only the questions-asked page exists in the program; the other two tabs
 * show an empty page.
 */
public class CommunityStatsPagerAdapter extends FragmentPagerAdapter {
    public int mNumOfTabs;
    public Context context;

    /**
     * NumOfTabs sets the page count. Only positions 0 to 2 have their own titles.
     */
    public CommunityStatsPagerAdapter(Context context, FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.context = context;
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for pages it has not yet created. Every position
        // other than 0 gets a blank Fragment.
        switch (position) {
            case 0:
                return new QuestionAskFragment();
            default:
                return new Fragment();
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getResources().getString(R.string.question_ask);
            case 1:
                return context.getResources().getString(R.string.answer_given_community);
            // Position 2 and any later position get the tips-shared title.
            default:
                return context.getResources().getString(R.string.tips_shared);
        }
    }
}
