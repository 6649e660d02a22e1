/*
 * Lets a user edit an existing feed post or an answer on one. It reads the current text and image
 * URLs from the launching intent, shows them, and lets the user change the text, attach a new
 * image from the camera or gallery through a crop screen, remove the current image, and resubmit.
 * The "mvoing_commentScreen" extra sets the mode: "1" means answer editing and anything else means
 * feed editing. That mode string later chooses which multipart API call and which image-delete
 * call run. retryStatus remembers the last network action so the no-internet dialog's retry can
 * repeat it, and the caller gets "positionItems" back with RESULT_OK after a save or code 2 after
 * going back.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.filter;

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
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.feedcomment.FeedCameraCropActivity;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfcomment.RfComment;
import com.velvitec.smartstudy.repository.pojo.rfcreatefeed.CreateFeed;
import com.velvitec.smartstudy.repository.pojo.rfdeletcomment.RfDeleteComment;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.Disposable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as the click listener for every tappable view on the screen and as the retry callback that
 * Utility calls from its no-internet dialog.
 */
public class EditFeedActivity extends AppCompatActivity implements View.OnClickListener, Utility.onRetryButtonClick {
    public static final String RETRY_FLAG = "retryFlag";
    public static final String EXTRA_MESSAGE = "crop_dictionary";
    /**
     * Recreated empty each time initilized runs. Because it is static, the list outlives this
     * instance and is shared with any other instance.
     */
    public static ArrayList<Bitmap> imageList;
    /**
     * onRequestPermissionsResult matches the literal 1 rather than this field, so any new value
     * here must also be changed there.
     */
    public static int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;
    /**
     * Static so the positive-button listener built inside the static checkPermission can dismiss
     * the rationale dialog it belongs to.
     */
    public static AlertDialog alert;
    public LinearLayout linear_gallery, linear_camera;
    public BottomSheetDialog dialog, dialogAskQuestion, dialogAskQuestSubject;
    public RelativeLayout rl_share_tip, rl_ask_question;
    /**
     * imageFilePath is written by createImageFile before the camera starts and read back when the
     * camera result arrives, because that result carries no path.
     */
    public String stUserName, stUserImage, stFeedImage, feedcont, feedCommentID, feedTypeId, imageFilePath, subjectID, mediumId, boardId, classId, stFeedID;
    public Preference preference;
    public RoundedImageView im_question;
    public RfApi apiInterface;
    public MultipartBody.Part body;
    public Disposable disposable;
    /**
     * Tells the crop screen where the image came from: "1" for camera, "2" for gallery. The crop
     * screen's "retry" result extra reuses the same codes to reopen that source.
     */
    public String retryFlag = "";
    private EditText editQuestion, editQuestion1;
    private TextView tx_question, tx_header, tx_clear, tx_username, tx_subject;
    private ImageView im_send, im_removeBtn;
    private CircleImageView im_profile_second;
    private ImageView im_back, im_camera;
    /**
     * captureCameraPath is the local file to upload. It is null until the crop screen returns one
     * and is set back to null after an image delete succeeds. moveToScreen holds the mode string
     * read from the intent.
     */
    private String captureCameraPath, moveToScreen, positionItems, feedType;
    private RelativeLayout rr_feedImage;
    private ProgressDialog progressDialog;
    /**
     * REQUEST_IMAGE_CAPTURE shares the value 1 with the permission request code without clashing,
     * since activity results and permission results arrive through different callbacks.
     * retryStatus is 1 after a submit attempt and 2 after an image-delete attempt.
     */
    private int REQUEST_IMAGE_CAPTURE = 1, REQUEST_GALLERY_IMAGES = 2, REQUEST_RETRY_BUTTON = 3, retryStatus;
    private Uri outputFileUri;
    /**
     * screenEvent is the analytics screen name, and every event this screen tracks uses it as its
     * category.
     */
    private String subjectIDIntent = "", screenEvent = "Create Feed Screen";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_feed);
        // Records the screen view before any views are bound, so it is logged even if setup later
        // throws.
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        // Must run after setContentView, because it looks up views from that layout and then fills
        // them from the intent.
        initilized();
        // Creates the controller shared through SplashActivity when it is still null, so the
        // insertDataActivity call below always has an instance to use.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();

    }


    private void initilized() {
        imageList = new ArrayList<>();
        // The Retrofit service must exist before any click handler runs, because every submit and
        // delete goes through it.
        apiInterface = ApiClient.getClient().create(RfApi.class);
        preference = Preference.getInstance(this);
        editQuestion = (EditText) findViewById(R.id.editQuestion);
        im_send = (ImageView) findViewById(R.id.im_send);
        im_removeBtn = (ImageView) findViewById(R.id.im_removeBtn);
        im_question = (RoundedImageView) findViewById(R.id.im_question);
        tx_subject = (TextView) findViewById(R.id.tx_subject);
        tx_question = (TextView) findViewById(R.id.tx_question);
        im_back = (ImageView) findViewById(R.id.im_back);
        im_camera = (ImageView) findViewById(R.id.im_camera);
        tx_header = (TextView) findViewById(R.id.tvTitleHeader);
        tx_clear = (TextView) findViewById(R.id.tx_clear);
        im_profile_second = (CircleImageView) findViewById(R.id.im_profile_second);
        tx_username = (TextView) findViewById(R.id.tx_username);
        rr_feedImage = (RelativeLayout) findViewById(R.id.rr_feedImage);
        // This is the default title; answer mode replaces it with editAnswer in getIntentData,
        // which runs just below.
        tx_header.setText(getResources().getString(R.string.edit_feed));
        im_back.setVisibility(View.VISIBLE);
        tx_clear.setVisibility(View.VISIBLE);
        // tx_clear is relabelled "share" and wired in onClick as a second submit button, behaving
        // the same as im_send.
        tx_clear.setText(getResources().getString(R.string.share));
        // Order matters: the views above must be bound before getIntentData writes into them, and
        // listeners are attached last.
        getIntentData();
        onClickLisner();
    }


    /**
     * Any exception while reading extras or inside setData is caught and printed, so the screen
     * still opens with whatever was set before the throw.
     */
    private void getIntentData() {
        try {
            if (getIntent() != null) {
                moveToScreen = getIntent().getStringExtra("mvoing_commentScreen");
            }
            // Answer mode also needs the comment id for the submit and delete calls, and the list
            // position to hand back to the caller; the subject label is hidden.
            if (moveToScreen.equals("1")) {
                feedcont = getIntent().getStringExtra("feedContent");
                stUserName = getIntent().getStringExtra("userName");
                stUserImage = getIntent().getStringExtra("userImage");
                stFeedImage = getIntent().getStringExtra("feedImage");
                feedCommentID = getIntent().getStringExtra("feedcommentID");
                stFeedID = getIntent().getStringExtra("feedID");
                positionItems = getIntent().getStringExtra("positionItem");
                tx_subject.setVisibility(View.GONE);
                tx_header.setText(getResources().getString(R.string.editAnswer));
            } else {
                String screenName = getIntent().getStringExtra("screen");
                // Only the "askQuestion" screen shows a subject and takes its subject id from the
                // intent; any other screen value is treated as a shared tip and uses the fixed id
                // assigned below.
                if (screenName.equals("askQuestion")) {
                    subjectIDIntent = getIntent().getStringExtra("subjectId");
                    tx_question.setText(getResources().getString(R.string.question));
                    tx_subject.setText(getIntent().getStringExtra("subject"));
                    tx_subject.setVisibility(View.VISIBLE);
                } else {
                    subjectIDIntent = "00000000-0000-0000-0000-000000000000";
                    tx_question.setText(getResources().getString(R.string.share_tips));
                    tx_subject.setVisibility(View.GONE);
                }
                // feedType is copied into feedTypeId at submit time and sent as the feed type
                // part.
                feedType = getIntent().getStringExtra("feedtype");
                stFeedID = getIntent().getStringExtra("feedID");
                feedcont = getIntent().getStringExtra("feedContent");
                stUserName = getIntent().getStringExtra("userName");
                stUserImage = getIntent().getStringExtra("userImage");
                stFeedImage = getIntent().getStringExtra("feedImage");
            }
            // setData runs for both modes once every field it reads has been assigned.
            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClickLisner() {
        tx_subject.setOnClickListener(this);
        tx_question.setOnClickListener(this);
        im_camera.setOnClickListener(this);
        im_back.setOnClickListener(this);
        im_send.setOnClickListener(this);
        tx_clear.setOnClickListener(this);
        im_removeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both submit buttons run the same logic. Each branch records retryStatus first so that a
        // retry from the no-internet dialog repeats the same action.
        switch (view.getId()) {
            case R.id.im_send:
                retryStatus = 1;
                if (Utility.checkInternetConnection(this)) {
                    // A submit needs either some text or a cropped image. For example, empty text
                    // with captureCameraPath set still submits, while empty text with a null path
                    // shows "Enter Text".
                    if (editQuestion.getText().toString().length() > 0 || captureCameraPath != null) {
                        callCreateFeedApi();
                    } else {
                        Utility.showErrorSnackBar(findViewById(android.R.id.content), "Enter Text");
                    }
                } else {
                    showAlertInternet();
                }
                break;

            case R.id.im_camera:
                Utility.hideSoftKeyboard(this);
                if (checkPermission(this)) {
                    DailogImageGallery();
                }
                break;
            case R.id.tx_clear:
                retryStatus = 1;
                if (Utility.checkInternetConnection(this)) {
                    if (editQuestion.getText().toString().length() > 0 || captureCameraPath != null) {
                        callCreateFeedApi();
                    } else {
                        Utility.showErrorSnackBar(findViewById(android.R.id.content), "Enter Text");
                    }
                } else {
                    showAlertInternet();
                }
                break;
            case R.id.im_back:
                Utility.hideSoftKeyboard(this);
                // feedTypeId is assigned only in callCreateFeedApi, so before any submit this
                // event label ends in the text "null" from string concatenation.
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Feed Back from Create feed type " + feedTypeId, null);
                Intent intent = new Intent();
                intent.putExtra("positionItems", positionItems);
                // Result code 2 lets the caller tell a back navigation apart from a saved edit,
                // which returns RESULT_OK (-1) from completeAddcomment.
                setResult(2, intent);
                finish();
                break;
            case R.id.im_removeBtn:
                retryStatus = 2;
                if (Utility.checkInternetConnection(this)) {
                    // Answer mode deletes the image through the comment endpoint using
                    // feedCommentID; feed mode uses the feed endpoint with stFeedID.
                    if (moveToScreen.equals("1")) {
                        deleteAnswerImage(preference.getHeader(), feedCommentID);
                    } else {
                        deleteFeedImage(preference.getHeader(), stFeedID);
                    }
                } else {
                    showAlertInternet();
                }
                break;

        }
    }


    /**
     * The retry tap comes back through onRetryClick, which reads retryStatus to decide what to
     * repeat.
     */
    private void showAlertInternet() {
        Utility.dailogInetrnet(this);
        Utility.setOnRetryClick(this);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean checkPermission(final Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, android.Manifest.permission.CAMERA)) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setMessage("External storage and Camera permission is necessary");
                    alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                        public void onClick(DialogInterface dialog, int which) {
                            alert.dismiss();
                            // The request also includes READ_EXTERNAL_STORAGE, which the grant
                            // check above does not test.
                            ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                        }
                    });

                    alert = alertBuilder.create();
                    alert.show();
                    return false;
                } else {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                }
                return false;
            } else {
                return true;
            }

        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            // 1 is MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE.
            case 1: {
                // Utility.canPickImage decides from the grant results whether the picker may open;
                // if it returns false, nothing further happens.
                if (Utility.canPickImage(permissions, grantResults)) {
                    DailogImageGallery();
                }
                break;
            }
        }
    }


    public void showInputMethod() {
        InputMethodManager methodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so it forces the keyboard open when it is
        // hidden but can close it when it is already shown.
        methodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    /**
     * Dailog Box options Open the camera or open inmage gallery
     */

    public void DailogImageGallery() {
        // Each call builds a new bottom sheet and replaces the dialog field, so the listeners
        // below always dismiss the sheet they belong to.
        AnalyticsUtil.getInstance().trackEvent(screenEvent, "Feed Create Image Attach feed type " + feedTypeId, null);
        dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.dailog_camera_gallery);
        linear_gallery = (LinearLayout) dialog.findViewById(R.id.linear_gallery);
        linear_camera = (LinearLayout) dialog.findViewById(R.id.linear_camera);
        linear_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is launched before the sheet is dismissed; its result returns to
                // onActivityResult under REQUEST_GALLERY_IMAGES.
                picGalleryImages();
                dialog.dismiss();
            }
        });
        linear_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callCameraIntent();
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * pick image from the gallery of an new feed
     */
    private void picGalleryImages() {
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picked image's URI comes back in the result intent's data, which
        // onSelectFromGalleryResult decodes.
        startActivityForResult(pickPhotoIntent, REQUEST_GALLERY_IMAGES);
    }

    /**
     * Call to camera and click an photo
     */
    public void callCameraIntent() {
        try {
            Intent takePictureInten = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no app handles image capture, or if creating the target file fails, nothing is
            // launched and the user gets no message.
            if (takePictureInten.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                if (photoFile != null) {
                    // The authority is the package name plus ".provider", which must match a
                    // FileProvider declared for this app for getUriForFile to succeed.
                    Uri outputFiles = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
                    // With EXTRA_OUTPUT set, the full-size photo is written to that file, and
                    // onActivityResult rebuilds its location from imageFilePath rather than
                    // reading the result intent.
                    takePictureInten.putExtra(MediaStore.EXTRA_OUTPUT, outputFiles);
                    startActivityForResult(takePictureInten, REQUEST_IMAGE_CAPTURE);
                }
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds a unique suffix between the "IMG_<timestamp>_" prefix and ".jpg", so
        // two captures in the same second still get distinct files in the app's external pictures
        // directory.
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        imageFilePath = imageFile.getAbsolutePath();
        return imageFile;
    }

    /**
     * Select Image from gallery
     *
     * @param data
     */
    private void onSelectFromGalleryResult(Intent data) {
        // Marks the image as coming from the gallery so the crop screen's retry reopens the
        // gallery picker.
        retryFlag = "2";
        // A cancelled pick arrives with null data, because onActivityResult calls this for any
        // result code; in that case nothing changes.
        if (data != null) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                // The decoded bitmap is saved again into the media store, so the crop screen
                // receives a new media-store URI and its DATA column supplies the file path.
                Uri tempUri = getImageUri(getApplicationContext(), bitmap);
                captureCameraPath = getRealPathFromURI(tempUri);
                cropImage( tempUri.toString(),retryFlag);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * Stores the camera thumbnail in the media store and opens the crop screen
     */
    private void onCaptureImageResult(Intent data) {
        retryFlag = "1";
        // Reads the small bitmap that camera apps put in the "data" extra when they are launched
        // without EXTRA_OUTPUT.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(getFilesDir().getPath(), System.currentTimeMillis() + ".jpg");
        Uri uri_temp = getImageUri(getApplicationContext(), thumbnail);
        captureCameraPath = getRealPathFromURI(uri_temp);
        cropImage( uri_temp.toString(),retryFlag);
        String gg = "" + imageList.size();
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage adds the bitmap to the shared media store under the title "Title" and
        // returns the new content URI as a string, so each call adds one more gallery entry.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    public String getRealPathFromURI(Uri uri) {
        // Reads the DATA column from the first row of the query, which for media-store images
        // holds the file path on disk.
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        return cursor.getString(idx);
    }


    /***
     * Opens the crop screen for the given image uri
     */

    private void cropImage(String uri, String retryFlag) {
        Intent intent = new Intent(this, FeedCameraCropActivity.class);
        // The crop screen receives the URI under "sample_dictionary" and the source under
        // RETRY_FLAG; it replies under REQUEST_RETRY_BUTTON.
        intent.putExtra("sample_dictionary", uri);
        intent.putExtra(RETRY_FLAG, retryFlag);
        startActivityForResult(intent, REQUEST_RETRY_BUTTON);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera branch runs only when a photo was taken. A cancel returns quietly.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            retryFlag = "1";
            // Rebuilds a file URI from the path saved in createImageFile, since the camera was
            // given an output file and returns no image data.
            outputFileUri = Uri.parse("file:///" + imageFilePath);
            cropImage( outputFileUri.toString(),retryFlag);
        } else if (requestCode == REQUEST_GALLERY_IMAGES) {
            onSelectFromGalleryResult(data);
        }
        // retry button
        if (requestCode == REQUEST_RETRY_BUTTON && data != null) {
            try {
                String retry = data.getStringExtra("retry");
                // captureCameraPath is overwritten with whatever the crop screen returns,
                // including on a retry. If the "retry" extra is missing, the equals call throws
                // and the catch leaves the screen unchanged.
                captureCameraPath = data.getStringExtra("filePath");
                String fileUri = String.valueOf(data.getStringExtra("uri"));
                if (retry.equals("1")) {
                    callCameraIntent();
                }
                if (retry.equals("2")) {
                    picGalleryImages();
                }
                if (retry.equals("3")) {
                    // Retry "3" means a finished crop: the preview container is shown and loaded
                    // from the returned URI.
                    rr_feedImage.setVisibility(View.VISIBLE);
                    im_question.setImageURI(Uri.parse(fileUri));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /***
     * Builds the multipart request and submits the edited answer or feed
     */
    private void callCreateFeedApi() {
        try {
            File file;
            // A non-empty path is uploaded as the "feedImage" part under the file's own name. An
            // empty path still produces a "feedImage" part, built from a File with an empty path.
            if (captureCameraPath.length() > 0) {
                // create RequestBody instance from file
                file = new File(captureCameraPath);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // MultipartBody.Part is used to send also the actual file name
                body = MultipartBody.Part.createFormData("feedImage", file.getName(), requestFile);
            } else {
                captureCameraPath = "";
                // create RequestBody instance from file
                file = new File(captureCameraPath);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // MultipartBody.Part is used to send also the actual file name
                body = MultipartBody.Part.createFormData("feedImage", file.getName(), requestFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Answer mode sends only the text, the feed id and the comment id. Feed mode also sends
        // the board, medium, class, subject and type.
        if (moveToScreen.equals("1")) {
            feedcont = editQuestion.getText().toString();
            // add another part within the multipart request
            RequestBody feedContentPart = RequestBody.create(MediaType.parse("text/plain"), "" + feedcont);
            RequestBody feedID = RequestBody.create(MediaType.parse("text/plain"), stFeedID);
            RequestBody feedCommentID1 = RequestBody.create(MediaType.parse("text/plain"), feedCommentID);
            // This check repeats the one in onClick because callCreateFeedApi is also reached from
            // onRetryClick.
            if (feedcont.length() > 0 || captureCameraPath.length() > 0) {
                if (Utility.checkInternetConnection(this)) {
                    addComment(preference.getHeader(), body, feedContentPart, feedID, feedCommentID1);
                } else {
                    showAlertInternet();
                }
                // The keyboard is hidden whether or not the request actually started.
                Utility.hideSoftKeyboard(EditFeedActivity.this);
            } else {
                Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.enterText));
            }

        } else {
            // Board, medium and class come from stored preferences rather than the intent; the
            // subject id and feed type come from the intent values saved in getIntentData.
            boardId = preference.getBoardId();
            mediumId = preference.getMediumId();
            classId = preference.getClassId();
            feedcont = editQuestion.getText().toString();
            subjectID = subjectIDIntent;
            feedTypeId = feedType;
            RequestBody boardId1 = RequestBody.create(MediaType.parse("text/plain"), boardId);
            RequestBody mediumId1 = RequestBody.create(MediaType.parse("text/plain"), mediumId);
            RequestBody classId1 = RequestBody.create(MediaType.parse("text/plain"), classId);
            RequestBody feedcontent = RequestBody.create(MediaType.parse("text/plain"), feedcont);
            RequestBody suject_id1 = RequestBody.create(MediaType.parse("text/plain"), subjectID);
            RequestBody feedTypeID1 = RequestBody.create(MediaType.parse("text/plain"), feedTypeId);
            RequestBody feedID = RequestBody.create(MediaType.parse("text/plain"), stFeedID);
            // The existing stFeedID is sent with the request so the server receives the id of the
            // post being changed.
            createFeed(preference.getHeader(), body, boardId1, mediumId1, classId1, suject_id1, feedcontent, feedTypeID1, feedID);

        }

    }

    private void completeAddcomment() {
        // The one-second delay leaves the success snackbar on screen before the activity finishes.
        // The launching intent is reused as the result, with "positionItems" added.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = getIntent();
                intent.putExtra("positionItems", positionItems);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, 1000);


    }

    private void addComment(String header, MultipartBody.Part body, RequestBody feedContentPart, RequestBody feedID, RequestBody feedCommentID1) {
        // This progress dialog is not cancelable, so the user cannot leave until one of the
        // callbacks dismisses it.
        progressDialog = new ProgressDialog(EditFeedActivity.this);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        apiInterface.addComment(header, body, feedContentPart, feedID, feedCommentID1).enqueue(new Callback<RfComment>() {
            @Override
            public void onResponse(Call<RfComment> call, Response<RfComment> response) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                RfComment rfComment = response.body();
                int statusCode = response.code();
                // Only 200, 401 and 500 get handling. A 200 without success shows the server's
                // message, a 401 logs the user out, and any other code only dismisses the dialog.
                switch (statusCode) {
                    case 200:
                        if (rfComment != null && rfComment.getSuccess()) {
                            Utility.showSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.txt_feed_edit_comment));
                            completeAddcomment();
                        } else {
                            Utility.showErrorSnackBar(findViewById(android.R.id.content), rfComment.getMessage());
                        }
                        break;
                    case 401:
                        Utility.logout(EditFeedActivity.this);
                        break;
                    case 500:
                        Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                        break;
                }

            }

            @Override
            public void onFailure(Call<RfComment> call, Throwable t) {
                // A network failure just closes the dialog and leaves the screen as it was, so the
                // user can submit again.
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Same result as im_back: code 2 with the list position, so the caller handles a system
        // back press and the toolbar back button alike.
        Intent intent = new Intent();
        intent.putExtra("positionItems", positionItems);
        setResult(2, intent);
        finish();
    }

    /**
     * Set the data intent
     */
    private void setData() {
        try {
            // Each Glide load sits in its own try, so a null URL skips only that image; the
            // visibility check below is outside them and throws to getIntentData's catch when
            // stFeedImage is null.
            if (stUserImage.length() > 0) {
                Glide.with(EditFeedActivity.this).load(stUserImage).into(im_profile_second);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (stFeedImage.length() > 0) {
                Glide.with(EditFeedActivity.this).load(stFeedImage).into(im_question);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tx_username.setText(Utility.capitalLetterFirst(stUserName));
        editQuestion.setText(feedcont);
        // The preview container shows only when an image URL was passed in; a later crop or delete
        // changes it again.
        if (stFeedImage.length() > 0) {
            rr_feedImage.setVisibility(View.VISIBLE);
        } else {
            rr_feedImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes any subscription held in disposable whenever the screen pauses.
        if (disposable != null) {
            disposable.dispose();
        }
    }


    /*
     Submits the edited feed with its optional image
    */
    private void createFeed(String header, MultipartBody.Part body, RequestBody boardId1, RequestBody mediumId1, RequestBody classId1, RequestBody suject_id1, RequestBody feedcontent, RequestBody feedTypeIDS, RequestBody feedIDS) {
        // Unlike addComment, this dialog keeps the default cancelable setting, so the user can
        // dismiss it while the request runs.
        progressDialog = new ProgressDialog(EditFeedActivity.this);
        progressDialog.setMessage("Please wait");

        progressDialog.show();
        // The institute id is added here from preferences rather than by callCreateFeedApi, so
        // every feed submit carries it.
        RequestBody institudeID = RequestBody.create(MediaType.parse("text/plain"), preference.getInstitudeID());
        apiInterface.createFeedQuestion(header, body, boardId1, mediumId1, classId1, suject_id1, feedcontent, feedTypeIDS, feedIDS, institudeID).enqueue(new Callback<CreateFeed>() {
            @Override
            public void onResponse(Call<CreateFeed> call, Response<CreateFeed> response) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                CreateFeed createFeed = response.body();
                int statusCode = response.code();
                switch (statusCode) {
                    case 200:
                        // A missing success flag counts as failure and is logged to analytics with
                        // "Failure", alongside the explicit false case.
                        if (createFeed != null && createFeed.getSuccess() != null && createFeed.getSuccess()) {
                            AnalyticsUtil.getInstance().trackEvent(screenEvent, "Feed Created Submit feed type " + feedTypeId, "Success");
                            Utility.showSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.txt_feed_edit));
                            completeAddcomment();
                            Utility.hideSoftKeyboard(EditFeedActivity.this);
                        } else {
                            AnalyticsUtil.getInstance().trackEvent(screenEvent, "Feed Created Submit feed type " + feedTypeId, "Failure");
                            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                            Utility.hideSoftKeyboard(EditFeedActivity.this);
                        }
                        break;
                    // Codes other than 200 and 401 only dismiss the dialog, with no message to the
                    // user.
                    case 401:
                        Utility.logout(EditFeedActivity.this);
                        break;
                }
            }

            @Override
            public void onFailure(Call<CreateFeed> call, Throwable t) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        });
    }


    @Override
    public void onRetryClick() {
        if (Utility.checkInternetConnection(this)) {
            if (retryStatus == 1) {
                if (editQuestion.getText().toString().length() > 0) {
                    callCreateFeedApi();
                } else {
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), "Enter Text");
                }
            } else if (retryStatus == 2) {
                if (moveToScreen.equals("1")) {
                    deleteAnswerImage(preference.getHeader(), feedCommentID);
                } else {
                    deleteFeedImage(preference.getHeader(), stFeedID);
                }
            }
        }
    }

    /***
     * Deletes the image attached to the feed
     */
    private void deleteFeedImage(String header, String stFeedID) {
        // No progress dialog is opened here, but onResponse still dismisses one if an earlier
        // submit left it showing.
        apiInterface.deleteFeedImage(header, stFeedID).enqueue(new Callback<RfDeleteComment>() {
            @Override
            public void onResponse(Call<RfDeleteComment> call, Response<RfDeleteComment> response) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                RfDeleteComment rfDeleteComment = response.body();
                int statusCode = response.code();
                switch (statusCode) {
                    case 200:
                        // On success the preview is hidden and captureCameraPath is cleared, so
                        // the next submit sends no new image unless another one is cropped.
                        if (rfDeleteComment != null && rfDeleteComment.getSuccess() != null && rfDeleteComment.getSuccess()) {
                            rr_feedImage.setVisibility(View.GONE);
                            captureCameraPath = null;
                            Utility.showSnackBar(findViewById(android.R.id.content), rfDeleteComment.getMessage());
                        } else {
                            Utility.showErrorSnackBar(findViewById(android.R.id.content), rfDeleteComment.getMessage());
                        }
                        break;
                    case 401:
                        Utility.logout(EditFeedActivity.this);
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfDeleteComment> call, Throwable t) {
                // A transport failure shows a generic error; the preview and captureCameraPath
                // stay as they were.
                Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
            }
        });
    }

    /***
     * Deletes the image attached to the answer
     */
    private void deleteAnswerImage(String header, String feedcommentID) {
        // Matches deleteFeedImage except that it calls the comment-image endpoint with the comment
        // id.
        apiInterface.deleteFeedCommentImage(header, feedcommentID).enqueue(new Callback<RfDeleteComment>() {
            @Override
            public void onResponse(Call<RfDeleteComment> call, Response<RfDeleteComment> response) {
                RfDeleteComment rfDeleteComment = response.body();
                int statusCode = response.code();
                switch (statusCode) {
                    case 200:
                        if (rfDeleteComment != null && rfDeleteComment.getSuccess() != null && rfDeleteComment.getSuccess()) {
                            rr_feedImage.setVisibility(View.GONE);
                            captureCameraPath = null;
                            Utility.showSnackBar(findViewById(android.R.id.content), rfDeleteComment.getMessage());
                        } else {
                            // A non-successful response shows a generic error here instead of the
                            // server's message.
                            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                        }
                        break;
                    case 401:
                        Utility.logout(EditFeedActivity.this);
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfDeleteComment> call, Throwable t) {

            }
        });
    }
}
