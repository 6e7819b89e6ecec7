/*
 * Builds one entry of a parsed list on its own thread and stores it in that entry's slot of the
 * shared result array.
 */
package com.cylavo.talroVel.module.promote;

import org.json.JSONArray;
import org.json.JSONException;

class SingleInfoLoader implements Runnable {
    private final JSONArray array;
    private final int index;
    private final AppInfoManager.ImageSrcType type;
    private final AppInfo[] infos;
    private final OnInfosLoaded callback;
    final AppInfoManager manager;

    SingleInfoLoader(AppInfoManager manager, JSONArray array, int i, AppInfoManager.ImageSrcType type,
                     AppInfo[] result, OnInfosLoaded callback) {
        this.manager = manager;
        this.array = array;
        this.index = i;
        this.type = type;
        this.infos = result;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            AppInfo info = manager.buildInfo(array.getJSONObject(index), type);
            // Locking on the shared array keeps slot writes and count increments from sibling
            // threads one at a time, so each length check sees every earlier increment.
            synchronized (infos) {
                infos[index] = info;
                manager.loadedCount++;
                if (manager.loadedCount >= array.length() && callback != null) {
                    callback.onLoaded(infos);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.gc();
    }
}
