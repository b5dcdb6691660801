/*
 * Starts one activity from another and, when asked, finishes the caller, so a screen change either
 * keeps or drops the old screen.
 */
package com.health.technology.pro;

import android.app.Activity;
import android.content.Intent;

/**
 * Screen changes shared by the activities.
 */
public class HelperClass {

    /**
     * Starts the activity to from the activity from; when finish is true, from finishes too.
     */
    public static void AIntent(Activity from, Class<?> to, boolean finish) {
        from.startActivity(new Intent(from, to));
        // Finishing comes after the start, so the new screen is already requested when the caller
        // leaves.
        if (finish) {
            from.finish();
        }
    }
}
