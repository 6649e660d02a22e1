/*
 * Shows favourite-question subjects in a RecyclerView, one row_favorite_solutions row per
 * LstResult. Each row shows the subject name, the question count and a circular image loaded by
 * Glide. Row clicks are forwarded with the bound position to a listener registered through
 * setOnRecylerViewClickListner. Until one is set, clicks do nothing.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite.LstResult;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyQuestionAdapter extends RecyclerView.Adapter<MyQuestionAdapter.ViewHolder> {
    private List<LstResult> myQuestions;
    public LstResult myQuestion;
    public Context context;
    public static int REQUEST_FOR_ACTIVITY_CODE = 1;
    private  onRecylerViewClickListner onRecylerViewClickListner;

    public MyQuestionAdapter(Context context2, List<LstResult> myQustion1) {
        context = context2;
        myQuestions = myQustion1;
    }


    @Override
    public int getItemCount() {
        return myQuestions.size();
    }

    public void setOnRecylerViewClickListner(onRecylerViewClickListner onRecylerViewClickListner) {
        this.onRecylerViewClickListner = onRecylerViewClickListner;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {



        // myQuestion is a shared field overwritten on each bind. The click handler below uses the
        // position captured at bind time, not this field.
        myQuestion = myQuestions.get(position);


        holder.tx_subjectName.setText(myQuestion.getSubject());

        // A count of 5 is shown as "5 Question", with the same suffix for every count.
        holder.tvChapterCount.setText(myQuestion.getNumberOfQuestion()+" Question");

        // The subject image is center-cropped, and the subject placeholder is shown while loading
        // and if loading fails.
        final DrawableTypeRequest<String> drawableRequest = Glide.with(context).load(myQuestion.getImage());
        drawableRequest.centerCrop();
        drawableRequest.error(R.drawable.ic_subject_placeholder);
        drawableRequest.placeholder(R.drawable.ic_subject_placeholder);
        drawableRequest.into(holder.imgSolution);

        holder.rr_mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so a click before setOnRecylerViewClickListner is
                // called is ignored.
                if (onRecylerViewClickListner != null){
                    onRecylerViewClickListner.onItemClcikListener(v,position);
                }

            }

        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout parameters on the row's root element are not
        // applied from a parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_favorite_solutions, null);
        return new ViewHolder(v);
    }

    /**
     * Looks up the row's views once per holder, so onBindViewHolder only sets content and the
     * click handler.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tx_subjectName,tvChapterCount;
        public CircleImageView imgSolution;
        public RelativeLayout rr_mainLayout;

        public ViewHolder(View v) {
            super(v);


            tx_subjectName = v.findViewById(R.id.tvSubName);
            tvChapterCount = v.findViewById(R.id.tvChapterCount);
            imgSolution = v.findViewById(R.id.imgSolution);
            rr_mainLayout = v.findViewById(R.id.rr_mainLayout);


        }
    }


    /**
     * Receives the clicked row view and its adapter position.
     */
    public interface onRecylerViewClickListner {
        void onItemClcikListener(View view, int position);

    }
}
