/*
 * Shows a paged, sortable list of videos for one category or language, fetched from the REST API.
 * onCreate wires up the list, swipe refresh, retry and search, then calls applySortSelection,
 * which issues the first load through reloadVideos, requestVideos and fetchVideos. Replies land in
 * onVideosLoaded or apiError, which update the shared pageNumber, totalCount and isLoading fields
 * that the scroll listener reads before calling loadMore for the next page. Refreshing or changing
 * the sort resets pageNumber to 0 and clears videoList, so a page-0 reply replaces the list and
 * later pages append to it. Tapping a video opens its details for a result, and the value that
 * comes back is written into that row.
 */
package com.pribetia.pribetiaHDstatus.category;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.TheVideoStatusApp;
import com.pribetia.pribetiaHDstatus.category.adapter.VideoAdapter;
import com.pribetia.pribetiaHDstatus.category.model.VideoListRequest;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.search.SearchVideoActivity;
import com.pribetia.pribetiaHDstatus.search.model.SearchResponse;
import com.pribetia.pribetiaHDstatus.utils.LinearLayoutManagerWrapper;
import com.pribetia.pribetiaHDstatus.utils.Loader;
import com.pribetia.pribetiaHDstatus.videodetails.VideoDetailsActivity;
import com.pribetia.pribetiaHDstatus.widget.ErrorView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.BaseActivity;
import androidx.recyclerview.widget.SimpleItemAnimator;
import unnamed.LineDividerDecoration;
import unnamed.NetworkUtils;
import unnamed.PaginationScrollListener;

public class VideoListActivity extends BaseActivity {

    @BindView(R.id.txtSortDownload)
    public TextView txtSortDownload;
    @BindView(R.id.txtSortNewAndOld)
    public TextView txtSortNewAndOld;
    @BindView(R.id.layoutSortByDownload)
    public LinearLayout layoutSortByDownload;
    @BindView(R.id.layoutSortByNewAndOld)
    public LinearLayout layoutSortByNewAndOld;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.loader)
    public Loader mLoader;
    @BindView(R.id.error_view)
    public ErrorView mErrorView;
    @BindView(R.id.aVideoList_rvVideoList)
    public RecyclerView mAVideoListRvVideoList;
    @BindView(R.id.aVideoList_srlVideoView)
    public SwipeRefreshLayout mAVideoListSrlVideoView;
    @BindView(R.id.search_view)
    public MaterialSearchView searchView;
    @BindView(R.id.aVideoList_rlMainView)
    public RelativeLayout mAVideoListRlMainView;
    @BindView(R.id.aVideoList_fabHideShow)
    public FloatingActionButton mAVideoListFabHideShow;
    @BindView(R.id.imgArrowDownload)
    public ImageView imgArrowDownload;
    @BindView(R.id.imgArrowNewAndOld)
    public ImageView imgArrowNewAndOld;

    public VideoAdapter adapter;
    public VideoListRequest request;
    /**
     * Backing list handed to the adapter in onCreate and cleared on every reset (refresh, sort
     * change, no connection, first-page reply); openVideoDetails and onActivityResult index into
     * it by row position.
     */
    public ArrayList<VideoResponse.VideoModel> videoList = new ArrayList<>();
    /**
     * pageNumber is both the count of pages appended since the last reset and the index of the
     * next page to request; it returns to 0 on reset and rises only when a reply carries data.
     * totalCount is the server's reported total, and loadMore sends nothing once videoList holds
     * that many. categoryId and languageId fall back to 0 when the intent lacks them.
     */
    public int pageNumber, totalCount, categoryId, languageId, retryCount;

    /**
     * Read by the scroll listener so it does not ask for more while a request is in flight; set
     * true before each request and false again in onVideosLoaded, apiError and
     * noInternetConnection.
     */
    public boolean isLoading = false;
    public boolean isLastPage = false;

    /**
     * Sort codes sent as the request's sort value: 3 and 4 belong to the download toggle, 1 and 2
     * to the new/old toggle, and sortType holds the active one.
     */
    public int sortOldToNew = 2;
    public int sortNewToOld = 1;
    public int sortLeastPopular = 4;
    public int sortMostPopular = 3;
    public int sortType;

    /**
     * Each toggle group keeps its own last choice. downloadSortSelection starts at 0, so the first
     * tap on that toggle picks most popular; newAndOldSortSelection starts at new-to-old, so the
     * first tap there picks old-to-new.
     */
    public int downloadSortSelection, newAndOldSortSelection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        ButterKnife.bind(this);

        categoryId = getIntent().getIntExtra("category_id", 0);
        languageId = getIntent().getIntExtra("language_id", 0);
        // The toolbar title is category_name unless that is missing or blank, in which case
        // language_name is used.
        if (!isTrimmedEmpty(getIntent().getStringExtra("category_name"))) {
            setToolbar(mToolbar, getIntent().getStringExtra("category_name"));
        } else {
            setToolbar(mToolbar, getIntent().getStringExtra("language_name"));
        }

        firebaseAnalytics.setCurrentScreen(VideoListActivity.this, getResources().getString(R.string.video_list), null);

        adapter = new VideoAdapter(VideoListActivity.this, videoList, null, null);
        final LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(VideoListActivity.this, LinearLayoutManager.VERTICAL, false);
        mAVideoListRvVideoList.setLayoutManager(layoutManager);
        mAVideoListRvVideoList.addItemDecoration(new LineDividerDecoration(this, R.drawable.line_divider));
        mAVideoListRvVideoList.setNestedScrollingEnabled(true);
        ((SimpleItemAnimator) mAVideoListRvVideoList.getItemAnimator()).setSupportsChangeAnimations(false);
        mAVideoListRvVideoList.setAdapter(adapter);

        // There is no separate initial load: applySortSelection styles the toggles, shows the
        // order toast and requests page 0.
        sortType = sortNewToOld;
        newAndOldSortSelection = sortType;
        applySortSelection();

        // The scroll listener pulls isLoading, isLastPage and totalCount from this activity's
        // fields through these overrides; loadMoreItems forwards to loadMore, and the FAB
        // callbacks hide or show the scroll-to-top button.
        mAVideoListRvVideoList.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            public void hideFab() {

                if (mAVideoListFabHideShow != null) {
                    mAVideoListFabHideShow.hide();
                }
            }

            @Override
            public void loadMoreItems() {

                loadMore();
            }

            @Override
            public void showFab() {
                if (mAVideoListFabHideShow != null)
                    mAVideoListFabHideShow.show();
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public int getTotalCount() {
                return totalCount;
            }
        });

        mAVideoListSrlVideoView.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        // Refresh drops cached row views and empties the list, then reloads page 0 with isSwipe
        // true so the swipe spinner stands in for the full-screen loader.
        mAVideoListSrlVideoView.setOnRefreshListener(() -> {
            if (mAVideoListRvVideoList != null && adapter != null) {
                mAVideoListRvVideoList.getRecycledViewPool().clear();
                adapter.notifyDataSetChanged();
                mErrorView.setVisibility(View.GONE);
                pageNumber = 0;
                videoList.clear();
                reloadVideos(true);
            }
        });

        mErrorView.setOnRetryListener(new ErrorView.OnRetryListener() {
            @Override
            public void onRetry() {
                mErrorView.setVisibility(View.GONE);
                mAVideoListSrlVideoView.setRefreshing(false);
                retryCount = 0;
                // Retry stops the swipe spinner and reloads page 0 behind the full-screen loader.
                reloadVideos(false);
            }
        });

        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // A search model with id -1 and the typed text as its title is passed to
                // SearchVideoActivity; returning false lets the search view run its own default
                // submit handling.
                if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
                    SearchResponse.SearchModel searchModel = new SearchResponse.SearchModel();
                    searchModel.setTId(-1);
                    searchModel.setTTitle(query);

                    Intent search_detail = new Intent(VideoListActivity.this, SearchVideoActivity.class);
                    search_detail.putExtra("search_data", searchModel);
                    startActivity(search_detail);
                } else {
                    showToast(getString(R.string.error_network_no_internet));
                }
                return false;
            }
        });

        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {

            }
        });
    }

    /**
     * A new request object is built on every call; fetchVideos compares each reply against this
     * field by identity, so only the newest request's reply is applied. Order-by is always sent as
     * -1.
     */
    public final void requestVideos(int cId, int lId, int sort, int order, int pageNum, boolean isSwipe) {
        request = new VideoListRequest();
        request.setCId(cId);
        request.setLId(lId);
        request.setOrderBy(-1);
        request.setSort(sort);
        request.setPage(pageNum);
        fetchVideos(request, isSwipe);
    }

    /**
     * Uses request code 501 and passes the row position; onActivityResult matches the same code
     * and reads the position back from the POS extra.
     */
    public void openVideoDetails(int position) {
        Intent openVDIntent = new Intent(VideoListActivity.this, VideoDetailsActivity.class);
        openVDIntent.putExtra("pass_video_data", videoList.get(position));
        openVDIntent.putExtra("VIDEO_POSITION", position);
        startActivityForResult(openVDIntent, 501);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        MenuItem item = menu.findItem(R.id.search);
        // Attaching the menu item lets the search view open from the toolbar's search action.
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open search view first, and only a further press leaves the activity.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * With no network nothing is sent, and noInternetConnection resets the list and shows the
     * error view. When isSwipe is true the full-screen loader is skipped because the swipe spinner
     * or the adapter's progress row already shows activity.
     */
    public void fetchVideos(VideoListRequest request, boolean isSwipe) {
        if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
            if (!isSwipe) showLoader(R.string.please_wait);

            mRestApis.getVideoList(request).enqueue(new Callback<VideoResponse>() {
                @Override
                public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                    // A reply to a request that a later one replaced (refresh or new sort) is dropped.
                    if (request != VideoListActivity.this.request) return;
                    // Only a body whose status is true reaches onVideosLoaded. A null body, which
                    // Retrofit returns for non-2xx responses, and a false status both go to
                    // apiError, with the server message or a generic one.
                    if (response.body() != null) {
                        if (response.body().getStatus()) {
                            onVideosLoaded(response.body());
                        } else {
                            apiError(102, response.body().getMessage());
                        }
                    } else {
                        apiError(102, getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<VideoResponse> call, Throwable t) {
                    if (request != VideoListActivity.this.request) return;
                    apiError(102, TheVideoStatusApp.getInstance().getString(R.string.error_network_client_error));
                }
            });
        } else {
            noInternetConnection();
        }
    }

    /**
     * Shows the full-screen loader and stops the swipe spinner so that only one indicator is
     * visible.
     */
    public void showLoader(int message) {
        if (mLoader != null) {
            mLoader.setVisibility(View.VISIBLE);
        }
        if (mAVideoListSrlVideoView != null) {
            mAVideoListSrlVideoView.setRefreshing(false);
        }
    }

    /**
     * Clears every loading indicator and also hides the error view, so no stale error stays on
     * screen after a reply; onVideosLoaded may show the error view again afterwards.
     */
    public void hideLoader() {
        if (mLoader != null) {
            mLoader.setVisibility(View.GONE);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
        if (mAVideoListSrlVideoView != null) {
            mAVideoListSrlVideoView.setRefreshing(false);
        }
    }

    /**
     * Always restarts from page 0. The list itself is cleared by the caller, or by onVideosLoaded
     * when the page-0 reply arrives.
     */
    public final void reloadVideos(boolean isSwipe) {
        isLoading = true;
        pageNumber = 0;
        requestVideos(categoryId, languageId, sortType, -1, pageNumber, isSwipe);
    }

    public final void loadMore() {
        // Any earlier progress row is removed first so repeated calls never stack two. The request
        // is for pageNumber, the page after the last one appended, and nothing is sent once
        // videoList.size() equals totalCount, for example 40 of 40.
        adapter.removeProgress();
        if (videoList != null && videoList.size() != totalCount) {
            isLoading = true;
            // The progress row is added on a later frame because loadMore runs from a scroll
            // callback, and RecyclerView rejects adapter changes during scrolling or layout.
            mAVideoListRvVideoList.post(new Runnable() {
                @Override
                public void run() {
                    adapter.showProgress();
                }
            });
            requestVideos(categoryId, languageId, sortType, -1, pageNumber, true);
        }
    }

    /**
     * Leaves the list as it is and reports the error in a snackbar. A progress row can exist only
     * after the first page (pageNumber > 0), so only then is it removed.
     */
    public void apiError(int errorCode, String errorMsg) {
        hideLoader();
        isLoading = false;
        showSnack(mAVideoListRlMainView, errorMsg);
        if (pageNumber > 0) {
            adapter.removeProgress();
        }
    }

    public void scrollToTop() {
        if (mAVideoListRvVideoList != null)
            mAVideoListRvVideoList.scrollToPosition(0);
    }

    public void onVideosLoaded(VideoResponse response) {
        hideLoader();
        isLoading = false;
        totalCount = response.getCount();
        // A pageNumber of 0 marks this reply as the first page, so the list is replaced; otherwise
        // the trailing progress row is removed before appending. For example, after two pages
        // pageNumber is 2, the reply is page 2, and non-empty data raises it to 3.
        if (pageNumber > 0) {
            adapter.removeProgress();
        } else {
            videoList.clear();
        }
        // Missing or empty data on any page shows the no-videos error view with retry and leaves
        // pageNumber unchanged.
        if (response.getData() == null || response.getData().size() == 0) {

            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.setImageVisibility(View.GONE);
            mErrorView.setTitle(getString(R.string.no_video_found));
            mErrorView.setSubtitle("");
            mErrorView.showRetryButton(true);

        } else {
            adapter.addItems(response.getData());
            pageNumber++;
        }
    }

    /**
     * Resets both labels to the unselected colour, then highlights the active group, flipping its
     * arrow with scaleY -1 for that group's reverse order (least popular, old-to-new). Every call
     * also shows a toast naming the order, clears the list and reloads page 0 behind the
     * full-screen loader.
     */
    public final void applySortSelection() {
        int selectedColor = Color.parseColor("#152227");
        int unSelectedColor = Color.parseColor("#9fa4a6");
        txtSortDownload.setTextColor(unSelectedColor);
        txtSortNewAndOld.setTextColor(unSelectedColor);
        if (sortType == sortMostPopular) {
            txtSortDownload.setTextColor(selectedColor);
            imgArrowDownload.setColorFilter(selectedColor);
            imgArrowDownload.setScaleY(1.0f);
            txtSortNewAndOld.setTextColor(unSelectedColor);
            imgArrowNewAndOld.setColorFilter(unSelectedColor);
            showToast(getString(R.string.most_popular));
        } else if (sortType == sortLeastPopular) {
            txtSortDownload.setTextColor(selectedColor);
            imgArrowDownload.setColorFilter(selectedColor);
            imgArrowDownload.setScaleY(-1.0f);
            txtSortNewAndOld.setTextColor(unSelectedColor);
            imgArrowNewAndOld.setColorFilter(unSelectedColor);
            showToast(getString(R.string.least_popular));
        } else if (sortType == sortNewToOld) {
            txtSortNewAndOld.setText(R.string.new_to_old);
            txtSortNewAndOld.setTextColor(selectedColor);
            imgArrowNewAndOld.setColorFilter(selectedColor);
            imgArrowNewAndOld.setScaleY(1.0f);
            txtSortDownload.setTextColor(unSelectedColor);
            imgArrowDownload.setColorFilter(unSelectedColor);
            showToast(getString(R.string.new_to_old));
        } else if (sortType == sortOldToNew) {
            txtSortNewAndOld.setText(getString(R.string.old_to_new));
            txtSortNewAndOld.setTextColor(selectedColor);
            imgArrowNewAndOld.setColorFilter(selectedColor);
            imgArrowNewAndOld.setScaleY(-1.0f);
            txtSortDownload.setTextColor(unSelectedColor);
            imgArrowDownload.setColorFilter(unSelectedColor);
            showToast(getString(R.string.old_to_new));
        }
        videoList.clear();
        adapter.notifyDataSetChanged();
        reloadVideos(false);
    }

    /**
     * Resets paging and the list and shows the no-internet error view; the retry listener set in
     * onCreate runs reloadVideos again.
     */
    public void noInternetConnection() {
        hideLoader();
        isLoading = false;
        pageNumber = 0;
        videoList.clear();
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setImage(R.drawable.no_internet_connection);
        mErrorView.setTitle(R.string.error_network_no_internet);
        mErrorView.setSubtitle(getString(R.string.no_internet_connection));
        mErrorView.setRetryButtonText(R.string.error_view_retry);
        mErrorView.showRetryButton(true);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The loop matches only when POS is a valid index, so a missing POS (-1) or an
        // out-of-range one changes nothing. For example, POS 3 with 10 rows writes the VIDEOPOS
        // string into row 3 and redraws only that row.
        if (requestCode == 501 && data != null && adapter != null) {
            for (int i = 0; i < videoList.size(); i++) {
                if (data.getIntExtra("POS", -1) == i) {
                    videoList.get(i).setVView(data.getStringExtra("VIDEOPOS"));
                    adapter.notifyItemChanged(data.getIntExtra("POS", -1));
                    break;
                }
            }
        }
    }

    /**
     * Each sort toggle flips between its own two orders based on its last choice. For example,
     * with new-to-old active, tapping download gives most popular, a second tap gives least
     * popular, and tapping new/old then gives old-to-new.
     */
    @OnClick({R.id.layoutSortByNewAndOld, R.id.layoutSortByDownload, R.id.aVideoList_fabHideShow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aVideoList_fabHideShow: {
                // The FAB jumps the list back to its first row.
                scrollToTop();
                break;
            }

            case R.id.layoutSortByDownload: {
                if (downloadSortSelection == sortMostPopular) {
                    sortType = sortLeastPopular;
                } else {
                    sortType = sortMostPopular;
                }
                downloadSortSelection = sortType;
                applySortSelection();
                break;
            }

            case R.id.layoutSortByNewAndOld: {
                if (newAndOldSortSelection == sortNewToOld) {
                    sortType = sortOldToNew;
                } else {
                    sortType = sortNewToOld;
                }
                newAndOldSortSelection = sortType;
                applySortSelection();
                break;
            }
        }
    }
}
