/*
 * Drives the swipe player screen in Robolectric, given the related list of video 1 from the local
 * stub server as a serializable list under "pass_video_data", which is the same extra the details
 * screen sends. setUp resets the stub server and library statics and sets a Wi‑Fi network before
 * it builds and settles the activity, so each test starts on page 0 with that page's player
 * already current. The tests act only on the single attached page, through synthetic touches or
 * clicks. They check the player manager's static state, toasts, started intents and the app's
 * download folder. tearDown releases every player so that no current player carries into the next
 * test.
 */
package com.pribetia.pribetiaHDstatus.videodetails;

import static com.pribetia.pribetiaHDstatus.videodetails.VideoDetailsActivityTest.setNetwork;
import static com.pribetia.pribetiaHDstatus.videodetails.VideoDetailsActivityTest.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.pribetia.pribetiaHDstatus.StartApp;
import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.videodetails.model.RelatedVideoRequest;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import unnamed.ApiClient;
import unnamed.DatabaseHelper;

/** The swipe player, with the related list the details screen passes it. */
@RunWith(RobolectricTestRunner.class)
public class TikTokVideoActivityTest {

    /**
     * Built fresh in setUp for each test; tests read its pager rvTiktokVideo and its download
     * folder mRoot directly.
     */
    private TikTokVideoActivity activity;

    @Before
    public void setUp() throws Exception {
        // The server is reset before the related list is fetched, so counts and other server state
        // changed by earlier tests do not leak into this list.
        StubServer.start().reset();
        // Library statics are cleared before any player exists, so the activity built below starts
        // without players or clients left by a previous test.
        StartApp.resetLibraryStatics();
        // A connected Wi‑Fi network is the default; the download test switches to offline with
        // setNetwork(-1) and back again.
        setNetwork(ConnectivityManager.TYPE_WIFI);
        // The related videos of video 1: 10 (small_blue.mp4), 7 (small.mp4), 4 (small_blue.mp4).
        ArrayList<VideoResponse.VideoModel> videos = new ArrayList<>(
                ApiClient.getService().getRelatedVideos(new RelatedVideoRequest(1)).execute().body().getData());
        // The fetched list is copied into an ArrayList so it can travel as a Serializable extra;
        // the pager shows it in this order, so page 0 is video 10.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TikTokVideoActivity.class);
        intent.putExtra("pass_video_data", videos);
        // setup() carries the activity through create, start and resume, and settle() then lets
        // the posted work finish so page 0 is bound before any test runs.
        activity = Robolectric.buildActivity(TikTokVideoActivity.class, intent).setup().get();
        settle();
    }

    @After
    public void tearDown() {
        // The current player is held statically by the player manager, so every player is released
        // here rather than left for the next test's activity.
        JZVideoPlayer.releaseAllVideos();
    }

    @Test
    public void theSettledPagePlaysAndTheLeftPageIsReleased() {
        RecyclerView pager = activity.rvTiktokVideo;
        // Three adapter items but one attached child: each page fills the pager, which is why the
        // title and player helpers can read child 0.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getChildCount());
        assertEquals("Forever Love Status", title(pager));
        JZVideoPlayer first = player(pager);
        // No tap was made: the first page's player became current during setup alone.
        assertEquals(first, JZVideoPlayerManager.getCurrentJzvd());
        assertEquals("http://videohost.example/status/public/media/small_blue.mp4",
                String.valueOf(JZMediaManager.getCurrentDataSource()));

        // Dragged a page on and held: the page that left is released, the next not yet played.
        long down = drag(pager);
        // The finger is still down here: the old page is already released back to NORMAL, and no
        // player is current until the pager settles on a page.
        assertNull(JZVideoPlayerManager.getCurrentJzvd());
        assertEquals(JZVideoPlayer.CURRENT_STATE_NORMAL, first.currentState);

        // The up event reuses the down time that drag returned, so the pager treats it as the end
        // of the same gesture.
        release(pager, down);
        assertEquals(1, pager.getChildCount());
        assertEquals("Ishq Punjabi", title(pager));
        JZVideoPlayer second = player(pager);
        assertNotEquals(first, second);
        assertEquals(second, JZVideoPlayerManager.getCurrentJzvd());
        // The new player is current but only PREPARING; the details screen tests assert the same
        // state after a start.
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, second.currentState);
        assertEquals("http://videohost.example/status/public/media/small.mp4",
                String.valueOf(JZMediaManager.getCurrentDataSource()));
    }

    @Test
    public void downloadWritesThePageVideoIntoTheAppFolder() throws Exception {
        View download = activity.rvTiktokVideo.getChildAt(0).findViewById(R.id.tt_ivVideoDownload);
        // A negative type clears the active network, so this first click only toasts and must not
        // start any download.
        setNetwork(-1);
        download.performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        setNetwork(ConnectivityManager.TYPE_WIFI);

        download.performClick();
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
        settle();
        // The saved name is the video id, an underscore and the title: video 10 titled Forever
        // Love Status gives 10_Forever Love Status.mp4.
        File file = new File(activity.mRoot, "10_Forever Love Status.mp4");
        // The downloaded bytes must equal the media file the stub server serves for this page.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/media/small_blue.mp4")),
                Files.readAllBytes(file.toPath()));
        assertEquals("Download complete", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
        // The download is also recorded in DatabaseHelper under id, category and title, which is
        // what the Downloads list reads.
        assertTrue(new DatabaseHelper(activity).hasVideo("10", "Love", "Forever Love Status")); // listed in Downloads

        // The file now exists, so a third click only toasts; unlike the details screen, it opens
        // no viewer, as the null next activity shows.
        download.performClick();
        assertEquals("Video already downloaded", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareDownloadsThePageVideoThenSharesIt() throws Exception {
        View share = activity.rvTiktokVideo.getChildAt(0).findViewById(R.id.tt_ivVideoShare);
        share.performClick();
        settle();
        assertTrue(new File(activity.mRoot, "10_Forever Love Status.mp4").exists());
        assertShared(shadowOf(activity).getNextStartedActivity());

        // No settle is needed this time, because the file already exists and the chooser starts at
        // once.
        share.performClick();
        assertShared(shadowOf(activity).getNextStartedActivity());
    }

    private static void assertShared(Intent chooser) {
        assertNotNull("nothing was shared", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the end of the stream Uri is checked; the spaces in the file name show up
        // percent-encoded as %20.
        assertTrue(String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)).endsWith("10_Forever%20Love%20Status.mp4"));
    }

    /** A finger drags the pager up by a whole page and keeps still there. */
    private static long drag(RecyclerView pager) {
        // The finger moves only vertically, along the pager's centre line.
        float x = pager.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down at 0.9 of the height; each of the 12 moves lifts the finger by 0.1 of the height,
        // so step 12 reaches 0.9 − 1.2 = −0.3, which is 1.2 pages of travel.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, pager.getHeight() * 0.9f, 0));
        for (int step = 1; step <= 12; step++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x,
                    pager.getHeight() * (0.9f - step * 0.1f), 0));
        }
        // A last move at the same point, 380 ms after step 12 (t+500 against t+120), shows the
        // finger held still before it lifts.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, x, pager.getHeight() * -0.3f, 0));
        // Runs what the drag posted, so the released old page can be seen while the finger is
        // still down.
        shadowOf(Looper.getMainLooper()).idle();
        return t;
    }

    /** The finger lets go and the pager settles. */
    private static void release(RecyclerView pager, long downTime) {
        // Up comes 10 ms after the final move and at the same point, so the finger lifts without
        // moving any further.
        pager.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 510, MotionEvent.ACTION_UP,
                pager.getWidth() / 2f, pager.getHeight() * -0.3f, 0));
        // Two seconds of looper time let the pager finish settling and start the new page's player
        // before the caller checks it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String title(RecyclerView pager) {
        // Reads child 0 only, which is valid because the tests first assert that a single page is
        // attached.
        return ((TextView) pager.getChildAt(0).findViewById(R.id.tt_txtVideoName)).getText().toString();
    }

    private static JZVideoPlayer player(RecyclerView pager) {
        return pager.getChildAt(0).findViewById(R.id.tt_JPPlayer);
    }
}
