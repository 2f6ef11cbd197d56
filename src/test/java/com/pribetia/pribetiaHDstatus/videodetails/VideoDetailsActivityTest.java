/*
 * Opens the video details screen the way the feeds do: an intent carrying a server video under
 * "pass_video_data" and a feed position of 3 under "VIDEO_POSITION". Each test fetches its video
 * from the stub server with serverVideo, opens the screen with open or controller, then drives it
 * through clicks, row taps, permission results and lifecycle calls. settle follows anything that
 * hits the network or downloads a file. The checks read the stub server, the history database,
 * toasts, snackbars, dialogs, started intents, launcher icons and the app's download folder.
 * click, settle, setNetwork, drawableRes and serverVideo are package-visible so the swipe player
 * tests can use them too.
 */
package com.pribetia.pribetiaHDstatus.videodetails;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.pribetia.pribetiaHDstatus.PrivacyPolicyActivity;
import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.SplashActivity;
import com.pribetia.pribetiaHDstatus.StartApp;
import com.pribetia.pribetiaHDstatus.category.model.VideoListRequest;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import me.toptas.fancyshowcase.FancyShowCaseView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import unnamed.AdRequest;
import unnamed.ApiClient;
import unnamed.HistoryDatabase;
import unnamed.BottomSheet;
import unnamed.InterstitialAd;

/** The video details screen, opened the way the feeds open it. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailsActivityTest {

    /**
     * Folder holding the media files the stub server serves; downloads are compared byte for byte
     * with files read from here.
     */
    private static final String MEDIA = "stubs/server/data/media/";

    @Before
    public void setUp() throws Exception {
        // Reset comes first, so view counts and reports changed by an earlier test are back to
        // their start values.
        StubServer.start().reset();
        // An empty interstitial id is the default; the ad tests set a real one before they open
        // the screen.
        SplashActivity.interstitialAdId = "";
        setNetwork(ConnectivityManager.TYPE_WIFI);
        // Library statics are cleared so that no player or client from a previous test's activity
        // is still current.
        StartApp.resetLibraryStatics();
    }

    @After
    public void tearDown() {
        JZVideoPlayer.releaseAllVideos();
    }

    @Test
    public void playingRaisesViewCountsAndStoresHistory() throws Exception {
        VideoResponse.VideoModel video = serverVideo(1);
        VideoDetailsActivity activity = open(video);
        assertEquals("Sunset Love Song", text(activity.mADetailsLlMainView, R.id.aDetails_txtVideoTitleDetails));
        assertEquals("120 views", text(activity.mADetailsLlMainView, R.id.aDetails_txtCategoryAndViewCountDetails));
        // Related: the other Love videos, newest first.
        RecyclerView related = activity.mADetailsRvRelatedList;
        // Three related rows are attached: the other Love videos, 10, 7 and 4, newest first, so
        // row 0 is video 10 and row 2 is video 4.
        assertEquals(3, related.getChildCount());
        assertEquals("Forever Love Status", text(related.getChildAt(0), R.id.iVideo_txtVideoTitle));
        assertEquals("Dil Se Pyaar", text(related.getChildAt(2), R.id.iVideo_txtVideoTitle));

        click(activity.videoPlayer.startButton);
        settle();

        assertEquals(activity.videoPlayer, JZVideoPlayerManager.getCurrentJzvd());
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, activity.videoPlayer.currentState);
        assertEquals("http://media.example/videos/public/media/small.mp4", String.valueOf(JZMediaManager.getCurrentDataSource()));
        // The screen shows the new count, and the fresh serverVideo fetch below proves the server
        // stored 121 too.
        assertEquals("121 views", text(activity.mADetailsLlMainView, R.id.aDetails_txtCategoryAndViewCountDetails));
        assertEquals("121", serverVideo(1).getVView());
        // The history row is looked up by id, category and title.
        assertTrue(new HistoryDatabase(activity).hasVideo("1", "Love", "Sunset Love Song"));

        // Back hands the new count to the feed row it came from.
        activity.onBackPressed();
        // The result carries the new count as a string under VIDEOPOS and returns the position 3
        // that controller put under VIDEO_POSITION.
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("121", result.getStringExtra("VIDEOPOS"));
        assertEquals(3, result.getIntExtra("POS", -1));
    }

    @Test
    public void aFinishedVideoAsksForAnInterstitialWithTheServersId() throws Exception {
        SplashActivity.interstitialAdId = "test-interstitial-0002";
        VideoDetailsActivity activity = open(serverVideo(1));
        List<String> loads = new ArrayList<>();
        // The field is swapped after open, so the spy counts only later loads; each load records
        // its ad unit id and then goes on to the real load.
        activity.interstitialAd = new InterstitialAd(activity) {
            @Override
            public void loadAd(AdRequest request) {
                loads.add(getAdUnitId());
                super.loadAd(request);
            }
        };
        click(activity.videoPlayer.startButton);
        settle();
        // A start alone requests no ad.
        assertTrue(loads.isEmpty());
        // Completion is called directly instead of waiting for playback to reach the end.
        activity.videoPlayer.onAutoCompletion();
        settle();
        // Exactly one load, carrying the id set on SplashActivity.
        assertEquals(List.of("test-interstitial-0002"), loads);
    }

    @Test
    public void relatedRowTapOpensSwipePlayerWithTheList() throws Exception {
        VideoDetailsActivity activity = open(serverVideo(1));
        // tap sends a down and an up 50 ms apart at the centre of row 1, so the list's own touch
        // handling picks the row.
        tap(activity.mADetailsRvRelatedList, 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TikTokVideoActivity.class.getName(), next.getComponent().getClassName());
        // The unchecked cast holds because the extra was written as a list of VideoModel.
        List<VideoResponse.VideoModel> passed = (List<VideoResponse.VideoModel>) next.getSerializableExtra("pass_video_data");
        // The whole related list of three is passed in row order, and its item at index 1 is the
        // row that was tapped.
        assertEquals(3, passed.size());
        assertEquals("Ishq Punjabi", passed.get(1).getVTitle());
        // The details screen finishes itself once the swipe player is started.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineShowsRetryAndNoViewIsCounted() throws Exception {
        VideoResponse.VideoModel video = serverVideo(1);
        setNetwork(-1);
        VideoDetailsActivity activity = open(video);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.mBtnErrorRetry.getVisibility());
        // Offline, the related list stays empty.
        assertEquals(0, activity.relatedVideos.size());

        click(activity.videoPlayer.startButton);
        settle();
        // Playing while offline stores no history row.
        assertFalse(new HistoryDatabase(activity).hasVideo("1", "Love", "Sunset Love Song"));

        setNetwork(ConnectivityManager.TYPE_WIFI);
        click(activity.mBtnErrorRetry);
        settle();
        assertEquals(View.GONE, activity.mBtnErrorRetry.getVisibility());
        assertEquals(3, activity.mADetailsRvRelatedList.getChildCount());
        // Retry reloads the related list but adds no view: the count stays at 120 because the
        // offline play counted nothing.
        assertEquals("120", serverVideo(1).getVView());
    }

    @Test
    public void downloadAsksStorageThenWritesTheFileAndOpensIt() throws Exception {
        VideoDetailsActivity activity = open(serverVideo(1));
        click(activity.mADetailsIvDownloadVideoDetails);
        // No permission is granted yet, so the first tap only asks for write storage.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Request code 1 is the code the activity's download flow answers; the test sends the
        // result itself.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // A refusal leaves only a snackbar asking for the permission; no download starts.
        assertEquals("Please allow storage permission to go on", snackbarText(activity));

        // The permission is granted on the shadow application before the result is sent, so any
        // later permission check also passes.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
        settle();

        File file = new File(activity.mRoot, "1_Sunset Love Song.mp4");
        assertArrayEquals(Files.readAllBytes(Paths.get(MEDIA + "small.mp4")), Files.readAllBytes(file.toPath()));
        assertEquals("Download complete", ShadowToast.getTextOfLatestToast());
        // After a download the button switches to the completed icon.
        assertEquals(R.drawable.ic_download_complete, drawableRes(activity.mADetailsIvDownloadVideoDetails));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
        // Exactly one notification is posted for the finished download.
        assertEquals(1, shadowOf(activity.getSystemService(android.app.NotificationManager.class))
                .getAllNotifications().size());

        // A second tap opens the downloaded file.
        click(activity.mADetailsIvDownloadVideoDetails);
        // A second tap finds the file, so it opens a viewer typed video/mp4 instead of downloading
        // again.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/mp4", view.getType());

        // Opening the video again finds the file: the icon is the completed one.
        ActivityController<VideoDetailsActivity> again = controller(serverVideo(1));
        // A new screen for the same video finds the file in the folder and shows the completed
        // icon.
        settle();
        assertEquals(R.drawable.ic_download_complete, drawableRes(again.get().mADetailsIvDownloadVideoDetails));
        // A push then shows a video not downloaded on the same screen: its icon is the plain one.
        again.newIntent(new Intent().putExtra("noti_video_data", serverVideo(4)));
        // newIntent with "noti_video_data" switches the same activity to video 4, which has no
        // file, and the icon goes back to the plain one with no settle needed.
        assertEquals(R.drawable.ic_download_1, drawableRes(again.get().mADetailsIvDownloadVideoDetails));
    }

    @Test
    public void whatsAppDownloadsPastAnUnfilledAdThenShares() throws Exception {
        SplashActivity.interstitialAdId = "test-interstitial-0002";
        // Video 4 is opened with an ad id set; when the app is not installed, the share button
        // only toasts.
        VideoDetailsActivity activity = open(serverVideo(4));
        click(activity.mADetailsIvShareWhatsapp);
        assertEquals("Please install the app first", ShadowToast.getTextOfLatestToast());

        install("com.whatsapp");
        // Without storage permission the tap asks for it, and the grant downloads, then shares.
        VideoDetailsActivity first = open(serverVideo(1));
        // The tap asks for storage first; the grant below is the point where the download and
        // share begin.
        click(first.mADetailsIvShareWhatsapp);
        // The grant goes to the application that every screen shares, so the video 4 screen opened
        // earlier also holds it from now on.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        first.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        // The share intent is aimed at the installed package, so only that app gets the file.
        assertEquals("com.whatsapp", shadowOf(first).getNextStartedActivity().getPackage());

        // The video 4 screen already holds the permission from the grant above, so this tap
        // downloads with no prompt and then shares.
        click(activity.mADetailsIvShareWhatsapp);
        settle();

        // The file is named after video 4's id and title, as the details screen names all its
        // downloads.
        File file = new File(activity.mRoot, "4_Dil Se Pyaar.mp4");
        assertTrue(file.exists());
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Downloaded now: the next tap shares the file past the unfilled ad.
        click(activity.mADetailsIvShareWhatsapp);
        // No settle: the file exists, so the share starts at once, and the ad that gets no fill
        // does not hold it back.
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void shareButtonsSendTheDownloadedFileToTheirApp() throws Exception {
        VideoDetailsActivity activity = open(serverVideo(1));
        click(activity.findViewById(R.id.imgFacebookAction));
        // With the app missing, the install toast comes before any check for the file.
        assertEquals("Please install the app first", ShadowToast.getTextOfLatestToast());
        install("com.facebook.katana");
        click(activity.findViewById(R.id.imgFacebookAction));
        assertEquals("Please download the video first", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.imgShareAction));
        // The generic share button also needs the file before it can share.
        assertEquals("Please download the video first", ShadowToast.getTextOfLatestToast());

        // With the file in the app folder and an interstitial id set (the ad answers no fill).
        Files.copy(Paths.get(MEDIA + "small.mp4"), new File(activity.mRoot, "1_Sunset Love Song.mp4").toPath());
        // An ad id is set again, so each share below also passes an ad request that gets no fill.
        SplashActivity.interstitialAdId = "test-interstitial-0002";
        // A new screen is opened so it sees both the copied file and the ad id.
        activity = open(serverVideo(1));
        // buttons and packages are parallel arrays: index i pairs each button with the package its
        // share must target.
        int[] buttons = {R.id.imgFacebookAction, R.id.imgMessengerAction, R.id.imgInstragramAction, R.id.imgHikeAction};
        String[] packages = {"com.facebook.katana", "com.facebook.orca", "com.instagram.android", "com.bsb.hike"};
        for (int i = 0; i < buttons.length; i++) {
            // Each package is installed just before its button is tapped.
            install(packages[i]);
            click(activity.findViewById(buttons[i]));
            settle();
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(packages[i], share.getPackage());
            assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        // The generic button wraps a SEND with no package in a chooser, so the user picks the app.
        click(activity.findViewById(R.id.imgShareAction));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent any = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, any.getAction());
        assertNull(any.getPackage());
    }

    @Test
    public void reportFromTheOverflowSheetReachesTheServer() throws Exception {
        VideoDetailsActivity activity = open(serverVideo(1));
        click(activity.findViewById(R.id.aDetails_flOverFlowMenu));
        // The sheet's rows are in a ListView, found by searching the dialog's view tree.
        ListView rows = findListView(((BottomSheet) ShadowDialog.getLatestDialog()).getWindow().getDecorView());
        assertEquals(2, rows.getCount());
        // performItemClick is called with a null view and passes only the position and id to the
        // list's click listener.
        rows.performItemClick(null, 0, rows.getItemIdAtPosition(0));
        settle();

        MaterialDialog report = (MaterialDialog) ShadowDialog.getLatestDialog();
        RadioGroup reasons = report.getCustomView().findViewById(R.id.radioGroupReport);
        EditText message = report.getCustomView().findViewById(R.id.edtMessageReport);
        click(report.getActionButton(DialogAction.POSITIVE));
        // With no reason chosen, Send shows a snackbar and the dialog stays open.
        assertEquals("Please select a report type", snackbarText(activity));
        // check takes a view id, so this selects the radio button whose id is 1; the report sent
        // below shows which reason that is.
        reasons.check(1);
        click(report.getActionButton(DialogAction.POSITIVE));
        // An empty message sets an error on the field, keeps the dialog open and sends nothing to
        // the server.
        assertEquals("This field is required", String.valueOf(message.getError()));
        assertTrue(report.isShowing());
        assertTrue(StubServer.start().reports.isEmpty());

        // The spaces around the message are trimmed before sending, as the description asserted
        // below shows.
        message.setText("  Copied from my channel ");
        click(report.getActionButton(DialogAction.POSITIVE));
        settle();
        assertFalse(report.isShowing());
        // Exactly one report reached the server, with the video id, the reason text and the
        // trimmed message.
        assertEquals(1, StubServer.start().reports.size());
        JsonObject sent = StubServer.start().reports.get(0);
        assertEquals(1, sent.get("report_v_id").getAsInt());
        assertEquals("Violent or repulsive content", sent.get("report_v_content").getAsString());
        assertEquals("Copied from my channel", sent.get("report_description").getAsString());
        assertEquals("Thank you, the video has been reported", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.aDetails_flOverFlowMenu));
        rows = findListView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Row 1 opens the privacy policy screen.
        rows.performItemClick(null, 1, rows.getItemIdAtPosition(1));
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guideOnFirstOpenAndRateUsOnEveryTenthOpen() throws Exception {
        VideoResponse.VideoModel video = serverVideo(1);
        ActivityController<VideoDetailsActivity> first = controller(video);
        List<String> shown = new ArrayList<>();
        FancyShowCaseView guide;
        // Each guide step is clicked away until none is left, and its first child's text is
        // collected in order.
        while ((guide = guide(first.get())) != null) {
            shown.add(((TextView) guide.getChildAt(0)).getText().toString());
            click(guide);
        }
        assertEquals(List.of("Download Video", "Set WhatsApp Status", "Share Social Media"), shown);
        // Each screen is destroyed before the next opens, so only one is alive to show dialogs.
        first.pause().stop().destroy();

        // Opens 2 to 20: no guide appears, and the rate dialog appears only on opens 10 and 20.
        for (int open = 2; open <= 20; open++) {
            // The earlier latest dialog is kept so that an old dialog still reported by the shadow
            // is not taken for a new one.
            Dialog before = ShadowDialog.getLatestDialog();
            ActivityController<VideoDetailsActivity> c = controller(video);
            assertNull(guide(c.get()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean rate = dialog != before && dialog instanceof MaterialDialog && dialog.isShowing();
            assertEquals("open " + open, open % 10 == 0, rate);
            // Open 10 declines, which only closes the dialog; open 20 accepts, which starts a view
            // intent for the app's store page.
            if (rate && open == 10) {
                click(((MaterialDialog) dialog).getActionButton(DialogAction.NEGATIVE));
                assertFalse(dialog.isShowing());
            } else if (rate) {
                click(((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE));
                assertEquals("market://details?id=com.pribetia.pribetiaHDstatus",
                        shadowOf(c.get()).getNextStartedActivity().getDataString());
            }
            c.pause().stop().destroy();
        }
    }

    // --- helpers ---

    /** A tap, then the main looper runs what it posted. */
    static void click(View view) {
        // performClick only runs the listener; idling the main looper also runs whatever that
        // listener posted.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void settle() throws Exception {
        // All waiting is left to StartApp.settle, so both test classes settle the same way.
        StartApp.settle();
    }

    /** A video as the server lists it (Love videos, oldest first, hold ids 1, 4, 7, 10). */
    static VideoResponse.VideoModel serverVideo(int id) throws Exception {
        // A list request with these fixed filter and sort values; the existing comment above gives
        // the order it returns.
        VideoListRequest request = new VideoListRequest();
        request.mCId = -1;
        request.mLId = -1;
        request.mSort = 2;
        request.mOrderBy = 2;
        // Only pages 0 to 2 are searched; if the id is not found, the test fails with an
        // AssertionError instead of returning null.
        for (int page = 0; page < 3; page++) {
            request.mPage = page;
            for (VideoResponse.VideoModel v : ApiClient.getService().getVideoList(request).execute().body().getData()) {
                if (v.getVId() == id) {
                    return v;
                }
            }
        }
        throw new AssertionError("no video " + id);
    }

    /**
     * Builds the screen through resume without settling, so a test can check what the screen shows
     * before its network results arrive.
     */
    private static ActivityController<VideoDetailsActivity> controller(VideoResponse.VideoModel video) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class);
        intent.putExtra("pass_video_data", video);
        // Position 3 is the value the back test expects to get back under POS.
        intent.putExtra("VIDEO_POSITION", 3);
        return Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup();
    }

    private static VideoDetailsActivity open(VideoResponse.VideoModel video) throws Exception {
        // open is controller followed by settle, for tests that need the related list and file
        // checks finished.
        VideoDetailsActivity activity = controller(video).get();
        settle();
        return activity;
    }

    static void setNetwork(int type) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A negative type means offline and leaves no active network; any other type becomes a
        // connected network of that type.
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static void install(String packageName) {
        // A bare PackageInfo with only the package name is enough to make the package count as
        // installed.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static int drawableRes(ImageView view) {
        // Reports the resource id the drawable was created from, so it works only for icons set
        // from a resource.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A finger taps the list's row at that index. */
    private static void tap(RecyclerView list, int index) {
        // index is a child index among the attached rows, not an adapter position, so that row
        // must be attached.
        View row = list.getChildAt(index);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String snackbarText(Activity activity) {
        // Idles first so that a snackbar posted by the last action is in the view tree; returns
        // null when none is showing.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static FancyShowCaseView guide(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Scans the decor's children from the last one, so the topmost guide view is found first;
        // null when none is showing.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof FancyShowCaseView) {
                return (FancyShowCaseView) decor.getChildAt(i);
            }
        }
        return null;
    }

    private static ListView findListView(View view) {
        // Searches depth first and returns the first ListView found, including the given view
        // itself.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findListView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
