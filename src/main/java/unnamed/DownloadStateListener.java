/*
 * Cancel callback for DownloadTask that picks its reset by the concrete screen type. The details
 * screen goes back to progress 0, and the short-video screen's download status goes to 0. Any
 * other activity is left untouched.
 */
package unnamed;

import android.app.Activity;

import com.pribetia.pribetiaHDstatus.videodetails.TikTokVideoActivity;
import com.pribetia.pribetiaHDstatus.videodetails.VideoDetailsActivity;

/**
 * On a cancelled download, resets the download state of the screen that started it.
 */
public class DownloadStateListener implements DownloadTask.OnCancelListener {
    public final Activity activity;

    public DownloadStateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        if (activity instanceof VideoDetailsActivity) {
            VideoDetailsActivity.setDownloadProgress((VideoDetailsActivity) activity, 0);
        } else if (activity instanceof TikTokVideoActivity) {
            ((TikTokVideoActivity) activity).downloadStatus = 0;
        }
    }
}
