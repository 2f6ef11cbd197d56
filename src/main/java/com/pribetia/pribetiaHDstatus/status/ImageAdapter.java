/*
 * Shows status files as rows, one per StatusItem, each with a thumbnail and share, WhatsApp, save
 * and open buttons. The adapter keeps the list it is given rather than a copy, so the caller can
 * clear or refill that list and then call notifyDataSetChanged. Each button passes the item's file
 * path to helper methods on the hosting activity. That activity must be a BaseActivity, or the
 * casts fail when a button is clicked.
 */
package com.pribetia.pribetiaHDstatus.status;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribetia.pribetiaHDstatus.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.StatusItem;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<StatusItem> items;
    public Activity activity;

    public ImageAdapter(Activity activity, ArrayList<StatusItem> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Asks PackageManager for the package's ApplicationInfo with no flags: a successful lookup
     * returns true, and NameNotFoundException returns false.
     */
    public static boolean isAppInstalled(Context context, String packagename) {
        try {
            context.getPackageManager().getApplicationInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder type, whatever
        // viewType is.
        ViewHolder holder = (ViewHolder) viewHolder;
        // Every row hides the play badge, and bindItem never shows it again, so a recycled row
        // never shows one.
        holder.mIStatusIvPlay.setVisibility(View.GONE);
        holder.bindItem(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // applies item_status's layout params.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_status, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iStatus_ivLogo)
        public ImageView mIStatusIvLogo;
        @BindView(R.id.iStatus_ivShare)
        public ImageView mIStatusIvShare;
        @BindView(R.id.iStatus_ivWhatsapp)
        public ImageView mIStatusIvWhatsapp;
        @BindView(R.id.iStatus_ivSave)
        public ImageView mIStatusIvSave;
        @BindView(R.id.iStatus_ivPlay)
        public ImageView mIStatusIvPlay;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Each bind replaces the listeners, so a recycled holder acts on its new item. The
         * listeners capture the bound position, so the adapter must be notified after any change
         * to items for clicks to reach the right entry.
         */
        public void bindItem(final int position) {
            // The same placeholder drawable is used while loading and on error.
            BaseActivity.loadImage(activity, mIStatusIvLogo, items.get(position).getPath(), R.drawable.status_placeholder, R.drawable.status_placeholder);
            mIStatusIvWhatsapp.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Shares through WhatsApp only when the "com.whatsapp" package is found;
                    // otherwise it shows a toast asking the user to install the app.
                    if (isAppInstalled(activity, "com.whatsapp")) {
                        ((BaseActivity) activity).doShareWhatsappVideo(new File(items.get(position).getPath()));
                    } else {
                        ((BaseActivity) activity).showToast(activity.getResources().getString(R.string.install_app_first));
                    }
                }
            });
            mIStatusIvSave.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ((BaseActivity) activity).saveImageStatus(items.get(position).getPath());
                }
            });
            mIStatusIvShare.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    File file = new File(items.get(position).getPath());
                    ((BaseActivity) activity).doShareVideo(file);
                }
            });
            mIStatusIvLogo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(activity, DisplayActivity.class);
                    // The whole StatusItem is placed under the key "images", so DisplayActivity
                    // must read that same key.
                    intent.putExtra("images", items.get(position));
                    activity.startActivity(intent);
                }
            });
        }
    }
}
