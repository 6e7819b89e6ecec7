package com.cylavo.magicLab.util;

public class MathUtil {

  /**
   * Returns a random integer between the two bounds, both inclusive, in whichever order they are given.
   */
  public static int randomInt(int min, int max) {

    int a;
    int b;

    if (min > max) {
      a = min;
      b = max;
    } else {
      a = max;
      b = min;
    }

    // a is the larger bound, so randomInt(5, 3) yields 3, 4 or 5.
    return (int) (Math.random() * (a - b + 1)) + b;
  }
}
