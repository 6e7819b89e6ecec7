package com.cylavo.talroVel.module;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInstallChecker {

    /**
     * True when the package manager knows the package, which is how an app is found installed.
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
