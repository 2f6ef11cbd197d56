/*
 * Supplies the status pages to a ViewPager with a page count fixed by the caller: position 0 gives
 * a new TabImages and every other position a new TabVideos.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pribetia.pribetiaHDstatus.status.TabImages;
import com.pribetia.pribetiaHDstatus.status.TabVideos;

/**
 * The status saver's pages, in tab order: Images, then Videos.
 */
public class StatusPagerAdapter extends FragmentStatePagerAdapter {
    private final int mTabCount;

    public StatusPagerAdapter(FragmentManager fm, int tabCount) {
        // With this behaviour only the page in view reaches the resumed state, and the other pages
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment. With a tabCount of 3, positions 1 and 2 would both be
        // TabVideos.
        return position == 0 ? new TabImages() : new TabVideos();
    }

    @Override
    public int getCount() {
        return mTabCount;
    }
}
