package com.velvitec.smartstudy.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Popup with the two actions a user has on an own feed comment: edit and delete. The chosen
 * action is handed to the FeedEditDeletePopup listener, which is the activity when it implements
 * the interface, or the one set with setFeedEditDeletePopupInterFace.
 */
public class FeedDeleteAndEditPopup {
    private Context context;
    private Activity activity;
    private FeedEditDeletePopup feedEditDeletePopup;

    public FeedDeleteAndEditPopup(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        // The activity is the default listener; setFeedEditDeletePopupInterFace replaces it. With
        // no listener, a tap only closes the popup.
        if (activity instanceof FeedEditDeletePopup) {
            feedEditDeletePopup = (FeedEditDeletePopup) activity;
        }
    }

    public void setFeedEditDeletePopupInterFace(FeedEditDeletePopup feedEditDeletePopup) {
        this.feedEditDeletePopup = feedEditDeletePopup;
    }

    /**
     * Shows the popup; a tap on an action closes it and calls the listener with the tapped view.
     */
    public void dailogEditDeleteFeed() {
        // Built on the activity rather than context because a Dialog needs an activity window to
        // be shown.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        TextView txEdit = createItem("Edit");
        TextView txDelete = createItem("Delete");
        linearLayout.addView(txEdit);
        linearLayout.addView(txDelete);

        txEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the listener runs, so whatever the listener opens
                // next is not covered by it.
                dialog.dismiss();
                if (feedEditDeletePopup != null)
                    feedEditDeletePopup.onClickfeedEditData(v);
            }
        });
        txDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (feedEditDeletePopup != null)
                    feedEditDeletePopup.onClickfeedDeleteData(v);
            }
        });

        dialog.setContentView(linearLayout);
        dialog.setCancelable(true);
        // Showing a dialog on an activity that is finishing fails with a bad window token; in that
        // case the popup is simply not shown.
        if (!activity.isFinishing())
            dialog.show();
    }

    private TextView createItem(String text) {
        TextView textView = new TextView(activity);
        // 16dp in pixels: at density 2.0 this is 32 px, so the sides get 64 px and the top and
        // bottom 32 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText(text);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return textView;
    }
}
