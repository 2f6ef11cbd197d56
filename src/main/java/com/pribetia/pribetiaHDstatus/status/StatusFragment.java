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
    public void b0(Bundle savedInstanceState) {
        super.b0(savedInstanceState);
        i1(true);
    }

    @Override
    public View f0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Two fixed tabs, in this order. The pager's page count comes from getTabCount(), so
        // adding a tab here also adds a page.
        TabLayout.h imagesTab = mTabLayout.w();
        imagesTab.p("Images");
        mTabLayout.c(imagesTab);
        TabLayout.h videosTab = mTabLayout.w();
        videosTab.p("Videos");
        mTabLayout.c(videosTab);

        mTabLayout.setTabGravity(0);
        // Built after both tabs are added, so the count it receives is 2.
        StatusPagerAdapter adapter = new StatusPagerAdapter(s(), mTabLayout.getTabCount());
        mPager.setAdapter(adapter);
        mPager.c(new TabLayout.i(mTabLayout));

        mTabLayout.setOnTabSelectedListener(new TabLayout.e() {
            public void a(TabLayout.h tab) {

            }

            // The pager is moved to the value taken from the selected tab, so tabs and pages must
            // stay in the same order.
            public void b(TabLayout.h tabLayout) {
                mPager.setCurrentItem(tabLayout.f());
            }

            public void c(TabLayout.h tab) {

            }
        });
        return view;
    }

    @Override
    public void i0() {
        super.i0();
        unbinder.unbind();
    }

    @Override
    public void t0(Menu menu) {
        super.t0(menu);
        // Hides search while this fragment is shown. The item must exist in the menu, since
        // findItem returns null otherwise.
        menu.findItem(R.id.main_search).setVisible(false);
    }
}
