/*
 * Closes a promote pane when its cancel button is tapped, playing the hide animation first when
 * one is given.
 */
package com.cylavo.talroVel.module.promote;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

class CancelClickListener implements View.OnClickListener {
    private final Animation animation;
    private final View view;
    private final ViewGroup container;
    private final DismissListener listener;

    CancelClickListener(PromoteShower owner, Animation animation, View view, ViewGroup container,
                        DismissListener listener) {
        this.animation = animation;
        this.view = view;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With an animation, removal and the dismiss callback wait for CancelHideListener at the
        // animation's end; without one, both happen at once and the pane disappears with no
        // transition.
        if (animation != null) {
            animation.setAnimationListener(new CancelHideListener(this, view, container, listener));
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
