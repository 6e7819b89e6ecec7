package talroVel.extend;

import talroVel.basic.Logger;

import java.util.Random;

/**
 * Static class achieving random float, integral value and chance from a float.
 */
public final class ElfRandom {
    private static Random random = null;
    /**
     * Values come from a fixed table of 2000 floats in [0,1). After 2000 calls the same sequence
     * repeats until seed is called again.
     */
    private static float[] values = new float[2000];
    private static int index = 0;

    static {
        seed(System.currentTimeMillis());
    }

    /**
     * Returns the next random number from the pre-generated table.
     *
     * @return the next random float number
     */
    public static float next() {
        float result = values[index];
        index++;
        // Wraps around and logs without refilling the table.
        if (index >= values.length) {
            index = 0;
            Logger.log("ElfRandom over flow!");
        }
        return result;
    }

    /**
     * Returns the next random absolute integral value between 0 and {@code absoluteMax}.
     *
     * @param absoluteMax the maximum value
     * @return the next random value between 0 and {@code absoluteMax}
     */
    public static int nextInt(int absoluteMax) {
        return nextIntInRange(0, absoluteMax);
    }

    /**
     * Returns the next random integral value between {@code relativeMin} and {@code absoluteMax}.
     *
     * @param relativeMin the inclusive lower bound
     * @param absoluteMax the exclusive upper bound
     * @return the next random integral value between {@code relativeMin} and {@code absoluteMax}
     */
    public static int nextIntInRange(int relativeMin, int absoluteMax) {
        // Truncation makes the upper bound exclusive. For example, next()=0.999 with the range
        // 0..10 gives 9.
        return ((int) (next() *
                (absoluteMax - relativeMin))) + relativeMin;
    }

    /**
     * Reseeds the generator and refills the table of random values.
     *
     * @param seed an user-defined seed for a random value
     */
    public static void seed(long seed) {
        random = new Random(seed);
        for (int i = 0; i < values.length; ++i) values[i] = random.nextFloat();
    }

    /**
     * Returns {@code true} if the next random number is smaller than a given {@code probability}.
     *
     * @param probability the probability of having a favorable outcome
     * @return the resulting statement
     */
    synchronized public static boolean chance(float probability) {
        return next() < probability;
    }
}
