/*
 * Opens MoreAppActivity and PrivacyPolicyActivity and checks the start page each loads and how its
 * WebViewClient handles a tapped link. It also checks that back walks the page history before
 * finishing, and that the offline error view's retry button loads the page only once online. Links
 * are fed straight to shouldOverrideUrlLoading, and loaded pages and history are read from
 * Robolectric's shadow, so no network is used.
 */
package com.pribetia.pribetiaHDstatus.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pribetia.pribetiaHDstatus.StartApp;
import com.pribetia.pribetiaHDstatus.MoreAppActivity;
import com.pribetia.pribetiaHDstatus.PrivacyPolicyActivity;
import com.pribetia.pribetiaHDstatus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** More apps and Privacy policy, the two web pages of the main screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * The start page each screen must load, compared against getLastLoadedUrl().
     */
    private static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=Sample+Developer";
    private static final String POLICY_PAGE = "https://privacy-policy.example/privacy.html";

    @Test
    public void moreAppsOpensStoreLinksInTheStoreAndOthersInPlace() {
        MoreAppActivity screen = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        WebView web = screen.findViewById(R.id.aMore_wvMoreApp);
        assertEquals("More apps", screen.getSupportActionBar().getTitle());
        assertEquals(DEVELOPER_PAGE, shadowOf(web).getLastLoadedUrl());

        // A store details link is claimed by returning true and is sent out as an ACTION_VIEW
        // intent with the market scheme. The query with the app id is kept.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://play.google.com/store/apps/details?id=com.example.app"));
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.app", store.getDataString());

        // Any other link is also claimed, but it is loaded in the same WebView, so no activity
        // starts.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/about"));
        assertEquals("https://example.org/about", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(screen).getNextStartedActivity());
        backSteps(screen, web, DEVELOPER_PAGE, "https://example.org/about");
    }

    @Test
    public void privacyPolicyKeepsEveryLinkInPlace() {
        PrivacyPolicyActivity screen = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView web = screen.findViewById(R.id.aPrivacy_wvPrivacy);
        assertEquals("Privacy policy", screen.getSupportActionBar().getTitle());
        assertEquals(POLICY_PAGE, shadowOf(web).getLastLoadedUrl());

        // Privacy policy loads even a store link in place instead of handing it out.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://play.google.com/store/apps/details?id=com.example.app"));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(screen).getNextStartedActivity());
        backSteps(screen, web, POLICY_PAGE, "https://play.google.com/store/apps/details?id=com.example.app");
    }

    /** Back goes through the page history first, then leaves the screen. */
    private static void backSteps(Activity screen, WebView web, String first, String second) {
        // The stand-in WebView keeps a history only of pages it is told were visited.
        shadowOf(web).pushEntryToHistory(first);
        shadowOf(web).pushEntryToHistory(second);
        // With two entries, the first back returns to the first page and the screen stays open.
        pressBack(screen);
        assertEquals(first, web.getUrl());
        assertFalse(screen.isFinishing());
        // With one entry left there is nowhere to go back to, so back finishes the activity.
        pressBack(screen);
        assertTrue(screen.isFinishing());
    }

    /**
     * Sends a full key press, down then up, so the screen's back handling runs whichever of the
     * two events it reacts to.
     */
    private static void pressBack(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void offlineShowsErrorViewAndRetryLoads() {
        // Three parallel arrays: index i pairs a screen with its WebView id and start page.
        Class<?>[] screens = {MoreAppActivity.class, PrivacyPolicyActivity.class};
        int[] webIds = {R.id.aMore_wvMoreApp, R.id.aPrivacy_wvPrivacy};
        String[] pages = {DEVELOPER_PAGE, POLICY_PAGE};
        for (int i = 0; i < screens.length; i++) {
            // Set before the build, so onCreate already sees no connection.
            StartApp.setOnline(false);
            AppCompatActivity screen = Robolectric.buildActivity(
                    screens[i].asSubclass(AppCompatActivity.class)).setup().get();
            WebView web = screen.findViewById(webIds[i]);
            View error = screen.findViewById(R.id.error_view);
            assertEquals(View.VISIBLE, error.getVisibility());
            assertEquals("No internet connection", ((TextView) error.findViewById(R.id.errorView_tvTitle)).getText().toString());
            // Null means the WebView never loaded anything, not even a blank page.
            assertNull(shadowOf(web).getLastLoadedUrl());

            // Still offline: the error view stays.
            error.findViewById(R.id.btnErrorRetry).performClick();
            assertEquals(View.VISIBLE, error.getVisibility());
            assertNull(shadowOf(web).getLastLoadedUrl());

            StartApp.setOnline(true);
            // Online, the same button hides the error view and loads the start page.
            error.findViewById(R.id.btnErrorRetry).performClick();
            assertEquals(View.GONE, error.getVisibility());
            assertEquals(pages[i], shadowOf(web).getLastLoadedUrl());
        }
    }
}
