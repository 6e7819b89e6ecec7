/*
 * Turns accumulated time into an animation position. update adds elapsed time, getOffset maps
 * elapsed/duration to a 0..1 offset according to the mode, and getIndex and getFrame scale that
 * offset onto the frame array. Duration is the time of one pass over the frames, and reset returns
 * the counter to its start.
 */
package talroVel.extend;

import talroVel.basic.BasicGame;

public class ElfCounter {

    public static enum Mode {
        Once, Loop, ReLoop
    }

    private float elapsed, lastElapsed;
    private final float duration;
    private final int[] frames;
    private final Mode mode;

    /**
     * With no frame array, getFrame returns 0.
     */
    public ElfCounter(float duration) {
        this(null, duration, Mode.Loop);
    }

    public ElfCounter(float duration, Mode mode) {
        this(null, duration, mode);
    }

    public ElfCounter(int start, int end, float duration) {
        this(start, end, duration, Mode.Loop);
    }

    /**
     * The end value is excluded: (2, 5) gives 2,3,4 and (5, 2) gives 5,4,3.
     */
    public ElfCounter(int start, int end, float duration, Mode mode) {
        this.duration = duration;
        if (start < end) {
            frames = new int[end - start];
            for (int i = 0; i < frames.length; i++) {
                frames[i] = start + i;
            }
        }
        else {
            frames = new int[start - end];
            for (int i = 0; i < frames.length; i++) {
                frames[i] = start - i;
            }
        }
        this.mode = mode;
    }

    public ElfCounter(int[] frames, float duration) {
        this(frames, duration, Mode.Loop);
    }

    public ElfCounter(int[] frames, float duration, Mode mode) {
        this.frames = frames;
        this.duration = duration;
        this.mode = mode;
    }

    public float getDuration() {
        return duration;
    }

    public void update(float time) {
        elapsed += time;
        lastElapsed = elapsed;
    }

    /**
     * Advances by the game's frame delta.
     */
    public void update(BasicGame game) {
        update((float) game.getDeltaTime());
    }

    public boolean reached(int loops) {
        return getLoops() >= loops;
    }

    public int getFrame() {
        return frames != null ? frames[getIndex()] : 0;
    }

    public int getIndex() {
        // An offset of exactly 1 gives frames.length, which the switch folds back into range. Once
        // and ReLoop hold the last frame.
        int ind = (int) (getOffset() * frames.length);
        if (ind >= frames.length) {
            switch (mode) {
                case Loop:
                    ind = 0;
                    break;
                case Once:
                case ReLoop:
                    ind = frames.length - 1;
                    break;
            }
        }
        return ind;
    }

    /**
     * Counts completed passes: elapsed 2.5 with duration 1 gives 2.
     */
    public int getLoops() {
        return (int) (elapsed / duration);
    }

    public float getRatio() {
        return (elapsed / duration);
    }

    public float getOffset() {
        float offset = 0;
        switch (mode) {
            case Once:
                // Plays one pass, then stays at its end.
                offset = Math.min(getRatio(), 1f);
                break;
            case Loop:
                // Keeps the fractional part of the pass: ratio 2.4 gives 0.4.
                offset = (float) getRatio() - getLoops();
                break;
            case ReLoop:
                // Even passes run forward and odd passes run backward, e.g. ratio 1.25 has loops 1
                // and gives offset 1 - 1.25 + 1 = 0.75.
                offset = (getLoops() % 2 == 0) ? getRatio() - getLoops() :
                        1 - getRatio() + getLoops();
                break;
        }
        return offset;
    }

    public void reset() {
        lastElapsed = elapsed = 0;
    }
}
