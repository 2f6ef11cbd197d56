/*
 * Binds the four views of PrivacyPolicyActivity from its layout into the activity's fields and
 * clears them again. The constructor looks up each view by id and type, and unbind nulls the same
 * fields; unbind works once only, as a second call throws because the activity reference is
 * already cleared.
 */
package com.pribetia.pribetiaHDstatus;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribetia.pribetiaHDstatus.utils.Loader;
import com.pribetia.pribetiaHDstatus.widget.ErrorView;

/**
 * PrivacyPolicyActivity_ViewBinding
 */
public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
    public PrivacyPolicyActivity activity;

    public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity activity, View source) {
        this.activity = activity;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, naming the field in its message.
        activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        activity.mAPrivacyWvPrivacy = Utils.findRequiredViewAsType(source, R.id.aPrivacy_wvPrivacy, "field 'mAPrivacyWvPrivacy'", WebView.class);
        activity.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", ErrorView.class);
        activity.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", Loader.class);
    }

    @Override
    public void unbind() {
        PrivacyPolicyActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.mToolbar = null;
        activity.mAPrivacyWvPrivacy = null;
        activity.mErrorView = null;
        activity.mLoader = null;
    }
}
