/*
 * Binds exam-analysis subjects to rows that show the name, year and chapter counts, a
 * Picasso-loaded image, and a price area whose button depends on purchase state. onBindViewHolder
 * follows one of three paths. A non-empty free date in Preference marks every row Free; otherwise
 * the isFree or free flag hides all pricing; otherwise the price is shown in rupees or dollars by
 * country, with a struck-out market price when that is higher. Unbought rows check the local cart
 * through DatabaseManager: a row already in the cart shows Added, and any other row has its cart
 * view wired to insert a CartLocalData, refresh all rows and call the listener's onCartItemAdd.
 * Row taps go to onItemSubjectClickListener with the position.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.database.DatabaseManager;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CartLocalData;
import com.velvitec.smartstudy.repository.pojo.rfpractice.ExamAnalysis;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class SeeAllExamAnalysisAdapter extends RecyclerView.Adapter<SeeAllExamAnalysisAdapter.DataObjectHolder> {

    private Context context;
    private List<ExamAnalysis> mDataArray;
    /**
     * isFree and free count the same when the row state is chosen. Either one hides all price and
     * cart controls, unless a free date is set. The cart tap checks isFree alone.
     */
    public boolean isFree, free;
    private onRecyclerSolutionClickListener mItemClickListener;
    /**
     * Compared case-insensitively with Constant.INDIA to choose rupee prices; any other value
     * selects dollar prices.
     */
    public String country;
    public Preference preference;
    public DatabaseManager databaseManager;

    public SeeAllExamAnalysisAdapter(Context context, List<ExamAnalysis> mDataArray, String country, boolean isFree, boolean free) {
        this.context = context;
        this.mDataArray = mDataArray;
        this.country = country;
        this.isFree = isFree;
        preference = Preference.getInstance(context);
        this.free = free;
        databaseManager = DatabaseManager.getInstance(context);
    }


    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, because its size is read directly.
        return mDataArray.size();
    }


    public void setonItemSubjectClickListener(onRecyclerSolutionClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, final int position) {
        ExamAnalysis analysis = mDataArray.get(position);

        //loading default visibility for item UI
        holder.tvSellPrice.setVisibility(View.VISIBLE);
        holder.tvActualPrice.setVisibility(View.GONE);
        holder.btnLogin.setVisibility(View.GONE);
        holder.rlCart.setVisibility(View.VISIBLE);
        // Holders are recycled, so each bind first resets visibility and clears cartLocalData.
        // Without this, a row could keep the Added button or the cart item of a row bound to it
        // earlier.
        holder.cartLocalData = null;

        holder.tvSubName.setText(Utility.capitalize(analysis.getSubName()));
        // For a year count of 4 and a chapter count of 12 this shows "4 Years  . 12 Chapter"; the
        // chapter label is never pluralised.
        holder.tvYearCount.setText(String.valueOf(analysis.getYearCount()) + " Years  . " + String.valueOf(analysis.getChapterCount() + " Chapter"));

        //image
        RequestCreator request = Picasso.get().load(analysis.getImgAnalysis());
        // The same placeholder drawable is shown while the image loads and when the load fails.
        request.placeholder(R.drawable.ic_video_placeholder);
        request.error(R.drawable.ic_video_placeholder);
        request.into(holder.imgAnalysis);

        // Any non-empty free date overrides every other state, including purchases. The row gets a
        // green Free button and no cart view. A price is shown only if it is positive; otherwise
        // the price view is made invisible but keeps its space.
        if (!preference.getFreeDate().equalsIgnoreCase("")) {
            holder.btnLogin.setVisibility(View.VISIBLE);
            holder.btnLogin.setText("Free");
            holder.btnLogin.setTextColor(context.getResources().getColor(R.color.white));
            holder.btnLogin.setBackgroundResource(R.drawable.rounded_btn_green_filled);
            holder.rlCart.setVisibility(View.GONE);
            if (country.equalsIgnoreCase(Constant.INDIA)) {
                if (analysis.getPriceInr() > 0)
                    holder.tvSellPrice.setText(context.getString(R.string.Rs) + analysis.getPriceInr());
                else {
                    holder.tvSellPrice.setVisibility(View.INVISIBLE);
                }
            } else {
                if (analysis.getPriceUsd() > 0)
                    holder.tvSellPrice.setText("$" + analysis.getPriceUsd());
                else {
                    holder.tvSellPrice.setVisibility(View.INVISIBLE);
                }
            }
        } else if (isFree || free) {
            holder.tvSellPrice.setVisibility(View.GONE);
            holder.btnLogin.setVisibility(View.GONE);
            holder.rlCart.setVisibility(View.GONE);

        } else {
            //paperset pur or not
            if (country.equalsIgnoreCase(Constant.INDIA)) {
                // A positive rupee price makes the row sellable. It gets an Add to cart button and
                // a CartLocalData built from price, currency, subject name and id, which the cart
                // lookup and insert below depend on.
                if (analysis.getPriceInr() > 0) {
                    holder.tvSellPrice.setText(context.getString(R.string.Rs) + analysis.getPriceInr());
                    //Actual price and selling price
                    if (analysis.getINR_PaperSetMarket() > 0 && analysis.getPriceInr() > 0 && analysis.getPriceInr() < analysis.getINR_PaperSetMarket()) {
                        if (Utility.CheckDoubleValues(analysis.getINR_PaperSetMarket(), analysis.getPriceInr())) {
                            holder.tvActualPrice.setText(Html.fromHtml("<strike>" + context.getString(R.string.Rs) + String.valueOf(analysis.getINR_PaperSetMarket() + "</strike>")));
                            holder.tvActualPrice.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.tvActualPrice.setVisibility(View.GONE);
                    }
                    holder.btnLogin.setTextColor(context.getResources().getColor(R.color.oye_green));
                    holder.btnLogin.setText(context.getString(R.string.add_to_cart));
                    holder.btnLogin.setBackgroundResource(R.drawable.bg_add_cart_btn_with_border);
                    holder.cartLocalData = new CartLocalData(analysis.getPriceInr(), Constant.INR, analysis.getSubName(), analysis.getSubId(), Constant.COLUMN_CART_EXAM_ANALYSIS);

                } else {
                    // A price of zero or less turns the row into a Free row with no cart view, and
                    // cartLocalData stays null.
                    holder.btnLogin.setVisibility(View.VISIBLE);
                    holder.btnLogin.setText("Free");
                    holder.btnLogin.setTextColor(context.getResources().getColor(R.color.white));
                    holder.btnLogin.setBackgroundResource(R.drawable.rounded_btn_green_filled);
                    holder.tvSellPrice.setVisibility(View.INVISIBLE);
                    holder.rlCart.setVisibility(View.GONE);
                }
            } else {
                // The dollar path mirrors the rupee one, using the USD price, the USD market price
                // and Constant.USD for the cart item.
                if (analysis.getPriceUsd() > 0) {
                    holder.btnLogin.setTextColor(context.getResources().getColor(R.color.oye_green));
                    holder.btnLogin.setText(context.getString(R.string.add_to_cart));
                    holder.btnLogin.setBackgroundResource(R.drawable.bg_add_cart_btn_with_border);
                    holder.tvSellPrice.setText("$" + analysis.getPriceUsd());
                    //Actual price and selling price
                    if (analysis.getUSD_PaperSetMarket() > 0 && analysis.getPriceUsd() > 0 && analysis.getPriceUsd() < analysis.getUSD_PaperSetMarket()) {

                        if (Utility.CheckDoubleValues(analysis.getUSD_PaperSetMarket(), analysis.getPriceUsd())) {
                            holder.tvActualPrice.setText(Html.fromHtml("<strike>" + "$" + String.valueOf(analysis.getUSD_PaperSetMarket() + "</strike>")));
                            holder.tvActualPrice.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.tvActualPrice.setVisibility(View.GONE);
                    }
                    holder.cartLocalData = new CartLocalData(analysis.getPriceUsd(), Constant.USD, analysis.getSubName(), analysis.getSubId(), Constant.COLUMN_CART_EXAM_ANALYSIS);

                } else {
                    holder.btnLogin.setVisibility(View.VISIBLE);
                    holder.btnLogin.setText("Free");
                    holder.btnLogin.setTextColor(context.getResources().getColor(R.color.white));
                    holder.btnLogin.setBackgroundResource(R.drawable.rounded_btn_green_filled);
                    holder.tvSellPrice.setVisibility(View.INVISIBLE);
                    holder.rlCart.setVisibility(View.GONE);
                }
            }

            // A purchase overrides the price result above: the button reads View, the cart view is
            // hidden, and cartLocalData is rebuilt. This happens even for a price of zero or less,
            // in which case the sell price is then made invisible.
            if (analysis.isUserBuySubject()) {
                holder.tvSellPrice.setVisibility(View.VISIBLE);
                holder.btnLogin.setVisibility(View.VISIBLE);
                holder.rlCart.setVisibility(View.GONE);
                holder.btnLogin.setTextColor(context.getResources().getColor(R.color.oye_green));
                holder.btnLogin.setText("View");
                holder.btnLogin.setBackgroundResource(R.drawable.bg_add_cart_btn_with_border);


                if (country.equalsIgnoreCase(Constant.INDIA)) {
                    holder.tvSellPrice.setText(context.getString(R.string.Rs) + analysis.getPriceInr());
                    if (analysis.getINR_PaperSetMarket() > 0 && analysis.getPriceInr() > 0 && analysis.getPriceInr() < analysis.getINR_PaperSetMarket()) {
                        if (Utility.CheckDoubleValues(analysis.getINR_PaperSetMarket(), analysis.getPriceInr())) {
                            holder.tvActualPrice.setText(Html.fromHtml("<strike>" + context.getString(R.string.Rs) + String.valueOf(analysis.getINR_PaperSetMarket() + "</strike>")));
                            holder.tvActualPrice.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.tvActualPrice.setVisibility(View.GONE);
                    }

                    holder.cartLocalData = new CartLocalData(analysis.getPriceInr(), Constant.INR, analysis.getSubName(), analysis.getSubId(), Constant.COLUMN_CART_EXAM_ANALYSIS);
                    if (analysis.getPriceInr() <= 0) {
                        holder.tvSellPrice.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.tvSellPrice.setText("$" + analysis.getPriceUsd());
                    if (analysis.getUSD_PaperSetMarket() > 0 && analysis.getPriceUsd() > 0 && analysis.getPriceUsd() < analysis.getUSD_PaperSetMarket()) {
                        if (Utility.CheckDoubleValues(analysis.getUSD_PaperSetMarket(), analysis.getPriceUsd())) {
                            holder.tvActualPrice.setText(Html.fromHtml("<strike>" + "$" + String.valueOf(analysis.getUSD_PaperSetMarket() + "</strike>")));
                            holder.tvActualPrice.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.tvActualPrice.setVisibility(View.GONE);
                    }
                    holder.cartLocalData = new CartLocalData(analysis.getPriceUsd(), Constant.USD, analysis.getSubName(), analysis.getSubId(), Constant.COLUMN_CART_EXAM_ANALYSIS);
                    if (analysis.getPriceUsd() <= 0) {
                        holder.tvSellPrice.setVisibility(View.INVISIBLE);
                    }
                }

                // The View button forwards to the row's own click, so it leads to the same
                // onItemSubjectClickListener call as tapping the row.
                holder.btnLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.itemView.performClick();
                    }
                });
            } else {
                // Only unbought rows reach this lookup. A row found in the local cart shows a
                // filled Added button in place of the cart view.
                if (databaseManager.isCartItemExist(holder.cartLocalData)) {
                    holder.btnLogin.setVisibility(View.VISIBLE);
                    holder.rlCart.setVisibility(View.GONE);
                    holder.btnLogin.setText("Added");
                    holder.btnLogin.setTextColor(context.getResources().getColor(R.color.white));
                    holder.btnLogin.setBackgroundResource(R.drawable.rounded_btn_green_filled);
                } else {

                    // The cart listener is attached only here; bought rows and rows already in the
                    // cart do not set it during this bind.
                    holder.rlCart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            //action to add on cart
                            if (!isFree && preference.getFreeDate().equalsIgnoreCase("") && !(holder.btnLogin.getText().toString().equalsIgnoreCase("Free"))) {
                                // Reached only when, at tap time, isFree is false, no free date is
                                // stored, and the button does not read Free. So a Free row never
                                // inserts into the cart.
                                databaseManager.insertIntoCart(holder.cartLocalData);
                                // Rebinding every row lets this row switch to Added through the
                                // cart lookup above.
                                notifyDataSetChanged();
                                // Called without a null check, so a listener must be set through
                                // setonItemSubjectClickListener before any cart tap.
                                mItemClickListener.onCartItemAdd();
                            }
                        }
                    });
                }
            }

        }
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_see_all_examanalysis, parent, false);
        return new DataObjectHolder(view);
    }


    public class DataObjectHolder extends RecyclerView.ViewHolder {

        private TextView tvSubName, tvYearCount, tvSellPrice, tvActualPrice;
        public View view;
        private ImageView imgAnalysis;
        private View rlCart;
        private Button btnLogin;
        private CartLocalData cartLocalData;

        public DataObjectHolder(final View itemView) {
            super(itemView);
            view = itemView;
            tvSubName = view.findViewById(R.id.tvSubName);
            tvYearCount = view.findViewById(R.id.tvYearCount);
            tvSellPrice = view.findViewById(R.id.tvSellPrice);
            tvActualPrice = view.findViewById(R.id.tvActualPrice);
            imgAnalysis = view.findViewById(R.id.imgAnalysis);
            btnLogin = view.findViewById(R.id.btnLogin);
            rlCart = view.findViewById(R.id.rlCart);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // The row-click listener is optional, and the position is read at tap
                        // time.
                        mItemClickListener.onItemSubjectClickListener(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * onCartItemAdd fires after an item has been written to the cart and the rows have been
     * refreshed.
     */
    public interface onRecyclerSolutionClickListener {
        void onItemSubjectClickListener(View v, int position);

        void onCartItemAdd();
    }
}
