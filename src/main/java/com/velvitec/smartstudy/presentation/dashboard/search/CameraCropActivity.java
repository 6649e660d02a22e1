/*
 * Shows an image, given as a URI string in a launch extra, inside a CropImageView so the user can
 * crop it for an OCR search. The choose button crops asynchronously, stores the cropped bitmap in
 * the MediaStore, resolves that entry to a file path and starts OCRSearchResultActivity with both,
 * then finishes. Back just finishes, while retry returns result code 3 with the retry flag the
 * activity was launched with. Creation also ensures the shared Firebase controller on
 * SplashActivity exists before logging through it.
 */
package com.velvitec.smartstudy.presentation.dashboard.search;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.DatabaseManager;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;

public class CameraCropActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static handle to the latest instance, assigned at the end of initilized so other code can
     * reach this activity while it runs.
     */
    public static CameraCropActivity cameraCropActivity;
    private Toolbar toolbar;
    public ImageView im_back;
    public LinearLayout linearalyout_choose_image, ll_retryButton;
    public DatabaseManager databaseManager;
    private ImageView mFab;

    public String retry = "";

    public CropImageView cropImageView;
    private String message;
    public Bitmap croppedImage;
    public String captureCameraPath;


    private void initilized() {

        //Identify UI inflate
        im_back = findViewById(R.id.im_back);
        linearalyout_choose_image = findViewById(R.id.linearalyout_choose_image);
        ll_retryButton = findViewById(R.id.ll_retryButton);
        databaseManager = DatabaseManager.getInstance(this);

        message = getIntent().getStringExtra("amogh_dictionary");
        cropImageView = findViewById(R.id.cropImageView);
        cropImageView.setImageUriAsync(Uri.parse(message));
        cropImageView.setImageResource(R.drawable.ic_camera);

        try {
            // getStringExtra returns null when the extra is absent, so retry can be null and is
            // passed back that way on a retry result.
            retry = getIntent().getStringExtra("retryFlag");
        } catch (Exception e) {
            e.printStackTrace();
        }
        linearalyout_choose_image.setOnClickListener(this);
        im_back.setOnClickListener(this);
        ll_retryButton.setOnClickListener(this);
        cameraCropActivity = this;
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

        // insertImage writes the bitmap as a new MediaStore image and returns its content URI as a
        // string, which is parsed back into a Uri.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);

        return Uri.parse(path);
    }

    /**
     * Requires the URI to resolve to at least one row; the DATA column of the first row gives the
     * file system path of the stored image.
     */
    public String getRealPathFromURI(Uri uri) {

        Cursor cursor = getContentResolver().query(uri, null, null, null, null);

        cursor.moveToFirst();

        String idx = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));

        return idx;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.linearalyout_choose_image) {

            // The completion listener is registered before getCroppedImageAsync starts the crop so
            // the result reaches it; each click replaces the previous listener.
            cropImageView.setOnCropImageCompleteListener(new CropImageView.OnCropImageCompleteListener() {
                @Override
                public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
                    croppedImage = result.getBitmap();

                    ByteArrayOutputStream bio = new ByteArrayOutputStream();

                    croppedImage.compress(Bitmap.CompressFormat.JPEG, 90, bio);
                    Uri tempUri = getImageUri(getApplicationContext(), croppedImage);

                    // The path is looked up from the MediaStore entry just created, so this must
                    // run after getImageUri.
                    captureCameraPath = getRealPathFromURI(tempUri);

                    Intent i = new Intent(CameraCropActivity.this, OCRSearchResultActivity.class);
                    i.putExtra("keyStatus", "2");
                    i.putExtra("uri", String.valueOf(String.valueOf(tempUri)));
                    i.putExtra("filePath", captureCameraPath);
                    startActivity(i);
                    finish();
                }
            });
            cropImageView.getCroppedImageAsync();

        } else if (view.getId() == R.id.im_back) {
            finish();
        } else if (view.getId() == R.id.ll_retryButton) {
            Intent intent = new Intent();
            intent.putExtra("retry", retry);
            // Uses result code 3 rather than a standard RESULT_ constant, so the caller must check
            // for 3 to detect a retry.
            setResult(3, intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_crop);
        initilized();


        // Creates the shared controller on first use so insertDataActivity always has an instance
        // to call.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());

        }

        SplashActivity.fireBaseDataController.insertDataActivity();
    }

}
