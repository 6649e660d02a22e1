/*
 * Builds the feedback, rating and sharing UI around one question item shown by an Activity, and
 * sends favourite and report requests to the REST API. The constructor keeps the Activity, which
 * must also implement onResponse, and every dialog click or network reply is passed back through
 * that one listener together with the item's position. The like and dislike bottom sheets open
 * each other, and the dislike sheet's feedback button hands the chosen reason to onItemCaution,
 * which can lead on to postCaution. Screenshot helpers turn a View into a bitmap, which shareClick
 * sends through a share chooser.
 */
package com.velvitec.smartstudy.utility;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.model.CautionModel;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.ImportantQuestionResponse;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfcaution.RfCaution;
import com.velvitec.smartstudy.repository.pojo.rffavourite.RfFavourite;
import com.velvitec.smartstudy.repository.server.rf.RfApi;

import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.Disposable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import io.reactivex.disposables.CompositeDisposable;
import androidx.core.content.PermissionChecker;
import retrofit2.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class UnivarsalMethods {


    /**
     * Loaded once in the constructor from the Activity. dialogLike reads the user name from it to
     * sign the share text.
     */
    public Preference preference;
    public Activity activity;
    /**
     * Holds the same object as activity, cast to the callback interface. All dialog clicks and API
     * replies report back through it.
     */
    private onResponse listener;
    /**
     * Shared across calls: the dislike dialog's feedback button overwrites it on each press before
     * passing it to onItemCaution.
     */
    public String message = "";
    public RfApi apiInterface;
    public UnivarsalMethods(Activity activity) {


        this.activity = activity;

        // The Activity must implement onResponse, or this cast throws ClassCastException and no
        // instance is created.
        listener = (onResponse) activity;

        // A single Retrofit service proxy, reused by markFavourite, unMarkFavourite and
        // postCaution.
        apiInterface = ApiClient.getClient().create(RfApi.class);
        preference = Preference.getInstance(this.activity);

    }

    /**
     * Callbacks the hosting Activity gets: click events carry the tapped view, the item position
     * and, where one is open, the bottom sheet so the receiver can close it. The onNext methods
     * carry parsed server replies.
     */
    public interface onResponse {

        void onSeeAnswerClick(View v, int position);

        void onItemShareClick(View v, int position, String packageAppName, BottomSheetDialog dialog);

        void onItemFavouriteClick(View v, int position, CheckBox checkBox);

        void onItemCaution(View v, int position, String message, BottomSheetDialog dialog);

        void onNextFavourite(RfFavourite rfFavourite, int position);

        void onNextUnFavourite(RfFavourite rfFavourite, int position);

        void onNextCaution(RfCaution rfCaution);
    }

    /**
     * Static, so one CompositeDisposable is shared by every UnivarsalMethods instance and lives as
     * long as the class.
     */
    public static Disposable disposable = new CompositeDisposable();
    /**
     * Returns true only when both external storage read and write permissions are granted. If
     * either one is missing it returns false.
     */
    private boolean checkPermission() {

        boolean writePermission = PermissionChecker.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean readPermission = PermissionChecker.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        if (writePermission && readPermission)
            return true;

        return false;
    }

    /**
     * The view must already be laid out. With a width or height of 0, createBitmap throws
     * IllegalArgumentException.
     */
    private Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable =view.getBackground();
        // Painting the background first means transparent parts of the view come out white, not
        // transparent, in the final bitmap.
        if (bgDrawable!=null)
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        else
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }

    /**
     * Saves a snapshot of drawView to a folder under the shared Pictures directory and registers
     * it with the media scanner. It returns the file, or null when the folder had to be created on
     * this call.
     */
    private File saveBitMap(Context context, View drawView){
        File pictureFileDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), "Logicchip");
        // When the folder is missing it is created and the method returns null at once, so nothing
        // is written on that call and callers must handle null.
        if (!pictureFileDir.exists()) {
            pictureFileDir.mkdirs();
            return null;

        }
        // The name is the current epoch time in milliseconds, so two saves in the same millisecond
        // would target the same file.
        String photoFile = System.currentTimeMillis() + ".jpg";
        String filename = pictureFileDir.getPath() + File.separator + photoFile;
        File pictureFile = new File(filename);
        Bitmap bitmap =getBitmapFromView(drawView);
        try {
            pictureFile.createNewFile();
            FileOutputStream oStream = new FileOutputStream(pictureFile);
            // The bitmap is written as PNG. For PNG, which is lossless, the quality value of 100
            // is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, oStream);
            oStream.flush();
            oStream.close();
        } catch (IOException e) {
            // A write failure is only printed. The method still scans and returns the file, which
            // may be empty or absent.
            e.printStackTrace();
        }
        scanGallery(context, pictureFile.getAbsolutePath());
        return pictureFile;
    }

    /**
     * Asks the system media scanner to index the file so gallery apps list it. With a null MIME
     * type the scanner infers the type from the extension, and the completion callback does
     * nothing.
     */
    private void scanGallery(Context context, String path) {
        try {
            MediaScannerConnection.scanFile(context, new String[]{path}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the "report a problem" sheet for one question. The user picks one of four reasons or
     * types free text, and the feedback button reports the result through onItemCaution. model is
     * not read here and is only passed on to dialogLike.
     */
    public void dialogDisLike(int position, View view, ImportantQuestionResponse.ImportantQuestion model) {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(R.layout.bottom_dialog_info_dislike);

        final ImageView imgInfo = dialog.findViewById(R.id.imgInfo);
        // The info icon is always hidden in this sheet, as it is in dialogLike.
        imgInfo.setVisibility(View.GONE);
        final ImageView imgLike = dialog.findViewById(R.id.imgLike);
        final RelativeLayout relativeLayoutOne = dialog.findViewById(R.id.relativeLayoutOne);
        final RelativeLayout relativeLayoutTwo = dialog.findViewById(R.id.relativeLayoutTwo);
        final RelativeLayout relativeLayoutThree = dialog.findViewById(R.id.relativeLayoutThree);
        final RelativeLayout relativeLayoutFour = dialog.findViewById(R.id.relativeLayoutFour);
        final RelativeLayout relativeLike = dialog.findViewById(R.id.relativeLike);
        final RelativeLayout relativeLayout = dialog.findViewById(R.id.relativeLayout);
        final RelativeLayout relativeLayoutOError = dialog.findViewById(R.id.relativeLayoutOError);
        final Button btShareFeedback = dialog.findViewById(R.id.btShareFeedback);
        final LinearLayout linearOther = dialog.findViewById(R.id.linearOther);
        final EditText etReport = dialog.findViewById(R.id.etReport);
        final RadioButton cbQWrong = dialog.findViewById(R.id.cbQWrong);
        final RadioButton cbAnsWrong = dialog.findViewById(R.id.cbAnsWrong);
        final RadioButton cbIrrAnswer = dialog.findViewById(R.id.cbIrrAnswer);
        final RadioButton cbImgNotAvail = dialog.findViewById(R.id.cbImgNotAvail);

        // The four reason buttons are kept mutually exclusive by hand: when one becomes checked it
        // clears the other three and the text field. Unchecking the others fires their listeners
        // with isChecked false, which does nothing, so the calls do not loop.
        CompoundButton.OnCheckedChangeListener listenerQWrong = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbQWrong.setChecked(true);
                    cbAnsWrong.setChecked(false);
                    cbIrrAnswer.setChecked(false);
                    cbImgNotAvail.setChecked(false);
                    // Clearing the text here fires the TextWatcher, but with length 0 it skips its
                    // own clearing, so the choice just made is not undone.
                    etReport.setText("");


                }
            }
        };
        cbQWrong.setOnCheckedChangeListener(listenerQWrong);

        CompoundButton.OnCheckedChangeListener listenerCbAnsWrong = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbAnsWrong.setChecked(true);
                    cbQWrong.setChecked(false);
                    cbIrrAnswer.setChecked(false);
                    cbImgNotAvail.setChecked(false);
                    etReport.setText("");
                    // Hides the "other" error block that linearOther can open. The question-wrong
                    // listener above does not hide it.
                    relativeLayoutOError.setVisibility(View.GONE);

                }
            }
        };
        cbAnsWrong.setOnCheckedChangeListener(listenerCbAnsWrong);

        CompoundButton.OnCheckedChangeListener listenerIrrelevantAnswer = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton cBEasyDifficult, boolean isChecked) {
                if (isChecked) {
                    cbIrrAnswer.setChecked(true);
                    cbQWrong.setChecked(false);
                    cbAnsWrong.setChecked(false);
                    cbImgNotAvail.setChecked(false);
                    etReport.setText("");
                    relativeLayoutOError.setVisibility(View.GONE);

                }
            }
        };
        cbIrrAnswer.setOnCheckedChangeListener(listenerIrrelevantAnswer);

        cbImgNotAvail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    cbImgNotAvail.setChecked(true);
                    cbQWrong.setChecked(false);
                    cbAnsWrong.setChecked(false);
                    cbIrrAnswer.setChecked(false);
                    etReport.setText("");
                    relativeLayoutOError.setVisibility(View.GONE);

                }
            }
        });
        // Each row acts as a larger tap area for its RadioButton. performClick on a RadioButton
        // that is already checked leaves it checked, so tapping a row twice keeps the choice.
        relativeLayoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbQWrong.performClick();

            }
        });
        relativeLayoutTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbAnsWrong.performClick();

            }
        });
        relativeLayoutThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbIrrAnswer.performClick();

            }
        });
        relativeLayoutFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbImgNotAvail.performClick();

            }
        });


        // This part of the shared layout is hidden in both sheets.
        relativeLayout.setVisibility(View.GONE);
        // Swaps to the like sheet: this sheet is closed first, then a new dialogLike is built for
        // the same position and view.
        relativeLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogLike(position, view, model);
            }
        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing any character clears all four reasons, so free text and a reason are not
                // both selected at once. Example: pick "Answer is wrong", then type "x", and the
                // radio button is cleared.
                if (etReport.length() != 0) {
                    cbImgNotAvail.setChecked(false);
                    cbQWrong.setChecked(false);
                    cbAnsWrong.setChecked(false);
                    cbIrrAnswer.setChecked(false);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        etReport.addTextChangedListener(watcher);

        btShareFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no reason and empty text, the not_empty resource string is sent through the
                // same onItemCaution callback. The receiver gets that string as the message.
                if (!cbAnsWrong.isChecked() && !cbImgNotAvail.isChecked() && !cbIrrAnswer.isChecked() && !cbQWrong.isChecked() && etReport.getText().toString().isEmpty()) {
                    message = activity.getResources().getString(R.string.not_empty);
                    if (listener != null)

                        listener.onItemCaution(view, position, message, dialog);
                } else {
                    // The checks run in this order. Since the listeners allow at most one checked
                    // reason, the order only matters if the state was changed some other way. Free
                    // text is used only when no reason is checked.
                    if (cbAnsWrong.isChecked()) {
                        message = "Answer is wrong";

                    } else if (cbImgNotAvail.isChecked()) {
                        message = "Images not available";

                    } else if (cbIrrAnswer.isChecked()) {
                        message = "Irrelevant Answer";

                    } else if (cbQWrong.isChecked()) {
                        message = "Question is wrong";

                    } else if (!etReport.getText().toString().isEmpty()) {
                        message = etReport.getText().toString();
                    }

                    // The open dialog is passed along. postCaution is the method here that
                    // dismisses such a dialog once its request ends.
                    if (listener != null)

                        listener.onItemCaution(view, position, message, dialog);
                }
            }
        });
        linearOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only reveals the error block. The answer-wrong, irrelevant and image listeners
                // hide it again when one of them is checked.
                relativeLayoutOError.setVisibility(View.VISIBLE);
            }
        });


        dialog.show();

    }

    /**
     * Shows the like sheet: it lets the user share through three apps named by package, rate the
     * app in the store, share a text invite, or switch to the dislike sheet.
     */
    public void dialogLike(int position, View view, ImportantQuestionResponse.ImportantQuestion model){
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(R.layout.bottom_dialog_info_like);

        RelativeLayout relativeLayoutRateUs = dialog.findViewById(R.id.relativeLayoutRateUs);
        RelativeLayout relativeLayout = dialog.findViewById(R.id.relativeLayout);
        RelativeLayout relativeLike = dialog.findViewById(R.id.relativeDisLike);
        ImageView imgUnLike = dialog.findViewById(R.id.imgUnLike);
        ImageView imgMore = dialog.findViewById(R.id.imgMore);
        ImageView imgWhatsApp = dialog.findViewById(R.id.imgWhatsApp);
        ImageView imgFb = dialog.findViewById(R.id.imgFb);
        ImageView imgTwitter = dialog.findViewById(R.id.imgTwitter);
        ImageView imgInfo = dialog.findViewById(R.id.imgInfo);
        imgInfo.setVisibility(View.GONE);

        imgWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each share icon logs the same analytics event. It then hands the target app's
                // package name to onItemShareClick, which does the actual sharing.
                AnalyticsUtil.getInstance().trackEvent("Share", "IQ Question Share", "");
                if (listener != null)

                    listener.onItemShareClick(view,position,"com.whatsapp",dialog);
            }
        });

        imgFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtil.getInstance().trackEvent("Share", "IQ Question Share", "");
                if (listener != null)

                    listener.onItemShareClick(view,position,"com.facebook.katana",dialog);
            }
        });

        imgTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtil.getInstance().trackEvent("Share", "IQ Question Share", "");
                if (listener != null)

                    listener.onItemShareClick(view,position,"com.twitter.android",dialog);
            }
        });

        relativeLayout.setVisibility(View.GONE);

        relativeLayoutRateUs.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                // Starts the store in a new task, separate from this app's back stack.
                goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(goToMarket);
                    // Schedules the rating toast, which appears 2 seconds later whichever link was
                    // opened.
                    showToast(activity);
                } catch (ActivityNotFoundException e) {

                    // This fallback call is outside the try, so if no browser can handle the URL
                    // either, the exception propagates from the click.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    showToast(activity);

                }
            }
        });


        // The field is named relativeLike but is bound to relativeDisLike. Tapping it closes this
        // sheet and opens a new dislike sheet.
        relativeLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                dialogDisLike(position,view,model);

            }
        });


        imgMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AnalyticsUtil.getInstance().trackEvent("Share", "IQ Question Share", "");
                // The message is built from the app name resource, Constant.playStoreUrl and the
                // stored user name. It is passed to Utility.shareByOyeExam, not to the listener.
                String shareBody = "Hi,"
                        + "\n" + "This is an important question I found on " + activity.getResources().getString(R.string.app_name) + "  app." + "\n" + "Download the app and see most important questions for upcoming exam."
                        + "\n " + Constant.playStoreUrl + "\n" + "\n" + " Thanks" + "\n" + preference.getUserName();
                Utility.shareByOyeExam(activity, shareBody);

            }
        });

        dialog.show();

    }

    /**
     * Sends the favourite request asynchronously. The reply goes through onNextFavourite with the
     * same position, so the caller can update that row.
     */
    public void markFavourite(final String user_id, final String  content_id, final int is_favorite, final int position) {

        Call<RfFavourite> rfFavouriteCall = apiInterface.markFavorite(user_id, content_id, is_favorite);
        rfFavouriteCall.enqueue(new Callback<RfFavourite>() {
            @Override
            public void onResponse(Call<RfFavourite> call, Response<RfFavourite> response) {

                // Retrofit gives a null body for a non-2xx reply, and that null reaches the
                // listener as it is. Only transport failures go to onFailure.
                RfFavourite rfFavourite = response.body();
                // Called before the listener is notified, on every reply including HTTP errors.
                FireBaseDataController.getInstance(activity).isExist("favorite_mark");
                listener.onNextFavourite(rfFavourite, position);
                AnalyticsUtil.getInstance().trackEvent("Fav", "IQ Question Fav", "Success");

            }

            @Override
            public void onFailure(Call<RfFavourite> call, Throwable t) {
                // On a network failure the listener is not told. The only trace is the "Failed"
                // analytics event.
                call.cancel();
                AnalyticsUtil.getInstance().trackEvent("Fav", "IQ Question Fav", "Failed");

            }
        });

    }

    /**
     * Mirrors markFavourite but calls the unmark endpoint and onNextUnFavourite. It does not call
     * FireBaseDataController.
     */
    public void unMarkFavourite(final String user_id, final String  content_id, final int is_favorite, final int position) {
        Call<RfFavourite> rfFavouriteCall = apiInterface.unMarkFavourite(user_id, content_id, is_favorite);
        rfFavouriteCall.enqueue(new Callback<RfFavourite>() {
            @Override
            public void onResponse(Call<RfFavourite> call, Response<RfFavourite> response) {

                RfFavourite rfFavourite = response.body();
                listener.onNextUnFavourite(rfFavourite, position);
                AnalyticsUtil.getInstance().trackEvent("UnFav", "IQ Question UnFav", "Success");
            }

            @Override
            public void onFailure(Call<RfFavourite> call, Throwable t) {
                call.cancel();
                String FAILED = Constant.FAILURE_STATUS;
                AnalyticsUtil.getInstance().trackEvent("UnFav", "IQ Question UnFav", "Failed");
            }
        });

    }


    /**
     * Posts a report for the user. The dialog is dismissed whether the request succeeds or fails.
     */
    public void postCaution(String user_id, CautionModel cautionModel,BottomSheetDialog dialog) {

        Call<RfCaution> rfCautionCall = apiInterface.postCaution(user_id, cautionModel);
        rfCautionCall.enqueue(new Callback<RfCaution>() {
            @Override
            public void onResponse(Call<RfCaution> call, Response<RfCaution> response) {

                RfCaution rfCaution = response.body();
                // The listener is notified before the sheet closes. As in markFavourite, a non-2xx
                // reply gives a null body here.
                listener.onNextCaution(rfCaution);
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<RfCaution> call, Throwable t) {
                call.cancel();
                dialog.dismiss();
                // On failure the listener gets nothing. Instead a snackbar is shown on the
                // Activity's root content view.
                Utility.showErrorSnackBar(activity.findViewById(android.R.id.content),activity.getResources().getString(R.string.something_wrong));
            }
        });

    }


    /**
     * Shares a snapshot of view together with shareText through the system chooser. The view must
     * be laid out, because the bitmap is made before the try and a zero-sized view throws out of
     * this method.
     */
    public void shareClick(Activity activity, View view, String shareText) {


        Bitmap bitmap = getBitmapFromView(view);

        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            // Seconds since the epoch, used to make file names unique. For example, 12345678 ms
            // becomes "12345", giving "share_image_12345.png".
            String timestamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();

            // Below API 29 the PNG is written to a hidden folder at the root of external storage.
            // From API 29 the image goes through MediaStore instead.
            if (Build.VERSION.SDK_INT < 29) {
                String title = "share_image_" + timestamp + ".png";
                File file = new File(Environment.getExternalStorageDirectory(), ".sharedimages");
                if (!file.exists()) {
                    file.mkdir();
                }

                FileOutputStream fileOutputStream;

                // This path and the title used for newFile must name the same file. Both are built
                // from "share_image_" + timestamp + ".png".
                fileOutputStream = new FileOutputStream(file + "/share_image_" + timestamp + ".png");

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.close();

                File newFile = new File(file, title);
                Uri phototUri = Uri.fromFile(newFile);

                Intent shareScreen = new Intent(Intent.ACTION_SEND);
                shareScreen.setType("image/*");

                shareScreen.putExtra(Intent.EXTRA_STREAM, phototUri);
                shareScreen.putExtra(Intent.EXTRA_TEXT, shareText);
                activity.startActivity(Intent.createChooser(shareScreen, "Share"));
            } else {
                String title = "share_image_" + timestamp;

                // Only the name of this File is used, as the MediaStore title. Nothing is written
                // to this path directly.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), title);

                // insertImage stores the bitmap in the media store and returns its content URI as
                // a string.
                String strUri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, file.getName(), null);
                Uri uri = Uri.parse(strUri);

                Intent shareScreen = new Intent(Intent.ACTION_SEND);
                shareScreen.setType("image/*");

                // Lets the receiving app read the content URI without storage permission of its
                // own.
                shareScreen.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareScreen.putExtra(Intent.EXTRA_STREAM, uri);
                shareScreen.putExtra(Intent.EXTRA_TEXT, shareText);
                activity.startActivity(Intent.createChooser(shareScreen, "Share with"));

            }

        } catch (Exception e) {

            // Any failure in either branch, such as an IOException or a failed insert, is only
            // printed, and no chooser opens.
            e.printStackTrace();

        }
    }

    /**
     * Shows the rating toast after a 2000 ms delay. Toast must run on the UI thread, so the timer
     * thread posts it there, and only when context is an Activity. Any other Context shows
     * nothing.
     */
    public void showToast(final Context context) {
        Timer t = new Timer();
        //Set the schedule function and rate
        t.schedule(new TimerTask() {

                       @Override
                       public void run() {
                           if (context instanceof Activity) {
                               ((Activity) context).runOnUiThread(new RatingToastRunnable());
                           }
                       }

                       class RatingToastRunnable implements Runnable {
                           @Override
                           public void run() {
                               Toast.makeText(context, context.getResources().getString(R.string.rating), Toast.LENGTH_SHORT).show();

                           }
                       }

                   },
                //Set how long before to start calling the TimerTask (in milliseconds)
                2000);
    }
}
