/*
 * Thread body for preload: it loads the promote list so that later getInfos calls find it already
 * stored.
 */
package com.cylavo.talroVel.module.promote;

import android.content.Context;

class InfoLoadRunnable implements Runnable {
    private final Context context;

    InfoLoadRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        AppInfoManager.getInstance(context).getInfos();
    }
}
