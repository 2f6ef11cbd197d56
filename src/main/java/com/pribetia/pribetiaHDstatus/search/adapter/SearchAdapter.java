/*
 * Binds one title per row from the list it is given. It keeps a second list holding every term as
 * they were at construction. Each filter call rebuilds the shown list from that copy, redraws, and
 * then hands the lowercased query to showResults so the host can switch what it displays.
 * Subclasses override showResults to signal a different host.
 */
package com.pribetia.pribetiaHDstatus.search.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.search.TrendSearchActivity;
import com.pribetia.pribetiaHDstatus.search.model.SearchResponse;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Search terms. The list given is the one shown, and the host reads taps from it, so filter
 * narrows that same list in place and keeps a copy of every term to filter again.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    public Activity activity;
    public ArrayList<SearchResponse.SearchModel> searchList;
    public ArrayList<SearchResponse.SearchModel> allTerms;

    public SearchAdapter(Activity activity, ArrayList<SearchResponse.SearchModel> searchList) {
        this.activity = activity;
        this.searchList = searchList;
        // The copy is taken once. Terms added to searchList afterwards are lost at the next
        // filter, since filter rebuilds only from allTerms.
        this.allTerms = new ArrayList<>(searchList);
    }

    /**
     * Keeps the terms whose title contains the text, ignoring case; empty text keeps them all.
     */
    public void filter(String text) {
        // Both sides are lowercased with the default locale. For example, "Love" matches a title
        // "LOVE songs".
        String query = text.toLowerCase(Locale.getDefault());
        searchList.clear();
        for (SearchResponse.SearchModel term : allTerms) {
            // A term with a null title is never kept, not even for empty text.
            if (term.getTTitle() != null && term.getTTitle().toLowerCase(Locale.getDefault()).contains(query)) {
                searchList.add(term);
            }
        }
        notifyDataSetChanged();
        // Runs after the redraw, so a subclass reading getItemCount sees the filtered size.
        showResults(query);
    }

    /**
     * Empty text brings the trending videos back; any text shows the terms.
     */
    public void showResults(String query) {
        ((TrendSearchActivity) activity).setTrendingMode(query.length());
    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mISearchTxtTitle.setText(searchList.get(position).getTTitle());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.list_item_search, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mISearchTxtTitle;

        public ViewHolder(View view) {
            super(view);
            mISearchTxtTitle = view.findViewById(R.id.iSearch_txtTitle);
        }
    }
}
