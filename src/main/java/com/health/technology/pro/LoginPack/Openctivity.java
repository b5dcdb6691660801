/*
 * Relays a web page and title from its launching intent into a styled FinestWebView browser, then
 * closes itself.
 */
package com.health.technology.pro.LoginPack;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;

import com.health.technology.pro.R;
import com.thefinestartist.finestwebview.FinestWebView;

public class Openctivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects "url" and "title" string extras; a missing extra arrives as null and is passed
        // on unchanged.
        Intent in = getIntent();
        goToNews(in.getStringExtra("url"), in.getStringExtra("title"));
        // finish() runs right after the browser is launched, and no layout is ever set, so this
        // activity never stays on screen.
        finish();
    }

    /**
     * Uses the same builder chain as HomeActivity and MenuItem, so styling changes belong in all
     * three.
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

        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
