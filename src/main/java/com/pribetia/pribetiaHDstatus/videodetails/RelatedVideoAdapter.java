/*
 * Adapter for the related-videos list. It fills each row from the VideoModel at that index of
 * videoList with the title, view count, category and a thumbnail loaded through
 * BaseActivity.loadImage. Every fifth row can also carry a native ad: when
 * SplashActivity.bannerAdId is non-empty, an ad is loaded into that row's TemplateView and its
 * card is shown. On every other row the ad card is hidden. Rows are inflated from
 * list_item_related, and their views are bound by ButterKnife in ViewHolder.
 */
package com.pribetia.pribetiaHDstatus.videodetails;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.SplashActivity;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.google.android.ads.nativetemplates.TemplateView;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.AdLoader;
import unnamed.AdRequest;

public class RelatedVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<VideoResponse.VideoModel> videoList;
    public Activity activity;

    public RelatedVideoAdapter(Activity activity, ArrayList<VideoResponse.VideoModel> videoList) {
        this.activity = activity;
        this.videoList = videoList;
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        VideoResponse.VideoModel videoModel = videoList.get(position);
        viewHolder.mIVideoTxtVideoTitle.setText(videoModel.getVTitle());
        // The value is inserted with %s, so a view count of 1200 displays as "1200 views".
        viewHolder.mIVideoTxtCategoryAndViewCount.setText(String.format("%s views", videoModel.getVView()));
        viewHolder.mIVideoTxtLanguageTitle.setText(videoModel.getVCategory());
        // The model's thumbnail path is appended to a fixed base address, and image_placeholder is
        // passed for both drawable arguments.
        BaseActivity.loadImage(activity,viewHolder.mIVideoIvThumbVideo,
                "http://media.example/public" + videoModel.getVThumbnail(),
                R.drawable.image_placeholder,R.drawable.image_placeholder);


        // position % 5 == 4 selects positions 4, 9, 14 and so on, which is every fifth row
        // counting from one.
        if (position % 5 == 4) {
            // When bannerAdId is empty the card is hidden and no ad request is made. Otherwise a
            // new request is sent each time this row is bound.
            if (SplashActivity.bannerAdId.equals("")) {
                viewHolder.mAdCardView.setVisibility(View.GONE);
            } else {
                AdLoader.Builder builder = new AdLoader.Builder(activity, SplashActivity.bannerAdId);
                // The callback fills this holder's templateView when the ad arrives, which can
                // happen after the row is already on screen with its card made visible.
                builder.forNativeAd(nativeAd -> viewHolder.templateView.setNativeAd(nativeAd));

                builder.build().loadAd(new AdRequest.Builder().build());
                viewHolder.mAdCardView.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.mAdCardView.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds item views itself. viewType is not
        // consulted, so every row uses the same layout.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.list_item_related, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        //Using ButterKnife Library

        @BindView(R.id.my_template)
        public TemplateView templateView;

        @BindView(R.id.iVideo_ivThumbVideo)
        public ImageView mIVideoIvThumbVideo;

        @BindView(R.id.iVideo_txtVideoTitle)
        public TextView mIVideoTxtVideoTitle;

        @BindView(R.id.iVideo_txtCategoryAndViewCount)
        public TextView mIVideoTxtCategoryAndViewCount;

        @BindView(R.id.iVideo_txtLanguageTitle)
        public TextView mIVideoTxtLanguageTitle;
        @BindView(R.id.ad_card_view)
        public LinearLayout mAdCardView;

        /**
         * ButterKnife.bind fills the annotated fields from view through
         * RelatedVideoAdapter$ViewHolder_ViewBinding.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
