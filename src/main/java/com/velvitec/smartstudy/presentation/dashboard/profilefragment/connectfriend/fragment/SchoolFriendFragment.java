/*
 * School-friends tab: shows fixed sample entries through FacbookAndSchoolFriendAdapter, lets the
 * user start a city search, and offers a plain-text invite share. The list and the invite panel
 * are held in static fields that are reassigned on every onCreateView, so they refer to the most
 * recently created view. onClick dispatches on view id. The connect button hides the panels and
 * the list and opens the city chooser, while the invite button opens a system share chooser. Like
 * the Facebook tab, it ensures the shared controller exists and calls insertDataActivity whenever
 * its view is created.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.ChooseSearchByCityActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.adapter.FacbookAndSchoolFriendAdapter;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.model.SchoolFacbookFriend;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class SchoolFriendFragment extends Fragment implements  View.OnClickListener{
    /**
     * Static, so it holds the last created instance's list view and stays set after that view is
     * gone until initilized replaces it.
     */
    public static RecyclerView recycleView_school;
    private Button btn_connect_school_friend,btn_connectSchoolFrdInvite;
    private RelativeLayout rr_connect_school_friend;
    /**
     * Static like recycleView_school and reassigned at the same point in initilized.
     */
    public static RelativeLayout rr_connectSchoolFrdInvite;
    public ArrayList<SchoolFacbookFriend> schoolFacbookFriends;
    /**
     * All views must be looked up before setOnCLickListner runs, because that method dereferences
     * them.
     */
    private void initilized(View view) {
        rr_connectSchoolFrdInvite=view.findViewById(R.id.rr_connectSchoolFrdInvite);
        btn_connectSchoolFrdInvite=view.findViewById(R.id.btn_connectSchoolFrdInvite);
        btn_connect_school_friend=view.findViewById(R.id.btn_connect_school_friend);
        rr_connect_school_friend=view.findViewById(R.id.rr_connect_school_friend);
        recycleView_school=view.findViewById(R.id.recycleView_school);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycleView_school.setLayoutManager(layoutManager);
        setDataOnList();
        setOnCLickListner();
    }
    /**
     * Adds ten rows in this order: Alan, Maya, Ravi, Ravi, John, Ravi, Maya, Ravi, Ravi, John.
     * Repeated rows share the same entry object.
     */
    private void setDataOnList() {
        schoolFacbookFriends=new  ArrayList<>();
        SchoolFacbookFriend friendModel1=new SchoolFacbookFriend("","Alan Brooks","345 Friends");
        SchoolFacbookFriend friendModel2=new SchoolFacbookFriend("","Maya Collins","45 Friends");
        SchoolFacbookFriend friendModel3=new SchoolFacbookFriend("","Ravi Desai","145 Friends");
        SchoolFacbookFriend friendModel4=new SchoolFacbookFriend("","John Smith","145 Friends");

        schoolFacbookFriends.add(friendModel1);
        schoolFacbookFriends.add(friendModel2);
        schoolFacbookFriends.add(friendModel3);

        schoolFacbookFriends.add(friendModel3);
        schoolFacbookFriends.add(friendModel4);
        schoolFacbookFriends.add(friendModel3);


        schoolFacbookFriends.add(friendModel2);
        schoolFacbookFriends.add(friendModel3);
        schoolFacbookFriends.add(friendModel3);
        schoolFacbookFriends.add(friendModel4);


        FacbookAndSchoolFriendAdapter adapter=new FacbookAndSchoolFriendAdapter(getActivity(),schoolFacbookFriends);
        recycleView_school.setAdapter(adapter);
    }

    private void setOnCLickListner(){
        btn_connect_school_friend.setOnClickListener(this);
        rr_connectSchoolFrdInvite.setOnClickListener(this);
        btn_connectSchoolFrdInvite.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_connect_school_friend:
                rr_connect_school_friend.setVisibility(View.GONE);
                // The connect panel, the list and the invite panel are all hidden when the city
                // chooser opens. On return, the tab shows none of them until this fragment's view
                // is created again.
                recycleView_school.setVisibility(View.GONE);
                Intent intent = new Intent(getActivity(), ChooseSearchByCityActivity.class);
                startActivity(intent);
                rr_connectSchoolFrdInvite.setVisibility(View.GONE);
                break;
            case R.id.btn_connectSchoolFrdInvite:
                ShareBy();
                break;
        }
    }
    /**
     * Sends a fixed subject and body as plain text through a chooser, so the user picks a target
     * app each time instead of a default handler being used.
     */
    private void ShareBy() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareSubject = "Subject Here";
        String shareBody = "Here is the share content body";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "share text"));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school_friend, container, false);
        initilized(view);
        // Whichever friend tab creates its view first creates the shared controller; the other tab
        // then reuses it.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getActivity());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        return view;
    }
}
