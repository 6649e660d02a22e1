/*
 * Shows one image full screen from a URL passed in the "url" extra, with a progress dialog while
 * it loads. onCreate sets up Fresco if needed, inflates the layout and calls initilized.
 * initilized reads the extra, shows a dialog the user cannot cancel, and hands the URL to a Fresco
 * controller on the SimpleDraweeView. The controller's listener closes the dialog when the final
 * image is set or the load fails. The back arrow finishes the activity.
 */
package com.velvitec.smartstudy.presentation.dashboard.feedfragment.feedcomment;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.appcompat.app.AppCompatActivity;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.image.ImageInfo;

public class ZoomingImageActivity extends AppCompatActivity implements View.OnClickListener {
	public String urlString;
	private  ImageView im_back;
	public Bitmap theBitmap;
	public ProgressDialog progressDialog;
	private SimpleDraweeView imageView;

	/**
	 * Must run after setContentView, because it looks up views from the inflated layout; it also
	 * builds the progress dialog that the listener below closes.
	 */
	private void initilized(){
		progressDialog = new ProgressDialog(ZoomingImageActivity.this, R.style.ProgressDialogStyle);
		imageView=(SimpleDraweeView)findViewById(R.id.im_SimpleDraweeView);
		im_back=(ImageView)findViewById(R.id.im_back);
		im_back.setOnClickListener(this);



		//getIntent data...
		Bundle bundle = getIntent().getExtras();
		// With no extras, nothing is loaded and no dialog is shown, so the screen stays empty.
		if (bundle != null) {
			urlString = bundle.getString("url");
			progressDialog.setMessage("Please wait...");
			progressDialog.show();
			// Because the dialog cannot be cancelled, only the controller listener removes it, on
			// success or on failure.
			progressDialog.setCancelable(false);

			//listener...
			DraweeController controller;
			BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
				@Override
				public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {

					// The check keeps a second dismiss from running on a dialog that is already
					// gone.
					if(progressDialog != null && progressDialog.isShowing()){
						progressDialog.dismiss();
					}

				}

				@Override
				public void onFailure(String id, Throwable throwable) {
					if(progressDialog != null && progressDialog.isShowing()){
						progressDialog.dismiss();
					}

				}
			};
			// Auto-play starts animated images as soon as they arrive; the listener ties the
			// dialog's life to this one request.
			controller = Fresco.newDraweeControllerBuilder().setUri(urlString)
					.setAutoPlayAnimations(true)
					.setControllerListener(controllerListener)
					.build();
			imageView.setController(controller);

		}

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.im_back:
				finish();
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The SimpleDraweeView of the layout needs Fresco set up before it inflates; Java memory
		// chunks and no native code, so the pipeline needs none of Fresco's native libraries.
		if (!Fresco.hasBeenInitialized())
			Fresco.initialize(getApplicationContext(), ImagePipelineConfig.newBuilder(getApplicationContext())
					.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
					.experiment().setNativeCodeDisabled(true)
					.build());
		setContentView(R.layout.dialog_custom_zoom_image);
		initilized();

		// The shared controller lives as a static on SplashActivity; it is created here when the
		// process started on this screen, then records the visit.
		if (SplashActivity.fireBaseDataController == null) {
			SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
		}
		SplashActivity.fireBaseDataController.insertDataActivity();

	}
}
