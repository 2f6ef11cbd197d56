/*
 * Lists downloaded videos. onCreate scans the app-named folder on external storage into fileItems,
 * one path and name per file. loadDownloads then reads the download rows from DatabaseHelper into
 * VideoModel objects and hands both lists to a new DownloadAdapter. Deleting and sharing find a
 * file by matching its name against fileItems. fileItems is filled only in onCreate, so after a
 * delete it still holds the removed file's entry until the activity is created again.
 */
package com.pribetia.pribetiaHDstatus.local;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.utils.Loader;
import com.pribetia.pribetiaHDstatus.widget.ErrorView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.DatabaseHelper;
import unnamed.StatusItem;
import unnamed.LineDividerDecoration;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class DownloadActivity extends BaseActivity {

   

    @BindView(R.id.aVideoList_flView)
    public FrameLayout mAVideoMainView;
    @BindView(R.id.aVideoList_rvVideoList)
    public RecyclerView mAVideoListRvVideoList;
    @BindView(R.id.loader)
    public Loader mLoader;
    @BindView(R.id.error_view)
    public ErrorView mErrorView;
    
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.aVideoList_srlVideoView)
    public SwipeRefreshLayout mAVideoListSrlVideoView;


    /**
     * Folder named after the app_name string, directly under the external storage root; set once
     * in onCreate.
     */
    public File downloadDir;
    /**
     * One entry per item found in downloadDir, which includes any non-video files or subfolders.
     */
    public List<StatusItem> fileItems;
    public DatabaseHelper database;
    /**
     * Reused across loadDownloads calls, which clear it before refilling it from the database.
     */
    public ArrayList<VideoResponse.VideoModel> videos;
    /**
     * Last model built by loadDownloads. Each row gets a new object, so earlier list entries are
     * not overwritten.
     */
    public VideoResponse.VideoModel video;
    public DownloadAdapter adapter;
    /**
     * Reset to null at the start of each shareVideo call, so a path from an earlier call is never
     * reused.
     */
    public String sharePath;

    
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which finds the bound views inside it.
        setContentView(R.layout.activity_video_list);
        ButterKnife.bind(this);

        mAVideoMainView.setVisibility(View.GONE);
        setToolbar(mToolbar, getString(R.string.download));

        // Pull-to-refresh is off. The list is rebuilt only by loadDownloads, after onCreate and
        // after a delete.
        mAVideoListSrlVideoView.setRefreshing(false);
        mAVideoListSrlVideoView.setEnabled(false);

        fileItems = new ArrayList<StatusItem>();
        database = new DatabaseHelper(DownloadActivity.this);
        videos = new ArrayList<>();

        downloadDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/" + getResources().getString(R.string.app_name));
        // A missing path is not a directory either, so this amounts to creating the folder when it
        // is absent. The result of mkdir is not checked; if it fails, the scan below is skipped
        // because listFiles returns null.
        if (!downloadDir.exists() && !downloadDir.isDirectory()) {
            downloadDir.mkdir();
        }

        // listFiles returns null when the folder is missing or cannot be read, which leaves
        // fileItems empty. shareVideo then never finds a match, and a delete removes only the
        // database row.
        if (downloadDir.listFiles() != null) {
            File[] downloadedList = downloadDir.listFiles();
            for (int i = 0; i < downloadedList.length; i++) {
                StatusItem fileItem = new StatusItem();
                fileItem.setPath(downloadedList[i].getAbsolutePath());
                fileItem.setName(downloadedList[i].getName());
                fileItems.add(fileItem);
            }

        }

        // Runs after the scan because the adapter built there needs fileItems.
        loadDownloads();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    /**
     * Deletes the database row first, then the first file named "<id>_<title>.mp4", then reloads.
     * With title "Song" and id 42 the file name is "42_Song.mp4". If no file has that name, only
     * the row is removed.
     */
    public void showDeleteDialog(VideoResponse.VideoModel videoFile) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(DownloadActivity.this);
        dialogBuilder.setTitle(R.string.delete);
        dialogBuilder.setMessage(R.string.delete_video_description);
        dialogBuilder.setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss());
        dialogBuilder.setPositiveButton(R.string.yes, (dialog, which) -> {

            database.deleteVideo(String.valueOf(videoFile.getVId()), videoFile.getVCategory(), videoFile.getVTitle());
            for (int i = 0; i < fileItems.size(); i++) {
                // Slashes in the title become underscores, so id 7 with title "A/B" gives
                // "7_A_B.mp4".
                String downloadFile = (videoFile.getVId() + "_" + videoFile.getVTitle() + ".mp4").replace('/', '_');
                if (downloadFile.equals(fileItems.get(i).getName())) {
                    new File(fileItems.get(i).getPath()).delete();
                    break;
                }
            }
            // Rebuilds the list from the database only; the folder is not rescanned.
            loadDownloads();
        });

        dialogBuilder.show();
    }

   
   
    public final void loadDownloads() {
        // Cleared first because the same list is refilled on every reload, and rows would
        // otherwise appear twice.
        videos.clear();
        Cursor cursor = database.getDownloads();
        // This method only ever makes the error view visible and never hides it, so it stays up
        // after later loads in this activity.
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                video = new VideoResponse.VideoModel();
                // Numeric columns are read as strings and parsed. A null or non-numeric value
                // throws NumberFormatException, and a missing column gives index -1.
                video.setVId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("v_id"))));
                video.setVThumbnail(cursor.getString(cursor.getColumnIndex("v_thumbnail")));
                video.setVPath(cursor.getString(cursor.getColumnIndex("v_path")));
                video.setVSize(cursor.getString(cursor.getColumnIndex("v_size")));
                video.setVView(cursor.getString(cursor.getColumnIndex("v_view")));
                video.setVCategory(cursor.getString(cursor.getColumnIndex("v_category")));
                video.setVTitle(cursor.getString(cursor.getColumnIndex("v_title")));
                video.setVLanguage(cursor.getString(cursor.getColumnIndex("v_language")));
                video.setVLanguageId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("v_language_id"))));
                video.setVVideoOfDay(Integer.parseInt(cursor.getString(cursor.getColumnIndex("v_video_of_day"))));

                videos.add(video);
                cursor.moveToNext();
            }
        } else {

            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.setImageVisibility(View.GONE);
            mErrorView.setTitle(getString(R.string.no_download_found));
            mErrorView.setSubtitle("");
            mErrorView.showRetryButton(false);

        }
        cursor.close();

        // A new adapter is built on every call rather than updating the old one.
        adapter = new DownloadAdapter(this, videos, fileItems);

        LinearLayoutManager videoListLayoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL,
                false);
        mAVideoListRvVideoList.setLayoutManager(videoListLayoutManager);
        // Guarded because loadDownloads runs again after each delete, and every extra decoration
        // would draw another divider.
        if (mAVideoListRvVideoList.getItemDecorationCount() == 0)
            mAVideoListRvVideoList.addItemDecoration(new LineDividerDecoration(this, R.drawable.line_divider));
        mAVideoListRvVideoList.setNestedScrollingEnabled(true);
        ((SimpleItemAnimator) mAVideoListRvVideoList.getItemAnimator()).setSupportsChangeAnimations(false);
        mAVideoListRvVideoList.setAdapter(adapter);

        BaseActivity.runLayoutAnimation(mAVideoListRvVideoList);
    }

   

    /**
     * Matches by exact file name, and the last matching entry wins. Nothing is sent when no entry
     * matches.
     */
    public void shareVideo(String fileName) {
        sharePath = null;
        for (int i = 0; i < fileItems.size(); i++) {
            if (fileItems.get(i).getName().equals(fileName)) {
                sharePath = fileItems.get(i).getPath();
            }
        }

        if (sharePath != null) {
            // FileProvider turns the path into a content URI. It throws IllegalArgumentException
            // if the file lies outside the paths configured for that authority.
            Uri uri = FileProvider.getUriForFile(this, getString(R.string.authority), new File(sharePath));
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("*/*");
            // Limits the intent to one app package. If that app is not installed, startActivity
            // throws ActivityNotFoundException.
            intent.setPackage("com.whatsapp");
            // Lets the receiving app read the content URI without storage permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(intent);
        }
    }





}
