/*
 * Loads the recent searches once from DatabaseManager in onCreate and lists them with a private
 * adapter that reads the activity's recentSearches field. Each row shows either the searched text
 * or, for an image search, the recognised text plus the image. A tap builds the intent for
 * OCRRecentSearchResultActivity in openSearch, which chooses text or image mode by whether the
 * stored image URI is empty. The list is not reloaded when the user returns to this screen.
 */
package com.velvitec.smartstudy.presentation.dashboard.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.DatabaseManager;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.presentation.dashboard.search.model.RecentSearch;
import com.velvitec.smartstudy.utility.AnalyticsUtil;

import java.util.List;

/**
 * The searches stored on the device, newest first. A tap searches again through
 * OCRRecentSearchResultActivity: typed text with "keyTextSearch" "1", a photographed question
 * with its recognised text and image.
 */
public class RecentSearchActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvTitleHeader, tx_no_data;
    private ImageView im_back;
    private RecyclerView recycleView_recent_search;
    /**
     * Read by the adapter for both its count and its binding; the adapter keeps no list of its
     * own.
     */
    private List<RecentSearch> recentSearches;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_search);
        AnalyticsUtil.getInstance().trackScreenView("Recent Search Screen");
        if (SplashActivity.fireBaseDataController == null) {
            SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(getApplicationContext());
        }
        SplashActivity.fireBaseDataController.insertDataActivity();
        tvTitleHeader = findViewById(R.id.tvTitleHeader);
        tx_no_data = findViewById(R.id.tx_no_data);
        im_back = findViewById(R.id.im_back);
        recycleView_recent_search = findViewById(R.id.recycleView_recent_search);
        im_back.setOnClickListener(this);
        tvTitleHeader.setText(getResources().getString(R.string.recent_search));
        recycleView_recent_search.setLayoutManager(new LinearLayoutManager(this));

        // Read only once, so searches added later appear only when the screen is created again.
        recentSearches = DatabaseManager.getInstance(this).getRecentSearchList();
        // The empty-list message is chosen before the adapter is set; with no rows the
        // RecyclerView shows nothing and only the message remains.
        tx_no_data.setVisibility(recentSearches.isEmpty() ? View.VISIBLE : View.GONE);
        recycleView_recent_search.setAdapter(new RecentSearchAdapter());
    }

    private void openSearch(RecentSearch recentSearch) {
        AnalyticsUtil.getInstance().trackEvent("Recent Search Screen", "Recent Search Click", null);
        Intent intent = new Intent(RecentSearchActivity.this, OCRRecentSearchResultActivity.class);
        // A null or empty URI marks a typed search: an entry without an image URI sends
        // keyTextSearch "1" with its search text, while any non-empty URI sends "2" with the
        // recognised text, URI, file and bitmap.
        if (recentSearch.getImageUri() == null || recentSearch.getImageUri().isEmpty()) {
            intent.putExtra("keyTextSearch", "1");
            intent.putExtra("textSearch", recentSearch.getSearchText());
        } else {
            intent.putExtra("keyTextSearch", "2");
            intent.putExtra("textSearch", recentSearch.getImageText());
            intent.putExtra("imageUri", recentSearch.getImageUri());
            intent.putExtra("imagefile", recentSearch.getFile());
            intent.putExtra("imageBitmap", recentSearch.getImageBitmap());
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.im_back) {
            finish();
        }
    }

    private class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recent_search, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final RecentSearch recentSearch = recentSearches.get(position);
            // This is the same test as in openSearch, so what a row displays matches the mode its
            // tap opens.
            if (recentSearch.getImageUri() == null || recentSearch.getImageUri().isEmpty()) {
                holder.tvSearchText.setText(recentSearch.getSearchText());
                holder.imgSearch.setVisibility(View.GONE);
            } else {
                holder.tvSearchText.setText(recentSearch.getImageText());
                // Visibility is set in both branches because holders are recycled between text
                // rows and image rows.
                holder.imgSearch.setImageURI(Uri.parse(recentSearch.getImageUri()));
                holder.imgSearch.setVisibility(View.VISIBLE);
            }
            // The listener captures this row's RecentSearch, so a tap opens the item bound here
            // without looking up a position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSearch(recentSearch);
                }
            });
        }

        @Override
        public int getItemCount() {
            return recentSearches.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvSearchText;
            private ImageView imgSearch;

            ViewHolder(View itemView) {
                super(itemView);
                tvSearchText = itemView.findViewById(R.id.tvSearchText);
                imgSearch = itemView.findViewById(R.id.imgSearch);
            }
        }
    }
}
