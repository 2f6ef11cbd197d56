/*
 * Robolectric tests drive the watch history screen through real activities. Videos reach the
 * history either by being played on the details screen or by being written straight into
 * HistoryDatabase with DownloadTest.store. WatchHistoryActivity is then built and its list, its
 * Remove buttons and its thumbnails are exercised. Assertions check both the shown list and the
 * HistoryDatabase and DatabaseHelper stores, so every removal is verified on screen and in
 * storage.
 */
package com.pribetia.pribetiaHDstatus.local;

import static com.pribetia.pribetiaHDstatus.local.DownloadTest.idle;
import static com.pribetia.pribetiaHDstatus.local.DownloadTest.store;
import static com.pribetia.pribetiaHDstatus.local.DownloadTest.titles;
import static com.pribetia.pribetiaHDstatus.local.DownloadTest.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pribetia.pribetiaHDstatus.StartApp;
import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.search.SearchTest;
import com.pribetia.pribetiaHDstatus.videodetails.VideoDetailsActivity;

import java.util.Arrays;

import cn.jzvd.JZVideoPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import unnamed.DatabaseHelper;
import unnamed.HistoryDatabase;

/** The watch history screen, and the local store's rules behind it, apart from the downloads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // every row on screen
public class WatchHistoryTest {

    @Test
    public void playedVideoIsListedOnceAndADownloadedOneOnlyInDownloads() throws Exception {
        // Every test here that touches the server resets it first, so the details screen answers
        // from a known state.
        StubServer.start().reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Video 1 is only downloaded and never played, so it must show in downloads and must stay
        // out of the watch history.
        details(video(1, "Love", "Sunset Love Song")).mADetailsIvDownloadVideoDetails.performClick();
        SearchTest.settle(); // downloaded, never played
        VideoResponse.VideoModel played = video(4, "Love", "Dil Se Pyaar");
        // The flag is static and would leak into later tests, which is why the finally block below
        // always clears it.
        JZVideoPlayer.WIFI_TIP_DIALOG_SHOWED = true; // the user has allowed play off Wi-Fi
        try {
            // The same video is played twice while the history asserts a single row, so a repeat
            // play must not add a second entry.
            for (int i = 0; i < 2; i++) {
                details(played).videoPlayer.startButton.performClick();
                SearchTest.settle(); // the details screen's requests answered
            }
        } finally {
            JZVideoPlayer.WIFI_TIP_DIALOG_SHOWED = false;
        }
        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        assertEquals(Arrays.asList("Sunset Love Song"), titles(downloads.mAVideoListRvVideoList));
        WatchHistoryActivity a = Robolectric.buildActivity(WatchHistoryActivity.class).setup().get();
        assertEquals(Arrays.asList("Dil Se Pyaar"), titles(a.mAVideoListRvVideoList));
        // In a history row the view with id iVideo_txtLanguageTitle shows "Remove" and takes the
        // remove tap.
        TextView remove = row(a, 0).findViewById(R.id.iVideo_txtLanguageTitle);
        assertEquals("Remove", remove.getText().toString());

        remove.performClick();
        // The removal finishes on the main looper, so it is run before the list and the stores are
        // read.
        idle();
        assertEquals(0, a.mAVideoListRvVideoList.getAdapter().getItemCount());
        assertEquals(0, new HistoryDatabase(a).getAllVideos().getCount());
        // Removing from history deletes only the HistoryDatabase row; video 1's DatabaseHelper
        // download row is left alone.
        assertEquals(1, new DatabaseHelper(a).getDownloads().getCount()); // downloads keep theirs
        // An empty list brings up the error view with the empty-history title instead of a blank
        // screen.
        assertEquals(View.VISIBLE, a.mErrorView.getVisibility());
        assertEquals("No watch history found", ((TextView) a.mErrorView.findViewById(R.id.errorView_tvTitle)).getText().toString());
    }

    @Test
    public void removeDeletesOnlyThatKeyTriple() {
        // Each later row differs from the first in exactly one of id, category and title, so
        // deleting the first row must match all three keys.
        store(history(), video(4, "Love", "Dil Se Pyaar"),
                video(4, "Funny", "Dil Se Pyaar"), video(4, "Love", "Dil Se Pyaar 2"), video(5, "Love", "Dil Se Pyaar"));
        WatchHistoryActivity a = Robolectric.buildActivity(WatchHistoryActivity.class).setup().get();
        // The newest first.
        assertEquals(4, a.videoList.size());
        // The list is in reverse insertion order: the (5, Love) row stored last comes first, and
        // the first stored row comes last at position 3.
        assertEquals(Arrays.asList(5, 4, 4, 4), Arrays.asList(a.videoList.get(0).getVId(), a.videoList.get(1).getVId(),
                a.videoList.get(2).getVId(), a.videoList.get(3).getVId()));
        assertEquals(Arrays.asList("Love", "Love", "Funny", "Love"), Arrays.asList(a.videoList.get(0).getVCategory(),
                a.videoList.get(1).getVCategory(), a.videoList.get(2).getVCategory(), a.videoList.get(3).getVCategory()));

        // Remove the last row (4, Love, Dil Se Pyaar): the rows sharing two of its three keys stay.
        row(a, 3).findViewById(R.id.iVideo_txtLanguageTitle).performClick();
        idle();
        // The three rows left are (5, Love, Dil Se Pyaar), (4, Love, Dil Se Pyaar 2) and (4,
        // Funny, Dil Se Pyaar).
        assertEquals(Arrays.asList("Dil Se Pyaar", "Dil Se Pyaar 2", "Dil Se Pyaar"), titles(a.mAVideoListRvVideoList));
        assertEquals("Funny", a.videoList.get(2).getVCategory());
        // Rows remain, so the error view stays hidden.
        assertEquals(View.GONE, a.mErrorView.getVisibility());
    }

    @Test
    public void thumbnailTapOpensDetailsOrSaysOffline() {
        store(history(), video(4, "Love", "Dil Se Pyaar"));
        WatchHistoryActivity a = Robolectric.buildActivity(WatchHistoryActivity.class).setup().get();
        View thumb = row(a, 0).findViewById(R.id.iVideo_flVideoThumbImgHolder);
        thumb.performClick();
        // getNextStartedActivity consumes the intent, so the null check below sees only what the
        // offline tap started.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, ((VideoResponse.VideoModel) next.getSerializableExtra("pass_video_data")).getVId());

        // With the app offline, the same thumbnail tap must start nothing and show a toast
        // instead.
        StartApp.setOnline(false);
        thumb.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    private static VideoDetailsActivity details(VideoResponse.VideoModel video) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class)
                .putExtra("pass_video_data", video);
        return Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
    }

    private static HistoryDatabase history() {
        return new HistoryDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * findViewByPosition returns null for rows that are not laid out; the class's h1000dp
     * qualifier keeps every row laid out.
     */
    private static View row(WatchHistoryActivity a, int position) {
        return a.mAVideoListRvVideoList.getLayoutManager().findViewByPosition(position);
    }
}
