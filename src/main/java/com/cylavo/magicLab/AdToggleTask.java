/*
 * Runnable that makes one of the activity's two ad views visible and clickable and hides the
 * other. GameActivity.showAd posts it with runOnUiThread, so these view changes happen on the UI
 * thread.
 */
package com.cylavo.magicLab;

import android.view.View;

/**
 * Shows exactly one of the two ads: top true picks the top one, false the bottom one.
 */
class AdToggleTask implements Runnable {
		  
	final GameActivity activity;
	private final boolean top;
	
    AdToggleTask(GameActivity activity, boolean top) {
        this.activity = activity;
        this.top = top;
    }

    @Override
    public void run() {
    	if( top ) {
    		// If either ad view is still null, the task does nothing and neither view changes.
    		if( activity.topAd != null && activity.bottomAd != null ) {
    			activity.topAd.setVisibility(View.VISIBLE);
    			activity.topAd.setClickable(true);
    			activity.topAd.a();
    			activity.topAd.invalidate();
    			activity.bottomAd.setVisibility(View.INVISIBLE);
    			activity.bottomAd.setClickable(false);
    			activity.bottomAd.invalidate();
    		}
    	} else {
    		if( activity.topAd != null && activity.bottomAd != null ) {
    			activity.bottomAd.setVisibility(View.VISIBLE);
    			activity.bottomAd.setClickable(true);
    			activity.bottomAd.a();
    			activity.bottomAd.invalidate();
    			activity.topAd.setVisibility(View.INVISIBLE);
    			activity.topAd.setClickable(false);
    			activity.topAd.invalidate();

    		}
    	}
    }
}
