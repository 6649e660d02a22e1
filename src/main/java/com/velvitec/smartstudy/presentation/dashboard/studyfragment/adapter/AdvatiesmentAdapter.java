/*
 * Feeds a ViewPager with one page per advertisement in the given list. Each page inflates a row
 * layout, loads the banner image with Glide and opens the advertisement's link when tapped. The
 * pager calls getCount, then instantiateItem for each page it shows and destroyItem when it drops
 * one. The page View itself is the key object, which is why isViewFromObject compares by identity.
 * Links are given a scheme if they lack one, then go either to an outside viewer through
 * ACTION_VIEW or to ShowSocialPageActivity with the URL in the "url" extra.
 */
package com.velvitec.smartstudy.presentation.dashboard.studyfragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.about.ShowSocialPageActivity;
import com.velvitec.smartstudy.repository.pojo.rfadvertiestment.Advetiesment;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class AdvatiesmentAdapter extends PagerAdapter {
    private Context mContext;
    public LayoutInflater mLayoutInflater;
    public ArrayList<Advetiesment> adetimentModels;

    /**
     * With a null context the inflater stays null, and instantiateItem needs it, so pages can only
     * be built from an adapter created with a context.
     */
    public AdvatiesmentAdapter(Context context, ArrayList<Advetiesment> adetimentModels) {
        this.mContext = context;
        this.adetimentModels = adetimentModels;
        if (context == null) {
            return;
        }
        mLayoutInflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return adetimentModels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        View itemView = mLayoutInflater.inflate(R.layout.row_advestiment, container, false);
        RoundedImageView imageView =itemView
                .findViewById(R.id.imageView);
        // DiskCacheStrategy.ALL makes Glide keep both the downloaded source and the resized result
        // on disk, so paging back to a banner does not download it again.
        DrawableTypeRequest<String> loader = Glide.with(mContext).load(adetimentModels.get(position).getBannerImage());
        loader.diskCacheStrategy(DiskCacheStrategy.ALL);
        loader.into(imageView);
        // PagerAdapter expects instantiateItem to attach the page to the container itself.
        // destroyItem later removes that same view.
        container.addView(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The URL is read from the list when the page is tapped, not when it is built, so
                // the click uses whatever entry sits at this position then.
                String url = adetimentModels.get(position).getURLPath();

                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://" + url;
                }

                // meeting links open outside the app, everything else in the in-app page
                if (url.startsWith("https://meet.google.com/")
                        || url.contains("zoom.us")
                        || url.startsWith("https://teams.microsoft.com/")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    mContext.startActivity(intent);

                } else {
                    Intent intent = new Intent(mContext, ShowSocialPageActivity.class);;
                    intent.putExtra("url",url);
                    mContext.startActivity(intent);

                }



            }
        });
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}
