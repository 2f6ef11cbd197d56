/*
 * Callback contract that a paging layout manager calls to tell its host about page lifecycle.
 */
package unnamed;

/**
 * Page events of ViewPagerLayoutManager: the first row attached, a row leaving the screen, and the
 * page a scroll settled on (isBottom for the last one).
 */
public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
