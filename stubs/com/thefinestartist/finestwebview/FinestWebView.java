/*
 * Stand-in for the FinestWebView library, which no registry here serves: only the members that the
 * app calls. show(url) opens FinestWebViewActivity with the title and url; the styling setters are
 * ignored.
 */
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;

public class FinestWebView {

    public static class Builder {
        private final Activity activity;
        private String title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder titleDefault(String title) {
            this.title = title;
            return this;
        }

        /**
         * This styling setter and the others here return the builder and store nothing, whereas
         * the library applies them to its viewer. Only titleDefault's value reaches show().
         */
        public Builder titleColorRes(int color) {
            return this;
        }

        public Builder disableIconForward(boolean disable) {
            return this;
        }

        public Builder showIconClose(boolean show) {
            return this;
        }

        public Builder showIconBack(boolean show) {
            return this;
        }

        public Builder toolbarScrollFlags(int flags) {
            return this;
        }

        public Builder gradientDivider(boolean gradient) {
            return this;
        }

        public Builder dividerHeight(int height) {
            return this;
        }

        public Builder toolbarColorRes(int color) {
            return this;
        }

        public Builder dividerColorRes(int color) {
            return this;
        }

        public Builder iconDefaultColorRes(int color) {
            return this;
        }

        public Builder iconDisabledColorRes(int color) {
            return this;
        }

        public Builder iconPressedColorRes(int color) {
            return this;
        }

        public Builder progressBarHeight(int height) {
            return this;
        }

        public Builder progressBarColorRes(int color) {
            return this;
        }

        public Builder backPressToClose(boolean close) {
            return this;
        }

        public Builder setCustomAnimations(int openEnter, int openExit, int closeEnter, int closeExit) {
            return this;
        }

        public void show(String url) {
            activity.startActivity(new Intent(activity, FinestWebViewActivity.class)
                    .putExtra("url", url).putExtra("title", title));
        }
    }
}
