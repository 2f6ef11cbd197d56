/*
 * Robolectric tests of the Status tab, which lists files from the WhatsApp/Media/.Statuses folder
 * on external storage as separate image and video pages, and of DisplayActivity, which shows one
 * status full size. setUp creates the folder on mounted storage. Each test writes small files into
 * it, opens the main screen's third page through openStatusTab, and taps a row's share, WhatsApp,
 * save or open buttons, or the full view's buttons. Saved copies are compared byte for byte with
 * files under "HD Video Status". WhatsApp is made present by installing a package named
 * com.whatsapp in the shadow package manager.
 */
package com.pribetia.pribetiaHDstatus.status;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.StartApp;
import com.pribetia.pribetiaHDstatus.category.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import stubserver.StubServer;
import unnamed.StatusItem;

/** The Status tab over WhatsApp/Media/.Statuses, its rows' buttons and the full view. */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private File statuses;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // The Status pages read external storage, so its state is set to mounted before anything
        // opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Fresh each test because statuses is an instance field and each test writes its own
        // files.
        statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        StartApp.resetLibraryStatics();
    }

    @Test
    public void statusTabsListTheFolderAndRowsShareSaveAndOpen() throws Exception {
        // One image, one video and one text file; the counts below show the .txt file is listed on
        // neither page.
        byte[] image = write("one.jpg");
        write("two.mp4");
        write("notes.txt");
        TabImages[] tabs = openStatusTab();
        assertEquals(1, tabs[0].adapter.getItemCount());
        assertEquals(1, tabs[1].adapter.getItemCount());
        assertEquals(View.GONE, tabs[0].mErrorView.getVisibility());

        // getChildAt(0) is the first laid-out row, here the only image.
        View row = tabs[0].mTImageRvImagesList.getChildAt(0);
        row.findViewById(R.id.iStatus_ivShare).performClick();
        // Sharing goes through a chooser that wraps the ACTION_SEND intent.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is a file-provider content URI built from the file's path under external
        // storage, not a file URI.
        assertEquals("content://com.pribetia.pribetiaHDstatus.fileprovider/external/WhatsApp/Media/.Statuses/one.jpg",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        // Installed before the tap; the second test shows the toast given when WhatsApp is
        // missing.
        installWhatsApp();
        row.findViewById(R.id.iStatus_ivWhatsapp).performClick();
        Intent whatsapp = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
        assertEquals("com.whatsapp", whatsapp.getPackage());

        row.findViewById(R.id.iStatus_ivSave).performClick();
        // The saved copy must match the written bytes exactly, and the save is confirmed with a
        // toast.
        assertArrayEquals(image, Files.readAllBytes(savedCopy("one.jpg")));
        assertEquals("Status saved", ShadowToast.getTextOfLatestToast());

        // The video row's logo opens DisplayActivity, and the intent it started is fed back to
        // build that screen.
        tabs[1].mTImageRvImagesList.getChildAt(0).findViewById(R.id.iStatus_ivLogo).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        DisplayActivity display = Robolectric.buildActivity(DisplayActivity.class, open).setup().get();
        // For a video the image view is hidden, the VideoView gets the file's URI and playback has
        // started.
        assertEquals(View.GONE, display.mAGalleryIvThumbnail.getVisibility());
        ShadowVideoView video = shadowOf(display.mAGalleryVvThumbnailVideo);
        assertEquals(Uri.fromFile(new File(statuses, "two.mp4")).toString(), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void fullViewButtonsSendWhatsAppSaveAndBack() throws Exception {
        byte[] image = write("pic.png");
        StatusItem item = new StatusItem();
        // DisplayActivity takes its file from the StatusItem's path, passed under the "images"
        // extra.
        item.setPath(new File(statuses, "pic.png").getAbsolutePath());
        DisplayActivity display = Robolectric.buildActivity(DisplayActivity.class,
                new Intent(app, DisplayActivity.class).putExtra("images", item)).setup().get();
        assertEquals(View.GONE, display.mAGalleryVvThumbnailVideo.getVisibility());

        click(display.findViewById(R.id.aGallery_ivSend));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());

        click(display.findViewById(R.id.aGallery_ivWhatsapp));
        // With no WhatsApp installed the button starts nothing and asks for the app to be
        // installed.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("Please install the app first", ShadowToast.getTextOfLatestToast());
        installWhatsApp();
        click(display.findViewById(R.id.aGallery_ivWhatsapp));
        assertEquals("com.whatsapp", shadowOf(app).getNextStartedActivity().getPackage());

        click(display.findViewById(R.id.aGallery_ivSave));
        assertArrayEquals(image, Files.readAllBytes(savedCopy("pic.png")));

        click(display.findViewById(R.id.aGallery_ivBack));
        // The back button finishes the activity instead of starting another one.
        assertTrue(display.isFinishing());
    }

    @Test
    public void emptyFolderShowsEmptyViewsAndARefreshListsNewFilesOnce() throws Exception {
        TabImages[] tabs = openStatusTab();
        for (TabImages tab : tabs) {
            assertEquals(0, tab.adapter.getItemCount());
            assertEquals(View.VISIBLE, tab.mErrorView.getVisibility());
            // On an empty folder the error view offers no retry button, only the message.
            assertEquals(View.GONE, tab.mErrorView.findViewById(R.id.btnErrorRetry).getVisibility());
        }
        assertEquals("No images found", title(tabs[0]));
        assertEquals("No videos found", title(tabs[1]));

        write("a.jpg");
        refresh(tabs[0]);
        assertEquals(View.GONE, tabs[0].mErrorView.getVisibility());
        write("b.jpeg");
        // After a.jpg and then b.jpeg, the second refresh gives 2 rows, not 1 + 2 = 3, so a
        // refresh rebuilds the list; .jpeg also counts as an image.
        refresh(tabs[0]);
        assertEquals(2, tabs[0].adapter.getItemCount());
    }

    /** Starts the main screen and turns to its Status tab: returns the Images and Videos pages. */
    private static TabImages[] openStatusTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen's own requests are finished before it is paged.
        StartApp.settle();
        main.mViewPager.setCurrentItem(2);
        // Lets the ViewPager attach the Status fragment and its child pages before they are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        StatusFragment status = fragment(main.getSupportFragmentManager().getFragments(), StatusFragment.class);
        assertEquals("Images", status.mTabLayout.getTabAt(0).getText());
        assertEquals("Videos", status.mTabLayout.getTabAt(1).getText());
        Iterable<Fragment> pages = status.getChildFragmentManager().getFragments();
        // TabVideos fits in a TabImages array, so it is a subtype and shares the adapter and error
        // view fields the tests read.
        return new TabImages[]{fragment(pages, TabImages.class), fragment(pages, TabVideos.class)};
    }

    private static <T extends Fragment> T fragment(Iterable<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            // Exact class comparison, because an instanceof check would also return a TabVideos
            // page when TabImages is asked for.
            if (f.getClass() == type) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A tap, then the main looper runs: ButterKnife's listeners take the next tap only after that. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pull-to-refresh gesture ends by calling the layout's listener. */
    private static void refresh(TabImages tab) throws Exception {
        // SwipeRefreshLayout keeps no public getter for its listener, so the private mListener
        // field is read by reflection; if the library renames it, this throws
        // NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(tab.mTImageSrlImageView)).onRefresh();
    }

    private static String title(TabImages tab) {
        return ((TextView) tab.mErrorView.findViewById(R.id.errorView_tvTitle)).getText().toString();
    }

    private byte[] write(String name) throws Exception {
        // The name is part of the content, so each file's bytes differ and a wrong copy can't pass
        // the comparison.
        byte[] bytes = (name + " bytes").getBytes();
        Files.write(new File(statuses, name).toPath(), bytes);
        return bytes;
    }

    private void installWhatsApp() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static java.nio.file.Path savedCopy(String name) {
        // Copies land in "HD Video Status" directly under the external storage root.
        return Environment.getExternalStorageDirectory().toPath().resolve("HD Video Status").resolve(name);
    }
}
