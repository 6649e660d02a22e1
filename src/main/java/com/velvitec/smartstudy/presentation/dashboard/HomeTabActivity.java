/*
 * Builds a bottom tab bar where each tab owns one fragment, keeping titles and fragments in two
 * parallel lists indexed by tab position. Setup adds any missing fragments under the tags "tab0"
 * to "tab4", hides them all, and commits synchronously. The tab listener is attached only after
 * that, so selecting tab 0 runs showTab. From then on every selection shows one fragment and hides
 * the others in a single transaction.
 */
package com.velvitec.smartstudy.presentation.dashboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.FeedFragment;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.PracticeFragment;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.ProfileFragment;
import com.velvitec.smartstudy.presentation.dashboard.search.SearchFragment;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.StudyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The dashboard after sign-in: a bottom tab bar whose tabs each show one fragment (Study,
 * Practice, Search, Feed, Profile). Every fragment is added once and then shown or hidden, so a
 * tab keeps its state while another one is in front.
 */
public class HomeTabActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {

    private TabLayout tabLayout;
    /**
     * Index i of tabTitles and tabFragments describes the same tab; addTab is the only place that
     * appends to either list.
     */
    private final List<String> tabTitles = new ArrayList<>();
    private final List<Fragment> tabFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_tab);
        // Creates the shared controller on SplashActivity if that screen has not already done so,
        // then records this screen with it.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        tabLayout = findViewById(R.id.tabLayout);
        addTabs();
        setUpTabs();
    }

    /**
     * The tabs in the order they show, one line each.
     */
    private void addTabs() {
        addTab(R.string.tab_study, new StudyFragment());
        addTab(R.string.tab_practice, new PracticeFragment());
        addTab(R.string.tab_search, new SearchFragment());
        addTab(R.string.tab_feed, new FeedFragment());
        addTab(R.string.tab_profile, new ProfileFragment());
    }

    private void addTab(int title, Fragment fragment) {
        tabTitles.add(getResources().getString(title));
        tabFragments.add(fragment);
    }

    private void setUpTabs() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Tags are derived from position, so the order in addTabs must stay fixed for restored
        // fragments to match their tabs.
        for (int i = 0; i < tabFragments.size(); i++) {
            // After a re-creation the fragment manager has the fragments back already.
            Fragment restored = fragmentManager.findFragmentByTag(tabTag(i));
            if (restored != null) {
                // The restored fragment replaces the fresh one created in addTabs, so showTab and
                // hide act on the instance that is actually attached.
                tabFragments.set(i, restored);
            } else {
                transaction.add(R.id.frame_container, tabFragments.get(i), tabTag(i));
            }
            // Every fragment starts hidden, including restored ones, so only the selected tab
            // becomes visible.
            transaction.hide(tabFragments.get(i));
            // The false flag stops the TabLayout from selecting the first tab on its own while the
            // listener is not yet attached.
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)), false);
        }
        // commitNow makes the adds and hides happen right away, so the fragments are attached
        // before the first selection commits its own transaction.
        transaction.commitNow();
        // Registered after all tabs exist, so the select() below reaches onTabSelected.
        tabLayout.addOnTabSelectedListener(this);
        if (tabLayout.getTabCount() > 0) {
            // Selecting calls onTabSelected, which shows the first tab.
            tabLayout.getTabAt(0).select();
        }
    }

    /**
     * For example, position 2 gives "tab2". This tag is how setUpTabs finds the Search fragment
     * again after re-creation.
     */
    private static String tabTag(int position) {
        return "tab" + position;
    }

    /**
     * One transaction shows the chosen fragment and hides all the others, so two tabs are never
     * visible together.
     */
    private void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabFragments.size(); i++) {
            if (i == position) {
                transaction.show(tabFragments.get(i));
            } else {
                transaction.hide(tabFragments.get(i));
            }
        }
        transaction.commit();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
