/*
 * Drives one RecyclerView whose row kind comes from each model's type: progress, native ad or
 * video. The list is shared with the host, which appends pages through addItems and brackets each
 * page load with showProgress and removeProgress. A tapped video row is routed to whichever host
 * was supplied, checked in a fixed order, with the row's current position. Ad rows request a
 * native ad on every bind and stay hidden until one arrives.
 */
package com.pribetia.pribetiaHDstatus.category.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.SplashActivity;
import com.pribetia.pribetiaHDstatus.category.HomeFragment;
import com.pribetia.pribetiaHDstatus.category.PopularFragment;
import com.pribetia.pribetiaHDstatus.category.VideoListActivity;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdLoader;
import unnamed.AdRequest;
import unnamed.BaseActivity;

/**
 * The video feed of Home, Popular and a category or language list: video rows, a progress row
 * while the next page loads, and native ad rows. A row tap goes to the host's openVideoDetails.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Hosts are checked in openVideoDetails in this order: homeFragment, then popularFragment,
     * then the activity if it is a VideoListActivity.
     */
    public Activity activity;
    /**
     * The host's own list, not a copy; the host and this adapter change the same rows.
     */
    public ArrayList<VideoResponse.VideoModel> videoList;
    public HomeFragment homeFragment;
    public PopularFragment popularFragment;

    public VideoAdapter(Activity activity, ArrayList<VideoResponse.VideoModel> videoList,
                        HomeFragment homeFragment, PopularFragment popularFragment) {
        this.activity = activity;
        this.videoList = videoList;
        this.homeFragment = homeFragment;
        this.popularFragment = popularFragment;
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type is used as the view type, so TYPE_LOAD and TYPE_AD select their layouts
        // and any other value gives a video row.
        return videoList.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == VideoResponse.VideoModel.TYPE_LOAD) {
            // The progress row binds nothing, so a bare anonymous holder is enough.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_video_load, parent, false)) {
            };
        } else if (viewType == VideoResponse.VideoModel.TYPE_AD) {
            return new AdHolder(inflater.inflate(R.layout.list_item_video_ad, parent, false));
        }
        return new VideoHolder(inflater.inflate(R.layout.list_item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoHolder) {
            VideoHolder videoHolder = (VideoHolder) holder;
            VideoResponse.VideoModel video = videoList.get(position);
            videoHolder.title.setText(video.getVTitle());
            videoHolder.category.setText(video.getVCategory());
            // The view count is placed into the main_views_count string resource.
            videoHolder.viewCount.setText(activity.getString(R.string.main_views_count, video.getVView()));
            // The thumbnail path is appended directly to the fixed base URL, so it must begin with
            // its own separator.
            BaseActivity.loadImage(activity, videoHolder.thumbnail,
                    "http://media.example/videos/public" + video.getVThumbnail(),
                    R.drawable.image_placeholder, R.drawable.image_placeholder);
            // The position is read at click time because rows shift after progress rows are
            // inserted or removed; it is NO_POSITION while an update is pending.
            videoHolder.itemView.setOnClickListener(v -> openVideoDetails(videoHolder.getAdapterPosition()));
        } else if (holder instanceof AdHolder) {
            TemplateView template = ((AdHolder) holder).template;
            // Hidden on every bind because a recycled holder may still show a previous ad.
            template.setVisibility(View.GONE);
            // The slot shows only once an ad arrives.
            if (!SplashActivity.bannerAdId.equals("")) {
                AdLoader adLoader = new AdLoader.Builder(activity, SplashActivity.bannerAdId)
                        .forNativeAd(nativeAd -> {
                            template.setNativeAd(nativeAd);
                            template.setVisibility(View.VISIBLE);
                        })
                        .build();
                // A new request is made each time the row is bound, so scrolling back to an ad row
                // loads another ad.
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    private void openVideoDetails(int position) {
        // A row that was removed or not yet laid out reports NO_POSITION and is ignored.
        if (position == RecyclerView.NO_POSITION) return;
        if (homeFragment != null) {
            homeFragment.openVideoDetails(position);
        } else if (popularFragment != null) {
            popularFragment.openVideoDetails(position);
        } else if (activity instanceof VideoListActivity) {
            ((VideoListActivity) activity).openVideoDetails(position);
        }
    }

    /**
     * Appends a page. The hosts may have cleared the list just before without telling the
     * adapter, so the whole list is redrawn.
     */
    public void addItems(List<VideoResponse.VideoModel> items) {
        videoList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends the progress row shown while the next page loads.
     */
    public void showProgress() {
        // Goes at the end of the list, so the host must call removeProgress before addItems, or
        // the progress row sits in the middle of the list.
        videoList.add(new VideoResponse.VideoModel(VideoResponse.VideoModel.TYPE_LOAD));
        notifyItemInserted(videoList.size() - 1);
    }

    /**
     * Drops the progress row, if the list ends with one.
     */
    public void removeProgress() {
        // On an empty list last is -1 and nothing is removed.
        int last = videoList.size() - 1;
        if (last >= 0 && videoList.get(last).getType() == VideoResponse.VideoModel.TYPE_LOAD) {
            videoList.remove(last);
            notifyItemRemoved(last);
        }
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView title;
        final TextView category;
        final TextView viewCount;

        VideoHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.iVideo_ivThumbVideo);
            title = view.findViewById(R.id.iVideo_txtVideoTitle);
            category = view.findViewById(R.id.iVideo_txtLanguageTitle);
            viewCount = view.findViewById(R.id.iVideo_txtCategoryAndViewCount);
        }
    }

    static class AdHolder extends RecyclerView.ViewHolder {
        final TemplateView template;

        AdHolder(View view) {
            super(view);
            // The root of list_item_video_ad must itself be the TemplateView; the cast fails
            // otherwise.
            template = (TemplateView) view;
        }
    }
}
