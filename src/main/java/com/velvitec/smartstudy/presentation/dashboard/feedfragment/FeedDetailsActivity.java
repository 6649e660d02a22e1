/*
 * Shows one feed post with its paginated comment list and lets the user add, edit, delete and
 * report comments, with an optional camera or gallery image that passes through a crop screen
 * first. The post is kept as a type-1 row at index 0 of feedDetails, and server comments are
 * appended after it as type-2 rows. Every full reload therefore clears the list, re-adds that row
 * and fetches page 1 again. Images go camera or gallery, then crop, then back through
 * onActivityResult, which leaves a file path in captureCameraPath for sendComment to upload as
 * multipart. The running commentCount changes on add and delete and is handed back to the caller
 * when the screen closes.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.feedcomment.FeedCameraCropActivity;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.feedcomment.FeedCommentAnswerAdapter;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.filter.EditFeedActivity;
import com.velvitec.smartstudy.presentation.player.YubtubeHelper;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.Disposable;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.core.JsonProcessingException;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import okhttp3.ResponseBody;
import androidx.core.app.ActivityCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as its own click listener, as the retry target for the no-internet dialog, as the adapter's
 * row-menu and report listener, and as the edit/delete popup's callback, so all of those flows
 * arrive in methods of this one class.
 */
public class FeedDetailsActivity extends AppCompatActivity implements View.OnClickListener, Utility.onRetryButtonClick, FeedCommentAnswerAdapter.onRecyclerView,FeedEditDeletePopup {

    private RecyclerView recycleView_answer;
    public LinearLayout linear_gallery, linear_camera;
    private TextView tx_header, tx_question, tx_time, tx_username;
    private ImageView im_back, im_camera, im_selectImage;
    public static final String EXTRA_MESSAGE = "sample_dictionary";
    public static final String RETRY_FLAG = "retryFlag";
    private EditText editCommit;
    public ProgressDialog progressDialog;
    public BottomSheetDialog dialog;
    public LinearLayoutManager linearLayoutManager;
    public Context context;
    public RfApi apiInterface;
    public Disposable disposable;
    public LinearLayout ll_send, linear_answer;
    public FeedCommentAnswerAdapter feedCommentAnswerAdapter;
    /**
     * Backing list shared with the adapter; index 0 is the post header row from setTopData and
     * later indices are comments, so adapter positions index straight into this list.
     */
    public ArrayList<GetComment> feedDetails;
    public int totalItemCount, pastVisiblesItems, visibleItemCount;
    public String imageFilePath, profileImage, rollName, stfeedID, stQuestion, stTime, stUsername, stQuestImage;
    public String retryFlag = "";
    public Preference preference;
    public MultipartBody.Part body;
    /**
     * Page number the caller passed in; it is echoed back in the im_back result, while comment
     * requests use pageIndex instead.
     */
    private String pageIndexing;
    private String feedCommentID;
    /**
     * ID of the comment being edited, sent as the comment-ID part by sendComment; it is set when
     * an edit is opened and replaced by a fixed constant whenever editAndSendQuestion is false.
     */
    public String feedcommentID="";
    private Uri outputFileUri;
    /**
     * captureCameraPath holds the local file path of the image to attach; sendComment uploads it
     * only when it is non-empty, and a successful post resets it to an empty string.
     */
    private String captureCameraPath, commentStatus, position = "";
    /**
     * pageIndex is the 1-based comment page last requested and is reset to 1 before every full
     * reload; positionitem is the feedDetails index of the row whose menu was opened, read later
     * by edit and delete.
     */
    public int pageIndex = 1, positionitem;
    /**
     * Starts from the caller's count, rises on each successful post, falls on each successful
     * delete, and is returned as a string when the screen closes.
     */
    private int commentCount;
    /**
     * Request codes for startActivityForResult; the crop screen answers under REQUEST_RETRY_BUTTON
     * and the edit screen under REQUEST_ANSWERLIST, and onActivityResult dispatches on them.
     */
    private int REQUEST_IMAGE_CAPTURE = 1;
    private int REQUEST_GALLERY_IMAGES = 2;
    private int REQUEST_RETRY_BUTTON = 3;
    private boolean editAndSendQuestion;
    /**
     * Guards paging: it starts true, so scrolling cannot ask for page 2 before the first page
     * succeeds; a 200 response clears it, while a scroll-triggered request or a failure sets it
     * again.
     */
    private boolean loading = true;
    public static int REQUEST_ANSWERLIST = 4;
    public FeedDeleteAndEditPopup feedDeleteAndEditPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feed_details);
        // Views, adapter, intent data and the first comment request are all set up here before the
        // shared data controller is used.
        initilized();
        // The controller held statically on SplashActivity is created here if it is still null, so
        // the insertDataActivity call below always has an instance.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
    }

    /**
     * Wires views and helpers in an order that matters: setRecycleViewData must create the adapter
     * over feedDetails before getDataIntent adds the header row and starts the request whose
     * callback calls notifyDataSetChanged on that adapter.
     */
    private void initilized() {
        context = this;
        // The popup is handed this activity both as its context and as its edit/delete callback;
        // OnClickLisner registers the same callback again.
        feedDeleteAndEditPopup = new FeedDeleteAndEditPopup(this,this);
        apiInterface = ApiClient.getClient().create(RfApi.class);
        feedDetails = new ArrayList<>();

        im_camera = findViewById(R.id.im_camera);
        im_selectImage = findViewById(R.id.im_selectImage);
        preference = Preference.getInstance(this);
        editCommit = findViewById(R.id.editCommit);
        tx_header = findViewById(R.id.tvTitleHeader);
        recycleView_answer = findViewById(R.id.recycleView_answer);
        tx_question = findViewById(R.id.tx_question);
        im_back = findViewById(R.id.im_back);
        ll_send = findViewById(R.id.ll_send);
        im_back.setVisibility(View.VISIBLE);
        tx_header.setText(getResources().getString(R.string.answer));

        Utility.hideSoftKeyboard(context, editCommit);

        setRecycleViewData();
        getDataIntent();
        OnClickLisner();

        // Infinite scroll: only downward scrolls (dy > 0) are checked, and when the last visible
        // child reaches the end of the list the next page is requested. For example, with 5
        // visible children, first visible position 15 and 20 items, 5 + 15 >= 20, so pageIndex
        // goes from 1 to 2.
        recycleView_answer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!loading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Set before the request so further scroll events do not fetch more
                            // pages while this one is in flight.
                            loading = true;
                            pageIndex++;
                            String s = " pageIndex " + pageIndex;

                            if (Utility.checkInternetConnection(FeedDetailsActivity.this)) {
                                getCommentList(preference.getHeader(), stfeedID, String.valueOf(pageIndex));
                            } else {
                                showAlertInternet();
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Reads the post and caller state from string extras; commentCount must be a decimal integer
     * string because it is parsed with Integer.valueOf. It then records a view for the feed, adds
     * the header row and loads the first page of comments.
     */
    private void getDataIntent() {
        pageIndexing = getIntent().getStringExtra("page");
        stfeedID = getIntent().getStringExtra("feedID");
        stQuestion = getIntent().getStringExtra("quest");
        stTime = getIntent().getStringExtra("time");
        stUsername = getIntent().getStringExtra("name");
        stQuestImage = getIntent().getStringExtra("questImage");
        rollName = getIntent().getStringExtra("roll");
        profileImage = getIntent().getStringExtra("profile");
        commentStatus = getIntent().getStringExtra("commentAnswer");
        position = getIntent().getStringExtra("position");
        commentCount = Integer.valueOf(getIntent().getStringExtra("commentCount"));

        // A ViewCount task is built from the auth header and the feed ID and executed right away,
        // separately from the comment request below.
        YubtubeHelper.ViewCount vc = new YubtubeHelper.ViewCount(preference.getHeader(),stfeedID);
        vc.execute();

        setTopData();

        if (Utility.checkInternetConnection(this)) {
            this.getCommentList(this.preference.getHeader(), this.stfeedID, String.valueOf(this.pageIndex));
        } else {
            this.showAlertInternet();
        }
    }

    /**
     * Builds the header row from the intent values; type 1 marks it for the adapter as the post
     * itself, and its date is the value Utility.getTimeDiff derives from the raw time extra.
     * Callers clear feedDetails first so this row stays at index 0.
     */
    private void setTopData() {
        GetComment getComment = new GetComment();
        getComment.setProfileImage(profileImage);
        getComment.setCreateDate(Utility.getTimeDiff(stTime));
        getComment.setQuestion(stQuestion);
        getComment.setUserName(stUsername);
        getComment.setRollName(rollName);
        getComment.setQuestionImage(stQuestImage);
        getComment.setStType(1);
        feedDetails.add(getComment);
    }

    /**
     * Fetches one page of comments and appends it to feedDetails, so a reload from scratch needs
     * the list cleared and reset to the header row beforehand, as addComment, onRetryClick and
     * onActivityResult do.
     */
    private void getCommentList(String token, String feedID, final String pageIndex) {

        apiInterface.getCommentLsit(token, feedID, pageIndex).enqueue(new Callback<RfGetComment>() {
            @Override
            public void onResponse(Call<RfGetComment> call, Response<RfGetComment> response) {

                RfGetComment rfGetComment = response.body();
                int status = response.code();
                switch (status) {
                    case 200:
                        // Any 200 re-enables paging, even when the body reports no success, so the
                        // next scroll to the end asks for the following page.
                        loading = false;
                        if (rfGetComment != null) {
                            try {
                                if (rfGetComment.getSuccess()) {

                                    // Each returned comment is tagged as type 2 so the adapter
                                    // draws it as an answer row below the header.
                                    for (int i = 0; i < rfGetComment.getList().size(); i++) {
                                        GetComment feedCommentAnswer = rfGetComment.getList().get(i);
                                        feedCommentAnswer.setUserProfileImage(rfGetComment.getList().get(i).getUserProfileImage());
                                        feedCommentAnswer.setStType(2);
                                        feedDetails.add(feedCommentAnswer);
                                    }

                                    feedCommentAnswerAdapter.notifyDataSetChanged();
                                }


                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        break;
                    // A 401 logs the user out through Utility.logout; status codes other than 200
                    // and 401 are ignored.
                    case 401:
                        Utility.logout(FeedDetailsActivity.this);
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfGetComment> call, Throwable t) {
                // After a network failure, scroll paging stays blocked until some later request
                // returns 200, such as a retry or the reload after posting.
                loading = true;
            }
        });

    }

    /**
     * Vertical list with fixed size and nested scrolling off; the adapter holds the same
     * feedDetails instance, so changes to that list show once notifyDataSetChanged is called.
     */
    private void setRecycleViewData() {

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView_answer.setLayoutManager(linearLayoutManager);
        recycleView_answer.setNestedScrollingEnabled(false);
        recycleView_answer.setHasFixedSize(true);
        feedCommentAnswerAdapter = new FeedCommentAnswerAdapter(this, feedDetails);
        recycleView_answer.setAdapter(feedCommentAnswerAdapter);
        feedCommentAnswerAdapter.setOnRecyclerViewMenuClick(this);
    }

    /**
     * Starts the camera app writing into a new file from createImageFile, exposed through the
     * FileProvider authority made of the package name plus .provider. Nothing is started if no
     * camera activity resolves or the file cannot be created; imageFilePath is what
     * onActivityResult later reads.
     */
    public void callCameraIntent() {
        try {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (cameraIntent.resolveActivity(getPackageManager()) != null)
            {
                File imageFile;

                try {
                    imageFile = createImageFile();
                } catch (IOException ie) {
                    ie.printStackTrace();
                    return;
                }

                Uri imageUri = FileProvider.getUriForFile(FeedDetailsActivity.this,FeedDetailsActivity.this.getPackageName()+".provider", imageFile);

                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(cameraIntent, REQUEST_IMAGE_CAPTURE);
            }

        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }

    /**
     * Inserts the bitmap into the shared MediaStore images collection with the title Title and
     * returns the parsed URI of the new entry.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column of the first row returned for the URI, which for a MediaStore image
     * entry holds its file path.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        return cursor.getString(idx);
    }

    /**
     * Gallery path: the picked image is decoded, copied as a new MediaStore entry, and that
     * entry's file path is stored in captureCameraPath; the copy's URI is sent to crop with flag 2
     * so a retry from crop reopens the gallery. A null data intent leaves everything unchanged
     * except retryFlag.
     */
    private void onSelectFromGalleryResult(Intent data) {

        retryFlag = "2";
        if (data != null) {
            try {

                Bitmap thumbnail = MediaStore.Images.Media.getBitmap(
                        getApplicationContext().getContentResolver(), data.getData());

                Uri tempUri = getImageUri(getApplicationContext(), thumbnail);

                // CALL THIS METHOD TO GET THE ACTUAL PATH
                captureCameraPath = getRealPathFromURI(tempUri);
                cropImage(tempUri.toString(),retryFlag);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when storage write, storage read and camera are all granted. Otherwise it shows
     * the picker sheet if any rationale applies, or requests all three under request code 1, whose
     * grant is handled in onRequestPermissionsResult.
     */
    private void CheckPermission(){

        if (ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)==PackageManager.PERMISSION_GRANTED){}
        else{
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)){

                DailogImageGallery();
            }else{
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},1);
            }
        }
    }

    /**
     * Bottom sheet offering gallery or camera; each choice starts its flow and then dismisses the
     * sheet. The sheet is kept in the dialog field, so each new call replaces that reference.
     */
    private void DailogImageGallery(){
        dialog = new BottomSheetDialog(FeedDetailsActivity.this);
        dialog.setContentView(R.layout.dailog_camera_gallery);

        linear_gallery = dialog.findViewById(R.id.linear_gallery);
        linear_camera = dialog.findViewById(R.id.linear_camera);

        linear_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picGalleryImages();
                dialog.dismiss();
            }
        });

        linear_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callCameraIntent();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Creates a uniquely named empty JPEG in the app's external Pictures directory, named IMG_,
     * the yyyyMMdd_HHmmss timestamp, an underscore, a random part and .jpg, and keeps its absolute
     * path in imageFilePath for onActivityResult.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName,".jpg",storageDir);
        imageFilePath = image.getAbsolutePath();

        return image;
    }

    /**
     * Opens the crop screen with the image URI and a retry flag (1 for camera, 2 for gallery); its
     * result arrives under REQUEST_RETRY_BUTTON.
     */
    private void cropImage(String uri,String retryFlag) {
        Intent i = new Intent(FeedDetailsActivity.this, FeedCameraCropActivity.class);
        i.putExtra(EXTRA_MESSAGE,uri);
        i.putExtra(RETRY_FLAG,retryFlag);
        startActivityForResult(i,REQUEST_RETRY_BUTTON);
    }

    /**
     * Builds the multipart request from an optional feedImage file part, the text, the feed ID and
     * the comment ID. Sending requires text or an image; with neither, an error snackbar is shown
     * and nothing is sent. Any exception while building the parts is printed and dropped.
     */
    private void sendComment() {

        try {

            body = null;
            if(captureCameraPath != null && captureCameraPath.length()>0) {
                File file = new File(captureCameraPath);
                // The file on disk becomes the part body under its own file name, so the path must
                // still exist when the request runs.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                body = MultipartBody.Part.createFormData("feedImage", file.getName(), requestFile);
            }

            RequestBody declaration = RequestBody.create(MediaType.parse("text/plain"), "" + editCommit.getText().toString());
            RequestBody txtFeedID = RequestBody.create(MediaType.parse("text/plain"), stfeedID);
            // Outside edit mode, the comment-ID part carries this fixed constant instead of an ID
            // taken from a row.
            if(editAndSendQuestion == false){
                feedcommentID="00000000-0000-0000-0000-000000000000";
            }
            RequestBody txtFeedCommentID = RequestBody.create(MediaType.parse("text/plain"), feedcommentID);

            // The text check uses the raw length, so whitespace-only text still counts as content.
            if (editCommit.getText().length() <= 0 && (captureCameraPath == null || captureCameraPath.length() <= 0)) {
                Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.enterText));
            }
            else {
                if (Utility.checkInternetConnection(this)) {
                    addComment(preference.getHeader(), body, declaration, txtFeedID, txtFeedCommentID);
                } else {
                    showAlertInternet();
                }
                Utility.hideSoftKeyboard(FeedDetailsActivity.this);
            }
        }

        catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Posts the comment behind a non-cancelable progress dialog that is dismissed on any response
     * or failure. The parameter names do not follow the request order: req3 is the text, req1 the
     * feed ID and req2 the comment ID, passed to the API in that order.
     */
    private void addComment(String usertoken, MultipartBody.Part image, RequestBody req3, RequestBody req1, RequestBody req2) {

        progressDialog = new ProgressDialog(FeedDetailsActivity.this);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();

        apiInterface.addComment(usertoken, image, req3, req1,req2).enqueue(new Callback<RfComment>() {
            @Override
            public void onResponse(Call<RfComment> call, Response<RfComment> response) {

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                RfComment rfComment = response.body();
                int statusCode = response.code();
                switch (statusCode) {
                    // On success the input and the attachment preview are reset, the count goes
                    // up, and the list is rebuilt from page 1 so the new comment appears in server
                    // order.
                    case 200:
                        if (rfComment != null && rfComment.getSuccess()) {
                            editCommit.setText("");
                            captureCameraPath = "";
                            im_selectImage.setVisibility(View.GONE);
                            im_camera.setVisibility(View.VISIBLE);

                            pageIndex = 1;
                            feedDetails.clear();
                            setTopData();

                            commentCount++;

                            getCommentList(preference.getHeader(), stfeedID, String.valueOf(pageIndex));

                        } else {
                            Utility.showErrorSnackBar(findViewById(android.R.id.content), rfComment.getMessage());
                        }
                        break;
                    case 401:
                        Utility.logout(FeedDetailsActivity.this);
                        break;
                    case 500:
                        Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfComment> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Opens the system image picker over external images; the result comes back under
     * REQUEST_GALLERY_IMAGES.
     */
    private void picGalleryImages() {

        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, REQUEST_GALLERY_IMAGES);
    }

    /**
     * Registers this activity as the listener for camera, back and send, and as the popup's
     * edit/delete callback.
     */
    private void OnClickLisner() {
        im_camera.setOnClickListener(this);
        im_back.setOnClickListener(this);
        ll_send.setOnClickListener(this);
        feedDeleteAndEditPopup.setFeedEditDeletePopupInterFace(this);
    }

    /**
     * Disposes the RxJava subscription if one was assigned; onPause does the same.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Camera results are handled only when a photo was taken; a cancelled capture returns quietly.
     * The crop result is checked separately, after the camera and gallery branches.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {

            outputFileUri = Uri.parse("file:///" + imageFilePath);
            retryFlag = "1";
            cropImage(outputFileUri.toString(),retryFlag);
        }else if (requestCode == REQUEST_GALLERY_IMAGES) {
            onSelectFromGalleryResult(data);
        }
        // The crop screen returns a retry code: 1 reopens the camera, 2 reopens the gallery, and 3
        // accepts the image and shows it in the preview in place of the camera icon. The filePath
        // extra replaces captureCameraPath in every case. A missing retry extra throws inside the
        // try and is only printed.
        if(requestCode == REQUEST_RETRY_BUTTON && data != null) {
            try{
                String integervalue = data.getStringExtra("retry");
                captureCameraPath = data.getStringExtra("filePath");
                String uriValue = String.valueOf(data.getStringExtra("uri"));
                if(integervalue.equals("1")){
                    callCameraIntent();
                }if(integervalue.equals("2")){
                    picGalleryImages();
                }
                if(integervalue.equals("3")){
                    im_selectImage.setVisibility(View.VISIBLE);
                    im_camera.setVisibility(View.GONE);
                    Uri uri = Uri.parse(uriValue);
                    im_selectImage.setImageURI(uri);
                }
            }catch(Exception ex){
                ex.printStackTrace();
            }

        }
        // After the edit screen returns, the list is rebuilt from page 1 and positionitem is taken
        // from the positionItems extra, which must be an integer string.
        if(requestCode == REQUEST_ANSWERLIST && data != null) {
            feedDetails.clear();
            String positionItems = data.getStringExtra("positionItems");
            pageIndex =1;
            positionitem = Integer.valueOf(positionItems);
            setTopData();
            if (Utility.checkInternetConnection(this)) {
                getCommentList(preference.getHeader(), stfeedID, String.valueOf(pageIndex));
            } else {
                showAlertInternet();
            }
        }
    }

    /**
     * System back returns only the comment count, with FeedFragment.REQUEST_CODE_COMMENT_SHARE_TIP
     * as the result code. The toolbar back in onClick returns page, status, position and count
     * under REQUEST_CODE_COMMENT_ANSWER.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        intent.putExtra("commentCount", String.valueOf(commentCount));
        setResult(FeedFragment.REQUEST_CODE_COMMENT_SHARE_TIP, intent);
        finish();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_back:
                Intent intent = new Intent();
                intent.putExtra("pageNo", String.valueOf(pageIndexing));
                intent.putExtra("commentStatus", commentStatus);
                intent.putExtra("position", position);
                intent.putExtra("commentCount", String.valueOf(commentCount));
                setResult(FeedFragment.REQUEST_CODE_COMMENT_ANSWER, intent);
                finish();
                break;
            case R.id.im_camera:
                // The picker sheet is opened right after the permission check, whatever that check
                // found.
                Utility.hideSoftKeyboard(FeedDetailsActivity.this);
                CheckPermission();
                DailogImageGallery();
                break;
            case R.id.ll_send:
                Utility.hideSoftKeyboard(FeedDetailsActivity.this);
                sendComment();
                break;
        }

    }

    /**
     * Opens the edit/delete popup for the tapped row and remembers its index;
     * onClickfeedDeleteData and onClickfeedEditData read positionitem later.
     */
    @Override
    public void onClickMenubutton(View v, int position) {
        feedDeleteAndEditPopup.dailogEditDeleteFeed();
        positionitem = position;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Reports a comment: the row's feedCommentId is passed on as the feed ID of the report.
     */
    @Override
    public void onItemClcikListenerReport(GetComment rfFeedHelper, int position) {
        DialogReportFeed(rfFeedHelper.feedCommentId);
    }

    /**
     * Report sheet with four choices: the first three send a report at once with a fixed reason,
     * and the fourth opens a dialog for free text. Each choice closes the sheet.
     */
    private void DialogReportFeed(final String feedId) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.dialog_report_feed_post);

        TextView btn_spam = (TextView) dialog.findViewById(R.id.btn_spam);
        TextView btn_something_went_wrong = (TextView) dialog.findViewById(R.id.btn_something_went_wrong);
        TextView btn_block = (TextView) dialog.findViewById(R.id.btn_block);
        TextView btn_other = (TextView) dialog.findViewById(R.id.btn_other);

        btn_spam.setOnClickListener((View v) -> reportSpam(feedId, dialog, v));
        btn_something_went_wrong.setOnClickListener((View v) -> reportNotWorking(feedId, dialog, v));
        btn_block.setOnClickListener((View v) -> reportBlockUser(feedId, dialog, v));
        btn_other.setOnClickListener((View v) -> openOtherReportDialog(feedId, dialog, v));

        dialog.show();
    }

    /**
     * Report type 1, with the localized spam text as the reason.
     */
    private void reportSpam(String feedId, BottomSheetDialog dialog, View v) {
        reportFeed(feedId, getString(R.string.spam_or_abuse), 1);

        dialog.dismiss();
    }

    /**
     * The not-working and block reports both use report type 2 and differ only in their fixed
     * English reason.
     */
    private void reportNotWorking(String feedId, BottomSheetDialog dialog, View v) {
        reportFeed(feedId, "Something is not working", 2);

        dialog.dismiss();
    }

    private void reportBlockUser(String feedId, BottomSheetDialog dialog, View v) {
        reportFeed(feedId, "Remove or block this user/comment", 2);

        dialog.dismiss();
    }

    private void openOtherReportDialog(final String feedId, BottomSheetDialog dialog, View v) {
        openAlertDialogForReport(feedId);

        dialog.dismiss();
    }

    /**
     * Alert dialog with one multi-line input, side margins of 50 and vertical margins of 10
     * pixels, and at most 5 visible lines; report submits the text and cancel closes the dialog.
     */
    private void openAlertDialogForReport(final String feedId) {


        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Report a Problem?");
        // Set up the input
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(50, 10, 50, 10);

        final EditText editTextDesc = new EditText(this);
        editTextDesc.setHint("Please specify your reason to report");
        editTextDesc.setGravity(Gravity.TOP | Gravity.LEFT);
        editTextDesc.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editTextDesc.setMaxLines(5);
        editTextDesc.setTextColor(ContextCompat.getColor(this, R.color.black));
        linearLayout.addView(editTextDesc, lp);

        builder.setView(linearLayout);

        // Set up the buttons
        builder.setPositiveButton("report", (dialog, which) -> submitCustomReport(editTextDesc, feedId, dialog, which));
        builder.setNegativeButton("cancel", (dialog, which) -> dialog.dismiss());

        builder.show();
    }

    /**
     * Sends report type 3 with the trimmed text; empty text is sent as an empty reason.
     */
    private void submitCustomReport(EditText editTextDesc, String feedId, DialogInterface dialog, int which) {
        String reportReason = editTextDesc.getText().toString().trim();
        reportFeed(feedId, reportReason, 3);
    }

    /**
     * Serializes FeedId, ReportDesciption and ReportType into a JSON object with Jackson and posts
     * it with the auth header. For a body that arrives, its success and message fields are read
     * and a fixed thanks toast is shown. Otherwise the error body is parsed with Gson and its
     * message is toasted. Exceptions in the response handler are swallowed.
     */
    public void reportFeed(String feedId, String reportErrorReason, int spam) {

        progressDialog = new ProgressDialog(FeedDetailsActivity.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        Map<String, String> feedReport = new HashMap<>();
        feedReport.put("FeedId", feedId);
        feedReport.put("ReportDesciption", reportErrorReason);
        feedReport.put("ReportType", String.valueOf(spam));
        RequestBody req = null;
        ObjectMapper jsonHelper = new ObjectMapper();
        try {
            String response = jsonHelper.writeValueAsString(feedReport);
            req = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), response);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        apiInterface.reportFeed(preference.getHeader(), req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String success = null;
                    // Retrofit's body() is null for non-2xx responses, so a null success routes to
                    // the error-body branch.
                    if (response.body() != null) {
                        success = response.body().string();
                    }
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (success != null) {
                        JSONObject jsonObj = new JSONObject(success);
                        boolean b = jsonObj.getBoolean("success");
                        String message = jsonObj.getString("message");
                        Toast.makeText(FeedDetailsActivity.this, "Thanks for reporting, our team will take action soon", Toast.LENGTH_SHORT).show();

                    } else {
                        ErrorResponse errorResponse = null;
                        //for errror
                        Gson gson = new Gson();
                        try {
                            errorResponse = gson.fromJson("" + response.errorBody().string(), ErrorResponse.class);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (errorResponse != null) {
                            Toast.makeText(FeedDetailsActivity.this, "" + errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On failure the call is cancelled and the progress dialog closed; no message is
                // shown.
                call.cancel();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Deletes the row chosen in onClickMenubutton, taking its feedCommentId from feedDetails at
     * positionitem.
     */
    @Override
    public void onClickfeedDeleteData(View v) {
        Utility.hideSoftKeyboard(FeedDetailsActivity.this);
        if(Utility.checkInternetConnection(this)){
            deleteFeedComment(preference.getHeader(),feedDetails.get(positionitem).getFeedCommentId(),positionitem);
        }else{
            showAlertInternet();
        }
    }

    /**
     * On a 200 whose body reports success, the row at positionid is removed locally and the count
     * decremented, without reloading from the server. A 200 without success shows the server
     * message, a 401 logs out, a 500 shows a generic error, and a network failure is silent.
     */
    private void deleteFeedComment(String header,String feedcommentID,int positionid){
        apiInterface.deleteCommentList(header,feedcommentID).enqueue(new Callback<RfDeleteComment>() {
            @Override
            public void onResponse(Call<RfDeleteComment> call, Response<RfDeleteComment> response) {
                RfDeleteComment rfDeleteComment = response.body();
                int code = response.code();
                switch (code){
                    case 200:
                        if(rfDeleteComment != null && rfDeleteComment.getSuccess() != null && rfDeleteComment.getSuccess()){
                            feedDetails.remove(positionid);
                            commentCount--;
                            feedCommentAnswerAdapter.notifyDataSetChanged();
                            Utility.showSnackBar(findViewById(android.R.id.content),rfDeleteComment.getMessage());
                        }else {
                            Utility.showErrorSnackBar(findViewById(android.R.id.content),rfDeleteComment.getMessage());

                        }
                        break;
                    case 401:
                        Utility.logout(FeedDetailsActivity.this);
                        break;
                    case 500:
                        Utility.showErrorSnackBar(findViewById(android.R.id.content),getResources().getString(R.string.something_wrong));
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfDeleteComment> call, Throwable t) {

            }
        });
    }

    /**
     * Opens the edit screen with the selected comment's text, author, images and IDs, and keeps
     * its ID in feedcommentID; on return, REQUEST_ANSWERLIST triggers a full reload.
     */
    @Override
    public void onClickfeedEditData(View v) {
        Utility.showInputMethod(context);

        feedcommentID = feedDetails.get(positionitem).getFeedCommentId();
        Intent intent = new Intent(FeedDetailsActivity.this,EditFeedActivity.class);
        intent.putExtra("mvoing_commentScreen","1");
        intent.putExtra("feedContent",feedDetails.get(positionitem).getComment());
        intent.putExtra("userName",feedDetails.get(positionitem).getUserName());
        intent.putExtra("userImage",feedDetails.get(positionitem).getUserProfileImage());
        intent.putExtra("feedImage",feedDetails.get(positionitem).getAnswerImage());
        intent.putExtra("feedcommentID",feedDetails.get(positionitem).getFeedCommentId());
        intent.putExtra("feedID",feedDetails.get(positionitem).getFeedId());
        intent.putExtra("positionItem",String.valueOf(positionitem));
        startActivityForResult(intent,REQUEST_ANSWERLIST);
    }

    /**
     * alert holds the last rationale dialog so the positive button and the direct-request branch
     * can dismiss it.
     */
    public AlertDialog alert = null;
    /**
     * Both permission paths in checkPermission use this request code 1, the case handled in
     * onRequestPermissionsResult.
     */
    public static int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;

    public static int MY_PERMISSIONS_REQUEST_AUDIO_RECORD = 2;

    /**
     * Returns true on API levels below 23 or when storage write and camera are both granted.
     * Otherwise it shows a rationale dialog whose yes button requests camera and both storage
     * permissions, or requests them at once, and returns false; the grant arrives in
     * onRequestPermissionsResult under code 1.
     */
    @TargetApi(16)
    public boolean checkPermission(final Context context) {
        if (Build.VERSION.SDK_INT >= 23) {

            // Should we show an explanation?
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CAMERA)) {
                    // Show an expanation to the user *asynchronously* -- don't block
                    // this thread waiting for the user's response! After the user
                    // sees the explanation, try again to request the permission.

                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setMessage("External storage and Camera permission is necessary");
                    alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        @TargetApi(16)
                        public void onClick(DialogInterface dialog, int which) {
                            if (Build.VERSION.SDK_INT >= 23) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                            }

                            if (alert != null) {
                                alert.dismiss();
                            }
                        }
                    });


                    alert = alertBuilder.create();
                    alert.show();
                } else {

                    // No explanation needed, we can request the permission.
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                    if (alert != null) {
                        alert.dismiss();
                    }
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Retry from the no-internet dialog clears feedDetails, restores the post row and refetches page 1.
     */
    @Override
    public void onRetryClick() {
        // When still offline, the retry does nothing and the dialog is not shown again from here.
        if (Utility.checkInternetConnection(FeedDetailsActivity.this)) {
            pageIndex = 1;
            feedDetails.clear();
            setTopData();
            getCommentList(preference.getHeader(), stfeedID, String.valueOf(pageIndex));
        }
    }

    /**
     * Shows the shared no-internet dialog and registers this activity, so its retry button calls
     * onRetryClick.
     */
    private void showAlertInternet() {
        Utility.dailogInetrnet(FeedDetailsActivity.this);

        Utility.setOnRetryClick(FeedDetailsActivity.this);
    }

    /**
     * Code 1 is shared by CheckPermission and checkPermission, and only the first entry of
     * grantResults is checked. That entry is WRITE_EXTERNAL_STORAGE for CheckPermission and CAMERA
     * for checkPermission. When it is granted and the device is online the picker sheet opens;
     * when it is granted but offline, the no-internet dialog is shown instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if(Utility.checkInternetConnection(FeedDetailsActivity.this)) {
                        DailogImageGallery();

                    }else{
                        showAlertInternet();

                    }
                }
                break;

        }
    }
}
