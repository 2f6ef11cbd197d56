/*
 * Keeps the running Application in a static field set in onCreate, so code without a Context can
 * reach it, builds one shared Gson, and starts OneSignal with in-focus pushes shown as
 * notifications.
 */
package com.pribetia.pribetiaHDstatus;

import android.app.Application;

import com.google.gson.Gson;
import com.onesignal.OneSignal;

/**
 * Application: a process-wide Context and Gson, and the push service started at launch.
 */
public class TheVideoStatusApp extends Application {

    /**
     * Null until onCreate has run.
     */
    private static TheVideoStatusApp mInstance;

    private Gson mGson;

    public static TheVideoStatusApp getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mGson = new Gson();

        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .init();
    }

    /**
     * The same instance is returned on every call.
     */
    public Gson getGson() {
        return mGson;
    }
}
