package com.admob.android.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Stand-in (stubs/) for the ad service's banner view. The ad service is not rebuilt: this view
 * has the members the game calls and never shows an ad.
 */
public class AdView extends RelativeLayout {

    public AdView(Context context) {
        super(context);
    }

    /**
     * Asks the ad service for an ad; this stand-in has no service to ask.
     */
    public void a() {
    }
}
