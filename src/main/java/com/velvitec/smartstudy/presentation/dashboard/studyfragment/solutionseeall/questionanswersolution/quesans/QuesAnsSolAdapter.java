/*
 * Builds one ViewPager page per QuestionIndexModel, rendering the question and answer HTML in two
 * WebViews and running MathJax on each once its page finishes loading. The page also carries
 * favourite, share, info, like and dislike controls. Answers stay hidden behind a see-answer
 * button unless the item's isClick flag is set, and are blocked entirely while the module-status
 * database holds the current chapter. The share tap only records the question WebView in
 * initiatedView and asks the hosting QuesAnsSolutionActivity to check storage permission; the
 * share itself happens when initiateShare is called later. The constructor casts the Activity to
 * UnivarsalMethods1.onResponse, and share taps cast it to QuesAnsSolutionActivity, so the host
 * must be both.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans;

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
import com.velvitec.smartstudy.utility.AnalyticsUtil;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.UnivarsalMethods1;
import com.velvitec.smartstudy.utility.UniversalModel;
import com.velvitec.smartstudy.utility.Utility;

import androidx.viewpager.widget.PagerAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class QuesAnsSolAdapter extends PagerAdapter {
    public String message = "";
    public ModuleStatusDBController moduleStatusDBController;
    /**
     * Question WebView of the page whose share icon was last tapped; initiateShare reads it and
     * then resets it to null.
     */
    public WebView initiatedView;
    /**
     * The hosting activity, cast in the constructor; it receives every favourite check change
     * together with the page position.
     */
    public UnivarsalMethods1.onResponse onItemFavouriteClick;
    public UnivarsalMethods1 univarsalMethods1;
    private Activity mContext;
    private LayoutInflater mLayoutInflater;
    private List<QuestionIndexModel> quesSolList;
    private String chapterName;
    /**
     * Stays null until setSeeAnswerCall is called, and while it is null a tap on see-answer
     * reveals nothing.
     */
    private onSeeAnswerClick seeAnswerClick;
    private Preference preference;

    public QuesAnsSolAdapter(Activity context, List<QuestionIndexModel> quesAnsList, Preference myPreference, String chapterName) {
        seeAnswerClick = null;
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        quesSolList = quesAnsList;
        preference = myPreference;
        // Throws ClassCastException here if the passed Activity does not implement
        // UnivarsalMethods1.onResponse.
        onItemFavouriteClick = (UnivarsalMethods1.onResponse) context;
        univarsalMethods1 = new UnivarsalMethods1(context);
        moduleStatusDBController = ModuleStatusDBController.getInstance(context);
        this.chapterName = chapterName;

    }
    /**
     * Wraps an HTML fragment in a full document with a viewport meta tag, a Roboto stylesheet link
     * and a black, weight-500 div with 0.7cm line height. The fragment is inserted unescaped, so
     * "<p>x</p>" ends up as ...<div style=...><p>x</p></div></body></html>.
     */
    public static String changedHeaderHtml(String html) {
        String linkCss = "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                "\n<meta name=\"viewport\" content=\"width=device-width,user-scalable=yes\" />" +
                "\n<link href=\"https://fonts.googleapis.com/css?family=Roboto:100\" rel=\"stylesheet\">" +
                "\n</head>" +
                "\n<body>" +
                "\n<div style=\"color:#000000;font-family: \'Roboto\', sans-serif;font-weight:500;line-height:0.7cm;\">" +
                html +
                "</div>" +
                "</body>" + "</html>";

        return linkCss;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return quesSolList.size();
    }

    /**
     * Does nothing unless a share tap has set initiatedView. The message combines the textbook
     * name and user name from preferences, the app name and the store URL constant.
     */
    public void initiateShare() {
        if (initiatedView != null) {
            String shareData = "\nHi," +"\nI found this solution for " + preference.getTextBookName()+" on " + mContext.getResources().getString(R.string.app_name) + " app. It has complete and quality textbook solutions for all our course books. \n\nDownload the app from "
                    + Constant.playStoreUrl + "\n\nThanks\n"
                    + preference.getUserName();
            univarsalMethods1.shareClick(mContext, initiatedView, shareData);
            // Clearing it makes a second call a no-op until another share tap happens.
            initiatedView = null;
        }
    }

    /**
     * Inflates a page, binds the item at position, wires every listener, adds the view to the
     * container and returns the view itself as the page key that isViewFromObject compares
     * against.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView = mLayoutInflater.inflate(R.layout.fragment_question_solution, container, false);

        TextView tx_question = (TextView) itemView.findViewById(R.id.tx_question);
        TextView tv_que_index = (TextView) itemView.findViewById(R.id.tvQuestionIndex);
        WebView tv_question = (WebView) itemView.findViewById(R.id.tvQuestionDesc);
        TextView tv_ans_index = (TextView) itemView.findViewById(R.id.tvAnsIndex);
        TextView seeAnswer = (TextView) itemView.findViewById(R.id.seeAnswer);
        WebView tv_answer = (WebView) itemView.findViewById(R.id.tvAnsDesc);
        CheckBox imgFav = (CheckBox) itemView.findViewById(R.id.imgFav);
        ImageView imgShare = (ImageView) itemView.findViewById(R.id.imgShare);
        ImageView imgInfo = (ImageView) itemView.findViewById(R.id.imgInfo);
        ImageView imgDisLike = (ImageView) itemView.findViewById(R.id.imgLike);
        RelativeLayout relativeDisLike = (RelativeLayout) itemView.findViewById(R.id.relativeDisLike);
        RelativeLayout relativeLike = (RelativeLayout) itemView.findViewById(R.id.relativeLike);
        ImageView imgLike = (ImageView) itemView.findViewById(R.id.imgUnLike);
        RelativeLayout relativeLayoutFav = (RelativeLayout) itemView.findViewById(R.id.relativeLayoutFav);
        RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relativeLayout);
        LinearLayout linearLayoutQuesAns = (LinearLayout) itemView.findViewById(R.id.linearLayoutQuesAns);

        // Final so the click listeners below can capture the item of this page.
        final QuestionIndexModel singleItem = quesSolList.get(position);

        // JavaScript must be enabled for the MathJax script to run; wide viewport with overview
        // mode fits wide formulas to the page width.
        tv_question.getSettings().setAllowFileAccess(true);
        tv_question.getSettings().setJavaScriptEnabled(true);
        tv_question.getSettings().setUseWideViewPort(true);
        tv_question.setHorizontalScrollBarEnabled(true);
        tv_question.getSettings().setLoadWithOverviewMode(true);
        tv_question.getSettings().setDomStorageEnabled(true);
        tv_question.setHapticFeedbackEnabled(false);
        // Returning true consumes the long press, so the WebView shows no selection or context
        // menu.
        tv_question.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        tv_question.setLongClickable(false);
        tv_answer.getSettings().setAllowFileAccess(true);
        tv_answer.getSettings().setJavaScriptEnabled(true);
        tv_answer.getSettings().setUseWideViewPort(true);
        tv_answer.setHorizontalScrollBarEnabled(true);

        tv_answer.getSettings().setLoadWithOverviewMode(true);

        tv_answer.getSettings().setDomStorageEnabled(true);

        tv_answer.setHapticFeedbackEnabled(false);
        tv_answer.setLongClickable(false);
        tv_answer.setHapticFeedbackEnabled(false);
        tv_answer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        tv_answer.setLongClickable(false);
        // When the chapter of the static textbook and chapter ids is present under the textbook
        // module code, the answer is hidden and see-answer shows the disabled-answer text instead.
        // The click listener set below checks the same condition again, so a tap does nothing
        // while it holds.
        if (moduleStatusDBController.isChapterExist(Constant.MODULE_CODE_TB,QuesAnsSolutionActivity.textBookId,QuesAnsSolutionActivity.chapID)) {
            tv_answer.setVisibility(View.GONE);
            seeAnswer.setVisibility(View.VISIBLE);
            seeAnswer.setClickable(false);
            seeAnswer.setOnClickListener(null);
            seeAnswer.setText( Html.fromHtml("<p><span style=\"font-size:16px\"><span style=\"font-family:verdana\">"+mContext.getString(R.string.tv_disable_answer)+"</span></span></p>"));

        }else {
            tv_answer.setVisibility(View.VISIBLE);
            seeAnswer.setVisibility(View.VISIBLE);
            seeAnswer.setText(mContext.getString(R.string.tv_see_answer));

            // Because pages are rebuilt on every data change, the item's isClick flag decides
            // whether the answer shows directly or the see-answer button shows in its place.
            if (singleItem.isClick()) {
                tv_answer.setVisibility(View.VISIBLE);
                seeAnswer.setVisibility(View.GONE);
            } else {
                seeAnswer.setVisibility(View.VISIBLE);
                tv_answer.setVisibility(View.GONE);
            }
        }


        // Set before the checked-change listener is attached further down, so restoring the stored
        // state does not fire the favourite callback.
        if (singleItem.getIsFavourite() == 1) {
            imgFav.setChecked(true);
        } else {
            imgFav.setChecked(false);
        }

        seeAnswer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checked again at tap time, so the tap is ignored if the chapter is present in
                // the database by then.
                if (!moduleStatusDBController.isChapterExist(Constant.MODULE_CODE_TB,QuesAnsSolutionActivity.textBookId,QuesAnsSolutionActivity.chapID)) {
                    if (seeAnswerClick != null) {

                        // The callback runs before the visibility swap, so the host is told about
                        // the tap while the button is still visible.
                        seeAnswerClick.onSeeAnswerClick(v, position);
                        tv_answer.setVisibility(View.VISIBLE);
                        v.setVisibility(View.GONE);
                    }
                }

            }
        });


        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the question WebView, not the answer, as the view to share.
                initiatedView = tv_question;
                ((QuesAnsSolutionActivity) mContext).checkStoragePermission();


            }
        });


        // The replacements match exact substrings only: "font-size:14px" becomes "font-size:16px",
        // but "font-size: 14px" with a space is left unchanged.
        String completeQuestion = quesSolList.get(position).getQuesDesc();
        completeQuestion = completeQuestion.replace("font-size:14px", "font-size:16px");
        completeQuestion = completeQuestion.replace("font-family:verdana", "\'Roboto\', sans-serif");
        if (quesSolList.size() >= position){
            // Descriptions of length 0 or 1 are skipped, leaving the question WebView empty.
            if (quesSolList.get(position).getQuesDesc().length() > 1) {
                // The flag is a string compared case-insensitively, so "TRUE" also renders the
                // full question; any other value gives a short text preview.
                if (quesSolList.get(position).isToShowQuestion().equalsIgnoreCase("true")) {
                    try {


                        String mathJaxQuestion = changedHeaderHtml(completeQuestion);

                        // MathJax is configured for TeX input and HTML-CSS output, with its menu
                        // and status messages hidden and the noErrors and noUndefined extensions
                        // on; the script loads from the app's assets.
                        String lateXHeader ="<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false,messageStyle: 'none'," +
                                "jax: ['input/TeX','output/HTML-CSS']," +
                                " extensions: ['tex2jax.js'], TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script>" +
                                "<script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>";
                        mathJaxQuestion += lateXHeader;
                        // A base URL inside android_asset gives the page a file origin, from which
                        // the asset MathJax script is loaded; file access was enabled above.
                        tv_question.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", mathJaxQuestion, "text/html", "utf-8", "");
                    } catch (Exception ex) {
                        ex.printStackTrace();

                        // Fallback page showing the localized error string in small orange
                        // italics, with the same MathJax tail appended.
                        tv_question.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", changedHeaderHtml("<p style=\"font-size:small;color:orange;font-style:italic\">" + mContext.getString(R.string.question_answer_Error) + "</p>")+ "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false,messageStyle: 'none'," +
                                "jax: ['input/TeX','output/HTML-CSS']," +
                                " extensions: ['tex2jax.js'], TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script>" +
                                "<script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>", "text/html", "utf-8", "");
                    }

                    //This is a call back function of setWebViewClient it will be called when your entire html page getting loaded. It will automatically call
                    //Mathjax method to render math formulas.
                    tv_question.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            //This is the line of code used to render latex formulas in webview.
                            tv_question.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                        }
                    });
                } else {
                    // Plain-text preview: the HTML is converted to text and cut to 25 characters
                    // plus "....". For example, a 30-character text shows its first 25 characters,
                    // while a text of exactly 25 characters is shown whole.
                    tx_question.setVisibility(View.VISIBLE);
                    String desc = Utility.convertHtmlString(quesSolList.get(position).getQuesDesc());
                    if (desc.length() > 25) {
                        tx_question.setText(desc.substring(0, 25) + "....");
                    } else
                        tx_question.setText(desc);
                }

            }

            // The answer gets the same font substitutions as the question.
            String completeAnswer = quesSolList.get(position).getQuesAns();
            completeAnswer = completeAnswer.replace("font-size:14px", "font-size:16px");
            completeAnswer = completeAnswer.replace("font-family:verdana", "\'Roboto\', sans-serif");
            // Unlike the question, the answer is rendered whatever isToShowQuestion says, as long
            // as it has more than one character.
            if (quesSolList.get(position).getQuesAns().length() > 1) {
                try {

                    String mathJaxAnswer = completeAnswer;

                    mathJaxAnswer = changedHeaderHtml(mathJaxAnswer);
                    String lateXHeader ="<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false,messageStyle: 'none'," +
                            "jax: ['input/TeX','output/HTML-CSS']," +
                            " extensions: ['tex2jax.js'], TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script>" +
                            "<script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>";
                    mathJaxAnswer += lateXHeader;
                    tv_answer.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", mathJaxAnswer, "text/html", "utf-8", "");
                } catch (Exception ex) {
                    ex.printStackTrace();

                    tv_answer.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", changedHeaderHtml("<p style=\"font-size:small;color:orange;font-style:italic\">" + mContext.getString(R.string.question_answer_Error) + "</p>")+ "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false,messageStyle: 'none'," +
                            "jax: ['input/TeX','output/HTML-CSS']," +
                            " extensions: ['tex2jax.js'], TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script>" +
                            "<script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>", "text/html", "utf-8", "");
                }

                //This is a call back function of setWebViewClient it will be called when your entire html page getting loaded. It will automatically call
                //Mathjax method to render math formulas.
                tv_answer.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        //This is the line of code used to render latex formulas in webview.
                        tv_answer.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                    }
                });


            }

        }

        // Question and answer headers show the same display index.
        tv_que_index.setText(singleItem.getDisplayIndex());
        tv_ans_index.setText(singleItem.getDisplayIndex());

        relativeLayoutFav.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        // Fires on every later check change, including user taps, and passes the page position and
        // the checkbox to the host.
        imgFav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if (onItemFavouriteClick != null)
                    onItemFavouriteClick.onItemFavouriteClick(buttonView, position, imgFav);
            }
        });

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Info, like and dislike each build a fresh UniversalModel. Since "" + null yields
                // "null", a missing textbook name or page number becomes the text "null".
                UniversalModel universalModel=new UniversalModel();
                universalModel.setChapterName(chapterName);
                universalModel.setSubjectNameDisp(singleItem.getSubNameDisplay());
                universalModel.setTextBookName(""+preference.getTextBookName());
                universalModel.setPageNumber(""+singleItem.getPageNo());

                univarsalMethods1.dialogMoreInfo(position,universalModel,itemView);
            }
        });


        relativeLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Of the three dialogs, only the like tap is reported to analytics.
                AnalyticsUtil.getInstance().trackEvent("TB Que Ans Presentation","TB Question Like",null);
                UniversalModel universalModel=new UniversalModel();
                universalModel.setChapterName(chapterName);
                universalModel.setSubjectNameDisp(singleItem.getSubNameDisplay());
                universalModel.setTextBookName(""+preference.getTextBookName());
                universalModel.setPageNumber(""+singleItem.getPageNo());

                univarsalMethods1.dialogLike(position, itemView, universalModel);
            }
        });

        relativeDisLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UniversalModel universalModel=new UniversalModel();
                universalModel.setChapterName(chapterName);
                universalModel.setSubjectNameDisp(singleItem.getSubNameDisplay());
                universalModel.setTextBookName(""+preference.getTextBookName());
                universalModel.setPageNumber(""+singleItem.getPageNo());

                univarsalMethods1.dialogDisLike(position, itemView, universalModel);
            }
        });


        // The view must be attached to the container before it is returned as the page key.
        container.addView(itemView);

        return itemView;
    }

    /**
     * -2 equals PagerAdapter.POSITION_NONE, so notifyDataSetChanged rebinds each page and picks up
     * changed isClick and favourite values.
     */
    @Override
    public int getItemPosition(Object object) {
        // always recreate pages when the data set changes
        return -2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Returns true if the package manager finds the package, and false only on
     * NameNotFoundException.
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

    public void setSeeAnswerCall(onSeeAnswerClick seeAnswerClick) {
        this.seeAnswerClick = seeAnswerClick;
    }

    /**
     * Schedules a single run after 2000 ms on a Timer background thread, then posts the rating
     * toast to the UI thread. If the context is not an Activity, no toast is shown.
     */
    public void showToast(final Context ctc) {
        final Timer toastCountDown;
        toastCountDown = new Timer();
        toastCountDown.schedule(new TimerTask() {
            @Override
            public void run() {
                if (ctc instanceof Activity) {
                    ((Activity) ctc).runOnUiThread(new ToastRunnable());
                }
            }

            public class ToastRunnable implements Runnable {
                @Override
                public void run() {
                    Toast.makeText(ctc, ctc.getResources().getString(R.string.rating), Toast.LENGTH_SHORT).show();
                }
            }
        }, 2000);
    }

    public interface onCaution {
        void onItemCaution(View view, int pos, String name, BottomSheetDialog dialog);

    }

    public interface onFavoriteClick {
        void onItemFavouriteClick(View view, int pos, CheckBox imgFav);

    }

    public interface onShareClick {
        void onItemShareClick(View view, int pos, String name, BottomSheetDialog dialog);

    }

    /**
     * Implemented by whoever calls setSeeAnswerCall; it receives the tapped see-answer view and
     * the page position.
     */
    public interface onSeeAnswerClick {
        void onSeeAnswerClick(View view, int pos);

    }
}
