/*
 * Lists seven fixed schools in a RecyclerView and offers two exits besides the back arrow. Tapping
 * the "not found" row opens AddNewSchoolActivity on top of this screen. The add button instead
 * closes both this screen and the city screen, and switches SchoolFriendFragment from its invite
 * panel to its school list. Like the city screen, it stores itself in a static field so other
 * screens can finish it. It also writes 2 into ChooseSearchByCityActivity.i and ensures the shared
 * FireBaseDataController exists before calling insertDataActivity.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.adapter.SearchSchoolAndCityAdapter;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.fragment.SchoolFriendFragment;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.model.CityAndSchoolSearch;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class ChooseSearchBySchoolActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView txHeader;
    private ImageView im_back;
    private RelativeLayout rr_no_found_school;
    private Button btn_add_user;
    /**
     * Uses the same view id as the city screen's list, but inside the school layout, and here it
     * holds schools.
     */
    private RecyclerView recycleView_city;

    /**
     * Holds school entries despite its name. setDataOnList rebuilds it on each creation.
     */
    public ArrayList<CityAndSchoolSearch> citySearches;

    /**
     * Points at the newest instance. AddNewSchoolActivity finishes this screen through it.
     */
    public static ChooseSearchBySchoolActivity chooseSearchBySchoolActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_by_school);

        initilized();
        // Reached when the static controller has not been set yet, so this screen creates it
        // instead of relying on an earlier one.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();

    }

    private void initilized() {
        // Stored first so AddNewSchoolActivity, which is launched from here, can later finish this
        // screen through the static field.
        chooseSearchBySchoolActivity = this;
        rr_no_found_school = findViewById(R.id.rr_no_found_school);
        btn_add_user = findViewById(R.id.btn_add_user);
        txHeader = (TextView) findViewById(R.id.tvTitleHeader);
        im_back = (ImageView) findViewById(R.id.im_back);
        recycleView_city = (RecyclerView) findViewById(R.id.recycleView_city);
        recycleView_city.setLayoutManager(new LinearLayoutManager(this));
        im_back.setVisibility(View.VISIBLE);
        txHeader.setText(getResources().getString(R.string.choose_a_school));

        // Overwrites the shared counter with 2 each time this screen is created. The counter
        // starts at 1, and neither class shown ever sets it back.
        ChooseSearchByCityActivity.i = 2;

        setDataOnList();
        setOnClickLisner();
    }

    private void setDataOnList() {
        citySearches = new ArrayList<>();
        // Same constructor shape as the city list, with numbers 0 to 6 and the tag "school" in
        // place of "city".
        CityAndSchoolSearch cityAndSchoolSearch = new CityAndSchoolSearch("Ahmedabad International School", false, 0, "school");
        CityAndSchoolSearch cityAndSchoolSearch1 = new CityAndSchoolSearch("Sant Kabir School", false, 1, "school");
        CityAndSchoolSearch cityAndSchoolSearch2 = new CityAndSchoolSearch("Mahatma Gandhi International School", false, 2, "school");
        CityAndSchoolSearch cityAndSchoolSearch3 = new CityAndSchoolSearch("Best High School", false, 3, "school");
        CityAndSchoolSearch cityAndSchoolSearch4 = new CityAndSchoolSearch("Maharaja Agrasen Vidyalaya", false, 4, "school");
        CityAndSchoolSearch cityAndSchoolSearch5 = new CityAndSchoolSearch("Amrit Jyoti Primary School", false, 5, "school");
        CityAndSchoolSearch cityAndSchoolSearch6 = new CityAndSchoolSearch("Cosmos Castle International School", false, 6, "school");

        citySearches.add(cityAndSchoolSearch);
        citySearches.add(cityAndSchoolSearch1);
        citySearches.add(cityAndSchoolSearch2);
        citySearches.add(cityAndSchoolSearch3);
        citySearches.add(cityAndSchoolSearch4);
        citySearches.add(cityAndSchoolSearch5);
        citySearches.add(cityAndSchoolSearch6);

        recycleView_city.setAdapter(new SearchSchoolAndCityAdapter(this, citySearches));
    }

    private void setOnClickLisner() {
        im_back.setOnClickListener(this);
        // The whole "no school found" row is registered, so a tap anywhere in it opens the
        // add-school screen.
        rr_no_found_school.setOnClickListener(this);
        btn_add_user.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_back: {
                finish();
                break;
            }
            case R.id.rr_no_found_school: {
                // This screen stays on the back stack beneath AddNewSchoolActivity, which finishes
                // it later.
                Intent intent = new Intent(ChooseSearchBySchoolActivity.this, AddNewSchoolActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.btn_add_user: {
                // The city screen sits beneath this one, so it is finished first. The fragment's
                // invite panel is then hidden and its school list shown. Finishing this screen
                // returns the user to the fragment in that state, the opposite of what
                // AddNewSchoolActivity sets.
                ChooseSearchByCityActivity.chooseSearchByCityActivity.finish();
                SchoolFriendFragment.rr_connectSchoolFrdInvite.setVisibility(View.GONE);
                SchoolFriendFragment.recycleView_school.setVisibility(View.VISIBLE);
                finish();
                break;
            }
        }

    }

}
