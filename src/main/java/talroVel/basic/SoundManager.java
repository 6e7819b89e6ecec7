/*
 * Plays one-shot sounds through a SoundPool and looping music through one MediaPlayer, keeping
 * mute and volume in a SoundData object that ObjectStore loads at construction and release saves.
 * Resource ids are loaded into the pool once and their pool ids cached in loadedSounds.
 * playSoundWithVolume and playMusic run their work on the UI thread; playSound plays on the
 * caller's thread.
 */
package talroVel.basic;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

public final class SoundManager {
	
	SoundPool soundPool = new SoundPool(32, AudioManager.STREAM_MUSIC, 0);
	MediaPlayer musicPlayer = new MediaPlayer();
	String currentMusic;
	HashMap <Integer, Integer> loadedSounds = new HashMap<>();
	SoundData soundData;
	Activity activity;
	
	public SoundManager(Activity act) {
		super();
		activity = act;
		
		// If nothing is loaded, a new SoundData supplies the defaults.
		soundData = (SoundData) ObjectStore.loadOrCreate(activity, SoundData.class);
		if (soundData == null) {
			soundData = new SoundData();
		}
	}

	
	public void mute() {
		// The flag is set first, so a PlayMusicTask running afterwards prepares the music without
		// starting it.
		soundData.IsPlayerOptionMute = true;
		synchronized (SoundManager.class){
			if (musicPlayer.isPlaying()) {
				musicPlayer.pause();
			}
		}
	}

	
	public void playSound(int id) {
		if (!loadedSounds.containsKey(id)) {
			loadedSounds.put(id, soundPool.load(activity, id, 1));
		}
		// Plays once (loop 0) at normal rate, both channels at the stored stream volume.
		soundPool.play(loadedSounds.get(id), soundData.StreamVolume, soundData.StreamVolume, 1, 0, 1.0f);
	}

	
	public void playSoundWithVolume(int id, float volume) {
		activity.runOnUiThread(new PlaySoundTask(this, id, volume));
	}

	
	public void playMusic(String path) {
		activity.runOnUiThread(new PlayMusicTask(this, path));
	}

	
	public void preloadSounds(int...ids) {
		for (int id : ids) {
		if (!loadedSounds.containsKey(id)) {
				loadedSounds.put(id, soundPool.load(activity, id, 1));
		}
	}
	}
	
	public void unmute() {
		soundData.IsPlayerOptionMute = false;
		synchronized (SoundManager.class){
			if (!musicPlayer.isPlaying()) {
				musicPlayer.start();
			}
		}
	}
	
	final public boolean isMuted(){
		return soundData.IsPlayerOptionMute;
	}
	
	final public void silence(){
		soundData.StreamVolume = 0f;
	}
	
	final public void restoreVolume(){
		soundData.StreamVolume = 1f;
	}
	
	final public boolean isSilent(){
		// A small threshold instead of exact zero makes near-zero float volumes count as silent.
		return soundData.StreamVolume <= 0.000001f;
	}
	
	protected synchronized void release() {
		soundPool.release();
		musicPlayer.stop();
		musicPlayer.release();
		
		// Persists the mute and volume settings for the next SoundManager.
		ObjectStore.save(activity, soundData);
	}

	protected synchronized void pauseMusic() {
        musicPlayer.pause();
    }

	protected synchronized void resumeMusic() {
        if (!soundData.IsPlayerOptionMute) {
            try {
                if (!musicPlayer.isPlaying()) {
					musicPlayer.start();
                }
            } catch (IllegalStateException e) {
				e.printStackTrace();
            }
        }
	}
}
