/*
 * Handles a pane's download button: it records the click for the app's id, then hides and removes
 * the pane, through DownloadHideListener when a hide animation is set.
 */
package com.cylavo.talroVel.module.promote;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.cylavo.talroVel.module.PromoteTracker;

class DownloadClickListener implements View.OnClickListener {
    private final Activity activity;
    private final AppInfo info;
    private final Animation animation;
    private final View view;
    private final ViewGroup container;
    private final DismissListener listener;

    DownloadClickListener(PromoteShower owner, Activity activity, AppInfo info, Animation animation,
                          View view,
                          ViewGroup container, DismissListener listener) {
        this.activity = activity;
        this.info = info;
        this.animation = animation;
        this.view = view;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The click is recorded before any animation starts, so it counts even if the pane never
        // finishes hiding.
        PromoteTracker.onDownloadClicked(activity, info.getId());
        if (animation != null) {
            animation.setAnimationListener(new DownloadHideListener(this, view, container, listener));
            view.startAnimation(animation);
        } else {
            view.setVisibility(View.GONE);
            container.removeView(view);
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }
}
