/*
 * Runs video search on one screen with two lists, search suggestions and matching videos, which
 * the code shows in turn. On each resume it asks the server for the suggestion list. When that
 * arrives, it fills the suggestion adapter and at once starts a video search for the title carried
 * in the "search_data" extra. Typing filters the suggestions, and the keyboard's search action
 * runs a video search for the typed text. Tapping a suggestion opens a new instance of this screen
 * for it, and tapping a video opens its details. Both network calls share the loader view and
 * report errors as a snackbar through apiError.
 */
package com.pribetia.pribetiaHDstatus.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.TheVideoStatusApp;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.search.adapter.SearchVideoAdapter;
import com.pribetia.pribetiaHDstatus.search.adapter.VideoSearchAdapter;
import com.pribetia.pribetiaHDstatus.search.model.SearchResponse;
import com.pribetia.pribetiaHDstatus.search.model.SearchVideoRequest;
import com.pribetia.pribetiaHDstatus.utils.Loader;
import com.pribetia.pribetiaHDstatus.videodetails.VideoDetailsActivity;
import com.pribetia.pribetiaHDstatus.widget.CustomEditText;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.BaseActivity;
import retrofit2.Call;
import unnamed.RecyclerItemClickListener;
import unnamed.LineDividerDecoration;
import unnamed.NetworkUtils;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class SearchVideoActivity extends BaseActivity {

    @BindView(R.id.aSearch_ivBack)
    public ImageView mASearchIvBack;
    @BindView(R.id.aSearch_edtSearchKeyword)
    public CustomEditText mASearchEdtSearchKeyword;
    @BindView(R.id.aSearch_rvSearchList)
    public RecyclerView mASearchRvSearchList;
    @BindView(R.id.aSearch_rvVideoList)
    public RecyclerView mASearchRvVideoList;

    /**
     * Anchor view for the error snackbars shown by apiError.
     */
    @BindView(R.id.aSearch_llSearchView)
    public RelativeLayout mASearchLlSearchView;
    @BindView(R.id.loader)
    public Loader mLoader;

    /**
     * Refilled in place by showSearchResults and read by position in the suggestion click handler.
     */
    public ArrayList<SearchResponse.SearchModel> searchList;
    /**
     * Refilled in place by showVideoResults and emptied by noInternetConnection. The video click
     * handler reads it by position, which matches the rows because this same list is handed to
     * SearchVideoAdapter.
     */
    public ArrayList<VideoResponse.VideoModel> videoList;
    public SearchVideoAdapter videoAdapter;
    public VideoSearchAdapter searchAdapter;
    /**
     * Suggestion this screen was opened with. Its title seeds the edit text, the video search
     * after every suggestion load, and the filter applied on focus.
     */
    public SearchResponse.SearchModel selectedSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videosearch);

        ButterKnife.bind(this);

        // The extra is required: the cast and the getTTitle call below expect a non-null
        // SearchModel, put there by the launching screen or by the suggestion click handler below.
        selectedSearch = (SearchResponse.SearchModel) getIntent().getSerializableExtra("search_data");
        mASearchEdtSearchKeyword.setText(selectedSearch.getTTitle());

        // Both lists exist before any listener or network callback can touch them, because
        // onResume, which starts the first fetch, only runs after onCreate.
        videoList = new ArrayList<>();
        searchList = new ArrayList<>();

        firebaseAnalytics.setCurrentScreen(this, getResources().getString(R.string.search_video), null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mASearchRvSearchList.setLayoutManager(linearLayoutManager);
        // Tapping a suggestion starts another instance of this activity for that suggestion rather
        // than searching in place, and the no-animation flag suppresses the transition.
        mASearchRvSearchList.addOnItemTouchListener(
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
                            Intent intent = new Intent(SearchVideoActivity.this, SearchVideoActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            intent.putExtra("search_data", searchList.get(position));
                            startActivity(intent);
                        } else {
                            showToast(getString(R.string.error_network_no_internet));
                        }
                    }
                })
        );

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getApplicationContext());
        mASearchRvVideoList.setLayoutManager(linearLayoutManager2);
        mASearchRvVideoList.addOnItemTouchListener(
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
                            Intent intent = new Intent(SearchVideoActivity.this, VideoDetailsActivity.class);
                            intent.putExtra("pass_video_data", videoList.get(position));
                            startActivity(intent);
                        } else {
                            showToast(getString(R.string.error_network_no_internet));
                        }
                    }
                })
        );

        mASearchEdtSearchKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering only happens once the first suggestion load has created the adapter;
                // keystrokes before that are ignored. Text is lower-cased with the device locale.
                if (searchAdapter != null)
                    searchAdapter.filter(s.toString().toLowerCase(Locale.getDefault()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mASearchEdtSearchKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed by returning true; other actions
                // fall through to default handling. Input that is blank after trimming is still
                // consumed but sends no request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchVideoRequest request = new SearchVideoRequest();
                    if (!isTrimmedEmpty(mASearchEdtSearchKeyword.getText().toString().trim())) {
                        request.setKeyword(mASearchEdtSearchKeyword.getText().toString().trim());
                        fetchVideos(request);
                        hideKeyboard(mASearchEdtSearchKeyword);
                    }
                    return true;
                }
                return false;
            }
        });
        mASearchEdtSearchKeyword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus forces the keyboard visible and resets the suggestion filter to
                // the original title, not the current text. Losing focus brings the video list
                // back in place of the suggestions.
                if (hasFocus) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    if (searchAdapter != null)
                        searchAdapter.filter(selectedSearch.getTTitle().toLowerCase(Locale.getDefault()));
                } else {
                    mASearchRvVideoList.setVisibility(View.VISIBLE);
                    mASearchRvSearchList.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Every resume, including the first one after onCreate and returns from a details screen,
        // reloads the suggestions. That in turn reruns the video search for selectedSearch,
        // replacing results from a typed search.
        resetSearch();
        super.onResume();
    }

    public final void resetSearch() {
        fetchSearchResults();
        hideKeyboard(mASearchEdtSearchKeyword);
    }

    @OnClick(R.id.aSearch_ivBack)
    public void backClick(View view) {
        onBackPressed();
    }

    public void fetchSearchResults() {
        // Offline, no request is made; noInternetConnection empties the video results instead.
        if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
            showLoader(R.string.please_wait);
            mRestApis.search().enqueue(new Callback<SearchResponse>() {
                @Override
                public void onFailure(Call<SearchResponse> call, Throwable t) {
                    apiError(105, TheVideoStatusApp.getInstance().getString(R.string.error_network_client_error));
                }

                @Override
                public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                    // There are three outcomes: no body gives the generic message, a body with
                    // false status gives the server's message, and otherwise the suggestions are
                    // shown.
                    if (response.body() != null) {
                        if (response.body().getStatus()) {
                            showSearchResults(response.body());
                        } else {
                            apiError(105, response.body().getMessage());
                        }
                    } else {
                        apiError(105, getString(R.string.something_went_wrong));
                    }
                }
            });
        } else {
            noInternetConnection();
        }
    }

    /**
     * The request carries the keyword only. Success replaces the video list through
     * showVideoResults, and errors are reported with tag 106.
     */
    public void fetchVideos(SearchVideoRequest request) {
        if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
            showLoader(R.string.please_wait);
            mRestApis.searchVideos(request).enqueue(new Callback<VideoResponse>() {
                @Override
                public void onFailure(Call<VideoResponse> call, Throwable t) {
                    apiError(106, TheVideoStatusApp.getInstance().getString(R.string.error_network_client_error));

                }

                @Override
                public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getStatus()) {
                            showVideoResults(response.body());
                        } else {
                            apiError(106, response.body().getMessage());
                        }
                    } else {
                        apiError(106, getString(R.string.something_went_wrong));
                    }
                }
            });
        } else {
            noInternetConnection();
        }
    }

    public void apiError(int code, String message) {
        // The loader is hidden first, so a failed call does not leave it covering the screen.
        hideLoader();
        showSnack(mASearchLlSearchView, message);
    }

    /**
     * A non-zero count shows the suggestions and hides the videos. Zero does the reverse: with a
     * count of 3, for example, the suggestion list becomes visible.
     */
    public void toggleResultList(int mCount) {
        if (mCount != 0) {
            mASearchRvVideoList.setVisibility(View.GONE);
            mASearchRvSearchList.setVisibility(View.VISIBLE);
        } else {
            mASearchRvVideoList.setVisibility(View.VISIBLE);
            mASearchRvSearchList.setVisibility(View.GONE);
        }
    }

    public void showVideoResults(VideoResponse response) {
        hideLoader();
        // Clearing first means a null or empty response leaves an empty list and a "No data found"
        // toast rather than the previous results.
        videoList.clear();

        if (response != null && response.getData() != null && response.getData().size() != 0) {
            mASearchRvVideoList.setVisibility(View.VISIBLE);
            mASearchRvSearchList.setVisibility(View.GONE);
            videoList.addAll(response.getData());
        } else {
            showToast("No data found");
        }
        // A new adapter is built on every result, wrapping the same videoList object.
        videoAdapter = new SearchVideoAdapter(SearchVideoActivity.this, videoList);
        // The cast expects the RecyclerView's default item animator. Turning off change animations
        // stops the cross-fade when an item is changed.
        SimpleItemAnimator animator = (SimpleItemAnimator) mASearchRvVideoList.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        mASearchRvVideoList.setAdapter(videoAdapter);
        // Decorations survive setAdapter, so the divider is added only the first time; adding it
        // on every result would stack dividers.
        if (mASearchRvVideoList.getItemDecorationCount() == 0)
            mASearchRvVideoList.addItemDecoration(new LineDividerDecoration(SearchVideoActivity.this, R.drawable.line_divider));
        runLayoutAnimation(mASearchRvVideoList);
    }

    public void showSearchResults(SearchResponse response) {
        hideLoader();
        // The video search for selectedSearch starts before the suggestions are filled. Its
        // showLoader makes the loader visible again right after the hide above, until that second
        // request finishes.
        SearchVideoRequest request = new SearchVideoRequest();
        request.setKeyword(selectedSearch.getTTitle());
        hideKeyboard(mASearchEdtSearchKeyword);
        fetchVideos(request);
        searchList.clear();
        // A null response or missing data leaves the suggestion list empty, and an empty adapter
        // is still installed so the filter calls have a target.
        if (response != null) {
            if (response.getSearchData() != null && response.getSearchData().size() != 0) {
                searchList.addAll(response.getSearchData());
            }
        }
        searchAdapter = new VideoSearchAdapter(SearchVideoActivity.this, searchList);
        mASearchRvSearchList.setAdapter(searchAdapter);
        if (mASearchRvSearchList.getItemDecorationCount() == 0)
            mASearchRvSearchList.addItemDecoration(new LineDividerDecoration(SearchVideoActivity.this, R.drawable.line_divider));
        searchAdapter.notifyDataSetChanged();
    }

    public void showLoader(int messageResId) {
        mLoader.setVisibility(View.VISIBLE);
    }

    public void hideLoader() {
        if (mLoader != null) {
            mLoader.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the video results and refreshes the adapter if one exists yet, so results from an
     * earlier search disappear when offline.
     */
    public void noInternetConnection() {
        hideLoader();
        videoList.clear();
        showToast(R.string.error_network_no_internet);
        if (videoAdapter != null)
            videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
