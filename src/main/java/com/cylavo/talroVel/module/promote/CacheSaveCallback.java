/*
 * Saves a fully built list to disk by passing it to the manager's saveToDisk.
 */
package com.cylavo.talroVel.module.promote;

class CacheSaveCallback implements OnInfosLoaded {
    final AppInfoManager manager;

    CacheSaveCallback(AppInfoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLoaded(AppInfo[] infos) {
        manager.saveToDisk(infos);
    }
}
