/*
 * Builds and shows the promote pane on the UI thread. It inflates the promote layout into the
 * activity's content view and fills the icon, name and description from the AppInfo. The cancel
 * and download buttons get listeners that hide the pane with the hide animation.
 */
package com.cylavo.talroVel.module.promote;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavo.magicLab.R;

class PromoteShower implements Runnable {
    private final Animation showAnim;
    private final Animation hideAnim;
    private final Activity activity;
    private final AppInfo info;
    private final DismissListener listener;

    PromoteShower(Animation showAnim, Animation hideAnim, Activity activity, AppInfo info,
                  DismissListener listener) {
        this.showAnim = showAnim;
        this.hideAnim = hideAnim;
        this.activity = activity;
        this.info = info;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The default animations are static and reused, so they are reset to play again from the
        // start.
        if (showAnim != null) {
            showAnim.reset();
        }
        if (hideAnim != null) {
            hideAnim.reset();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The pane goes into the first child of the content frame, which is the activity's own
        // root view.
        ViewGroup content = (ViewGroup) ((FrameLayout) decor.findViewById(android.R.id.content)).getChildAt(0);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflating with attachToRoot false applies the parent's layout params without adding the
        // view; addView then adds it once.
        View view = inflater.inflate(R.layout.promote, content, false);
        content.addView(view);
        View pane = view.findViewById(R.id.p_pane);
        // Only the inner pane animates in, not the whole inflated view.
        if (showAnim != null) {
            pane.startAnimation(showAnim);
        }
        pane.findViewById(R.id.p_cancel).setOnClickListener(
                new CancelClickListener(this, hideAnim, pane, content, listener));

        pane.findViewById(R.id.p_download).setOnClickListener(
                new DownloadClickListener(this, activity, info, hideAnim, pane, content, listener));
        ((ImageView) pane.findViewById(R.id.p_icon)).setImageBitmap(info.getIcon());
        ((TextView) pane.findViewById(R.id.p_title)).setText(info.getName());
        ((TextView) pane.findViewById(R.id.p_desc)).setText(info.getDescription());
    }
}
