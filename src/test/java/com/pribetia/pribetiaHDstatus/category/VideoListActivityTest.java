/*
 * Drives VideoListActivity against the stub server. It is opened with the same category or
 * language extras MainActivity sends, or with only a name to list everything. The tests check the
 * toolbar title and the order under the new/old and popularity toggles. They also check paging in
 * fives until the catalogue ends, retrying after a failed page, dropping a page still in flight
 * when the sort changes, and the search box. open() and tap() both end with StartApp.settle(), so
 * every assertion sees the finished reload. ids() reads the activity's videoList so order is
 * compared as plain ids.
 */
package com.pribetia.pribetiaHDstatus.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.StartApp;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.search.SearchVideoActivity;
import com.pribetia.pribetiaHDstatus.search.model.SearchResponse;
import com.pribetia.pribetiaHDstatus.videodetails.VideoDetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    private VideoListActivity screen;

    @Before
    public void resetServer() throws Exception {
        StubServer.start().reset();
    }

    private void open(Intent intent) throws Exception {
        screen = Robolectric.buildActivity(VideoListActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), VideoListActivity.class)).setup().get();
        StartApp.settle();
    }

    private List<Integer> ids() {
        List<Integer> ids = new ArrayList<>();
        // videoList holds every page loaded so far, in display order.
        for (VideoResponse.VideoModel v : screen.videoList) ids.add(v.getVId());
        return ids;
    }

    private void tap(int id) throws Exception {
        screen.findViewById(id).performClick();
        // A sort toggle reloads from the server, so the test waits for that reload before reading
        // ids.
        StartApp.settle();
    }

    @Test
    public void categoryListSortTogglesReorder() throws Exception {
        open(new Intent().putExtra("category_id", 1).putExtra("category_name", "Love"));
        assertEquals("Love", screen.getSupportActionBar().getTitle());
        // The default is new to old, and the screen announces it in a toast.
        assertEquals(Arrays.asList(10, 7, 4, 1), ids());
        assertEquals("New to old", ShadowToast.getTextOfLatestToast());

        // The first tap flips the new/old toggle, so the list reverses to old to new.
        tap(R.id.layoutSortByNewAndOld);
        assertEquals(Arrays.asList(1, 4, 7, 10), ids());
        assertEquals("Old to new", screen.txtSortNewAndOld.getText().toString());
        // The popularity toggle starts at most popular. The next tap flips it to least popular,
        // which reverses this order.
        tap(R.id.layoutSortByDownload);
        assertEquals(Arrays.asList(4, 7, 1, 10), ids());
        assertEquals("Most popular", ShadowToast.getTextOfLatestToast());
        tap(R.id.layoutSortByDownload);
        assertEquals(Arrays.asList(10, 1, 7, 4), ids());
        assertEquals("Least popular", ShadowToast.getTextOfLatestToast());
        // The new/old toggle flips from its own last choice (old to new).
        tap(R.id.layoutSortByNewAndOld);
        assertEquals(Arrays.asList(10, 7, 4, 1), ids());

        // Row 0 is id 10 under new to old. A tap passes the whole VideoModel as a serializable
        // extra.
        screen.mAVideoListRvVideoList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(10, ((VideoResponse.VideoModel) details.getSerializableExtra("pass_video_data")).getVId());
    }

    @Test
    public void languageListIsTitledByItsName() throws Exception {
        open(new Intent().putExtra("language_id", 2).putExtra("language_name", "Hindi"));
        assertEquals("Hindi", screen.getSupportActionBar().getTitle());
        // Language 2 selects a different set of videos from category 1, and the title comes from
        // language_name.
        assertEquals(Arrays.asList(12, 6, 5, 4), ids());
    }

    @Test
    public void pagesUntilTheLastVideo() throws Exception {
        // No id narrows the list, so all 12 videos come in pages of 5.
        open(new Intent().putExtra("category_name", "All"));
        assertEquals(5, ids().size());
        // Each large scroll reaches the bottom and asks for the next page: 5, then 10, then 12
        // after the second scroll.
        for (int i = 0; i < 3; i++) {
            screen.mAVideoListRvVideoList.scrollBy(0, 100000);
            StartApp.settle();
        }
        assertEquals(Arrays.asList(11, 12, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1), ids());
        // The third scroll asked for nothing more: an empty page would show "No videos found".
        assertEquals(View.GONE, screen.mErrorView.getVisibility());
    }

    @Test
    public void aFailedPageIsAskedForAgainAndANewSortDropsThePageInFlight() throws Exception {
        open(new Intent().putExtra("category_name", "All"));
        StubServer server = StubServer.start();
        // The next page request fails while this flag is set.
        server.broken = true;
        screen.mAVideoListRvVideoList.scrollBy(0, 100000);
        StartApp.settle();
        // After the failure the list still holds only the first page.
        assertEquals(Arrays.asList(11, 12, 10, 9, 8), ids());
        server.broken = false;
        // The list is already at the bottom, so a further downward scroll would not move it.
        // Stepping up first makes the second scroll reach the bottom again and ask for the page
        // once more.
        screen.mAVideoListRvVideoList.scrollBy(0, -50);
        screen.mAVideoListRvVideoList.scrollBy(0, 100000);
        StartApp.settle();
        // The retried second page was appended.
        assertEquals(10, ids().size());

        synchronized (server) { // the third page is still on its way when the user picks old to new
            screen.mAVideoListRvVideoList.scrollBy(0, 100000);
            // Only the main looper runs here, so the third page request is sent but its reply is
            // held by the lock while the sort is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            screen.findViewById(R.id.layoutSortByNewAndOld).performClick();
        }
        // Both the late third page and the old-to-new reload are answered here. Only the reload's
        // first page remains.
        StartApp.settle();
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), ids());
    }

    @Test
    public void searchBoxSubmitOpensSearchResults() throws Exception {
        open(new Intent().putExtra("category_id", 1).putExtra("category_name", "Love"));
        submitSearch("sad");
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchVideoActivity.class.getName(), search.getComponent().getClassName());
        // The typed term is passed as a SearchModel whose title is the query and whose id is -1.
        SearchResponse.SearchModel term = (SearchResponse.SearchModel) search.getSerializableExtra("search_data");
        assertEquals("sad", term.getTTitle());
        assertEquals(-1, term.getTId());

        // Offline, a submit only says so.
        StartApp.setOnline(false);
        submitSearch("love");
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        // Back closes an open search box before it leaves the screen.
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.search, 0);
        // While the search box is open, back only hides it and the activity does not finish.
        screen.onBackPressed();
        assertEquals(View.GONE, screen.searchView.getVisibility());
        assertFalse(screen.isFinishing());
    }

    /**
     * Opens the search box from the toolbar, types the query and sends IME_ACTION_SEARCH as the
     * keyboard's search key would. It then idles so a started activity or toast can be read.
     */
    private void submitSearch(String query) {
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.search, 0);
        assertEquals(View.VISIBLE, screen.searchView.getVisibility());
        // Assumes the box is the first child of searchView; the cast fails if the layout changes.
        EditText box = (EditText) screen.searchView.getChildAt(0);
        box.setText(query);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
