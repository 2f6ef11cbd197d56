/*
 * Parameterized Robolectric tests run once for the Home tab and once for Popular, each row giving
 * the tab index, the ids of its list, refresh layout and scroll-to-top button, and the order the
 * stub server's twelve videos should appear in. open() builds MainActivity, switches to the tab
 * and settles. shownIds reads the adapter's list, and scrollToEnd scrolls far enough to ask for
 * the next page. The tests cover paging by fives, pull to refresh, a failed page, the offline
 * error view, the button and the round trip to the details screen.
 */
package com.pribetia.pribetiaHDstatus.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.StartApp;
import com.pribetia.pribetiaHDstatus.category.adapter.VideoAdapter;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.videodetails.VideoDetailsActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/** The Home and Popular tabs of the main screen: the same behaviours, each through its own fragment. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class FeedTest {

    @Parameters(name = "{0}")
    public static List<Object[]> feeds() {
        // Each row matches the constructor's parameters in order, and the name is used only in the
        // test title.
        return Arrays.asList(
                // Home: all videos, newest first (select_sort default 1).
                new Object[]{"home", 0, R.id.aVideoList_rvVideoList, R.id.aVideoList_srlVideoView,
                        R.id.aVideoList_fabHideShow, Arrays.asList(11, 12, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1)},
                // Popular: most viewed first.
                new Object[]{"popular", 1, R.id.fPopular_rvPopularList, R.id.fPopular_srlPopularView,
                        R.id.fPopular_fabHideShow, Arrays.asList(4, 11, 2, 9, 5, 7, 12, 1, 8, 3, 6, 10)});
    }

    private final int tab, listId, refreshId, fabId;
    private final List<Integer> order;
    private MainActivity main;
    private View feed;
    private RecyclerView list;

    public FeedTest(String name, int tab, int listId, int refreshId, int fabId, List<Integer> order) {
        this.tab = tab;
        this.listId = listId;
        this.refreshId = refreshId;
        this.fabId = fabId;
        this.order = order;
    }

    @Before
    public void resetServer() throws Exception {
        // start returns the running server, and reset clears state another test left behind, such
        // as the broken flag.
        StubServer.start().reset();
    }

    private void open() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Making the tab current lets its fragment load its first page during settle.
        main.mViewPager.setCurrentItem(tab);
        StartApp.settle();
        // The fragment is taken by an index equal to the tab number, which relies on the manager
        // listing fragments in tab order.
        feed = main.getSupportFragmentManager().getFragments().get(tab).getView();
        list = feed.findViewById(listId);
    }

    private List<Integer> shownIds() {
        List<Integer> ids = new ArrayList<>();
        // This reads the adapter's list, not the views on screen, so rows scrolled out of view
        // still count.
        for (VideoResponse.VideoModel v : ((VideoAdapter) list.getAdapter()).videoList) ids.add(v.getVId());
        return ids;
    }

    private void scrollToEnd() throws Exception {
        // 100000 px overshoots any list, landing on the last row, which asks for the next page.
        list.scrollBy(0, 100000);
        StartApp.settle();
    }

    @Test
    public void pagesInServerOrderUntilTheLastVideo() throws Exception {
        open();
        // Pages hold five videos: 5 at first, 10 after one scroll, and all 12 after two, with the
        // last page carrying only 2.
        assertEquals(order.subList(0, 5), shownIds());
        TextView firstTitle = list.getChildAt(0).findViewById(R.id.iVideo_txtVideoTitle);
        assertEquals(((VideoAdapter) list.getAdapter()).videoList.get(0).getVTitle(), firstTitle.getText().toString());
        scrollToEnd();
        assertEquals(order.subList(0, 10), shownIds());
        scrollToEnd();
        assertEquals(order, shownIds());
        // All 12 shown: no further request (its empty page would show "No videos found").
        scrollToEnd();
        assertEquals(order, shownIds());
        assertEquals(View.GONE, feed.findViewById(R.id.error_view).getVisibility());
    }

    @Test
    public void pullToRefreshStartsAgainFromTheFirstPage() throws Exception {
        open();
        scrollToEnd();
        // One scroll to the end has loaded the second page, so the refresh below must drop back
        // from 10 rows to 5.
        assertEquals(10, shownIds().size());
        pullToRefresh();
        StartApp.settle();
        assertEquals(order.subList(0, 5), shownIds());
    }

    @Test
    public void aFailedPageIsAskedForAgainAndARefreshDropsThePageInFlight() throws Exception {
        open();
        StubServer server = StubServer.start();
        // While broken is set the server fails its requests, so the second page never arrives and
        // the list stays at 5 rows.
        server.broken = true;
        scrollToEnd();
        assertEquals(order.subList(0, 5), shownIds());
        server.broken = false;
        // Scrolling back 50 px first makes the next scroll to the end a fresh arrival at the end,
        // which asks for the page again.
        list.scrollBy(0, -50);
        scrollToEnd();
        assertEquals(order.subList(0, 10), shownIds());

        synchronized (server) { // the third page is still on its way when the user pulls to refresh
            // The scroll plus idle sends the third-page request, and the refresh comes before its
            // reply. After settle only the new first page shows, so the late page was dropped.
            list.scrollBy(0, 100000);
            shadowOf(Looper.getMainLooper()).idle();
            pullToRefresh();
        }
        StartApp.settle();
        assertEquals(order.subList(0, 5), shownIds());
    }

    /**
     * SwipeRefreshLayout calls its listener when the spinner's animation ends, and Robolectric draws
     * no frames to end it: the listener is called as the pull would.
     */
    private void pullToRefresh() throws Exception {
        // mListener is private, so it is read by reflection, and a rename in the library would
        // throw NoSuchFieldException here.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(feed.findViewById(refreshId))).onRefresh();
    }

    @Test
    public void offlineShowsNoInternetAndRetryLoads() throws Exception {
        // Going offline before open makes the first load fail straight to the error view, so the
        // adapter stays empty.
        StartApp.setOnline(false);
        open();
        View error = feed.findViewById(R.id.error_view);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(main.getString(R.string.error_network_no_internet),
                ((TextView) error.findViewById(R.id.errorView_tvTitle)).getText().toString());
        assertEquals(0, shownIds().size());

        StartApp.setOnline(true);
        error.findViewById(R.id.btnErrorRetry).performClick();
        StartApp.settle();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(order.subList(0, 5), shownIds());
    }

    @Test
    public void fabScrollsBackToTop() throws Exception {
        open();
        scrollToEnd();
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // After scrolling to the end the first visible row is past 0, and the button must bring it
        // back to 0.
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        feed.findViewById(fabId).performClick();
        StartApp.settle();
        assertEquals(0, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void rowTapOpensDetailsAndResultUpdatesViewCount() throws Exception {
        open();
        // Row 1 is tapped, so its adapter position goes out as VIDEO_POSITION 1 and comes back as
        // POS.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(VideoDetailsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(order.get(1).intValue(),
                ((VideoResponse.VideoModel) started.intent.getSerializableExtra("pass_video_data")).getVId());
        // The -1 default would show up if the extra were missing.
        assertEquals(1, started.intent.getIntExtra("VIDEO_POSITION", -1));

        // Details returns the video's new view count for that row.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("POS", 1).putExtra("VIDEOPOS", "999"));
        StartApp.settle();
        TextView views = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iVideo_txtCategoryAndViewCount);
        // The new count arrives as the string "999" under VIDEOPOS, and the row shows it followed
        // by " views".
        assertEquals("999 views", views.getText().toString());
    }
}
