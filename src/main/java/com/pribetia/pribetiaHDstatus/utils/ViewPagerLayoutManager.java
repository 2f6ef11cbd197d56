package com.pribetia.pribetiaHDstatus.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.OnViewPagerListener;
import unnamed.ViewSnapHelper;

/**
 * Linear layout manager that snaps one item per page. It reports page selection, page release and
 * the first attach to an OnViewPagerListener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    public ViewSnapHelper snapHelper;

    public RecyclerView recyclerView;

    public OnViewPagerListener pageChangeListener;

    public int scrollDelta;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    /**
     * Besides the super call, attaches the snap helper, keeps the RecyclerView and registers
     * scrollListener on it.
     */
    @Override
    public void G0(RecyclerView view) {
        super.G0(view);
        snapHelper.attachToRecyclerView(view);
        this.recyclerView = view;
        view.j(scrollListener);
    }

    public final void initSnapHelper() {
        this.snapHelper = new ViewSnapHelper();
    }

    public void setPageChangeListener(OnViewPagerListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }


    @Override
    public void e1(int state) {
        // When idle, the snapped child's position goes to onPageSelected. isBottom is true only
        // for position Y() - 1, and nothing is reported unless J() equals 1.
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                View view = snapHelper.findSnapView(this);
                int position = h0(view);
                if (pageChangeListener != null && J() == 1) {
                    pageChangeListener.onPageSelected(
                            position,
                            position == Y() - 1
                    );
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                View dragView = snapHelper.findSnapView(this);
                int dragPosition = h0(dragView);
                break;
        }
    }

    /**
     * w1 and y1 record the latest delta so scrollListener can tell the scroll direction.
     */
    @Override
    public int w1(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dx;
        return super.w1(dx, recycler, state);
    }

    @Override
    public int y1(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.y1(dy, recycler, state);
    }

    public RecyclerView.p scrollListener = new RecyclerView.p() {
        @Override
        public void a(View view) {
            // Zero or positive reports isNext true and negative reports false. A release before
            // any scroll therefore counts as forward, since scrollDelta starts at 0.
            if (scrollDelta >= 0) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageRelease(true, h0(view));
                }
            } else {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageRelease(false, h0(view));
                }
            }
        }

        @Override
        public void b(View view) {
            if (pageChangeListener != null && J() == 1) {
                pageChangeListener.onInitComplete();
            }
        }
    };


}
