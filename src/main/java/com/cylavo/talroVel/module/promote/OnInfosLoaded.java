/*
 * Receives the result array once every entry of a load has been built.
 */
package com.cylavo.talroVel.module.promote;

interface OnInfosLoaded {
    void onLoaded(AppInfo[] info);
}
