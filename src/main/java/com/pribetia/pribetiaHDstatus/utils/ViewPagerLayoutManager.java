/*
 * Layout manager that makes a RecyclerView move one item per page and reports page events to an
 * OnViewPagerListener. The constructor creates a PagerSnapHelper, which is attached together with
 * attachListener when the manager joins its RecyclerView. The scroll overrides store the latest
 * delta, and attachListener reads it to flag the direction whenever a child detaches.
 * onScrollStateChanged reports the snapped page once scrolling is idle. The listener can be set at
 * any time, and each callback checks it for null first.
 */
package com.pribetia.pribetiaHDstatus.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.OnViewPagerListener;
import androidx.recyclerview.widget.PagerSnapHelper;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    public PagerSnapHelper snapHelper;

    public RecyclerView recyclerView;

    public OnViewPagerListener pageChangeListener;

    /**
     * The sign gives the direction. After a vertical scroll with dy = 40 this holds 40, so a child
     * detached then is released with isNext true. With dy = -40 it is released with isNext false.
     */
    public int scrollDelta;

    /**
     * initSnapHelper runs in the constructor so that snapHelper already exists when
     * onAttachedToWindow attaches it.
     */
    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    /**
     * Besides the super call, attaches the snap helper, keeps the RecyclerView and registers
     * attachListener on it.
     */
    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // PagerSnapHelper installs its own fling and scroll handling on the view, which makes a
        // fling settle on a single item.
        snapHelper.attachToRecyclerView(view);
        this.recyclerView = view;
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    public final void initSnapHelper() {
        this.snapHelper = new PagerSnapHelper();
    }

    public void setPageChangeListener(OnViewPagerListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }


    @Override
    public void onScrollStateChanged(int state) {
        // When idle, the snapped child's position goes to onPageSelected. isBottom is true only
        // for the last position, and nothing is reported unless exactly one child is attached.
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // findSnapView returns the attached child the helper aligns to, so position is the
                // adapter position of the page that just settled.
                View view = snapHelper.findSnapView(this);
                int position = getPosition(view);
                if (pageChangeListener != null && getChildCount() == 1) {
                    // With getItemCount() = 10, settling on position 9 reports isBottom true, and
                    // position 8 reports false.
                    pageChangeListener.onPageSelected(
                            position,
                            position == getItemCount() - 1
                    );
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                View dragView = snapHelper.findSnapView(this);
                int dragPosition = getPosition(dragView);
                break;
        }
    }

    /**
     * The scroll overrides record the latest delta so attachListener can tell the scroll direction.
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // A zero delta also counts as forward, so a detach with no recorded scroll is reported
            // with isNext true.
            if (scrollDelta >= 0) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageRelease(true, getPosition(view));
                }
            } else {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageRelease(false, getPosition(view));
                }
            }
        }

        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Fires whenever a child attaches while it is the only child attached, for example the
            // first page of a fresh layout. An attach alongside a neighbour that is still present
            // does not fire.
            if (pageChangeListener != null && getChildCount() == 1) {
                pageChangeListener.onInitComplete();
            }
        }
    };


}
