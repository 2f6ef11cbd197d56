/*
 * Posts one progress notification on a low-importance channel, which is created on each call from
 * Android O on. Because the id is fixed, successive calls replace the same entry, and
 * setOnlyAlertOnce keeps every update after the first silent.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.pribetia.pribetiaHDstatus.R;

/**
 * The download progress notification. Every instance posts under the same id, so each call updates
 * the one notification instead of adding another.
 */
public class DownloadNotification {

    private static final String CHANNEL_ID = "downloads";
    private static final int NOTIFICATION_ID = 1001;

    private final Context context;

    public DownloadNotification(Context context) {
        this.context = context;
    }

    /** percent is a whole number as text, e.g. "25"; at 100 the notification can be swiped away. */
    public void showProgress(String percent, String title, String appName) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.download), NotificationManager.IMPORTANCE_LOW));
        }
        // Text that is not a whole number, such as "25.5", throws NumberFormatException.
        int progress = Integer.parseInt(percent);
        // The entry stays ongoing, so it cannot be dismissed, until progress reaches 100. For
        // example, 99 keeps it and 100 frees it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_download_1)
                .setContentTitle(title)
                .setContentText(percent + "%")
                .setSubText(appName)
                .setProgress(100, progress, false)
                .setOnlyAlertOnce(true)
                .setOngoing(progress < 100);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
