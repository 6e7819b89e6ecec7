package com.cylavo.talroVel.module;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Where the promotion screens lead: the "more" screen, and a promoted app's store page.
 */
public class PromoteTracker {

    public static void startActivity(Activity activity, Class activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }

    /**
     * Opens the store page of the chosen app, as MarketLauncher does for this one.
     */
    public static void onDownloadClicked(Activity activity, String appId) {
        Uri uri = Uri.parse("market://details?id=" + appId);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
