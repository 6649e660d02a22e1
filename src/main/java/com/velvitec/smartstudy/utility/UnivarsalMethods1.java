/*
 * Builds and links the bottom sheets shown for a question item (details, like and dislike/report),
 * sends favourite, unfavourite and caution requests through a Retrofit API, and captures a view as
 * an image for sharing. The three sheets open one another: each switching handler dismisses the
 * current sheet before opening the next, so these paths keep only one of them up at a time.
 * Choices and network results leave the class only through the onResponse listener. That listener
 * receives the item's view and list position and, for sheet actions, the sheet itself, so the
 * caller decides when it closes. The activity given to a constructor backs every dialog, intent,
 * toast and snackbar here, so it must be set before any of them runs.
 */
package com.velvitec.smartstudy.utility;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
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
import android.widget.TextView;
import android.widget.Toast;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.model.CautionModel;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.rfcaution.RfCaution;
import com.velvitec.smartstudy.repository.pojo.rffavourite.RfFavourite;
import com.velvitec.smartstudy.repository.server.rf.RfApi;

import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.Disposable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import io.reactivex.disposables.CompositeDisposable;
import androidx.core.app.ActivityCompat;
import retrofit2.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds the activity, API proxy and listener that the dialog and request methods read. The
 * no-argument constructor sets none of them, so on such an instance only showToast, shareClick and
 * the accessors can run without a NullPointerException.
 */
public class UnivarsalMethods1 {
    /**
     * Holds the caution text built by the report sheet's feedback button. It is instance state, so
     * each press overwrites it before it is passed to onItemCaution.
     */
    public String message = "";
    /**
     * Used as the host for every BottomSheetDialog, the store and share intents and the snackbar
     * lookups through android.R.id.content.
     */
    public Activity activity;
    /**
     * RfApi proxy whose calls return Retrofit Call objects that the favourite and caution methods
     * enqueue.
     */
    public RfApi apiInterface;
    public static Disposable disposable = new CompositeDisposable();
    /**
     * Progress dialog created only by the one-argument constructor. With the two-argument
     * constructor it stays null, which is why every network callback checks it before dismissing.
     */
    private ProgressDialog dialog;
    /**
     * Receives every sheet action and network result. The sheet handlers check it for null, but
     * the network callbacks call it directly.
     */
    private onResponse listener;

    /**
     * Leaves every field at its default, so activity, apiInterface, dialog and listener are all
     * null until set.
     */
    public UnivarsalMethods1() {

    }

    /**
     * Requires the activity itself to implement onResponse. Otherwise the cast throws
     * ClassCastException here, at construction, and not later when a callback would fire.
     */
    public UnivarsalMethods1(Activity activity) {
        this.activity = activity;
        this.dialog = new ProgressDialog(activity);
        this.listener = (onResponse) activity;

        this.apiInterface = ApiClient.getClient().create(RfApi.class);
    }
    /**
     * Lets an object other than the activity receive callbacks. No progress dialog is created on
     * this path.
     */
    public UnivarsalMethods1(Activity activity,onResponse listener) {
        this.activity = activity;
        this.listener = listener;
        this.apiInterface = ApiClient.getClient().create(RfApi.class);
    }

    private boolean checkPermission() {

        int write_external_storage_result = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        int read_external_storage_result = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        if (write_external_storage_result == PackageManager.PERMISSION_GRANTED &&
                read_external_storage_result == PackageManager.PERMISSION_GRANTED

        ) {
            return true;

        } else {

            return false;

        }

    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, so the view must already be
     * laid out. A width or height of zero makes Bitmap.createBitmap throw
     * IllegalArgumentException. A 1080x600 view gives a 1080x600 bitmap at four bytes per pixel.
     */
    private Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        // Painting the background first, or solid white when there is none, gives the capture an
        // opaque base. Areas the view leaves transparent then come out as background or white in
        // the shared PNG.
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return returnedBitmap;
    }

    private File saveBitMap(Context context, View drawView) {
        File pictureFileDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Logicchip");
        if (!pictureFileDir.exists()) {
            pictureFileDir.mkdirs();


            return null;
        }

        String timeStamp = String.valueOf(System.currentTimeMillis());

        String filename = pictureFileDir.getPath() + File.separator + timeStamp + ".jpg";

        File pictureFile = new File(filename);
        Bitmap bitmap = getBitmapFromView(drawView);

        try {
            pictureFile.createNewFile();
            FileOutputStream oStream = new FileOutputStream(pictureFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, oStream);
            oStream.flush();
            oStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        scanGallery(context, pictureFile.getAbsolutePath());
        return pictureFile;
    }

    private void scanGallery(Context cntx, String path) {
        try {
            MediaScannerConnection.scanFile(cntx, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the report sheet for the item at position. It posts nothing itself: the chosen reason
     * goes to onItemCaution together with the sheet, so the listener can send it and close the
     * sheet. v and model are carried along so that the like and details sheets opened from here
     * get the same item.
     */
    public void dialogDisLike(final int position, final View v, final UniversalModel model) {
        // A fresh sheet is inflated on every call, so selections and typed text from an earlier
        // report sheet never carry over.
        final BottomSheetDialog dialogUnlike = new BottomSheetDialog(activity);
        dialogUnlike.setContentView(R.layout.bottom_dialog_info_dislike);

        ImageView imgInfo = dialogUnlike.findViewById(R.id.imgInfo);
        imgInfo.setVisibility(View.GONE);
        final ImageView imgLike = dialogUnlike.findViewById(R.id.imgLike);
        final RelativeLayout relativeLayoutOne = dialogUnlike.findViewById(R.id.relativeLayoutOne);
        final RelativeLayout relativeLayoutTwo = dialogUnlike.findViewById(R.id.relativeLayoutTwo);
        final RelativeLayout relativeLayoutThree = dialogUnlike.findViewById(R.id.relativeLayoutThree);
        final RelativeLayout relativeLayoutFour = dialogUnlike.findViewById(R.id.relativeLayoutFour);
        final RelativeLayout relativeLike = dialogUnlike.findViewById(R.id.relativeLike);
        RelativeLayout relativeLayout = dialogUnlike.findViewById(R.id.relativeLayout);
        final RelativeLayout relativeLayoutOError = dialogUnlike.findViewById(R.id.relativeLayoutOError);
        final Button shareFeedbackButton = dialogUnlike.findViewById(R.id.btShareFeedback);
        LinearLayout otherLayout = dialogUnlike.findViewById(R.id.linearOther);
        final EditText etReport = dialogUnlike.findViewById(R.id.etReport);
        final RadioButton cbQWrong = dialogUnlike.findViewById(R.id.cbQWrong);
        final RadioButton cbAnsWrong = dialogUnlike.findViewById(R.id.cbAnsWrong);
        final RadioButton cbIrrAnswer = dialogUnlike.findViewById(R.id.cbIrrAnswer);
        final RadioButton cbImgNotAvail = dialogUnlike.findViewById(R.id.cbImgNotAvail);

        // The four reasons form one exclusive group built by hand. When a button becomes checked,
        // its listener checks it and unchecks the other three. Unchecking fires those listeners
        // with b false, which they ignore, so the chain stops after one level. Setting the already
        // checked button to true again fires no change event.
        CompoundButton.OnCheckedChangeListener compundListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbQWrong.setChecked(true);
                    cbAnsWrong.setChecked(false);
                    cbIrrAnswer.setChecked(false);
                    cbImgNotAvail.setChecked(false);
                    // Clearing the text fires onTextChanged with length zero. That handler skips
                    // its unchecking, so the reason just selected stays checked.
                    etReport.setText("");
                }


            }
        };
        cbQWrong.setOnCheckedChangeListener(compundListener);

        // Unlike the question-wrong handler, this one and the next two also hide the custom-text
        // area that the other row reveals.
        final CompoundButton.OnCheckedChangeListener compundListener1 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbAnsWrong.setChecked(true);
                    cbQWrong.setChecked(false);
                    cbIrrAnswer.setChecked(false);
                    cbImgNotAvail.setChecked(false);
                    etReport.setText("");
                    relativeLayoutOError.setVisibility(View.GONE);
                }
            }
        };
        cbAnsWrong.setOnCheckedChangeListener(compundListener1);

        final CompoundButton.OnCheckedChangeListener compundListener2 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbIrrAnswer.setChecked(true);
                    cbQWrong.setChecked(false);
                    cbAnsWrong.setChecked(false);
                    cbImgNotAvail.setChecked(false);
                    etReport.setText("");
                    relativeLayoutOError.setVisibility(View.GONE);

                }
            }
        };
        cbIrrAnswer.setOnCheckedChangeListener(compundListener2);

        cbImgNotAvail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbImgNotAvail.setChecked(true);
                    cbQWrong.setChecked(false);
                    cbAnsWrong.setChecked(false);
                    cbIrrAnswer.setChecked(false);
                    etReport.setText("");
                    relativeLayoutOError.setVisibility(View.GONE);
                }

            }
        });


        // Each row forwards a tap on its whole area to its radio button with performClick, so row
        // and button share one listener. A RadioButton that is already checked stays checked when
        // clicked again, so a second tap on a row does not clear the reason.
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

        relativeLayout.setVisibility(View.GONE);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current sheet is dismissed before the details sheet is built, so the two are
                // never shown together from this path.
                dialogUnlike.dismiss();
                dialogMoreInfo(position, model, v);
            }
        });
        relativeLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to the like sheet discards whatever reason or text was entered here,
                // because every sheet is rebuilt from its layout.
                dialogUnlike.dismiss();
                dialogLike(position, v, model);
            }
        });

        // Typing anything unchecks all four reasons, so typed text becomes the only reason. The
        // length test keeps the clear done by the reason listeners, which leaves length zero, from
        // undoing their selection.
        etReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged( CharSequence charSequence, int i, int i1, int i2) {
                if (etReport.length()!=0){
                    cbImgNotAvail.setChecked(false);
                    cbQWrong.setChecked(false);
                    cbAnsWrong.setChecked(false);
                    cbIrrAnswer.setChecked(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        shareFeedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no reason and no text, the not_empty resource string is still sent through
                // onItemCaution. The listener gets the same call for a missing reason as for a
                // real one and can only tell them apart by the text.
                if (!cbAnsWrong.isChecked() && !cbImgNotAvail.isChecked() && !cbIrrAnswer.isChecked() && !cbQWrong.isChecked() && etReport.getText().toString().isEmpty()) {
                    message = activity.getResources().getString(R.string.not_empty);
                    if (listener != null) {
                        listener.onItemCaution(v, position, message, dialogUnlike);
                    }
                } else {

                    // The checks run in a fixed order: answer, images, irrelevant, question, then
                    // text. The group above keeps at most one button checked, and typing clears
                    // them all, so one branch normally applies. Checking Irrelevant Answer and
                    // then typing typo unchecks it and sends typo.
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
                    if (listener != null) {
                        listener.onItemCaution(v, position, message, dialogUnlike);
                    }
                }
            }
        });
        // This row only reveals the custom-text area and checks nothing. Submitting still needs a
        // reason or typed text to avoid the not_empty message.
        otherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relativeLayoutOError.setVisibility(View.VISIBLE);
            }
        });

        dialogUnlike.show();
    }

    /**
     * Shows the like sheet with share icons, a store rating row and a switch to the report sheet.
     * Sharing is left to onItemShareClick, which receives a package name string and this sheet.
     */
    public void dialogLike(final int position, final View v, final UniversalModel model) {
        final BottomSheetDialog dialogLike = new BottomSheetDialog(activity);
        dialogLike.setContentView(R.layout.bottom_dialog_info_like);
        RelativeLayout rateUsLayout = dialogLike.findViewById(R.id.relativeLayoutRateUs);
        RelativeLayout relativeLayout = dialogLike.findViewById(R.id.relativeLayout);
        RelativeLayout disLikeLayout = dialogLike.findViewById(R.id.relativeDisLike);
        ImageView imgUnLike = dialogLike.findViewById(R.id.imgUnLike);
        ImageView imgMore = dialogLike.findViewById(R.id.imgMore);
        ImageView imgWhatsApp = dialogLike.findViewById(R.id.imgWhatsApp);
        ImageView imgFB = dialogLike.findViewById(R.id.imgFb);
        ImageView imgTwitter = dialogLike.findViewById(R.id.imgTwitter);
        ImageView imgInfo = dialogLike.findViewById(R.id.imgInfo);

        // Each fixed share icon logs the same analytics event and passes its own hard-coded
        // package name string as pck, along with the item view v.
        imgWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtil.getInstance().trackEvent("Share", "IQ Question Share", "");
                if (listener != null) {
                    listener.onItemShareClick(v, position, "com.whatsapp", dialogLike);
                }

            }
        });
        imgFB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtil.getInstance().trackEvent("Share", "IQ Question Share", "");
                if (listener != null) {
                    listener.onItemShareClick(v, position, "com.facebook.katana", dialogLike);
                }


            }
        });
        imgTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtil.getInstance().trackEvent("Share", "IQ Question Share", "");
                if (listener != null) {
                    listener.onItemShareClick(v, position, "com.twitter.android", dialogLike);
                }
            }
        });

        imgInfo.setVisibility(View.GONE);
        // The details row is hidden in this sheet. Its handler would swap this sheet for the
        // details sheet of the same item.
        relativeLayout.setVisibility(View.GONE);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogLike.dismiss();
                dialogMoreInfo(position, model, v);
            }
        });
        rateUsLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                // Tries the store app first through a market URI built from this app's package
                // name. If no activity handles it, ActivityNotFoundException switches to the web
                // page for the same package id. In both cases showToast schedules the rating
                // message two seconds later.
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(goToMarket);
                    showToast(activity);

                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    showToast(activity);
                }

            }
        });
        disLikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dismisses before opening the report sheet, matching the swap order used by the
                // other sheets.
                dialogLike.dismiss();
                dialogDisLike(position, v, model);

            }
        });
        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the fixed share icons, this passes an empty pck and the tapped icon's
                // view rather than the item view v. The listener can only tell this share apart by
                // the empty string.
                AnalyticsUtil.getInstance().trackEvent("Share", "IQ Question Share", "");

                if (listener != null)
                    listener.onItemShareClick(view, position, "", dialogLike);
            }
        });
        dialogLike.show();
    }

    /**
     * Shows the details sheet (subject, textbook, chapter, page) for one item, each row shown only
     * when the model has a value. The like and dislike rows log an analytics event and swap this
     * sheet for the matching one with the same position, view and model.
     */
    public void dialogMoreInfo(final int position, final UniversalModel model, final View v) {

        final BottomSheetDialog dialogMoreInfo = new BottomSheetDialog(activity);
        dialogMoreInfo.setContentView(R.layout.bottom_dialog_info);
        RelativeLayout rlTbSolutions = dialogMoreInfo.findViewById(R.id.rlTbSolutions);
        RelativeLayout rLQpaper = dialogMoreInfo.findViewById(R.id.rLQpaper);

        RelativeLayout relativeLayout = dialogMoreInfo.findViewById(R.id.relativeLayout);
        RelativeLayout relativeDisLike = dialogMoreInfo.findViewById(R.id.relativeDisLike);
        RelativeLayout relativeLike = dialogMoreInfo.findViewById(R.id.relativeLike);
        RelativeLayout rrPageno = dialogMoreInfo.findViewById(R.id.rr_pageNo);
        RelativeLayout relativeLayoutThree = dialogMoreInfo.findViewById(R.id.relativeLayoutThree);
        RelativeLayout relativeLayoutTwo = dialogMoreInfo.findViewById(R.id.relativeLayoutTwo);

        ImageView imgInfo = dialogMoreInfo.findViewById(R.id.imgLike);
        ImageView imgUnLike = dialogMoreInfo.findViewById(R.id.imgUnLike);
        TextView tvSubName = dialogMoreInfo.findViewById(R.id.tvSubName);
        TextView tvChapterName = dialogMoreInfo.findViewById(R.id.tvChapterName);
        TextView tvTextBoolName = dialogMoreInfo.findViewById(R.id.tvTextBookName);
        TextView tvPageNo = dialogMoreInfo.findViewById(R.id.tvPage);
        // The page row is hidden for null, an empty string, or the text null in any letter case.
        // NULL or Null hides it, while 12 is shown as 12.
        if (model.getPageNumber() != null && !model.getPageNumber().isEmpty() && !model.getPageNumber().equalsIgnoreCase("null")) {
            tvPageNo.setText(model.getPageNumber());

        } else {
            rrPageno.setVisibility(View.GONE);
        }

        // For the subject only the TextView is hidden, not a surrounding row, whereas textbook and
        // chapter hide their whole rows.
        if (model.getSubjectNameDisp() != null && model.getSubjectNameDisp().length() > 0) {
            tvSubName.setText(Utility.toTitleCase(model.getSubjectNameDisp()));
            tvSubName.setVisibility(View.VISIBLE);
        } else {
            tvSubName.setVisibility(View.GONE);
        }

        if (model.getTextBookName() != null && model.getTextBookName().length() > 0) {
            tvTextBoolName.setText(Utility.toTitleCase(model.getTextBookName()));
            tvTextBoolName.setVisibility(View.VISIBLE);

            relativeLayoutThree.setVisibility(View.VISIBLE);
        } else {


            tvTextBoolName.setVisibility(View.GONE);
            relativeLayoutThree.setVisibility(View.GONE);
        }

        // The chapter name is the one field not null-checked. The model must return a non-null
        // string, possibly empty, or length() throws NullPointerException.
        if (model.getChapterName().length() > 0) {
            tvChapterName.setText(Utility.toTitleCase(model.getChapterName()));
            relativeLayoutTwo.setVisibility(View.VISIBLE);


        } else {

            relativeLayoutTwo.setVisibility(View.GONE);
        }
        // Every model gets the same section choice: the question-paper section hidden and the
        // textbook-solutions section shown.
        rLQpaper.setVisibility(View.GONE);
        rlTbSolutions.setVisibility(View.VISIBLE);


        // Tapping this row only closes the sheet, with no analytics or listener call.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogMoreInfo.dismiss();
            }
        });
        relativeLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogMoreInfo.dismiss();
                // The event is logged after dismissal and before the like sheet is built, so it is
                // recorded even if building that sheet fails.
                AnalyticsUtil.getInstance().trackEvent("Like", "IQ Question Like", "");
                dialogLike(position, v, model);
            }
        });
        relativeDisLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialogMoreInfo.dismiss();
                AnalyticsUtil.getInstance().trackEvent("Dislike", "IQ Question Like", "");
                dialogDisLike(position, v, model);


            }
        });


        dialogMoreInfo.show();
    }


    /**
     * Builds the same details sheet as dialogMoreInfo with the chapter label changed to Paper
     * Name. The textbook row always ends hidden, because it is hidden again after the textbook
     * check. The textbook TextView's own visibility still follows that check.
     */
    public void dialogMoreInfo1(final int position, final UniversalModel model, final View v) {

        final BottomSheetDialog dialogMoreInfo = new BottomSheetDialog(activity);
        dialogMoreInfo.setContentView(R.layout.bottom_dialog_info);
        RelativeLayout rlTbSolutions = dialogMoreInfo.findViewById(R.id.rlTbSolutions);
        RelativeLayout rLQpaper = dialogMoreInfo.findViewById(R.id.rLQpaper);
        RelativeLayout relativeLayout = dialogMoreInfo.findViewById(R.id.relativeLayout);
        RelativeLayout relativeDisLike = dialogMoreInfo.findViewById(R.id.relativeDisLike);
        RelativeLayout relativeLike = dialogMoreInfo.findViewById(R.id.relativeLike);
        RelativeLayout rrPageno = dialogMoreInfo.findViewById(R.id.rr_pageNo);
        RelativeLayout relativeLayoutThree = dialogMoreInfo.findViewById(R.id.relativeLayoutThree);
        RelativeLayout relativeLayoutTwo = dialogMoreInfo.findViewById(R.id.relativeLayoutTwo);
        relativeLayoutThree.setVisibility(View.GONE);
        ImageView imgInfo = dialogMoreInfo.findViewById(R.id.imgLike);
        ImageView imgUnLike = dialogMoreInfo.findViewById(R.id.imgUnLike);
        TextView tvSubName = dialogMoreInfo.findViewById(R.id.tvSubName);
        TextView tvChapterName = dialogMoreInfo.findViewById(R.id.tvChapterName);
        TextView chapterStatic = dialogMoreInfo.findViewById(R.id.chapterStatic);
        TextView tvTextBoolName = dialogMoreInfo.findViewById(R.id.tvTextBookName);
        TextView tvPageNo = dialogMoreInfo.findViewById(R.id.tvPage);
        // Only the static label changes; tvChapterName still shows the model's chapter name in
        // title case.
        chapterStatic.setText("Paper Name");
        if (model.getPageNumber() != null && !model.getPageNumber().isEmpty() && !model.getPageNumber().equalsIgnoreCase("null")) {
            tvPageNo.setText(model.getPageNumber());

        } else {
            rrPageno.setVisibility(View.GONE);
        }

        if (model.getSubjectNameDisp() != null && model.getSubjectNameDisp().length() > 0) {
            tvSubName.setText(Utility.toTitleCase(model.getSubjectNameDisp()));
            tvSubName.setVisibility(View.VISIBLE);
        } else {
            tvSubName.setVisibility(View.GONE);
        }

        if (model.getTextBookName() != null && model.getTextBookName().length() > 0) {
            tvTextBoolName.setText(Utility.toTitleCase(model.getTextBookName()));
            tvTextBoolName.setVisibility(View.VISIBLE);
            relativeLayoutThree.setVisibility(View.VISIBLE);
        } else {


            tvTextBoolName.setVisibility(View.GONE);
            relativeLayoutThree.setVisibility(View.GONE);
        }
        relativeLayoutThree.setVisibility(View.GONE);


        if (model.getChapterName().length() > 0) {
            tvChapterName.setText(Utility.toTitleCase(model.getChapterName()));
            relativeLayoutTwo.setVisibility(View.VISIBLE);


        } else {

            relativeLayoutTwo.setVisibility(View.GONE);
        }
        rLQpaper.setVisibility(View.GONE);
        rlTbSolutions.setVisibility(View.VISIBLE);


        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogMoreInfo.dismiss();
            }
        });
        relativeLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogMoreInfo.dismiss();
                AnalyticsUtil.getInstance().trackEvent("Like", "IQ Question Like", "");
                dialogLike(position, v, model);
            }
        });
        relativeDisLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialogMoreInfo.dismiss();
                AnalyticsUtil.getInstance().trackEvent("Dislike", "IQ Question Like", "");
                dialogDisLike(position, v, model);


            }
        });


        dialogMoreInfo.show();
    }

    /**
     * Returns whatever activity was last set, which is null for an instance built with the
     * no-argument constructor until setActivity runs.
     */
    public Activity getActivity() {
        return activity;
    }

    /**
     * Replaces only the activity. The listener, API proxy and progress dialog from construction
     * are kept, so a listener that was the previous activity keeps receiving callbacks.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Mark Favourite
     **/
    public void markFavourite(String authToken, String userId, int questionId, final int position) {
        // Without a connection the method shows a snackbar and returns. No request is made, and
        // the listener gets neither onNextFavourite nor onErrorFavourite.
        if (!Utility.checkInternetConnection(activity)) {
            Utility.showErrorSnackBar(activity.findViewById(android.R.id.content), activity.getString(R.string.internet_title));
            return;
        }
        Call<RfFavourite> call = apiInterface.markFavorite(authToken, userId, questionId);
        // enqueue runs the request asynchronously. Retrofit on Android delivers onResponse and
        // onFailure on the main thread by default, where the dialog and listener calls below run.
        call.enqueue(new Callback<RfFavourite>() {
            @Override
            public void onResponse(Call<RfFavourite> call, Response<RfFavourite> response) {
                // An unsuccessful HTTP response goes to onErrorFavourite. A successful one may
                // still have a null body, which is passed to the listener as-is.
                RfFavourite rfFavourite = response.body();
                // Dismissal comes before the success check, so both outcomes close the progress
                // dialog if it is showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (!response.isSuccessful()) {
                    // Retrofit leaves body() null for non-2xx responses, so rfFavourite is null on
                    // this path. A 500 reaches onErrorFavourite(null, position) just as a network
                    // failure does.
                    listener.onErrorFavourite(rfFavourite, position);
                    return;
                }
                // Reached only on a successful response. It calls isExist with the favorite_mark
                // key on the FireBaseDataController instance for this activity before the listener
                // is told.
                FireBaseDataController.getInstance(UnivarsalMethods1.this.activity).isExist("favorite_mark");
                listener.onNextFavourite(rfFavourite, position);
                AnalyticsUtil.getInstance().trackEvent("Fav", "IQ Question Fav", "Success");


            }

            @Override
            public void onFailure(Call<RfFavourite> call, Throwable t) {
                // On failure, the dialog is dismissed, an analytics event is logged and the
                // listener is told through onErrorFavourite.
                call.cancel();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                AnalyticsUtil.getInstance().trackEvent("Fav", "IQ Question Fav", "Failed");
                listener.onErrorFavourite(null, position);

            }
        });
    }

    /**
     * Removes a favourite with the same connectivity check and callback split as markFavourite.
     * Unlike the mark path, it makes no FireBaseDataController call on success.
     */
    public void unMarkFavourite(String authToken, String userId, int questionId, final int position) {
        if (!Utility.checkInternetConnection(activity)) {
            Utility.showErrorSnackBar(activity.findViewById(android.R.id.content), activity.getString(R.string.internet_title));
            return;
        }
        Call<RfFavourite> call = apiInterface.unMarkFavourite(authToken, userId, questionId);
        call.enqueue(new Callback<RfFavourite>() {
            @Override
            public void onResponse(Call<RfFavourite> call, Response<RfFavourite> response) {
                // As in markFavourite, an unsuccessful response goes to onErrorUnFavourite and a
                // null body of a successful one reaches onNextUnFavourite unchanged.
                RfFavourite rfFavourite = response.body();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (!response.isSuccessful()) {
                    // body() is null here for the same reason as in markFavourite, so a 404 gives
                    // onErrorUnFavourite(null, position).
                    listener.onErrorUnFavourite(rfFavourite, position);
                    return;
                }
                listener.onNextUnFavourite(rfFavourite, position);
                AnalyticsUtil.getInstance().trackEvent("UnFav", "IQ Question UnFav", "Success");


            }

            @Override
            public void onFailure(Call<RfFavourite> call, Throwable t) {
                // The listener gets onErrorUnFavourite with a null body, the same call shape as
                // the unsuccessful-response branch.
                call.cancel();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                String status = Constant.FAILURE_STATUS;
                AnalyticsUtil.getInstance().trackEvent("UnFav", "IQ Question UnFav", "Failed");
                listener.onErrorUnFavourite(null, position);

            }
        });
    }

    /**
     * Posts a caution report for the user and closes the given sheet once the server replies or
     * the call fails. There is no connectivity check. The parameter dialog shadows the
     * progress-dialog field, so the dismiss calls here close the report sheet.
     */
    public void postCaution(final String userId, CautionModel model, final BottomSheetDialog dialog) {
        Call<RfCaution> call = apiInterface.postCaution(userId, model);
        call.enqueue(new Callback<RfCaution>() {
            @Override
            public void onResponse(Call<RfCaution> call, Response<RfCaution> response) {

                RfCaution rfCaution = response.body();
                // Every HTTP response goes to onNextCaution, including non-2xx ones whose body is
                // null. A listener can only detect a rejected report by a null rfCaution.
                listener.onNextCaution(rfCaution);
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<RfCaution> call, Throwable t) {
                // On failure the listener is not called. The user sees only the snackbar, after
                // the report sheet has closed.
                call.cancel();
                dialog.dismiss();
                Utility.showErrorSnackBar(activity.findViewById(android.R.id.content), activity.getResources().getString(R.string.something_wrong));


            }
        });
    }

    /**
     * Captures v as a PNG and opens a share chooser with that image and string as text. Below
     * Android 10 the image is written to a hidden folder on external storage and shared as a file
     * URI; from Android 10 on it is inserted into the MediaStore and shared as a content URI. The
     * capture runs outside the try, so a zero-size view throws to the caller, while any exception
     * inside is printed and no chooser appears.
     */
    public void shareClick(Activity activity, View v, String string) {

        Bitmap bm = getBitmapFromView(v);
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            // Seconds since the epoch name the image: 1700000000123 ms gives
            // share_image_1700000000.png. Two shares in the same second reuse the name, and the
            // later file overwrites the earlier.
            Long tsLong = System.currentTimeMillis() / 1000;
            String ts = tsLong.toString();
            Uri bmpUri;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                String fname = "share_image_" + ts + ".png";
                File root = Environment.getExternalStorageDirectory();
                File sdCardDirectory = new File(root, ".sharedimages");
                if (!sdCardDirectory.exists()) {
                    sdCardDirectory.mkdir();
                }
                // This path is built apart from fname but yields the same name, so the File below
                // points at the image just written.
                FileOutputStream out = new FileOutputStream(sdCardDirectory + "/share_image_" + ts + ".png");
                bm.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();

                File file = new File(sdCardDirectory, fname);
                bmpUri = Uri.fromFile(file);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, string);
                activity.startActivity(Intent.createChooser(shareIntent, "Share"));
            } else {
                String fName = "share_image_" + ts;
                File file = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), fName);
                // On this branch file is used only for its name, which gives the MediaStore entry
                // the title share_image_ plus the seconds value; nothing is written to that path.
                // insertImage returns null when the insert fails, Uri.parse then throws, and the
                // catch absorbs it.
                bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), bm, file.getName(), null));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // Lets the app chosen in the chooser read the media content URI passed as the
                // stream.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri); // Add image URI
                shareIntent.putExtra(Intent.EXTRA_TEXT, string);
                activity.startActivity(Intent.createChooser(shareIntent, "Share with"));
            }
        } catch (Exception w) {
            w.printStackTrace();
        }
    }

    /**
     * Shows the rating toast two seconds after the call. The TimerTask runs on the Timer's
     * background thread, so the toast is posted back with runOnUiThread. A context that is not an
     * Activity gets no toast at all.
     */
    public void showToast(final Context context) {
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new ShowRatingToast());
                }
            }

            // Wraps the toast in a Runnable so that Toast.makeText and show run on the UI thread
            // handed to runOnUiThread.
            public class ShowRatingToast implements Runnable {
                @Override
                public void run() {
                    Toast.makeText(context, context.getResources().getString(R.string.rating),
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
        timer.schedule(timerTask, 2000);
    }

    /**
     * Builds the same details sheet as the three-argument dialogMoreInfo with the chapter row
     * labelled Paper Set Name. Unlike dialogMoreInfo1, the textbook row here follows the model.
     */
    public void dialogMoreInfo(final int position, final UniversalModel model, final View v, String type) {

        final BottomSheetDialog dialogMoreInfo = new BottomSheetDialog(activity);
        dialogMoreInfo.setContentView(R.layout.bottom_dialog_info);
        RelativeLayout rlTbSolutions = dialogMoreInfo.findViewById(R.id.rlTbSolutions);
        RelativeLayout rLQpaper = dialogMoreInfo.findViewById(R.id.rLQpaper);
        RelativeLayout relativeLayout = dialogMoreInfo.findViewById(R.id.relativeLayout);
        RelativeLayout relativeDisLike = dialogMoreInfo.findViewById(R.id.relativeDisLike);
        RelativeLayout relativeLike = dialogMoreInfo.findViewById(R.id.relativeLike);
        RelativeLayout rrPageno = dialogMoreInfo.findViewById(R.id.rr_pageNo);
        RelativeLayout relativeLayoutThree = dialogMoreInfo.findViewById(R.id.relativeLayoutThree);
        RelativeLayout relativeLayoutTwo = dialogMoreInfo.findViewById(R.id.relativeLayoutTwo);
        TextView chapterStatic = dialogMoreInfo.findViewById(R.id.chapterStatic);
        ImageView imgInfo = dialogMoreInfo.findViewById(R.id.imgLike);
        ImageView imgUnLike = dialogMoreInfo.findViewById(R.id.imgUnLike);
        TextView tvSubName = dialogMoreInfo.findViewById(R.id.tvSubName);
        TextView tvChapterName = dialogMoreInfo.findViewById(R.id.tvChapterName);
        TextView tvTextBoolName = dialogMoreInfo.findViewById(R.id.tvTextBookName);
        TextView tvPageNo = dialogMoreInfo.findViewById(R.id.tvPage);
        chapterStatic.setText("Paper Set Name");
        if (model.getPageNumber() != null && !model.getPageNumber().isEmpty() && !model.getPageNumber().equalsIgnoreCase("null")) {
            tvPageNo.setText(model.getPageNumber());

        } else {
            rrPageno.setVisibility(View.GONE);
        }

        if (model.getSubjectNameDisp() != null && model.getSubjectNameDisp().length() > 0) {
            tvSubName.setText(Utility.toTitleCase(model.getSubjectNameDisp()));
            tvSubName.setVisibility(View.VISIBLE);
        } else {
            tvSubName.setVisibility(View.GONE);
        }

        if (model.getTextBookName() != null && model.getTextBookName().length() > 0) {
            tvTextBoolName.setText(Utility.toTitleCase(model.getTextBookName()));
            tvTextBoolName.setVisibility(View.VISIBLE);
            relativeLayoutThree.setVisibility(View.VISIBLE);
        } else {
            tvTextBoolName.setVisibility(View.GONE);
            relativeLayoutThree.setVisibility(View.GONE);
        }

        // As in the other overloads, a null chapter name throws NullPointerException here, since
        // only its length is tested.
        if (model.getChapterName().length() > 0) {
            tvChapterName.setText(Utility.toTitleCase(model.getChapterName()));
            relativeLayoutTwo.setVisibility(View.VISIBLE);
        } else {
            relativeLayoutTwo.setVisibility(View.GONE);
        }
        rLQpaper.setVisibility(View.GONE);
        rlTbSolutions.setVisibility(View.VISIBLE);


        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogMoreInfo.dismiss();
            }
        });
        relativeLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogMoreInfo.dismiss();
                AnalyticsUtil.getInstance().trackEvent("Like", "IQ Question Like", "");
                dialogLike(position, v, model);
            }
        });
        relativeDisLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogMoreInfo.dismiss();
                AnalyticsUtil.getInstance().trackEvent("Dislike", "IQ Question Like", "");
                dialogDisLike(position, v, model);
            }
        });


        dialogMoreInfo.show();
    }

    /**
     * Callback contract for sheet actions and network results. The favourite methods call one
     * onNext or onError method per request sent and none when offline. postCaution calls
     * onNextCaution only when a response arrives.
     */
    public interface onResponse {
        /**
         * pck is a package name string for the fixed share icons and empty for the more-options
         * icon; dialog is the like sheet, still open.
         */
        public void onItemShareClick(View view, int position, String pck, BottomSheetDialog dialog);

        /**
         * message is either the chosen reason, the typed text or the not_empty resource string;
         * dialog is the still-open report sheet.
         */
        public void onItemCaution(View view, int position, String message, BottomSheetDialog dialog);

        public void onErrorCaution(View view, int position, String message, BottomSheetDialog dialog);

        public void onSeeAnswerClick(View view, int position);

        public void onItemFavouriteClick(View view, int position, CheckBox v);

        /**
         * rfFavourite is the body of a 2xx response and may be null.
         */
        public void onNextFavourite(RfFavourite rfFavourite, int position);

        /**
         * rfFavourite is null both after a network failure and after a non-2xx response.
         */
        public void onErrorFavourite(RfFavourite rfFavourite, int position);

        public void onNextUnFavourite(RfFavourite rfFavourite, int position);

        public void onNextCaution(RfCaution rfCaution);

        public void onErrorUnFavourite(RfFavourite rfFavourite, int position);
    }

}
