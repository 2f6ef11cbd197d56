/*
 * Binds the splash root layout into SplashActivity's field by id and type, and unbind clears it
 * again; a second unbind throws because the activity reference is already null.
 */
package com.pribetia.pribetiaHDstatus;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * SplashActivity_ViewBinding
 */

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity activity;

    public SplashActivity_ViewBinding(SplashActivity activity, View source) {
        this.activity = activity;

        // findRequiredViewAsType throws if the id is missing or the view is not a RelativeLayout.
        activity.mASplashRlMainView = Utils.findRequiredViewAsType(source, R.id.aSplash_rlMainView, "field 'mASplashRlMainView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SplashActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.mASplashRlMainView = null;
    }
}
