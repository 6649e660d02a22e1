package com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.bankquesans;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvitec.smartstudy.R;

/**
 * Small popup that shows a text tooltip centred horizontally on an anchor view; one window and
 * content view are reused across calls.
 */
public class StarTooltipPopup {
    private static final int MSG_DISMISS_TOOLTIP = 100;
    /**
     * Dismisses the tooltip on MSG_DISMISS_TOOLTIP; this class never sends that message itself.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DISMISS_TOOLTIP:
                    if (tipWindow != null && tipWindow.isShowing()) {
                        tipWindow.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    public TextView tooltip_text;
    private Context ctx;
    private PopupWindow tipWindow;
    private View contentView;
    private LayoutInflater inflater;

    public StarTooltipPopup(Context context) {
        ctx = context; //save the context to you local
        tipWindow = new PopupWindow(context);
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated once with no parent, so setContentView reuses the same view on each show.
        contentView = inflater.inflate(R.layout.tooltip_popup_layout, null);
        tooltip_text = (TextView) contentView.findViewById(R.id.tooltip_text);
    }

    public void dismissTooltip() {
        if (tipWindow != null && tipWindow.isShowing()) {
            tipWindow.dismiss();
        }
    }

    public boolean isTooltipShown() {
        if (tipWindow != null && tipWindow.isShowing()) {
            return true;
        }
        return false;
    }

    public void showToolTip(View v, String text) {
        int popUpWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        int popUpHeight = WindowManager.LayoutParams.WRAP_CONTENT;

        //Set height/width programatically
        tipWindow.setHeight(popUpHeight);
        tipWindow.setWidth(popUpWidth);

        //Set dismiss on touch outside
        tipWindow.setOutsideTouchable(true);
        // Make popwindow touchable
        tipWindow.setTouchable(true);
        //Make popupwindow focusable so that users can tap outside popup window and it dismisses. When you are hiding views on tap, view tap is only received by the activity.
        tipWindow.setFocusable(true);
        //Now set background
        tipWindow.setBackgroundDrawable(new BitmapDrawable());

        //Set content view
        tipWindow.setContentView(contentView);

        tooltip_text.setText(text);

        //Now deploy the popup window relative to a view
        //Get the location of the touched view
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] + v.getWidth(), location[1] + v.getHeight());

        //Start from the anchor view's bounds
        Rect exactFitRect = new Rect(anchorRect);

        //Measure the popup content
        contentView.measure(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        //Get the measured dimensions of the popup content
        int actualHeight = contentView.getMeasuredHeight();//get pop window height
        int actualWidth = contentView.getMeasuredWidth();//get pop window width

        //Now set the Rect exactFitRect coordinates
        exactFitRect.left = exactFitRect.centerX() - (actualWidth / 2);
        // Moves the bottom to the vertical middle of the anchor: an anchor from y 500 to 560 gives
        // 530, and this becomes the popup's top y.
        exactFitRect.bottom = exactFitRect.bottom - (exactFitRect.height() / 2);

        //Now call showAtLocation using the Rect's left, top, right, bottom coordinates, that is exactFitRect
        tipWindow.showAtLocation(v, 0, exactFitRect.left, exactFitRect.bottom);
    }
}
