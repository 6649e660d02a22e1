/*
 * Lets the user crop a picture, runs on-device text recognition on the cropped bitmap, and returns
 * to the caller with result code 3. onCreate inflates the layout, then initilized loads the image
 * whose URI string arrives in the "sample_dictionary" extra and wires the three buttons to
 * onClick. Choosing the image starts an asynchronous crop. Its callback saves the bitmap to the
 * media store, resolves its file path and calls getResultText, which either finishes with the URI
 * and path or shows a no-text dialog. The retry button and the dialog's retry choice hand back the
 * "retryFlag" extra instead.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.feedcomment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextRecognizer;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class FeedCameraCropActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView im_back;
    public LinearLayout linearalyout_choose_image;
    private Toolbar toolbar;
    public Bitmap croppedImage;
    public CropImageView cropImageView;
    /**
     * Static handle to the most recently created instance, assigned at the end of initilized.
     */
    public static FeedCameraCropActivity cameraCropActivity;
    public LinearLayout ll_retryButton;

    private String message;


    /**
     * Media-store URI of the saved crop, set in the crop callback and returned as a string in the
     * "uri" extra.
     */
    public Uri tempUri;
    /**
     * Holds the incoming "retryFlag" extra, which both retry paths echo back unchanged in the
     * "retry" extra.
     */
    public String retry="";
    public String captureCameraPath;
    private ImageView mFab;

    /**
     * Collects recognized text across detect calls. It is a field and is not reset in this class,
     * so text from an earlier crop in the same instance stays at its front.
     */
    private StringBuilder strBuilder=new StringBuilder();


    /**
     * Reads croppedImage, so it must run after the crop callback has set that field. If the
     * recognizer is not operational it returns without finishing or showing a dialog, and the
     * screen stays open.
     */
    private void getResultText() {
        TextRecognizer textRecognizer = new TextRecognizer.Builder(getApplicationContext()).build();

        if (!textRecognizer.isOperational()) {

            return;
        } else {

            Frame.Builder builder = new Frame.Builder();
            builder.setBitmap(croppedImage);
            Frame frame = builder.build();

            SparseArray<TextBlock> textBlocks = textRecognizer.detect(frame);
            // Each block's value is appended with a trailing newline. For blocks "Hello" and
            // "World" the builder holds "Hello\nWorld\n", and data below becomes "Hello\nWorld".
            for (int i = 0; i < textBlocks.size(); i++) {
                TextBlock item = textBlocks.valueAt(i);
                strBuilder.append(item.getValue());
                strBuilder.append("\n");
                for (Text line : item.getComponents()) {
                    line.getValue();
                    for (Text element : line.getComponents()) {
                        element.getValue();
                    }
                }
            }
            try {
                // with no recognized text the substring throws and the no-text dialog is shown
                String data = strBuilder.toString().substring(0, strBuilder.toString().length() - 1);
                String spaceData = " " + data;
                if (data.length() > 0) {
                    // Success result: code 3 with keyStatus "2", retry "3", the media-store URI as
                    // a string and the resolved file path.
                    Intent intent = new Intent();
                    intent.putExtra("keyStatus", "2");
                    intent.putExtra("uri", String.valueOf(tempUri));
                    intent.putExtra("filePath", captureCameraPath);
                    intent.putExtra("retry", "3");
                    setResult(3, intent);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                createNetErrorDialog();
            }
        }
    }


    private void initilized() {

        im_back = (ImageView) findViewById(R.id.im_back);
        linearalyout_choose_image = (LinearLayout) findViewById(R.id.linearalyout_choose_image);
        ll_retryButton = (LinearLayout) findViewById(R.id.ll_retryButton);

        Intent i = getIntent();
        // The extra carries the source image as a URI string, which is parsed and loaded
        // asynchronously into the crop view.
        message = i.getStringExtra("sample_dictionary");
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);

        cropImageView.setImageUriAsync(Uri.parse(message));
        cropImageView.setImageResource(R.drawable.ic_camera);

        try{
            retry=getIntent().getStringExtra("retryFlag");
        }
        catch (Exception e){
            e.printStackTrace();
        }



        linearalyout_choose_image.setOnClickListener(this);
        im_back.setOnClickListener(this);
        ll_retryButton.setOnClickListener(this);
        // The static handle is published only after every view has been found and every listener
        // set.
        cameraCropActivity = this;

    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so the user must choose. Try again
     * returns result 3 with the retry flag, and cancel finishes without setting a result.
     */
    public void createNetErrorDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.no_text_found));
        builder.setTitle(getResources().getString(R.string.no_text_detected))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.try_again), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        Intent intent = new Intent();
                        intent.putExtra("retry", retry);
                        setResult(3, intent);
                        finish();

                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Inserts the bitmap into the shared image collection under the title "Title" and parses the
     * content URI string that insertImage returns.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Returns the DATA column of the first row the resolver gives for the URI, which for a
     * media-store image is its file-system path.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        return cursor.getString(idx);
    }


    @Override
    public void onClick(View v) {
        // The completion listener is set before getCroppedImageAsync so that it is in place when
        // the asynchronous crop finishes.
        if (v.getId() == R.id.linearalyout_choose_image) {
            cropImageView.setOnCropImageCompleteListener(new CropImageView.OnCropImageCompleteListener() {
                @Override
                public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
                    croppedImage = result.getBitmap();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    croppedImage.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
                    File destination = new File(getFilesDir().getPath(), System.currentTimeMillis() + ".jpg");

                    // The path lookup needs the media-store URI, so these two calls must run in
                    // this order and both must finish before text recognition.
                    tempUri = getImageUri(getApplicationContext(), croppedImage);
                    captureCameraPath = getRealPathFromURI(tempUri);
                    getResultText();
                }
            });

            cropImageView.getCroppedImageAsync();
        } else if (v.getId() == R.id.im_back) {
            finish();
        } else if (v.getId() == R.id.ll_retryButton) {
            // Retry hands the incoming retry flag back with result code 3 without running
            // recognition.
            Intent intent = new Intent();
            intent.putExtra("retry", retry);
            setResult(3, intent);
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initilized, which looks up views in it.
        setContentView(R.layout.activity_camera_crop);
        initilized();
        // Creates the shared controller lazily if the splash screen has not already done so, then
        // records this activity through it.
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController
                    .getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();

    }
}
