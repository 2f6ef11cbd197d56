/*
 * Shows the privacy policy page in a WebView, with a loader during loads and an error view with a
 * retry button when there is no network. onCreate binds the views, enables scripts, installs
 * PrivacyWebClient and loads the fixed page only when the network check passes; the retry listener
 * repeats that check. PrivacyWebClient shows the loader when a page starts, hides it when it
 * finishes, and keeps every followed link inside the WebView. The back key steps through the
 * WebView history before the activity handles it.
 */
package com.pribetia.pribetiaHDstatus;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribetia.pribetiaHDstatus.utils.Loader;
import com.pribetia.pribetiaHDstatus.widget.ErrorView;

import unnamed.BaseActivity;
import unnamed.NetworkUtils;

public class PrivacyPolicyActivity extends BaseActivity {

    @BindView(R.id.aPrivacy_wvPrivacy)
    public WebView mAPrivacyWvPrivacy;
    @BindView(R.id.loader)
    public Loader mLoader;
    @BindView(R.id.error_view)
    public ErrorView mErrorView;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        ButterKnife.bind(this);

        setToolbar(mToolbar, getString(R.string.privacy_policy));

        mAPrivacyWvPrivacy.getSettings().setJavaScriptEnabled(true);
        // The client goes in before loadPage so the first load already toggles the loader.
        mAPrivacyWvPrivacy.setWebViewClient(new PrivacyWebClient());

        // Without a network the page is not requested at all and the error view appears in its
        // place.
        if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())){
            loadPage("https://privacy-policy.example/privacy.html");
        }else {
            noInternetConnection();
        }

        mErrorView.setOnRetryListener(new ErrorView.OnRetryListener() {
            @Override
            public void onRetry() {
                // Hiding the error view before the check means a retry that still finds no network
                // shows it again via noInternetConnection.
                mErrorView.setVisibility(View.GONE);
                if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())){
                    loadPage("https://privacy-policy.example/privacy.html");
                }else {
                    noInternetConnection();
                }
            }
        });

    }

    /**
     * webClient for privacy
     */
    public class PrivacyWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the loader shown in onPageStarted once the page is done.
            hideLoader();
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showLoader(R.string.please_wait);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link in this same WebView and returns true, so no outside browser opens.
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Handle key press in Privacy
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only when the WebView has no earlier page does the key reach the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mAPrivacyWvPrivacy.canGoBack()) {
            mAPrivacyWvPrivacy.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Show Loader in Privacy Policy Activity
     */
    public void showLoader(int loadingMessageResId) {
        mLoader.setVisibility(View.VISIBLE);
    }

    /**
     * Hide Loader in Privacy Policy Activity
     */
    public void hideLoader() {
        mLoader.setVisibility(View.GONE);
    }

    /**
     * When internet is not available
     */
    public void noInternetConnection() {
        // The loader is hidden so only the error view remains, set up with the no-internet image,
        // texts and retry button.
        hideLoader();
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setImage(R.drawable.no_internet_connection);
        mErrorView.setTitle(R.string.error_network_no_internet);
        mErrorView.setSubtitle(getString(R.string.no_internet_connection));
        mErrorView.setRetryButtonText(getString(R.string.error_view_retry));
        mErrorView.showRetryButton(true);
    }

    /**
     * load web page here based on url
     */
    public final void loadPage(String url) {
        // The display settings are applied right after starting the load and stay for later pages:
        // fit to width, no zoom controls.
        mAPrivacyWvPrivacy.loadUrl(url);
        mAPrivacyWvPrivacy.getSettings().setLoadWithOverviewMode(true);
        mAPrivacyWvPrivacy.getSettings().setUseWideViewPort(true);
        mAPrivacyWvPrivacy.getSettings().setBuiltInZoomControls(false);
        mAPrivacyWvPrivacy.getSettings().setDisplayZoomControls(false);
        mAPrivacyWvPrivacy.setScrollbarFadingEnabled(true);
    }

}
