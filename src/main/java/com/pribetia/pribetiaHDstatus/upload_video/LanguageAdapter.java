/*
 * Feeds a spinner one row per language in the list it is given, showing each language's name. The
 * list is stored as passed, so UploadActivity turns the spinner's selected position back into an
 * entry of MainActivity.languageList. getItem returns null and getItemId returns 0.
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

public class LanguageAdapter extends BaseAdapter {
    public Context mContext;
    public LayoutInflater inflater;
    public ArrayList<CategoryResponse.Language> mLanguage;

    public LanguageAdapter(Context context, ArrayList<CategoryResponse.Language> language) {
        this.mContext = context;
        this.mLanguage=language;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mLanguage.size();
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
        // Inflates a fresh row every time, ignoring the recycled view, which is why the ViewHolder
        // warning is suppressed.
        view = inflater.inflate(R.layout.item_list, null);
        TextView textView = view.findViewById(R.id.textViewItem);
        // Skips setting text for a null entry or a null or empty name.
        if (mLanguage.get(i) != null && mLanguage.get(i).getLName() != null && !mLanguage.get(i).getLName().equals(""))
            textView.setText(mLanguage.get(i).getLName());
        return view;
    }
}
