/*
 * Builds each ViewPager page of a solved-paper question set. The question and the answer are shown
 * as HTML in two WebViews: wrapped by changedHeaderHtml, followed by a MathJax config and a script
 * from the app's assets, and typeset once the page finishes loading. Whether the answer can be
 * revealed depends on the module-status database. If the paper set is recorded under the
 * solved-paper module code, the answer stays hidden behind a disabled notice; otherwise a
 * see-answer tap calls the registered onSeeAnswerClick and then shows the answer. Favourite
 * toggles, sharing and the more-info, like and dislike dialogs are handed to a UnivarsalMethods1
 * helper and to the hosting Activity.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.solvedpapers.paperset.quessolvedpaper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.database.ModuleStatusDBController;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.solutionseeall.questionanswersolution.quesans.QuestionIndexModel;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.UnivarsalMethods1;
import com.velvitec.smartstudy.utility.UniversalModel;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class QuestionSolvedAdapter extends PagerAdapter {
    private Activity mContext;
    public LayoutInflater mLayoutInflater;
    private List<QuestionIndexModel> quesSolList;
    private Preference preference;
    private onSeeAnswerClick onSeeAnswerClick;
    public UnivarsalMethods1 univarsalMethods1;
    public UnivarsalMethods1.onResponse onItemFavouriteClick;
    private String favInfoDescription, paperSetName, subjectName;
    public ModuleStatusDBController moduleStatusDBController;

    public QuestionSolvedAdapter(Activity context, List<QuestionIndexModel> questionSlideList, Preference preference,
                                 String favInfoDescription, String paperSetName, String subjectName) {
        this.mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.quesSolList = questionSlideList;
        this.preference = preference;
        this.favInfoDescription = favInfoDescription;
        this.moduleStatusDBController = ModuleStatusDBController.getInstance(context);
        // The Activity must implement UnivarsalMethods1.onResponse; otherwise this cast throws
        // ClassCastException during construction.
        this.onItemFavouriteClick = (UnivarsalMethods1.onResponse) mContext;
        this.univarsalMethods1 = new UnivarsalMethods1(context);
        this.paperSetName = paperSetName;
        this.subjectName = subjectName;
    }

    /**
     * -2 is PagerAdapter.POSITION_NONE, so notifyDataSetChanged destroys and rebuilds every page.
     * Each rebuilt page rereads the isClick and favourite state from the list.
     */
    @Override
    public int getItemPosition(Object object) {
        // -2: pages are always recreated on data change
        return -2;
    }

    @Nullable
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching; the view is added to the container at the end and removed in
        // destroyItem.
        final View itemView = mLayoutInflater.inflate(R.layout.fragment_question_solution, container, false);
        final TextView tvQuestionIndex = itemView.findViewById(R.id.tvQuestionIndex);
        final WebView tvQuestionDesc = itemView.findViewById(R.id.tvQuestionDesc);
        final TextView tvAnswerIndex = itemView.findViewById(R.id.tvAnsIndex);
        TextView tvMaxMarks = itemView.findViewById(R.id.marks);
        final TextView seeAnswer = itemView.findViewById(R.id.seeAnswer);
        final WebView tvAnswerDesc = itemView.findViewById(R.id.tvAnsDesc);
        final CheckBox imgFav = itemView.findViewById(R.id.imgFav);
        ImageView imgShare = itemView.findViewById(R.id.imgShare);
        RelativeLayout relativeDislike = itemView.findViewById(R.id.relativeDisLike);
        RelativeLayout relativeLike = itemView.findViewById(R.id.relativeLike);
        RelativeLayout relativeMoreInfo = itemView.findViewById(R.id.relativeLayout);

        final QuestionIndexModel modelSlide = quesSolList.get(position);

        // Both WebViews get the same settings. JavaScript lets the MathJax script run, file access
        // lets it load from the assets folder, and wide viewport with overview mode fits wide
        // formulas to the screen width.
        tvQuestionDesc.getSettings().setAllowFileAccess(true);
        tvQuestionDesc.getSettings().setJavaScriptEnabled(true);
        tvQuestionDesc.getSettings().setUseWideViewPort(true);
        tvQuestionDesc.setHorizontalScrollBarEnabled(true);
        tvQuestionDesc.getSettings().setLoadWithOverviewMode(true);
        tvQuestionDesc.getSettings().setDomStorageEnabled(true);
        tvQuestionDesc.setHapticFeedbackEnabled(false);
        tvAnswerDesc.getSettings().setAllowFileAccess(true);
        tvAnswerDesc.getSettings().setJavaScriptEnabled(true);
        tvAnswerDesc.getSettings().setUseWideViewPort(true);
        tvAnswerDesc.setHorizontalScrollBarEnabled(true);
        tvAnswerDesc.getSettings().setLoadWithOverviewMode(true);
        tvAnswerDesc.getSettings().setDomStorageEnabled(true);
        tvAnswerDesc.setHapticFeedbackEnabled(false);
        tvMaxMarks.setVisibility(View.VISIBLE);
        tvMaxMarks.setText(modelSlide.getQuestionMark() + " marks");
        // Returning true consumes the long press, so the WebView itself does nothing on it; the
        // answer view gets the same handler below.
        tvQuestionDesc.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        tvQuestionDesc.setLongClickable(false);
        tvAnswerDesc.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        tvAnswerDesc.setLongClickable(false);

        // When the paper set is recorded under the solved-paper module code, the answer is hidden
        // and the label shows the disabled notice as HTML. Otherwise the model's isClick flag
        // decides whether the answer is already shown or the see-answer label is offered.
        if (moduleStatusDBController.isSubjectExist(Constant.MODULE_CODE_SOLVED_PAPER,
                quesSolList.get(position).getPaperSetId())) {
            tvAnswerDesc.setVisibility(View.GONE);
            seeAnswer.setVisibility(View.VISIBLE);
            seeAnswer.setClickable(false);
            seeAnswer.setOnClickListener(null);
            seeAnswer.setText(Html.fromHtml("<p>" +
                    "<span style=\"font-size:16px\">" +
                    "<span style=\"font-family:verdana\">" + mContext.getString(R.string.tv_disable_answer_solpaper) + "</span>" +
                    "</span></p>"));
        } else {
            tvAnswerDesc.setVisibility(View.VISIBLE);
            seeAnswer.setVisibility(View.VISIBLE);
            seeAnswer.setText(mContext.getString(R.string.tv_see_answer));
            if (modelSlide.isClick()) {
                tvAnswerDesc.setVisibility(View.VISIBLE);
                seeAnswer.setVisibility(View.GONE);
            } else {
                seeAnswer.setVisibility(View.VISIBLE);
                tvAnswerDesc.setVisibility(View.GONE);
            }
        }

        // The checked state is set before the change listener is attached further down, so binding
        // does not fire onFavouriteChanged.
        if (modelSlide.getIsFavourite() == 1) {
            imgFav.setChecked(true);
        } else {
            imgFav.setChecked(false);
        }

        // This listener is set on every page, including the disabled case above; revealAnswer
        // repeats the database check, so a tap there has no effect.
        seeAnswer.setOnClickListener(view -> revealAnswer(position, tvAnswerDesc, view));

        imgShare.setOnClickListener(view -> shareQuestion(tvQuestionDesc, view));

        String questionDesc = quesSolList.get(position).getQuesDesc();
        // Inline styles are adjusted before wrapping: 14px becomes 16px, and the text
        // "font-family:verdana" is swapped for the Roboto family string.
        questionDesc = questionDesc.replace("font-size:14px", "font-size:16px");
        questionDesc = questionDesc.replace("font-family:verdana", "'Roboto', sans-serif");
        if (quesSolList.size() >= position) {
            // Only text longer than one character is loaded; an empty or one-character question
            // leaves the WebView blank.
            if (quesSolList.get(position).getQuesDesc().length() > 1) {
                try {
                    // The text/x-mathjax-config block comes before the MathJax.js script so
                    // MathJax reads it on load. It sets TeX input, HTML-CSS output, no math menu
                    // and no status messages.
                    String toLoadWeb = changedHeaderHtml(questionDesc) +
                            "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false," +
                            "messageStyle: 'none',jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js'], " +
                            "TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>";
                    tvQuestionDesc.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", toLoadWeb, "text/html",
                            "utf-8", "");
                } catch (Exception e) {
                    // If anything in building or loading throws, an orange italic error message is
                    // loaded in the same wrapper and with the same MathJax setup instead.
                    e.printStackTrace();
                    String fetchedHtml = changedHeaderHtml("<p style=\"font-size:small;color:orange;font-style:italic\">" +
                            mContext.getString(R.string.question_answer_Error) + "</p>");
                    fetchedHtml = fetchedHtml +
                            "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false," +
                            "messageStyle: 'none',jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js'], " +
                            "TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>";
                    tvQuestionDesc.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", fetchedHtml, "text/html", "utf-8", "");
                }
                tvQuestionDesc.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Once the page has loaded, queueing a Typeset call makes MathJax render
                        // the math in it.
                        tvQuestionDesc.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                    }
                });
            }
            // The answer goes through the same style swaps, length check, fallback and typesetting
            // as the question.
            String answer = quesSolList.get(position).getQuesAns();
            answer = answer.replace("font-size:14px", "font-size:16px");
            answer = answer.replace("font-family:verdana", "'Roboto', sans-serif");
            if (quesSolList.get(position).getQuesAns().length() > 1) {
                try {
                    String toLoadAnswer = changedHeaderHtml(answer) +
                            "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false," +
                            "messageStyle: 'none',jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js'], " +
                            "TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>";
                    tvAnswerDesc.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", toLoadAnswer, "text/html", "utf-8", "");
                } catch (Exception e) {
                    e.printStackTrace();
                    String fetchedHtml = changedHeaderHtml("<p style=\"font-size:small;color:orange;font-style:italic\">" +
                            mContext.getString(R.string.question_answer_Error) + "</p>");
                    fetchedHtml = fetchedHtml +
                            "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false," +
                            "messageStyle: 'none',jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js'], " +
                            "TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>";
                    tvAnswerDesc.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", fetchedHtml, "text/html", "utf-8", "");
                }
                tvAnswerDesc.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        tvAnswerDesc.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                    }
                });
            }
        }

        // Both index labels show the model's display index, not the pager position.
        tvQuestionIndex.setText(String.valueOf(modelSlide.getDisplayIndex()));
        tvAnswerIndex.setText(String.valueOf(modelSlide.getDisplayIndex()));

        // The favourite change goes to the Activity with the page position and the checkbox.
        imgFav.setOnCheckedChangeListener((compoundButton, b) -> onFavouriteChanged(position, imgFav, compoundButton, b));
        relativeMoreInfo.setOnClickListener(view -> showMoreInfoDialog(modelSlide, position, itemView, view));

        relativeLike.setOnClickListener(v -> showLikeDialog(modelSlide, position, itemView, v));

        relativeDislike.setOnClickListener(v -> showDislikeDialog(modelSlide, position, itemView, v));

        // The page must be added to the container here; the returned view is also the key that
        // isViewFromObject compares.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public int getCount() {
        return quesSolList.size();
    }

    /**
     * Removes the page view passed as object from the container.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the view itself, so a reference comparison is enough.
        return view == object;
    }

    /**
     * Returns true when the package manager finds the named package, and false when it throws
     * NameNotFoundException.
     */
    public boolean isPackageExisted(String targetPackage) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo info;
        try {
            info = pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (info != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Does nothing if the paper set is in the module-status table or if no onSeeAnswerClick is
     * registered. Otherwise it notifies the callback first, then shows the answer WebView and
     * hides the tapped label. The model's isClick flag is not changed here.
     */
    private void revealAnswer(final int position, WebView data, View mView) {
        if (!moduleStatusDBController.isSubjectExist(Constant.MODULE_CODE_SOLVED_PAPER,
                quesSolList.get(position).getPaperSetId())) {
            if (onSeeAnswerClick != null) {
                onSeeAnswerClick.onSeeAnswerClick(mView, position);
                data.setVisibility(View.VISIBLE);
                mView.setVisibility(View.GONE);
            }
        }
    }

    private void shareQuestion(WebView tvQuestionDesc, View v) {
        String username = preference.getUserName();
        String para1 = "\nHi,\nI found this question from ";
        String para2 = " solved paper on ";
        String para3 = " app.\n\nGet the app from: ";
        String para4 = "\n\n Thanks\n";

        String shareContent = para1 + favInfoDescription + para2 + mContext.getResources().getString(R.string.app_name) + para3 +
                Constant.playStoreUrl + para4 + username;
        univarsalMethods1.shareClick(mContext, tvQuestionDesc, shareContent);
    }

    /**
     * Wraps an HTML fragment in a full document: a device-width viewport that allows zoom, a
     * Roboto stylesheet from Google Fonts, and a black, weight-500 div with 0.7cm line height.
     * Example: "<p>x</p>" ends up as "...<body>\n<div ...><p>x</p></div></body></html>". It is
     * static, so it needs no adapter instance.
     */
    public static String changedHeaderHtml(String html1) {
        String head = "<!DOCTYPE html><html><head>\n" +
                "<meta name=\"viewport\" content=\"width=device-width,user-scalable=yes\" />\n" +
                "<link href=\"https://fonts.googleapis.com/css?family=Roboto:100\" rel=\"stylesheet\">\n" +
                "</head>\n" +
                "<body>\n";
        StringBuffer stringBuffer = new StringBuffer(head);
        stringBuffer.append("<div style=\"color:#000000;font-family: 'Roboto', sans-serif;font-weight:500;line-height:0.7cm;\">" + html1 + "</div>");
        stringBuffer.append("</body></html>");
        return stringBuffer.toString();
    }

    /**
     * Until this is set, see-answer taps do nothing, because revealAnswer needs the callback.
     */
    public void setSeeAnswerCall(onSeeAnswerClick onSeeAnswerClick) {
        this.onSeeAnswerClick = onSeeAnswerClick;
    }

    public interface onSeeAnswerClick {
        void onSeeAnswerClick(View v, int pos);
    }

    private void onFavouriteChanged(int position, CheckBox favoriteView, CompoundButton compoundButton, boolean b) {
        if (onItemFavouriteClick != null) {
            // The new checked value is not passed on; the receiver gets the button itself to read
            // it.
            onItemFavouriteClick.onItemFavouriteClick(compoundButton, position, favoriteView);
        }
    }

    /**
     * The more-info dialog uses the subject name given to the constructor, while the like and
     * dislike dialogs use the model's display subject and add the description as the textbook
     * name. Prefixing "" turns the page number into a string.
     */
    private void showMoreInfoDialog(QuestionIndexModel mIndexModel, int position, View view, View v) {
        UniversalModel universalModel = new UniversalModel();
        universalModel.setChapterName(paperSetName);
        universalModel.setSubjectNameDisp(subjectName);
        universalModel.setPageNumber("" + mIndexModel.getPageNo());
        // "SOLVED_PAPER" tells the helper which module the dialog is for.
        univarsalMethods1.dialogMoreInfo(position, universalModel, view, "SOLVED_PAPER");
    }

    private void showLikeDialog(QuestionIndexModel mIndexModel, int position, View view, View v) {
        UniversalModel universalModel = new UniversalModel();
        universalModel.setChapterName(paperSetName);
        universalModel.setSubjectNameDisp(mIndexModel.getSubNameDisplay());
        universalModel.setTextBookName(favInfoDescription);
        universalModel.setPageNumber("" + mIndexModel.getPageNo());
        univarsalMethods1.dialogLike(position, view, universalModel);
    }

    private void showDislikeDialog(QuestionIndexModel mIndexModel, int position, View view, View v) {
        UniversalModel universalModel = new UniversalModel();
        universalModel.setChapterName(paperSetName);
        universalModel.setSubjectNameDisp(mIndexModel.getSubNameDisplay());
        universalModel.setTextBookName(favInfoDescription);
        universalModel.setPageNumber("" + mIndexModel.getPageNo());
        univarsalMethods1.dialogDisLike(position, view, universalModel);
    }
    /**
     * Schedules a one-shot task that runs 2000 ms later on the Timer's background thread. Because
     * a Toast must be shown from the UI thread, the task posts through runOnUiThread, and only
     * when the context is an Activity; any other context shows nothing.
     */
    public void showToast(final Context context) {
        final Timer timer2 = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new RatingToastRunnable());
                }
            }

            public class RatingToastRunnable implements Runnable {
                @Override
                public void run() {
                    Toast.makeText(context, context.getResources().getString(R.string.rating), Toast.LENGTH_SHORT).show();
                }
            }
        };
        // The delay is in milliseconds.
        int delayTime = 2000;
        timer2.schedule(timerTask, delayTime);
    }

}
