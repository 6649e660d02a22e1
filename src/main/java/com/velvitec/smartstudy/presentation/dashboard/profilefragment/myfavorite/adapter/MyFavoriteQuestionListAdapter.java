/*
 * Shows favourite questions one per page in a ViewPager, and instantiateItem builds each page from
 * the fragment_question_solution_new layout. Question and answer HTML is restyled, wrapped by
 * changedHeaderHtml and loaded into WebViews along with a local MathJax script, and the question
 * page is typeset again once it finishes loading. Checks against the module status database
 * decide, item by item, whether the answer stays visible or is replaced by a disabled-answer
 * notice. Favourite toggles go to the hosting Activity, which the constructor casts to
 * UnivarsalMethods1.onResponse. Like, dislike, more-info and share actions go through one shared
 * UnivarsalMethods1 helper.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.adapter;

import android.app.Activity;
import android.content.Context;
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

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.database.ModuleStatusDBController;
import com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite.FavoriteQuestion;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.UnivarsalMethods1;
import com.velvitec.smartstudy.utility.UniversalModel;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyFavoriteQuestionListAdapter extends PagerAdapter {

    /**
     * Receives favourite checkbox changes for every page. The constructor fills it by casting the
     * Activity, so that Activity must implement UnivarsalMethods1.onResponse or construction fails
     * with ClassCastException.
     */
    public UnivarsalMethods1.onResponse onItemFavouriteClick;
    public Activity context;
    public String message = "";
    /**
     * Backing list for the pager: its size is the page count, and page position N shows the
     * element at index N.
     */
    public List<FavoriteQuestion> MyQuestioAndAnswers;
    public LayoutInflater mLayoutInflater;
    public Preference preference;
    private onSeeAnswerClick onSeeAnswerClick;
    /**
     * Adapter-level field, rebuilt in the share click handler from the clicked item's favourite
     * type just before it is passed to shareClick.
     */
    private String shareText = "";

    public UnivarsalMethods1 univarsalMethods1;
    public ModuleStatusDBController moduleStatusDBController;


    /**
     * The inflater, preference, database controller and helper are created once here and reused by
     * every page that instantiateItem builds.
     */
    public MyFavoriteQuestionListAdapter(Activity context, List<FavoriteQuestion> questionAndAnswers) {
        this.context = context;
        this.MyQuestioAndAnswers = questionAndAnswers;
        this.onItemFavouriteClick = (UnivarsalMethods1.onResponse) context;
        univarsalMethods1 = new UnivarsalMethods1(context);
        moduleStatusDBController = ModuleStatusDBController.getInstance(context);
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        preference = Preference.getInstance(context);
    }

    /**
     * Wraps an HTML fragment in a full document that has a device-width viewport, a web font
     * stylesheet link and a black, Roboto-styled div. For example, "<p>x</p>" ends up inside that
     * div inside the body, and the caller appends the MathJax scripts after the closing html tag.
     */
    public static String changedHeaderHtml(String htmlDom) {
        return "<!DOCTYPE html><html><head>\n" +
                "<meta name=\"viewport\" content=\"width=device-width,user-scalable=yes\" />\n" +
                "<link href=\"https://fonts.googleapis.com/css?family=Roboto:100\" rel=\"stylesheet\">\n" +
                "</head>\n" +
                "<body>\n" +
                "<div style=\"color:#000000;font-family: 'Roboto', sans-serif;font-weight:500;line-height:0.7cm;\">" +
                htmlDom +
                "</div></body></html>";
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the inflated view itself, so removing it from the container is all
        // the cleanup a page needs.
        container.removeView((View) object);

    }
    @Override
    public int getCount() {
        return MyQuestioAndAnswers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key object, so a plain identity comparison
        // matches a view to its page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // attachToRoot is false because the view is added to the container explicitly further
        // down, after it has been filled.
        final View itemView = mLayoutInflater.inflate(R.layout.fragment_question_solution_new, container, false);

        final CheckBox imgFav = itemView.findViewById(R.id.imgFav);
        final TextView tvQuestionIndex = itemView.findViewById(R.id.tvQuestionIndex);
        final WebView tvQuestionDesc = itemView.findViewById(R.id.tvQuestionDesc);
        final TextView tvAnsIndex = itemView.findViewById(R.id.tvAnsIndex);
        final TextView seeAnswer = itemView.findViewById(R.id.seeAnswer);
        final WebView tvAnsDesc = itemView.findViewById(R.id.tvAnsDesc);
        final ImageView imgShare = itemView.findViewById(R.id.imgShare);
        final RelativeLayout relativeLayout = itemView.findViewById(R.id.relativeLayout);
        final RelativeLayout relativeLike = itemView.findViewById(R.id.relativeLike);
        final RelativeLayout relativeDisLike = itemView.findViewById(R.id.relativeDisLike);
        final RelativeLayout relativeLayoutFour = itemView.findViewById(R.id.relativeLayoutFour);

        final FavoriteQuestion model = MyQuestioAndAnswers.get(position);

        // Both WebViews get identical settings. JavaScript and DOM storage let MathJax run, file
        // access allows the asset script, and wide viewport with overview mode scales wide content
        // to the screen width.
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
        // Every item in this list is already a favourite, so the box starts checked. The change
        // listener is attached only later, so this initial state does not fire the callback.
        imgFav.setChecked(true);
        // Default state shows the answer and hides the notice. The database checks below may
        // reverse this.
        tvAnsDesc.setVisibility(View.VISIBLE);
        seeAnswer.setVisibility(View.GONE);
        seeAnswer.setClickable(false);
        seeAnswer.setOnClickListener(null);

        //For TextBook
        if (moduleStatusDBController.isChapterExist(Constant.MODULE_CODE_TB,
                MyQuestioAndAnswers.get(position).getTextbookId(), MyQuestioAndAnswers.get(position).getChapterId())) {
            // Four checks are tried in order and the first one that returns true wins. Each match
            // hides the answer WebView and shows the tv_disable_answer text as a non-clickable
            // notice. This first check queries the textbook module with the item's textbook id and
            // chapter id.
            tvAnsDesc.setVisibility(View.GONE);
            seeAnswer.setVisibility(View.VISIBLE);
            seeAnswer.setClickable(false);
            seeAnswer.setOnClickListener(null);
            seeAnswer.setText(Html.fromHtml("<p><span style=\"font-size:16px\"><span style=\"font-family:verdana\">" + context.getString(R.string.tv_disable_answer) + "</span></span></p>"));
        }
        //For QB
        else if (moduleStatusDBController.isSubjectExist(Constant.MODULE_CODE_QB, MyQuestioAndAnswers.get(position).getChapterId())) {
            // Reached only when the first check fails. It queries the question-bank module with
            // the chapter id alone, using isSubjectExist.
            tvAnsDesc.setVisibility(View.GONE);
            seeAnswer.setVisibility(View.VISIBLE);
            seeAnswer.setClickable(false);
            seeAnswer.setOnClickListener(null);
            seeAnswer.setText(Html.fromHtml("<p><span style=\"font-size:16px\"><span style=\"font-family:verdana\">" + context.getString(R.string.tv_disable_answer) + "</span></span></p>"));
        }
        //For Solved_Paper
        else if (moduleStatusDBController.isChapterExist(Constant.MODULE_CODE_SOLVED_PAPER,
                MyQuestioAndAnswers.get(position).getSubID(), MyQuestioAndAnswers.get(position).getChapterId())) {
            // Solved-paper module, keyed by the item's subject id and chapter id.
            tvAnsDesc.setVisibility(View.GONE);
            seeAnswer.setVisibility(View.VISIBLE);
            seeAnswer.setClickable(false);
            seeAnswer.setOnClickListener(null);
            seeAnswer.setText(Html.fromHtml("<p><span style=\"font-size:16px\"><span style=\"font-family:verdana\">" + context.getString(R.string.tv_disable_answer) + "</span></span></p>"));
        }
        else if (moduleStatusDBController.isChapterExist(Constant.MODULE_CODE_TB,
                MyQuestioAndAnswers.get(position).getSubID(), MyQuestioAndAnswers.get(position).getChapterId())) {
            // Same textbook module as the first check, but keyed by subject id instead of textbook
            // id.
            tvAnsDesc.setVisibility(View.GONE);
            seeAnswer.setVisibility(View.VISIBLE);
            seeAnswer.setClickable(false);
            seeAnswer.setOnClickListener(null);
            seeAnswer.setText(Html.fromHtml("<p><span style=\"font-size:16px\"><span style=\"font-family:verdana\">" + context.getString(R.string.tv_disable_answer) + "</span></span></p>"));
        }


        //Consume long clicks on the question and answer views.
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

        //Question
        String replace = MyQuestioAndAnswers.get(position).getQuestionDesription().replace("font-size:14px", "font-size:16px");
        // Plain text replacement on the stored HTML. For example,
        // "font-size:14px;font-family:verdana" becomes "font-size:16px;'Roboto', sans-serif". Any
        // other sizes and fonts pass through unchanged.
        String replace1 = replace.replace("font-family:verdana", "'Roboto', sans-serif");
        if (MyQuestioAndAnswers.size() >= position) {

            // A question of one character or fewer is treated as empty. Nothing is loaded into its
            // WebView, and the like, dislike and first more-info handlers are not attached for
            // that page.
            if (MyQuestioAndAnswers.get(position).getQuestionDesription().length() > 1) {

                try {

                    // Configures MathJax with its menu and status messages hidden and TeX input
                    // with AMS and error-tolerant extensions. The script itself is loaded from the
                    // app's assets.
                    String mathJaxScript = "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false,messageStyle: 'none',jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js'], TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>";

                    tvQuestionDesc.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", changedHeaderHtml(replace1) + mathJaxScript, "text/html", "utf-8", "");

                } catch (Exception e) {
                    // If building or loading the page throws, the WebView instead shows the
                    // localized question_answer_Error text in small orange italics, still wrapped
                    // and followed by the same scripts.
                    e.printStackTrace();
                    String mathJaxScript = "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false,messageStyle: 'none',jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js'], TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>";

                    String loadData = "<p style=\"font-size:small;color:orange;font-style:italic\">" + context.getString(R.string.question_answer_Error) + "</p>";
                    String load = changedHeaderHtml(loadData);

                    tvQuestionDesc.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", load + mathJaxScript, "text/html", "utf-8", "");
                }
                // onPageFinished queues a MathJax Typeset pass, so TeX in the loaded question HTML
                // is rendered once the document is ready.
                tvQuestionDesc.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        tvQuestionDesc.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                    }
                });

                // Each click builds a UniversalModel from the item's chapter and subject names
                // plus the textbook name stored in preferences. It passes that model to the
                // helper's more-info dialog, together with the position and page view.
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UniversalModel model1 = new UniversalModel();
                        model1.setChapterName(model.getChapterName());
                        model1.setSubjectNameDisp(model.getSubjectName());
                        model1.setTextBookName("" + preference.getTextBookName());
                        univarsalMethods1.dialogMoreInfo(position, model1, itemView);
                    }
                });
                //on like layout click
                relativeLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UniversalModel model1 = new UniversalModel();
                        model1.setChapterName(model.getChapterName());
                        model1.setSubjectNameDisp(model.getSubjectName());
                        model1.setTextBookName("" + preference.getTextBookName());
                        univarsalMethods1.dialogLike(position, itemView, model1);
                    }
                });

                //on disLike Layout click
                relativeDisLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UniversalModel model1 = new UniversalModel();
                        model1.setChapterName(model.getChapterName());
                        model1.setSubjectNameDisp(model.getSubjectName());
                        model1.setTextBookName("" + preference.getTextBookName());
                        univarsalMethods1.dialogDisLike(position, itemView, model1);
                    }
                });

            }

            //AnswerDesc
            String replace2 = MyQuestioAndAnswers.get(position).getQuestionAnswer().replace("font-size:14px", "font-size:16px");
            String replace3 = replace2.replace("font-family:verdana", "'Roboto', sans-serif");
            // Answer HTML goes through the same font replacement, wrapping, asset base URL and
            // error fallback as the question. No page-finished typeset client is set on this
            // WebView.
            if (MyQuestioAndAnswers.get(position).getQuestionAnswer().length() > 1) {

                try {
                    String mathJaxScript = "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false,messageStyle: 'none',jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js'], TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>";
                    tvAnsDesc.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", changedHeaderHtml(replace3) + mathJaxScript, "text/html", "utf-8", "");
                } catch (Exception e) {
                    e.printStackTrace();

                    String mathJaxScript = "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false,messageStyle: 'none',jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js'], TeX: { extensions: ['AMSmath.js','AMSsymbols.js','noErrors.js','noUndefined.js'] } });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>";
                    String loadData = "<p style=\"font-size:small;color:orange;font-style:italic\">" + context.getString(R.string.question_answer_Error) + "</p>";
                    String load = changedHeaderHtml(loadData);

                    tvAnsDesc.loadDataWithBaseURL("file:///android_asset/MathJax/MathJax.js", load + mathJaxScript, "text/html", "utf-8", "");
                }

            }
        }

        // The displayed number is the item's stored index plus one, so index 0 shows "1". The
        // question and answer labels both use this number.
        int index = model.getIndex();
        int newIndex = index + 1;
        tvQuestionIndex.setText(String.valueOf(newIndex));
        tvAnsIndex.setText(String.valueOf(newIndex));



        // PagerAdapter expects instantiateItem to add its page to the container itself before
        // returning the key object.
        container.addView(itemView);
        // Attached for every page, whatever the question length. On pages that passed the length
        // check, this replaces the identical more-info handler set earlier.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UniversalModel model1 = new UniversalModel();
                model1.setChapterName(model.getChapterName());
                model1.setSubjectNameDisp(model.getSubjectName());
                model1.setTextBookName("" + preference.getTextBookName());
                univarsalMethods1.dialogMoreInfo(position, model1, itemView);
            }
        });
        //Share Click
        relativeLayoutFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                preference.getUserName();

                // The message depends on favourite type. Type 4 names the textbook, 3 the question
                // bank, 6 a sample paper, 1 or 2 the year code, and 5 an important question. Each
                // message ends with the store link and the stored user name.
                if (model.getFavQuestionType() == 4) {

                    shareText = "\nHi,\n" +
                            "I found this solution for " + model.getTextBookName() + " on " + context.getResources().getString(R.string.app_name) + " app. It has complete and quality textbook solutions for all our course books.\n\n" +
                            " Download the app from " + Constant.playStoreUrl + "\n\n Thanks\n" + preference.getUserName();
                }

                if (model.getFavQuestionType() == 3) {
                    shareText =
                            "\nHi,\n" +
                                    "I found this question from " + context.getResources().getString(R.string.app_name) + "  app's question bank.\n\n" +
                                    "Get the app from: " + Constant.playStoreUrl + "\n\n Thanks\n" + preference.getUserName();
                }

                if (model.getFavQuestionType() == 6) {

                    shareText =
                            "Hi,\n" +
                                    "I found this question from Sample Paper on " + context.getResources().getString(R.string.app_name) + "\n" + Constant.playStoreUrl +
                                    "\n\n Thanks\n" + preference.getUserName();
                }

                if (model.getFavQuestionType() == 1 || model.getFavQuestionType() == 2) {
                    shareText = "\nHi,\n" +
                            "I found this solution for " + model.getYearCodeDisp() + " on " + context.getResources().getString(R.string.app_name) + " app.\n\n" +
                            "Get the app from: " + Constant.playStoreUrl + "\n\n Thanks\n" + preference.getUserName();


                }

                if (model.getFavQuestionType() == 5) {

                    shareText = "\nHi,\n" +
                            "This is an important question I found on " + context.getResources().getString(R.string.app_name) + " app.\n\n" +
                            "Download the app and see most important questions for upcoming exam.\n" + Constant.playStoreUrl + "\n\n Thanks\n" + preference.getUserName();
                }
                // The helper receives the activity and the question WebView along with the
                // composed text.
                univarsalMethods1.shareClick(context, tvQuestionDesc, shareText);

            }
        });

        // Because this is attached after setChecked(true), only later toggles reach the hosting
        // Activity. The Activity receives the button, the page position and the checkbox.
        imgFav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onItemFavouriteClick != null) {
                    onItemFavouriteClick.onItemFavouriteClick(buttonView,position,imgFav);
                }
            }
        });




        return itemView;
    }

    public void setSeeAnswerCall(onSeeAnswerClick onSeeAnswerClick) {
        this.onSeeAnswerClick = onSeeAnswerClick;
    }

    /**
     * Schedules a single rating toast 2000 ms later. The Timer runs the task on its own thread, so
     * the toast is posted through runOnUiThread. If the context is not an Activity, nothing is
     * shown.
     */
    public void showToast(final Context context) {
        final Timer timer = new Timer();
        TimerTask t = new TimerTask() {
            @Override
            public void run() {
                if ((context) instanceof Activity)
                    ((Activity) (context)).runOnUiThread(new ToastRunnable());
            }

            public class ToastRunnable implements Runnable {
                @Override
                public void run() {
                    Toast.makeText(context, context.getResources().getString(R.string.rating), Toast.LENGTH_SHORT).show();
                }
            }
        };
        timer.schedule(t, 2000);
    }

    /**
     * Callback that receives the clicked view and the position of its page.
     */
    public interface onSeeAnswerClick {
        void onSeeAnswerClick(View v, int Position);
    }


}
