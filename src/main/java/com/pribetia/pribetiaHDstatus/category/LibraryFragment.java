/*
 * Shows the library screen: two labels that open the watch-history and download screens, plus a
 * native ad card. Views are bound in onCreateView and released in onDestroyView. The host activity
 * must be a BaseActivity, because the label taps cast to it.
 */
package com.pribetia.pribetiaHDstatus.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.SplashActivity;
import com.pribetia.pribetiaHDstatus.local.DownloadActivity;
import com.pribetia.pribetiaHDstatus.local.WatchHistoryActivity;
import com.google.android.ads.nativetemplates.TemplateView;

import unnamed.BaseActivity;
import unnamed.AdLoader;
import unnamed.AdRequest;

public class LibraryFragment extends Fragment {
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_library, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // An ad is requested only when bannerAdId is non-empty; the loaded ad is placed into the
        // template view when it arrives.
        if (!SplashActivity.bannerAdId.equals("")) {
            TemplateView template = rootView.findViewById(R.id.my_template);
            AdLoader adLoader = new AdLoader.Builder(getActivity(), SplashActivity.bannerAdId)
                    .forNativeAd(unifiedNativeAd -> {
                        template.setNativeAd(unifiedNativeAd);
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        return rootView;
    }

    @OnClick({R.id.fLibrary_lblWatchHistory, R.id.fLibrary_lblDownload})
    public void onViewClicked(View view) {
        // Both labels share this handler and the view id picks the screen to open; the getActivity
        // check ignores a tap once the fragment is detached.
        switch (view.getId()) {
            case R.id.fLibrary_lblWatchHistory:
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).doIntentCall(WatchHistoryActivity.class);
                }

                break;
            case R.id.fLibrary_lblDownload:
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).doIntentCall(DownloadActivity.class);
                }

                break;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Keeps the search action visible while this fragment is shown, as HomeFragment also does.
        MenuItem item = menu.findItem(R.id.main_search);
        item.setVisible(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the click listeners that were attached when the views were bound.
        unbinder.unbind();
    }

}
