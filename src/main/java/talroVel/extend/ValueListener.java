package talroVel.extend;

/**
 * Class for receiving events from {@link ElfImageView} class when it is clicked.
 */
public abstract class ValueListener {
    /**
     * Receives an event.
     *
     * @param key    a key set by the {@link ElfImageView} where this listener is set. This value can be set by calling the
     *               {@link ElfImageView#setAction(int, ValueListener)}.
     */
    public abstract void onValue(int key);
}
