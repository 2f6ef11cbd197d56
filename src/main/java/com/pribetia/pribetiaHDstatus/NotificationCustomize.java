/*
 * Turns incoming OneSignal push notifications into the app's own notifications.
 * onNotificationProcessing asks OneSignal to display the notification with an extender; the
 * extender passes the payload's extra data to handleDataMessage, and the notification OneSignal
 * posted is then cancelled by its id. handleDataMessage picks a target from the "type" field,
 * builds the intent and calls showNotification, which hands everything to NotificationUtils.
 */
package com.pribetia.pribetiaHDstatus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.pribetia.pribetiaHDstatus.category.MainActivity;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.videodetails.VideoDetailsActivity;
import com.onesignal.NotificationExtenderService;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import com.onesignal.OSNotificationReceivedResult;
import unnamed.NotificationUtils;
import androidx.core.app.NotificationCompat;
import com.onesignal.OneSignal;

public class NotificationCustomize extends NotificationExtenderService {

  public static final String TAG = NotificationCustomize.class.getSimpleName();
  public String imageUrl;

  @Override
  public boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {

    // If this is null, the first call on json inside handleDataMessage throws and the exception is
    // only logged there.
    final JSONObject data = receivedResult.payload.additionalData;

    NotificationExtenderService.OverrideSettings overrideSettings = new NotificationExtenderService.OverrideSettings();
    // handleDataMessage runs inside the extender, which returns no builder of its own.
    overrideSettings.extender = new NotificationCompat.Extender() {
      @Override
      public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        try {
          handleDataMessage(data);
        } catch (Exception e) {
          e.printStackTrace();
        }
        return null;
      }
    };
    // Displays through the extender, then cancels the notification OneSignal reports, by its
    // Android id.
    OneSignal.cancelNotification(displayNotification(overrideSettings).androidNotificationId);
    return true;
  }

  public final void handleDataMessage(JSONObject json) {
    try {
      // A payload without "type" is handled as type 0.
      int type = 0;
      if (json.has("type")) {
        type = json.getInt("type");
      }

      switch (type) {
        // Type 0 opens MainActivity and carries only title and message, with no images.
        case 0:
          Intent intent = new Intent(getApplicationContext(), MainActivity.class);
          showNotification(getApplicationContext(), json.getString("title"),
                  json.getString("message"),
                  "",
                  "", "", "", intent);
          break;
        // Type 1, and any value outside 0 to 3, posts nothing.
        case 1:
          break;
        case 2: // Video
          // Every key read with getString or getInt must be present; one missing key throws
          // JSONException, which is logged, and no notification is shown.
          VideoResponse.VideoModel videoModel = new VideoResponse.VideoModel();
          videoModel.setVId(json.getInt("v_id"));
          videoModel.setVView(json.getString("v_view"));
          videoModel.setVThumbnail(json.getString("v_thumbnail"));
          videoModel.setVPath(json.getString("v_path"));
          videoModel.setVCategory(json.getString("v_category"));
          videoModel.setVTitle(json.getString("v_title"));
          videoModel.setVSize(json.getString("v_size"));
          // The field keeps the image of the last video notification; types 0 and 3 leave it
          // unchanged.
          imageUrl = json.getString("image");
          Intent videoIntent = new Intent(getApplicationContext(), VideoDetailsActivity.class);
          videoIntent.putExtra("noti_video_data", videoModel);
          showNotification(getApplicationContext(), json.getString("title"),
                  json.getString("message"),
                  "", imageUrl, json.getString("v_icon"), json.getString("v_image"), videoIntent);
          break;
        case 3: // URL
          Intent urlIntent = new Intent(Intent.ACTION_VIEW);
          // Tapping opens the given URL in whatever app handles it.
          urlIntent.setData(Uri.parse(json.getString("url")));
          // The image is optional here, as optString gives "" when it is absent, while v_icon and
          // v_image are still required.
          showNotification(getApplicationContext(), json.getString("title"),
                  json.getString("message"),
                  "", json.optString("image"), json.getString("v_icon"), json.getString("v_image"), urlIntent);
          break;
      }
    }  catch (JSONException e) {
      Log.e(TAG, "handleDataMessage: " + e.getMessage());
    } catch (Exception e) {
      // Reached by showNotification's checked exceptions and other runtime failures, so none of
      // them leave this method.
      Log.e(TAG, "handleDataMessage: " + e.getMessage());
    }
  }

  public final void showNotification(Context context, String title, String message, String urlLink,
                                String imageUrl, String smallIcon, String largeIcon,
                                Intent intent) throws ExecutionException, InterruptedException {
    NotificationUtils notificationUtils = new NotificationUtils(context);
    // CLEAR_TOP with SINGLE_TOP brings a running target activity to the front to receive the
    // intent instead of stacking a new one.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
            Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // urlLink is "" from every caller in handleDataMessage.
    notificationUtils.showNotificationMessage(title, message, urlLink, intent, imageUrl, smallIcon, largeIcon);
  }
}
