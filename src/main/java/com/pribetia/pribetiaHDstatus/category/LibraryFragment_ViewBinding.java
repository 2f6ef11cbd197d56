/*
 * Attaches click listeners to LibraryFragment's two labels, both of which call onViewClicked with
 * the tapped view, and removes them again in unbind. Binding and unbinding happen once each; a
 * second unbind throws.
 */
package com.pribetia.pribetiaHDstatus.category;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribetia.pribetiaHDstatus.R;

public class LibraryFragment_ViewBinding implements Unbinder {
    private LibraryFragment target;

    /**
     * These are kept only so unbind can remove the listeners.
     */
    private View watchHistoryView;
    private View downloadView;

    public LibraryFragment_ViewBinding(final LibraryFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fLibrary_lblWatchHistory, "method 'onViewClicked'");
        watchHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing the tapped view lets the shared handler tell the two labels apart by id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fLibrary_lblDownload, "method 'onViewClicked'");
        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared right after this check, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        watchHistoryView.setOnClickListener(null);
        watchHistoryView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
    }
}
