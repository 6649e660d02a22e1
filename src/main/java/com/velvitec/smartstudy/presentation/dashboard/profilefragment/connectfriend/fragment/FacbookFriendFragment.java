/*
 * Facebook-friends tab: inflates its layout and fills a vertical list with fixed sample entries
 * through FacbookAndSchoolFriendAdapter. Pressing the connect button hides the connect panel and
 * shows the list. Each time its view is created, it makes sure the shared FireBaseDataController
 * in SplashActivity's static field exists, creating it if needed. It then calls insertDataActivity
 * on that controller.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.adapter.FacbookAndSchoolFriendAdapter;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.model.SchoolFacbookFriend;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class FacbookFriendFragment extends Fragment implements View.OnClickListener {
    private TextView btn_connect_facbook_friend;
    private RelativeLayout rr_connect_facebook_friend;
    private RecyclerView recycleView_facbbok;
    public ArrayList<SchoolFacbookFriend> schoolFacbookFriends;
    /**
     * Must run on the freshly inflated view. It looks up the views and gives the list a linear
     * layout manager before any adapter is set. Click handling is registered last, once the button
     * reference exists.
     */
    private void initilized(View view) {
        btn_connect_facbook_friend=view.findViewById(R.id.btn_connect_facbook_friend);
        rr_connect_facebook_friend=view.findViewById(R.id.rr_connect_facebook_friend);
        recycleView_facbbok=view.findViewById(R.id.recycleView_facbbok);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycleView_facbbok.setLayoutManager(layoutManager);
        setDataOnList();
        setOnClickListner();
    }
    /**
     * Builds a new list on each call from three entries, adding the third one four times. The list
     * therefore shows six rows: Alan, Maya, then Ravi four times.
     */
    private void setDataOnList() {
        schoolFacbookFriends=new  ArrayList<>();
        SchoolFacbookFriend friendModel1=new SchoolFacbookFriend("","Alan Brooks","345 Friends");
        SchoolFacbookFriend friendModel2=new SchoolFacbookFriend("","Maya Collins","45 Friends");
        SchoolFacbookFriend friendModel3=new SchoolFacbookFriend("","Ravi Desai","145 Friends");
        schoolFacbookFriends.add(friendModel1);
        schoolFacbookFriends.add(friendModel2);
        schoolFacbookFriends.add(friendModel3);
        schoolFacbookFriends.add(friendModel3);
        schoolFacbookFriends.add(friendModel3);
        schoolFacbookFriends.add(friendModel3);
        // The hosting activity is passed as context because the adapter uses it for Glide image
        // loading.
        FacbookAndSchoolFriendAdapter adapter=new FacbookAndSchoolFriendAdapter(getActivity(),schoolFacbookFriends);
        recycleView_facbbok.setAdapter(adapter);
    }
    private void setOnClickListner(){
        btn_connect_facbook_friend.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        // Only the connect button is registered with this listener. The switch from panel to list
        // goes one way, since nothing here shows the panel again.
        if(view.getId()==R.id.btn_connect_facbook_friend){
            rr_connect_facebook_friend.setVisibility(View.GONE);
            recycleView_facbbok.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facbook_friend, container, false);
        initilized(view);
        // The controller lives in a static field shared across screens. It is created here only
        // when still null, so the call below always has an instance.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getActivity());
        }
        // Runs every time onCreateView runs, not just the first time the tab appears.
        SplashActivity.fireBaseDataController.insertDataActivity();
        return view;
    }
}
