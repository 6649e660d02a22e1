/*
 * Fills the profile tab first from values cached in Preference. When the device is online, it then
 * replaces them with the server profile fetched by getUserProfile through Retrofit. A successful
 * fetch is kept in userProfile and reused to fill the edit screen's extras; a 401 reply signs the
 * user out. Each row opens its own screen, and logout sends the user and device ids through
 * Utility.logoutApi. When the edit screen returns keyCheck "2", the cached values are shown again
 * and the profile is fetched once more.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.model.LogOutModel;
import com.velvitec.smartstudy.myassignment.MyAssignmentActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.communitystats.CommunityStatsActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.ConnectFriendTabActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.editprofile.EditProfileActvitiy;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.MyFavouriteActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.OrderHistoryActivity;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfuserprofile.Model;
import com.velvitec.smartstudy.repository.pojo.rfuserprofile.RfUserProfile;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import de.hdodenhof.circleimageview.CircleImageView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile tab of the dashboard: the signed-in user (from Preference, then refreshed from the
 * server's profile) and the entries to edit profile, favourites, connect friends, community stats,
 * order history, assignments and logout.
 */
public class ProfileFragment extends Fragment implements View.OnClickListener {

    private TextView tx_username, tx_usernameProfile, tx_email, tx_board, tx_class, tx_question_count, tx_answer_count;
    private CircleImageView im_profile;
    private LinearLayout ll_edit_profile, ll_my_favourite, ll_connect_friend, ll_community_stats,
            ll_order_history, ll_my_assignment, ll_logout;
    public Preference preference;
    public RfApi apiInterface;
    /**
     * Stays null until a fetch succeeds; onClick falls back to Preference values while it is null.
     */
    public Model userProfile;
    /**
     * EditProfileActvitiy answers with result code 3; keyCheck "2" means the profile was saved.
     */
    public static int REQUEST_EDIT_PROFILE = 3;

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        initilized(view);
        // Creates the shared static controller on demand, so insertDataActivity never runs on
        // null.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getActivity());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        return view;
    }

    private void initilized(View view) {
        // The API client and Preference are set up before setPreferenceData or getUserProfile can
        // use them.
        apiInterface = ApiClient.getClient().create(RfApi.class);
        preference = Preference.getInstance(getActivity());
        tx_username = view.findViewById(R.id.tx_username);
        tx_usernameProfile = view.findViewById(R.id.tx_usernameProfile);
        tx_email = view.findViewById(R.id.tx_email);
        tx_board = view.findViewById(R.id.tx_board);
        tx_class = view.findViewById(R.id.tx_class);
        tx_question_count = view.findViewById(R.id.tx_question_count);
        tx_answer_count = view.findViewById(R.id.tx_answer_count);
        im_profile = view.findViewById(R.id.im_profile);
        ll_edit_profile = view.findViewById(R.id.ll_edit_profile);
        ll_my_favourite = view.findViewById(R.id.ll_my_favourite);
        ll_connect_friend = view.findViewById(R.id.ll_connect_friend);
        ll_community_stats = view.findViewById(R.id.ll_community_stats);
        ll_order_history = view.findViewById(R.id.ll_order_history);
        ll_my_assignment = view.findViewById(R.id.ll_my_assignment);
        ll_logout = view.findViewById(R.id.ll_logout);
        ll_edit_profile.setOnClickListener(this);
        ll_my_favourite.setOnClickListener(this);
        ll_connect_friend.setOnClickListener(this);
        ll_community_stats.setOnClickListener(this);
        ll_order_history.setOnClickListener(this);
        ll_my_assignment.setOnClickListener(this);
        ll_logout.setOnClickListener(this);
        // Cached values appear at once. The fetch runs only when connected; offline, the cached
        // values stay on screen.
        setPreferenceData();
        if (Utility.checkInternetConnection(getActivity())) {
            getUserProfile();
        }
    }

    private void setPreferenceData() {
        tx_username.setText(preference.getUserName());
        tx_usernameProfile.setText(Utility.getFirstCharcterName(preference.getUserName()));
        tx_board.setText(preference.getBoardName());
        tx_class.setText(preference.getClassName());
        // A locally stored image URI takes priority; without one, the server image may be loaded
        // after the fetch.
        if (preference.getUriProfileImage() != null) {
            im_profile.setImageURI(Uri.parse(preference.getUriProfileImage()));
        }
    }

    public void getUserProfile() {
        // The request carries the auth header from Preference; Retrofit calls back asynchronously
        // on the main thread.
        apiInterface.getUserProfile(preference.getHeader()).enqueue(new Callback<RfUserProfile>() {
            @Override
            public void onResponse(Call<RfUserProfile> call, Response<RfUserProfile> response) {
                // The fragment may be detached by the time the reply arrives; its views and
                // activity must not be touched then.
                if (!isAdded()) {
                    return;
                }
                RfUserProfile rfUserProfile = response.body();
                // Status codes other than 200 and 401 change nothing.
                switch (response.code()) {
                    case 200:
                        // getSuccess is checked for null before unboxing, so a missing flag counts
                        // as failure and does not throw.
                        if (rfUserProfile != null && rfUserProfile.getSuccess() != null && rfUserProfile.getSuccess()
                                && rfUserProfile.getModel() != null) {
                            userProfile = rfUserProfile.getModel();
                            tx_username.setText(userProfile.getName());
                            tx_usernameProfile.setText(Utility.getFirstCharcterName(userProfile.getName()));
                            tx_email.setText(userProfile.getEmailID());
                            tx_board.setText(userProfile.getBoardNameDisp());
                            tx_class.setText(userProfile.getClassNameDisp());
                            tx_question_count.setText(String.valueOf(userProfile.getQuestionsAskedCount()));
                            tx_answer_count.setText(String.valueOf(userProfile.getAnswerGivenCount()));
                            // The server image is loaded only when no local URI exists, so an
                            // image chosen on the device is not overwritten.
                            if (preference.getUriProfileImage() == null && userProfile.getProfileImageLink() != null
                                    && userProfile.getProfileImageLink().length() > 0) {
                                Glide.with(getActivity()).load(userProfile.getProfileImageLink()).into(im_profile);
                            }
                            // Only the name is written back to Preference; email, board, class and
                            // counts are shown but not cached here.
                            preference.setUserName(userProfile.getName());
                            preference.save(getActivity());
                        }
                        break;
                    case 401:
                        Utility.logout(getActivity());
                        break;
                }
            }

            // On failure the cached values from setPreferenceData stay on screen.
            @Override
            public void onFailure(Call<RfUserProfile> call, Throwable t) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_edit_profile:
                Intent intent = new Intent(getActivity(), EditProfileActvitiy.class);
                // Without a fetched profile, the edit screen gets only the cached name and image
                // and whoType "1"; no email or phone is sent.
                if (userProfile != null) {
                    intent.putExtra("name", userProfile.getName());
                    intent.putExtra("email", userProfile.getEmailID());
                    intent.putExtra("phone", userProfile.getMobile());
                    intent.putExtra("profileIamge", userProfile.getProfileImageLink());
                    intent.putExtra("whoType", String.valueOf(userProfile.getUserType()));
                } else {
                    intent.putExtra("name", preference.getUserName());
                    intent.putExtra("profileIamge", preference.getUserProfile());
                    intent.putExtra("whoType", "1");
                }
                intent.putExtra("flag", "1");
                // Starting from the fragment routes the result to this fragment's
                // onActivityResult.
                startActivityForResult(intent, REQUEST_EDIT_PROFILE);
                break;
            case R.id.ll_my_favourite:
                startActivity(new Intent(getActivity(), MyFavouriteActivity.class));
                break;
            case R.id.ll_connect_friend:
                startActivity(new Intent(getActivity(), ConnectFriendTabActivity.class));
                break;
            case R.id.ll_community_stats:
                startActivity(new Intent(getActivity(), CommunityStatsActivity.class));
                break;
            case R.id.ll_order_history:
                startActivity(new Intent(getActivity(), OrderHistoryActivity.class));
                break;
            case R.id.ll_my_assignment:
                startActivity(new Intent(getActivity(), MyAssignmentActivity.class));
                break;
            case R.id.ll_logout:
                Utility utility = new Utility(getActivity());
                // Logout goes through the API with the cached user id and device id.
                LogOutModel model = new LogOutModel(preference.getUserId(), preference.getDeviceID());
                utility.logoutApi(model, true);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // keyCheck "2" is sent after a save; the tab then reloads the profile from the server.
        if (requestCode == REQUEST_EDIT_PROFILE && data != null && "2".equals(data.getStringExtra("keyCheck"))) {
            setPreferenceData();
            getUserProfile();
        }
    }
}
