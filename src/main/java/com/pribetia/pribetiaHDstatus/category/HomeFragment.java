/*
 * Shows a paged, pull-to-refresh list of videos fetched from the API and opens a details screen
 * when an item is tapped. Each load runs requestVideos, then fetchVideos, then onVideosLoaded or
 * showError. The fields page, totalCount, isLoading and request are shared between those steps and
 * the scroll listener that asks for more pages. A page of 0 means the reply replaces the list,
 * while a higher page means it is appended below a progress footer. Each new request replaces the
 * request field, so only the newest reply is applied.
 */
package com.pribetia.pribetiaHDstatus.category;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.TheVideoStatusApp;
import com.pribetia.pribetiaHDstatus.category.adapter.VideoAdapter;
import com.pribetia.pribetiaHDstatus.category.model.VideoListRequest;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.utils.LinearLayoutManagerWrapper;
import com.pribetia.pribetiaHDstatus.utils.Loader;
import com.pribetia.pribetiaHDstatus.videodetails.VideoDetailsActivity;
import com.pribetia.pribetiaHDstatus.widget.ErrorView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.BaseActivity;
import unnamed.LineDividerDecoration;
import unnamed.NetworkUtils;
import unnamed.PaginationScrollListener;
import unnamed.PrefUtils;
import unnamed.VideoApiService;
import retrofit2.Response;
import androidx.recyclerview.widget.SimpleItemAnimator;
import retrofit2.Call;
import retrofit2.Callback;

public class HomeFragment extends Fragment {
    @BindView(R.id.aVideoList_rvVideoList)
    RecyclerView mFHomeRvHomeList;
    @BindView(R.id.aVideoList_srlVideoView)
    SwipeRefreshLayout mFHomeSrlHomeView;
    @BindView(R.id.error_view)
    ErrorView mErrorView;
    @BindView(R.id.loader)
    Loader mLoader;
    @BindView(R.id.fHome_rlMainView)
    RelativeLayout mFHomeRlMainView;
    @BindView(R.id.aVideoList_fabHideShow)
    FloatingActionButton mAVideoListFabHideShow;
    private Unbinder unbinder;
    private VideoAdapter adapter;
    private VideoApiService videoService;
    /**
     * This is the same list object handed to the adapter; the fragment clears it in place rather
     * than replacing it, so both keep pointing at the same instance.
     */
    private ArrayList<VideoResponse.VideoModel> videoList;
    /**
     * page is the index of the next page to ask for: it starts at 0, is reset to 0 on refresh,
     * retry, reload and offline, and rises by one only after a reply that has items; totalCount is
     * the server count from the last reply and is what loadNextPage compares the list size
     * against.
     */
    private int page, totalCount;
    /**
     * Holds the most recent request sent; fetchVideos callbacks compare their own request against
     * it by identity to ignore replies that were overtaken.
     */
    private VideoListRequest request = new VideoListRequest();
    /**
     * isLoading is read by the scroll listener so it does not ask for another page while one is in
     * flight; it is set before each request and cleared on success, error and offline.
     */
    private boolean isLoading = false, isLastPage = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu is not called and the search item would not be shown.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must happen before any of the annotated view fields below are touched; the
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        videoService = ApiClient.getService();

        videoList = new ArrayList<>();
        adapter = new VideoAdapter(getActivity(), videoList, this, null);

        final LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(getActivity(), LinearLayoutManager.VERTICAL, false);
        mFHomeRvHomeList.setLayoutManager(layoutManager);
        mFHomeRvHomeList.addItemDecoration(new LineDividerDecoration(getActivity(), R.drawable.line_divider));
        mFHomeRvHomeList.setNestedScrollingEnabled(true);
        ((SimpleItemAnimator) mFHomeRvHomeList.getItemAnimator()).setSupportsChangeAnimations(false);
        mFHomeRvHomeList.setAdapter(adapter);

        // Paging plus hiding/showing the scroll-to-top button
        mFHomeRvHomeList.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            public void hideFab() {
                if (mAVideoListFabHideShow != null) mAVideoListFabHideShow.hide();
            }

            @Override
            public void showFab() {
                if (mAVideoListFabHideShow != null) mAVideoListFabHideShow.show();
            }

            @Override
            public void loadMoreItems() {
                // Called when the listener decides the user is near the end; loadNextPage does its
                // own check against a full list.
                loadNextPage();
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public int getTotalCount() {
                return totalCount;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }
        });

        mFHomeSrlHomeView.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        mFHomeSrlHomeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mFHomeRvHomeList != null && adapter != null) {
                    mFHomeRvHomeList.getRecycledViewPool().clear();
                    adapter.notifyDataSetChanged();

                    mErrorView.setVisibility(View.GONE);
                    // Resetting page to 0 and clearing the list makes onVideosLoaded treat the
                    // reply as a first page; passing true keeps the full-screen loader hidden
                    // because the swipe spinner is already showing.
                    page = 0;
                    videoList.clear();
                    loadFirstPage(true);
                }
            }
        });

        mErrorView.setOnRetryListener(new ErrorView.OnRetryListener() {
            @Override
            public void onRetry() {
                // A retry stops the swipe spinner and passes false, so the full-screen loader is
                // shown instead.
                mErrorView.setVisibility(View.GONE);
                mFHomeSrlHomeView.setRefreshing(false);
                loadFirstPage(false);
            }
        });

        loadFirstPage(false);

        return view;
    }

    private void loadFirstPage(boolean isRefreshed) {
        isLoading = true;
        page = 0;

        // The order is read from the "select_sort" preference with 1 as the fallback; loadNextPage
        // repeats the same lookup so later pages use the same order.
        requestVideos(PrefUtils.getInt(getActivity(), "video_details", "select_sort", 1), page, isRefreshed);
    }

    private void loadNextPage() {
        // The footer is removed before the guard, so returning on a full list leaves no spinner
        // behind. Example: with totalCount 25 and 25 items loaded, this returns without sending a
        // request.
        adapter.removeProgress();
        if (videoList == null || videoList.size() == totalCount) return;
        isLoading = true;
        // Posting defers adding the footer until after the current pass, because RecyclerView
        // rejects adapter changes made during a scroll callback.
        mFHomeRvHomeList.post(new Runnable() {
            @Override
            public void run() {
                adapter.showProgress();
            }
        });

        // Sends the current page, which was already advanced by the last success, and passes true
        // so the footer rather than the full-screen loader shows progress.
        requestVideos(PrefUtils.getInt(getActivity(), "video_details", "select_sort", 1), page, true);
    }

    /**
     * Runs when no network is found before a request. It resets paging and empties the list so a
     * retry starts from the first page, then shows the offline message with a retry button.
     */
    public void showNoInternet() {
        isLoading = false;
        page = 0;
        hideLoading();

        videoList.clear();
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setImage(R.drawable.no_internet_connection);
        mErrorView.setTitle(R.string.error_network_no_internet);
        mErrorView.setSubtitle(getString(R.string.no_internet_connection));
        mErrorView.setRetryButtonText(R.string.error_view_retry);
        mErrorView.showRetryButton(true);

        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.aVideoList_fabHideShow)
    public void onViewClicked() {
        scrollToTop();
    }

    public void scrollToTop() {
        if (mFHomeRvHomeList != null) {
            mFHomeRvHomeList.scrollToPosition(0);
        }
    }

    /**
     * Applies a successful reply. hideLoading also hides the error view, which is shown again
     * below if the reply is empty.
     */
    public void onVideosLoaded(VideoResponse response) {
        hideLoading();
        isLoading = false;
        totalCount = response.getCount();

        // With page above 0 the reply continues the list, so only the footer is removed; with page
        // 0 it is a first page and replaces whatever was there.
        if (page > 0) adapter.removeProgress();
        else videoList.clear();

        // An empty reply leaves page unchanged, so the next request asks for the same page again.
        if (totalCount == 0 || response.getData() == null || response.getData().size() == 0) {
            if (mErrorView == null) return;
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.setImageVisibility(View.GONE);
            mErrorView.setTitle(getString(R.string.no_video_found));
            mErrorView.setSubtitle("");
            mErrorView.showRetryButton(true);
        } else {
            adapter.addItems(response.getData());
            // Example: after the first page arrives, page goes from 0 to 1, and the next
            // scroll-triggered load asks for page 1.
            page++;
        }
    }

    /**
     * A fresh request object is built each time, which is what lets fetchVideos spot stale replies
     * by identity. LId, CId and Sort are always -1 here; only the order and the page vary.
     */
    private void requestVideos(int orderBy, int pageNum, boolean isNoLoader) {
        request = new VideoListRequest();
        request.setLId(-1);
        request.setCId(-1);
        request.setOrderBy(orderBy);
        request.setSort(-1);
        request.setPage(pageNum);

        fetchVideos(request, isNoLoader);
    }

    /**
     * Shows a generic toast whatever the code or message, leaves the list as it was, and drops the
     * footer if a next page was loading. page is not advanced, so the same page is requested next
     * time.
     */
    public void showError(int errorCode, String errorMessage) {
        hideLoading();
        isLoading = false;

        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showToast(getString(R.string.something_went_wrong));
        }

        if (page > 0) adapter.removeProgress();
    }

    /**
     * Checks the network first and, if none is available, shows the offline state without sending
     * anything. Otherwise it shows the full-screen loader unless isNoLoader is true, then enqueues
     * the call asynchronously.
     */
    public void fetchVideos(VideoListRequest request, final boolean isNoLoader) {
        if (!NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
            showNoInternet();
            return;
        }

        if (!isNoLoader) {
            showLoader(R.string.please_wait);
        }

        videoService.getVideoList(request).enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(@NonNull Call<VideoResponse> call, @NonNull Response<VideoResponse> response) {
                // A reply to a request that a later one replaced (refresh or new sort) is dropped.
                if (request != HomeFragment.this.request) return;
                // Only a body whose status is true reaches onVideosLoaded; a false status or a
                // missing body both end in showError.
                if (response.body() != null) {
                    if (response.body().getStatus()) { // status is true
                        onVideosLoaded(response.body());
                        return;
                    } else {
                        showError(102, response.body().getMessage());
                        return;
                    }
                }

                showError(102, TheVideoStatusApp.getInstance().getString(R.string.something_went_wrong));
            }

            @Override
            public void onFailure(@NonNull Call<VideoResponse> call, @NonNull Throwable t) {
                if (request != HomeFragment.this.request) return;
                showError(102, TheVideoStatusApp.getInstance().getString(R.string.error_network_client_error));
            }
        });
    }

    /**
     * Shows the full-screen loader and stops the swipe spinner, so only one loading indicator is
     * visible.
     */
    public void showLoader(@StringRes int message) {
        if (mLoader != null) {
            mLoader.setVisibility(View.VISIBLE);
        }

        if (mFHomeSrlHomeView != null) {
            mFHomeSrlHomeView.setRefreshing(false);
        }
    }

    /**
     * The null checks let this run from a network callback that arrives after onDestroyView has
     * cleared the bound views.
     */
    public void hideLoading() {
        if (mLoader != null)
            mLoader.setVisibility(View.GONE);

        if (mErrorView != null)
            mErrorView.setVisibility(View.GONE);

        if (mFHomeSrlHomeView != null)
            mFHomeSrlHomeView.setRefreshing(false);
    }

    /**
     * Starts over from page 0 with the given order and the full-screen loader. Later pages take
     * their order from the preference, because loadNextPage reads it again.
     */
    public void reloadList(int orderBy) {
        if (videoList != null) {
            videoList.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
        } else {
            videoList = new ArrayList<>();
        }
        page = 0;
        requestVideos(orderBy, page, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so any code reached after this sees them as null.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 501 matches the code used in openVideoDetails. The loop updates only the item whose
        // index equals the "POS" extra; a missing extra gives -1, which matches no index, so
        // nothing changes.
        if (requestCode == 501 && data != null) {
            if (adapter != null) {
                for (int i = 0; i < videoList.size(); i++) {
                    if (data.getIntExtra("POS", -1) == i) {
                        videoList.get(i).setVView(data.getStringExtra("VIDEOPOS"));
                        adapter.notifyItemChanged(data.getIntExtra("POS", -1));
                        return;
                    }
                }
            }
        }
    }

    public void openVideoDetails(int pos) {
        Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
        // pos must be a valid index into videoList; the item itself and its position are both
        // passed as extras.
        intent.putExtra("pass_video_data", videoList.get(pos));
        intent.putExtra("VIDEO_POSITION", pos);
        startActivityForResult(intent, 501);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Makes the search action visible while this fragment is shown.
        MenuItem item = menu.findItem(R.id.main_search);
        item.setVisible(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
