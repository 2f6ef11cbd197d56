/*
 * Binds downloaded videos to a RecyclerView, one row per entry in videos, each with title,
 * thumbnail, share, delete and a tap target that opens the details screen. Share and delete are
 * forwarded to the hosting activity, which is cast to DownloadActivity and BaseActivity, so the
 * adapter only works inside an activity of both types. Rows at positions 4, 9, 14 and so on also
 * start a native ad load into the row's template view. Every position reports its own view type,
 * and each bind resets the visibility of all optional views.
 */
package com.pribetia.pribetiaHDstatus.local;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import java.util.List;

import unnamed.BaseActivity;
import unnamed.StatusItem;
import unnamed.NetworkUtils;
import unnamed.AdLoader;
import unnamed.AdRequest;

/**
 * Lists downloaded videos. Row count follows videos; items is only read by the share button, which
 * shares the row's downloaded file.
 */
public class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as the inflation context, the image-loading context and the target of every click
     * callback cast.
     */
    public Activity activity;
    public ArrayList<VideoResponse.VideoModel> videos;
    public List<StatusItem> items;


    public DownloadAdapter(Activity activity, ArrayList<VideoResponse.VideoModel> videos, List<StatusItem> items) {
        this.activity = activity;
        this.videos = videos;
        this.items = items;
    }

    /**
     * Asks the PackageManager for the application info of the given package with no flags; a
     * NameNotFoundException means it is not installed and gives false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        // The count follows videos only; items never changes how many rows appear.
        return videos.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // onCreateViewHolder only returns this ViewHolder type, so the cast holds for every bound
        // row.
        ViewHolder holder = (ViewHolder) viewHolder;
        final VideoResponse.VideoModel video = videos.get(position);
        holder.mIVideoTxtVideoTitle.setText(video.getVTitle());
        // The category, language and video-of-day labels are hidden and the share and delete
        // buttons shown on every bind, so the row looks the same whatever it showed before.
        holder.mIVideoTxtCategoryAndViewCount.setVisibility(View.GONE);
        holder.mIVideoTxtLanguageTitle.setVisibility(View.GONE);
        holder.mIVideoLblVideoOfTheDay.setVisibility(View.GONE);
        holder.mIVideoIvShareWhatsappListItem.setVisibility(View.VISIBLE);
        holder.mIVideoIvDeleteVideo.setVisibility(View.VISIBLE);
        // The thumbnail path from the model is appended to a fixed base URL, and the same
        // placeholder drawable is passed for both image arguments.
        BaseActivity.loadImage(activity, holder.mIVideoIvThumbVideo, "http://media.example/status/public"+video.getVThumbnail(), R.drawable.image_placeholder, R.drawable.image_placeholder);

        holder.mIVideoIvShareWhatsappListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs the package com.whatsapp; if it is absent the user gets a toast
                // and nothing is shared.
                if (isPackageInstalled(activity, "com.whatsapp")){
                    // With an empty items list the tap does nothing; otherwise the file name is
                    // built as id, underscore, title and .mp4 with every slash turned into an
                    // underscore, e.g. id 12 and title "a/b" give "12_a_b.mp4".
                    if(items.size()>0){
                        ((DownloadActivity)activity).shareVideo((video.getVId() + "_" + video.getVTitle() + ".mp4").replace('/', '_'));
                    }
                }else {
                    ((BaseActivity)activity).showToast(activity.getResources().getString(R.string.install_app_first));
                }
            }
        });
        // Deletion is not done here; the row's video is handed to the activity's delete dialog.
        holder.mIVideoIvDeleteVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DownloadActivity)activity).showDeleteDialog(video);
            }
        });
        holder.mIVideoFlVideoThumbImgHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network check uses the application instance, and the details screen receives
                // the whole video model under the extra key "pass_video_data".
                if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
                    Intent videoDetailIntent = new Intent(activity, VideoDetailsActivity.class);
                    videoDetailIntent.putExtra("pass_video_data", video);
                    activity.startActivity(videoDetailIntent);
                } else {
                    ((BaseActivity)activity).showToast(activity.getString(R.string.error_network_no_internet));
                }
            }
        });



        // Every fifth row carries a native ad slot
        if (position % 5 == 4 ) {
            // An empty banner ad id hides the ad card, so no ad request is made.
            if (SplashActivity.bannerAdId.equals("")){
                holder.mAdCardView.setVisibility(View.GONE);
            }else if (!SplashActivity.bannerAdId.equals("")) {

                // The ad card is shown at once, before any ad arrives; the callback fills the
                // template view only when a native ad loads, and each bind of an ad row starts a
                // new load.
                AdLoader.Builder builder = new AdLoader.Builder(activity, SplashActivity.bannerAdId);
                builder.forNativeAd(unifiedNativeAd -> {
                    holder.templateView.setNativeAd(unifiedNativeAd);
                });
                builder.build().loadAd(new AdRequest.Builder().build());
                holder.mAdCardView.setVisibility(View.VISIBLE);
            }
        } else {
            // Rows outside the ad positions always hide the card.
            holder.mAdCardView.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout parameters but not attached, since the
        // RecyclerView attaches it itself.
        View v= LayoutInflater.from(activity).inflate(R.layout.list_item_video_new, parent,
                false);
        return new ViewHolder(v);
    }

    // Each position gets its own view type
    @Override
    public int getItemViewType(int position) {
        // A RecyclerView keeps recycled holders per view type, so returning the position means a
        // holder is only reused for the same position; onCreateViewHolder ignores the type and
        // inflates the same layout for each.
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
        @BindView(R.id.iVideo_ivShareWhatsappListItem)
        public ImageView mIVideoIvShareWhatsappListItem;
        @BindView(R.id.iVideo_ivDeleteVideo)
        public ImageView mIVideoIvDeleteVideo;
        @BindView(R.id.ad_card_view)
        public LinearLayout mAdCardView;
        @BindView(R.id.my_template)
        public TemplateView templateView;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view, which goes through the generated
            // binding class for this holder.
            ButterKnife.bind(this, itemView);

        }

    }

}
