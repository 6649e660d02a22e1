/*
 * Supplies the two pages of a tab pager: position 0 builds a new favourite-questions fragment and
 * position 1 a new favourite-videos fragment. The page count is the value given to the
 * constructor.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.adapter;

import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.fragment.MyFavrouitQuestionFragment;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.fragment.MyFavrouitVideoFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class VideoAndQuestionAdapter extends FragmentPagerAdapter {
    public int mNumOfTabs;

    public VideoAndQuestionAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new MyFavrouitQuestionFragment();
            case 1:
                return new MyFavrouitVideoFragment();
            default:
                // Positions other than 0 and 1 get no fragment, so a tab count above 2 leaves
                // pages without one.
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
