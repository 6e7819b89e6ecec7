/*
 * Registry of screen points and sizes laid out for a 480 by 800 reference screen. applyScreenScale
 * picks scale factors from the activity's screen density and passes them to the inherited
 * scaleAll; GameActivity calls it from initGame.
 */
package com.cylavo.magicLab;

import talroVel.basic.BasicGameActivity;
import talroVel.extend.ScalablePoint;
import talroVel.extend.ScalablePointF;
import talroVel.extend.ScalableRegistry;

public class ScreenLayout extends ScalableRegistry {

    public static ScalablePoint MENU_LEFT_POSITION = new ScalablePoint(200, 605);

    /**
     * Bottom menu pair on y 753, 130 apart.
     */
    public static ScalablePoint MENU_BOTTOM_LEFT_POSITION = new ScalablePoint(95, 753);
    public static ScalablePoint MENU_BOTTOM_RIGHT_POSITION = new ScalablePoint(225, 753);
    /**
     * Reference screen size; most x values below centre on 240, half of its 480 width.
     */
    public static ScalablePoint SCREEN_SIZE = new ScalablePoint(480, 800);

    public static ScalablePoint HEADER_POSITION = new ScalablePoint(240, 55);

    public static ScalablePoint SCORE_POSITION = new ScalablePoint(240, 123);
    public static ScalablePoint TIMER_POSITION = new ScalablePoint(240, 182);
    /**
     * Static fields initialise in textual order, so ICON_SIZE must stay above the three board
     * points that read it, or they would hit a null.
     */
    public static ScalablePoint ICON_SIZE = new ScalablePoint(71, 78);
    /**
     * Board of 6 by 6 icons: 71 × 6 = 426 wide and 78 × 6 = 468 tall.
     */
    public static ScalablePoint BOARD_SIZE = new ScalablePoint(ICON_SIZE.x * 6, ICON_SIZE.y * 6);
    /**
     * Left edge that centres the board on x 240: 240 − 426 / 2 = 27, with the top at 230.
     */
    public static ScalablePoint BOARD_POSITION = new ScalablePoint(240 - ICON_SIZE.x * 6 / 2, 230);
    /**
     * Vertical middle of the board: 230 + 468 / 2 = 464.
     */
    public static ScalablePoint BOARD_CENTER_POSITION = new ScalablePoint(240, BOARD_POSITION.y + BOARD_SIZE.y / 2);


    public static ScalablePoint CELL_SIZE_SMALL = new ScalablePoint(30, 30);

    /**
     * Widths are held in x with y 0; start, middle and end together span 93 + 197 + 37 = 327.
     */
    public static ScalablePoint HINT_START_WIDTH = new ScalablePoint(93, 0);
    public static ScalablePoint HINT_MIDDLE_WIDTH = new ScalablePoint(197, 0);

    public static ScalablePoint HINT_END_WIDTH = new ScalablePoint(37, 0);


    /**
     * Every CENTER_n point has x 240, the middle of the reference width, and y equal to n.
     */
    public static ScalablePoint CENTER_550_POSITION = new ScalablePoint(240, 550);

    // offsets
    public static ScalablePoint TINY_OFFSET = new ScalablePoint(2, 0);

    public static ScalablePoint RIGHT_PANEL_POSITION = new ScalablePoint(445, 80);
    public static ScalablePoint PANEL_POSITION = new ScalablePoint(400, 115);
    /**
     * Hint and pause buttons sit 175 either side of x 240, on the same y 182 as TIMER_POSITION.
     */
    public static ScalablePoint HINT_BUTTON_POSITION = new ScalablePoint(65, 182);
    public static ScalablePoint PAUSE_BUTTON_POSITION = new ScalablePoint(415, 182);


    public static ScalablePoint BUTTON_SIZE = new ScalablePoint(50, 50);

    public static ScalablePoint TITLE_POSITION = new ScalablePoint(240, 140);

    /**
     * Three buttons at y 530 spaced 115 apart: 125, 240 and 355.
     */
    public static ScalablePoint BOTTOM_LEFT_BUTTON_POSITION = new ScalablePoint(125, 530);
    public static ScalablePoint BOTTOM_CENTER_BUTTON_POSITION = new ScalablePoint(240, 530);
    public static ScalablePoint BOTTOM_RIGHT_BUTTON_POSITION = new ScalablePoint(355, 530);

    public static ScalablePoint SMALL_ICON_POSITION = new ScalablePoint(100, 120);
    public static ScalablePoint SUBTITLE_POSITION = new ScalablePoint(240, 210);
    public static ScalablePoint CENTER_UPPER_POSITION = new ScalablePoint(240, 200);
    public static ScalablePoint CENTER_MID_POSITION = new ScalablePoint(240, 310);
    public static ScalablePoint CENTER_LOWER_POSITION = new ScalablePoint(240, 420);

    public static ScalablePoint FOOTER_POSITION = new ScalablePoint(420, 750);

    public static ScalablePoint EYE_OFFSET = new ScalablePoint(12, 4);
    /**
     * The two eye glance limits differ only in y, 10 to 14, with x 0.
     */
    public static ScalablePoint EYE_GLANCE_MAX = new ScalablePoint(0, 14);

    public static ScalablePoint EYE_GLANCE_MIN = new ScalablePoint(0, 10);
    public static ScalablePoint CENTER_418_POSITION = new ScalablePoint(240, 418);
    public static ScalablePoint RIGHT_528_POSITION = new ScalablePoint(320, 528);
    public static ScalablePoint RIGHT_MID_POSITION = new ScalablePoint(333, 315);
    public static ScalablePoint LEFT_MID_POSITION = new ScalablePoint(145, 413);
    public static ScalablePoint CENTER_300_POSITION = new ScalablePoint(240, 300);
    /**
     * Text sizes are carried in x, with y left 0.
     */
    public static ScalablePoint MODE_TEXT_SIZE = new ScalablePoint(40, 0);
    public static ScalablePoint CENTER_370_POSITION = new ScalablePoint(240, 370);
    public static ScalablePoint CENTER_470_POSITION = new ScalablePoint(240, 470);

    public static ScalablePoint SMALL_OFFSET = new ScalablePoint(15, 10);

    public static ScalablePoint ORIGIN = new ScalablePoint(0, 0);

    /**
     * Left and right buttons sit 125 either side of x 240, at y 700.
     */
    public static ScalablePoint LEFT_BUTTON_POSITION = new ScalablePoint(115, 700);
    public static ScalablePoint RIGHT_BUTTON_POSITION = new ScalablePoint(365, 700);
    public static ScalablePoint CENTER_165_POSITION = new ScalablePoint(240, 165);
    public static ScalablePoint CENTER_265_POSITION = new ScalablePoint(240, 265);
    public static ScalablePoint CENTER_425_POSITION = new ScalablePoint(240, 425);
    public static ScalablePoint SCORE_TEXT_SIZE = new ScalablePoint(30, 0);
    public static ScalablePoint CENTER_450_POSITION = new ScalablePoint(240, 450);
    public static ScalablePoint CENTER_530_POSITION = new ScalablePoint(240, 530);
    public static ScalablePoint CENTER_610_POSITION = new ScalablePoint(240, 610);
    /**
     * Float pair of 10 and 3, the only ScalablePointF in this registry.
     */
    public static ScalablePointF DASH_EFFECT = new ScalablePointF(10, 3);
    public static ScalablePoint CENTER_710_POSITION = new ScalablePoint(240, 710);
    public static ScalablePoint CENTER_220_POSITION = new ScalablePoint(240, 220);

    public static ScalablePoint CENTER_46_POSITION = new ScalablePoint(240, 46);
    public static ScalablePoint CENTER_76_POSITION = new ScalablePoint(240, 76);
    public static ScalablePoint CENTER_40_POSITION = new ScalablePoint(240, 40);
    public static ScalablePoint SMALL_ICON_SIZE = new ScalablePoint(30, 32);
    /**
     * These two sit 95 either side of x 240.
     */
    public static ScalablePoint LEFT_495_POSITION = new ScalablePoint(145, 495);
    public static ScalablePoint RIGHT_495_POSITION = new ScalablePoint(335, 495);
    /**
     * Pure vertical offset of 40 with no x part; OFFSET_34 likewise holds 34.
     */
    public static ScalablePoint OFFSET_40 = new ScalablePoint(0, 40);
    public static ScalablePoint CENTER_180_POSITION = new ScalablePoint(240, 180);
    public static ScalablePoint RANKING_TITLE_SIZE = new ScalablePoint(25, 0);

    public static ScalablePoint RANKING_TEXT_SIZE = new ScalablePoint(20, 0);
    public static ScalablePoint LEFT_270_POSITION = new ScalablePoint(160, 270);
    public static ScalablePoint RIGHT_270_POSITION = new ScalablePoint(285, 270);
    public static ScalablePoint OFFSET_34 = new ScalablePoint(0, 34);

    public static ScalablePoint CENTER_350_POSITION = new ScalablePoint(240, 350);

    public static ScalablePoint HELP_TEXT_SIZE = new ScalablePoint(35, 0);
    public static ScalablePoint CENTER_615_POSITION = new ScalablePoint(240, 615);


    /**
     * Densities 320 and 240 pass factors 1 and 1, keeping the reference scale. Density 160 passes
     * 480 / 720 ≈ 0.667 and 480 / 800 = 0.6. Any other density makes no scaleAll call here.
     */
    public static void applyScreenScale(BasicGameActivity activity) {
        switch (activity.getScreenDensity()) {
            case 320:
            case 240:
                scaleAll(1f, 1f);
                break;
            case 160:
                scaleAll((float) 480 / 720, (float) 480 / 800);
                break;
        }
    }
}
