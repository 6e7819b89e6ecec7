/*
 * Static formulas for level score thresholds, speed rate, score scaling and the per-level time
 * limit.
 */
package com.cylavo.magicLab;

public final class GameFormulas {

    /**
     * Score threshold per level, indexed by level; levels from 10 on reuse the last entry, 240.
     */
    private static final int[] LEVEL_SCORES = new int[]{0, 10, 20, 30, 50, 80, 120, 160, 200, 240};
    private static int MAX_TIME = 90;
    private static int MIN_TIME = 30;
    private static int TIME_PIVOT = 20;

    public static String FONT_FILE = "magic_lab.ttf";

    /**
     * Speed rate for the given score and level.
     */
    public static float getSpeedRate(int finalScore, int currentLevel) {
        // Rate = score × (1 + level / 10) / 400000 × a band factor rising by 0.1 per band, from
        // 1.0 below level 5 to 1.6 from level 50. For example, score 40000 at level 10 gives 40000
        // × 2 / 400000 × 1.2 = 0.24.
        float speedRate;
        if (currentLevel < 5) {
            speedRate = (finalScore) * (currentLevel / 10.0f + 1f) / 400000f * 1.0f;
        } else if (currentLevel < 10) {
            speedRate = (finalScore) * (currentLevel / 10.0f + 1f) / 400000f * 1.1f;
        } else if (currentLevel < 20) {
            speedRate = (finalScore) * (currentLevel / 10.0f + 1f) / 400000f * 1.2f;
        } else if (currentLevel < 30) {
            speedRate = (finalScore) * (currentLevel / 10.0f + 1f) / 400000f * 1.3f;
        } else if (currentLevel < 40) {
            speedRate = (finalScore) * (currentLevel / 10.0f + 1f) / 400000f * 1.4f;
        } else if (currentLevel < 50) {
            speedRate = (finalScore) * (currentLevel / 10.0f + 1f) / 400000f * 1.5f;
        } else {
            speedRate = (finalScore) * (currentLevel / 10.0f + 1f) / 400000f * 1.6f;
        }
        return speedRate / 1f;
    }

    public static int getLevelScore(int currentLevel) {
        return currentLevel >= LEVEL_SCORES.length ? LEVEL_SCORES[LEVEL_SCORES.length - 1] : LEVEL_SCORES[currentLevel];
    }

    public static int tenTimes(int count) {
        return count * 10;
    }

    public static int sqrtScore(int finalScore) {
        // Truncates toward zero: a score of 100 gives 1.5 × 10 = 15.
        return (int) (1.5 * Math.sqrt(finalScore));
    }

    public static int getTimeLimit(int currentLevel) {
        if (currentLevel > TIME_PIVOT) {
            return MIN_TIME;
        } else {
            // Integer math drops linearly from 90 at level 0 to 30 at level 20; for example, level
            // 10 gives 30 + 60 × 10 / 20 = 60.
            return MIN_TIME + (MAX_TIME - MIN_TIME) * (TIME_PIVOT - currentLevel) / TIME_PIVOT;
        }
    }
}
