/*
 * Feeds a spinner one row per category in the list it is given, showing each category's name. Each
 * call to getView inflates item_list anew, and the list object is kept as passed, so
 * UploadActivity reads the chosen entry by spinner position from the same
 * MainActivity.categoryList. getItem and getItemId return null and 0.
 */
package com.pribetia.pribetiaHDstatus.upload_video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.category.model.CategoryResponse;

import java.util.ArrayList;

public class CategoryAdapter extends BaseAdapter {
    public Context mContext;
    public LayoutInflater inflater;
    public ArrayList<CategoryResponse.Category> mCategories;

    public CategoryAdapter(Context context, ArrayList<CategoryResponse.Category> categories) {
        this.mContext = context;
        this.mCategories = categories;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mCategories.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call rather than reusing the recycled view, hence the
        // suppressed ViewHolder lint.
        view = inflater.inflate(R.layout.item_list, null);
        TextView textView = view.findViewById(R.id.textViewItem);
        // A null entry or a null or empty name leaves the row's text as the layout defines it.
        if (mCategories.get(i) != null && mCategories.get(i).getCName() != null && !mCategories.get(i).getCName().equals(""))
            textView.setText(mCategories.get(i).getCName());
        return view;
    }
}
