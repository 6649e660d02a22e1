/*
 * Shows the cart as a list of sections, one row per header in headerList, with each row holding a
 * nested list of that section's CartLocalData items. For each section, onBindViewHolder uses
 * PaymentUtility and the stored default-discount data to get a prompt message and a discount
 * percentage, both based on how many items the section has. It then hides or shows the "add
 * another" area by comparing that count with the number of priced items PracticeDBController
 * reports. Finally it hands the items, percentage and type to a new PreviousPapaerAdapter, which
 * renders the rows and adds up the totals.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.database.PracticeDBController;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CartLocalData;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.GetDefaultDiscountResponse;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.PaymentUtility;
import com.velvitec.smartstudy.utility.Preference;

import java.util.ArrayList;
import java.util.HashMap;

public class CartSectionAdapter extends RecyclerView.Adapter<CartSectionAdapter.DataObjectHolder> {
    private Activity context;
    /**
     * Maps each section header to its items, while headerList fixes the display order; every
     * header in headerList is used as a key here during binding.
     */
    public HashMap<String, ArrayList<CartLocalData>> hashMap;
    public ArrayList<String> headerList;
    /**
     * Holds only the nested adapter from the most recent bind, since every bind replaces it with a
     * new one.
     */
    public PreviousPapaerAdapter previousPapaerAdapter;
    public Preference preference;
    /**
     * Passed unchanged to each PreviousPapaerAdapter, where the value 1 shows plain prices and
     * skips the discount.
     */
    private int type = 0;
    public GetDefaultDiscountResponse getDefaultDiscountResponse;

    public CartSectionAdapter(Activity context, HashMap<String, ArrayList<CartLocalData>> hashMap
            , ArrayList<String> headerList, int type) {
        this.context = context;
        this.hashMap = hashMap;
        this.headerList = headerList;
        preference = Preference.getInstance(context);
        this.type = type;
        // The default-discount data is read once, at construction, so later changes to it only
        // show up in a newly created adapter.
        getDefaultDiscountResponse = Preference.getDefaultDiscountData(context);
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerViewPreviousPapers;
        public TextView tvTitle, tvMsg;
        public LinearLayout ll_addAnother;

        public DataObjectHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the map while positions index headerList, so headerList needs
        // at least as many entries as the map has keys.
        return hashMap.size();
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        holder.tvTitle.setText(headerList.get(position) + "");
        // The nested list gets its layout manager and a new adapter on every bind, because a
        // recycled holder may still show another section's items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.recyclerViewPreviousPapers.setLayoutManager(layoutManager);
        holder.recyclerViewPreviousPapers.setHasFixedSize(true);
        String msg = null;
        GetDefaultDiscountResponse.Datum defaultDiscountData = null;

        // With no default-discount data, msg stays null, so the add-another area ends up hidden
        // and the percentage stays 0, meaning the nested rows show undiscounted prices.
        if (getDefaultDiscountResponse != null) {
            msg = PaymentUtility.getNextDefaultDiscountMsg(hashMap.get(headerList.get(position)).size(),
                    getDefaultDiscountResponse);

            defaultDiscountData = PaymentUtility.getDefaultDiscountData(hashMap.get(headerList.get(position)).size(),
                    getDefaultDiscountResponse);
        }
        // Discount percentage applied to every item of this section
        int previousQuestionPerSection = 0;

        // Each section block follows the same pattern: if the cart already holds as many items as
        // the database counts for the price column, there is nothing left to add, so the area is
        // hidden. For example, 4 question banks in the cart against a count of 4 means GONE, while
        // 3 against 4 means VISIBLE.
        if (headerList.get(position).equals(Constant.VALUE_CART_QUESTION_BANK)) {
            // The user's country picks the price column that is counted, priceInr for India and
            // priceUsd otherwise.
            if (preference.getCountry().equalsIgnoreCase(Constant.INDIA)) {
                if (hashMap.get(headerList.get(position)).size() ==
                        PracticeDBController.getInstance(context).getQuesBankCount("priceInr"))
                    holder.ll_addAnother.setVisibility(View.GONE);
                else
                    holder.ll_addAnother.setVisibility(View.VISIBLE);
            } else {
                if (hashMap.get(headerList.get(position)).size() ==
                        PracticeDBController.getInstance(context).getQuesBankCount("priceUsd"))
                    holder.ll_addAnother.setVisibility(View.GONE);
                else
                    holder.ll_addAnother.setVisibility(View.VISIBLE);
            }

            if (defaultDiscountData != null) {
                previousQuestionPerSection = defaultDiscountData.getQuestionBank();
            }
        }
        // Exam-analysis items are checked against the analysis count and take the pattern-analysis
        // percentage.
        if (headerList.get(position).equals(Constant.COLUMN_CART_EXAM_ANALYSIS)) {
            if (preference.getCountry().equalsIgnoreCase(Constant.INDIA)) {
                if (hashMap.get(headerList.get(position)).size() ==
                        PracticeDBController.getInstance(context).getAnalysisListCount("priceInr"))
                    holder.ll_addAnother.setVisibility(View.GONE);
                else
                    holder.ll_addAnother.setVisibility(View.VISIBLE);
            } else {
                if (hashMap.get(headerList.get(position)).size() ==
                        PracticeDBController.getInstance(context).getAnalysisListCount("priceUsd"))
                    holder.ll_addAnother.setVisibility(View.GONE);
                else
                    holder.ll_addAnother.setVisibility(View.VISIBLE);
            }
            if (defaultDiscountData != null) {
                previousQuestionPerSection = defaultDiscountData.getPatternAnalysis();
            }
        }
        // Solved-paper items are checked against the solved-paper count and take the
        // previous-papers percentage.
        if (headerList.get(position).equals(Constant.VALUE_CART_SOLVED)) {
            if (preference.getCountry().equalsIgnoreCase(Constant.INDIA)) {
                if (hashMap.get(headerList.get(position)).size() ==
                        PracticeDBController.getInstance(context).getSolvedPaperCount("priceInr"))
                    holder.ll_addAnother.setVisibility(View.GONE);
                else
                    holder.ll_addAnother.setVisibility(View.VISIBLE);
            } else {
                if (hashMap.get(headerList.get(position)).size() ==
                        PracticeDBController.getInstance(context).getSolvedPaperCount("priceUsd"))
                    holder.ll_addAnother.setVisibility(View.GONE);
                else
                    holder.ll_addAnother.setVisibility(View.VISIBLE);
            }
            if (defaultDiscountData != null) {
                previousQuestionPerSection = defaultDiscountData.getPreviousPapers();
            }
        }
        // The sample-paper and worksheet blocks both use getSamplePaperCount and both take the
        // sample-papers percentage.
        if (headerList.get(position).equals(Constant.VALUE_CART_SAMPLE_PAPER)) {
            if (preference.getCountry().equalsIgnoreCase(Constant.INDIA)) {
                if (hashMap.get(headerList.get(position)).size() ==
                        PracticeDBController.getInstance(context).getSamplePaperCount("priceInr", Constant.KEY_SAMPLE_PAPER))
                    holder.ll_addAnother.setVisibility(View.GONE);
                else
                    holder.ll_addAnother.setVisibility(View.VISIBLE);
            } else {
                if (hashMap.get(headerList.get(position)).size() ==
                        PracticeDBController.getInstance(context).getSamplePaperCount("priceUsd", Constant.KEY_WORKSHEET))
                    holder.ll_addAnother.setVisibility(View.GONE);
                else
                    holder.ll_addAnother.setVisibility(View.VISIBLE);
            }
            if (defaultDiscountData != null) {
                previousQuestionPerSection = defaultDiscountData.getSamplePapers();
            }
        }
        if (headerList.get(position).equals(Constant.VALUE_CART_WORKSHEET)) {
            if (preference.getCountry().equalsIgnoreCase(Constant.INDIA)) {
                if (hashMap.get(headerList.get(position)).size() ==
                        PracticeDBController.getInstance(context).getSamplePaperCount("priceInr", Constant.KEY_SAMPLE_PAPER))
                    holder.ll_addAnother.setVisibility(View.GONE);
                else
                    holder.ll_addAnother.setVisibility(View.VISIBLE);
            } else {
                if (hashMap.get(headerList.get(position)).size() ==
                        PracticeDBController.getInstance(context).getSamplePaperCount("priceUsd", Constant.KEY_WORKSHEET))
                    holder.ll_addAnother.setVisibility(View.GONE);
                else
                    holder.ll_addAnother.setVisibility(View.VISIBLE);
            }
            if (defaultDiscountData != null) {
                previousQuestionPerSection = defaultDiscountData.getSamplePapers();
            }
        }
        // This runs after the section blocks, so a null message hides the area even if a block
        // above made it visible.
        if (msg == null)
            holder.ll_addAnother.setVisibility(View.GONE);
        else
            holder.tvMsg.setText(msg);


        // For example, a section with a 10 percent default discount passes 10 here, and each item
        // in it is then shown at 90 percent of its price.
        previousPapaerAdapter = new PreviousPapaerAdapter(context, hashMap.get(headerList.get(position))
                , previousQuestionPerSection, type);
        holder.recyclerViewPreviousPapers.setAdapter(previousPapaerAdapter);
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false inflates the row with the parent's layout params but lets RecyclerView
        // attach it itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_cart_sections, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        dataObjectHolder.recyclerViewPreviousPapers = (RecyclerView) view.findViewById(R.id.recyclerViewPreviousPapers);
        dataObjectHolder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        dataObjectHolder.tvMsg = (TextView) view.findViewById(R.id.tvMsg);
        dataObjectHolder.ll_addAnother = (LinearLayout) view.findViewById(R.id.ll_addAnother);


        return dataObjectHolder;
    }


}
