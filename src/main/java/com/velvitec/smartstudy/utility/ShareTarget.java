/*
 * Shares text with an optional image. When a bitmap arrives, onBitmapLoaded saves it through
 * Utility.getLocalBitmapUri and opens an image chooser that carries the text and uses the app name
 * as subject. On failure, onBitmapFailed falls back to the text-only chooser in
 * Utility.shareByOyeExam. Both paths reuse the context and text fixed at construction, and
 * onPrepareLoad does nothing.
 */
package com.velvitec.smartstudy.utility;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.velvitec.smartstudy.R;

import com.squareup.picasso.Picasso;

public class ShareTarget {

    public final Context context;
    public final String shareText;

    public ShareTarget(Context context, String shareText) {
        this.context = context;
        this.shareText = shareText;
    }

    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, Utility.getLocalBitmapUri(bitmap, context));
        share.putExtra(Intent.EXTRA_TEXT, shareText);
        share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        context.startActivity(Intent.createChooser(share, "Share"));
    }

    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        Utility.shareByOyeExam(context, shareText);
    }

    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
}
