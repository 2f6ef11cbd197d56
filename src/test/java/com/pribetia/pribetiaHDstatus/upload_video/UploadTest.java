/*
 * Robolectric tests of UploadActivity, reached through the main screen's upload menu item. A
 * title, language, category, video and thumbnail are chosen, and sending posts them to StubServer;
 * the server's video list and upload directory are then read back. The video arrives as an
 * ACTION_OPEN_DOCUMENT result and the image as a PICK_IMAGE_REQUEST result, both delivered with
 * receiveResult. Video files get their exact size from RandomAccessFile, and their metadata and
 * frame are registered with ShadowMediaMetadataRetriever. The second test trips the send checks
 * one at a time, clearing each before the next, so its asserted messages follow the order in which
 * the activity checks them.
 */
package com.pribetia.pribetiaHDstatus.upload_video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.StartApp;
import com.pribetia.pribetiaHDstatus.category.MainActivity;
import com.pribetia.pribetiaHDstatus.category.model.CategoryResponse;
import com.pribetia.pribetiaHDstatus.category.model.VideoListRequest;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import unnamed.ApiClient;
import unnamed.FileLimits;

/** The upload screen, opened from the main screen's menu, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    /**
     * The size limit in bytes; with the 5 MB the messages show, that is 5 × 1024 × 1024 =
     * 5,242,880.
     */
    private static final int LIMIT = FileLimits.MAX_SIZE_MB * 1024 * 1024;

    @Test
    public void uploadFromTheMenuReachesTheServerAndCloses() throws Exception {
        UploadActivity upload = openUpload();
        // The language spinner holds 3 entries.
        assertEquals(3, upload.mAUploadSpLanguage.getAdapter().getCount());
        upload.mAUploadEdtVideoTitle.setText("  My new status ");
        upload.mAUploadSpLanguage.setSelection(1);
        // Language index 1 and category index 2 come back from the server as "Hindi" and "Sad".
        upload.mAUploadSpCategory.setSelection(2);
        File video = video("clip.mp4", LIMIT); // exactly the limit is allowed
        pickVideo(upload, video);
        assertEquals("clip.mp4", upload.mAUploadLblFileName.getText().toString());

        // The storage permission is granted before the image box is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(upload.findViewById(R.id.aUpload_flSelectImage));
        ShadowActivity.IntentForResult imagePicker = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(UploadActivity.PICK_IMAGE_REQUEST, imagePicker.requestCode);
        Uri image = Uri.parse("content://media/external/images/media/7/cover.jpg");
        ByteArrayOutputStream cover = new ByteArrayOutputStream();
        // A 30x20 PNG is registered under a URI ending in cover.jpg; the label shows that last
        // path segment, whatever the bytes are.
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", cover);
        shadowOf(upload.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(cover.toByteArray()));
        shadowOf(upload).receiveResult(imagePicker.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals("cover.jpg", upload.mAUploadLblThumbnailName.getText().toString());

        click(upload.findViewById(R.id.aUpload_llVideoUpload));
        // Waits for the upload request to be answered before checking the toast and that the
        // activity closes.
        StartApp.settle();
        assertEquals("Video uploaded", ShadowToast.getTextOfLatestToast());
        assertTrue(upload.isFinishing());

        VideoListRequest newest = new VideoListRequest();
        // Sort 1 returns the newest first, so the new upload is at index 0; the count goes from 12
        // to 13.
        newest.setSort(1);
        VideoResponse list = ApiClient.getService().getVideoList(newest).execute().body();
        assertEquals(13, list.getCount());
        VideoResponse.VideoModel added = list.getData().get(0);
        assertEquals("My new status", added.getVTitle());
        assertEquals("Hindi", added.getVLanguage());
        assertEquals("Sad", added.getVCategory());
        // A file of exactly LIMIT bytes is reported as "5 MB".
        assertEquals("5 MB", added.getVSize());
        StubServer server = StubServer.start();
        // The file stored on the server must match the picked file byte for byte.
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(server.uploadDir.resolve(added.getVPath().substring(9))));
        // The picked 30x20 image is the thumbnail, not the video's 64x48 frame.
        assertEquals(30, ImageIO.read(server.uploadDir.resolve(added.getVThumbnail().substring(9)).toFile()).getWidth());
    }

    @Test
    public void checksRunInOrderAndStopTheUpload() throws Exception {
        UploadActivity upload = openUpload();
        View send = upload.findViewById(R.id.aUpload_llVideoUpload);
        StartApp.setOnline(false);
        // The connection check comes first and stops the send before any field is read.
        click(send);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        StartApp.setOnline(true);

        upload.mAUploadEdtVideoTitle.setText("   ");
        click(send);
        // A blank title is reported as an error on the title field, not as a toast.
        assertEquals("Please enter a video title", upload.mAUploadEdtVideoTitle.getError().toString());
        upload.mAUploadEdtVideoTitle.setText("Title");

        // The language and category lists are static on MainActivity, so they are copied, cleared
        // to trip the check, then restored for the checks after it.
        ArrayList<CategoryResponse.Language> languages = new ArrayList<>(MainActivity.languageList);
        MainActivity.languageList.clear();
        click(send);
        assertEquals("Please select a language", ShadowToast.getTextOfLatestToast());
        MainActivity.languageList.addAll(languages);

        ArrayList<CategoryResponse.Category> categories = new ArrayList<>(MainActivity.categoryList);
        MainActivity.categoryList.clear();
        click(send);
        assertEquals("Please select a category", ShadowToast.getTextOfLatestToast());
        MainActivity.categoryList.addAll(categories);

        click(send); // no video picked yet
        // The missing-thumbnail message appears as a Snackbar, found through the Material
        // library's snackbar_text id.
        TextView snackbar = upload.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Select a thumbnail image", snackbar.getText().toString());

        // A video with no frame to show gives no thumbnail.
        File noFrame = new File(Environment.getExternalStorageDirectory(), "Movies/broken.mp4");
        noFrame.getParentFile().mkdirs();
        // Three bytes with no registered metadata or frame, so no thumbnail can be taken from it.
        Files.write(noFrame.toPath(), new byte[]{1, 2, 3});
        pickVideo(upload, noFrame);
        click(send);
        assertEquals("Select a thumbnail image", snackbar.getText().toString());

        // One byte over the limit is refused with a toast.
        pickVideo(upload, video("big.mp4", LIMIT + 1));
        click(send);
        assertEquals("The video must not exceed 5 MB", ShadowToast.getTextOfLatestToast());
        StartApp.settle();
        assertFalse(upload.isFinishing());
        // The server still holds its 12 seeded videos, so the refused send uploaded nothing.
        assertEquals(12, ApiClient.getService().getVideoList(new VideoListRequest()).execute().body().getCount());
    }

    private static UploadActivity openUpload() throws Exception {
        StubServer.start().reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen's requests are finished before its menu is used.
        StartApp.settle();
        shadowOf(main).clickMenuItem(R.id.main_upload);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UploadActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(UploadActivity.class, next).setup().get();
    }

    /** The user taps the video box and the document picker answers with the file. */
    private static void pickVideo(UploadActivity upload, File video) {
        click(upload.findViewById(R.id.aUpload_flSelectVideo));
        ShadowActivity.IntentForResult picker = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals("video/mp4", picker.intent.getType());
        // The picker answers with a file URI for the created video.
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
    }

    private static File video(String name, long length) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Movies/" + name);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // A short ftyp header is written, then setLength pads the file to exactly length
            // bytes.
            out.write("....ftypmp42".getBytes());
            out.setLength(length);
        }
        // Robolectric has no video decoder: it is told the clip's size, length and middle frame,
        // which the platform's thumbnail maker reads.
        String path = file.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // The clip lasts 1000 ms, so its middle is 500 ms, registered as 500,000 µs.
        ShadowMediaMetadataRetriever.addFrame(path, 500_000, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        return file;
    }

    private static void click(View view) {
        view.performClick();
        // Runs the main looper after the tap, so work the click posted is done before the test
        // reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
