/*
 * Shows the comments of one feed post in a paged list and lets the user add, edit, delete and
 * report comments through the server API. The launch extras supply the feed id, the starting
 * comment count and the list position. The first page is fetched at start, and further pages are
 * fetched as the list is scrolled to its end. Adding and editing share one send button and one
 * multipart call, told apart by the editAndSendQuestion and editClickButton flags, which the edit
 * popup sets and a successful send clears. A successful send clears feedDetails and reloads from
 * page one, while a delete removes its row locally, and the running commentCount and position are
 * returned as result extras when the screen closes.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.feedcomment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.FeedFragment;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.ErrorResponse;
import com.velvitec.smartstudy.repository.pojo.rfcomment.RfComment;
import com.velvitec.smartstudy.repository.pojo.rfdeletcomment.RfDeleteComment;
import com.velvitec.smartstudy.repository.pojo.rfgetcomment.GetComment;
import com.velvitec.smartstudy.repository.pojo.rfgetcomment.RfGetComment;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.FeedDeleteAndEditPopup;
import com.velvitec.smartstudy.utility.FeedEditDeletePopup;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;
import com.google.gson.Gson;

import okhttp3.MultipartBody;
import androidx.appcompat.app.AppCompatActivity;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import androidx.core.content.ContextCompat;
import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.Disposable;
import com.fasterxml.jackson.databind.ObjectMapper;
import retrofit2.Response;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fasterxml.jackson.core.JsonProcessingException;
import okhttp3.MediaType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as its own click listener, retry handler, edit/delete popup callback and adapter row
 * listener, so every user action on this screen comes back into the methods below.
 */
public class CommentActivity extends AppCompatActivity implements View.OnClickListener,
        Utility.onRetryButtonClick, FeedEditDeletePopup, FeedCommentAdapter.onRecylerViewClickListner {

    /**
     * Popup opened on a row click; once onClickLisner registers this activity on it, its edit and
     * delete choices call onClickfeedEditData and onClickfeedDeleteData.
     */
    public FeedDeleteAndEditPopup feedDeleteAndEditPopup;
    public Context context;
    public RfApi apiInterface;
    /**
     * Feed id from the launch intent; it is sent with every page fetch and with every new or
     * edited comment.
     */
    public String stfeedID;
    /**
     * Position extra from the launch intent, kept as text and only handed back in the result
     * intent.
     */
    public String positionItem;
    /**
     * Adapter position of the row last clicked; the edit and delete callbacks read feedDetails at
     * this index.
     */
    public int positionitem;
    private EditText editCommit;
    private TextView tx_header;
    private ImageView im_back;
    private LinearLayout im_send;
    private ImageView im_camera;
    private RecyclerView recycleView_answer;
    private LinearLayout linear_answer;
    /**
     * False while an edit is pending, so a successful send does not raise commentCount; it is set
     * back to true after each successful send.
     */
    private boolean editClickButton = true;
    /**
     * Comment id sent with each add or edit request; the send handler overwrites it for new
     * comments, and onClickfeedEditData sets it to the chosen comment's id.
     */
    public String feedcommentID = "";
    /**
     * Scroll metrics read in the scroll listener, plus the 1-based number of the last requested
     * page.
     */
    public int visibleItemCount, totalItemCount, pastVisiblesItems, pageIndex;
    /**
     * Running comment total, starting from the launch extra, raised on each successful new comment
     * and lowered on each successful delete, then returned to the caller on close.
     */
    public int commentCount;
    /**
     * True while a page request is outstanding or before the first page arrives; while it is true
     * the scroll listener asks for no further page.
     */
    private boolean loading;
    /**
     * True from choosing Edit until a successful send; while it is true the send button keeps
     * feedcommentID instead of replacing it.
     */
    private boolean editAndSendQuestion;
    /**
     * Rows shown by the adapter; each fetched page is appended here, and the list is cleared
     * before page one is reloaded.
     */
    public List<GetComment> feedDetails;
    public List<GetComment> feedDetailsList;
    public FeedCommentAdapter feedCommentAdapter;
    public Disposable disposable;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Shared by addComment and reportFeed; onStop dismisses and nulls it, and every callback
     * checks for null before dismissing.
     */
    public ProgressDialog progressDialog;
    public Preference preference;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        initilized();

        // Creates the controller in SplashActivity's static field when it is still null, so the
        // call below never runs on a null reference.
        if (SplashActivity.fireBaseDataController == null)
            SplashActivity.fireBaseDataController = FireBaseDataController
                    .getInstance(getApplicationContext());

        SplashActivity.fireBaseDataController.insertDataActivity();
    }

    /**
     * Order matters here: preference and the adapter must exist before getDataIntent starts the
     * first fetch, and the popup must be built before onClickLisner registers on it.
     */
    private void initilized() {
        context = this;
        // Starts as true so that scrolling cannot request page two before page one has come back.
        loading = true;
        pageIndex = 1;
        this.apiInterface = ApiClient.getClient().create(RfApi.class);
        feedDeleteAndEditPopup = new FeedDeleteAndEditPopup(context, CommentActivity.this);

        feedDetails = new ArrayList<>();
        feedDetailsList = new ArrayList<>();

        preference = Preference.getInstance(this);

        editCommit = (EditText) findViewById(R.id.editCommit);
        im_send = (LinearLayout) findViewById(R.id.im_send);

        im_camera = (ImageView) findViewById(R.id.im_camera);

        tx_header = (TextView) findViewById(R.id.tvTitleHeader);
        im_back = (ImageView) findViewById(R.id.im_back);
        recycleView_answer = findViewById(R.id.recycleView_answer);

        im_back.setVisibility(View.VISIBLE);
        im_camera.setVisibility(View.GONE);
        tx_header.setText(getResources().getString(R.string.comment));

        setRecycleViewData();
        getDataIntent();
        onClickLisner();

        // Requests the next page once the last item is on screen during a downward scroll.
        // Example: 5 visible children starting at position 15 out of 20 items gives 5 + 15 >= 20,
        // so pageIndex goes to 2 and loading blocks repeat requests until the response arrives.
        recycleView_answer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls and layout passes with a dy of zero never trigger paging.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!loading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = true;
                            pageIndex++;
                            String pageText = " pageIndex " + pageIndex;

                            // When offline, pageIndex has already been advanced here; the retry
                            // path later resets it to one.
                            if (Utility.checkInternetConnection(CommentActivity.this))
                                getCommentList(preference.getHeader(), stfeedID, String.valueOf(pageIndex));
                            else
                                showAlertInternet();
                        }
                    }
                }
            }
        });


    }


    private void onClickLisner() {
        im_back.setOnClickListener(this);
        im_send.setOnClickListener(this);
        feedDeleteAndEditPopup.setFeedEditDeletePopupInterFace(this);
    }

    private void setRecycleViewData() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView_answer.setLayoutManager(linearLayoutManager);

        recycleView_answer.setHasFixedSize(true);
        recycleView_answer.setNestedScrollingEnabled(false);
        // The activity later changes feedDetails in place and then calls notifyDataSetChanged, so
        // the list passed here is the one that all later updates go through.
        feedCommentAdapter = new FeedCommentAdapter(this, feedDetails);
        recycleView_answer.setAdapter(feedCommentAdapter);
        feedCommentAdapter.setOnRecylerViewClickListner(this);

    }

    private void getDataIntent() {
        stfeedID = getIntent().getStringExtra("feedID");
        // Expects commentCount as a decimal string extra; Integer.valueOf throws
        // NumberFormatException if the extra is absent or not numeric.
        commentCount = Integer.valueOf(getIntent().getStringExtra("commentCount"));
        positionItem = getIntent().getStringExtra("position");

        if (Utility.checkInternetConnection(CommentActivity.this))
            getCommentList(preference.getHeader(), stfeedID, String.valueOf(pageIndex));
        else
            showAlertInternet();
    }

    /**
     * Hands back commentCount and the launch position as string extras, using
     * FeedFragment.REQUEST_CODE_COMMENT_SHARE_TIP as the result code.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("commentCount", String.valueOf(commentCount));
        intent.putExtra("positionItem", positionItem);
        setResult(FeedFragment.REQUEST_CODE_COMMENT_SHARE_TIP, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Returns the same result as onBackPressed, after first hiding the keyboard.
            case R.id.im_back:
                Utility.hideSoftKeyboard(this);
                Intent intent = new Intent();
                intent.putExtra("commentCount", String.valueOf(commentCount));
                intent.putExtra("positionItem", String.valueOf(positionItem));
                setResult(FeedFragment.REQUEST_CODE_COMMENT_SHARE_TIP, intent);
                finish();
                break;
            case R.id.im_send:
                // a new comment is sent with an empty id, an edited one with its own id
                if (!editAndSendQuestion)
                    feedcommentID = "00000000-0000-0000-0000-000000000000";
                // The image part is always sent with an empty value, because only text is posted
                // from this screen.
                MultipartBody.Part image = MultipartBody.Part.createFormData("feedImage", "");

                RequestBody text = RequestBody.create(MediaType.parse("text/plain"), "" + editCommit.getText().toString());
                RequestBody feedId = RequestBody.create(MediaType.parse("text/plain"), stfeedID);
                RequestBody feedcommentId = RequestBody.create(MediaType.parse("text/plain"), feedcommentID);

                // Only the length is checked, so whitespace-only text is still sent; an empty
                // field shows a toast and sends nothing.
                if (editCommit.getText().length() > 0) {
                    if (Utility.checkInternetConnection(CommentActivity.this))
                        addComment(preference.getHeader(), image, text, feedId, feedcommentId);
                    else
                        showAlertInternet();
                    // The keyboard is hidden whether the request was sent or the offline alert was
                    // shown.
                    Utility.hideSoftKeyboard(this);
                } else
                    Toast.makeText(this, "Enter text", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Registers this activity for the retry button, so a retry always runs onRetryClick's reload
     * of page one, whatever action was attempted while offline.
     */
    private void showAlertInternet() {
        Utility.dailogInetrnet(CommentActivity.this);
        Utility.setOnRetryClick(this);
    }


    /**
     * Fetches one page and appends it to feedDetails. loading is cleared only on HTTP 200, so
     * other non-401 statuses leave paging blocked. A 200 whose success flag is not true appends
     * nothing, and a 401 logs the user out.
     */
    private void getCommentList(String token, String feedID, String pageNo) {
        Call<RfGetComment> loginCall = apiInterface.getCommentLsit(token, feedID, pageNo);
        loginCall.enqueue(new Callback<RfGetComment>() {
            @Override
            public void onFailure(Call<RfGetComment> call, Throwable t) {
                // Keeps paging blocked after a network failure, so scrolling requests nothing
                // until a later successful load.
                loading = true;
            }

            @Override
            public void onResponse(Call<RfGetComment> call, Response<RfGetComment> response) {

                final RfGetComment getComment = response.body();
                int statusCode = response.code();

                switch (statusCode) {
                    case 200:
                        loading = false;
                        if (getComment != null &&
                                getComment.getSuccess() != null &&
                                getComment.getSuccess()) {
                            feedDetails.addAll(getComment.getList());
                            feedCommentAdapter.notifyDataSetChanged();

                        }
                        break;
                    case 401:
                        Utility.logout(CommentActivity.this);
                        break;
                }
            }
        });
    }

    /**
     * Posts a new or edited comment behind a progress dialog the user cannot cancel. On success it
     * clears the input, counts the comment only when no edit was pending, resets both edit flags,
     * and rebuilds the list from page one.
     */
    private void addComment(String header, MultipartBody.Part image, RequestBody text, RequestBody feedId, RequestBody feedcommentId) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();

        Call<RfComment> loginCall = apiInterface.addComment(header, image, text, feedId, feedcommentId);
        loginCall.enqueue(new Callback<RfComment>() {
            @Override
            public void onFailure(Call<RfComment> call, Throwable t) {
                if (progressDialog != null
                        && progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public void onResponse(Call<RfComment> call, Response<RfComment> response) {
                if (progressDialog != null
                        && progressDialog.isShowing())
                    progressDialog.dismiss();

                RfComment comment = response.body();
                int statusCode = response.code();

                // Statuses other than 200, 401 and 500 only dismiss the dialog, with no message.
                switch (statusCode) {
                    case 200:
                        if (comment != null &&
                                comment.getSuccess() != null &&
                                comment.getSuccess()) {

                            editCommit.setText("");
                            pageIndex = 1;
                            feedDetails.clear();
                            // Example: after an edit, editClickButton is false, so a count of 4
                            // stays 4; a new comment takes it from 4 to 5.
                            if (editClickButton)
                                commentCount = commentCount + 1;
                            editClickButton = true;
                            editAndSendQuestion = false;
                            getCommentList(preference.getHeader(), stfeedID, String.valueOf(pageIndex));
                        } else
                            Toast.makeText(CommentActivity.this, "" + comment.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                    case 401:
                        Utility.logout(CommentActivity.this);
                        break;
                    case 500:
                        Utility.showErrorSnackBar(findViewById(android.R.id.content),
                                getResources().getString(R.string.something_wrong));
                        break;
                }
            }
        });
    }

    /**
     * Deletes a comment on the server. On success it removes the row at posuton locally without
     * reloading, lowers commentCount and shows the server's message, so posuton must still point
     * at the same comment when the response arrives.
     */
    private void deleteFeedComment(String header, String feedCommentId, int posuton) {

        Call<RfDeleteComment> loginCall = apiInterface.deleteCommentList(header, feedCommentId);
        loginCall.enqueue(new Callback<RfDeleteComment>() {
            @Override
            public void onFailure(Call<RfDeleteComment> call, Throwable t) {
                if (progressDialog != null
                        && progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public void onResponse(Call<RfDeleteComment> call, Response<RfDeleteComment> response) {

                final RfDeleteComment comment = response.body();
                int statusCode = response.code();

                switch (statusCode) {
                    case 200:
                        if (comment != null &&
                                comment.getSuccess() != null &&
                                comment.getSuccess()) {
                            commentCount = commentCount - 1;
                            feedDetails.remove(posuton);
                            feedCommentAdapter.notifyDataSetChanged();
                            Utility.showSnackBar(findViewById(android.R.id.content),
                                    comment.getMessage());
                        }
                        break;
                    case 401:
                        Utility.logout(CommentActivity.this);
                        break;
                    case 500:
                        Utility.showErrorSnackBar(findViewById(android.R.id.content),
                                getResources().getString(R.string.something_wrong));
                        break;
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Disposes the subscription held in disposable, if any, each time the activity is paused.
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Opens the edit/delete popup for the tapped row and records its position, which the popup's
     * callbacks read later.
     */
    @Override
    public void onItemClcikListener(View view, int position) {
        feedDeleteAndEditPopup.dailogEditDeleteFeed();
        positionitem = position;
    }

    /**
     * Does nothing while the device is still offline. Otherwise it resets paging to page one,
     * empties and refreshes the list, and fetches again.
     */
    @Override
    public void onRetryClick() {
        if (Utility.checkInternetConnection(this)) {
            pageIndex = 1;
            feedDetails.clear();
            feedCommentAdapter.notifyDataSetChanged();
            getCommentList(preference.getHeader(), stfeedID, String.valueOf(pageIndex));
        }
    }

    /**
     * Deletes the comment at the position saved by onItemClcikListener, or shows the offline alert
     * instead.
     */
    @Override
    public void onClickfeedDeleteData(View view) {
        Utility.hideSoftKeyboard(this);
        if (Utility.checkInternetConnection(this))
            deleteFeedComment(preference.getHeader(), feedDetails.get(positionitem).getFeedCommentId(), positionitem);
        else
            showAlertInternet();
    }

    /**
     * Loads the chosen comment into the input and switches the send button to edit mode. Its id is
     * kept in feedcommentID, and with editClickButton false, a successful send leaves commentCount
     * unchanged.
     */
    @Override
    public void onClickfeedEditData(View view) {
        Utility.showInputMethod(context);
        editCommit.requestFocus();
        editCommit.setText(feedDetails.get(positionitem).getComment());
        feedcommentID = feedDetails.get(positionitem).getFeedCommentId();
        editAndSendQuestion = true;
        editClickButton = false;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Nulling the dialog here lets network callbacks that arrive after the screen stops skip
        // dismissing it, through their null checks.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Reports a single comment; its feedCommentId is what reportFeed sends as FeedId.
     */
    @Override
    public void onItemClcikListenerReport(GetComment comment, int position) {
        DialogReportFeed(comment.feedCommentId);
    }

    /**
     * Offers four report reasons in a bottom sheet; each button sends its report or opens a
     * further dialog, then closes the sheet.
     */
    private void DialogReportFeed(String mFeedId) {

        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.dialog_report_feed_post);

        TextView btn_spam = (TextView) dialog.findViewById(R.id.btn_spam);
        TextView btn_something_went_wrong = (TextView) dialog.findViewById(R.id.btn_something_went_wrong);
        TextView btn_block = (TextView) dialog.findViewById(R.id.btn_block);
        TextView btn_other = (TextView) dialog.findViewById(R.id.btn_other);

        btn_spam.setOnClickListener(view -> reportSpam(mFeedId, dialog, view));
        btn_something_went_wrong.setOnClickListener(view -> reportNotWorking(mFeedId, dialog, view));
        btn_block.setOnClickListener(view -> reportBlockUser(mFeedId, dialog, view));
        btn_other.setOnClickListener(view -> reportOther(mFeedId, dialog, view));

        dialog.show();

    }

    private void reportSpam(String mFeedId, BottomSheetDialog dialog, View view) {
        // Report type 1, with the localized spam text as the description.
        reportFeed(mFeedId, getString(R.string.spam_or_abuse), 1);
        dialog.dismiss();
    }


    private void reportNotWorking(String mFeedId, BottomSheetDialog dialog, View view) {
        reportFeed(mFeedId, "Something is not working", 2);
        dialog.dismiss();
    }

    private void reportBlockUser(String mFeedId, BottomSheetDialog dialog, View view) {
        // Uses report type 2 and is told apart from reportNotWorking only by its description.
        reportFeed(mFeedId, "Remove or block this user/comment", 2);
        dialog.dismiss();
    }

    private void reportOther(String mFeedId, BottomSheetDialog dialog, View view) {
        // The free-text reason is collected in a separate dialog, and the report is sent only from
        // that dialog's report button.
        openAlertDialogForReport(mFeedId);
        dialog.dismiss();
    }

    /**
     * Builds a dialog holding a multi-line text field inside a LinearLayout with margins. Its
     * report button sends the trimmed text as type 3, and cancel sends nothing.
     */
    private void openAlertDialogForReport(String mFeedId) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Report a Problem?");

        // Set an EditText view to get user input
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams paramsExample = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are given in pixels: 50 on the left and right, 10 on the top and bottom.
        paramsExample.setMargins(50, 10, 50, 10);
        final EditText input = new EditText(this);
        input.setHint("Please specify your reason to report");
        input.setGravity(Gravity.TOP | Gravity.LEFT);
        input.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
                InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Limits the field to five lines of text.
        input.setMaxLines(5);
        input.setTextColor(ContextCompat.getColor(this,
                R.color.black));
        layout.addView(input, paramsExample);
        alert.setView(layout);

        alert.setPositiveButton("report", (dialog, which) -> submitCustomReport(input, mFeedId, dialog, which));

        alert.setNegativeButton("cancel", (dialog, which) -> dialog.dismiss());


        alert.show();

    }

    /**
     * Sends the trimmed input as report type 3, so an empty field still sends an empty
     * description. The dialog closes itself after a button press, so no dismiss is needed here.
     */
    private void submitCustomReport(EditText input, String mFeedId, DialogInterface dialog, int which) {
        reportFeed(mFeedId, input.getText().toString().trim(), 3);
    }

    /**
     * Sends a JSON object with FeedId, ReportDesciption and ReportType, plus the auth header,
     * behind a progress dialog the user can cancel. Example: reportFeed(id, "Something is not
     * working", 2) sends ReportType as the string "2", because the map holds only strings.
     */
    public void reportFeed(String mFeedId, String desciption, int reportOption) {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        Map<String, String> feedMap = new HashMap<>();
        feedMap.put("FeedId", mFeedId);
        feedMap.put("ReportDesciption", desciption);
        feedMap.put("ReportType", String.valueOf(reportOption));
        ObjectMapper serializer = new ObjectMapper();

        RequestBody reportToServer = null;
        try {
            String Json;
            Json = serializer.writeValueAsString(feedMap);
            reportToServer = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Json);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiInterface.reportFeed(preference.getHeader(), reportToServer);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // body() is null for error statuses. The NullPointerException that follows is
                    // handled by the outer catch, so the else branch that reads errorBody is
                    // never reached that way; the catch closes the dialog and shows an error.
                    String result = response.body().string();

                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();

                    if (result != null) {
                        // getBoolean and getString throw JSONException when a key is missing or
                        // the body is not JSON; the outer catch then shows the generic error
                        // snackbar.
                        JSONObject jsonObject = new JSONObject(result);
                        boolean success = jsonObject.getBoolean("success");
                        String message = jsonObject.getString("message");

                        // The thank-you toast is shown whenever both keys parse, whatever value
                        // success holds.
                        Toast.makeText(CommentActivity.this, "Thanks for reporting, our team will take action soon", Toast.LENGTH_SHORT).show();


                    } else {
                        ErrorResponse errorResponse = null;
                        try {
                            errorResponse = new Gson().fromJson("" + response.errorBody().string(), ErrorResponse.class);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        if (errorResponse != null) {
                            Toast.makeText(CommentActivity.this, "" + errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (Exception exception) {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    Utility.showErrorSnackBar(findViewById(android.R.id.content),
                            getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure the dialog is closed and no message is shown.
                call.cancel();
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
    }


}
