/*
 * Binds each video's title, language, thumbnail, category and view count from the given list,
 * which the adapter shows as is and never changes. It also sets a video-of-the-day label from the
 * model. Rows get no click listener here; taps are left to the host's list, and the adapter holds
 * no other state.
 */
package com.pribetia.pribetiaHDstatus.search.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;

import java.util.ArrayList;

import unnamed.BaseActivity;

/**
 * Video rows of the trending and search result lists. Taps are handled by the host's list.
 */
public class SearchVideoAdapter extends RecyclerView.Adapter<SearchVideoAdapter.ViewHolder> {

    public Activity activity;
    public ArrayList<VideoResponse.VideoModel> videoList;

    public SearchVideoAdapter(Activity activity, ArrayList<VideoResponse.VideoModel> videoList) {
        this.activity = activity;
        this.videoList = videoList;
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoResponse.VideoModel video = videoList.get(position);
        holder.mIVideoTxtVideoTitle.setText(video.getVTitle());
        // Category and count are joined as text: a category Comedy with a view count of 120 shows
        // "Comedy | 120 views". String.format uses the default locale.
        holder.mIVideoTxtCategoryAndViewCount.setText(String.format("%s | %s views", video.getVCategory(), video.getVView()));
        holder.mIVideoTxtLanguageTitle.setText(video.getVLanguage());
        // Set on every bind because holders are recycled. Only the value 1 shows the label; 0 or
        // any other value hides it.
        holder.mIVideoLblVideoOfTheDay.setVisibility(video.getVVideoOfDay() == 1 ? View.VISIBLE : View.GONE);
        // The thumbnail path is appended directly to this base URL, and the placeholder is shown
        // both while loading and on error.
        BaseActivity.loadImage(activity, holder.mIVideoIvThumbVideo, "http://media.example/public" + video.getVThumbnail(),
                R.drawable.image_placeholder, R.drawable.image_placeholder);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses list_item_video_new, which must contain all five ids that the holder looks up.
        View view = LayoutInflater.from(activity).inflate(R.layout.list_item_video_new, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up its views once per inflated row so binds need no findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIVideoIvThumbVideo;
        public TextView mIVideoLblVideoOfTheDay;
        public TextView mIVideoTxtVideoTitle;
        public TextView mIVideoTxtCategoryAndViewCount;
        public TextView mIVideoTxtLanguageTitle;

        public ViewHolder(View view) {
            super(view);
            mIVideoIvThumbVideo = view.findViewById(R.id.iVideo_ivThumbVideo);
            mIVideoLblVideoOfTheDay = view.findViewById(R.id.iVideo_lblVideoOfTheDay);
            mIVideoTxtVideoTitle = view.findViewById(R.id.iVideo_txtVideoTitle);
            mIVideoTxtCategoryAndViewCount = view.findViewById(R.id.iVideo_txtCategoryAndViewCount);
            mIVideoTxtLanguageTitle = view.findViewById(R.id.iVideo_txtLanguageTitle);
        }
    }
}
