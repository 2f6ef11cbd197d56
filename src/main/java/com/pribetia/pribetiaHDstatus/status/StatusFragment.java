/*
 * A fragment with two tabs, "Images" and "Videos", over a ViewPager whose pages come from
 * StatusPagerAdapter. Selection stays in step both ways: swiping moves the tab strip through
 * TabLayoutOnPageChangeListener, and tapping a tab moves the pager. The fragment also hides the
 * search menu item while it is shown.
 */
package com.pribetia.pribetiaHDstatus.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pribetia.pribetiaHDstatus.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.StatusPagerAdapter;

public class StatusFragment extends Fragment {
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.pager)
    public ViewPager mPager;
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status, container, false);
        unbinder = ButterKnife.bind(this, view);

        TabLayout.Tab imagesTab = mTabLayout.newTab();
        imagesTab.setText("Images");
        mTabLayout.addTab(imagesTab);
        TabLayout.Tab videosTab = mTabLayout.newTab();
        videosTab.setText("Videos");
        mTabLayout.addTab(videosTab);

        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The tab count is read after both tabs are added, so the adapter is built with 2; the
        // child fragment manager keeps the pages scoped to this fragment.
        StatusPagerAdapter adapter = new StatusPagerAdapter(getChildFragmentManager(), mTabLayout.getTabCount());
        mPager.setAdapter(adapter);
        mPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        // Only selection matters; reselecting or leaving a tab does nothing.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabReselected(TabLayout.Tab tab) {

            }

            public void onTabSelected(TabLayout.Tab tab) {
                mPager.setCurrentItem(tab.getPosition());
            }

            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is gone, because the fragment instance can
        // outlive its view.
        unbinder.unbind();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Requires the activity's menu to contain main_search; findItem returns null otherwise,
        // and this line would throw.
        menu.findItem(R.id.main_search).setVisible(false);
    }
}
