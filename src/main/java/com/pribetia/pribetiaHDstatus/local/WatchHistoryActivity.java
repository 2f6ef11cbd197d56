/*
 * Shows the list of previously watched videos read from a HistoryDatabase, with swipe-to-refresh
 * switched off. onCreate binds the views, sets the toolbar, opens the database and calls
 * loadWatchHistory, which clears videoList, refills it row by row from a cursor over all stored
 * videos and sets a new WatchHistoryAdapter on the list. When the cursor is empty, the error view
 * shows a no-history title instead. removeFromHistory deletes one entry and then runs the whole
 * load again, so the list always mirrors the database.
 */
package com.pribetia.pribetiaHDstatus.local;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.utils.Loader;
import com.pribetia.pribetiaHDstatus.widget.ErrorView;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.LineDividerDecoration;
import unnamed.HistoryDatabase;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class WatchHistoryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.aVideoList_rvVideoList)
    public RecyclerView mAVideoListRvVideoList;
    @BindView(R.id.aVideoList_srlVideoView)
    public SwipeRefreshLayout mAVideoListSrlVideoView;
    @BindView(R.id.error_view)
    public ErrorView mErrorView;
    @BindView(R.id.loader)
    public Loader mLoader;
    @BindView(R.id.aVideoList_flView)
    public FrameLayout mAVideoMainView;

    public HistoryDatabase database;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public ArrayList<VideoResponse.VideoModel> videoList;
    public VideoResponse.VideoModel currentVideo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        ButterKnife.bind(this);

        mAVideoMainView.setVisibility(View.GONE);
        setToolbar(mToolbar, getString(R.string.watch_history));
        // Refresh is stopped and disabled, so the list only changes when loadWatchHistory runs.
        mAVideoListSrlVideoView.setRefreshing(false);
        mAVideoListSrlVideoView.setEnabled(false);

        database = new HistoryDatabase(this);
        // The list must exist before loadWatchHistory, which clears it first.
        videoList=new ArrayList<>();

        loadWatchHistory();
    }

    public void removeFromHistory(VideoResponse.VideoModel videoModel) {
        // The entry is matched on id (as a string), category and title; the full reload afterwards
        // rebuilds the list and the adapter.
        database.deleteVideo(String.valueOf(videoModel.getVId()), videoModel.getVCategory(), videoModel.getVTitle());
        loadWatchHistory();
    }

    public final void loadWatchHistory() {
        // Clearing first keeps a reload from appending duplicates, since the same list object is
        // reused across loads.
        videoList.clear();
        Cursor cursor = database.getAllVideos();
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                currentVideo = new VideoResponse.VideoModel();
                // Id, language id and video-of-day flag are read as strings and parsed, so a
                // non-numeric value in those columns throws a NumberFormatException and stops the
                // load.
                currentVideo.setVId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("v_id"))));
                currentVideo.setVThumbnail(cursor.getString(cursor.getColumnIndex("v_thumbnail")));
                currentVideo.setVPath(cursor.getString(cursor.getColumnIndex("v_path")));
                currentVideo.setVSize(cursor.getString(cursor.getColumnIndex("v_size")));
                currentVideo.setVView(cursor.getString(cursor.getColumnIndex("v_view")));
                currentVideo.setVCategory(cursor.getString(cursor.getColumnIndex("v_category")));
                currentVideo.setVTitle(cursor.getString(cursor.getColumnIndex("v_title")));
                currentVideo.setVLanguage(cursor.getString(cursor.getColumnIndex("v_language")));
                currentVideo.setVLanguageId(Integer.parseInt(cursor.getString(cursor.getColumnIndex("v_language_id"))));
                currentVideo.setVVideoOfDay(Integer.parseInt(cursor.getString(cursor.getColumnIndex("v_video_of_day"))));

                // A new model object is created for each row, so the list holds distinct entries;
                // after the loop the currentVideo field refers to the last row added.
                videoList.add(currentVideo);
                cursor.moveToNext();
            }
        } else{
            // The error view gets only a title: no image, an empty subtitle and no retry button.
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.setImageVisibility(View.GONE);
            mErrorView.setTitle(getString(R.string.no_watch_history_found));
            mErrorView.setSubtitle("");
            mErrorView.showRetryButton(false);
        }
        // The cursor is closed on both the empty and the filled path, after all rows are read.
        cursor.close();

        adapter=new WatchHistoryAdapter(this,videoList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mAVideoListRvVideoList.setLayoutManager(linearLayoutManager);
        // Checking the count keeps repeated loads from stacking one more divider decoration on the
        // list each time.
        if (mAVideoListRvVideoList.getItemDecorationCount() == 0)
            mAVideoListRvVideoList.addItemDecoration(new LineDividerDecoration(this, R.drawable.line_divider));
        mAVideoListRvVideoList.setNestedScrollingEnabled(true);
        ((SimpleItemAnimator) mAVideoListRvVideoList.getItemAnimator()).setSupportsChangeAnimations(false);
        mAVideoListRvVideoList.setAdapter(adapter);
        runLayoutAnimation(mAVideoListRvVideoList);
    }

    /**
     * These lifecycle overrides only forward to the superclass.
     */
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
}
