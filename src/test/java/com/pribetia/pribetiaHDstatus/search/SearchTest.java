/*
 * Robolectric tests of the two search screens against StubServer data. TrendSearchActivity shows
 * trending videos while its box is empty and lists matching search terms as text is typed;
 * SearchVideoActivity lists the videos for the term passed in the "search_data" extra. Each test
 * builds an activity and calls settle before asserting, so the network answers are in, and calls
 * idle when only main-looper work such as the text watcher has to run. The static helpers settle,
 * texts and tap are also used by other test classes, so any change to them reaches those tests
 * too.
 */
package com.pribetia.pribetiaHDstatus.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.StartApp;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Jobs 9 (TrendSearchActivity) and 10 (SearchVideoActivity) against the stub server's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // every row on screen
public class SearchTest {

    @Before
    public void server() throws Exception {
        // Each test starts from the server's reset data, so expected titles and counts don't
        // depend on what another test added.
        StubServer.start().reset();
    }

    // ---- Trending, then terms ----

    @Test
    public void trendingVideosThenTermsAndVideoTapOpensDetails() throws Exception {
        TrendSearchActivity a = Robolectric.buildActivity(TrendSearchActivity.class).setup().get();
        // Waits for both the trending videos and the full term list to arrive.
        settle();
        // The server's trending: the 4 newest videos, most viewed first.
        assertEquals(Arrays.asList("Office Prank Fun", "Yaadan Sad Status", "Missing You Sad Song", "Forever Love Status"),
                texts(a.mASearchRvTrendList, R.id.iVideo_txtVideoTitle));
        assertEquals(View.VISIBLE, a.mASearchLblTrending.getVisibility());
        assertEquals(View.GONE, a.mASearchRvSearchList.getVisibility());
        assertEquals(View.GONE, a.mLoader.getVisibility());
        // All six server terms are held in searchResults even while the empty box keeps the term
        // list hidden.
        assertEquals(6, a.searchResults.size());

        // Position 1 is "Yaadan Sad Status", which the server holds as video id 9.
        tap(a.mASearchRvTrendList, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, ((VideoResponse.VideoModel) next.getSerializableExtra("pass_video_data")).getVId());
    }

    @Test
    public void typingFiltersTermsAndTermTapOpensResults() throws Exception {
        TrendSearchActivity a = Robolectric.buildActivity(TrendSearchActivity.class).setup().get();
        settle();
        // setText fires the text watcher, and idle lets its posted list update run; "S" matching
        // "sad" and "song" shows the match ignores case.
        a.mASearchEdtSearchKeyword.setText("S");
        idle();
        assertEquals(View.VISIBLE, a.mASearchRvSearchList.getVisibility());
        assertEquals(View.GONE, a.mASearchRvTrendList.getVisibility());
        assertEquals(View.GONE, a.mASearchLblTrending.getVisibility());
        assertEquals(Arrays.asList("sad", "song"), texts(a.mASearchRvSearchList, R.id.iSearch_txtTitle));

        a.mASearchEdtSearchKeyword.setText("SON");
        idle();
        assertEquals(Arrays.asList("song"), texts(a.mASearchRvSearchList, R.id.iSearch_txtTitle));
        // A term tap hands its whole SearchModel to the results screen, not just the typed text.
        tap(a.mASearchRvSearchList, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("song", ((SearchResponse.SearchModel) next.getSerializableExtra("search_data")).getTTitle());

        // Clearing the text brings the trending videos back.
        a.mASearchEdtSearchKeyword.setText("");
        idle();
        assertEquals(View.VISIBLE, a.mASearchRvTrendList.getVisibility());
        assertEquals(View.GONE, a.mASearchRvSearchList.getVisibility());
    }

    @Test
    public void keyboardSearchOpensResultsWithTrimmedTextAndBlankOpensNothing() throws Exception {
        TrendSearchActivity a = Robolectric.buildActivity(TrendSearchActivity.class).setup().get();
        settle();
        a.mASearchEdtSearchKeyword.setText("   ");
        // The editor action listener runs at once, which is why the intent can be read with no
        // settle or idle.
        a.mASearchEdtSearchKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(a).getNextStartedActivity());

        a.mASearchEdtSearchKeyword.setText("  cat moments ");
        // Leading and trailing spaces are trimmed before the term is sent, giving "cat moments".
        a.mASearchEdtSearchKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cat moments", ((SearchResponse.SearchModel) next.getSerializableExtra("search_data")).getTTitle());
    }

    @Test
    public void trendingOfflineShowsToastAndNoLists() throws Exception {
        // Going offline before the build makes the activity's first requests fail, so it shows the
        // toast and both lists stay empty.
        StartApp.setOnline(false);
        TrendSearchActivity a = Robolectric.buildActivity(TrendSearchActivity.class).setup().get();
        settle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.trendAdapter.getItemCount());
        assertEquals(0, a.searchResults.size());
    }

    // ---- Search results ----

    @Test
    public void resultsForTheTermAndVideoTapOpensDetails() throws Exception {
        SearchVideoActivity a = open("love");
        assertEquals("love", a.mASearchEdtSearchKeyword.getText().toString());
        assertEquals(View.VISIBLE, a.mASearchRvVideoList.getVisibility());
        assertEquals(View.GONE, a.mASearchRvSearchList.getVisibility());
        // The server's searchVideos("love"): titles containing it, newest first.
        assertEquals(Arrays.asList("Forever Love Status", "Sunset Love Song"),
                texts(a.mASearchRvVideoList, R.id.iVideo_txtVideoTitle));
        // The results screen also loads all six terms, which it uses for its own typing
        // suggestions.
        assertEquals(6, a.searchList.size());

        // Position 1 is "Sunset Love Song", video id 1 on the server.
        tap(a.mASearchRvVideoList, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ((VideoResponse.VideoModel) next.getSerializableExtra("pass_video_data")).getVId());
    }

    @Test
    public void keyboardSearchReplacesResultsBlankSendsNothingNoMatchEmpties() throws Exception {
        SearchVideoActivity a = open("love");
        // " sad " is trimmed and the new results replace the "love" ones instead of being
        // appended.
        a.mASearchEdtSearchKeyword.setText(" sad ");
        a.mASearchEdtSearchKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(View.VISIBLE, a.mASearchRvVideoList.getVisibility());
        assertEquals(Arrays.asList("Missing You Sad Song", "Yaadan Sad Status"),
                texts(a.mASearchRvVideoList, R.id.iVideo_txtVideoTitle));

        a.mASearchEdtSearchKeyword.setText("  ");
        a.mASearchEdtSearchKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // A blank search sends no request, so the two "sad" results from before are still held.
        assertEquals(2, a.videoList.size());

        a.mASearchEdtSearchKeyword.setText("zzz");
        a.mASearchEdtSearchKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // A term with no match shows a toast and empties the adapter rather than keeping old rows.
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.mASearchRvVideoList.getAdapter().getItemCount());
    }

    @Test
    public void typingShowsMatchingTermsAndTermTapOpensItsResults() throws Exception {
        SearchVideoActivity a = open("love");
        // "PR" matches only the term "prank", so the suggestion list replaces the video list on
        // screen.
        a.mASearchEdtSearchKeyword.setText("PR");
        idle();
        assertEquals(View.VISIBLE, a.mASearchRvSearchList.getVisibility());
        assertEquals(View.GONE, a.mASearchRvVideoList.getVisibility());
        assertEquals(Arrays.asList("prank"), texts(a.mASearchRvSearchList, R.id.iSearch_txtTitle));
        tap(a.mASearchRvSearchList, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("prank", ((SearchResponse.SearchModel) next.getSerializableExtra("search_data")).getTTitle());

        // No term matches: the video results show again.
        a.mASearchEdtSearchKeyword.setText("xyz");
        idle();
        // With no matching terms, the suggestion list hides and the videos for the current term
        // show again.
        assertEquals(View.VISIBLE, a.mASearchRvVideoList.getVisibility());
        assertEquals(View.GONE, a.mASearchRvSearchList.getVisibility());
    }

    @Test
    public void resultsOfflineShowToastAndNoVideos() throws Exception {
        StartApp.setOnline(false);
        SearchVideoActivity a = open("love");
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.videoList.size());
    }

    /**
     * Builds the results screen as a term tap would, then settles so the first results and the
     * term list are loaded before the test looks.
     */
    private SearchVideoActivity open(String term) throws Exception {
        SearchResponse.SearchModel model = new SearchResponse.SearchModel();
        model.setTTitle(term);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchVideoActivity.class)
                .putExtra("search_data", model);
        SearchVideoActivity a = Robolectric.buildActivity(SearchVideoActivity.class, intent).setup().get();
        settle();
        return a;
    }


    public static void settle() throws Exception {
        // Public so that tests in other packages, such as WatchHistoryTest, wait for network work
        // the same way.
        StartApp.settle();
    }

    private static void idle() {
        // Runs only what is already queued on the main looper and waits for no network answer, so
        // it follows text changes and taps.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of view textId in each row the list shows. */
    static List<String> texts(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        // Walks child views, not adapter positions, so only laid-out rows are read; the h1000dp
        // qualifier makes that every row.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    /** A finger tap on the row at position, as the list's touch listener sees it. */
    static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        // Center of the row in the list's own coordinates, e.g. a row at left 0 with width 400
        // gives x = 200.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // Down and up share one timestamp, so no time passes between them and the gesture is read
        // as a tap rather than a long press.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
            list.dispatchTouchEvent(e);
            // Each obtained event goes back to the pool once it has been dispatched.
            e.recycle();
        }
    }
}
