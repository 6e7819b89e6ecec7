package talroVel.basic;

import java.io.Serializable;

/**
 * Saved by SoundManager.release and read back when the next SoundManager is built.
 */
public class SoundData implements Serializable {
	private static final long serialVersionUID = 1L;

	public boolean IsPlayerOptionMute;
	public float StreamVolume = 1f;

	public SoundData() {
	}
}
