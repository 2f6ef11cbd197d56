/*
 * Builds a four-page pager linked to the tab bar and fetches the categories and languages once the
 * screen is created. The two static lists are replaced on each successful fetch and read later by
 * the menu dialogs. The pager adapter records the Home fragment so that a sort choice can reload
 * it directly. The chosen sort is stored in the video_details preferences, and HomeFragment reads
 * it from there.
 */
package com.pribetia.pribetiaHDstatus.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pribetia.pribetiaHDstatus.MoreAppActivity;
import com.pribetia.pribetiaHDstatus.PrivacyPolicyActivity;
import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.TheVideoStatusApp;
import com.pribetia.pribetiaHDstatus.category.model.CategoryResponse;
import com.pribetia.pribetiaHDstatus.search.TrendSearchActivity;
import com.pribetia.pribetiaHDstatus.status.StatusFragment;
import com.pribetia.pribetiaHDstatus.upload_video.UploadActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.BaseActivity;
import unnamed.NetworkUtils;
import unnamed.PrefUtils;

/**
 * Main screen: the Home, Popular, Status and Library tabs, and an options menu with search, the
 * category and language lists, the Home sort order, upload, more apps and the privacy policy.
 */
public class MainActivity extends BaseActivity {

    /**
     * Filled from the server when the screen opens; the upload screen reads them too.
     */
    public static ArrayList<CategoryResponse.Category> categoryList = new ArrayList<>();
    /**
     * Shared, like categoryList, by every screen in the process; a successful fetch always
     * replaces both lists.
     */
    public static ArrayList<CategoryResponse.Language> languageList = new ArrayList<>();

    public ViewPager mViewPager;
    public HomeFragment mHomeFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        String[] titles = {getString(R.string.main_tab_home), getString(R.string.popular),
                getString(R.string.main_tab_status), getString(R.string.main_tab_library)};
        mViewPager = findViewById(R.id.aMain_viewPager);
        // With four pages the limit is 3, so no tab is ever destroyed by swiping and each keeps
        // its loaded list.
        mViewPager.setOffscreenPageLimit(titles.length - 1);
        // Only the page on screen is resumed; the others stay started but paused.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new HomeFragment();
                    case 1:
                        return new PopularFragment();
                    case 2:
                        return new StatusFragment();
                    default:
                        // Position 3, and any higher position, gives the Library tab.
                        return new LibraryFragment();
                }
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After a restore the fragment manager hands back the earlier instance.
                Object fragment = super.instantiateItem(container, position);
                // applySort needs this reference; it stays null until the pager has built page 0.
                if (position == 0) mHomeFragment = (HomeFragment) fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.aMain_tabLayout)).setupWithViewPager(mViewPager);

        loadCategories();
    }

    public void loadCategories() {
        // When offline, nothing is requested and no message is shown; the lists keep what they
        // held.
        if (!NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) return;
        mRestApis.getCategories().enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                CategoryResponse body = response.body();
                // A missing body or a false status shows a toast and leaves both lists unchanged.
                if (body == null || !body.getStatus()) {
                    showToast(R.string.something_went_wrong);
                    return;
                }
                // Each list is cleared before refilling, so a null section from the server leaves
                // that list empty.
                categoryList.clear();
                if (body.getCategory() != null) categoryList.addAll(body.getCategory());
                languageList.clear();
                if (body.getLanguage() != null) languageList.addAll(body.getLanguage());
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                showToast(R.string.error_network_client_error);
            }
        });
    }

    /**
     * Lists not loaded yet: asks again when online.
     */
    private void reloadCategories() {
        if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
            showToast(R.string.please_wait);
            loadCategories();
        } else {
            showToast(R.string.error_network_no_internet);
        }
    }

    public void showCategories() {
        // An empty list, whether it was never loaded or the server sent none, starts a reload
        // instead of a dialog, so the user must open the menu again.
        if (categoryList.isEmpty()) {
            reloadCategories();
            return;
        }
        String[] names = new String[categoryList.size()];
        for (int i = 0; i < names.length; i++) names[i] = categoryList.get(i).getCName();
        new AlertDialog.Builder(this)
                .setTitle(R.string.main_categories)
                .setItems(names, (dialog, which) -> {
                    Intent intent = new Intent(this, VideoListActivity.class);
                    // which is read at tap time against the current list, so it indexes the same
                    // order used for names only if no reload has landed in between.
                    intent.putExtra("category_id", categoryList.get(which).getCId());
                    intent.putExtra("category_name", categoryList.get(which).getCName());
                    startActivity(intent);
                })
                .show();
    }

    public void showLanguages() {
        if (languageList.isEmpty()) {
            reloadCategories();
            return;
        }
        String[] names = new String[languageList.size()];
        for (int i = 0; i < names.length; i++) names[i] = languageList.get(i).getLName();
        new AlertDialog.Builder(this)
                .setTitle(R.string.main_languages)
                .setItems(names, (dialog, which) -> {
                    Intent intent = new Intent(this, VideoListActivity.class);
                    intent.putExtra("language_id", languageList.get(which).getLId());
                    intent.putExtra("language_name", languageList.get(which).getLName());
                    startActivity(intent);
                })
                .show();
    }

    /**
     * Sort codes as in VideoListActivity: 1 new to old, 2 old to new, 3 most popular, 4 least
     * popular.
     */
    public void showSortChoice() {
        String[] sorts = {getString(R.string.new_to_old), getString(R.string.old_to_new),
                getString(R.string.most_popular), getString(R.string.least_popular)};
        // Sort codes start at 1 and list indices at 0: a stored 3 checks index 2, most popular.
        // With nothing stored, the default 1 checks new to old.
        int current = PrefUtils.getInt(this, "video_details", "select_sort", 1);
        new AlertDialog.Builder(this)
                .setTitle(R.string.main_sort_by)
                .setSingleChoiceItems(sorts, current - 1, (dialog, which) -> {
                    dialog.dismiss();
                    // which + 1 turns the index back into the stored code.
                    applySort(which + 1);
                })
                .show();
    }

    public void applySort(int sort) {
        // Read back by HomeFragment through PrefUtils.getInt.
        getSharedPreferences("video_details", MODE_PRIVATE).edit().putInt("select_sort", sort).apply();
        // Jumps to Home so the re-sorted list is the one on screen.
        mViewPager.setCurrentItem(0);
        // If Home has not been built yet or has no view, only the preference is stored.
        if (mHomeFragment != null && mHomeFragment.getView() != null) {
            mHomeFragment.reloadList(sort);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true; anything else goes to the superclass.
        int id = item.getItemId();
        if (id == R.id.main_search) {
            doIntentCall(TrendSearchActivity.class);
        } else if (id == R.id.main_categories) {
            showCategories();
        } else if (id == R.id.main_languages) {
            showLanguages();
        } else if (id == R.id.main_sort) {
            showSortChoice();
        } else if (id == R.id.main_upload) {
            doIntentCall(UploadActivity.class);
        } else if (id == R.id.main_more_app) {
            doIntentCall(MoreAppActivity.class);
        } else if (id == R.id.main_privacy) {
            doIntentCall(PrivacyPolicyActivity.class);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
