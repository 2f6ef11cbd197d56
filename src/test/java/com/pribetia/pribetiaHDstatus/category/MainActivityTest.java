/*
 * Drives the main screen in Robolectric against a stub server that is reset before every test. The
 * tests check that tabs, toolbar menu entries and library labels start the right activities, and
 * that the category and language dialogs pass on the picked id and name. They also check that a
 * sort choice is stored and reorders the home feed, including later pages. Each test calls open()
 * first, which builds the activity through its lifecycle and lets StartApp.settle() finish pending
 * loads. The helpers turn started intents, dialog rows and adapter contents into plain strings and
 * ids for comparison.
 */
package com.pribetia.pribetiaHDstatus.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pribetia.pribetiaHDstatus.MoreAppActivity;
import com.pribetia.pribetiaHDstatus.PrivacyPolicyActivity;
import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.StartApp;
import com.pribetia.pribetiaHDstatus.category.adapter.VideoAdapter;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.local.DownloadActivity;
import com.pribetia.pribetiaHDstatus.local.WatchHistoryActivity;
import com.pribetia.pribetiaHDstatus.search.TrendSearchActivity;
import com.pribetia.pribetiaHDstatus.upload_video.UploadActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set only by open(), so every helper that reads it must run after open().
     */
    private MainActivity main;

    @Before
    public void resetServer() throws Exception {
        // Runs before each test so that changes one test makes to the server's catalogue or broken
        // flag do not carry into the next.
        StubServer.start().reset();
    }

    private void open() throws Exception {
        // setup() takes the activity through create, start and resume, so its views and toolbar
        // menu exist. settle() then lets the startup requests answer before any assertion.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.settle();
    }

    /** Taps an entry of the toolbar's options menu. */
    private void menu(int id) {
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        // Runs the main looper so that work posted by the menu action, such as showing a dialog or
        // starting an activity, has happened before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String nextScreen() {
        // getNextStartedActivity removes the intent it returns, so each call sees only screens
        // started since the last call. It returns null when nothing was started.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static List<String> items(ListView list) {
        List<String> names = new ArrayList<>();
        // Rows are compared by the toString of each adapter item, which is the text the dialog
        // shows.
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add(list.getAdapter().getItem(i).toString());
        return names;
    }

    private static ListView latestDialogList() {
        // Returns the most recently shown dialog, so call it straight after the menu tap that
        // opened the dialog you want.
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    @Test
    public void tabsAndMenuEntriesOpenTheirScreens() throws Exception {
        open();
        TabLayout tabs = main.findViewById(R.id.aMain_tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        // The Library tab is at index 3 in this order, which the next test relies on.
        assertEquals(Arrays.asList("Home", "Popular", "Status", "Library"), titles);

        // Each entry is checked straight after its tap, so nextScreen() pops exactly the intent
        // that tap started.
        menu(R.id.main_search);
        assertEquals(TrendSearchActivity.class.getName(), nextScreen());
        menu(R.id.main_upload);
        assertEquals(UploadActivity.class.getName(), nextScreen());
        menu(R.id.main_more_app);
        assertEquals(MoreAppActivity.class.getName(), nextScreen());
        menu(R.id.main_privacy);
        assertEquals(PrivacyPolicyActivity.class.getName(), nextScreen());
    }

    @Test
    public void libraryTabOpensWatchHistoryAndDownloads() throws Exception {
        open();
        ((TabLayout) main.findViewById(R.id.aMain_tabLayout)).getTabAt(3).select();
        main.findViewById(R.id.fLibrary_lblWatchHistory).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WatchHistoryActivity.class.getName(), nextScreen());
        main.findViewById(R.id.fLibrary_lblDownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DownloadActivity.class.getName(), nextScreen());
    }

    @Test
    public void categoryOrLanguageTapOpensItsVideoList() throws Exception {
        open();
        menu(R.id.main_categories);
        assertEquals(Arrays.asList("Love", "Funny", "Sad"), items(latestDialogList()));
        // Row 1 is "Funny". The started intent must carry that entry's id, 2, and its name as the
        // extras VideoListActivity reads.
        shadowOf(latestDialogList()).performItemClick(1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("category_id", 0));
        assertEquals("Funny", next.getStringExtra("category_name"));

        menu(R.id.main_languages);
        assertEquals(Arrays.asList("English", "Hindi", "Punjabi"), items(latestDialogList()));
        // Row 2 is "Punjabi", whose entry carries id 3 under the language keys rather than the
        // category keys.
        shadowOf(latestDialogList()).performItemClick(2);
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("language_id", 0));
        assertEquals("Punjabi", next.getStringExtra("language_name"));
    }

    @Test
    public void listsNotLoadedAreAskedForAgain() throws Exception {
        // Clearing the static lists makes the screen treat categories and languages as not yet
        // loaded. Offline, a tap then gives only a toast and shows no dialog.
        MainActivity.categoryList.clear();
        MainActivity.languageList.clear();
        StartApp.setOnline(false);
        open();
        menu(R.id.main_categories);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        StartApp.setOnline(true);
        menu(R.id.main_languages);
        // Online but still unloaded, the first tap only shows the please-wait toast and starts a
        // fetch. settle() lets it finish, and the second tap then shows the dialog.
        assertEquals(main.getString(R.string.please_wait), ShadowToast.getTextOfLatestToast());
        StartApp.settle();
        menu(R.id.main_languages);
        assertEquals(Arrays.asList("English", "Hindi", "Punjabi"), items(latestDialogList()));
    }

    @Test
    public void feedRepliesThatComeAfterTheUserLeftAreHarmless() throws Exception {
        StubServer server = StubServer.start();
        server.videos.clear(); // first an empty catalogue, then a failing server
        // Runs twice, first with an empty catalogue and then with a failing server. The test has
        // no assertion, so it passes as long as handling a late reply on a destroyed activity
        // throws nothing.
        for (boolean broken : new boolean[]{false, true}) {
            server.broken = broken;
            synchronized (server) { // the server answers only once the main screen is gone
                Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
            }
            // The held replies are delivered here, after destroy has already run.
            StartApp.settle();
        }
        // This test changed the catalogue and the broken flag directly, so it restores them.
        server.reset();
    }

    @Test
    public void sortChoiceIsKeptAndReordersHome() throws Exception {
        open();
        // Starts away from tab 0 so the test can see that picking a sort switches back to Home.
        main.mViewPager.setCurrentItem(1);
        menu(R.id.main_sort);
        ListView sorts = latestDialogList();
        assertEquals(Arrays.asList("New to old", "Old to new", "Most popular", "Least popular"), items(sorts));
        // With nothing chosen yet, the first option is checked.
        assertEquals(0, sorts.getCheckedItemPosition());
        // Row 2 is "Most popular". It is stored as select_sort 3, and reopening the dialog checks
        // row 2 again.
        shadowOf(sorts).performItemClick(2);
        StartApp.settle();

        assertEquals(3, main.getSharedPreferences("video_details", Context.MODE_PRIVATE).getInt("select_sort", 0));
        assertEquals(0, main.mViewPager.getCurrentItem());
        RecyclerView home = main.mHomeFragment.getView().findViewById(R.id.aVideoList_rvVideoList);
        // The first page holds five videos in most-popular order.
        assertEquals(Arrays.asList(4, 11, 2, 9, 5), ids(home));
        // The next page keeps the chosen order.
        home.scrollBy(0, 100000);
        // Lets the next-page request answer. The new ids are appended after the first five rather
        // than re-sorted together with them.
        StartApp.settle();
        assertEquals(Arrays.asList(4, 11, 2, 9, 5, 7, 12, 1, 8, 3), ids(home));

        menu(R.id.main_sort);
        assertEquals(2, latestDialogList().getCheckedItemPosition());
    }

    /**
     * Reads the adapter's whole videoList, not only the rows laid out, so every loaded video
     * counts.
     */
    private static List<Integer> ids(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        for (VideoResponse.VideoModel v : ((VideoAdapter) list.getAdapter()).videoList) ids.add(v.getVId());
        return ids;
    }
}
