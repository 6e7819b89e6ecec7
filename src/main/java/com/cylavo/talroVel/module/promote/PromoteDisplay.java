/*
 * Decides whether a promote can be shown and posts it to the UI thread, with default grow-in and
 * shrink-out animations available.
 */
package com.cylavo.talroVel.module.promote;

import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import java.util.ArrayList;

public class PromoteDisplay {
    private final static AnimationSet showAnimation;
    private final static AnimationSet hideAnimation;

    static {
        // Both parts of the set share one interpolator; fade 0 to 1 and scale 0 to 1 each run 500
        // ms, pivoting at 30% of the width on the bottom edge.
        showAnimation = new AnimationSet(true);
        Animation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(500);
        Animation scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.3f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        scale.setDuration(500);
        showAnimation.addAnimation(alpha);
        showAnimation.addAnimation(scale);

        // Mirror of the show set: it fades and shrinks toward the same pivot over 500 ms.
        hideAnimation = new AnimationSet(true);
        alpha = new AlphaAnimation(1.0f, 0.0f);
        alpha.setDuration(500);
        scale = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.3f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        scale.setDuration(500);
        hideAnimation.addAnimation(alpha);
        hideAnimation.addAnimation(scale);
        counter = 0;
    }

    static private int counter;

    /**
     * Takes the first built, not-installed entry and shows it only if its id is present and not
     * the text "null" and it has a name and a description. It returns true once the pane is queued
     * on the UI thread, before it appears. The first call may fetch over the network and block.
     */
    static public boolean showPromote(Activity activity, Animation showAnim, Animation hideAnim,
                                      DismissListener listener) {
        boolean hasPromote = false;
        AppInfoManager infoMgr = AppInfoManager.getInstance(activity);
        ArrayList<AppInfo> infos = infoMgr.getVisibleInfos();
        if (infos != null && !infos.isEmpty()) {
            AppInfo info = infos.get(0);
            if (info == null
                    || (info.getId() == null || info.getId().equals("null") || info.getName() == null
                    || info.getDescription() == null)) {
                hasPromote = false;
            } else {
                activity.runOnUiThread(new PromoteShower(showAnim, hideAnim, activity, info,
                        listener));
                hasPromote = true;
            }
        }
        return hasPromote;
    }

    static public boolean showPromoteWithDefaultAnimations(Activity activity,
                                                           DismissListener listener) {
        return showPromote(activity, showAnimation, hideAnimation, listener);
    }
}
