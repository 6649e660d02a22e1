/*
 * Pages through question-bank questions in a ViewPager, one inflated page per LstQuestionBank
 * entry. Each page renders its question and answer HTML in WebViews, wrapping them with
 * changedHeaderHtml and then typesetting them with MathJax loaded from the app assets. Whether the
 * answer is shown, hidden behind a see-answer button, or locked depends on
 * ModuleStatusDBController and the entry's click flag. Favourite, like, dislike, share and
 * see-answer actions go to the hosting activity, to UnivarsalMethods1 and to an optional
 * onSeeAnswerClick listener. getItemPosition forces every page to be rebuilt on
 * notifyDataSetChanged, so a changed list or state shows up on the next refresh.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.questionbank.questionbankactivity.bankquesans;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.database.ModuleStatusDBController;
import com.velvitec.smartstudy.repository.pojo.rfchapterquestype.LstQuestionBank;
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.UnivarsalMethods1;
import com.velvitec.smartstudy.utility.UniversalModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BankQuesAdapter extends PagerAdapter {

    public StarTooltipPopup tipWindow;
    public UnivarsalMethods1.onResponse onItemFavouriteClick;
    public ModuleStatusDBController moduleStatusDBController;
    public UnivarsalMethods1 univarsalMethods1;
    public Preference preference;
    private Activity mContext;
    private List<LstQuestionBank> quesSolList;
    private LayoutInflater mLayoutInflater;
    private BankQuesAdapter.onSeeAnswerClick onSeeAnswerClick;

    /**
     * The activity must implement UnivarsalMethods1.onResponse, otherwise the cast throws
     * ClassCastException. The question list is held by reference, and getCount reads its size on
     * every call.
     */
    public BankQuesAdapter(Activity context, List<LstQuestionBank> quesSolList) {
        this.mContext = context;
        univarsalMethods1 = new UnivarsalMethods1(context);
        tipWindow = new StarTooltipPopup(context);
        onItemFavouriteClick = (UnivarsalMethods1.onResponse) context;
        moduleStatusDBController = ModuleStatusDBController.getInstance(context);
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.quesSolList = quesSolList;
        this.preference = Preference.getInstance(context);
    }

    /**
     * Wraps an HTML fragment in a full document. The document has a device-width viewport that
     * allows user zooming, the Roboto web font, black text at weight 500, and a 0.7cm line height.
     * The fragment is inserted as is, without escaping.
     */
    public static String changedHeaderHtml(String html) {
        String head = "<!DOCTYPE html><html><head>\n" +
                "<meta name=\"viewport\" content=\"width=device-width,user-scalable=yes\" />\n" +
                "<link href=\"https://fonts.googleapis.com/css?family=Roboto:100\" rel=\"stylesheet\">\n" +
                "</head>\n" +
                "<body>\n" +
                "<div style=\"color:#000000;font-family: 'Roboto', sans-serif;font-weight:500;line-height:0.7cm;\">" + html + "</div></body></html>";
        return head;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return quesSolList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Every call inflates a new page, and nothing is reused from earlier pages. The view is
        // added to the container at the end of this method.
        View itemView = mLayoutInflater.inflate(R.layout.fragment_question_solution, container, false);
        final TextView tvQuestionIndex = (TextView) itemView.findViewById(R.id.tvQuestionIndex);
        final TextView tx_starCount = (TextView) itemView.findViewById(R.id.tx_starCount);
        final WebView tvQuestionDesc = (WebView) itemView.findViewById(R.id.tvQuestionDesc);
        final TextView tvAnsIndex = (TextView) itemView.findViewById(R.id.tvAnsIndex);
        final TextView seeAnswer = (TextView) itemView.findViewById(R.id.seeAnswer);
        final WebView tvAnsDesc = (WebView) itemView.findViewById(R.id.tvAnsDesc);
        final CheckBox imgFav = (CheckBox) itemView.findViewById(R.id.imgFav);
        final ImageView imgShare = (ImageView) itemView.findViewById(R.id.imgShare);
        final ImageView im_starCount = (ImageView) itemView.findViewById(R.id.im_starCount);
        final RelativeLayout relativeDisLike = (RelativeLayout) itemView.findViewById(R.id.relativeDisLike);
        final RelativeLayout relativeLike = (RelativeLayout) itemView.findViewById(R.id.relativeLike);
        final RelativeLayout relativeLayoutFav = itemView.findViewById(R.id.relativeLayoutFav);
        final RelativeLayout relativeLayout = itemView.findViewById(R.id.relativeLayout);
        final LinearLayout ll_questionCount = itemView.findViewById(R.id.ll_questionCount);
        final View rootView;
        final LstQuestionBank model;
        relativeLayout.setVisibility(View.GONE);
        rootView = itemView;
        final LstQuestionBank universalModel = quesSolList.get(position);
        model = universalModel;
        // JavaScript is required for MathJax. File access lets the page load the MathJax script
        // from android_asset through a file URL.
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

        // Returning true consumes the long press, which blocks text selection and its context menu
        // on the question. The answer view below is handled the same way.
        tvQuestionDesc.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        tvQuestionDesc.setLongClickable(false);
        tvAnsDesc.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        tvAnsDesc.setLongClickable(false);

        //by default hide the answer and see answer  button if exist in local DB
        if (moduleStatusDBController.isSubjectExist(Constant.MODULE_CODE_QB, quesSolList.get(position).getChapterId())) {
            // When the chapter is recorded in the local module-status table for the question bank,
            // the answer stays hidden. The see-answer control then shows a disabled message in
            // place of the button, and its listener is removed.
            tvAnsDesc.setVisibility(View.GONE);
            seeAnswer.setVisibility(View.VISIBLE);
            seeAnswer.setClickable(false);
            seeAnswer.setOnClickListener(null);
            seeAnswer.setText(Html.fromHtml("<p><span style=\"font-size:16px\"><span style=\"font-family:verdana\">" + mContext.getString(R.string.tv_disable_answer) + "</span></span></p>"));

        } else {
            tvAnsDesc.setVisibility(View.VISIBLE);
            seeAnswer.setClickable(true);
            seeAnswer.setVisibility(View.GONE);
            seeAnswer.setText(mContext.getString(R.string.tv_see_answer));
            // The click flag on the entry keeps a revealed answer visible when this page is
            // rebuilt.
            if (universalModel.isClick()) {
                tvAnsDesc.setVisibility(View.VISIBLE);
                seeAnswer.setVisibility(View.GONE);
            } else {
                seeAnswer.setVisibility(View.VISIBLE);
                tvAnsDesc.setVisibility(View.GONE);
            }
        }
        // The checked state is set before the change listener is attached further down, so this
        // initial value does not trigger the favourite callback.
        if (universalModel.getIsFavourite() == 1) {
            imgFav.setChecked(true);
        } else {
            imgFav.setChecked(false);
        }

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share text is built from the app name, the store URL and the stored user
                // name, and is passed to shareClick together with the question WebView.
                String shareAppURL = Constant.playStoreUrl;
                String sharedBody = "\nHi,\nI found this question from " + mContext.getResources().getString(R.string.app_name) + " app's question bank.\n\n" + "Get the app from: " + shareAppURL+"\n\n Thanks\n"+preference.getUserName();
                univarsalMethods1.shareClick(mContext, tvQuestionDesc, sharedBody);
            }
        });
        //click event of see answer button
        seeAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lock is checked again at tap time, because the database may have changed
                // since the page was built. The answer is revealed only when an onSeeAnswerClick
                // listener is set. This handler does not set the entry's click flag itself.
                if (!moduleStatusDBController.isSubjectExist(Constant.MODULE_CODE_QB, quesSolList.get(position).getChapterId())) {
                    if (onSeeAnswerClick != null) {
                        onSeeAnswerClick.onSeeAnswerClick(view, position);
                        tvAnsDesc.setVisibility(View.VISIBLE);
                        view.setVisibility(View.GONE);
                    }
                }
            }
        });

        // load question and answer HTML into the web views and typeset them with MathJax
        if (quesSolList.size() >= position) {

            // Raises inline 14px font sizes to 16px and replaces the verdana font declaration in
            // the stored question HTML before wrapping it.
            String HeaderFontChange = quesSolList.get(position).getQuesDesc().replace("font-size:14px", "font-size:16px").replace("font-family:verdana", "'Roboto', sans-serif");

            // A description of zero or one characters leaves this WebView without content and
            // without a MathJax client.
            if (quesSolList.get(position).getQuesDesc().length() > 1) {
                try {
                    // The MathJax config hides the math menu and status messages. It reads TeX
                    // input and outputs HTML-CSS, with the AMS extensions and the noErrors and
                    // noUndefined extensions enabled.
                    String html = changedHeaderHtml(HeaderFontChange) + "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false,messageStyle: 'none',jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js'], TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>";
                    // The file base URL lets the script tag's asset path load, and relative
                    // references resolve against the MathJax folder.
                    tvQuestionDesc.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", html, "text/html", "utf-8", "");
                } catch (Exception e) {
                    // If building or loading the page throws, the WebView shows the localized
                    // question_answer_Error text in small orange italics.
                    e.printStackTrace();
                    String html = changedHeaderHtml("<p style=\"font-size:small;color:orange;font-style:italic\">"+ mContext.getString(R.string.question_answer_Error) +"</p>") + "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false,messageStyle: 'none',jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js'], TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>";
                    tvQuestionDesc.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", html, "text/html", "utf-8", "");
                }

                // Loading runs asynchronously, so a client registered right after the load still
                // receives onPageFinished. That callback queues a MathJax Typeset pass over the
                // rendered page.
                tvQuestionDesc.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        tvQuestionDesc.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                    }
                });
            }

            // The answer goes through the same font rewrite, the same length rule, the same error
            // fallback and the same typeset step as the question.
            String AnsFontChanged = quesSolList.get(position).getQuesAns().replace("font-size:14px", "font-size:16px").replace("font-family:verdana", "'Roboto', sans-serif");

            if (quesSolList.get(position).getQuesAns().length() > 1) {

                try {

                    String html = changedHeaderHtml(AnsFontChanged) + "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false,messageStyle: 'none',jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js'], TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>";
                    tvAnsDesc.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", html, "text/html", "utf-8", "");
                } catch (Exception e) {
                    e.printStackTrace();
                    String html = changedHeaderHtml("<p style=\"font-size:small;color:orange;font-style:italic\">"+ mContext.getString(R.string.question_answer_Error) +"</p>") + "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false,messageStyle: 'none',jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js'], TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>";
                    tvAnsDesc.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", html, "text/html", "utf-8", "");
                }

                tvAnsDesc.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        tvAnsDesc.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                    }
                });
            }

        }
        // Positions start at zero, so the page at position 0 shows question number 1.
        tvQuestionIndex.setText(String.valueOf(position + 1));
        tvAnsIndex.setText(String.valueOf(position + 1));
        ll_questionCount.setVisibility(View.GONE);
        relativeLayoutFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        final CheckBox finalImgFav = imgFav;
        // Every checked change, whether from a tap or from a programmatic change made after this
        // point, is forwarded to the activity. The activity receives the position and the
        // checkbox.
        imgFav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (onItemFavouriteClick != null) {
                    onItemFavouriteClick.onItemFavouriteClick(compoundButton, position, finalImgFav);
                }
            }
        });

        //on click like button
        relativeLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the chapter name, the subject name (used as both the display name and the
                // textbook name) and the page number as text into a new UniversalModel for the
                // like dialog.
                UniversalModel universalModel = new UniversalModel();
                universalModel.setChapterName(model.getChapterName());
                universalModel.setSubjectNameDisp(model.getSubjectName());
                universalModel.setTextBookName(model.getSubjectName());
                universalModel.setPageNumber(""+model.getPageNo());
                AnalyticsUtil.getInstance().trackEvent("QB QA Presentation", "QB Question Like", null);
                univarsalMethods1.dialogLike(position, rootView,universalModel);
            }
        });

        //on click dislike button
        relativeDisLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the same fields as the like handler and opens the dislike dialog.
                UniversalModel universalModel = new UniversalModel();
                universalModel.setChapterName(model.getChapterName());
                universalModel.setSubjectNameDisp(model.getSubjectName());
                universalModel.setTextBookName(model.getSubjectName());
                universalModel.setPageNumber(""+model.getPageNo());
                univarsalMethods1.dialogDisLike(position, rootView,universalModel);
            }
        });

        // The root view is added to the container and also returned as the page key, which
        // isViewFromObject and destroyItem depend on.
        container.addView(rootView);
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Because pages are always recreated, notifyDataSetChanged destroys and rebuilds every live
     * page. Answer visibility and favourite state are therefore read again from the list and the
     * database.
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE: pages are always recreated
        return -2;
    }

    /**
     * Asks PackageManager for the package info. NameNotFoundException maps to false, and any
     * successful lookup returns true.
     */
    public boolean isPackageExisted(String targetPackage) {
        PackageManager pm = mContext.getPackageManager();
        try {
            pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Only one see-answer listener is kept, and a new call replaces the old one. While it is null,
     * the see-answer button reveals nothing.
     */
    public void setSeeAnswerCall(BankQuesAdapter.onSeeAnswerClick onSeeAnswerClick1) {
        this.onSeeAnswerClick = onSeeAnswerClick1;
    }

    /**
     * Shows the rating toast 2000 ms after the call. Each call starts its own Timer.
     */
    public void showToast(final Context context) {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                // TimerTask runs on the Timer's background thread, so the toast is posted to the
                // UI thread. If the context is not an Activity, nothing is shown.
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new RatingToastRunnable());
                }
            }

            class RatingToastRunnable implements Runnable {
                RatingToastRunnable() {
                }

                public void run() {
                    Toast.makeText(context, context.getResources().getString(R.string.rating), Toast.LENGTH_SHORT).show();
                }
            }
        }, 2000L);
    }


    public interface onShareClick {
        void onItemShareClick(View view, int position, String txt, BottomSheetDialog item);
    }

    public interface onFavoriteClick {
        void onItemFavouriteClick(View view, int position, CheckBox imgFav);
    }

    public interface onCaution {
        void onItemCaution(View view, int position, String s, BottomSheetDialog alertDialog);
    }

    /**
     * Called with the see-answer view and the page position before this adapter reveals the
     * answer.
     */
    public interface onSeeAnswerClick {
        void onSeeAnswerClick(View view, int position);
    }

}
