/*
 * Supplies the tab pages of the friend-connect screen to a pager. Position 0 creates a new
 * Facebook friends fragment and position 1 a new school friends fragment. The page count comes
 * from the caller.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.adapter;

import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.fragment.FacbookFriendFragment;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.fragment.SchoolFriendFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SchoolAndFacbookFriendPagerAdapter extends FragmentPagerAdapter {
    public int mNumOfTabs;

    public SchoolAndFacbookFriendPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FacbookFriendFragment();
            case 1:
                return new SchoolFriendFragment();

        }
        // Any position other than 0 or 1 yields null, so the tab count passed in must not exceed
        // 2.
        return null;
    }
    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
