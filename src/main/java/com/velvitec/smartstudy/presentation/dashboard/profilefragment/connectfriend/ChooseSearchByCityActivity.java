/*
 * Lists a fixed set of seven cities in a RecyclerView through SearchSchoolAndCityAdapter. It
 * stores itself in a static field so later screens in the connect-friend flow can close it.
 * onCreate looks up the views, fills the list and hooks up the back arrow. It then makes sure the
 * shared FireBaseDataController on SplashActivity exists before calling insertDataActivity. The
 * static counter i is shared with ChooseSearchBySchoolActivity, which sets it to 2.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.adapter.SearchSchoolAndCityAdapter;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.model.CityAndSchoolSearch;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class ChooseSearchByCityActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView txHeader;
    private ImageView im_back;
    private RecyclerView recycleView_city;
    /**
     * Assigned to this in initilized and never cleared in this class. ChooseSearchBySchoolActivity
     * and AddNewSchoolActivity call finish on it to remove this screen from the stack.
     */
    public static ChooseSearchByCityActivity chooseSearchByCityActivity;

    /**
     * setDataOnList builds a new list on every creation, so each entry's false flag is reset
     * whenever the screen is recreated.
     */
    public ArrayList<CityAndSchoolSearch> citySearches;

    /**
     * Starts at 1. ChooseSearchBySchoolActivity writes 2 whenever it initializes, and neither
     * class sets it back, so it stays 2 for the rest of the process once the school screen has
     * opened.
     */
    public static int i = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_by_city);

        initilized();
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();

    }

    private void initilized() {
        // Stored before the list is built so other screens can finish this one as soon as it
        // exists.
        chooseSearchByCityActivity = this;
        txHeader = (TextView) findViewById(R.id.tvTitleHeader);
        im_back = (ImageView) findViewById(R.id.im_back);
        recycleView_city = (RecyclerView) findViewById(R.id.recycleView_city);
        // A RecyclerView lays out nothing without a layout manager, so one is set before the
        // adapter. A vertical LinearLayoutManager gives a plain scrolling list.
        recycleView_city.setLayoutManager(new LinearLayoutManager(this));

        im_back.setVisibility(View.VISIBLE);
        txHeader.setText(getResources().getString(R.string.choose_a_city));

        setDataOnList();
        setOnClickLisner();
    }

    private void setDataOnList() {
        citySearches = new ArrayList<>();
        // Each entry gets a name, false, a running number from 0 to 6 that matches its index after
        // the adds below, and the tag "city". That tag distinguishes these entries from the
        // "school" entries on the next screen.
        CityAndSchoolSearch cityAndSchoolSearch = new CityAndSchoolSearch("Bhopal", false, 0, "city");
        CityAndSchoolSearch cityAndSchoolSearch1 = new CityAndSchoolSearch("Indore", false, 1, "city");
        CityAndSchoolSearch cityAndSchoolSearch2 = new CityAndSchoolSearch("Harda", false, 2, "city");
        CityAndSchoolSearch cityAndSchoolSearch3 = new CityAndSchoolSearch("Mumbai", false, 3, "city");
        CityAndSchoolSearch cityAndSchoolSearch4 = new CityAndSchoolSearch("Hyderabad", false, 4, "city");
        CityAndSchoolSearch cityAndSchoolSearch5 = new CityAndSchoolSearch("Delhi", false, 5, "city");
        CityAndSchoolSearch cityAndSchoolSearch6 = new CityAndSchoolSearch("Bangalore", false, 6, "city");

        citySearches.add(cityAndSchoolSearch);
        citySearches.add(cityAndSchoolSearch1);
        citySearches.add(cityAndSchoolSearch2);
        citySearches.add(cityAndSchoolSearch3);
        citySearches.add(cityAndSchoolSearch4);
        citySearches.add(cityAndSchoolSearch5);
        citySearches.add(cityAndSchoolSearch6);

        // There is no search or filter in this class, so the adapter receives all seven entries at
        // once.
        recycleView_city.setAdapter(new SearchSchoolAndCityAdapter(this, citySearches));
    }

    private void setOnClickLisner() {
        im_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is registered with this listener, so the switch handles a single id.
        switch (view.getId()) {
            case R.id.im_back: {
                finish();
                break;
            }
        }
    }

}
