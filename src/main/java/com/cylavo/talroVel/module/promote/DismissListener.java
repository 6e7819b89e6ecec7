/*
 * Told once a promote pane has been removed, from either button.
 */
package com.cylavo.talroVel.module.promote;

public interface DismissListener {
    void onDismiss();
}
