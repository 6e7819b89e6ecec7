/*
 * Holds fixed tables of Android drawable resource ids that give bubble animations frame by frame,
 * one table per colour for two kinds of animation: blue, chocolate, green, orange, pink, purple,
 * red, white and yellow. Each of the nine "disappear" arrays has 15 ids, and each of the nine
 * "facial" arrays has 66. All of the tables are constants fixed when the interface is initialised.
 * The file has no methods, no state that changes and no required call order. A caller picks the
 * array for a colour and steps an index through it to get the id of the next frame.
 */
package com.cylavo.magicLab.model;

import com.cylavo.magicLab.R;

/**
 * The interface has no access modifier, so only types in the same package can use it. Every field
 * it declares is implicitly public, static and final. Only the array reference is final, though:
 * the contents can still change, and a write to an element alters that frame for every reader in
 * the process. Each facial array repeats the same layout for the name numbers 0, 2, 4 and so on up
 * to 20, giving 11 groups. In each group the three ids facial_0, facial_1 and facial_2 appear
 * twice in a row, so every group takes 6 slots and 11 × 6 = 66. For entry i, the group is i / 6
 * and the frame suffix is i % 3. For example, i = 20 gives group 3, which is name number 6, and
 * suffix 2, so blue gives blue_bubble_6_facial_2.
 */
interface BubbleFrameTable {

    /**
     * This one declaration creates all nine disappear arrays. Each has exactly 15 ids, so a single
     * index from 0 to 14 is in bounds for every colour. Indices 0 to 5 hold the shared ids
     * bubble_disapear_00 to bubble_disapear_05. Indices 6 to 14 hold the colour's own frames. In
     * the red and white arrays those frames carry name numbers 07 to 15, while the other seven
     * colours use 06 to 14. A resource's array position is therefore not always equal to the
     * number in its name. For example, index 6 gives bubble_disapear_red07 for red but
     * bubble_disapear_blue06 for blue.
     */
    int[]
            blueDisappearFrames = {
            R.drawable.bubble_disapear_00,
            R.drawable.bubble_disapear_01,
            R.drawable.bubble_disapear_02,
            R.drawable.bubble_disapear_03,
            R.drawable.bubble_disapear_04,
            R.drawable.bubble_disapear_05,
            R.drawable.bubble_disapear_blue06,
            R.drawable.bubble_disapear_blue07,
            R.drawable.bubble_disapear_blue08,
            R.drawable.bubble_disapear_blue09,
            R.drawable.bubble_disapear_blue10,
            R.drawable.bubble_disapear_blue11,
            R.drawable.bubble_disapear_blue12,
            R.drawable.bubble_disapear_blue13,
            R.drawable.bubble_disapear_blue14,
    },
            chocolateDisappearFrames = {
            R.drawable.bubble_disapear_00,
            R.drawable.bubble_disapear_01,
            R.drawable.bubble_disapear_02,
            R.drawable.bubble_disapear_03,
            R.drawable.bubble_disapear_04,
            R.drawable.bubble_disapear_05,
            R.drawable.bubble_disapear_chocalate06,
            R.drawable.bubble_disapear_chocalate07,
            R.drawable.bubble_disapear_chocalate08,
            R.drawable.bubble_disapear_chocalate09,
            R.drawable.bubble_disapear_chocalate10,
            R.drawable.bubble_disapear_chocalate11,
            R.drawable.bubble_disapear_chocalate12,
            R.drawable.bubble_disapear_chocalate13,
            R.drawable.bubble_disapear_chocalate14,
    }, greenDisappearFrames = {
            R.drawable.bubble_disapear_00,
            R.drawable.bubble_disapear_01,
            R.drawable.bubble_disapear_02,
            R.drawable.bubble_disapear_03,
            R.drawable.bubble_disapear_04,
            R.drawable.bubble_disapear_05,
            R.drawable.bubble_disapear_green06,
            R.drawable.bubble_disapear_green07,
            R.drawable.bubble_disapear_green08,
            R.drawable.bubble_disapear_green09,
            R.drawable.bubble_disapear_green10,
            R.drawable.bubble_disapear_green11,
            R.drawable.bubble_disapear_green12,
            R.drawable.bubble_disapear_green13,
            R.drawable.bubble_disapear_green14,
    }, orangeDisappearFrames = {
            R.drawable.bubble_disapear_00,
            R.drawable.bubble_disapear_01,
            R.drawable.bubble_disapear_02,
            R.drawable.bubble_disapear_03,
            R.drawable.bubble_disapear_04,
            R.drawable.bubble_disapear_05,
            R.drawable.bubble_disapear_orange06,
            R.drawable.bubble_disapear_orange07,
            R.drawable.bubble_disapear_orange08,
            R.drawable.bubble_disapear_orange09,
            R.drawable.bubble_disapear_orange10,
            R.drawable.bubble_disapear_orange11,
            R.drawable.bubble_disapear_orange12,
            R.drawable.bubble_disapear_orange13,
            R.drawable.bubble_disapear_orange14,
    }, pinkDisappearFrames = {
            R.drawable.bubble_disapear_00,
            R.drawable.bubble_disapear_01,
            R.drawable.bubble_disapear_02,
            R.drawable.bubble_disapear_03,
            R.drawable.bubble_disapear_04,
            R.drawable.bubble_disapear_05,
            R.drawable.bubble_disapear_pink06,
            R.drawable.bubble_disapear_pink07,
            R.drawable.bubble_disapear_pink08,
            R.drawable.bubble_disapear_pink09,
            R.drawable.bubble_disapear_pink10,
            R.drawable.bubble_disapear_pink11,
            R.drawable.bubble_disapear_pink12,
            R.drawable.bubble_disapear_pink13,
            R.drawable.bubble_disapear_pink14,
    }, purpleDisappearFrames = {
            R.drawable.bubble_disapear_00,
            R.drawable.bubble_disapear_01,
            R.drawable.bubble_disapear_02,
            R.drawable.bubble_disapear_03,
            R.drawable.bubble_disapear_04,
            R.drawable.bubble_disapear_05,
            R.drawable.bubble_disapear_purple06,
            R.drawable.bubble_disapear_purple07,
            R.drawable.bubble_disapear_purple08,
            R.drawable.bubble_disapear_purple09,
            R.drawable.bubble_disapear_purple10,
            R.drawable.bubble_disapear_purple11,
            R.drawable.bubble_disapear_purple12,
            R.drawable.bubble_disapear_purple13,
            R.drawable.bubble_disapear_purple14,
    }, redDisappearFrames = {
            R.drawable.bubble_disapear_00,
            R.drawable.bubble_disapear_01,
            R.drawable.bubble_disapear_02,
            R.drawable.bubble_disapear_03,
            R.drawable.bubble_disapear_04,
            R.drawable.bubble_disapear_05,
            R.drawable.bubble_disapear_red07,
            R.drawable.bubble_disapear_red08,
            R.drawable.bubble_disapear_red09,
            R.drawable.bubble_disapear_red10,
            R.drawable.bubble_disapear_red11,
            R.drawable.bubble_disapear_red12,
            R.drawable.bubble_disapear_red13,
            R.drawable.bubble_disapear_red14,
            R.drawable.bubble_disapear_red15,
    }, whiteDisappearFrames = {
            R.drawable.bubble_disapear_00,
            R.drawable.bubble_disapear_01,
            R.drawable.bubble_disapear_02,
            R.drawable.bubble_disapear_03,
            R.drawable.bubble_disapear_04,
            R.drawable.bubble_disapear_05,
            R.drawable.bubble_disapear_white07,
            R.drawable.bubble_disapear_white08,
            R.drawable.bubble_disapear_white09,
            R.drawable.bubble_disapear_white10,
            R.drawable.bubble_disapear_white11,
            R.drawable.bubble_disapear_white12,
            R.drawable.bubble_disapear_white13,
            R.drawable.bubble_disapear_white14,
            R.drawable.bubble_disapear_white15,
    }, yellowDisappearFrames = {
            R.drawable.bubble_disapear_00,
            R.drawable.bubble_disapear_01,
            R.drawable.bubble_disapear_02,
            R.drawable.bubble_disapear_03,
            R.drawable.bubble_disapear_04,
            R.drawable.bubble_disapear_05,
            R.drawable.bubble_disapear_yellow06,
            R.drawable.bubble_disapear_yellow07,
            R.drawable.bubble_disapear_yellow08,
            R.drawable.bubble_disapear_yellow09,
            R.drawable.bubble_disapear_yellow10,
            R.drawable.bubble_disapear_yellow11,
            R.drawable.bubble_disapear_yellow12,
            R.drawable.bubble_disapear_yellow13,
            R.drawable.bubble_disapear_yellow14,
    };

    /*facial frames*/

    int[] blueBubbleFacialFrames = {
            R.drawable.blue_bubble_0_facial_0,
            R.drawable.blue_bubble_0_facial_1,
            R.drawable.blue_bubble_0_facial_2,


            R.drawable.blue_bubble_0_facial_0,
            R.drawable.blue_bubble_0_facial_1,
            R.drawable.blue_bubble_0_facial_2,


            R.drawable.blue_bubble_2_facial_0,
            R.drawable.blue_bubble_2_facial_1,
            R.drawable.blue_bubble_2_facial_2,

            R.drawable.blue_bubble_2_facial_0,
            R.drawable.blue_bubble_2_facial_1,
            R.drawable.blue_bubble_2_facial_2,


            R.drawable.blue_bubble_4_facial_0,
            R.drawable.blue_bubble_4_facial_1,
            R.drawable.blue_bubble_4_facial_2,

            R.drawable.blue_bubble_4_facial_0,
            R.drawable.blue_bubble_4_facial_1,
            R.drawable.blue_bubble_4_facial_2,


            R.drawable.blue_bubble_6_facial_0,
            R.drawable.blue_bubble_6_facial_1,
            R.drawable.blue_bubble_6_facial_2,

            R.drawable.blue_bubble_6_facial_0,
            R.drawable.blue_bubble_6_facial_1,
            R.drawable.blue_bubble_6_facial_2,


            R.drawable.blue_bubble_8_facial_0,
            R.drawable.blue_bubble_8_facial_1,
            R.drawable.blue_bubble_8_facial_2,

            R.drawable.blue_bubble_8_facial_0,
            R.drawable.blue_bubble_8_facial_1,
            R.drawable.blue_bubble_8_facial_2,

            R.drawable.blue_bubble_10_facial_0,
            R.drawable.blue_bubble_10_facial_1,
            R.drawable.blue_bubble_10_facial_2,


            R.drawable.blue_bubble_10_facial_0,
            R.drawable.blue_bubble_10_facial_1,
            R.drawable.blue_bubble_10_facial_2,


            R.drawable.blue_bubble_12_facial_0,
            R.drawable.blue_bubble_12_facial_1,
            R.drawable.blue_bubble_12_facial_2,


            R.drawable.blue_bubble_12_facial_0,
            R.drawable.blue_bubble_12_facial_1,
            R.drawable.blue_bubble_12_facial_2,


            R.drawable.blue_bubble_14_facial_0,
            R.drawable.blue_bubble_14_facial_1,
            R.drawable.blue_bubble_14_facial_2,


            R.drawable.blue_bubble_14_facial_0,
            R.drawable.blue_bubble_14_facial_1,
            R.drawable.blue_bubble_14_facial_2,


            R.drawable.blue_bubble_16_facial_0,
            R.drawable.blue_bubble_16_facial_1,
            R.drawable.blue_bubble_16_facial_2,


            R.drawable.blue_bubble_16_facial_0,
            R.drawable.blue_bubble_16_facial_1,
            R.drawable.blue_bubble_16_facial_2,


            R.drawable.blue_bubble_18_facial_0,
            R.drawable.blue_bubble_18_facial_1,
            R.drawable.blue_bubble_18_facial_2,


            R.drawable.blue_bubble_18_facial_0,
            R.drawable.blue_bubble_18_facial_1,
            R.drawable.blue_bubble_18_facial_2,


            R.drawable.blue_bubble_20_facial_0,
            R.drawable.blue_bubble_20_facial_1,
            R.drawable.blue_bubble_20_facial_2,


            R.drawable.blue_bubble_20_facial_0,
            R.drawable.blue_bubble_20_facial_1,
            R.drawable.blue_bubble_20_facial_2
    },
            chocolateBubbleFacialFrames = {
                    R.drawable.chocolate_bubble_0_facial_0,
                    R.drawable.chocolate_bubble_0_facial_1,
                    R.drawable.chocolate_bubble_0_facial_2,


                    R.drawable.chocolate_bubble_0_facial_0,
                    R.drawable.chocolate_bubble_0_facial_1,
                    R.drawable.chocolate_bubble_0_facial_2,


                    R.drawable.chocolate_bubble_2_facial_0,
                    R.drawable.chocolate_bubble_2_facial_1,
                    R.drawable.chocolate_bubble_2_facial_2,

                    R.drawable.chocolate_bubble_2_facial_0,
                    R.drawable.chocolate_bubble_2_facial_1,
                    R.drawable.chocolate_bubble_2_facial_2,


                    R.drawable.chocolate_bubble_4_facial_0,
                    R.drawable.chocolate_bubble_4_facial_1,
                    R.drawable.chocolate_bubble_4_facial_2,

                    R.drawable.chocolate_bubble_4_facial_0,
                    R.drawable.chocolate_bubble_4_facial_1,
                    R.drawable.chocolate_bubble_4_facial_2,


                    R.drawable.chocolate_bubble_6_facial_0,
                    R.drawable.chocolate_bubble_6_facial_1,
                    R.drawable.chocolate_bubble_6_facial_2,

                    R.drawable.chocolate_bubble_6_facial_0,
                    R.drawable.chocolate_bubble_6_facial_1,
                    R.drawable.chocolate_bubble_6_facial_2,


                    R.drawable.chocolate_bubble_8_facial_0,
                    R.drawable.chocolate_bubble_8_facial_1,
                    R.drawable.chocolate_bubble_8_facial_2,

                    R.drawable.chocolate_bubble_8_facial_0,
                    R.drawable.chocolate_bubble_8_facial_1,
                    R.drawable.chocolate_bubble_8_facial_2,

                    R.drawable.chocolate_bubble_10_facial_0,
                    R.drawable.chocolate_bubble_10_facial_1,
                    R.drawable.chocolate_bubble_10_facial_2,


                    R.drawable.chocolate_bubble_10_facial_0,
                    R.drawable.chocolate_bubble_10_facial_1,
                    R.drawable.chocolate_bubble_10_facial_2,


                    R.drawable.chocolate_bubble_12_facial_0,
                    R.drawable.chocolate_bubble_12_facial_1,
                    R.drawable.chocolate_bubble_12_facial_2,


                    R.drawable.chocolate_bubble_12_facial_0,
                    R.drawable.chocolate_bubble_12_facial_1,
                    R.drawable.chocolate_bubble_12_facial_2,


                    R.drawable.chocolate_bubble_14_facial_0,
                    R.drawable.chocolate_bubble_14_facial_1,
                    R.drawable.chocolate_bubble_14_facial_2,


                    R.drawable.chocolate_bubble_14_facial_0,
                    R.drawable.chocolate_bubble_14_facial_1,
                    R.drawable.chocolate_bubble_14_facial_2,


                    R.drawable.chocolate_bubble_16_facial_0,
                    R.drawable.chocolate_bubble_16_facial_1,
                    R.drawable.chocolate_bubble_16_facial_2,


                    R.drawable.chocolate_bubble_16_facial_0,
                    R.drawable.chocolate_bubble_16_facial_1,
                    R.drawable.chocolate_bubble_16_facial_2,


                    R.drawable.chocolate_bubble_18_facial_0,
                    R.drawable.chocolate_bubble_18_facial_1,
                    R.drawable.chocolate_bubble_18_facial_2,


                    R.drawable.chocolate_bubble_18_facial_0,
                    R.drawable.chocolate_bubble_18_facial_1,
                    R.drawable.chocolate_bubble_18_facial_2,


                    R.drawable.chocolate_bubble_20_facial_0,
                    R.drawable.chocolate_bubble_20_facial_1,
                    R.drawable.chocolate_bubble_20_facial_2,


                    R.drawable.chocolate_bubble_20_facial_0,
                    R.drawable.chocolate_bubble_20_facial_1,
                    R.drawable.chocolate_bubble_20_facial_2
            },
            greenBubbleFacialFrames = {
                    R.drawable.green_bubble_0_facial_0,
                    R.drawable.green_bubble_0_facial_1,
                    R.drawable.green_bubble_0_facial_2,


                    R.drawable.green_bubble_0_facial_0,
                    R.drawable.green_bubble_0_facial_1,
                    R.drawable.green_bubble_0_facial_2,


                    R.drawable.green_bubble_2_facial_0,
                    R.drawable.green_bubble_2_facial_1,
                    R.drawable.green_bubble_2_facial_2,

                    R.drawable.green_bubble_2_facial_0,
                    R.drawable.green_bubble_2_facial_1,
                    R.drawable.green_bubble_2_facial_2,


                    R.drawable.green_bubble_4_facial_0,
                    R.drawable.green_bubble_4_facial_1,
                    R.drawable.green_bubble_4_facial_2,

                    R.drawable.green_bubble_4_facial_0,
                    R.drawable.green_bubble_4_facial_1,
                    R.drawable.green_bubble_4_facial_2,


                    R.drawable.green_bubble_6_facial_0,
                    R.drawable.green_bubble_6_facial_1,
                    R.drawable.green_bubble_6_facial_2,

                    R.drawable.green_bubble_6_facial_0,
                    R.drawable.green_bubble_6_facial_1,
                    R.drawable.green_bubble_6_facial_2,


                    R.drawable.green_bubble_8_facial_0,
                    R.drawable.green_bubble_8_facial_1,
                    R.drawable.green_bubble_8_facial_2,

                    R.drawable.green_bubble_8_facial_0,
                    R.drawable.green_bubble_8_facial_1,
                    R.drawable.green_bubble_8_facial_2,

                    R.drawable.green_bubble_10_facial_0,
                    R.drawable.green_bubble_10_facial_1,
                    R.drawable.green_bubble_10_facial_2,


                    R.drawable.green_bubble_10_facial_0,
                    R.drawable.green_bubble_10_facial_1,
                    R.drawable.green_bubble_10_facial_2,


                    R.drawable.green_bubble_12_facial_0,
                    R.drawable.green_bubble_12_facial_1,
                    R.drawable.green_bubble_12_facial_2,


                    R.drawable.green_bubble_12_facial_0,
                    R.drawable.green_bubble_12_facial_1,
                    R.drawable.green_bubble_12_facial_2,


                    R.drawable.green_bubble_14_facial_0,
                    R.drawable.green_bubble_14_facial_1,
                    R.drawable.green_bubble_14_facial_2,


                    R.drawable.green_bubble_14_facial_0,
                    R.drawable.green_bubble_14_facial_1,
                    R.drawable.green_bubble_14_facial_2,


                    R.drawable.green_bubble_16_facial_0,
                    R.drawable.green_bubble_16_facial_1,
                    R.drawable.green_bubble_16_facial_2,


                    R.drawable.green_bubble_16_facial_0,
                    R.drawable.green_bubble_16_facial_1,
                    R.drawable.green_bubble_16_facial_2,


                    R.drawable.green_bubble_18_facial_0,
                    R.drawable.green_bubble_18_facial_1,
                    R.drawable.green_bubble_18_facial_2,


                    R.drawable.green_bubble_18_facial_0,
                    R.drawable.green_bubble_18_facial_1,
                    R.drawable.green_bubble_18_facial_2,


                    R.drawable.green_bubble_20_facial_0,
                    R.drawable.green_bubble_20_facial_1,
                    R.drawable.green_bubble_20_facial_2,


                    R.drawable.green_bubble_20_facial_0,
                    R.drawable.green_bubble_20_facial_1,
                    R.drawable.green_bubble_20_facial_2
            },
            orangeBubbleFacialFrames = {
                    R.drawable.orange_bubble_0_facial_0,
                    R.drawable.orange_bubble_0_facial_1,
                    R.drawable.orange_bubble_0_facial_2,


                    R.drawable.orange_bubble_0_facial_0,
                    R.drawable.orange_bubble_0_facial_1,
                    R.drawable.orange_bubble_0_facial_2,


                    R.drawable.orange_bubble_2_facial_0,
                    R.drawable.orange_bubble_2_facial_1,
                    R.drawable.orange_bubble_2_facial_2,

                    R.drawable.orange_bubble_2_facial_0,
                    R.drawable.orange_bubble_2_facial_1,
                    R.drawable.orange_bubble_2_facial_2,


                    R.drawable.orange_bubble_4_facial_0,
                    R.drawable.orange_bubble_4_facial_1,
                    R.drawable.orange_bubble_4_facial_2,

                    R.drawable.orange_bubble_4_facial_0,
                    R.drawable.orange_bubble_4_facial_1,
                    R.drawable.orange_bubble_4_facial_2,


                    R.drawable.orange_bubble_6_facial_0,
                    R.drawable.orange_bubble_6_facial_1,
                    R.drawable.orange_bubble_6_facial_2,

                    R.drawable.orange_bubble_6_facial_0,
                    R.drawable.orange_bubble_6_facial_1,
                    R.drawable.orange_bubble_6_facial_2,


                    R.drawable.orange_bubble_8_facial_0,
                    R.drawable.orange_bubble_8_facial_1,
                    R.drawable.orange_bubble_8_facial_2,

                    R.drawable.orange_bubble_8_facial_0,
                    R.drawable.orange_bubble_8_facial_1,
                    R.drawable.orange_bubble_8_facial_2,

                    R.drawable.orange_bubble_10_facial_0,
                    R.drawable.orange_bubble_10_facial_1,
                    R.drawable.orange_bubble_10_facial_2,


                    R.drawable.orange_bubble_10_facial_0,
                    R.drawable.orange_bubble_10_facial_1,
                    R.drawable.orange_bubble_10_facial_2,


                    R.drawable.orange_bubble_12_facial_0,
                    R.drawable.orange_bubble_12_facial_1,
                    R.drawable.orange_bubble_12_facial_2,


                    R.drawable.orange_bubble_12_facial_0,
                    R.drawable.orange_bubble_12_facial_1,
                    R.drawable.orange_bubble_12_facial_2,


                    R.drawable.orange_bubble_14_facial_0,
                    R.drawable.orange_bubble_14_facial_1,
                    R.drawable.orange_bubble_14_facial_2,


                    R.drawable.orange_bubble_14_facial_0,
                    R.drawable.orange_bubble_14_facial_1,
                    R.drawable.orange_bubble_14_facial_2,


                    R.drawable.orange_bubble_16_facial_0,
                    R.drawable.orange_bubble_16_facial_1,
                    R.drawable.orange_bubble_16_facial_2,


                    R.drawable.orange_bubble_16_facial_0,
                    R.drawable.orange_bubble_16_facial_1,
                    R.drawable.orange_bubble_16_facial_2,


                    R.drawable.orange_bubble_18_facial_0,
                    R.drawable.orange_bubble_18_facial_1,
                    R.drawable.orange_bubble_18_facial_2,


                    R.drawable.orange_bubble_18_facial_0,
                    R.drawable.orange_bubble_18_facial_1,
                    R.drawable.orange_bubble_18_facial_2,


                    R.drawable.orange_bubble_20_facial_0,
                    R.drawable.orange_bubble_20_facial_1,
                    R.drawable.orange_bubble_20_facial_2,


                    R.drawable.orange_bubble_20_facial_0,
                    R.drawable.orange_bubble_20_facial_1,
                    R.drawable.orange_bubble_20_facial_2
            },
            pinkBubbleFacialFrames = {
                    R.drawable.pink_bubble_0_facial_0,
                    R.drawable.pink_bubble_0_facial_1,
                    R.drawable.pink_bubble_0_facial_2,


                    R.drawable.pink_bubble_0_facial_0,
                    R.drawable.pink_bubble_0_facial_1,
                    R.drawable.pink_bubble_0_facial_2,


                    R.drawable.pink_bubble_2_facial_0,
                    R.drawable.pink_bubble_2_facial_1,
                    R.drawable.pink_bubble_2_facial_2,

                    R.drawable.pink_bubble_2_facial_0,
                    R.drawable.pink_bubble_2_facial_1,
                    R.drawable.pink_bubble_2_facial_2,


                    R.drawable.pink_bubble_4_facial_0,
                    R.drawable.pink_bubble_4_facial_1,
                    R.drawable.pink_bubble_4_facial_2,

                    R.drawable.pink_bubble_4_facial_0,
                    R.drawable.pink_bubble_4_facial_1,
                    R.drawable.pink_bubble_4_facial_2,


                    R.drawable.pink_bubble_6_facial_0,
                    R.drawable.pink_bubble_6_facial_1,
                    R.drawable.pink_bubble_6_facial_2,

                    R.drawable.pink_bubble_6_facial_0,
                    R.drawable.pink_bubble_6_facial_1,
                    R.drawable.pink_bubble_6_facial_2,


                    R.drawable.pink_bubble_8_facial_0,
                    R.drawable.pink_bubble_8_facial_1,
                    R.drawable.pink_bubble_8_facial_2,

                    R.drawable.pink_bubble_8_facial_0,
                    R.drawable.pink_bubble_8_facial_1,
                    R.drawable.pink_bubble_8_facial_2,

                    R.drawable.pink_bubble_10_facial_0,
                    R.drawable.pink_bubble_10_facial_1,
                    R.drawable.pink_bubble_10_facial_2,


                    R.drawable.pink_bubble_10_facial_0,
                    R.drawable.pink_bubble_10_facial_1,
                    R.drawable.pink_bubble_10_facial_2,


                    R.drawable.pink_bubble_12_facial_0,
                    R.drawable.pink_bubble_12_facial_1,
                    R.drawable.pink_bubble_12_facial_2,


                    R.drawable.pink_bubble_12_facial_0,
                    R.drawable.pink_bubble_12_facial_1,
                    R.drawable.pink_bubble_12_facial_2,


                    R.drawable.pink_bubble_14_facial_0,
                    R.drawable.pink_bubble_14_facial_1,
                    R.drawable.pink_bubble_14_facial_2,


                    R.drawable.pink_bubble_14_facial_0,
                    R.drawable.pink_bubble_14_facial_1,
                    R.drawable.pink_bubble_14_facial_2,


                    R.drawable.pink_bubble_16_facial_0,
                    R.drawable.pink_bubble_16_facial_1,
                    R.drawable.pink_bubble_16_facial_2,


                    R.drawable.pink_bubble_16_facial_0,
                    R.drawable.pink_bubble_16_facial_1,
                    R.drawable.pink_bubble_16_facial_2,


                    R.drawable.pink_bubble_18_facial_0,
                    R.drawable.pink_bubble_18_facial_1,
                    R.drawable.pink_bubble_18_facial_2,


                    R.drawable.pink_bubble_18_facial_0,
                    R.drawable.pink_bubble_18_facial_1,
                    R.drawable.pink_bubble_18_facial_2,


                    R.drawable.pink_bubble_20_facial_0,
                    R.drawable.pink_bubble_20_facial_1,
                    R.drawable.pink_bubble_20_facial_2,


                    R.drawable.pink_bubble_20_facial_0,
                    R.drawable.pink_bubble_20_facial_1,
                    R.drawable.pink_bubble_20_facial_2
            },
            purpleBubbleFacialFrames = {
                    R.drawable.purple_bubble_0_facial_0,
                    R.drawable.purple_bubble_0_facial_1,
                    R.drawable.purple_bubble_0_facial_2,


                    R.drawable.purple_bubble_0_facial_0,
                    R.drawable.purple_bubble_0_facial_1,
                    R.drawable.purple_bubble_0_facial_2,


                    R.drawable.purple_bubble_2_facial_0,
                    R.drawable.purple_bubble_2_facial_1,
                    R.drawable.purple_bubble_2_facial_2,

                    R.drawable.purple_bubble_2_facial_0,
                    R.drawable.purple_bubble_2_facial_1,
                    R.drawable.purple_bubble_2_facial_2,


                    R.drawable.purple_bubble_4_facial_0,
                    R.drawable.purple_bubble_4_facial_1,
                    R.drawable.purple_bubble_4_facial_2,

                    R.drawable.purple_bubble_4_facial_0,
                    R.drawable.purple_bubble_4_facial_1,
                    R.drawable.purple_bubble_4_facial_2,


                    R.drawable.purple_bubble_6_facial_0,
                    R.drawable.purple_bubble_6_facial_1,
                    R.drawable.purple_bubble_6_facial_2,

                    R.drawable.purple_bubble_6_facial_0,
                    R.drawable.purple_bubble_6_facial_1,
                    R.drawable.purple_bubble_6_facial_2,


                    R.drawable.purple_bubble_8_facial_0,
                    R.drawable.purple_bubble_8_facial_1,
                    R.drawable.purple_bubble_8_facial_2,

                    R.drawable.purple_bubble_8_facial_0,
                    R.drawable.purple_bubble_8_facial_1,
                    R.drawable.purple_bubble_8_facial_2,

                    R.drawable.purple_bubble_10_facial_0,
                    R.drawable.purple_bubble_10_facial_1,
                    R.drawable.purple_bubble_10_facial_2,


                    R.drawable.purple_bubble_10_facial_0,
                    R.drawable.purple_bubble_10_facial_1,
                    R.drawable.purple_bubble_10_facial_2,


                    R.drawable.purple_bubble_12_facial_0,
                    R.drawable.purple_bubble_12_facial_1,
                    R.drawable.purple_bubble_12_facial_2,


                    R.drawable.purple_bubble_12_facial_0,
                    R.drawable.purple_bubble_12_facial_1,
                    R.drawable.purple_bubble_12_facial_2,


                    R.drawable.purple_bubble_14_facial_0,
                    R.drawable.purple_bubble_14_facial_1,
                    R.drawable.purple_bubble_14_facial_2,


                    R.drawable.purple_bubble_14_facial_0,
                    R.drawable.purple_bubble_14_facial_1,
                    R.drawable.purple_bubble_14_facial_2,


                    R.drawable.purple_bubble_16_facial_0,
                    R.drawable.purple_bubble_16_facial_1,
                    R.drawable.purple_bubble_16_facial_2,


                    R.drawable.purple_bubble_16_facial_0,
                    R.drawable.purple_bubble_16_facial_1,
                    R.drawable.purple_bubble_16_facial_2,


                    R.drawable.purple_bubble_18_facial_0,
                    R.drawable.purple_bubble_18_facial_1,
                    R.drawable.purple_bubble_18_facial_2,


                    R.drawable.purple_bubble_18_facial_0,
                    R.drawable.purple_bubble_18_facial_1,
                    R.drawable.purple_bubble_18_facial_2,


                    R.drawable.purple_bubble_20_facial_0,
                    R.drawable.purple_bubble_20_facial_1,
                    R.drawable.purple_bubble_20_facial_2,


                    R.drawable.purple_bubble_20_facial_0,
                    R.drawable.purple_bubble_20_facial_1,
                    R.drawable.purple_bubble_20_facial_2
            },
            redBubbleFacialFrames = {
                    R.drawable.red_bubble_0_facial_0,
                    R.drawable.red_bubble_0_facial_1,
                    R.drawable.red_bubble_0_facial_2,


                    R.drawable.red_bubble_0_facial_0,
                    R.drawable.red_bubble_0_facial_1,
                    R.drawable.red_bubble_0_facial_2,


                    R.drawable.red_bubble_2_facial_0,
                    R.drawable.red_bubble_2_facial_1,
                    R.drawable.red_bubble_2_facial_2,

                    R.drawable.red_bubble_2_facial_0,
                    R.drawable.red_bubble_2_facial_1,
                    R.drawable.red_bubble_2_facial_2,


                    R.drawable.red_bubble_4_facial_0,
                    R.drawable.red_bubble_4_facial_1,
                    R.drawable.red_bubble_4_facial_2,

                    R.drawable.red_bubble_4_facial_0,
                    R.drawable.red_bubble_4_facial_1,
                    R.drawable.red_bubble_4_facial_2,


                    R.drawable.red_bubble_6_facial_0,
                    R.drawable.red_bubble_6_facial_1,
                    R.drawable.red_bubble_6_facial_2,

                    R.drawable.red_bubble_6_facial_0,
                    R.drawable.red_bubble_6_facial_1,
                    R.drawable.red_bubble_6_facial_2,


                    R.drawable.red_bubble_8_facial_0,
                    R.drawable.red_bubble_8_facial_1,
                    R.drawable.red_bubble_8_facial_2,

                    R.drawable.red_bubble_8_facial_0,
                    R.drawable.red_bubble_8_facial_1,
                    R.drawable.red_bubble_8_facial_2,

                    R.drawable.red_bubble_10_facial_0,
                    R.drawable.red_bubble_10_facial_1,
                    R.drawable.red_bubble_10_facial_2,


                    R.drawable.red_bubble_10_facial_0,
                    R.drawable.red_bubble_10_facial_1,
                    R.drawable.red_bubble_10_facial_2,


                    R.drawable.red_bubble_12_facial_0,
                    R.drawable.red_bubble_12_facial_1,
                    R.drawable.red_bubble_12_facial_2,


                    R.drawable.red_bubble_12_facial_0,
                    R.drawable.red_bubble_12_facial_1,
                    R.drawable.red_bubble_12_facial_2,


                    R.drawable.red_bubble_14_facial_0,
                    R.drawable.red_bubble_14_facial_1,
                    R.drawable.red_bubble_14_facial_2,


                    R.drawable.red_bubble_14_facial_0,
                    R.drawable.red_bubble_14_facial_1,
                    R.drawable.red_bubble_14_facial_2,


                    R.drawable.red_bubble_16_facial_0,
                    R.drawable.red_bubble_16_facial_1,
                    R.drawable.red_bubble_16_facial_2,


                    R.drawable.red_bubble_16_facial_0,
                    R.drawable.red_bubble_16_facial_1,
                    R.drawable.red_bubble_16_facial_2,


                    R.drawable.red_bubble_18_facial_0,
                    R.drawable.red_bubble_18_facial_1,
                    R.drawable.red_bubble_18_facial_2,


                    R.drawable.red_bubble_18_facial_0,
                    R.drawable.red_bubble_18_facial_1,
                    R.drawable.red_bubble_18_facial_2,


                    R.drawable.red_bubble_20_facial_0,
                    R.drawable.red_bubble_20_facial_1,
                    R.drawable.red_bubble_20_facial_2,


                    R.drawable.red_bubble_20_facial_0,
                    R.drawable.red_bubble_20_facial_1,
                    R.drawable.red_bubble_20_facial_2
            },
            whiteBubbleFacialFrames = {
                    R.drawable.white_bubble_0_facial_0,
                    R.drawable.white_bubble_0_facial_1,
                    R.drawable.white_bubble_0_facial_2,


                    R.drawable.white_bubble_0_facial_0,
                    R.drawable.white_bubble_0_facial_1,
                    R.drawable.white_bubble_0_facial_2,


                    R.drawable.white_bubble_2_facial_0,
                    R.drawable.white_bubble_2_facial_1,
                    R.drawable.white_bubble_2_facial_2,

                    R.drawable.white_bubble_2_facial_0,
                    R.drawable.white_bubble_2_facial_1,
                    R.drawable.white_bubble_2_facial_2,


                    R.drawable.white_bubble_4_facial_0,
                    R.drawable.white_bubble_4_facial_1,
                    R.drawable.white_bubble_4_facial_2,

                    R.drawable.white_bubble_4_facial_0,
                    R.drawable.white_bubble_4_facial_1,
                    R.drawable.white_bubble_4_facial_2,


                    R.drawable.white_bubble_6_facial_0,
                    R.drawable.white_bubble_6_facial_1,
                    R.drawable.white_bubble_6_facial_2,

                    R.drawable.white_bubble_6_facial_0,
                    R.drawable.white_bubble_6_facial_1,
                    R.drawable.white_bubble_6_facial_2,


                    R.drawable.white_bubble_8_facial_0,
                    R.drawable.white_bubble_8_facial_1,
                    R.drawable.white_bubble_8_facial_2,

                    R.drawable.white_bubble_8_facial_0,
                    R.drawable.white_bubble_8_facial_1,
                    R.drawable.white_bubble_8_facial_2,

                    R.drawable.white_bubble_10_facial_0,
                    R.drawable.white_bubble_10_facial_1,
                    R.drawable.white_bubble_10_facial_2,


                    R.drawable.white_bubble_10_facial_0,
                    R.drawable.white_bubble_10_facial_1,
                    R.drawable.white_bubble_10_facial_2,


                    R.drawable.white_bubble_12_facial_0,
                    R.drawable.white_bubble_12_facial_1,
                    R.drawable.white_bubble_12_facial_2,


                    R.drawable.white_bubble_12_facial_0,
                    R.drawable.white_bubble_12_facial_1,
                    R.drawable.white_bubble_12_facial_2,


                    R.drawable.white_bubble_14_facial_0,
                    R.drawable.white_bubble_14_facial_1,
                    R.drawable.white_bubble_14_facial_2,


                    R.drawable.white_bubble_14_facial_0,
                    R.drawable.white_bubble_14_facial_1,
                    R.drawable.white_bubble_14_facial_2,


                    R.drawable.white_bubble_16_facial_0,
                    R.drawable.white_bubble_16_facial_1,
                    R.drawable.white_bubble_16_facial_2,


                    R.drawable.white_bubble_16_facial_0,
                    R.drawable.white_bubble_16_facial_1,
                    R.drawable.white_bubble_16_facial_2,


                    R.drawable.white_bubble_18_facial_0,
                    R.drawable.white_bubble_18_facial_1,
                    R.drawable.white_bubble_18_facial_2,


                    R.drawable.white_bubble_18_facial_0,
                    R.drawable.white_bubble_18_facial_1,
                    R.drawable.white_bubble_18_facial_2,


                    R.drawable.white_bubble_20_facial_0,
                    R.drawable.white_bubble_20_facial_1,
                    R.drawable.white_bubble_20_facial_2,


                    R.drawable.white_bubble_20_facial_0,
                    R.drawable.white_bubble_20_facial_1,
                    R.drawable.white_bubble_20_facial_2
            },
            yellowBubbleFacialFrames = {
                    R.drawable.yellow_bubble_0_facial_0,
                    R.drawable.yellow_bubble_0_facial_1,
                    R.drawable.yellow_bubble_0_facial_2,


                    R.drawable.yellow_bubble_0_facial_0,
                    R.drawable.yellow_bubble_0_facial_1,
                    R.drawable.yellow_bubble_0_facial_2,


                    R.drawable.yellow_bubble_2_facial_0,
                    R.drawable.yellow_bubble_2_facial_1,
                    R.drawable.yellow_bubble_2_facial_2,

                    R.drawable.yellow_bubble_2_facial_0,
                    R.drawable.yellow_bubble_2_facial_1,
                    R.drawable.yellow_bubble_2_facial_2,


                    R.drawable.yellow_bubble_4_facial_0,
                    R.drawable.yellow_bubble_4_facial_1,
                    R.drawable.yellow_bubble_4_facial_2,

                    R.drawable.yellow_bubble_4_facial_0,
                    R.drawable.yellow_bubble_4_facial_1,
                    R.drawable.yellow_bubble_4_facial_2,


                    R.drawable.yellow_bubble_6_facial_0,
                    R.drawable.yellow_bubble_6_facial_1,
                    R.drawable.yellow_bubble_6_facial_2,

                    R.drawable.yellow_bubble_6_facial_0,
                    R.drawable.yellow_bubble_6_facial_1,
                    R.drawable.yellow_bubble_6_facial_2,


                    R.drawable.yellow_bubble_8_facial_0,
                    R.drawable.yellow_bubble_8_facial_1,
                    R.drawable.yellow_bubble_8_facial_2,

                    R.drawable.yellow_bubble_8_facial_0,
                    R.drawable.yellow_bubble_8_facial_1,
                    R.drawable.yellow_bubble_8_facial_2,

                    R.drawable.yellow_bubble_10_facial_0,
                    R.drawable.yellow_bubble_10_facial_1,
                    R.drawable.yellow_bubble_10_facial_2,


                    R.drawable.yellow_bubble_10_facial_0,
                    R.drawable.yellow_bubble_10_facial_1,
                    R.drawable.yellow_bubble_10_facial_2,


                    R.drawable.yellow_bubble_12_facial_0,
                    R.drawable.yellow_bubble_12_facial_1,
                    R.drawable.yellow_bubble_12_facial_2,


                    R.drawable.yellow_bubble_12_facial_0,
                    R.drawable.yellow_bubble_12_facial_1,
                    R.drawable.yellow_bubble_12_facial_2,


                    R.drawable.yellow_bubble_14_facial_0,
                    R.drawable.yellow_bubble_14_facial_1,
                    R.drawable.yellow_bubble_14_facial_2,


                    R.drawable.yellow_bubble_14_facial_0,
                    R.drawable.yellow_bubble_14_facial_1,
                    R.drawable.yellow_bubble_14_facial_2,


                    R.drawable.yellow_bubble_16_facial_0,
                    R.drawable.yellow_bubble_16_facial_1,
                    R.drawable.yellow_bubble_16_facial_2,


                    R.drawable.yellow_bubble_16_facial_0,
                    R.drawable.yellow_bubble_16_facial_1,
                    R.drawable.yellow_bubble_16_facial_2,


                    R.drawable.yellow_bubble_18_facial_0,
                    R.drawable.yellow_bubble_18_facial_1,
                    R.drawable.yellow_bubble_18_facial_2,


                    R.drawable.yellow_bubble_18_facial_0,
                    R.drawable.yellow_bubble_18_facial_1,
                    R.drawable.yellow_bubble_18_facial_2,


                    R.drawable.yellow_bubble_20_facial_0,
                    R.drawable.yellow_bubble_20_facial_1,
                    R.drawable.yellow_bubble_20_facial_2,


                    R.drawable.yellow_bubble_20_facial_0,
                    R.drawable.yellow_bubble_20_facial_1,
                    R.drawable.yellow_bubble_20_facial_2
            };
}
