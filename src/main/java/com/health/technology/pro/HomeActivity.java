/*
 * Shows the home screen tiles and sends every tap through one onClick switch to a helper. The news
 * tile opens the MenuItem screen. Two tiles share text through the system chooser, one opens the
 * store listing, and one opens a page in an in-app browser. The exit tile closes the screen.
 * onCreate binds all six views first and only then attaches the listeners.
 */
package com.health.technology.pro;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.thefinestartist.finestwebview.FinestWebView;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each tile is bound by id in onCreate and uses this activity as its click listener.
     */
    private RelativeLayout latestNews, exitApp;
    private LinearLayout rateUs, aboutUs, shareUs, likeUs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_layout);
        latestNews = findViewById(R.id.newsLayout);
        exitApp = findViewById(R.id.exitLayout);
        rateUs = findViewById(R.id.rateusLayout);
        aboutUs = findViewById(R.id.aboutusLayout);
        shareUs = findViewById(R.id.shareLayout);
        likeUs = findViewById(R.id.facebookLayout);

        // All six tiles share one listener, so onClick tells them apart by view id. A tile added
        // to the layout needs both a listener here and a case in the switch.
        latestNews.setOnClickListener(this);
        exitApp.setOnClickListener(this);
        rateUs.setOnClickListener(this);
        shareUs.setOnClickListener(this);
        likeUs.setOnClickListener(this);
        aboutUs.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Ids without a case fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.newsLayout:
                HelperClass.AIntent(this, MenuItem.class, false);
                break;
            // The about-us tile runs shareView, which shares the stored refer code rather than
            // opening a page.
            case R.id.aboutusLayout:
                shareView();
                break;
            case R.id.rateusLayout:
                gotoPlayStore();
                break;
            case R.id.shareLayout:
                goToIntentVia();
                break;
            case R.id.facebookLayout:
                goToNews("https://www.facebook.com/examplepage", "FACEBOOK");
                break;
            case R.id.exitLayout:
                // overridePendingTransition is called after finish so that the push-left
                // animations replace the default close transition.
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    /**
     * Builds a FinestWebView with the app colors, toolbar scroll flags and custom open and close
     * animations, then shows url with title as the default toolbar title. The same chain is
     * repeated in MenuItem and Openctivity, so a style change must be made in all three.
     */
    private void goToNews(String url, String title) {
        new FinestWebView.Builder(this).
                // Theme
                titleDefault(title).
                titleColorRes(R.color.icons).
                disableIconForward(false).
                showIconClose(true).
                showIconBack(true).
                toolbarScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS).
                gradientDivider(false).
                dividerHeight(2).
                toolbarColorRes(R.color.colorPrimary).
                dividerColorRes(R.color.divider).
                iconDefaultColorRes(R.color.icons).
                iconDisabledColorRes(R.color.secondary_text).
                iconPressedColorRes(R.color.primary_text).
                progressBarHeight(3).
                progressBarColorRes(R.color.colorPrimary).
                backPressToClose(true).
                setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit,
                        R.anim.activity_close_enter, R.anim.activity_close_exit).
                // Show
                show(url);

        // Runs after show() and overrides the transition of the screen change that show() starts.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Sends fixed invitation text with the store link through a chooser, so the user picks the
     * target app.
     */
    private void goToIntentVia() {
        String msg = "Hi! \nDid you use Technology & Health : a wonderful way to get latest news ? Install this application from play store https://play.google.com/store/apps/details?id=com.health.technology.pro";

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, msg);

        startActivity(Intent.createChooser(share, "Share"));
    }

    private void shareView() {

        // The refer code is read from Session under AppConstant.REFERID and placed inside the
        // share message.
        Session session = new Session(HomeActivity.this);
        String msg = "Hi Download Technology & Health App with my REFER CODE " + session.getStringValue(AppConstant.REFERID) + "  from play store https://play.google.com/store/apps/details?id=com.health.technology.pro";

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, msg);

        startActivity(Intent.createChooser(share, "Share"));
    }

    private void gotoPlayStore() {
        final String appPackageName = this.getPackageName();
        // Tries the market: URI first so that a store app can handle it. If no activity can take
        // that URI, ActivityNotFoundException is caught and the same package id is opened as an
        // https store page instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
