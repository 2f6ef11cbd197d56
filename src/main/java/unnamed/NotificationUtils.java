/*
 * Builds a notification on the push channel with a title, a message and a tap intent, then adds up
 * to three images fetched from URLs: a bitmap small icon, a large icon and a big picture. Each
 * fetch that is empty or fails is skipped. Without a picture, the message is shown expanded as big
 * text instead.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.pribetia.pribetiaHDstatus.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Posts the app's own push notifications. Images are fetched on the calling thread, so call it
 * off the main thread.
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "push";

    private final Context mContext;

    public NotificationUtils(Context context) {
        mContext = context;
    }

    /**
     * Shows title and message; a tap opens intent. imageUrl, when given, is shown as a big picture,
     * largeIcon and smallIcon (URLs) as the icons. url is not used.
     */
    public void showNotificationMessage(String title, String message, String url, Intent intent,
                                        String imageUrl, String smallIcon, String largeIcon) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating an existing channel again changes only its name, so repeating it on every call
        // keeps the single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.push_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The clock in milliseconds, cut to an int, serves as both the notification id and the
        // request code. Each message therefore gets its own entry and its own PendingIntent
        // instead of replacing the last one.
        int id = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_status_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        Bitmap small = getBitmapFromUrl(smallIcon);
        // Bitmap small icons need API 23; below that, the drawable icon set above stays.
        if (small != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setSmallIcon(IconCompat.createWithBitmap(small));
        }
        Bitmap large = getBitmapFromUrl(largeIcon);
        if (large != null) {
            builder.setLargeIcon(large);
        }
        // With a picture, the expanded view shows it with the title, and the message as summary.
        // Otherwise the long message text expands.
        Bitmap picture = getBitmapFromUrl(imageUrl);
        if (picture != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(picture)
                    .setBigContentTitle(title)
                    .setSummaryText(message));
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }
        manager.notify(id, builder.build());
    }

    /** The image at url, or null when url is empty or the image cannot be read. */
    public Bitmap getBitmapFromUrl(String url) {
        // Blocks for a network read on the calling thread. Undecodable data also gives null, since
        // decodeStream returns null in that case.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
