/*
 * Fetches the visible promoted apps off the UI thread into MoreActivity.infos, then posts the
 * activity itself to fill its list.
 */
package com.cylavo.talroVel.module.more;

import com.cylavo.talroVel.module.promote.AppInfoManager;

class MoreLoader implements Runnable {
    private final MoreActivity activity;

    MoreLoader(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.infos = AppInfoManager.getInstance(activity).getVisibleInfos();
        activity.runOnUiThread(activity);
    }
}
