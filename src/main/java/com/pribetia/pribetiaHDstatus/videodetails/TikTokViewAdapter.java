/*
 * Feeds a list of video records into a RecyclerView, one row per record, each row holding a video
 * player, a title, and download and share buttons. Row views are inflated in onCreateViewHolder,
 * bound to their fields by ButterKnife in the holder constructor, and filled for each position in
 * onBindViewHolder. Download and share taps check connectivity first, then hand the row position
 * to the owning activity, which does the work. Without a network, a toast is shown through the
 * context instead.
 */
package com.pribetia.pribetiaHDstatus.videodetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.TheVideoStatusApp;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;

import java.util.List;

import unnamed.BaseActivity;
import com.bumptech.glide.Glide;
import unnamed.NetworkUtils;

public class TikTokViewAdapter extends RecyclerView.Adapter<TikTokViewAdapter.MyViewHolder> {

    /**
     * Kept by reference and read on every count and bind, so it must stay non-null.
     */
    public List<VideoResponse.VideoModel> videos;
    public Context context;
    public TikTokVideoActivity activity;
    public TikTokViewAdapter(Context context, List<VideoResponse.VideoModel> videos, TikTokVideoActivity activity) {
        this.context = context;
        this.videos = videos;
        this.activity = activity;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        // Variables
        @BindView(R.id.tt_JPPlayer)
        public JZVideoPlayerStandard jzvdStd;
        @BindView(R.id.tt_txtVideoName)
        public TextView ttTxtVideoName;
        @BindView(R.id.tt_ivVideoDownload)
        public ImageView ttIvVideoDownload;
        @BindView(R.id.tt_ivVideoShare)
        public ImageView ttIvVideoShare;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @NonNull

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tiktok, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The video URL is a fixed host prefix plus the record's path; the thumbnail below is
        // built the same way and loaded by Glide into the player's thumbnail view.
        holder.jzvdStd.setUp(("http://videohost.example/status/public" + videos.get(position).getVPath()), JZVideoPlayer.SCREEN_WINDOW_NORMAL);
        Glide.with(holder.jzvdStd.getContext()).load(("http://videohost.example/status/public" + videos.get(position).getVThumbnail())).into(holder.jzvdStd.thumbImageView);

        holder.ttTxtVideoName.setText(videos.get(position).getVTitle());

        holder.ttIvVideoDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the position from bind time. The context must be a
                // BaseActivity, or the cast in the offline branch throws ClassCastException.
                if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {

                    activity.downloadVideo(position, "share");
                } else {
                    ((BaseActivity) context).showToast(context.getString(R.string.error_network_no_internet));
                }
            }
        });

        holder.ttIvVideoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
                    activity.shareVideo(position);
                } else {
                    ((BaseActivity) context).showToast(context.getString(R.string.error_network_no_internet));
                }

            }
        });


    }
}
