/*
 * Shows trending videos and search suggestions from two REST calls that are chained: suggestions
 * are requested only after the trending call returns a true status. onCreate sets up both lists
 * and their adapters. Typing in the keyword field filters the suggestion adapter. The keyboard
 * search action opens the search-result screen with a new model that holds the trimmed text.
 * Tapping a suggestion or a trending video opens its own screen with the tapped item attached.
 * Both network paths share the loader view and report errors as a toast.
 */
package com.pribetia.pribetiaHDstatus.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.pribetia.pribetiaHDstatus.search.adapter.SearchAdapter;
import com.pribetia.pribetiaHDstatus.search.adapter.SearchVideoAdapter;
import com.pribetia.pribetiaHDstatus.search.model.SearchResponse;
import com.pribetia.pribetiaHDstatus.utils.Loader;
import com.pribetia.pribetiaHDstatus.videodetails.VideoDetailsActivity;
import com.pribetia.pribetiaHDstatus.widget.ErrorView;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.BaseActivity;
import retrofit2.Callback;
import retrofit2.Call;
import unnamed.LineDividerDecoration;
import unnamed.NetworkUtils;
import unnamed.RecyclerItemClickListener;
import retrofit2.Response;

public class TrendSearchActivity extends BaseActivity {

    /**
     * The fields below are filled by the generated binding when ButterKnife.bind runs in onCreate,
     * so they are null before that call.
     */
    @BindView(R.id.aSearch_ivBack)
    public ImageView mASearchIvBack;
    @BindView(R.id.aSearch_edtSearchKeyword)
    public EditText mASearchEdtSearchKeyword;
    @BindView(R.id.aSearch_lblTrending)
    public TextView mASearchLblTrending;
    @BindView(R.id.aSearch_rvSearchList)
    public RecyclerView mASearchRvSearchList;
    @BindView(R.id.aSearch_rvTrendList)
    public RecyclerView mASearchRvTrendList;
    @BindView(R.id.aSearch_llSearchView)
    public RelativeLayout mASearchLlSearchView;
    @BindView(R.id.error_view)
    public ErrorView mErrorView;
    @BindView(R.id.loader)
    public Loader mLoader;

    /**
     * searchAdapter stays null until the first successful search response, so the text watcher has
     * to check it before filtering.
     */
    public SearchAdapter searchAdapter;
    public SearchVideoAdapter trendAdapter;
    /**
     * Both lists are created once in onCreate. Each successful response clears and refills them
     * rather than replacing them.
     */
    public ArrayList<VideoResponse.VideoModel> trendingVideos;
    public ArrayList<SearchResponse.SearchModel> searchResults;

    /**
     * Shared failure path for both requests: it hides the loader and shows the message as a toast.
     * Trending calls pass 107 and search calls pass 105.
     */
    public void apiError(int errorCode, String errorMsg) {
        hideLoader();
        showToast(errorMsg);
    }

    /**
     * Connectivity is checked first; without a network no request is made and only the no-internet
     * toast appears. The loader stays visible until a response, error or failure hides it.
     */
    public void loadTrendingVideos() {
        if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
            showLoader(R.string.please_wait);
            mRestApis.trending()
                    .enqueue(new Callback<VideoResponse>() {
                        @Override
                        public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                            // A null body, as Retrofit gives for a non-2xx response, falls to the
                            // generic error. A body whose status is false shows the server's own
                            // message instead.
                            if (response.body() != null) {
                                if (response.body().getStatus()) {
                                    showTrendingVideos(response.body());
                                } else {
                                    apiError(107, response.body().getMessage());
                                }
                            } else {
                                apiError(107, getString(R.string.something_went_wrong));
                            }
                        }

                        @Override
                        public void onFailure(Call<VideoResponse> call, Throwable t) {
                            // Transport failures such as a timeout get a fixed client-error string
                            // rather than the throwable's text.
                            apiError(107, TheVideoStatusApp.getInstance().getString(R.string.error_network_client_error));
                        }
                    });
        } else {
            noInternetConnection();
        }
    }

    /**
     * Called only from showTrendingVideos, so if the trending call fails or returns a false
     * status, the suggestion list is never fetched on this screen.
     */
    public void loadSearchResults() {
        if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
            showLoader(R.string.please_wait);
            mRestApis.search()
                    .enqueue(new Callback<SearchResponse>() {
                        @Override
                        public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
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

                        @Override
                        public void onFailure(Call<SearchResponse> call, Throwable t) {
                            apiError(105, TheVideoStatusApp.getInstance().getString(R.string.error_network_client_error));
                        }
                    });
        } else {
            noInternetConnection();
        }
    }

    @OnClick(R.id.aSearch_ivBack)
    public void backClick(View view) {
        onBackPressed();
    }

    // 0 shows the trending list, any other value shows the search list
    public void setTrendingMode(int mode) {
        // The label and both lists are switched together, so exactly one list is visible at a
        // time.
        switch (mode) {
            case 0:
                mASearchLblTrending.setVisibility(View.VISIBLE);
                mASearchRvSearchList.setVisibility(View.GONE);
                mASearchRvTrendList.setVisibility(View.VISIBLE);
                break;
            default:
                mASearchLblTrending.setVisibility(View.GONE);
                mASearchRvSearchList.setVisibility(View.VISIBLE);
                mASearchRvTrendList.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Replaces the suggestion data and builds a fresh adapter over searchResults. A null response
     * or empty data leaves the list empty but still installs an adapter, which enables filtering.
     */
    public void showSearchResults(SearchResponse response) {
        hideLoader();
        searchResults.clear();
        if (response != null) {
            if (response.getSearchData() != null && response.getSearchData().size() != 0) {
                searchResults.addAll(response.getSearchData());
            }
        }

        searchAdapter = new SearchAdapter(this, searchResults);
        mASearchRvSearchList.setAdapter(searchAdapter);
        mASearchRvSearchList.addItemDecoration(new LineDividerDecoration(this, R.drawable.line_divider));
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Retrofit's Android callback runs on the main thread after onCreate has returned, so
     * trendAdapter is already set when this is reached.
     */
    public void showTrendingVideos(VideoResponse response) {
        hideLoader();
        trendingVideos.clear();
        if (response != null) {
            if (response.getData() != null && response.getData().size() != 0) {
                trendingVideos.addAll(response.getData());
            }
        }

        trendAdapter.notifyDataSetChanged();
        // search suggestions are requested once the trending videos are in
        loadSearchResults();
    }

    public void hideLoader() {
        if (mLoader != null) {
            mLoader.setVisibility(View.GONE);
        }
    }

    /**
     * Used by both loaders when connectivity is missing. It hides the loader and toasts the
     * no-internet message.
     */
    public void noInternetConnection() {
        hideLoader();
        showToast(getString(R.string.error_network_no_internet));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        // The lists must exist before loadTrendingVideos, because its callback clears
        // trendingVideos and the adapters are built over these same lists.
        trendingVideos = new ArrayList<>();
        searchResults = new ArrayList<>();
        loadTrendingVideos();

        mASearchLblTrending.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mASearchRvSearchList.setLayoutManager(linearLayoutManager);
        // A tap on a suggestion opens the search-result screen with the SearchModel at that
        // position in searchResults, under the key search_data.
        mASearchRvSearchList.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(TrendSearchActivity.this, SearchVideoActivity.class);
                intent.putExtra("search_data", searchResults.get(position));
                startActivity(intent);
            }
        }));

        mASearchLblTrending.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getApplicationContext());
        mASearchRvTrendList.setLayoutManager(linearLayoutManager1);
        trendAdapter = new SearchVideoAdapter(this, trendingVideos);
        mASearchRvTrendList.setAdapter(trendAdapter);
        mASearchRvTrendList.addItemDecoration(new LineDividerDecoration(this, R.drawable.line_divider));
        trendAdapter.notifyDataSetChanged();
        // A tap on a trending video rechecks connectivity before opening the details screen with
        // the VideoModel under pass_video_data. When offline, only a toast is shown.
        mASearchRvTrendList.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (NetworkUtils.isNetworkAvailable(TheVideoStatusApp.getInstance())) {
                    Intent intent = new Intent(TrendSearchActivity.this, VideoDetailsActivity.class);
                    intent.putExtra("pass_video_data", trendingVideos.get(position));
                    startActivity(intent);
                } else {
                    showToast(getString(R.string.error_network_no_internet));
                }
            }
        }));

        mASearchEdtSearchKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Until the first search response there is no adapter, so typing filters nothing.
                // The query is lower-cased with the default locale, so "Love" is filtered as
                // "love".
                if (searchAdapter != null) {
                    searchAdapter.filter(s.toString().toLowerCase(Locale.getDefault()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mASearchEdtSearchKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For the keyboard search action, a new SearchModel carries only the trimmed
                // title, so "  funny  " becomes "funny". Blank input opens nothing, but returning
                // true still consumes the action. Other actions return false, so the default
                // handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Intent intent = new Intent(TrendSearchActivity.this, SearchVideoActivity.class);
                    SearchResponse.SearchModel searchModel = new SearchResponse.SearchModel();
                    if (!isTrimmedEmpty(mASearchEdtSearchKeyword.getText().toString().trim())) {
                        searchModel.setTTitle(mASearchEdtSearchKeyword.getText().toString().trim());
                        intent.putExtra("search_data", searchModel);
                        startActivity(intent);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only toggles the loader's visibility; every caller here passes please_wait.
     */
    public void showLoader(int msgId) {
        mLoader.setVisibility(View.VISIBLE);
    }
}
