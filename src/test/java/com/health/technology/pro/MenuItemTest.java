/*
 * Checks the section grid and the viewer launches the app's screens make. grid() reaches the grid
 * through a real tap on the home screen, so it is built from the app's own intent. openViewer
 * builds the viewer from any recorded intent and asserts its title and loaded url;
 * HomeActivityTest shares it.
 */
package com.health.technology.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.health.technology.pro.LoginPack.Openctivity;
import com.thefinestartist.finestwebview.FinestWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuItemTest {

    /** Starts the viewer that an app screen asked for and checks its title and the url its WebView loads. */
    static void openViewer(Intent started, String url, String title) {
        // The intent must name the viewer class, and building the viewer from it lets the extras
        // the screen put in decide what it shows.
        assertEquals(FinestWebViewActivity.class.getName(), started.getComponent().getClassName());
        Activity viewer = Robolectric.buildActivity(FinestWebViewActivity.class, started).setup().get();
        assertEquals(title, viewer.getTitle().toString());
        ViewGroup content = viewer.findViewById(android.R.id.content);
        // The WebView is the content root's first child because the viewer sets it as its whole
        // content view.
        assertEquals(url, shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }

    /** The section grid, reached from the home screen's Latest News tile. */
    private static MenuItem grid() throws Exception {
        Activity home = HomeActivityTest.launchHome();
        home.findViewById(R.id.newsLayout).performClick();
        return Robolectric.buildActivity(MenuItem.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void gridShowsTheNineSectionsInOrderAndOpensOne() throws Exception {
        MenuItem grid = grid();
        GridView cells = grid.findViewById(R.id.listMenu);
        ListAdapter adapter = cells.getAdapter();
        String[] names = {"Home", "Punjabi News", "English News", "Technology & Health", "Entertainment News",
                "Our Team", "Contact Us", "WebTV", "Speed Test"};
        int[] icons = {R.drawable.ic_home_item, R.drawable.ic_punjabi, R.drawable.ic_english, R.drawable.ic_tech,
                R.drawable.ic_entertainment, R.drawable.ic_team, R.drawable.ic_contact, R.drawable.ic_webtv,
                R.drawable.ic_speedtest};
        // An added or dropped section fails here, before the loop.
        assertEquals(names.length, adapter.getCount());
        for (int i = 0; i < names.length; i++) {
            // A null convertView makes the adapter build a fresh cell for each position.
            View cell = adapter.getView(i, null, cells);
            assertEquals(names[i], ((AppCompatTextView) cell.findViewById(R.id.item_text)).getText().toString());
            // getCreatedFromResId gives the resource id the drawable was loaded from, so icons are
            // matched by id.
            assertEquals(icons[i], shadowOf(((ImageView) cell.findViewById(R.id.item_image))
                    .getDrawable()).getCreatedFromResId());
        }

        // Position 3 is Technology & Health in names above; its url is what the viewer must load.
        cells.performItemClick(adapter.getView(3, null, cells), 3, 3);
        openViewer(shadowOf(grid).getNextStartedActivity(),
                "http://www.newsportal.example/category/technology-and-health-news/", "Technology & Health");
    }

    @Test
    public void closeFinishesTheGrid() throws Exception {
        MenuItem grid = grid();
        grid.findViewById(R.id.close).performClick();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void openctivityOpensTheViewerAndFinishes() {
        // Openctivity gets url and title as extras; it must start the viewer with them and finish
        // itself during setup.
        Openctivity open = Robolectric.buildActivity(Openctivity.class, new Intent()
                .putExtra("url", "http://www.newsportal.example/web-tv/").putExtra("title", "WebTV")).setup().get();
        assertTrue(open.isFinishing());
        openViewer(shadowOf(open).getNextStartedActivity(), "http://www.newsportal.example/web-tv/", "WebTV");
    }
}
