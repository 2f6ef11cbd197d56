/*
 * Reuses SearchAdapter's filtering and, after each filter, tells a SearchVideoActivity how many
 * terms still match instead of passing the query length.
 */
package com.pribetia.pribetiaHDstatus.search.adapter;

import android.app.Activity;

import com.pribetia.pribetiaHDstatus.search.SearchVideoActivity;
import com.pribetia.pribetiaHDstatus.search.model.SearchResponse;

import java.util.ArrayList;

/**
 * The search terms of the results screen: the terms list shows while some term matches, the
 * video results otherwise.
 */
public class VideoSearchAdapter extends SearchAdapter {

    public VideoSearchAdapter(Activity activity, ArrayList<SearchResponse.SearchModel> searchList) {
        super(activity, searchList);
    }

    /**
     * Because filter calls this after rebuilding the list, getItemCount is the number of matches,
     * for example 0 when nothing matched.
     */
    @Override
    public void showResults(String query) {
        ((SearchVideoActivity) activity).toggleResultList(getItemCount());
    }
}
