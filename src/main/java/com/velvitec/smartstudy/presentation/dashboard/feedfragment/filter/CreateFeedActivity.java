/*
 * Lets the user write a feed post, either a question under a subject or a shared tip, optionally
 * with one image, and uploads it as a multipart request. onCreate inflates the layout, wires the
 * views, reads the intent extras and opens the keyboard. Images come from the camera or the
 * gallery after a permission check and pass through FeedCameraCropActivity. The crop result sets
 * captureCameraPath, the file sent as the feedImage part. Sending builds text parts from
 * Preference and the intent and posts them through RfApi; a successful reply sets result code 2
 * and finishes. With no network, a dialog offers a retry that returns through onRetryClick.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.filter;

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
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.feedcomment.FeedCameraCropActivity;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfcreatefeed.CreateFeed;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.Disposable;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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

public class CreateFeedActivity extends AppCompatActivity implements View.OnClickListener,Utility.onRetryButtonClick {
	public RfApi apiInterface;
	private EditText editQuestion,editQuestion1;
	/**
	 * These are filled only when callCreateFeedApi builds a send. The back and attach analytics
	 * labels read feedTypeId as it stands at that moment.
	 */
	public String feedcont,classId,boardId,mediumId,feedTypeId,subjectID;
	private String feedType;
	private ImageView im_send,im_back,im_camera;
	private TextView tx_username,tx_header,tx_question,tx_subject,tx_clear;
	private CircleImageView im_profile_second;
	public RoundedImageView im_question;
	public Preference preference;
	/**
	 * Absolute path of the temp file handed to the camera. onActivityResult reads it back instead
	 * of using the camera's result intent.
	 */
	public String imageFilePath;
	public BottomSheetDialog dialogAskQuestion,dialog,dialogAskQuestSubject;
	public LinearLayout linear_gallery,linear_camera;
	public RelativeLayout rl_ask_question,rl_share_tip;
	/**
	 * File URI built from imageFilePath and passed on to the crop screen.
	 */
	private Uri outputFileUri;
	private ProgressDialog progressDialog;
	public MultipartBody.Part body;
	public static AlertDialog alert;
	/**
	 * Permission request code, matched as case 1 in onRequestPermissionsResult. It shares the
	 * value 1 with REQUEST_IMAGE_CAPTURE, but permission results and activity results come back
	 * through different callbacks.
	 */
	public static int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;
	/**
	 * Path of the image file to upload. It is set by the gallery flow and overwritten by the
	 * "filePath" the crop screen returns.
	 */
	private String  captureCameraPath;
	/**
	 * The camera uses 1 and the gallery uses 2; the crop screen uses REQUEST_RETRY_BUTTON (3).
	 * These three values must stay distinct for onActivityResult.
	 */
	private int REQUEST_IMAGE_CAPTURE = 1,REQUEST_GALLERY_IMAGES =2;
	/**
	 * Subject id sent as the category part, taken from the intent in getIntentData.
	 */
	private String subjectIDIntent="";
	private String screenEvent= "Create Feed Screen";
	public static final String RETRY_FLAG = "retryFlag";
	public String retryFlag = "";
	private int REQUEST_RETRY_BUTTON = 3;
	/**
	 * Extra key carrying the image URI string to the crop screen.
	 */
	public static final String EXTRA_MESSAGE = "sample_dictionary";
	public static ArrayList<Bitmap> imageList;
	public String stEditQuestion;
	public String stFeedID;
	public Disposable disposable;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_feed);
		//AnalayticsUtil
		AnalyticsUtil.getInstance().trackScreenView(screenEvent);
		// view initialization
		initilized();



		// The shared static controller is created lazily if this activity runs first, then it
		// records the visit.
		if (SplashActivity.fireBaseDataController == null) {
			SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
		}
		SplashActivity.fireBaseDataController.insertDataActivity();
	}

	/**
	 * Must follow setContentView because it looks up views. It also resets the static imageList
	 * and creates the Retrofit service that createFeed uses.
	 */
	private void initilized(){
		imageList=new ArrayList<Bitmap>();
		preference = Preference.getInstance(this);
		apiInterface = ApiClient.getClient().create(RfApi.class);
		editQuestion=(EditText)findViewById(R.id.editQuestion);
		im_send=(ImageView)findViewById(R.id.im_send);
		im_question=(RoundedImageView)findViewById(R.id.im_question);
		tx_subject=(TextView)findViewById(R.id.tx_subject);
		tx_question=(TextView)findViewById(R.id.tx_question);
		im_back=(ImageView)findViewById(R.id.im_back);
		im_camera=(ImageView)findViewById(R.id.im_camera);
		tx_header=(TextView)findViewById(R.id.tvTitleHeader);
		tx_clear=(TextView)findViewById(R.id.tx_clear);
		im_profile_second=(CircleImageView)findViewById(R.id.im_profile_second);
		tx_username=(TextView)findViewById(R.id.tx_username);

		tx_header.setText(getResources().getString(R.string.create_feed));
		im_back.setVisibility(View.VISIBLE);
		tx_clear.setVisibility(View.VISIBLE);
		tx_clear.setText(getResources().getString(R.string.share));
		// Opens the soft keyboard right away so the user can start typing.
		showInputMethod();


		//intent data...
		getIntentData();

		// onClickListener...
		onClickLisner();


	}

	/**
	 * Reads the "screen", "subjectId", "subject" and "feedtype" extras. If "screen" is missing,
	 * equals throws and the catch absorbs it, so subjectIDIntent stays "" and feedType stays null.
	 */
	private void getIntentData() {
		try{
			if(getIntent().getStringExtra("screen").equals("askQuestion")){
				subjectIDIntent=getIntent().getStringExtra("subjectId");
				tx_question.setText(getResources().getString(R.string.question));
				tx_subject.setText(getIntent().getStringExtra("subject"));
				tx_subject.setVisibility(View.VISIBLE);
			}else{
				// Any screen value other than "askQuestion" sends this fixed id as the subject and
				// hides the subject label.
				subjectIDIntent="00000000-0000-0000-0000-000000000000";
				tx_question.setText(getResources().getString(R.string.share_tips));
				tx_subject.setVisibility(View.GONE);
			}
			feedType=getIntent().getStringExtra("feedtype");
		}catch (Exception e){
			e.printStackTrace();
		}



		// user information...
		try{
			// The profile photo loads only when the stored URL is non-empty. Errors are caught, so
			// the view stays as inflated.
			if(preference.getUserProfile().length() > 0){
				Glide.with(this).load(preference.getUserProfile()).into(im_profile_second);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		tx_username.setText(Utility.capitalLetterFirst(preference.getUserName()));

	}

	private void onClickLisner(){
		tx_subject.setOnClickListener(this);
		tx_question.setOnClickListener(this);
		im_camera.setOnClickListener(this);
		im_back.setOnClickListener(this);
		im_send.setOnClickListener(this);
		tx_clear.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			// The share text in the header and the send icon run the same send path.
			case R.id.tx_clear:
			case R.id.im_send:
				if (Utility.checkInternetConnection(CreateFeedActivity.this)){
					// A send goes ahead with text, with an image path, or with both. With neither,
					// a snackbar asks for text.
					if (editQuestion.getText().toString().length() > 0 ||captureCameraPath != null){
						callCreateFeedApi();
					}else {
						Utility.showErrorSnackBar(findViewById(android.R.id.content), "Enter Text");
					}
				}else {
					// Shows the no-internet dialog; its retry later calls onRetryClick.
					showAlertInternet();
				}
				break;
			case R.id.im_back:
				Utility.hideSoftKeyboard(this);
				AnalyticsUtil.getInstance().trackEvent(screenEvent, "Feed Back from Create feed type " + feedTypeId, null);
				finish();
				break;
			case R.id.im_camera:
				Utility.hideSoftKeyboard(this);
				// checkPermission returns false while it asks. Once the permissions are granted,
				// the picker opens from onRequestPermissionsResult instead.
				if (checkPermission(CreateFeedActivity.this)){
					DailogImageGallery();
				}
				break;
		}
	}

	/**
	 * Builds every part of the post from the current screen state and hands them to createFeed.
	 * The image goes in a part named feedImage, built from captureCameraPath; when that path is
	 * empty, the part is built from an empty path.
	 */
	private void callCreateFeedApi() {
		try {
			if(captureCameraPath.length()>0){
				File file=new File(captureCameraPath);
				RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
				body =MultipartBody.Part.createFormData("feedImage", file.getName(), requestFile);
			}else{
				captureCameraPath = "";
				File file = new File(captureCameraPath);
				RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
				body =MultipartBody.Part.createFormData("feedImage", file.getName(), requestFile);
			}

		}catch (Exception e){
			e.printStackTrace();
		}


		// Board, medium and class come from the saved profile, the text from the edit box, and the
		// subject and type from the intent extras.
		boardId=preference.getBoardId();
		mediumId=preference.getMediumId();
		classId=preference.getClassId();
		feedcont=editQuestion.getText().toString();
		subjectID=subjectIDIntent;
		feedTypeId=feedType;
		RequestBody requestBodyBoard= RequestBody.create(MediaType.parse("text/plain"), boardId );
		RequestBody requestBodyMedium=RequestBody.create(MediaType.parse("text/plain"), mediumId );
		RequestBody requestBodyClass=RequestBody.create(MediaType.parse("text/plain"), classId );
		RequestBody requestFeed=RequestBody.create(MediaType.parse("text/plain"), feedcont);
		RequestBody requestCategory=RequestBody.create(MediaType.parse("text/plain"),  subjectID);
		RequestBody requestfeedtype=RequestBody.create(MediaType.parse("text/plain"),  feedTypeId);
		// A fixed id string fills the request's last text field.
		RequestBody request=RequestBody.create(MediaType.parse("text/plain"), "00000000-0000-0000-0000-000000000000");
		// Argument order has to follow createFeedQuestion's parameters: category comes before the
		// feed text, and the institute part is added inside createFeed.
		createFeed(preference.getHeader(),
				body,
				requestBodyBoard,
				requestBodyMedium,
				requestBodyClass,
				requestCategory,
				requestFeed,
				requestfeedtype,
				request);


	}

	/**
	 * Shows a progress dialog, adds the institute id part and enqueues the upload. Retrofit on
	 * Android delivers the callbacks on the main thread, so they can touch dialogs and views.
	 */
	private void createFeed(String header,MultipartBody.Part body,RequestBody requestBodyBoard,RequestBody requestBodyMedium,RequestBody requestBodyClass,
			RequestBody requestCategory, RequestBody requestFeed, RequestBody requestfeedtype, RequestBody request){
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please wait");
		progressDialog.show();
		RequestBody requestInstitute= RequestBody.create(MediaType.parse("text/plain"), preference.getInstitudeID());

		apiInterface.createFeedQuestion(header,body,requestBodyBoard,requestBodyMedium,requestBodyClass,requestCategory,requestFeed,requestfeedtype,request,requestInstitute).enqueue(new Callback<CreateFeed>() {
			@Override
			public void onResponse(Call<CreateFeed> call, Response<CreateFeed> response) {
				if(progressDialog != null && progressDialog.isShowing()){
					progressDialog.dismiss();
				}
				CreateFeed createFeed = response.body();
				// Only 200 and 401 get extra handling. Any other code just closes the dialog, with
				// no message shown.
				switch (response.code()) {
					case 200:
						// A 200 counts as success only when the body exists and its success flag
						// is true; otherwise the user sees the generic error snackbar.
						if (createFeed != null && createFeed.getSuccess() != null && createFeed.getSuccess()){
							AnalyticsUtil.getInstance().trackEvent(screenEvent, "Feed Created Submit feed type " + feedTypeId, "Success");
							Intent intent = new Intent();
							// Result code 2 tells the calling screen that a post was created.
							setResult(2,intent);
							Utility.hideSoftKeyboard(CreateFeedActivity.this);
							finish();
						}else {
							AnalyticsUtil.getInstance().trackEvent(screenEvent, "Feed Created Submit feed type "+ feedTypeId, "Failure");
							Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.something_wrong));
						}
						break;

					case 401:
						// A 401 means the session is rejected, so Utility logs the user out.
						Utility.logout(CreateFeedActivity.this);
						break;
				}
			}

			@Override
			public void onFailure(Call<CreateFeed> call, Throwable t) {
				if (progressDialog != null && progressDialog.isShowing()){
					progressDialog.dismiss();
				}
			}
		});
	}


	/**
	 * A bottom sheet with gallery and camera options. Each option launches its intent, then closes
	 * the sheet.
	 */
	public void DailogImageGallery() {
		AnalyticsUtil.getInstance().trackEvent(screenEvent,"Feed Create Image Attach feed type "+feedTypeId,null);
		dialog = new BottomSheetDialog(CreateFeedActivity.this);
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


	public void callCameraIntent(){
		try {
			// Replacing the VM policy with an empty one turns off the file-URI exposure check, so
			// the Uri.fromFile extra below can be handed to the camera app.
			StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
			StrictMode.setVmPolicy(builder.build());
			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// If no camera app resolves the intent, nothing is launched.
			if (cameraIntent.resolveActivity(getPackageManager()) != null) {
				// Create the File where the photo should go
				File photoFile = null;
				try {
					photoFile = createImageFile();
				} catch (IOException ex) {
					// Error occurred while creating the File
					ex.printStackTrace();
					// If the target file cannot be created, the camera is not started.
					return;
				}
				// Continue only if the File was successfully created
				cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
				startActivityForResult(cameraIntent, REQUEST_IMAGE_CAPTURE);
			}
		}catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	private void picGalleryImages(){
		// Picks one image from external media; the result arrives with request code 2.
		Intent i = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(i, REQUEST_GALLERY_IMAGES);
	}

	/**
	 * Names the file "IMG_" plus a second-resolution timestamp and "_". createTempFile adds a
	 * unique suffix and ".jpg", so two shots in the same second still get different files in the
	 * public Pictures directory.
	 */
	private File createImageFile() throws IOException {
		//Create a file to store the image
		String imageFileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_";
		File image = File.createTempFile(imageFileName, ".jpg",Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
		imageFilePath = image.getAbsolutePath();
		return image;
	}


	/**
	 * Sends the image URI string and a retry flag ("1" for camera, "2" for gallery) to the crop
	 * screen. Its answer comes back under REQUEST_RETRY_BUTTON.
	 */
	private void cropImage(String data,String retry) {
		Intent intent = new Intent(CreateFeedActivity.this,FeedCameraCropActivity.class);
		intent.putExtra(EXTRA_MESSAGE,data);
		intent.putExtra(RETRY_FLAG,retry);
		startActivityForResult(intent,REQUEST_RETRY_BUTTON);
	}

	/**
	 * Inserts the bitmap into MediaStore as a new image titled "Title" and parses the returned
	 * string into a content URI. The gallery flow uses this to get a copy it can resolve to a file
	 * path.
	 */
	public Uri getImageUri(Context inContext, Bitmap inImage) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
		return Uri.parse(path);
	}

	/**
	 * Reads the DATA column of the first row, the image's file path on storage.
	 */
	public String getRealPathFromURI(Uri uri) {
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		cursor.moveToFirst();
		int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
		return cursor.getString(idx);
	}


	/**
	 * Camera and gallery results are handled in the first chain and the crop result in a separate
	 * check. Since the codes are 1, 2 and 3, at most one branch acts per call.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// The camera result ignores data and is used only when it is RESULT_OK and a path is set.
		// The photo is read from the path saved before launch, then sent to the crop screen with
		// retry flag "1".
		if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK && imageFilePath != null) {
			retryFlag = "1";
			outputFileUri=Uri.parse("file:///"+imageFilePath);
			cropImage(outputFileUri.toString(),retryFlag);
		}else if(requestCode==REQUEST_GALLERY_IMAGES){
			onSelectFromGalleryResult(data);
		}
		if (requestCode == REQUEST_RETRY_BUTTON) {
			// A cancelled crop returns no data, so the current image and path stay unchanged.
			if (data != null) {
				try {
					String retry = data.getStringExtra("retry");
					// The crop screen returns the file to upload, which replaces any earlier
					// captureCameraPath, even on a retry.
					captureCameraPath=data.getStringExtra("filePath");
					String uriString = String.valueOf(data.getStringExtra("uri"));
					// Retry "1" and "2" relaunch the camera or the gallery for a new pick, and "3"
					// shows the cropped image as a preview. If the retry extra is missing, equals
					// throws and the catch absorbs it.
					if(retry.equals("1")){
						callCameraIntent();
					}
					if(retry.equals("2")){
						picGalleryImages();
					}
					if(retry.equals("3")){
						im_question.setImageURI(Uri.parse(uriString));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Loads the picked image and re-saves it through getImageUri so it has a file path. That path
	 * becomes captureCameraPath before cropping with flag "2"; read errors are only logged.
	 */
	private void onSelectFromGalleryResult(Intent data) {
		retryFlag = "2";
		Bitmap bm = null;
		if (data != null) {
			try {
				bm = MediaStore.Images.Media.getBitmap(
						getApplicationContext().getContentResolver(), data.getData());
				Uri tempUri = getImageUri(getApplicationContext(), bm);
				captureCameraPath= getRealPathFromURI(tempUri);
				cropImage(tempUri.toString(), retryFlag);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private void onCaptureImageResult(Intent data) {
		retryFlag = "1";
		Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
		File destination = new File(getFilesDir().getPath(), System.currentTimeMillis() +".jpg");
		Uri tempUri = getImageUri(getApplicationContext(), thumbnail);
		captureCameraPath =getRealPathFromURI(tempUri);
		cropImage(tempUri.toString(), retryFlag);
		String strImageListSize=""+imageList.size();

	}

	@Override
	public void onPause() {
		super.onPause();
		if (disposable != null){
			disposable.dispose();
		}
	}

	/**
	 * Below API 23, permissions are granted at install, so this returns true. From API 23 it
	 * returns true only when both WRITE_EXTERNAL_STORAGE and CAMERA are granted; otherwise it
	 * starts a request and returns false. The context must be an Activity, since it is cast for
	 * the request calls.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public static boolean checkPermission(final Context context) {
		int currentAPIVersion = Build.VERSION.SDK_INT;
		if (currentAPIVersion >= Build.VERSION_CODES.M) {
			if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
				// When Android advises a rationale, an explanation dialog comes first and its yes
				// button makes the request; otherwise the request is made directly.
				if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
						Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
						Manifest.permission.CAMERA)) {
					AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
					alertBuilder.setCancelable(true);
					alertBuilder.setTitle("Permission necessary");
					alertBuilder.setMessage("External storage and Camera permission is necessary");
					alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
						@Override
						@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
						public void onClick(DialogInterface dialog, int which) {
							// The dialog is kept in the static alert so this listener can reach it
							// and close it.
							alert.dismiss();
							ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
						}
					});
					alert = alertBuilder.create();
					alert.show();
				} else{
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
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		switch (requestCode) {
			// Code 1 is MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE.
			case 1:
				// Utility.canPickImage decides from the returned grants whether to open the
				// picker.
				if (Utility.canPickImage(permissions, grantResults)) {
					DailogImageGallery();
				}
				break;
		}
	}


	//open the keyboard when the activity opens
	public void showInputMethod(){
		// SHOW_FORCED keeps the keyboard up until it is hidden explicitly, as the back and send
		// paths do with hideSoftKeyboard.
		InputMethodManager imm = (InputMethodManager) getSystemService(CreateFeedActivity.this.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);
	}



	/**
	 * Retry from the no-internet dialog. Unlike the send button, it needs text, so an image-only
	 * post is not resent from here, and with no network it does nothing.
	 */
	@Override
	public void onRetryClick() {
		if (Utility.checkInternetConnection(CreateFeedActivity.this)){
			if (editQuestion.getText().toString().length()>0){
				callCreateFeedApi();
			}else {
				Utility.showErrorSnackBar(findViewById(android.R.id.content), "Enter Text");
			}
		}
	}

	private void showAlertInternet() {
		// Shows the dialog, then registers this activity as its retry listener so onRetryClick
		// receives the tap.
		Utility.dailogInetrnet(CreateFeedActivity.this);
		Utility.setOnRetryClick(CreateFeedActivity.this);
	}
}
