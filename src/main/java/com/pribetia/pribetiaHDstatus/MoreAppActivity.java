/*
 * Shows a developer's app listing from the Play Store web site inside a WebView, with a loader
 * while pages load and an error view with a retry button when there is no network. onCreate binds
 * the views, sets up the WebView and its client, then either loads the fixed page or shows the
 * error view; the retry listener repeats that same check. MoreAppWebClient shows and hides the
 * loader on each page start and finish, and routes links: Play Store links with a query go to an
 * outside store app, and all others stay in this WebView. The back key steps through the WebView
 * history before leaving the activity.
 */
package com.pribetia.pribetiaHDstatus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribetia.pribetiaHDstatus.utils.Loader;
import com.pribetia.pribetiaHDstatus.widget.ErrorView;

import unnamed.BaseActivity;
import unnamed.NetworkUtils;

public class MoreAppActivity extends BaseActivity {

    @BindView(R.id.aMore_wvMoreApp)
    public WebView mAMoreWvMoreApp;
    @BindView(R.id.loader)
    public Loader mLoader;
    @BindView(R.id.error_view)
    public ErrorView mErrorView;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        // ButterKnife.bind must come after setContentView, since it looks the annotated fields up
        // in the inflated layout; they are null before it.
        ButterKnife.bind(this);

        setToolbar(mToolbar, getString(R.string.more_app));

        mAMoreWvMoreApp.getSettings().setJavaScriptEnabled(true);
        // Installing the client before loadPage means the first load already toggles the loader
        // and goes through the link rules.
        mAMoreWvMoreApp.setWebViewClient(new MoreAppWebClient());

        // Without a network the page is never requested and the error view is shown in its place.
        if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())){
            loadPage("https://play.google.com/store/apps/developer?id=Sample+Developer");
        }else {
            noInternetConnection();
        }

        mErrorView.setOnRetryListener(new ErrorView.OnRetryListener() {
            @Override
            public void onRetry() {
                // The error view is hidden first, so a retry that still finds no network shows it
                // again through noInternetConnection.
                mErrorView.setVisibility(View.GONE);
                if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())){
                    loadPage("https://play.google.com/store/apps/developer?id=Sample+Developer");
                }else {
                    noInternetConnection();
                }
            }
        });

    }

    /**
     * load web page here based on url
     */
    public final void loadPage(String url) {
        // Starts the load, then makes the page fit the screen width with zoom controls hidden;
        // later pages in the same WebView keep these settings.
        mAMoreWvMoreApp.loadUrl(url);
        mAMoreWvMoreApp.getSettings().setLoadWithOverviewMode(true);
        mAMoreWvMoreApp.getSettings().setUseWideViewPort(true);
        mAMoreWvMoreApp.getSettings().setBuiltInZoomControls(false);
        mAMoreWvMoreApp.getSettings().setDisplayZoomControls(false);
        mAMoreWvMoreApp.setScrollbarFadingEnabled(true);
    }

    /**
     * webClient for moreApp
     */
    public class MoreAppWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the loader that onPageStarted showed for the same navigation.
            hideLoader();
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showLoader(R.string.please_wait);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Leaves the request form to WebViewClient's default handling.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Play Store links with a query open in the Play Store app
            if (url.contains("play.google.com") && url.contains("?")) {
                try {
                    String id = url.substring(url.lastIndexOf("?"));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details" + id));
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    mAMoreWvMoreApp.loadUrl(url);
                    return true;
                }
            } else {
                // Every other link loads in this WebView rather than an outside browser.
                view.loadUrl(url);
                return true;
            }
        }
    }

    /**
     * Handle key press in More App
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only when the WebView has no earlier page does the key reach the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mAMoreWvMoreApp.canGoBack()) {
            mAMoreWvMoreApp.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Show Loader in More App Activity
     */
    public void showLoader(int loadingMessageResId) {
        // Called from onPageStarted for each navigation.
        mLoader.setVisibility(View.VISIBLE);
    }

    /**
     * Hide Loader in More App Activity
     */
    public void hideLoader() {
        mLoader.setVisibility(View.GONE);
    }

    /**
     * When no internet is available
     */
    public void noInternetConnection() {
        // Hides the loader so it is not left over the error screen, then fills the error view with
        // the no-internet image, texts and the retry button wired in onCreate.
        hideLoader();
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setImage(R.drawable.no_internet_connection);
        mErrorView.setTitle(R.string.error_network_no_internet);
        mErrorView.setSubtitle(getString(R.string.no_internet_connection));
        mErrorView.setRetryButtonText(getString(R.string.error_view_retry));
        mErrorView.showRetryButton(true);
    }
}
