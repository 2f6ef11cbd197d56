/*
 * Shows a paged list of popular videos: onCreateView wires the list, a scroll listener,
 * pull-to-refresh and the error view's retry, then calls refresh(false) for page 0. Every load
 * goes from refresh or loadNextPage to loadPage and then requestVideos. The Retrofit callback
 * there ends in onVideosResponse or handleError, and both clear isLoading and hide the loaders.
 * The fields page, totalCount, isLoading and isLastPage are shared by these methods and the scroll
 * listener. page is the next page to request and only advances after a non-empty reply, and
 * replies are checked against it so that one overtaken by a refresh is dropped. openVideoDetails
 * starts VideoDetailsActivity with request code 501, and onActivityResult writes the returned view
 * value back into that row.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pribetia.pribetiaHDstatus.BaseRequest;
import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.TheVideoStatusApp;
import com.pribetia.pribetiaHDstatus.category.adapter.VideoAdapter;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.utils.LinearLayoutManagerWrapper;
import com.pribetia.pribetiaHDstatus.utils.Loader;
import com.pribetia.pribetiaHDstatus.videodetails.VideoDetailsActivity;
import com.pribetia.pribetiaHDstatus.widget.ErrorView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.VideoApiService;
import unnamed.BaseActivity;
import unnamed.PaginationScrollListener;
import unnamed.LineDividerDecoration;
import unnamed.NetworkUtils;
import retrofit2.Response;
import androidx.recyclerview.widget.SimpleItemAnimator;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Popular-videos list with pull-to-refresh, paging on scroll and a full-screen error view. Paging
 * state lives in page, totalCount, isLoading and isLastPage, which the scroll listener reads.
 */
public class PopularFragment extends Fragment {

    //Butterknife
    @BindView(R.id.fPopular_rvPopularList)
    public RecyclerView mFPopularRvPopularList;
    @BindView(R.id.fPopular_srlPopularView)
    public SwipeRefreshLayout mFPopularSrlPopularView;
    @BindView(R.id.error_view)
    public ErrorView mErrorView;
    @BindView(R.id.loader)
    public Loader mLoader;
    @BindView(R.id.fPopular_rlMainView)
    public RelativeLayout mFPopularRlMainView;
    @BindView(R.id.fPopular_fabHideShow)
    public FloatingActionButton mAPopularFabHideShow;

    public VideoApiService apiService;

    //Adapter
    public VideoAdapter adapter;

    public Unbinder unbinder;
    /**
     * Backing list handed to the adapter at construction; it is cleared on swipe refresh, on
     * no-internet and when a page 0 reply arrives.
     */
    public ArrayList<VideoResponse.VideoModel> videos;

    /**
     * Index of the next page to request. Refresh, swipe and no-internet reset it to 0, each
     * non-empty reply adds one, and every reply's request page is compared with it.
     */
    public int page;
    /**
     * Server-reported total from the latest reply; loadNextPage stops requesting once
     * videos.size() equals it.
     */
    public int totalCount;
    /**
     * True from the start of a request until onVideosResponse, handleError or showNoInternet
     * clears it; the scroll listener reads it through isLoading().
     */
    public boolean isLoading = false;
    public boolean isLastPage = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onPrepareOptionsMenu is called and can show the search item.
        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_popular, container, false);
        // Binds the view fields and the FAB click; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        apiService = ApiClient.getService();

        videos = new ArrayList<>();

        // The cast requires the host to extend BaseActivity; the screen name is reported only
        // while attached.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).firebaseAnalytics
                    .setCurrentScreen(getActivity(), getActivity().getResources().getString(R.string.popular), null);
        }
        adapter = new VideoAdapter(getActivity(), videos, null, this);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(getActivity(), RecyclerView.VERTICAL, false);
        mFPopularRvPopularList.setLayoutManager(layoutManager);
        mFPopularRvPopularList.addItemDecoration(new LineDividerDecoration(getActivity(), R.drawable.line_divider));
        mFPopularRvPopularList.setNestedScrollingEnabled(true);
        ((SimpleItemAnimator) mFPopularRvPopularList.getItemAnimator()).setSupportsChangeAnimations(false);
        mFPopularRvPopularList.setAdapter(adapter);

        //load more scroll listener
        mFPopularRvPopularList.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            public int getTotalCount() {
                return totalCount;
            }

            @Override
            public void hideFab() {
                // The FAB field is null after onDestroyView has unbound the views, so each FAB
                // call is guarded.
                if (mAPopularFabHideShow != null)
                    mAPopularFabHideShow.hide();
            }

            @Override
            public void showFab() {

                if (mAPopularFabHideShow != null)
                    mAPopularFabHideShow.show();

            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public void loadMoreItems() {
                loadNextPage();
            }
        });

        mFPopularSrlPopularView.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
        mFPopularSrlPopularView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mFPopularRvPopularList != null && adapter != null) {
                    // Drops cached row views, hides any error and empties the list. It then
                    // restarts from page 0 with refresh(true), so only the swipe spinner shows and
                    // not the full-screen loader.
                    mFPopularRvPopularList.getRecycledViewPool().clear();
                    adapter.notifyDataSetChanged();
                    mErrorView.setVisibility(View.GONE);
                    page = 0;
                    videos.clear();
                    refresh(true);
                }
            }
        });

        mErrorView.setOnRetryListener(new ErrorView.OnRetryListener() {
            @Override
            public void onRetry() {
                // Retry uses the full-screen loader, so the swipe spinner is stopped first.
                mErrorView.setVisibility(View.GONE);
                mFPopularSrlPopularView.setRefreshing(false);
                refresh(false);
            }
        });

        // First load of page 0, shown with the full-screen loader.
        refresh(false);

        return view;
    }

    /**
     * True skips the full-screen loader and false shows it.
     */
    public final void refresh(boolean isNoLoader) {
        isLoading = true;
        // Resetting page also makes any reply still in flight for a later page fail the page check
        // in requestVideos, so it is ignored.
        page = 0;
        loadPage(page, isNoLoader);
    }

    /**
     * Requests the page held in page only while fewer than totalCount videos are held. With
     * totalCount 45 and 20 videos it loads page 1; at 45 it does nothing and isLoading stays
     * false.
     */
    public final void loadNextPage() {
        //Remove the loading footer before requesting the next page
        adapter.removeProgress();
        if (videos != null && videos.size() != totalCount) {
            isLoading = true;
            //Add empty item for progress view
            mFPopularRvPopularList.post(new Runnable() {
                @Override
                public void run() {
                    adapter.showProgress();
                }
            });
            // Later pages skip the full-screen loader; the footer shows progress instead.
            loadPage(page, true);
        }
    }

    /**
     * The page parameter shadows the field and is only copied into the request.
     */
    public final void loadPage(int page, boolean isNoLoader) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setPage(page);
        requestVideos(baseRequest, isNoLoader);
    }

    public void requestVideos(BaseRequest baseRequest, boolean isNoLoader) {
        // With no connection nothing is enqueued, and showNoInternet resets the list and state
        // instead.
        if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
            if (!isNoLoader) {
                showLoading(R.string.please_wait);
            }
            // Retrofit runs the call in the background and delivers the callback on the main
            // thread, where the views are touched.
            apiService.getVideos(baseRequest).enqueue(new Callback<VideoResponse>() {
                @Override
                public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                    // A reply for a page that a refresh has since replaced is dropped.
                    if (baseRequest.getPage() != page) return;
                    // A null body, as Retrofit gives for a non-2xx reply, and a body with false
                    // status both go to handleError; only status true reaches onVideosResponse.
                    if (response.body() != null) {
                        if (response.body().getStatus()) {
                            onVideosResponse(response.body());
                        } else {
                            handleError(104, response.body().getMessage());
                        }
                    } else {
                        handleError(104, TheVideoStatusApp.getInstance().getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<VideoResponse> call, Throwable t) {
                    // Same stale-page check as onResponse, so a failure for a replaced request
                    // leaves the current state alone.
                    if (baseRequest.getPage() != page) return;
                    handleError(104, TheVideoStatusApp.getInstance().getString(R.string.error_network_client_error));
                }

            });
        } else {
            showNoInternet();
        }
    }

    /**
     * Resets paging as a refresh would, empties the list and shows the no-internet error with a
     * retry button; the notify makes the emptied list take effect in the RecyclerView.
     */
    public void showNoInternet() {
        isLoading = false;
        page = 0;
        hideLoadingViews();
        videos.clear();
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setImage(R.drawable.no_internet_connection);
        mErrorView.setTitle(R.string.error_network_no_internet);
        mErrorView.setSubtitle(getString(R.string.no_internet_connection));
        mErrorView.setRetryButtonText(R.string.error_view_retry);
        mErrorView.showRetryButton(true);
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * The full-screen loader and the swipe spinner are not shown together, because showing the
     * loader stops the spinner.
     */
    public void showLoading(int textId) {
        if (mLoader != null)
            mLoader.setVisibility(View.VISIBLE);
        if (mFPopularSrlPopularView != null)
            mFPopularSrlPopularView.setRefreshing(false);
    }

    /**
     * Views are null-checked because a reply may land after onDestroyView has cleared them.
     */
    public void hideLoadingViews() {
        if (mLoader != null)
            mLoader.setVisibility(View.GONE);
        if (mErrorView != null)
            mErrorView.setVisibility(View.GONE);
        if (mFPopularSrlPopularView != null)
            mFPopularSrlPopularView.setRefreshing(false);
    }

    /**
     * Ends any load by hiding the loader, error view and spinner, clearing isLoading and toasting
     * a generic message while attached. When page > 0 it removes the footer; page is not advanced,
     * so a later scroll can request the same page again.
     */
    public void handleError(int errorCode, String message) {

        hideLoadingViews();
        isLoading = false;
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showToast(getString(R.string.something_went_wrong));
        }

        if (page > 0) {
            //HIde Next Page loading footer progress
            adapter.removeProgress();
        }

    }

    //Show the search item
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The search item is made visible each time the menu is prepared while this fragment
        // contributes options.
        MenuItem searchItem = menu.findItem(R.id.main_search);
        searchItem.setVisible(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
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

        // Only the 501 request from openVideoDetails is handled. The update applies only when the
        // returned POS lies in 0..videos.size()-1, and the default -1 never matches. For example,
        // POS 3 with 10 videos sets item 3's view value from VIDEOPOS and redraws that row.
        if (requestCode == 501 && data != null && adapter != null) {
            for (int i = 0; i < videos.size(); i++) {
                if (data.getIntExtra("POS", -1) == i) {
                    videos.get(i).setVView(data.getStringExtra("VIDEOPOS"));
                    adapter.notifyItemChanged(data.getIntExtra("POS", -1));
                    break;
                }
            }
        }
    }

    /**
     * position indexes videos directly, so it must be a current list position; the same index goes
     * out as VIDEO_POSITION.
     */
    public void openVideoDetails(int position) {
        Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
        intent.putExtra("pass_video_data", videos.get(position));
        intent.putExtra("VIDEO_POSITION", position);
        startActivityForResult(intent, 501);
    }

    //On Vidoes responcse
    public void onVideosResponse(VideoResponse response) {
        // Ends the load and stores the server total used as loadNextPage's limit. It then either
        // removes the footer (page > 0) or clears the list so that page 0 replaces the old rows.
        hideLoadingViews();
        isLoading = false;
        totalCount = response.getCount();
        if (page > 0) {
            //Remove the loading footer
            adapter.removeProgress();
        } else {
            videos.clear();
        }

        // A non-empty page is appended and page advances, so page 0 with 20 items leaves 20 rows
        // and page 1 next. Empty data leaves page unchanged and shows the no-popular-videos
        // message with a retry button.
        if (response.getData() != null && response.getData().size() != 0) {
            adapter.addItems(response.getData());
            page = page + 1;
        } else if (mErrorView != null) {
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.setImageVisibility(View.GONE);
            mErrorView.setTitle(getString(R.string.no_popular_video_found));
            mErrorView.setSubtitle("");
            mErrorView.showRetryButton(true);
        }
    }

    /**
     * Wired through PopularFragment_ViewBinding's click listener on the FAB.
     */
    @OnClick(R.id.fPopular_fabHideShow)
    public void onViewClicked() {
        scrollToTop();
    }

    /**
     * scrollToPosition jumps to the first row without a smooth scroll.
     */
    public void scrollToTop() {
        if (mFPopularRvPopularList != null)
            mFPopularRvPopularList.scrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which is why later callbacks guard them; a second call
        // would throw because the binding clears its target on first use.
        unbinder.unbind();

    }

}
