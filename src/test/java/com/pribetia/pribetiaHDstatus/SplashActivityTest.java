/*
 * Robolectric tests of SplashActivity's start-up. They cover fetching ad settings into preferences
 * and static fields, the storage permission request with code 105, the three-second wait before
 * opening the main screen, the offline snackbar and its retry, and registering the push id against
 * the Android id. Every test starts the stub server, clears what it recorded and sets the secure
 * Android id to "device-1". settle then lets the server's replies run on the main looper.
 */
package com.pribetia.pribetiaHDstatus;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.pribetia.pribetiaHDstatus.category.MainActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // Clearing the server drops the registrations and other state earlier tests left behind.
        server.reset();
        // The splash sends this id as the device key, so the registration maps below are keyed by
        // "device-1".
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    private void assertOpensMain(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags are compared as an exact value, so any extra flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storesAdIdsAndOpensMainAfterThreeSecondsWhenAllowed() throws Exception {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StartApp.settle();
        SharedPreferences prefs = app.getSharedPreferences("video_details", Context.MODE_PRIVATE);
        // Banner and interstitial ids go to the "video_details" preferences, while the banner and
        // rewarded video ids go to static fields.
        assertEquals("test-banner-0001", prefs.getString("banner", null));
        assertEquals("test-interstitial-0002", prefs.getString("interstitial", null));
        assertEquals("test-banner-0001", SplashActivity.bannerAdId);
        assertEquals("test-rewarded-video-0003", SplashActivity.videoId);

        // Nothing starts before the delay. idleFor then advances the main looper's clock by three
        // seconds, which runs the delayed start.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertOpensMain(splash);
    }

    @Test
    public void asksForStorageAndOpensMainOnlyOnGrant() throws Exception {
        // Storage is not granted in this test, so the splash asks for it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(105, asked.requestCode);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // The system's permission dialog.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());

        // A denial shows a toast and keeps the splash open even after three seconds pass; only the
        // later grant opens main.
        splash.onRequestPermissionsResult(105, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(app.getString(R.string.enable_permission), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        splash.onRequestPermissionsResult(105, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertOpensMain(splash);
    }

    @Test
    public void offlineSnackbarRetryRegistersTheStoredPushId() throws Exception {
        // With no active network the splash shows the snackbar and does not fetch the ad settings,
        // so "banner" stays unset.
        StartApp.setOnline(false);
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StartApp.settle();
        TextView message = splash.findViewById(com.google.android.material.R.id.snackbar_text);
        TextView action = splash.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("No internet connection", message.getText().toString());
        assertEquals("RETRY", action.getText().toString());
        assertNull(app.getSharedPreferences("video_details", Context.MODE_PRIVATE).getString("banner", null));

        StartApp.setOnline(true);
        // The retry reads the push id from "register_fid" in "register_id", so the value stored
        // before the click is the one registered.
        app.getSharedPreferences("register_id", Context.MODE_PRIVATE).edit().putString("register_fid", "stored-7").commit();
        action.performClick();
        StartApp.settle();
        // The server's registrations map each Android id to the push id it received.
        assertEquals(Collections.singletonMap("device-1", "stored-7"), server.registrations);
    }

    @Test
    public void registersThePushUserIdOnResume() throws Exception {
        // A device that registered with the push service before: OneSignal keeps its player id here.
        app.getSharedPreferences("OneSignal", Context.MODE_PRIVATE).edit().putString("GT_PLAYER_ID", "player-42").commit();
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // The resume path reads the library's stored player id and registers it.
        Robolectric.buildActivity(SplashActivity.class).setup();
        StartApp.settle();
        assertEquals(Collections.singletonMap("device-1", "player-42"), server.registrations);
        // After registering, the id is also stored under "register_fid", the key the retry path
        // reads.
        assertEquals("player-42",
                app.getSharedPreferences("register_id", Context.MODE_PRIVATE).getString("register_fid", null));
    }
}
