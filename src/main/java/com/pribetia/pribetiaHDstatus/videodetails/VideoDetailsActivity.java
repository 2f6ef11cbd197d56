/*
 * Plays one video on a details screen and offers download, open, share, report and related-video
 * browsing, with interstitial ads placed before many of these actions. The video model arrives in
 * the launching Intent and is held in currentVideo, which every other method reads. onCreate
 * builds the player, the rating prompt, the first-run guide and the related list, and onResume
 * scans the download folder to set downloadedFile. Download and share paths check that file: if it
 * is null they ask for storage permission and download, and if it is set they share or open it.
 * Server calls (related videos, reports, view events) run through mRestApis callbacks that either
 * update the views or route to apiError.
 */
package com.pribetia.pribetiaHDstatus.videodetails;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.pribetia.pribetiaHDstatus.PrivacyPolicyActivity;
import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.SplashActivity;
import com.pribetia.pribetiaHDstatus.TheVideoStatusApp;
import com.pribetia.pribetiaHDstatus.category.MainActivity;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.utils.Loader;
import com.pribetia.pribetiaHDstatus.videodetails.model.RelatedVideoRequest;
import com.pribetia.pribetiaHDstatus.videodetails.model.ReportRequest;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.toptas.fancyshowcase.FancyShowCaseView;

import unnamed.BaseActivity;
import unnamed.BaseResponse;
import unnamed.DownloadNotification;
import unnamed.DownloadStateListener;
import unnamed.MediaScannerHelper;
import unnamed.NetworkUtils;
import unnamed.RecyclerItemClickListener;
import unnamed.DatabaseHelper;
import unnamed.HistoryDatabase;
import unnamed.VideoMediaInterface;
import unnamed.ViewEventRequest;
import unnamed.DownloadProgress;
import unnamed.AdListener;
import cn.jzvd.JZMediaManager;
import unnamed.AdRequest;
import cn.jzvd.JZUserAction;
import cn.jzvd.JZUtils;
import unnamed.BottomSheet;
import retrofit2.Response;
import androidx.core.app.ActivityCompat;
import cn.jzvd.JZVideoPlayerManager;
import unnamed.BottomSheetListener;
import unnamed.InterstitialAd;
import unnamed.FancyShowCaseQueue;
import unnamed.LoadAdError;
import unnamed.FocusShape;
import unnamed.MobileAds;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.afollestad.materialdialogs.DialogAction;
import unnamed.RewardItem;
import retrofit2.Call;
import unnamed.RewardedVideoAd;
import unnamed.RewardedVideoAdListener;
import unnamed.BottomSheetMenu;
import retrofit2.Callback;
import unnamed.DownloadError;
import androidx.core.content.ContextCompat;
import unnamed.DownloadListener;
import unnamed.ProgressListener;
import unnamed.DownloadTask;
import unnamed.Downloader;

/**
 * Also serves as the rewarded-ad listener. Most callbacks are empty, and a loaded ad is shown as
 * soon as it arrives.
 */
public class VideoDetailsActivity extends BaseActivity implements RewardedVideoAdListener {

    /**
     * Target package for the download that runs after storage permission is granted. An empty
     * string means a plain download, and the share button's package means share once the download
     * ends.
     */
    public String selectedPackage = "";
    public boolean isRated = false;
    /**
     * Number of times this screen has been opened since the rating prompt last appeared, as stored
     * under "counter" in the activity's preferences.
     */
    public int rateCounter;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    @BindView(R.id.layoutShare)
    public LinearLayout mLayoutShare;
    public Typeface typeface;
    public HistoryDatabase videoDatabase;
    public VideoResponse.VideoModel currentVideo;
    public ArrayList<VideoResponse.VideoModel> relatedVideos;
    public RelatedVideoAdapter relatedAdapter;
    public SensorManager sensorManager;
    public JZVideoPlayer.JZAutoFullscreenListener orientationListener;
    /**
     * The downloaded file for the current video, or null if none has been found or saved yet.
     * onResume sets it from the folder scan, and the download-complete callback sets it through
     * setDownloadedFile. Download, open and share actions branch on it.
     */
    public File downloadedFile;
    /**
     * Names of all files in the download folder, rebuilt on every onResume.
     */
    public List<String> downloadedFileNames;
    public AdRequest adRequest;
    /**
     * Rewarded-ad instance. It is paused in onPause, and this activity receives its callbacks.
     */
    public RewardedVideoAd adManager;
    /**
     * Views
     */
    @BindView(R.id.aDetails_llMenuView)
    public LinearLayout mADetailsLlMenuView;
    @BindView(R.id.aDetails_llMainView)
    public RelativeLayout mADetailsLlMainView;
    @BindView(R.id.loader)
    public Loader mLoader;
    @BindView(R.id.btnErrorRetry)
    public Button mBtnErrorRetry;
    @BindView(R.id.progressBarRelated)
    public ProgressBar mProgressBarRelated;
    @BindView(R.id.aDetails_rvRelatedList)
    public RecyclerView mADetailsRvRelatedList;
    @BindView(R.id.aDetails_llScrollContainer)
    public LinearLayout mADetailsLlScrollContainer;
    @BindView(R.id.aDetails_txtVideoTitleDetails)
    public TextView mADetailsTxtVideoTitleDetails;
    @BindView(R.id.aDetails_txtCategoryAndViewCountDetails)
    public TextView mADetailsTxtCategoryAndViewCountDetails;
    @BindView(R.id.aDetails_ivDownloadVideoDetails)
    public ImageView mADetailsIvDownloadVideoDetails;
    @BindView(R.id.aDetails_ivShareWhatsapp)
    public ImageView mADetailsIvShareWhatsapp;
    @BindView(R.id.aDetails_llDownloadView)
    public LinearLayout mADetailsLlDownloadView;
    @BindView(R.id.aDetails_ScrollContainer)
    public ScrollView mADetailsScrollContainer;
    /**
     * Looked up in onCreate rather than bound, and set up again with a new source whenever
     * onNewIntent delivers a different video.
     */
    public JZVideoPlayerStandard videoPlayer;

    /**
     * One interstitial shared by every ad path. Each path installs its own listener before or
     * after loadAd, so the listener registered last decides what runs when the ad closes or fails.
     */
    public InterstitialAd interstitialAd;

    /**
     * Reset to 0 when a download completes or fails. It can also be written through
     * setDownloadProgress.
     */
    public int downloadProgress;

    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        Intent i = new Intent();
        // Returns the view count string (which may have been incremented by a view event) and the
        // list position the caller sent in VIDEO_POSITION (default 0), under result code 2, so the
        // calling screen can update that row.
        i.putExtra("VIDEOPOS", currentVideo.getVView());
        i.putExtra("POS", getIntent().getIntExtra("VIDEO_POSITION", 0));
        setResult(2, i);
        finish();
        super.onBackPressed();
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Status bar colouring exists only from Lollipop on, so older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.background_dark));
        }

        setContentView(R.layout.activity_video_details);
        ButterKnife.bind(this);
        videoDatabase = new HistoryDatabase(this);

        typeface = Typeface.createFromAsset(getAssets(), "quicksand.otf");


        firebaseAnalytics.setCurrentScreen(this, getResources().getString(R.string.video_details), null);

        // Installs a VM policy built with no detections or penalties, replacing whatever VM policy
        // was active for the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        interstitialAd = new InterstitialAd(this);

        // getPreferences gives a file private to this activity, so "rateus", "counter" and "guide"
        // are not shared with other screens.
        prefsEditor = (prefs = getPreferences(Context.MODE_PRIVATE)).edit();

        isRated = prefs.getBoolean("rateus", false);
        rateCounter = prefs.getInt("counter", 0);
        // Counts this opening before the check, so the stored counter always reflects the current
        // visit.
        rateCounter++;
        prefsEditor.putInt("counter", rateCounter);

        prefsEditor.apply();

        // Example: stored counter 9 becomes 10 here, so the prompt shows and the counter goes back
        // to 0, and it shows again ten openings later. Once "rateus" is true the counter keeps
        // growing but never triggers.
        if (!isRated && rateCounter == 10) {
            rateCounter = 0;
            prefsEditor.putInt("counter", rateCounter);
            prefsEditor.apply();
            MaterialDialog.Builder dl;

            dl = new MaterialDialog.Builder(VideoDetailsActivity.this);
            dl.customView(R.layout.dialog_rateus, true);
            dl.autoDismiss(false);
            dl.positiveText("RATE");
            dl.negativeText("LATER");

            MaterialDialog dialog = dl.build();
            if (dialog != null)
                if (!dialog.isShowing()) {
                    dialog.show();
                }

            dl.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog mDialog, DialogAction which) {
                    prefsEditor.putBoolean("rateus", true);
                    prefsEditor.apply();
                    mDialog.cancel();
                    // Tries the store app's market scheme first. If no activity handles it, the
                    // web store page for this package opens instead.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }

            });
            dl.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    dialog.cancel();
                }
            });

        }

        // Must run after prefs is set above, because it reads and writes the "guide" flag.
        showGuide();

        downloadedFileNames = new ArrayList<>();
        // An empty model stands in when neither extra is present, so later getters are called on
        // an object rather than on null.
        currentVideo = new VideoResponse.VideoModel();
        if (getIntent().getSerializableExtra("pass_video_data") != null) {
            currentVideo = (VideoResponse.VideoModel) getIntent().
                    getSerializableExtra("pass_video_data");
        } else if (getIntent().getSerializableExtra("noti_video_data") != null) {
            currentVideo = (VideoResponse.VideoModel) getIntent().
                    getSerializableExtra("noti_video_data");
        }

        mADetailsRvRelatedList.scrollToPosition(0);

        adRequest = new AdRequest.Builder().build();
        videoPlayer = findViewById(R.id.videoplayer);
        //Initialise views
        mADetailsTxtVideoTitleDetails.setText(currentVideo.getVTitle());
        mADetailsTxtCategoryAndViewCountDetails.setText(String.format("%s views", currentVideo.getVView()));

        // The model's path is appended to a fixed media base to form the stream address. The
        // thumbnail is built the same way just below.
        videoPlayer.setUp("http://media.example/videos/public" + currentVideo.getVPath(), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");

        loadImage(this, videoPlayer.thumbImageView, "http://media.example/videos/public" + currentVideo.getVThumbnail(),
                R.drawable.image_placeholder, R.drawable.image_placeholder);
        // Registered here and again in every onResume, because onPause clears it.
        JZVideoPlayer.setJzUserAction(new PlayerActionListener());
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        orientationListener = new JZVideoPlayer.JZAutoFullscreenListener();
        //initialise related videos
        relatedVideos = new ArrayList<>();

        /**
         * Load api call to Get related videos
         */
        loadRelatedVideos(new RelatedVideoRequest(currentVideo.getVId()));

        // The adapter keeps the same relatedVideos list, which showRelatedVideos clears and
        // refills, so there is no need to build a new adapter when results arrive.
        relatedAdapter = new RelatedVideoAdapter(this, relatedVideos);
        mADetailsRvRelatedList.addOnItemTouchListener(new RecyclerItemClickListener(this,
                new RecyclerItemClickListener.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {

                        // Opens the vertical player with the whole related list, not just the
                        // tapped item. This screen finishes first, so back does not return to it.
                        if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {

                            Intent intent = new Intent(VideoDetailsActivity.this, TikTokVideoActivity.class);
                            intent.putExtra("pass_video_data", relatedVideos);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            finish();
                            startActivity(intent);
                        } else {
                            showToast(getString(R.string.no_internet_connection));
                        }
                    }
                }));

        mADetailsRvRelatedList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(View view) {

                // When a row whose player is streaming the current media source scrolls off
                // screen, all playback is released. If the current player is fullscreen it keeps
                // running.
                JZVideoPlayer jzvd = view.findViewById(R.id.videoplayer);
                if (jzvd != null && JZUtils.dataSourceObjectsContainsUri(jzvd.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                    JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                    if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                }
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }
        });

        // The rewarded-ad instance is tied to this activity context, and its callbacks come here.
        adManager = MobileAds.getRewardedVideoAdInstance(this);

        adManager.setRewardedVideoAdListener(this);

        // In portrait the details, menu and scroll area are shown. In landscape they are hidden
        // and the player's layout is stretched to match the parent, so the video fills the screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mADetailsLlScrollContainer.setVisibility(View.VISIBLE);
            mADetailsScrollContainer.setVisibility(View.VISIBLE);
            mADetailsLlMenuView.setVisibility(View.VISIBLE);
            JZVideoPlayer.goOnPlayOnResume();
        } else {
            mADetailsLlScrollContainer.setVisibility(View.GONE);
            mADetailsScrollContainer.setVisibility(View.GONE);
            mADetailsLlMenuView.setVisibility(View.GONE);
            JZVideoPlayer.goOnPlayOnResume();

            //To set video full screen
            videoPlayer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoPlayer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

            videoPlayer.requestLayout();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Only a notification payload replaces the video here. The title, count, player source,
     * thumbnail and download icon are reset to match it, while the related list keeps the earlier
     * video's results.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getSerializableExtra("noti_video_data") != null) {
            currentVideo = (VideoResponse.VideoModel) intent.
                    getSerializableExtra("noti_video_data");
            // onResume looks for this video's own file.
            downloadedFile = null;
            mADetailsIvDownloadVideoDetails.setImageResource(R.drawable.ic_download_1);
            mADetailsTxtVideoTitleDetails.setText(currentVideo.getVTitle());
            mADetailsTxtCategoryAndViewCountDetails.setText(String.format("%s views", currentVideo.getVView()));
            videoPlayer.setUp("http://media.example/videos/public" + currentVideo.getVPath(), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
            loadImage(this, videoPlayer.thumbImageView, "http://media.example/videos/public" + currentVideo.getVThumbnail(),
                    R.drawable.image_placeholder, R.drawable.image_placeholder);
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

        // Shows the ad the moment it finishes loading. A NullPointerException from the ad instance
        // is swallowed, so the screen keeps running if the show fails that way.
        try {
            if (adManager.isLoaded()) {
                adManager.show();
            }
        } catch (NullPointerException e) {

        }

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }


    @Override
    public void onPause() {
        // Ad pausing, sensor unregistration and player release pair with the registrations made in
        // onResume.
        super.onPause();

        adManager.pause(this);

        sensorManager.unregisterListener(orientationListener);
        JZVideoPlayer.releaseAllVideos();
        // The player's static listener would otherwise hold this screen; onResume sets it again.
        JZVideoPlayer.setJzUserAction(null);

    }

    /**
     * Request code 1 is the only one issued, by requestPermission. A grant resumes the pending
     * download using the package saved in selectedPackage.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadVideo(selectedPackage);
                } else {
                    showSnack(mADetailsLlMainView, getString(R.string.enable_permission));
                }
                break;
        }
    }

    @Override
    public void onResume() {


        // The media interface and user-action listener are static on the player class, so they are
        // set again on each resume to point at this screen.
        JZVideoPlayer.setMediaInterface(new VideoMediaInterface());
        JZVideoPlayer.setJzUserAction(new PlayerActionListener());
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Reading the accelerometer lets the auto-fullscreen listener rotate the player when the
        // device is turned.
        sensorManager.registerListener(orientationListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);

        //get local downloaded files
        downloadedFileNames.clear();
        // Lists mRoot once to record every name and to spot the file named after the current
        // video, which becomes downloadedFile.
        if (mRoot != null) {
            if (mRoot.listFiles() != null) {
                File[] file = mRoot.listFiles();
                for (int i = 0; i < (file != null ? file.length : 0); i++) {
                    downloadedFileNames.add(file[i].getName());
                    // Matches on the exact name from buildVideoFileName, so a video whose title
                    // changed since it was downloaded is not recognised.
                    if (buildVideoFileName().equals(file[i].getName()))
                        downloadedFile = new File(mRoot, file[i].getName());
                }
            }
            // Sets the icon from the scan. Entries before the match set the download icon, and the
            // matching entry sets the completed icon and stops the loop. If downloadedFile is
            // null, or its name is not in the folder, the icon is left as it was.
            for (int i = 0; i < downloadedFileNames.size(); i++) {
                if (downloadedFile != null)
                    if (mADetailsIvDownloadVideoDetails != null) {
                        if (downloadedFile.getName().equals(downloadedFileNames.get(i))) {
                            mADetailsIvDownloadVideoDetails.setImageResource(R.drawable.ic_download_complete);
                            break;
                        } else {
                            mADetailsIvDownloadVideoDetails.setImageResource(R.drawable.ic_download_1);
                        }

                    }

            }
        }

        // super.onResume is called only after the scan, so the icon state is already decided when
        // resume completes.
        super.onResume();
    }

    @SuppressLint("NewApi")
    @OnClick({R.id.aDetails_llBack, R.id.aDetails_ivShareWhatsapp, R.id.btnErrorRetry,
            R.id.aDetails_llHome, R.id.aDetails_ivDownloadVideoDetails,
            R.id.aDetails_flOverFlowMenu, R.id.imgShareAction, R.id.imgFacebookAction,
            R.id.imgMessengerAction, R.id.imgInstragramAction, R.id.imgHikeAction,
            R.id.imgOtherAction})
    public void onViewClicked(View view) {


        // One handler serves every bound click. The ids that reach no case below do nothing here.
        switch (view.getId()) {
            case R.id.aDetails_llBack:
                finish();
                break;
            case R.id.aDetails_ivShareWhatsapp:


                // The share button needs its app installed. With a file already downloaded it
                // shares (after an ad if an ad unit is configured), and otherwise it downloads
                // first and shares when the download completes.
                if (BaseActivity.isAppInstalled(getApplicationContext(), "com.whatsapp")) {

                    if (downloadedFile != null) {
                        // An empty interstitial id from the splash screen means ads are off, so
                        // the share happens at once.
                        if (!SplashActivity.interstitialAdId.equals("")) {
                            // The ad unit is assigned only while it is still unset. Later taps
                            // reuse it and only load again.
                            if (interstitialAd.getAdUnitId() == null) {
                                interstitialAd.setAdUnitId(SplashActivity.interstitialAdId);
                                interstitialAd.loadAd(adRequest);
                                showAdThenShare(downloadedFile);
                            } else {
                                interstitialAd.loadAd(adRequest);
                                showAdThenShare(downloadedFile);
                            }
                        } else {
                            doShareWhatsappVideo(downloadedFile);
                        }


                    } else {
                        // Without storage permission the package is remembered so
                        // onRequestPermissionsResult can continue the download-and-share.
                        if (checkPermission()) {
                            downloadVideoWithAd("com.whatsapp");
                        } else {
                            selectedPackage = "com.whatsapp";
                            requestPermission();
                        }
                    }
                } else {
                    showToast(getString(R.string.install_app_first));
                }
                break;
            case R.id.btnErrorRetry:
                loadRelatedVideos(new RelatedVideoRequest(currentVideo.getVId()));
                break;
            case R.id.aDetails_llHome:
                doIntentCall(MainActivity.class);
                finish();
                break;
            case R.id.aDetails_ivDownloadVideoDetails:
                // Opens the saved file in an external player through a content URI with a read
                // grant. The FileProvider authority is this package name plus ".fileprovider".
                if (downloadedFile != null) {
                    Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", downloadedFile);
                    Intent intent = new Intent(Intent.ACTION_VIEW, contentUri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(contentUri, "video/mp4");
                    startActivity(intent);

                } else {
                    // Passing an empty package means the download just saves the file and shares
                    // nothing afterwards.
                    if (checkPermission()) {
                        downloadVideo("");
                    } else {
                        selectedPackage = "";
                        requestPermission();
                    }
                }
                break;
            case R.id.imgShareAction:
                if (downloadedFile != null) {
                    // Shares only if the known file still carries the current video's name. If the
                    // name differs, nothing happens and no toast is shown.
                    if (buildVideoFileName().equals(downloadedFile.getName())
                            ) {
                        doShareVideo(downloadedFile);
                    }
                } else
                    showToast(R.string.download_app_first);
                break;
            case R.id.aDetails_flOverFlowMenu:

                showOverflowMenu();

                break;
            case R.id.imgFacebookAction:
                // Each social button records its package and goes through shareVideoToApp. These
                // buttons never start a download themselves.
                selectedPackage = "com.facebook.katana";
                shareVideoToApp("com.facebook.katana");
                break;
            case R.id.imgMessengerAction:
                selectedPackage = "com.facebook.orca";
                shareVideoToApp("com.facebook.orca");
                break;
            case R.id.imgInstragramAction:
                selectedPackage = "com.instagram.android";
                shareVideoToApp("com.instagram.android");

                break;
            case R.id.imgHikeAction:
                selectedPackage = "com.bsb.hike";
                shareVideoToApp("com.bsb.hike");
                break;
        }
    }

    /**
     * Shares the downloaded file with one app. It checks that the app is installed and a file
     * exists, then, when an ad unit is configured, loads an interstitial whose close or load
     * failure triggers the share. Otherwise it shares directly.
     */
    public void shareVideoToApp(String packageName) {

        if (isAppInstalled(packageName)) {
            if (downloadedFile != null && !downloadedFile.getName().equals("")) {

                // Both branches below install the same listener and differ only in whether the ad
                // unit still needs setting.
                if (!SplashActivity.interstitialAdId.equals("")) {
                    if (interstitialAd.getAdUnitId() == null) {
                        interstitialAd.setAdUnitId(SplashActivity.interstitialAdId);
                        interstitialAd.loadAd(adRequest);
                        interstitialAd.setAdListener(new AdListener() {

                            @Override
                            public void onAdClosed() {
                                shareVideoAfterAd(VideoDetailsActivity.this, packageName);

                            }

                            @Override
                            public void onAdFailedToLoad(int i) {

                                shareVideoAfterAd(VideoDetailsActivity.this, packageName);

                                super.onAdFailedToLoad(i);
                            }

                            @Override
                            public void onAdLoaded() {
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                }
                            }
                        });
                    } else {
                        interstitialAd.loadAd(adRequest);
                        interstitialAd.setAdListener(new AdListener() {

                            @Override
                            public void onAdClosed() {
                                shareVideoAfterAd(VideoDetailsActivity.this, packageName);

                            }

                            @Override
                            public void onAdFailedToLoad(int i) {

                                shareVideoAfterAd(VideoDetailsActivity.this, packageName);

                                super.onAdFailedToLoad(i);
                            }

                            @Override
                            public void onAdLoaded() {
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                }
                            }
                        });
                    }
                } else {
                    shareVideoToPackage(packageName);
                }

            } else {
                showToast(R.string.download_app_first);
            }
        } else {
            showToast(R.string.install_app_first);
        }
    }

    /**
     * Check for runtime permissions
     *
     * @return status
     */
    public final boolean checkPermission() {
        // Only the write-storage permission is checked, since downloads are written to mRoot.
        int permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request for runtime permissions
     */
    public final void requestPermission() {
        // Request code 1 is the value onRequestPermissionsResult switches on.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1);
    }

    /**
     * Same ad-then-act pattern as shareVideoToApp, except the action is downloadVideo with the
     * given package. With no ad unit configured, it downloads at once.
     */
    public final void downloadVideoWithAd(String packageName) {
        if (!SplashActivity.interstitialAdId.equals("")) {
            if (interstitialAd.getAdUnitId() == null) {
                interstitialAd.setAdUnitId(SplashActivity.interstitialAdId);
                // The listener is attached right after loadAd, and it starts the download whether
                // the ad closes or fails to load.
                interstitialAd.loadAd(adRequest);
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        downloadVideoAfterAd(VideoDetailsActivity.this, packageName);
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        downloadVideoAfterAd(VideoDetailsActivity.this, packageName);
                        super.onAdFailedToLoad(i);
                    }

                    @Override
                    public void onAdLoaded() {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }
                });
            } else {
                interstitialAd.loadAd(adRequest);
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        downloadVideoAfterAd(VideoDetailsActivity.this, packageName);
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        downloadVideoAfterAd(VideoDetailsActivity.this, packageName);
                        super.onAdFailedToLoad(i);
                    }

                    @Override
                    public void onAdLoaded() {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }
                });
            }
        } else {
            downloadVideo(packageName);
        }

    }

    /**
     * Used when playback finishes. It loads an interstitial and shows it once loaded, and nothing
     * else waits on it.
     */
    public final void displayInterstitial() {
        if (!SplashActivity.interstitialAdId.equals("")) {
            if (interstitialAd.getAdUnitId() == null) {
                interstitialAd.setAdUnitId(SplashActivity.interstitialAdId);
            }
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            });
        }
    }

    /**
     * Example: id 42 and title "Cats/Dogs" give "42_Cats_Dogs.mp4". Slashes are replaced so the
     * title cannot add a folder level. Download, scan and share all compare against this name.
     */
    private String buildVideoFileName() {
        return (currentVideo.getVId() + "_" + currentVideo.getVTitle() + ".mp4")
                .replace('/', '_');
    }

    /**
     * Downloads the current video into mRoot under buildVideoFileName. It reports progress through
     * a notification, and on completion it scans the media, records the video in the database,
     * updates downloadedFile and the icon, and shares if the share button's package was passed.
     */
    public final void downloadVideo(String packageName) {
        File fileStatusVideo = checkDownloadFile
                (buildVideoFileName());
        // A non-null result from checkDownloadFile is treated as already downloaded, and only a
        // toast is shown.
        if (fileStatusVideo == null) {
            showToast(getString(R.string.start_download));


            DownloadTask downloader = Downloader.download("http://media.example/videos/public" + currentVideo.getVPath(), mRoot.getAbsolutePath(),
                    buildVideoFileName()).build();

            downloader.setOnStartListener(() -> {
            });

            downloader.setOnPauseListener(() -> {
            });

            downloader.setOnCancelListener(new DownloadStateListener(this));

            // A new notification helper is built on every progress event to post the current
            // percentage.
            downloader.setOnProgressListener(new ProgressListener() {

                @Override
                public void onProgress(DownloadProgress progress) {

                    long currentProgress = progress.currentBytes;
                    long totalProgress = progress.totalBytes;
                    // Integer division truncates, so 999 of 1000 bytes shows 99 and 100 appears
                    // only when every byte has arrived.
                    long percent = (currentProgress * 100) / totalProgress;
                    new DownloadNotification(VideoDetailsActivity.this).showProgress(String.valueOf(percent), currentVideo.getVTitle(), getString(R.string.app_name));


                }
            });

            downloader.start(new DownloadListener() {

                @Override
                public void onDownloadComplete() {


                    downloadProgress = 0;

                    // This local shadows the field of the same name, so the field is updated only
                    // through setDownloadedFile below.
                    File downloadedFile =
                            new File(mRoot,
                                    buildVideoFileName()
                            );
                    // Registers the new file with the media store so gallery apps can see it.
                    new MediaScannerHelper(VideoDetailsActivity.this, downloadedFile);
                    new DatabaseHelper(VideoDetailsActivity.this).addVideo(currentVideo);
                    showToast(getString(R.string.download_complete));

                    setDownloadedFile(VideoDetailsActivity.this, downloadedFile);

                    mADetailsIvDownloadVideoDetails.setImageResource(R.drawable.ic_download_complete);
                    // Only the share button's package triggers a share here. An empty package,
                    // from the download button, just saves the file.
                    if (packageName.equals("com.whatsapp")) {

                        doShareWhatsappVideo(downloadedFile);
                    }
                }

                @Override
                public void onError(DownloadError error) {

                    // On failure the icon returns to the download state so the user can try again.
                    downloadProgress = 0;
                    showToast(getString(R.string.something_went_wrong));
                    mADetailsIvDownloadVideoDetails.setImageResource(R.drawable.ic_download_1);
                }
            });

        } else {
            showToast(getString(R.string.already_download));
        }

    }


    /**
     * Make network call to Load related videos
     */
    public void loadRelatedVideos(final RelatedVideoRequest request) {
        // Fetches videos related to the request's id. While the call runs the progress bar shows
        // and the retry button hides. A good response fills the list, and any other outcome goes
        // to apiError. Without a network it goes straight to noInternetConnection.
        if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
            showLoader(R.string.please_wait);

            mRestApis.getRelatedVideos(request).enqueue(new Callback<VideoResponse>() {
                @Override
                public void onFailure(Call<VideoResponse> call, Throwable t) {
                    {
                        apiError(108,

                                TheVideoStatusApp.getInstance().getString(R.string.error_network_client_error));

                    }
                }

                @Override
                public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                    // A null body and a false status both end in apiError. The first uses a
                    // generic message and the second uses the server's message.
                    if (response.body() != null) {
                        if (response.body().getStatus()) {
                            showRelatedVideos(response.body());
                        } else {
                            apiError(108, response.body().getMessage());
                        }
                    } else {
                        apiError(108, getString(R.string.something_went_wrong));
                    }
                }
            });
        } else {
            noInternetConnection();
        }
    }

    /**
     * Show loader
     *
     * @param res
     */
    public void showLoader(int res) {
        // The res argument is not shown anywhere. It only toggles the progress bar and hides
        // retry.
        if (mProgressBarRelated != null)
            mProgressBarRelated.setVisibility(View.VISIBLE);
        mBtnErrorRetry.setVisibility(View.GONE);
    }

    /**
     * Hide loader
     */
    public void hideLoader() {
        if (mProgressBarRelated != null)
            mProgressBarRelated.setVisibility(View.GONE);
    }

    /**
     * Show Related Videos
     *
     * @param videoResponse
     */
    public void showRelatedVideos(VideoResponse videoResponse) {
        // Refills the shared list. An empty or missing result leaves the list empty and shows
        // retry. The layout manager, animation settings and adapter are applied again on every
        // call.
        hideLoader();
        mBtnErrorRetry.setVisibility(View.GONE);
        relatedVideos.clear();
        if (videoResponse != null && videoResponse.getData() != null &&
                videoResponse.getData().size() != 0) {
            relatedVideos.addAll(videoResponse.getData());

        } else {
            mBtnErrorRetry.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mADetailsRvRelatedList.setLayoutManager(mLayoutManager);
        mADetailsRvRelatedList.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) mADetailsRvRelatedList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Setting the adapter again rebinds every row from the refilled list.
        mADetailsRvRelatedList.setAdapter(relatedAdapter);
        runLayoutAnimation(mADetailsRvRelatedList);
    }

    /**
     * Handle API Error
     *
     * @param errorCode
     * @param errorMsg
     */
    public void apiError(int errorCode, String errorMsg) {
        // Hides both loaders and shows the message as a snackbar on the main view. Callers pass
        // 108 for related videos, 109 for reports and 110 for view events.
        hideLoader();
        if (mLoader != null)
            mLoader.setVisibility(View.GONE);
        showSnack(mADetailsLlMainView, errorMsg);


    }

    /**
     * Unlike apiError, this also shows the retry button so related videos can be requested again
     * once a network is back.
     */
    public void noInternetConnection() {
        hideLoader();
        if (mLoader != null)
            mLoader.setVisibility(View.GONE);
        mBtnErrorRetry.setVisibility(View.VISIBLE);
        showToast(getString(R.string.error_network_no_internet));

    }


    /**
     * The package manager throws NameNotFoundException for an unknown package, and that exception
     * is the "not installed" signal.
     */
    public boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final void shareVideoToPackage(String packageName) {
        // Expects downloadedFile to be set, which shareVideoToApp checks before calling. If the
        // name no longer matches the current video, nothing is sent.
        if (buildVideoFileName().equals(downloadedFile.getName())) {

            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.whatsapp_share));
            // This content URI uses the authority from R.string.authority, while the open action
            // uses the package name plus ".fileprovider".
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this,
                            getString(R.string.authority),
                            downloadedFile)
            );
            // Setting the package sends the share straight to that app, with no chooser. If the
            // app cannot take it, a toast is shown.
            intent.setPackage(packageName);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException nf) {
                showToast("No App Found, Please install it.");
            }
        }


    }


    /**
     * Called on a successful report. It hides the loader and toasts the server's message.
     */
    public void showReportError(BaseResponse serverResponse) {
        if (mLoader != null)
            mLoader.setVisibility(View.GONE);
        showToast(serverResponse.getMessage());
    }

    /**
     * Submits a report with the full-screen loader visible. A success goes to showReportError, and
     * failures go to apiError with code 109.
     */
    public void sendReport(ReportRequest request) {
        if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
            mLoader.setVisibility(View.VISIBLE);

            mRestApis.reportVideo(request).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    {
                        apiError(109,

                                TheVideoStatusApp.getInstance().getString(R.string.error_network_client_error));

                    }
                }

                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatus()) {
                            showReportError(response.body());
                        } else {
                            apiError(109, response.body().getMessage());
                        }
                    } else {
                        apiError(109, getString(R.string.something_went_wrong));
                    }
                }
            });
        } else {
            noInternetConnection();
        }
    }

    public final void showOverflowMenu() {
        BottomSheetMenu menuBuilder = new BottomSheetMenu(this);
        // Item ids 1 and 2 are what the selection switch below matches on.
        MenuItem reportItem = menuBuilder.add(Menu.NONE, 1,
                Menu.NONE, getString(R.string.report_video));
        reportItem.setIcon(R.drawable.ic_report);
        MenuItem privacyPolicyItem = menuBuilder.add(Menu.NONE, 2,
                Menu.NONE, getString(R.string.privacy_policy));
        privacyPolicyItem.setIcon(R.drawable.ic_privacy_policy_sheet);

        BottomSheet.Builder optionsMenu = new BottomSheet.Builder(this);
        optionsMenu.setMenu(menuBuilder);
        optionsMenu.setListener(new BottomSheetListener() {
            @Override
            public void onSheetItemSelected(BottomSheet menu, MenuItem item, Object itemData) {
                switch (item.getItemId()) {
                    case 1:
                        RadioGroup radioGroup;
                        final EditText edtMessage;
                        View customView;
                        MaterialDialog mDialog;
                        // The report reasons come from a string array. The loop below reads
                        // indexes 0 to 2, so the array needs at least three entries.
                        final String[] reportMessage = getResources().getStringArray(R.array.report);
                        MaterialDialog.Builder dl;
                        dl = new MaterialDialog.Builder(VideoDetailsActivity.this);
                        dl.title("Report");
                        dl.customView(R.layout.dialog_report, true);
                        dl.autoDismiss(false);
                        dl.positiveText("OK");
                        dl.negativeText("Cancel");
                        mDialog = dl.build();
                        customView = mDialog.getCustomView();
                        radioGroup = customView.findViewById(R.id.radioGroupReport);
                        edtMessage = customView.findViewById(R.id.edtMessageReport);

                        RadioButton rdbtn = null;
                        // Each radio button's id equals its index, so the three reasons get ids 0,
                        // 1 and 2.
                        for (int i = 0; i <= 2; i++) {
                            rdbtn = new RadioButton(VideoDetailsActivity.this);
                            rdbtn.setId(i);
                            rdbtn.setTypeface(typeface);
                            rdbtn.setText(reportMessage[i]);
                            radioGroup.addView(rdbtn);
                        }
                        if (mDialog != null)
                            mDialog.show();
                        // With autoDismiss off, a failed check below leaves the dialog open for
                        // correction. Only a valid form cancels it and sends.
                        dl.onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                int checkedItemId = radioGroup.getCheckedRadioButtonId();
                                int vId = currentVideo.getVId();
                                // -1 means no reason is chosen. A reason plus a non-blank message
                                // are both required before the report is built.
                                if (checkedItemId == -1) {
                                    showSnack(mADetailsLlMainView,
                                            getString(R.string.select_report_type));
                                } else if (isTrimmedEmpty(edtMessage.getText().toString().
                                        trim())) {
                                    edtMessage.requestFocus();
                                    edtMessage.setError(getString(R.string.field_require));
                                } else {
                                    dialog.cancel();
                                    ReportRequest request = new ReportRequest();
                                    request.setReportDescription(edtMessage.getText().toString().trim());

                                    // Finds the checked button by id, then by its index in the
                                    // group, and sends that button's visible text as the report
                                    // content.
                                    if (radioGroup.getCheckedRadioButtonId() != -1) {
                                        int id = radioGroup.getCheckedRadioButtonId();
                                        View radioButton = radioGroup.findViewById(id);
                                        int radioId = radioGroup.indexOfChild(radioButton);
                                        RadioButton btn = (RadioButton) radioGroup.getChildAt(radioId);
                                        request.setReportVContent((String) btn.getText());

                                    }
                                    request.setReportVId(vId);
                                    sendReport(request);
                                }
                            }
                        });

                        dl.onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.cancel();
                            }
                        });
                        break;
                    case 2:
                        // Item 2 opens the privacy policy screen.
                        doIntentCall(PrivacyPolicyActivity.class);
                        break;
                }
            }

            @Override
            public void onSheetShown(BottomSheet menu, Object itemData) {

            }

            @Override
            public void onSheetDismissed(BottomSheet menu, Object itemData, int action) {

            }
        });
        optionsMenu.show();


    }


    /**
     * Receives the player's user actions. It keeps the screen awake only while playing, records a
     * view on the server and in the local history when playback starts, and shows an interstitial
     * when playback ends.
     */
    public class PlayerActionListener implements JZUserAction {

        @Override
        @SuppressLint({"NewApi", "HardwareIds"})
        public void onEvent(int type, Object url, int screen, Object... objects) {

            switch (type) {
                // A start, and a retry after a start error, do the same thing. Each starts a fresh
                // media interface, keeps the screen on, sends a view event with the device's
                // Android id, and adds the video to history unless it is already stored.
                case JZUserAction.ON_CLICK_START_ICON:
                    new VideoMediaInterface().start();
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
                        if (currentVideo != null) {
                            // A blank category or title stops both the view event and the history
                            // insert, and shows a generic error toast instead.
                            if (!isTrimmedEmpty(currentVideo.getVCategory())
                                    && !isTrimmedEmpty(currentVideo.getVTitle())) {
                                ViewEventRequest viewEvent = new ViewEventRequest();
                                @SuppressLint("HardwareIds") String android_id = Settings.Secure.getString(getContentResolver(),
                                        Settings.Secure.ANDROID_ID);
                                viewEvent.setDeviceId(android_id);
                                viewEvent.setEventType("view");
                                viewEvent.setVideoId(currentVideo.getVId());
                                sendViewEvent(viewEvent);
                                // History entries are keyed by id, category and title, so
                                // replaying the same video does not add a duplicate.
                                if (!videoDatabase.hasVideo(String.valueOf(currentVideo.getVId()),
                                        currentVideo.getVCategory(), currentVideo.getVTitle())) {
                                    videoDatabase.addVideo(currentVideo);
                                }
                            } else {
                                showToast(getString(R.string.something_went_wrong));
                            }
                        }
                    } else {
                        showToast(getString(R.string.no_internet_connection));

                    }

                    break;
                case JZUserAction.ON_CLICK_START_ERROR:
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    new VideoMediaInterface().start();
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
                        if (currentVideo != null) {
                            if (!isTrimmedEmpty(currentVideo.getVCategory())
                                    && !isTrimmedEmpty(currentVideo.getVTitle())) {
                                ViewEventRequest viewEvent = new ViewEventRequest();
                                @SuppressLint("HardwareIds") String android_id = Settings.Secure.getString(getContentResolver(),
                                        Settings.Secure.ANDROID_ID);
                                viewEvent.setDeviceId(android_id);
                                viewEvent.setEventType("view");
                                viewEvent.setVideoId(currentVideo.getVId());
                                sendViewEvent(viewEvent);
                                if (!videoDatabase.hasVideo(String.valueOf(currentVideo.getVId()),
                                        currentVideo.getVCategory(), currentVideo.getVTitle())) {
                                    videoDatabase.addVideo(currentVideo);
                                }
                            } else {
                                showToast(getString(R.string.something_went_wrong));
                            }
                        }
                    } else {
                        showToast(getString(R.string.no_internet_connection));

                    }
                    break;
                // When playback finishes the screen may sleep again, and an interstitial is shown
                // if one is configured.
                case JZUserAction.ON_AUTO_COMPLETE:
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    displayInterstitial();
                    break;
                case JZUserAction.ON_CLICK_RESUME:
                    // Resume and pause only switch the keep-screen-on flag, and send no view
                    // event.
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    break;
                case JZUserAction.ON_CLICK_PAUSE:
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    break;
            }
        }
    }


    /**
     * Adds one to the displayed count and to the model. Example: "41" becomes "42 views". A count
     * string that is not an integer throws NumberFormatException, which is caught, so the count
     * stays unchanged.
     */
    public void incrementViewCount(BaseResponse response) {
        try {
            mADetailsTxtCategoryAndViewCountDetails.setText(
                    String.format("%d views", Integer.parseInt(currentVideo.getVView()) + 1));
            currentVideo.setVView(String.valueOf(Integer.parseInt(currentVideo.getVView()) + 1));
        } catch (NumberFormatException e) {
        }
    }

    /**
     * Posts a view event. Only a true status increments the count locally. A false status is
     * ignored, while a null body or a failed call reaches apiError with code 110.
     */
    public void sendViewEvent(final ViewEventRequest viewEvent) {
        if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
            mRestApis.addViewEvent(viewEvent).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    {
                        apiError(110,

                                TheVideoStatusApp.getInstance().getString(R.string.error_network_client_error));

                    }
                }

                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatus()) {
                            incrementViewCount(response.body());
                        }

                    } else {
                        apiError(110, getString(R.string.something_went_wrong));
                    }
                }
            });
        } else {
            noInternetConnection();
        }
    }

    public void showGuide() {


        // "guide" is 0 until the walkthrough has been queued once. It is then stored as 1, so the
        // three hints appear only on the first visit.
        if (prefs.getInt("guide", 0) == 0) {
            FancyShowCaseView.Builder downloadCaseView = new FancyShowCaseView.Builder(this);
            downloadCaseView.title("Download Video");
            downloadCaseView.focusBorderColor(getResources().getColor(R.color.color_primary));
            downloadCaseView.focusBorderSize(5);
            downloadCaseView.focusOn(mADetailsIvDownloadVideoDetails);
            FancyShowCaseView fancyCaseView = downloadCaseView.build();


            FancyShowCaseView.Builder whatsAppCaseView = new FancyShowCaseView.Builder(this);
            whatsAppCaseView.title("Set WhatsApp Status");
            whatsAppCaseView.focusBorderColor(getResources().getColor(R.color.color_primary));
            whatsAppCaseView.focusBorderSize(5);
            whatsAppCaseView.focusOn(mADetailsIvShareWhatsapp);
            FancyShowCaseView whatsAppFancyCaseView = whatsAppCaseView.build();


            FancyShowCaseView.Builder shareCaseView = new FancyShowCaseView.Builder(this);
            shareCaseView.title("Share Social Media");
            shareCaseView.focusBorderColor(getResources().getColor(R.color.color_primary));
            shareCaseView.focusBorderSize(5);
            shareCaseView.focusShape(FocusShape.ROUNDED_RECTANGLE);
            shareCaseView.focusOn(mLayoutShare);
            FancyShowCaseView shareFancyCaseView = shareCaseView.build();

            // The queue shows the hints one after another: download button, then the share button,
            // then the share bar.
            FancyShowCaseQueue mQueue = new FancyShowCaseQueue();
            mQueue.add(fancyCaseView);
            mQueue.add(whatsAppFancyCaseView);
            mQueue.add(shareFancyCaseView);

            mQueue.show();

            prefsEditor.putInt("guide", 1);
            prefsEditor.apply();
        }
    }

    /**
     * Static accessors that take the activity explicitly. The anonymous ad and download callbacks
     * use these to reach instance state.
     */
    public static SharedPreferences.Editor getPrefsEditor(VideoDetailsActivity videoDetailsActivity) {

        return videoDetailsActivity.prefsEditor;
    }

    public static int setDownloadProgress(VideoDetailsActivity videoDetailsActivity, int i) {
        videoDetailsActivity.downloadProgress = i;
        return videoDetailsActivity.downloadProgress;
    }

    /**
     * Used from the download-complete callback, where a local variable of the same name hides the
     * field.
     */
    public static File setDownloadedFile(VideoDetailsActivity videoDetailsActivity, File file) {
        videoDetailsActivity.downloadedFile = file;
        return videoDetailsActivity.downloadedFile;
    }

    public static InterstitialAd getInterstitialAd(VideoDetailsActivity videoDetailsActivity) {
        return videoDetailsActivity.interstitialAd;
    }

    /**
     * Runs the download after an interstitial closes or fails, with the package recorded when the
     * ad flow began.
     */
    public static void downloadVideoAfterAd(VideoDetailsActivity videoDetailsActivity, String packageName) {
        videoDetailsActivity.downloadVideo(packageName);
    }

    /**
     * Shares to the recorded package once the interstitial flow ends.
     */
    public static void shareVideoAfterAd(VideoDetailsActivity videoDetailsActivity, String packageName) {
        videoDetailsActivity.shareVideoToPackage(packageName);
    }

    /**
     * Installs a listener that shares the given file through the share button's path after the
     * interstitial closes or fails to load, and shows the ad once it is loaded. The callers call
     * loadAd just before this.
     */
    public final void showAdThenShare(final File file) {

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Toast.makeText(VideoDetailsActivity.this, "Close", Toast.LENGTH_SHORT).show();
                doShareWhatsappVideo(file);

            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {

                doShareWhatsappVideo(file);

                Toast.makeText(VideoDetailsActivity.this, "Fail", Toast.LENGTH_SHORT).show();

                super.onAdFailedToLoad(error);
            }

            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }
}
