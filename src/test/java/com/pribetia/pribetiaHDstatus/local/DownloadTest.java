/*
 * Tests DownloadActivity, which lists what the DatabaseHelper store holds and works with the
 * matching files in the app folder on external storage. The tests cover listing newest first, and
 * a delete that removes both the row and its file while the HistoryDatabase record stays. They
 * also cover the empty state, WhatsApp sharing that only happens when that package is installed
 * and the row's file exists, the thumbnail tap, and an ad slot on every fifth row once a banner id
 * is set. The helpers build VideoModel rows, store them, write small files named by id and title,
 * and find row views. The tall screen qualifier keeps every row laid out so row() and titles() can
 * reach them.
 */
package com.pribetia.pribetiaHDstatus.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribetia.pribetiaHDstatus.StartApp;
import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.SplashActivity;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.videodetails.VideoDetailsActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DatabaseHelper;
import unnamed.HistoryDatabase;

/** The downloads screen over the local store and the app folder. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // every row on screen
public class DownloadTest {

    @After
    public void noBanner() {
        // bannerAdId is a static that the ad test sets, so it is cleared after every test to keep
        // later screens as they were.
        SplashActivity.bannerAdId = "";
    }

    @Test
    public void listsStoredVideosNewestFirstAndDeleteRemovesRowAndFile() throws Exception {
        // Stored as 1 and then 4; the screen lists 4 first.
        store(downloads(), video(1, "Love", "Sunset Love Song"), video(4, "Love", "AC/DC Pyaar"));
        // The same video also goes into history, so the test can show that a delete leaves the
        // history record alone.
        store(new HistoryDatabase(RuntimeEnvironment.getApplication()), video(4, "Love", "AC/DC Pyaar"));
        File kept = download("1_Sunset Love Song.mp4");
        File deleted = download("4_AC_DC Pyaar.mp4"); // VideoDetailsActivity's name: '/' made '_'
        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // titles() only sees rows that are laid out, which the h1000dp qualifier ensures.
        assertEquals(Arrays.asList("AC/DC Pyaar", "Sunset Love Song"), titles(a.mAVideoListRvVideoList));
        assertEquals(View.GONE, a.mErrorView.getVisibility());

        // Row 0 is id 4, whose file is the one named `deleted`.
        row(a, 0).findViewById(R.id.iVideo_ivDeleteVideo).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button confirms the delete. idle() then runs the posted list update.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList("Sunset Love Song"), titles(a.mAVideoListRvVideoList));
        assertFalse(deleted.exists());
        assertTrue(kept.exists());
        // Fresh helpers read the same databases, so these counts reflect what the screen wrote.
        assertEquals(1, new DatabaseHelper(a).getAllVideos().getCount());
        assertEquals(1, new HistoryDatabase(a).getAllVideos().getCount()); // history keeps it
    }

    @Test
    public void emptyStoreShowsNoDownloads() {
        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.mErrorView.getVisibility());
        assertEquals("No downloads found", ((TextView) a.mErrorView.findViewById(R.id.errorView_tvTitle)).getText().toString());
        assertEquals(View.GONE, a.mErrorView.findViewById(R.id.btnErrorRetry).getVisibility());
        assertEquals(0, a.mAVideoListRvVideoList.getAdapter().getItemCount());
    }

    @Test
    public void shareSendsTheRowsFileToWhatsAppOnlyWhenInstalled() throws Exception {
        StartApp.resetLibraryStatics();
        // Id 5 is listed first and has no file. Id 4 is row 1 and gets a file below. The 0_ file
        // belongs to no row.
        store(downloads(), video(4, "Love", "Dil Se Pyaar"), video(5, "Funny", "No File Yet"));
        download("0_Another Video.mp4");
        File file = download("4_Dil Se Pyaar.mp4");
        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        View share = row(a, 1).findViewById(R.id.iVideo_ivShareWhatsappListItem);
        assertEquals(View.VISIBLE, share.getVisibility());

        share.performClick(); // WhatsApp missing: a toast, nothing sent
        assertNull(shadowOf(a).getNextStartedActivity());
        // The missing-app toast is the only toast so far.
        assertEquals(1, ShadowToast.shownToastCount());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Once the package is installed, the same tap sends the file.
        shadowOf(a.getPackageManager()).installPackage(whatsapp);
        share.performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // The file goes out as a content Uri whose last path segment is the file name.
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(file.getName(), stream.getLastPathSegment());

        // A row whose file is not in the folder sends nothing, not the file shared before.
        row(a, 0).findViewById(R.id.iVideo_ivShareWhatsappListItem).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void thumbnailTapOpensDetailsOrSaysOffline() throws Exception {
        store(downloads(), video(4, "Love", "Dil Se Pyaar"));
        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // Tapping the thumbnail needs a connection, which is turned off further down.
        View thumb = row(a, 0).findViewById(R.id.iVideo_flVideoThumbImgHolder);
        thumb.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        VideoResponse.VideoModel passed = (VideoResponse.VideoModel) next.getSerializableExtra("pass_video_data");
        assertEquals(4, passed.getVId());
        assertEquals("Dil Se Pyaar", passed.getVTitle());

        // Offline, the same tap only shows a toast.
        StartApp.setOnline(false);
        thumb.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyFifthRowHasAnAdSlotWhenABannerIdIsSet() {
        // Five rows at positions 0 to 4, so position 4 is the fifth row.
        for (int i = 1; i <= 5; i++) store(downloads(), video(i, "Love", "Video " + i));
        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // Without a banner id, even the fifth row hides its slot.
        assertEquals(View.GONE, row(a, 4).findViewById(R.id.ad_card_view).getVisibility());
        SplashActivity.bannerAdId = "banner-unit";
        // A new screen is built so its rows bind with the banner id set.
        a = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        assertEquals(View.VISIBLE, row(a, 4).findViewById(R.id.ad_card_view).getVisibility());
        assertEquals(View.GONE, row(a, 3).findViewById(R.id.ad_card_view).getVisibility());
    }

    /**
     * Everything except id, category and title is fixed, so the tests only vary what they assert
     * on.
     */
    static VideoResponse.VideoModel video(int id, String category, String title) {
        VideoResponse.VideoModel v = new VideoResponse.VideoModel();
        v.setVId(id);
        v.setVCategory(category);
        v.setVTitle(title);
        v.setVPath("/media/small.mp4");
        v.setVThumbnail("/media/thumb_red.png");
        v.setVView("10");
        v.setVLanguage("English");
        v.setVLanguageId(1);
        return v;
    }

    /** Set-up as a completed download (DatabaseHelper) or a play (HistoryDatabase) records it. */
    static void store(DatabaseHelper db, VideoResponse.VideoModel... videos) {
        for (VideoResponse.VideoModel v : videos) db.addVideo(v);
    }

    /** A downloaded file in the app folder (BaseActivity.mRoot). */
    private static File download(String name) throws Exception {
        // The folder is named after the app_name string and sits directly under external storage.
        File dir = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // The result is ignored because the folder may already exist from an earlier call.
        dir.mkdirs();
        // Three bytes are enough for the file to exist; its content is never read.
        return Files.write(new File(dir, name).toPath(), new byte[]{1, 2, 3}).toFile();
    }

    static DatabaseHelper downloads() {
        return new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only child views currently laid out are read, in screen order.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.iVideo_txtVideoTitle)).getText().toString());
        }
        return out;
    }

    static View row(DownloadActivity a, int position) {
        // Returns null when the position is not laid out.
        return a.mAVideoListRvVideoList.getLayoutManager().findViewByPosition(position);
    }


    static void idle() {
        // Runs everything posted to the main looper, such as a dialog's delete callback.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
