/*
 * Lets a signed-in user edit their profile and upload the changes: name, student or teacher type,
 * board and class, and profile picture. onCreate builds the views and fills them from the
 * launching intent and the stored Preference, and after that every tap goes through onClick.
 * Choosing a picture passes through checkPermission and a bottom-sheet chooser. The camera or
 * gallery result is written into the media store so that a real file path can be kept in
 * captureCameraPath for the upload. Saving validates the name, builds text parts from Preference
 * and the form, and calls updateUserProfile, which finishes the screen with result code 3 when the
 * server reports success.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.editprofile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.boardselection.chooseboard.ChooseBoardActivity;
import com.velvitec.smartstudy.database.DBHelper;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.changepassword.ChnagePasswordActivity;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfupdateprofile.RfUpdateProfile;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.MultipartBody;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import okhttp3.RequestBody;
import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;
import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;
import androidx.core.app.ActivityCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import okhttp3.MediaType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class EditProfileActvitiy extends AppCompatActivity implements View.OnClickListener, Utility.onRetryButtonClick {
    private EditText editUserName, editPhone, editEmail;
    /**
     * onPause disposes it whenever it has been set.
     */
    public Disposable disposable;
    private TextView tx_teacher, tx_board, tx_change_board, tx_student, tx_usernameProfile,
            tx_change_password, tx_header, tx_clear, tx_medium, tx_class;
    private LinearLayout linear_teacher, linear_student;
    public LinearLayout ll_profile;

    private RelativeLayout rr_class, rr_medium;
    private CircleImageView im_profile;
    /**
     * onActivityResult switches on the literals 3 and 4, so these codes must keep those values for
     * the board and password results to be handled.
     */
    public int REQUESTCHANGE_BOARED = 3, REQUESTCHANGE_PASSWORD = 4;
    /**
     * These are filled when Save is tapped and kept as fields so that onRetryClick can rebuild the
     * same request after a connectivity retry.
     */
    public String boardId, mediumId, classId, mobilNumber = "";
    private ImageView im_back;
    public Preference preference;
    public BottomSheetDialog dialog;
    public LinearLayout linear_gallery, linear_camera;
    /**
     * onActivityResult matches the literals 1 and 2 for camera and gallery, so these two codes
     * must stay in step with it.
     */
    private int REQUEST_IMAGE_CAPTURE = 1;
    private int REQUEST_GALLERY_IMAGES = 2;
    /**
     * Holds the file path of the last chosen picture, set by the camera and gallery result
     * handlers and read when Save is tapped.
     */
    private String captureCameraPath;
    /**
     * "1" is set by the student tile and "2" by the teacher tile, and the current value is sent as
     * the type part of the update.
     */
    public String userName, type = "1";
    /**
     * The image part built on Save, kept so that onRetryClick can send it again without rebuilding
     * it.
     */
    public MultipartBody.Part body;
    /**
     * Taken from the "profileIamge" extra; a non-empty value shows a picture instead of the
     * initial-letter placeholder.
     */
    private String profileImage = "";
    private String screenEvent = "Edit Profile Screen";
    public Boolean isOpenFirstTime;
    /**
     * Passed as the request code by both permission requests in checkPermission, and
     * onRequestPermissionsResult matches it as the literal 1.
     */
    public static int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;
    public Bitmap bm;
    /**
     * Media store URI of the last chosen picture, stored in Preference only after a successful
     * save.
     */
    public Uri tempUri;
    /**
     * Static so that the static checkPermission can create it and its own button listener can
     * dismiss it.
     */
    public static AlertDialog alert;
    public ProgressDialog progressDialog;
    public RfApi apiInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        AnalyticsUtil.getInstance().trackScreenView(screenEvent);
        // Views, listeners and intent data are set up before the shared controller is used below.
        initilized();
        // The controller shared through SplashActivity is created lazily here if this screen
        // starts while it is still null.
        if(SplashActivity.fireBaseDataController==null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes any pending Rx work when the screen leaves the foreground.
        if (disposable != null)
            disposable.dispose();
    }

    private void initilized() {
        // The Retrofit service and Preference must exist before getIntentData runs, because it
        // reads board, class and image values from Preference.
        apiInterface = ApiClient.getClient().create(RfApi.class);
        preference = Preference.getInstance(this);
        editUserName = (EditText) findViewById(R.id.editUserName);
        editPhone = (EditText) findViewById(R.id.editPhone);
        editEmail = (EditText) findViewById(R.id.editEmail);
        rr_class = (RelativeLayout) findViewById(R.id.rr_class);
        rr_medium = (RelativeLayout) findViewById(R.id.rr_medium);
        tx_teacher = (TextView) findViewById(R.id.tx_teacher);
        tx_usernameProfile = (TextView) findViewById(R.id.tx_usernameProfile);
        tx_board = (TextView) findViewById(R.id.tx_board);
        tx_medium = (TextView) findViewById(R.id.tx_medium);
        tx_class = (TextView) findViewById(R.id.tx_class);
        tx_change_board = (TextView) findViewById(R.id.tx_change_board);
        tx_student = (TextView) findViewById(R.id.tx_student);
        tx_change_password = (TextView) findViewById(R.id.tx_change_password);
        linear_teacher = (LinearLayout) findViewById(R.id.linear_teacher);
        linear_student = (LinearLayout) findViewById(R.id.linear_student);
        ll_profile = (LinearLayout) findViewById(R.id.ll_profile);
        tx_header = (TextView) findViewById(R.id.tvTitleHeader);
        tx_clear = (TextView) findViewById(R.id.tx_clear);
        im_back = (ImageView) findViewById(R.id.im_back);
        im_profile = (CircleImageView) findViewById(R.id.im_profile);
        // The shared header is reused here, with its right-hand text view turned into the Save
        // button, which onClick handles as tx_clear.
        im_back.setVisibility(View.VISIBLE);
        tx_header.setVisibility(View.VISIBLE);
        tx_clear.setVisibility(View.VISIBLE);
        tx_clear.setText(getResources().getString(R.string.save));
        tx_header.setText(getResources().getString(R.string.edit_profile));
        // Listeners and the default student highlight are set first, so that getIntentData can
        // then override the highlight with the real type.
        setOnClickLisner();
        getIntentData();
        Utility.hideSoftKeyboard(EditProfileActvitiy.this);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {
        // rr_medium and rr_class are registered as listeners but have no case here, so taps on
        // them do nothing.
        switch (v.getId()) {
            case R.id.linear_student:
                // Once type is "1", both identity tiles only show the toast. Starting from "2",
                // tapping the student tile switches to "1", and after that the same lock applies.
                if (type.equals("1")) {
                    Toast.makeText(EditProfileActvitiy.this, "Contact to your admin to change identity.", Toast.LENGTH_SHORT).show();
                } else {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Profile Change Status", "Student");
                    linear_student.setBackgroundColor(Color.parseColor("#228FFF"));
                    linear_teacher.setBackgroundColor(Color.TRANSPARENT);
                    tx_student.setTextColor(Color.WHITE);
                    tx_teacher.setTextColor(ContextCompat.getColor(this, R.color.tv_tab_selected_color));
                    type = "1";
                }
                break;
            case R.id.linear_teacher:
                // Same lock as the student tile: this tile can only set "2" while type is not "1",
                // which means tapping it from "2" just repaints the same selection.
                if (type.equals("1")) {
                    Toast.makeText(EditProfileActvitiy.this, "Contact to your admin to change identity.", Toast.LENGTH_SHORT).show();
                } else {
                    AnalyticsUtil.getInstance().trackEvent(screenEvent, "Profile Change Status", "Teacher");
                    linear_teacher.setBackgroundColor(Color.parseColor("#228FFF"));
                    linear_student.setBackgroundColor(Color.TRANSPARENT);
                    tx_student.setTextColor(getResources().getColor(R.color.tv_tab_selected_color));
                    tx_teacher.setTextColor(getResources().getColor(R.color.white));
                    type = "2";
                }
                break;
            case R.id.tx_change_password:
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Profile Change Password", null);
                // The outcome comes back through onActivityResult case 4, which shows a snackbar
                // when keyCheck is "1".
                startActivityForResult(new Intent(EditProfileActvitiy.this, ChnagePasswordActivity.class), REQUESTCHANGE_PASSWORD);
                break;
            case R.id.im_back:
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Profile Edit Back", null);
                // Result code 3 with keyCheck "3" marks a plain exit; a successful save uses the
                // same code with keyCheck "2".
                Intent intent = new Intent();
                intent.putExtra("keyCheck", "3");
                setResult(3, intent);
                finish();
                break;
            case R.id.tx_change_board:
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Change Board Class", null);
                Intent intent_change_board = new Intent(EditProfileActvitiy.this, ChooseBoardActivity.class);
                // The "editprofile" extra is set to "1" for ChooseBoardActivity, and a RESULT_OK
                // answer is handled in onActivityResult case 3.
                intent_change_board.putExtra("editprofile", "1");
                startActivityForResult(intent_change_board, REQUESTCHANGE_BOARED);
                break;
            case R.id.tx_clear:
                if (checkValidation()) {
                    try {
                        Utility.hideSoftKeyboard(EditProfileActvitiy.this);
                        // When a picture has been chosen, its file is attached as the multipart
                        // part named "feedImage" with its own file name. The else branch builds
                        // the same part from an empty path.
                        if (captureCameraPath.length() > 0) {
                            File file = new File(captureCameraPath);
                            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            body = MultipartBody.Part.createFormData("feedImage", file.getName(), fileBody);
                        } else {
                            captureCameraPath = "";
                            File file = new File(captureCameraPath);
                            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            body = MultipartBody.Part.createFormData("feedImage", file.getName(), fileBody);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The ids come from Preference, not from the form, so whatever
                    // ChooseBoardActivity left there (case 3 of onActivityResult reads the new
                    // names from it) is what gets sent.
                    boardId = preference.getBoardId();
                    mediumId = preference.getMediumId();
                    classId = preference.getClassId();
                    userName = editUserName.getText().toString();
                    // The phone text is passed into the last parameter of updateUserProfile, which
                    // that method names password.
                    mobilNumber = editPhone.getText().toString();
                    // Each field becomes its own text/plain part, matching the separate
                    // RequestBody parameters of the Retrofit call.
                    RequestBody boardRegisterBody = RequestBody.create(MediaType.parse("text/plain"), boardId);
                    RequestBody mediumRegisterBody = RequestBody.create(MediaType.parse("text/plain"), mediumId);
                    RequestBody classRegisterBody = RequestBody.create(MediaType.parse("text/plain"), classId);
                    RequestBody userNameBody = RequestBody.create(MediaType.parse("text/plain"), userName);
                    RequestBody mobileBody = RequestBody.create(MediaType.parse("text/plain"), mobilNumber);
                    RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), type);
                    if (Utility.checkInternetConnection(EditProfileActvitiy.this)) {
                        updateUserProfile(preference.getHeader(), body, boardRegisterBody, mediumRegisterBody, classRegisterBody, typeBody, userNameBody, mobileBody);
                    } else {
                        // When offline, the internet dialog is shown and this activity is
                        // registered as its retry listener; onRetryClick then reuses the fields
                        // and body set just above.
                        Utility.dailogInetrnet(EditProfileActvitiy.this);
                        Utility.setOnRetryClick(this);
                    }
                }
                break;
            case R.id.im_profile:
                AnalyticsUtil.getInstance().trackEvent(screenEvent, "Profile Update Image", null);
                // checkPermission returns true only if access is already granted or the API level
                // is below M. Otherwise it prompts, and the chooser is opened later by
                // onRequestPermissionsResult.
                if (checkPermission(EditProfileActvitiy.this)) {
                    DailogImageGallery();
                }
                break;
        }
    }


    private void getIntentData() {
        // The phone is filled only from a non-empty extra, and the field is made non-focusable so
        // it cannot be edited here.
        if (getIntent().getStringExtra("phone") != null && !getIntent().getStringExtra("phone").isEmpty())
            editPhone.setText(getIntent().getStringExtra("phone"));
        editPhone.setFocusable(false);
        editUserName.setText(Utility.camelCase(getIntent().getStringExtra("name")));
        editEmail.setText(getIntent().getStringExtra("email"));
        profileImage = getIntent().getStringExtra("profileIamge");
        tx_board.setText(preference.getBoardName());
        tx_class.setText(preference.getClassName());
        isOpenFirstTime = getIntent().getBooleanExtra("isOpenFirstTime", false);


        try {
            // When the intent carries a picture, a URI saved in Preference by an earlier
            // successful save takes precedence over loading profileImage with Glide. In both cases
            // the initial-letter placeholder is hidden.
            if (profileImage != null && profileImage.length() > 0) {
                if (preference.getUriProfileImage() != null) {
                    im_profile.setImageURI(Uri.parse(preference.getUriProfileImage()));
                } else {
                    Glide.with(EditProfileActvitiy.this)
                            .load(profileImage)
                            .into(im_profile);
                }
                ll_profile.setVisibility(View.GONE);
            } else {
                // With no picture, the placeholder shows the first character of the name extra
                // instead.
                ll_profile.setVisibility(View.VISIBLE);
                tx_usernameProfile.setText(Utility.getFirstCharcterName(getIntent().getStringExtra("name")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The change-password link is shown only when the "flag" extra equals "1".
        if (getIntent().getStringExtra("flag") != null && getIntent().getStringExtra("flag").equals("1")) {
            tx_change_password.setVisibility(View.VISIBLE);
        } else {
            tx_change_password.setVisibility(View.GONE);
        }


        if (getIntent() != null) {
            // A "whoType" of "1" selects student. Any other value, including a missing extra,
            // selects teacher and sets type to "2".
            if (getIntent().getStringExtra("whoType") != null && getIntent().getStringExtra("whoType").equals("1")) {
                linear_student.setBackgroundColor(Color.parseColor("#228FFF"));
                linear_teacher.setBackgroundColor(Color.TRANSPARENT);
                tx_student.setTextColor(Color.WHITE);
                tx_teacher.setTextColor(ContextCompat.getColor(EditProfileActvitiy.this, R.color.tv_tab_selected_color));
                type = "1";
            } else {
                linear_teacher.setBackgroundColor(Color.parseColor("#228FFF"));
                linear_student.setBackgroundColor(Color.TRANSPARENT);
                tx_student.setTextColor(getResources().getColor(R.color.tv_tab_selected_color));
                tx_teacher.setTextColor(getResources().getColor(R.color.white));
                type = "2";
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // The literal 1 here is the value of MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE.
            case 1: {
                // Utility.canPickImage decides from the grant results, and on success the chooser
                // opens straight away, so the user does not have to tap the picture again.
                if (Utility.canPickImage(permissions, grantResults)) {
                    DailogImageGallery();
                }

                return;
            }
        }
    }

    private void setOnClickLisner() {
        tx_clear.setOnClickListener(this);
        im_back.setOnClickListener(this);
        linear_teacher.setOnClickListener(this);
        linear_student.setOnClickListener(this);
        tx_change_password.setOnClickListener(this);
        tx_change_board.setOnClickListener(this);
        rr_medium.setOnClickListener(this);
        rr_class.setOnClickListener(this);
        im_profile.setOnClickListener(this);
        // Default highlight only; getIntentData repaints both tiles right after this.
        linear_student.setBackgroundColor(Color.parseColor("#228FFF"));
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean checkPermission(final Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.CAMERA)) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setMessage("External storage and Camera permission is necessary");
                    alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                        public void onClick(DialogInterface dialog, int which) {
                            alert.dismiss();
                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                        }
                    });
                    alert = alertBuilder.create();
                    alert.show();
                } else {
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                }

                return false;
            }
        } else {
            return true;
        }
    }


    /**
     * Only the name is checked, by raw length with no trimming: 0 fails as empty, 1 to 5 fails, 6
     * to 50 passes and 51 or more fails. For example, "abcde" (5) is rejected and "abcdef" (6) is
     * accepted. Any exception also yields false.
     */
    private boolean checkValidation() {
        boolean valid = true;
        try {
            String userName = editUserName.getText().toString();
            String phone = editPhone.getText().toString();
            if (userName.isEmpty()) {
                editUserName.requestFocus();
                Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.name_empty));
                valid = false;
            } else if (userName.length() < 6) {
                editUserName.requestFocus();
                Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.name_must_be_six));
                valid = false;
            } else if (userName.length() > 50) {
                editUserName.requestFocus();
                Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.name_must_be_twenty));
                valid = false;
            } else {
                Utility.hideSoftKeyboard(EditProfileActvitiy.this);
            }
            Utility.hideSoftKeyboard(EditProfileActvitiy.this);
        } catch (Exception e) {
            e.printStackTrace();
            valid = false;
        }
        return valid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is acted on, so cancelled camera, gallery, board or password screens
        // leave everything unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    onCaptureImageResult(data);
                    break;
                case 2:
                    onSelectFromGalleryResult(data);
                    break;
                case 3:
                    // Labels are refreshed from Preference, since the board screen returns its
                    // choice there rather than in the intent.
                    tx_board.setText(preference.getBoardName());
                    tx_class.setText(preference.getClassName());
                    tx_medium.setText(preference.getMediumName());
                    // this is call show when edit profile open then user change the board id or med or class id.
                    DBHelper dbHelper = DBHelper.getInstance(this);
                    // Clearing every table and the downloaded exams directory removes content
                    // cached for the previous board, medium or class.
                    dbHelper.clearAllTableRecord();
                    Utility.deleteOyeExamsDir(getApplicationContext());
                    break;
                case 4:
                    if (data != null && data.getStringExtra("keyCheck").equals("1")) {
                        Utility.showSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.change_password_successfully));
                    }
                    break;
            }
        }
    }

    /**
     * A new bottom sheet is built on each call. Each option launches its picker and then dismisses
     * the sheet, and results come back through onActivityResult.
     */
    private void DailogImageGallery() {
        dialog = new BottomSheetDialog(EditProfileActvitiy.this);
        dialog.setContentView(R.layout.dailog_camera_gallery);
        linear_gallery = (LinearLayout) dialog.findViewById(R.id.linear_gallery);
        linear_camera = (LinearLayout) dialog.findViewById(R.id.linear_camera);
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

    public void callCameraIntent() {
        // No output URI is passed, so the camera returns only a bitmap in the "data" extra, which
        // onCaptureImageResult reads.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, REQUEST_IMAGE_CAPTURE);
    }


    private void picGalleryImages() {
        // The picked image comes back as a content URI in data.getData(), which
        // onSelectFromGalleryResult loads.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, REQUEST_GALLERY_IMAGES);
    }

    private void onCaptureImageResult(Intent data) {
        // The bitmap comes from the "data" extra that ACTION_IMAGE_CAPTURE fills when no output
        // URI was given.
        bm = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(getFilesDir().getPath(), System.currentTimeMillis() + ".jpg");
        // The bitmap is inserted into the media store so that a real file path can be looked up
        // for the multipart upload.
        tempUri = getImageUri(getApplicationContext(), bm);
        captureCameraPath = getRealPathFromURI(tempUri);
        System.out.println("file_path..." + getRealPathFromURI(tempUri));
        // The picture replaces the initial-letter placeholder in the preview.
        im_profile.setVisibility(View.VISIBLE);
        ll_profile.setVisibility(View.GONE);
        im_profile.setImageBitmap(bm);
    }


    private void onSelectFromGalleryResult(Intent data) {
        bm = null;
        if (data != null) {
            try {
                // The full bitmap is loaded and then copied into the media store as a new entry,
                // the same way the camera path does, to get an uploadable file path.
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                tempUri = getImageUri(getApplicationContext(), bm);
                captureCameraPath = getRealPathFromURI(tempUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bm != null) {
            im_profile.setImageBitmap(bm);
            im_profile.setVisibility(View.VISIBLE);
            ll_profile.setVisibility(View.GONE);
        }
    }

    /**
     * insertImage saves the bitmap as a new media store image titled "Title" and returns its
     * content URI as a string, which is parsed here.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        Uri uri = Uri.parse(path);
        return uri;
    }

    /**
     * Queries the media store row behind the URI, moves to its first row and reads the DATA
     * column, which holds the file's path on disk.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        return cursor.getString(idx);
    }

    @Override
    public void onRetryClick() {
        RequestBody boardRegisterBody = RequestBody.create(MediaType.parse("text/plain"), boardId);
        RequestBody mediumRegisterBody = RequestBody.create(MediaType.parse("text/plain"), mediumId);
        RequestBody classRegisterBody = RequestBody.create(MediaType.parse("text/plain"), classId);
        RequestBody userNameBody = RequestBody.create(MediaType.parse("text/plain"), userName);
        RequestBody mobileBody = RequestBody.create(MediaType.parse("text/plain"), mobilNumber);
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), type);
        if (Utility.checkInternetConnection(EditProfileActvitiy.this)) {
            updateUserProfile(preference.getHeader(), body, boardRegisterBody, mediumRegisterBody, classRegisterBody, typeBody, userNameBody, mobileBody);
        }
    }

    private void updateUserProfile(String tokenHeader, MultipartBody.Part body, RequestBody boardId,
                                   RequestBody mediumId, RequestBody classId, RequestBody type, RequestBody username
            , RequestBody password) {

        // The progress dialog is shown before the call is enqueued, and every callback path below
        // dismisses it.
        progressDialog = new ProgressDialog(EditProfileActvitiy.this);
        progressDialog.setMessage("Please wait");
        progressDialog.show();
        // enqueue runs the call in the background, and Retrofit on Android delivers the callback
        // on the main thread, so UI work is allowed inside it.
        Call<RfUpdateProfile> call = apiInterface.updateUserProfile(tokenHeader, body, boardId,
                mediumId, classId, type, username, password);
        call.enqueue(new Callback<RfUpdateProfile>() {
            @Override
            public void onResponse(Call<RfUpdateProfile> call, Response<RfUpdateProfile> Response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                RfUpdateProfile rfUpdateProfile = Response.body();
                int statusCode = Response.code();
                // Only 200 and 401 are handled; any other status just closes the dialog.
                switch (statusCode) {
                    case 200:
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        String response = " " + new Gson().toJson(rfUpdateProfile);
                        // On success the screen returns code 3 with keyCheck "2". tempUri is saved
                        // only now, so getIntentData shows the local picture next time only after
                        // the server has accepted it.
                        if (rfUpdateProfile.getSuccess()) {
                            AnalyticsUtil.getInstance().trackEvent(screenEvent, "Profile Save Button", "Success");
                            Intent intent = new Intent();
                            intent.putExtra("keyCheck", "2");
                            setResult(3, intent);
                            if (tempUri != null) {
                                preference.setUriProfileImage(tempUri.toString());
                                preference.save(EditProfileActvitiy.this);
                            }
                            finish();
                        } else {
                            // A 200 reply with success false keeps the screen open and shows a
                            // generic error snackbar.
                            AnalyticsUtil.getInstance().trackEvent(screenEvent, "Profile Save Button", "Failure");
                            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
                        }
                        break;
                    case 401:
                        // A 401 is treated as an expired session and hands off to Utility.logout.
                        Utility.logout(EditProfileActvitiy.this);
                        break;
                }
            }

            @Override
            public void onFailure(Call<RfUpdateProfile> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

}
