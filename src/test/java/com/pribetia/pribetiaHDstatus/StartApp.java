/*
 * Runs the launcher path end to end under Robolectric with native graphics, and holds helpers the
 * other tests share. start() opens the splash, grants storage, follows the first started intent
 * that names a component, and draws each screen it reaches to a PNG. settle lets replies from the
 * stub server's thread run on the paused main looper. setOnline fakes connectivity, and
 * resetLibraryStatics undoes library state that the shared sandbox carries from one test to the
 * next.
 */
package com.pribetia.pribetiaHDstatus;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.onesignal.OneSignal;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubserver.StubServer;

/**
 * The README's start command: runs the app from its launcher under Robolectric against the stub
 * server, as a user who allows storage, and saves a screenshot of each screen it reaches under
 * target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer.start();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Gives the splash's ad-settings request time to come back before the screenshot is taken.
        settle();
        screenshot(splash, "splash");
        // The user allows storage in the permission dialog.
        shadowOf(splash).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 105 is the request code the splash asks with, as SplashActivityTest checks.
        splash.onRequestPermissionsResult(105, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The permission request also started an intent with an action and no component, the
        // system dialog, so intents are skipped until one names a class.
        while (next.getComponent() == null) {
            next = shadowOf(splash).getNextStartedActivity();
        }
        // The next activity is built from the intent itself, so it sees the same extras and flags.
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle();
        screenshot(main, "main");
    }

    /** Lets the server's answers arrive and the main looper run them. */
    public static void settle() throws InterruptedException {
        // Twenty rounds of 100 ms give background threads about two seconds, and a reply slower
        // than that is not handled before the caller's checks.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            // idle() runs only tasks due now and does not advance the clock, so delayed posts such
            // as the splash's three-second wait still need idleFor.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Switches the device's network off, or back on as Wi-Fi. */
    public static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline. The Wi-Fi info is both connected and available.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Library statics that outlive a test in Robolectric's shared sandbox: ButterKnife ignores
     * clicks until a runnable it posted has run (a test that ends first leaves clicks off),
     * FileProvider caches the first test's external storage folder as its root, and OneSignal
     * keeps the app "in foreground" once an earlier test resumed an activity.
     */
    public static void resetLibraryStatics() throws Exception {
        set(DebouncingOnClickListener.class, "enabled", true);
        set(OneSignal.class, "foreground", false);
        set(OneSignal.class, "inForeground", false);
        // The static cache holds each authority's resolved roots, and clearing it makes the next
        // FileProvider call resolve them again for the current test.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static void set(Class<?> type, String name, boolean value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // The target is null because every field set here is static.
        field.setBoolean(null, value);
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        // The decor view must already be laid out by setup(), because a zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and a second run with the same name
        // overwrites the earlier file.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + file.getAbsolutePath());
    }
}
