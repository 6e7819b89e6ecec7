package com.cylavo.magicLab;

import java.io.Serializable;

/**
 * Declaration order defines the cycle used by next and prev: SPEED, INFINITE, CLASSIC.
 */
public enum GameMode implements Serializable {

    /**
     * Game modes
     */
    SPEED,
    INFINITE,
    CLASSIC,;

    /**
     * Get next game mode by current mode
     *
     * @param current game mode
     * @return next mode
     */
    public static GameMode next(GameMode current) {
        // Wraps around, so next(CLASSIC) is SPEED. A null mode matches nothing and returns null.
        GameMode target = null;
        for (int i = 0; i < GameMode.values().length; i++) {
            if (current == GameMode.values()[i]) {
                i++;
                if (i == GameMode.values().length) {
                    i = 0;
                }
                target = GameMode.values()[i];
                break;
            }
        }
        return target;
    }

    /**
     * Get previous game mode by current mode
     *
     * @param current game mode
     * @return previous mode
     */
    public static GameMode prev(GameMode current) {
        // Wraps around, so prev(SPEED) is CLASSIC. A null mode returns null.
        GameMode target = null;
        for (int i = 0; i < GameMode.values().length; i++) {
            if (current == GameMode.values()[i]) {
                i--;
                if (i == -1) {
                    i = GameMode.values().length - 1;
                }
                target = GameMode.values()[i];
                break;
            }
        }
        return target;
    }
}
