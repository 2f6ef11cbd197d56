/*
 * Robolectric tests of three pieces built straight from the application context, with no server or
 * activity. They cover how the Loader view nests its parts and takes a background colour, how
 * VideoResponse.addAds places ad rows among the videos, and how BottomSheetMenuAdapter turns menu
 * items into list rows or grid cells, including recycling and icon tinting.
 */
package com.pribetia.pribetiaHDstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.utils.Loader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BottomSheetMenuAdapter;
import unnamed.BottomSheetMenu;

/** The public pieces with no screen of their own. */
@RunWith(RobolectricTestRunner.class)
public class PiecesTest {

    /**
     * Robolectric's application is the context every view and resource in these tests is built
     * from.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loaderBuiltInCodeHoldsItsCardAndColoursTheCard() {
        Loader loader = new Loader(context);
        for (View part : new View[]{loader.mLoaderBG, loader.mflContainer, loader.mprogressBar}) {
            // getRootView returns the topmost ancestor, so each of the three parts must sit inside
            // the Loader itself.
            assertSame(loader, part.getRootView());
        }
        // The colour is expected to land on the inner mLoaderBG view, which leaves the Loader's
        // own background null.
        loader.setBackgroundColor(0xFF112233);
        assertEquals(0xFF112233, ((ColorDrawable) loader.mLoaderBG.getBackground()).getColor());
        assertNull(loader.getBackground());
    }

    @Test
    public void addAdsPutsAnAdAtEveryThirdIndexOfTheOriginalList() {
        VideoResponse response = new VideoResponse();
        List<VideoResponse.VideoModel> videos = new ArrayList<>();
        // Seven videos with ids 0 to 6, so the expected rows below can be read as a0 to a6.
        for (int i = 0; i < 7; i++) {
            VideoResponse.VideoModel video = new VideoResponse.VideoModel();
            video.setVId(i);
            videos.add(video);
        }
        response.setData(videos);
        response.addAds();
        List<String> rows = new ArrayList<>();
        for (VideoResponse.VideoModel row : response.getData()) {
            rows.add(row.getType() == VideoResponse.VideoModel.TYPE_AD ? "AD" : "a" + row.getVId());
        }
        // Ads sit at positions 3 and 6 of the result, so the seven videos become nine rows and no
        // ad follows a6.
        assertEquals(Arrays.asList("a0", "a1", "a2", "AD", "a3", "a4", "AD", "a5", "a6"), rows);

        VideoResponse empty = new VideoResponse();
        empty.addAds();
        // With no data set, addAds leaves the list null instead of creating one.
        assertNull(empty.getData());
    }

    @Test
    public void bottomSheetRowsShowTheDetailsMenusTitlesAndIcons() {
        // The details screen's overflow menu, as VideoDetailsActivity.showOverflowMenu builds it.
        Menu menu = new BottomSheetMenu(context);
        // Items get ids 1, 2 and 3, and the third has a plain title and no icon.
        menu.add(Menu.NONE, 1, Menu.NONE, R.string.report_video).setIcon(R.drawable.ic_report);
        menu.add(Menu.NONE, 2, Menu.NONE, R.string.privacy_policy).setIcon(R.drawable.ic_privacy_policy_sheet);
        menu.add(Menu.NONE, 3, Menu.NONE, "No icon");
        List<MenuItem> items = Arrays.asList(menu.getItem(0), menu.getItem(1), menu.getItem(2));
        FrameLayout parent = new FrameLayout(context);
        // The false flag builds list rows, and the grid below passes true. The last argument is
        // the icon tint, and with Integer.MIN_VALUE the icons get no colour filter, as asserted
        // below.
        BottomSheetMenuAdapter list = new BottomSheetMenuAdapter(context, items, false,
                android.R.style.TextAppearance_Material_Body1, android.R.style.TextAppearance_Material_Caption, Integer.MIN_VALUE);

        assertEquals(3, list.getCount());
        // getItemId returns the menu item's id, so position 1 gives id 2.
        assertEquals(2, list.getItemId(1));
        View report = list.getView(0, null, parent);
        assertEquals(context.getString(R.string.report_video), title(report).getText().toString());
        // Body1 text is 16sp, so dividing the pixel size by scaledDensity gives back 16 within
        // 0.01.
        assertEquals(16f, title(report).getTextSize() / context.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertEquals(View.VISIBLE, icon(report).getVisibility());
        assertNull(icon(report).getDrawable().getColorFilter());
        // A recycled row is refilled with the new item.
        View recycled = list.getView(2, report, parent);
        // getView must reuse the convertView it is given and reset the icon's visibility, because
        // this recycled row had a visible icon before.
        assertSame(report, recycled);
        assertEquals("No icon", title(recycled).getText().toString());
        assertEquals(View.GONE, icon(recycled).getVisibility());

        BottomSheetMenuAdapter grid = new BottomSheetMenuAdapter(context, items, true,
                android.R.style.TextAppearance_Material_Body1, android.R.style.TextAppearance_Material_Caption, 0x2196F3);
        View cell = grid.getView(1, null, parent);
        float density = context.getResources().getDisplayMetrics().density;
        // Grid cells size the icon to 48dp rounded to pixels: 48 px at density 1 and 96 px at
        // density 2.
        assertEquals(Math.round(48 * density), icon(cell).getLayoutParams().width);
        LightingColorFilter tint = (LightingColorFilter) icon(cell).getDrawable().getColorFilter();
        // LightingColorFilter multiplies by a black multiplier and then adds the tint, so every
        // pixel's RGB becomes 0x2196F3 whatever the icon's own colours were.
        assertEquals(0xFF000000, tint.getColorMultiply());
        assertEquals(0x2196F3, tint.getColorAdd());
    }

    private static TextView title(View row) {
        return row.findViewById(R.id.bottom_sheet_item_title);
    }

    private static ImageView icon(View row) {
        return row.findViewById(R.id.bottom_sheet_item_icon);
    }
}
