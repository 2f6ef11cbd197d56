/*
 * Shows the watch-history list in a RecyclerView, inflating one row layout per item and filling it
 * from the VideoModel at that position. Each row has two actions. Tapping the label that shows the
 * "remove" text passes the video to the host WatchHistoryActivity's removeFromHistory. Tapping the
 * thumbnail opens VideoDetailsActivity with the video if a network is available, and shows a toast
 * if not. Rows at some positions also start a native ad load into their template view. The adapter
 * keeps the caller's list object itself, so both sides see the same items.
 */
package com.pribetia.pribetiaHDstatus.local;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.SplashActivity;
import com.pribetia.pribetiaHDstatus.TheVideoStatusApp;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.videodetails.VideoDetailsActivity;
import com.google.android.ads.nativetemplates.TemplateView;

import java.util.ArrayList;

import unnamed.AdLoader;
import unnamed.AdRequest;
import unnamed.UnifiedNativeAd;
import unnamed.BaseActivity;
import unnamed.NetworkUtils;

public class WatchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Same list object the caller passed in; getItemCount and onBindViewHolder index straight into
     * it, so a change made elsewhere shows only after a notify call on this adapter.
     */
    public ArrayList<VideoResponse.VideoModel> videoList;
    /**
     * Host screen. The remove click casts it to WatchHistoryActivity and the offline thumbnail
     * click casts it to BaseActivity, so a host of another type fails with ClassCastException on
     * those clicks.
     */
    public Activity activity;

    public WatchHistoryAdapter(Activity activity, ArrayList<VideoResponse.VideoModel> list) {
        this.activity = activity;
        this.videoList = list;
    }

    /**
     * Static accessor the anonymous click listeners use to reach the host activity.
     */
    public static Activity getActivity(WatchHistoryAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.list_item_video_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final VideoResponse.VideoModel video = videoList.get(position);

        // This cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.mIVideoTxtVideoTitle.setText(video.getVTitle());
        // The category/view-count line and the video-of-the-day label are hidden, and the language
        // title is given the remove text so it acts as the remove button.
        viewHolder.mIVideoTxtCategoryAndViewCount.setVisibility(View.GONE);
        viewHolder.mIVideoTxtLanguageTitle.setText(R.string.remove);
        viewHolder.mIVideoLblVideoOfTheDay.setVisibility(View.GONE);
        // The model's thumbnail path is appended to a fixed base address with no separator added,
        // so the path has to bring its own leading slash.
        BaseActivity.loadImage(activity, viewHolder.mIVideoIvThumbVideo, "http://cdn.example/videostatus/public" + video.getVThumbnail(), R.drawable.image_placeholder, R.drawable.image_placeholder);

        // The listener captures the bound video rather than the position, so removal acts on the
        // item shown even if positions shift afterwards.
        viewHolder.mIVideoTxtLanguageTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((WatchHistoryActivity) WatchHistoryAdapter.getActivity(WatchHistoryAdapter.this)).removeFromHistory(video);
            }
        });
        viewHolder.mIVideoFlVideoThumbImgHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked when the tap happens, not at bind time.
                if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
                    Intent intent = new Intent(WatchHistoryAdapter.getActivity(WatchHistoryAdapter.this), VideoDetailsActivity.class);
                    intent.putExtra("pass_video_data", video);
                    WatchHistoryAdapter.getActivity(WatchHistoryAdapter.this).startActivity(intent);
                } else {
                    ((BaseActivity) WatchHistoryAdapter.getActivity(WatchHistoryAdapter.this)).showToast(WatchHistoryAdapter.getActivity(WatchHistoryAdapter.this).getString(R.string.error_network_no_internet));
                }
            }
        });

        // every fifth row shows a native ad
        if (position %5 == 4) {
            // Positions 4, 9, 14 and so on reach this branch (9 % 5 = 4). An empty ad unit id
            // hides the ad container. Any other id builds a native ad request for that unit.
            if (SplashActivity.bannerAdId.equals("")) {
                viewHolder.mAdCardView.setVisibility(View.GONE);
            } else {
                if (!SplashActivity.bannerAdId.equals("")) {
                    AdLoader.Builder builder = new AdLoader.Builder(activity, SplashActivity.bannerAdId);
                    builder.forNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // The load is asynchronous, so the ad reaches the template of the
                            // holder captured at bind time only after onBindViewHolder has
                            // returned.
                            viewHolder.templateView.setNativeAd(unifiedNativeAd);
                        }
                    });
                    builder.build().loadAd(new AdRequest.Builder().build());
                    // The container is made visible at once, before any ad has arrived.
                    viewHolder.mAdCardView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Each non-ad position hides the container explicitly, so the layout's default
            // visibility does not decide it.
            viewHolder.mAdCardView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only hands a
        // holder back to the same position. An ad row's holder is therefore never rebound to a
        // plain row.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iVideo_ivThumbVideo)
        public ImageView mIVideoIvThumbVideo;
        @BindView(R.id.iVideo_lblVideoOfTheDay)
        public TextView mIVideoLblVideoOfTheDay;
        @BindView(R.id.iVideo_flVideoThumbImgHolder)
        public FrameLayout mIVideoFlVideoThumbImgHolder;
        @BindView(R.id.iVideo_txtVideoTitle)
        public TextView mIVideoTxtVideoTitle;
        @BindView(R.id.iVideo_txtCategoryAndViewCount)
        public TextView mIVideoTxtCategoryAndViewCount;
        @BindView(R.id.iVideo_txtLanguageTitle)
        public TextView mIVideoTxtLanguageTitle;
        @BindView(R.id.ad_card_view)
        public LinearLayout mAdCardView;
        @BindView(R.id.my_template)
        public TemplateView templateView;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching _ViewBinding class; every id above
            // must exist in list_item_video_new or this throws.
            ButterKnife.bind(this, view);
        }
    }
}
