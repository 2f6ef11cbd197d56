/*
 * Connects a VideoDetailsActivity to its layout: it looks up each required view by id and stores
 * most of them in the activity's fields. It also attaches a click listener to twelve views, and
 * every one of them forwards to the activity's single onViewClicked handler, which must tell the
 * views apart by the one it receives. The constructor runs on the UI thread with the activity's
 * root view as source, and throws if any id is missing or has the wrong type. unbind reverses all
 * of it, once: it nulls the activity's fields, detaches every listener and drops the held views.
 */
package com.pribetia.pribetiaHDstatus.videodetails;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.utils.Loader;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value means the binding was already released.
     */
    public VideoDetailsActivity target;

    /**
     * Each of these twelve fields keeps a view that got a click listener, so unbind can detach
     * that listener later; the activity may hold no field for the view at all.
     */
    public View viewShareWhatsapp;

    public View viewDownloadVideoDetails;

    public View viewErrorRetry;

    public View viewHome;

    public View viewOverFlowMenu;

    public View viewBack;

    public View viewInstagramAction;

    public View viewFacebookAction;

    public View viewMessengerAction;

    public View viewHikeAction;

    public View viewShareAction;

    public View viewShareLinkAction;

    @UiThread
    public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: findRequiredView fetches it, castView checks its type
        // for the activity field, and that same object is kept here and given the listener.
        View view;
        target.mADetailsTxtVideoTitleDetails = Utils.findRequiredViewAsType(source, R.id.aDetails_txtVideoTitleDetails, "field 'mADetailsTxtVideoTitleDetails'", TextView.class);
        target.mADetailsTxtCategoryAndViewCountDetails = Utils.findRequiredViewAsType(source, R.id.aDetails_txtCategoryAndViewCountDetails, "field 'mADetailsTxtCategoryAndViewCountDetails'", TextView.class);
        // The description string only goes into the error message thrown when the id is absent
        // from source.
        view = Utils.findRequiredView(source, R.id.aDetails_ivShareWhatsapp, "field 'mADetailsIvShareWhatsapp' and method 'onViewClicked'");
        target.mADetailsIvShareWhatsapp = Utils.castView(view, R.id.aDetails_ivShareWhatsapp, "field 'mADetailsIvShareWhatsapp'", ImageView.class);
        viewShareWhatsapp = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is final so this anonymous listener can capture it; the listener
                // therefore keeps the activity reachable until unbind detaches it.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aDetails_ivDownloadVideoDetails, "field 'mADetailsIvDownloadVideoDetails' and method 'onViewClicked'");
        target.mADetailsIvDownloadVideoDetails = Utils.castView(view, R.id.aDetails_ivDownloadVideoDetails, "field 'mADetailsIvDownloadVideoDetails'", ImageView.class);
        viewDownloadVideoDetails = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain fields: looked up and type-checked in one step, with no listener.
        target.mADetailsRvRelatedList = Utils.findRequiredViewAsType(source, R.id.aDetails_rvRelatedList, "field 'mADetailsRvRelatedList'", RecyclerView.class);
        target.mProgressBarRelated = Utils.findRequiredViewAsType(source, R.id.progressBarRelated, "field 'mProgressBarRelated'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.btnErrorRetry, "field 'mBtnErrorRetry' and method 'onViewClicked'");
        // castView fails if the found view is not a Button, so a type change in the layout breaks
        // binding here rather than at first use.
        target.mBtnErrorRetry = Utils.castView(view, R.id.btnErrorRetry, "field 'mBtnErrorRetry'", Button.class);
        viewErrorRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mADetailsLlScrollContainer = Utils.findRequiredViewAsType(source, R.id.aDetails_llScrollContainer, "field 'mADetailsLlScrollContainer'", LinearLayout.class);
        target.mADetailsLlDownloadView = Utils.findRequiredViewAsType(source, R.id.aDetails_llDownloadView, "field 'mADetailsLlDownloadView'", LinearLayout.class);
        target.mADetailsLlMainView = Utils.findRequiredViewAsType(source, R.id.aDetails_llMainView, "field 'mADetailsLlMainView'", RelativeLayout.class);
        target.mLayoutShare = Utils.findRequiredViewAsType(source, R.id.layoutShare, "field 'mLayoutShare'", LinearLayout.class);
        // Loader is a view class of this app; like the others, it must exist under this id in the
        // layout.
        target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", Loader.class);
        target.mADetailsScrollContainer = Utils.findRequiredViewAsType(source, R.id.aDetails_ScrollContainer, "field 'mADetailsScrollContainer'", ScrollView.class);
        target.mADetailsLlMenuView = Utils.findRequiredViewAsType(source, R.id.aDetails_llMenuView, "field 'mADetailsLlMenuView'", LinearLayout.class);
        // These views get a listener but no activity field; onViewClicked receives the view itself
        // as its argument and must identify it from that.
        view = Utils.findRequiredView(source, R.id.aDetails_llHome, "method 'onViewClicked'");
        viewHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aDetails_flOverFlowMenu, "method 'onViewClicked'");
        viewOverFlowMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aDetails_llBack, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The six action views below follow the same pattern, each bound to the shared handler.
        view = Utils.findRequiredView(source, R.id.imgInstragramAction, "method 'onViewClicked'");
        viewInstagramAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgFacebookAction, "method 'onViewClicked'");
        viewFacebookAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgMessengerAction, "method 'onViewClicked'");
        viewMessengerAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgHikeAction, "method 'onViewClicked'");
        viewHikeAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgShareAction, "method 'onViewClicked'");
        viewShareAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgShareLinkAction, "method 'onViewClicked'");
        viewShareLinkAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared first while the old target is still used
        // below.
        VideoDetailsActivity target = this.target;
        // Fails fast on a second call, before anything else is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding its views after unbind, and any later
        // use of one of these fields in the activity throws NullPointerException.
        target.mADetailsTxtVideoTitleDetails = null;
        target.mADetailsTxtCategoryAndViewCountDetails = null;
        target.mADetailsIvShareWhatsapp = null;
        target.mADetailsIvDownloadVideoDetails = null;
        target.mADetailsRvRelatedList = null;
        target.mProgressBarRelated = null;
        target.mBtnErrorRetry = null;
        target.mADetailsLlScrollContainer = null;
        target.mADetailsLlDownloadView = null;
        target.mADetailsLlMainView = null;
        target.mLayoutShare = null;
        target.mLoader = null;
        target.mADetailsScrollContainer = null;
        target.mADetailsLlMenuView = null;

        // Detaching each listener removes the reference from the view back to the activity, and
        // then the held view field is nulled too. These calls assume the constructor completed,
        // since each field is dereferenced without a null check.
        viewShareWhatsapp.setOnClickListener(null);
        viewShareWhatsapp = null;
        viewDownloadVideoDetails.setOnClickListener(null);
        viewDownloadVideoDetails = null;
        viewErrorRetry.setOnClickListener(null);
        viewErrorRetry = null;
        viewHome.setOnClickListener(null);
        viewHome = null;
        viewOverFlowMenu.setOnClickListener(null);
        viewOverFlowMenu = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewInstagramAction.setOnClickListener(null);
        viewInstagramAction = null;
        viewFacebookAction.setOnClickListener(null);
        viewFacebookAction = null;
        viewMessengerAction.setOnClickListener(null);
        viewMessengerAction = null;
        viewHikeAction.setOnClickListener(null);
        viewHikeAction = null;
        viewShareAction.setOnClickListener(null);
        viewShareAction = null;
        viewShareLinkAction.setOnClickListener(null);
        viewShareLinkAction = null;
    }
}
