/*
 * Task that playSoundWithVolume runs on the UI thread: loads the sound into the pool on first use,
 * caching its pool id, then plays it once.
 */
package talroVel.basic;

/**
 * 播放音效任务。
 * 在主线程播放一次性音效。
 */
class PlaySoundTask implements Runnable {
	final SoundManager soundManager;
	private final int soundId;
	private final float volume;

	PlaySoundTask(SoundManager soundManager, int soundId, float volume) {
		this.soundManager = soundManager;
		this.soundId = soundId;
		this.volume = volume;
	}

	@Override
	public void run() {
		if (!soundManager.loadedSounds.containsKey(soundId)) {
			soundManager.loadedSounds.put(soundId, soundManager.soundPool.load(soundManager.activity, soundId, 1));
		}
		// Both channels get StreamVolume times the factor, e.g. 0.5 at full volume.
		soundManager.soundPool.play(soundManager.loadedSounds.get(soundId), soundManager.soundData.StreamVolume * volume, soundManager.soundData.StreamVolume * volume, 1, 0, 1.0f);

	}
}
