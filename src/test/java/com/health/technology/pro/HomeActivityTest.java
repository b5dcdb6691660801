/*
 * Drives the launcher's home screen under Robolectric and checks what each of its six tiles does:
 * the started intent, its action, data and extras, or the home screen's own finishing. Each test
 * launches a fresh home screen in launch(), taps a tile through click(), and inspects the next
 * intent the shadow recorded. Share tiles are unwrapped from their chooser by sharedText. Nothing
 * is really started, so a test sees only the intent, except the Like Us tile, whose intent is
 * handed on to MenuItemTest.openViewer.
 */
package com.health.technology.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The web store page for this package, which Rate Us must open when no app takes the market
     * link.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.health.technology.pro";
    private Activity home;

    /** Starts the app as Android's launcher does, from the package's launch intent. */
    static Activity launchHome() throws Exception {
        // The launch intent comes from the manifest's launcher entry, so the test checks which
        // activity the launcher really opens instead of naming HomeActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.health.technology.pro");
        // setup() runs create, start, postCreate, resume and visible, so click listeners set
        // during creation are in place.
        return Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    }

    @Before
    public void launch() throws Exception {
        home = launchHome();
    }

    private Intent click(int tile) {
        home.findViewById(tile).performClick();
        // Returns the intent the tap started, or null when none was, and removes it from the
        // shadow's queue so each call sees a new one.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Checks the chooser wrapper and its inner plain-text SEND intent, then returns that intent's
     * text; an assertion fails at the first mismatch.
     */
    private static String sharedText(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void launchShowsSixTilesWithTheirWords() {
        assertTrue(home instanceof HomeActivity);
        int[] tiles = {R.id.newsLayout, R.id.aboutusLayout, R.id.rateusLayout, R.id.shareLayout,
                R.id.facebookLayout, R.id.exitLayout};
        String[] words = {"Latest News", "About Us", "Rate Us", "Share", "Like Us", "Exit"};
        for (int i = 0; i < tiles.length; i++) {
            ViewGroup tile = home.findViewById(tiles[i]);
            // Each tile's first child is taken as its label, so reordering a tile's children fails
            // this test.
            assertEquals(words[i], ((TextView) tile.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void latestNewsStartsTheSectionGridAndHomeStays() {
        assertEquals(MenuItem.class.getName(), click(R.id.newsLayout).getComponent().getClassName());
        assertFalse(home.isFinishing());
    }

    @Test
    public void aboutUsSharesTheReferCodeStoredAtTapTime() {
        // The code is written after launch, so passing proves the tile reads it on tap, not at
        // creation; commit() writes before the click.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("refer", "RC4711").commit();
        // The trailing space after the code is part of the expected text.
        assertTrue(sharedText(click(R.id.aboutusLayout)).contains("REFER CODE RC4711 "));
    }

    @Test
    public void rateUsOpensTheMarketPage() {
        Intent rate = click(R.id.rateusLayout);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.health.technology.pro", rate.getDataString());
    }

    @Test
    public void rateUsFallsBackToTheStorePageWhereNoAppTakesMarketLinks() {
        // Only a browser is registered, and only for the store URL; with checkActivities on,
        // startActivity throws ActivityNotFoundException for the unresolved market link, so the
        // tile must retry with STORE.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(STORE, click(R.id.rateusLayout).getDataString());
    }

    @Test
    public void shareOffersTheInvitation() {
        assertTrue(sharedText(click(R.id.shareLayout)).startsWith("Hi! \nDid you use Technology & Health"));
    }

    @Test
    public void likeUsOpensThePageInTheViewer() {
        MenuItemTest.openViewer(click(R.id.facebookLayout), "https://www.facebook.com/examplepage", "FACEBOOK");
    }

    @Test
    public void exitFinishesHomeWithThePushLeftTransition() {
        // Finishing alone isn't enough: the pending transition must be the push-left pair.
        home.findViewById(R.id.exitLayout).performClick();
        ShadowActivity shadow = shadowOf(home);
        assertTrue(home.isFinishing());
        assertEquals(R.anim.push_left_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.push_left_out, shadow.getPendingTransitionExitAnimationResourceId());
    }
}
