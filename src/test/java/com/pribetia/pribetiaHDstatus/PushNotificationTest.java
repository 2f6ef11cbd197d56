/*
 * Feeds NotificationCustomize synthetic push payloads and checks what it posts for each "type":
 * title, text, style and the intent the notification opens. push() wraps the data the way the
 * library's job intent carries it, runs the handler by reflection and returns the notifications on
 * show. video() is the full type 2 payload that other tests change. setUp resets library statics
 * so that state left by earlier tests in the shared sandbox cannot change how a push is handled.
 */
package com.pribetia.pribetiaHDstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.onesignal.NotificationExtenderService;
import com.pribetia.pribetiaHDstatus.category.MainActivity;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.videodetails.VideoDetailsActivity;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * A push reaches NotificationCustomize as OneSignal hands it over (its job intent with the
 * "json_payload" extra; the payload's "custom.a" is the additional data), and the app posts its
 * own notification.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Before
    public void setUp() throws Exception {
        // Among other flags, this clears the library's foreground state, so an activity resumed in
        // an earlier test does not count as open here.
        StartApp.resetLibraryStatics();
    }

    @Test
    public void typeZeroPostsANotificationOpeningTheMainScreen() throws Exception {
        // A type 0 payload carries only a title and a message.
        List<Notification> posted = push(new JSONObject().put("type", 0).put("title", "New videos").put("message", "Come and see"));
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New videos", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come and see", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // CLEAR_TOP with SINGLE_TOP brings an existing main screen forward and hands it the intent
        // instead of stacking a new copy.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, open.getFlags());
    }

    @Test
    public void typeTwoOpensTheVideoWithItsPictureAndTypeThreeTheUrl() throws Exception {
        // The type 2 and type 3 payloads here carry an image, and these tests run with the stub
        // server started.
        StubServer.start();
        List<Notification> posted = push(video().put("image", "http://media.example/media/thumb_red.png"));
        assertEquals(1, posted.size());
        // EXTRA_TEMPLATE holds the style's class name, so this confirms a big-picture
        // notification.
        assertEquals("android.app.Notification$BigPictureStyle", posted.get(0).extras.getString(Notification.EXTRA_TEMPLATE));
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(VideoDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The video model is rebuilt from the payload's v_ fields: v_id 4 comes back from getVId,
        // and v_title and v_path come back the same way.
        VideoResponse.VideoModel video = (VideoResponse.VideoModel) open.getSerializableExtra("noti_video_data");
        assertEquals(4, video.getVId());
        assertEquals("Funny Cat", video.getVTitle());
        assertEquals("http://media.example/media/small.mp4", video.getVPath());

        // Type 3 carries a url and opens it with ACTION_VIEW instead of an app screen.
        posted = push(new JSONObject().put("type", 3).put("title", "Read").put("message", "News")
                .put("url", "http://privacy-policy.example/privacy.html").put("v_icon", "").put("v_image", "")
                .put("image", "http://media.example/media/thumb_red.png"));
        assertEquals(1, posted.size());
        assertEquals("android.app.Notification$BigPictureStyle", posted.get(0).extras.getString(Notification.EXTRA_TEMPLATE));
        open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("http://privacy-policy.example/privacy.html"), open.getData());
    }

    @Test
    public void aPushWhileTheAppIsOpenIsTheAppsOwnNotification() throws Exception {
        StubServer.start();
        // A resumed main screen puts the app in the foreground, and the push must still give the
        // app's own notification opening the video details.
        Robolectric.buildActivity(MainActivity.class).setup();
        List<Notification> posted = push(video());
        assertEquals(1, posted.size());
        assertEquals(VideoDetailsActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aPayloadMissingAKeyPostsNothing() throws Exception {
        JSONObject noId = video();
        // Without v_id the type 2 payload posts nothing, and the type 3 payload below, which has
        // no url, posts nothing either.
        noId.remove("v_id");
        assertEquals(0, push(noId).size());
        assertEquals(0, push(new JSONObject().put("type", 3).put("title", "t").put("message", "m")).size());
    }

    private static JSONObject video() throws Exception {
        return new JSONObject().put("type", 2).put("title", "Watch").put("message", "A new video")
                .put("v_id", 4).put("v_view", "10").put("v_thumbnail", "http://media.example/media/thumb_red.png")
                .put("v_path", "http://media.example/media/small.mp4").put("v_category", "Funny")
                .put("v_title", "Funny Cat").put("v_size", "2.2 kB").put("image", "")
                .put("v_icon", "").put("v_image", "");
    }

    /**
     * Hands a push with this additional data to the service as OneSignal's job does, and returns
     * the notifications then on show.
     */
    private static List<Notification> push(JSONObject data) throws Exception {
        // "i" gets a new random id on every call, so no two pushes in a test share one. "a" holds
        // the additional data.
        JSONObject custom = new JSONObject().put("i", UUID.randomUUID().toString()).put("a", data);
        // "custom" is embedded as a JSON string, not as an object. "alert" is text that must never
        // show, which the loop below checks.
        JSONObject payload = new JSONObject().put("alert", "OneSignal's own text").put("custom", custom.toString());
        Intent work = new Intent().putExtra("json_payload", payload.toString())
                .putExtra("timestamp", System.currentTimeMillis() / 1000);
        // create() runs only onCreate, and the work intent is handed over directly below.
        NotificationCustomize service = Robolectric.buildService(NotificationCustomize.class).create().get();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first makes the returned list hold only this push's notifications.
        manager.cancelAll();
        // onHandleWork is declared on the library's base class and is not public, so it is looked
        // up there and opened by reflection. Invoking it runs the handler on the test thread
        // before the notifications are read.
        Method onHandleWork = NotificationExtenderService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(service, work);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // A notification carrying the alert text would mean the library's own display was not
        // replaced by the app's.
        for (Notification n : posted) {
            assertFalse("OneSignal's own notification stayed on show",
                    "OneSignal's own text".contentEquals(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        return posted;
    }
}
