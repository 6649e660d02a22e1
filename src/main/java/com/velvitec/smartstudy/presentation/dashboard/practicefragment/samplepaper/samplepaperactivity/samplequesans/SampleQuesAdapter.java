/*
 * Builds one ViewPager page per SampleQuesAnsModel in quesList, filling the question number and
 * the question and answer HTML into a row layout. A see-answer tap goes to the listener set by
 * setSeeAnswerCall and then reveals the answer on that page. A favourite check change goes to the
 * hosting activity, which the constructor casts to the callback type. Each page is rebuilt from
 * the shared models, so a rebuilt page shows a revealed answer or a favourite only if isClick or
 * isFavourite was updated in the model.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.samplepaperactivity.samplequesans;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.model.SampleQuesAnsModel;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.UnivarsalMethods1;

import java.util.List;

/**
 * Pages through a sample paper's or worksheet's stored questions, one per page, with the answer
 * behind "see answer" and the favourite mark. The hosting activity must implement
 * UnivarsalMethods1.onResponse, which receives the favourite changes.
 */
public class SampleQuesAdapter extends PagerAdapter {
    public Preference preference;
    public UnivarsalMethods1.onResponse onItemFavouriteClick;
    private Activity mContext;
    private List<SampleQuesAnsModel> quesList;
    private String typeSamplePaperWorksheet;
    private LayoutInflater mLayoutInflater;
    private onSeeAnswerClick onSeeAnswerClick;

    public SampleQuesAdapter(Activity context, List<SampleQuesAnsModel> quesList, Preference preference, String typeSamplePaperWorksheet) {
        this.mContext = context;
        this.quesList = quesList;
        this.preference = preference;
        this.typeSamplePaperWorksheet = typeSamplePaperWorksheet;
        // The cast throws ClassCastException if the given activity does not implement
        // UnivarsalMethods1.onResponse. The field is public, so callers can replace it later.
        this.onItemFavouriteClick = (UnivarsalMethods1.onResponse) context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setSeeAnswerCall(onSeeAnswerClick onSeeAnswerClick) {
        this.onSeeAnswerClick = onSeeAnswerClick;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return quesList != null ? quesList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity check
        // is enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.row_sample_question, container, false);
        TextView tvQuestionIndex = itemView.findViewById(R.id.tvQuestionIndex);
        TextView tvQuestionDesc = itemView.findViewById(R.id.tvQuestionDesc);
        final TextView seeAnswer = itemView.findViewById(R.id.seeAnswer);
        final TextView tvAnsDesc = itemView.findViewById(R.id.tvAnsDesc);
        final CheckBox imgFav = itemView.findViewById(R.id.imgFav);
        SampleQuesAnsModel model = quesList.get(position);

        tvQuestionIndex.setText(String.valueOf(model.getQuestionIndex()));
        // A null question or answer is shown as empty text rather than passed to Html.fromHtml.
        tvQuestionDesc.setText(Html.fromHtml(model.getQuesDesc() == null ? "" : model.getQuesDesc()));
        tvAnsDesc.setText(Html.fromHtml(model.getQuesAns() == null ? "" : model.getQuesAns()));
        // a revealed answer stays visible when the page is built again
        if (model.isClick()) {
            tvAnsDesc.setVisibility(View.VISIBLE);
            seeAnswer.setVisibility(View.GONE);
        } else {
            tvAnsDesc.setVisibility(View.GONE);
            seeAnswer.setVisibility(View.VISIBLE);
        }
        seeAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens unless setSeeAnswerCall was called. The listener runs before the
                // answer is revealed. Only the listener can record the reveal in the model, and
                // only that record keeps the answer open after a rebuild.
                if (onSeeAnswerClick != null) {
                    onSeeAnswerClick.onSeeAnswerClick(view, position);
                    tvAnsDesc.setVisibility(View.VISIBLE);
                    seeAnswer.setVisibility(View.GONE);
                }
            }
        });
        // The checked state is set before the listener is attached, so restoring it never fires
        // onItemFavouriteClick.
        imgFav.setChecked(model.getIsFavourite() == 1);
        imgFav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (onItemFavouriteClick != null) {
                    // Passes the page position and the checkbox itself, so the receiver can map
                    // the change to quesList and read the new checked state.
                    onItemFavouriteClick.onItemFavouriteClick(compoundButton, position, imgFav);
                }
            }
        });
        // The page view must be added to the container here; destroyItem removes the same view
        // when the pager drops the page.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed, so each notifyDataSetChanged
        // destroys and rebuilds all live pages from the models.
        return POSITION_NONE;
    }

    /**
     * Receives the clicked see-answer view and the page position.
     */
    public interface onSeeAnswerClick {
        void onSeeAnswerClick(View view, int position);
    }
}
