/*
 * Full-screen vertical video pager. The list from the intent extra "pass_video_data" feeds a
 * TikTokViewAdapter in a RecyclerView laid out by ViewPagerLayoutManager, so one page shows at a
 * time. Page callbacks start the player in the RecyclerView's first child and release all
 * JZVideoPlayer playback when the current page leaves. onPause and the detaching of a playing,
 * non-fullscreen child release it as well. downloadVideo saves a video under mRoot, shows progress
 * and, when done, scans the file, stores the model and shares it for share requests. shareVideo
 * reuses an existing file or downloads it first.
 */
package com.pribetia.pribetiaHDstatus.videodetails;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.utils.ViewPagerLayoutManager;

import java.io.File;
import java.util.List;

import unnamed.BaseActivity;
import cn.jzvd.JZMediaManager;
import unnamed.DownloadStateListener;
import unnamed.DownloadError;
import unnamed.DownloadListener;
import unnamed.DownloadNotification;
import unnamed.DownloadProgress;
import unnamed.DownloadTask;
import unnamed.Downloader;
import unnamed.DatabaseHelper;
import unnamed.MediaScannerHelper;
import unnamed.OnViewPagerListener;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZUtils;
import unnamed.ProgressListener;
import cn.jzvd.JZUserAction;

public class TikTokVideoActivity extends BaseActivity {

    public List<VideoResponse.VideoModel> videoList;
    public ViewPagerLayoutManager layoutManager;
    public TikTokViewAdapter adapter;
    /**
     * Starts at -1 so that the first onPageSelected, even for position 0, differs from it and is
     * acted on.
     */
    public int currentPosition = -1;
    public int downloadStatus;

    @BindView(R.id.rv_rvTiktokView)
    public RecyclerView rvTiktokVideo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window color its own
        // bars. Here the status bar is made transparent and the navigation bar black, over a
        // transparent window background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.md_transparent);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            w.setNavigationBarColor(Color.BLACK);
            w.setBackgroundDrawable(background);
        }

        // ButterKnife.bind must follow setContentView, because rvTiktokVideo is looked up in the
        // content that call inflates.
        setContentView(R.layout.activity_tiktok);
        ButterKnife.bind(this);

        videoList = (List<VideoResponse.VideoModel>) getIntent().getSerializableExtra("pass_video_data");
        adapter = new TikTokViewAdapter(this, videoList, this);

        layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        rvTiktokVideo.setLayoutManager(layoutManager);
        rvTiktokVideo.setAdapter(adapter);
        JZVideoPlayer.setJzUserAction(new UserActionHandler());
        layoutManager.setPageChangeListener(new OnViewPagerListener() {

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Repeated callbacks for the page already current are ignored, so
                // startCurrentVideo is not called again.
                if (currentPosition == position) {
                    return;
                }
                startCurrentVideo(position);
                currentPosition = position;
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only the release of the current page stops playback, so a neighbouring page
                // detaching leaves the current video running.
                if (currentPosition == position) {
                    JZVideoPlayer.releaseAllVideos();
                }
            }

            @Override
            public void onInitComplete() {
                startCurrentVideo(0);
            }

        });
        rvTiktokVideo.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                JZVideoPlayer player = view.findViewById(R.id.tt_JPPlayer);
                // Acts only when the detaching row's player holds the data source JZMediaManager
                // is currently using. A current player in fullscreen is then left alone.
                if (player != null && JZUtils.dataSourceObjectsContainsUri(player.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                    JZVideoPlayer videoPlayer = JZVideoPlayerManager.getCurrentJzvd();
                    if (videoPlayer != null && videoPlayer.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                }
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {
            }
        });
    }

    /**
     * Starts the tt_JPPlayer found in child 0 of the RecyclerView. The null checks make this a
     * no-op before the first layout or when that child has no player.
     */
    public final void startCurrentVideo(int position) {
        if (rvTiktokVideo != null && rvTiktokVideo.getChildAt(0) != null) {
            JZVideoPlayer currentPlayer = rvTiktokVideo.getChildAt(0).findViewById(R.id.tt_JPPlayer);
            if (currentPlayer != null) {
                currentPlayer.startVideo();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Releasing here stops playback whenever the activity leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }


    public class UserActionHandler implements JZUserAction {

        @Override
        @SuppressLint({"NewApi", "HardwareIds"})
        public void onEvent(int type, Object url, int screen, Object... objects) {

        }
    }

    /**
     * For example, id 12 and title "a/b" give "12_a_b.mp4". Slashes and backslashes are replaced
     * so the name stays a single path segment under mRoot.
     */
    private String videoFileName(int position) {
        VideoResponse.VideoModel video = videoList.get(position);
        return (video.getVId() + "_" + video.getVTitle() + ".mp4").replace('/', '_').replace('\\', '_');
    }

    public void downloadVideo(final int position, final String type) {
        // A null from checkDownloadFile for this name means there is no local copy yet, so the
        // download starts. Otherwise the user only gets a toast.
        if (checkDownloadFile(videoFileName(position)) == null) {

            showToast(getString(R.string.start_download));
            // The video's path is appended to the fixed media base, and the file is written to
            // mRoot under the same name the existence check used.
            final DownloadTask downloadTask = Downloader.download("http://media.example/public" + videoList.get(position).getVPath(),
                    mRoot.getAbsolutePath(), videoFileName(position)).build();
            downloadTask.setOnStartListener(() -> {
            });
            downloadTask.setOnPauseListener(() -> {
            });
            downloadTask.setOnCancelListener(new DownloadStateListener(this));
            downloadTask.setOnProgressListener(new ProgressListener() {
                @Override
                public void onProgress(DownloadProgress progress) {
                    // Multiplying before dividing keeps the integer result from collapsing to 0.
                    // For example, 2500000 of 10000000 bytes gives 25.
                    long currentProgress = progress.currentBytes * 100L / progress.totalBytes;
                    DownloadNotification notification = new DownloadNotification(TikTokVideoActivity.this);
                    notification.showProgress(String.valueOf(currentProgress), videoList.get(position).getVTitle(), getString(R.string.app_name));

                }
            });
            downloadTask.start(new DownloadListener() {

                @Override
                public void onDownloadComplete() {

                    downloadStatus = 0;

                    File file = new File(mRoot, videoFileName(position));

                    // The finished file is handed to MediaScannerHelper and the model is added
                    // through DatabaseHelper before the share step runs.
                    new MediaScannerHelper(TikTokVideoActivity.this, file);
                    new DatabaseHelper(TikTokVideoActivity.this).addVideo(videoList.get(position));
                    showToast(getString(R.string.download_complete));
                    // type carries the caller's request. "IsShare" from shareVideo makes
                    // performVideoAction share the file now that it exists, and any other type
                    // does nothing further.
                    performVideoAction("download", position, type);
                }


                @Override
                public void onError(DownloadError error) {
                    downloadStatus = 0;
                    showToast(getString(R.string.something_went_wrong));
                }
            });

        } else {
            showToast(getString(R.string.already_download));
        }
    }

    public void shareVideo(int position) {
        // Sharing needs the local file, so a missing one is downloaded first and shared when done.
        if (checkDownloadFile(videoFileName(position)) != null) {
            File file = new File(mRoot, videoFileName(position));
            doShareVideo(file);
            // The type passed here is not "IsShare", so performVideoAction adds no second share
            // after doShareVideo above.
            performVideoAction("share", position, "");
        } else {
            downloadVideo(position, "IsShare");
        }
    }

    public final void performVideoAction(String action, int position, String type) {
        // Only the type "IsShare" leads to a share, and any other value passes through with no
        // effect.
        switch (type) {
            case "IsShare":
                File file = new File(mRoot, videoFileName(position));
                doShareVideo(file);
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Back is consumed while JZVideoPlayer.backPress() returns true, so the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, and the item is still passed on to the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
