/*
 * Reuses TabImages' grid, keeping only files whose name contains .mp4 and showing the no-video
 * title when none match.
 */
package com.pribetia.pribetiaHDstatus.status;

import com.pribetia.pribetiaHDstatus.R;

/**
 * The Videos tab: the same grid as TabImages over the statuses folder's video files.
 */
public class TabVideos extends TabImages {
    /**
     * Matches .mp4 anywhere in the name, so a name such as a.mp4.jpg also counts.
     */
    @Override
    public boolean accepts(String name) {
        return name.contains(".mp4");
    }

    @Override
    public int emptyTitle() {
        return R.string.no_video_found;
    }
}
