/*
 * A ViewPager adapter that builds one page per ImportantQuestion. Each page renders the question
 * and the answer as HTML in WebViews, loading MathJax from the app's assets to typeset math, and
 * adds favourite, like, dislike and share controls. The constructor takes the
 * ImprtantQuestionDetailsActivity as both the host and the favourite callback. Sharing from the
 * share icon happens in two steps: the icon stores the question WebView in initiatedView and asks
 * the activity to check storage permission. A later call to initiateShare then shares that stored
 * view and clears it.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.importantquestion.ImprtantQuestionDetailsActivity;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.ImportantQuestionResponse;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.UnivarsalMethods;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ImportantQuestionDetailAdapter extends PagerAdapter {

    /**
     * Set to the activity passed to the constructor, which therefore has to implement
     * UnivarsalMethods.onResponse.
     */
    public UnivarsalMethods.onResponse onItemFavouriteClick;
    public UnivarsalMethods univarsalMethods;
    public List<ImportantQuestionResponse.ImportantQuestion> MyQuestioAndAnswers;
    public Activity context;
    /**
     * Holds the WebView waiting to be shared, or null when no share is pending. A second tap on a
     * share icon replaces the first.
     */
    public WebView initiatedView;
    public LayoutInflater mLayoutInflater;
    private String shareText="";
    public Preference preference;

    public ImportantQuestionDetailAdapter(ImprtantQuestionDetailsActivity context,
                                          List<ImportantQuestionResponse.ImportantQuestion> myQuestioAndAnswers) {
        this.context = context;
        this.onItemFavouriteClick = context;
        this.univarsalMethods = new UnivarsalMethods(context);
        this.MyQuestioAndAnswers = myQuestioAndAnswers;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        preference = Preference.getInstance(context);
    }


    /**
     * Wraps an HTML fragment in a full document with a zoomable device-width viewport, a Roboto
     * font link, and a div styled black, weight 500, with a 0.7cm line height. The fragment is
     * inserted exactly as given.
     */
    public static String changedHeaderHtml(String html) {
        return "<!DOCTYPE html><html><head>\n" +
                "<meta name=\"viewport\" content=\"width=device-width,user-scalable=yes\" />\n" +
                "<link href=\"https://fonts.googleapis.com/css?family=Roboto:100\" rel=\"stylesheet\">\n" +
                "</head>\n" +
                "<body>\n" +
                "<div style=\"color:#000000;font-family: 'Roboto', sans-serif;font-weight:500;line-height:0.7cm;\">" + html + "</div>" +
                "</body></html>";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false, because the page is added to the container explicitly
        // further down.
        View itemView = mLayoutInflater.inflate(R.layout.fragment_question_solution_new, container, false);

        CheckBox imgFav = itemView.findViewById(R.id.imgFav);
        TextView tvQuestionIndex = itemView.findViewById(R.id.tvQuestionIndex);
        WebView tvQuestionDesc = itemView.findViewById(R.id.tvQuestionDesc);
        TextView tvAnsIndex = itemView.findViewById(R.id.tvAnsIndex);
        TextView seeAnswer = itemView.findViewById(R.id.seeAnswer);
        WebView tvAnsDesc = itemView.findViewById(R.id.tvAnsDesc);
        ImageView imgShare = itemView.findViewById(R.id.imgShare);
        RelativeLayout relativeLayout = itemView.findViewById(R.id.relativeLayout);
        RelativeLayout relativeLayoutLike = itemView.findViewById(R.id.relativeLike);
        RelativeLayout relativeLayoutDislike = itemView.findViewById(R.id.relativeDisLike);
        RelativeLayout relativeLayoutFour = itemView.findViewById(R.id.relativeLayoutFour);

        final ImportantQuestionResponse.ImportantQuestion model = MyQuestioAndAnswers.get(position);

        tvQuestionDesc.getSettings().setAllowFileAccess(true);
        tvQuestionDesc.getSettings().setJavaScriptEnabled(true);
        tvQuestionDesc.getSettings().setUseWideViewPort(true);
        tvQuestionDesc.setHorizontalScrollBarEnabled(true);
        tvQuestionDesc.getSettings().setLoadWithOverviewMode(true);
        tvQuestionDesc.getSettings().setDomStorageEnabled(true);
        tvQuestionDesc.setHapticFeedbackEnabled(false);

        tvAnsDesc.getSettings().setAllowFileAccess(true);
        tvAnsDesc.getSettings().setJavaScriptEnabled(true);
        tvAnsDesc.getSettings().setUseWideViewPort(true);
        tvAnsDesc.setHorizontalScrollBarEnabled(true);
        tvAnsDesc.getSettings().setLoadWithOverviewMode(true);
        tvAnsDesc.getSettings().setDomStorageEnabled(true);
        tvAnsDesc.setHapticFeedbackEnabled(false);
        tvAnsDesc.setLongClickable(false);

        tvQuestionDesc.setLongClickable(false);

        // An isFavorite of 1 means checked and any other value means unchecked. The state is set
        // before the change listener is attached, so this initial setChecked does not reach the
        // favourite callback.
        if (model.getIsFavorite() == 1) {
            imgFav.setChecked(true);
        } else {
            imgFav.setChecked(false);
        }

        // Returning true consumes the long press, so no text-selection menu appears on either
        // WebView.
        tvQuestionDesc.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        tvAnsDesc.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiatedView = tvQuestionDesc;
                ((ImprtantQuestionDetailsActivity)context).checkStoragePermission();
            }
        });

        // Only exact, lowercase matches are replaced. For example "font-size:14px" becomes
        // "font-size:16px".
        String data = MyQuestioAndAnswers.get(position).getQuestionDescription().replace("font-size:14px", "font-size:16px").replace("font-family:verdana", "'Roboto', sans-serif");

        if (MyQuestioAndAnswers.size() >= position) {

            // A description of 0 or 1 characters is not loaded, and in that case the like and
            // dislike buttons get no listeners either.
            if (MyQuestioAndAnswers.get(position).getQuestionDescription().length() > 1) {
                try {
                    // The base URL is the MathJax script path. The appended config sets TeX input
                    // and HTML-CSS output, hides the math menu and status messages, and then loads
                    // MathJax.js.
                    tvQuestionDesc.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", changedHeaderHtml(data) + "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false,messageStyle: 'none',jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js'], TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>", "text/html", "utf-8", "");
                } catch (Exception e) {
                    e.printStackTrace();
                    tvQuestionDesc.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", changedHeaderHtml("<p style=\"font-size:small;color:orange;font-style:italic\">" + context.getString(R.string.question_answer_Error) + "</p>") + "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false,messageStyle: 'none',jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js'], TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>", "text/html", "utf-8", "");
                }

                //Wait for html page to finish loading, then typeset the math
                tvQuestionDesc.setWebViewClient(new WebViewClient() {
                    // Although this client is set after the load call, onPageFinished still fires
                    // because the WebView loads asynchronously. The Typeset request is queued once
                    // the page is ready.
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        tvQuestionDesc.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                    }
                });

                relativeLayoutLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog receives the page position, the page view and the question
                        // model.
                        univarsalMethods.dialogLike(position, itemView, model);
                    }
                });


                relativeLayoutDislike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        univarsalMethods.dialogDisLike(position, itemView, model);
                    }
                });
            }

            String data1 = MyQuestioAndAnswers.get(position).getQuestionAnswer().replace("font-size:14px", "font-size:16px").replace("font-family:verdana", "'Roboto', sans-serif");

            // The answer is loaded independently of the question branch above, provided it is
            // longer than one character.
            if (MyQuestioAndAnswers.get(position).getQuestionAnswer().length() > 1) {
                try {
                    tvAnsDesc.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", changedHeaderHtml(data1) + "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false,messageStyle: 'none',jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js'], TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>", "text/html", "utf-8", "");
                } catch (Exception e) {
                    e.printStackTrace();
                    tvAnsDesc.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", changedHeaderHtml("<p style=\"font-size:small;color:orange;font-style:italic\">" + context.getString(R.string.question_answer_Error) + "</p>") + "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false,messageStyle: 'none',jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js'], TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>", "text/html", "utf-8", "");
                }
            }
        }

        // Pages are numbered from 1 for display, so position 0 shows "1".
        int index = position + 1;

        tvQuestionIndex.setText(String.valueOf(index));
        tvAnsIndex.setText(String.valueOf(index));

        // PagerAdapter requires instantiateItem to add its view to the container. The view itself
        // is returned as the page key, which isViewFromObject and destroyItem rely on.
        container.addView(itemView);

        relativeLayoutFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                preference.getUserName();
                Resources resources = context.getResources();
                // Built on each tap, so the current user name is read at that moment. This button
                // calls shareClick directly with the question WebView, without the permission step
                // used by the share icon.
                shareText = "\n" +
                        "Hi,\n" +
                        "This is an important question I found on " + resources.getString(R.string.app_name) + " app.\n" +
                        "\n" +
                        "Download the app and see most important questions for upcoming exam.\n" +
                        Constant.playStoreUrl +
                        "\n" +
                        "\n" +
                        " Thanks\n" +
                        preference.getUserName();
                univarsalMethods.shareClick(context, tvQuestionDesc, shareText);
            }
        });

        imgFav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (univarsalMethods != null) {
                    // Fires on every toggle after the page is built, passing the page position and
                    // the checkbox to the activity.
                    onItemFavouriteClick.onItemFavouriteClick(buttonView, position, imgFav);
                }
            }
        });
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Every question gets a page; unlike the list adapters, there is no cap.
        return MyQuestioAndAnswers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches its key only when they are the same view object, as instantiateItem
        // returns the view itself.
        return view == object;
    }

    public void initiateShare() {
        // Does nothing when no share icon has been tapped. initiatedView is cleared after sharing,
        // so a repeated call does not share again.
        if(initiatedView!=null){
            String shareText = "Hi," +
                    "\n" +
                    "This is an important question I found on "+context.getString(R.string.app_name)+" app." +
                    "\n" +
                    "\n" +
                    "Download the app from "+Constant.playStoreUrl +
                    "\n" +
                    "\n" +
                    "Thanks"+
                    "\n" +
                    preference.getUserName();
            univarsalMethods.shareClick(context, initiatedView, shareText);
            initiatedView = null;
        }

    }
}
