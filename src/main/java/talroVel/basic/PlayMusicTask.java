package talroVel.basic;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;

import java.io.IOException;

/**
 * 播放音乐任务。
 * 在主线程中播放循环音乐。
 */
class PlayMusicTask implements Runnable {
	final SoundManager soundManager;
	private final String path;

	PlayMusicTask(SoundManager soundManager, String path) {
		this.soundManager = soundManager;
		this.path = path;
	}

	@Override
	public void run() {
		// Uses the same class lock as mute and unmute, so they never see the player mid-setup.
		synchronized (SoundManager.class){
			try {
				// Set before opening, so it changes even if the file cannot be opened.
				soundManager.currentMusic = path;
				AssetFileDescriptor fd = soundManager.activity.getAssets().openFd(path);
				// reset returns the player to the idle state that setDataSource requires. With the
				// music muted the player is only prepared; unmute starts it.
				soundManager.musicPlayer.reset();
				soundManager.musicPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
				fd.close();
				soundManager.musicPlayer.setLooping(true);

				soundManager.musicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				soundManager.musicPlayer.prepare();
				if (!soundManager.isMuted()) {
					soundManager.musicPlayer.start();
				}
			} catch (IOException e) {
				// Only IOException is caught here.
				e.printStackTrace();
			}
		}
	}
}
