/*
 * Ends the download path: when the hide animation finishes, the pane is hidden and removed from
 * its container, and the optional dismiss listener is called.
 */
package com.cylavo.talroVel.module.promote;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

class DownloadHideListener implements Animation.AnimationListener {
    private final View view;
    private final ViewGroup container;
    private final DismissListener listener;

    DownloadHideListener(DownloadClickListener owner, View view, ViewGroup container,
                         DismissListener listener) {
        this.view = view;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.clearAnimation();
        view.setVisibility(View.GONE);
        container.removeView(view);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Start and repeat events need no action; only the end event removes the pane.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
